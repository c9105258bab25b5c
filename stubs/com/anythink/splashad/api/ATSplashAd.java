// Stand-in for the ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

/**
 * A splash ad: shown as a plain panel that fills the given container.
 */
public class ATSplashAd extends StandInAd {
    private ATSplashAdListener listener;

    /**
     * The context is ignored in this stub, unlike the SDK's splash ad, which loads with it.
     */
    public ATSplashAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        request();
    }

    @Override
    protected void onLoaded() {
        listener.onSplashAdLoaded();
    }

    @Override
    protected void onLoadFail(AdError adError) {
        listener.onSplashAdLoadFail(adError);
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo adInfo = showPanel(container, "Splash ad", 0xFF00695C, listener::onSplashAdClicked, listener::onSplashAdClose);
        if (adInfo != null) {
            listener.onSplashAdShow(adInfo);
        }
    }
}
