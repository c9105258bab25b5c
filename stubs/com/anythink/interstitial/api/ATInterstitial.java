// Stand-in for the ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

/**
 * An interstitial: shown as a plain panel over the whole of the activity's content.
 */
public class ATInterstitial extends StandInAd {
    private ATInterstitialListener listener;

    /**
     * The context is ignored in this stub, unlike the SDK's interstitial, which loads with it.
     */
    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        request();
    }

    @Override
    protected void onLoaded() {
        listener.onInterstitialAdLoaded();
    }

    @Override
    protected void onLoadFail(AdError adError) {
        listener.onInterstitialAdLoadFail(adError);
    }

    public void show(Activity activity) {
        ATAdInfo adInfo = showPanel(activity.findViewById(android.R.id.content), "Interstitial ad", 0xFF4527A0,
                listener::onInterstitialAdClicked, listener::onInterstitialAdClose);
        if (adInfo != null) {
            listener.onInterstitialAdShow(adInfo);
        }
    }
}
