// Stand-in for the ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

// Events of a prepared native ad.
public interface ATNativeEventListener {
    void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo);

    void onAdClicked(ATNativeAdView view, ATAdInfo adInfo);
}
