/*
 * Callers implement this to hear how an interstitial load request ended.
 */
package app.ads.scene;

import com.anythink.core.api.AdError;

// Load result of a interstitial ad.
public interface InterstitialCallback {
    void onLoaded();

    void onLoadFailed(AdError adError);
}
