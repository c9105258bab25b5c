// Stand-in for the ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATSplashAdListener {
    void onSplashAdLoaded();

    void onSplashAdLoadFail(AdError adError);

    void onSplashAdShow(ATAdInfo adInfo);

    void onSplashAdClicked(ATAdInfo adInfo);

    void onSplashAdClose(ATAdInfo adInfo);
}
