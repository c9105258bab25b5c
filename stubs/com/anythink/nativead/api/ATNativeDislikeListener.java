// Stand-in for the ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

// Called when the close view of a prepared native ad is clicked.
public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
