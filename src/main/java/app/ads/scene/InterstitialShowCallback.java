/*
 * Reports a shown interstitial's impression, click and close, each with that impression's info.
 */
package app.ads.scene;

import com.anythink.core.api.ATAdInfo;

// Events of a shown interstitial ad.
public interface InterstitialShowCallback {
    void onShow(ATAdInfo adInfo);

    void onClick(ATAdInfo adInfo);

    void onClose(ATAdInfo adInfo);
}
