// Stand-in for the ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

import java.util.Map;

// Loads native ads; getNativeAd hands out the loaded one, once.
public class ATNative extends StandInAd {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        super(placementId);
        this.listener = listener;
    }

    // The size hint of a request. The stand-in's ad takes the size of the view it is rendered in.
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void makeAdRequest() {
        request();
    }

    public NativeAd getNativeAd() {
        return take() ? new NativeAd(placementId) : null;
    }

    @Override
    protected void onLoaded() {
        listener.onNativeAdLoaded();
    }

    @Override
    protected void onLoadFail(AdError adError) {
        listener.onNativeAdLoadFail(adError);
    }
}
