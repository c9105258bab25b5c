// Stand-in for the ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;

/**
 * One loaded native ad. prepare reports its impression, and wires the prepare info's click views
 * to the event listener and its close view to the dislike listener.
 */
public class NativeAd {
    private final String placementId;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public String getTitle() {
        return "Native ad";
    }

    public String getDescriptionText() {
        return placementId;
    }

    public String getCallToActionText() {
        return "Open";
    }

    public void setNativeEventListener(ATNativeEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    public void renderAdView(ATNativeAdView view, NativeAdRenderer renderer) {
        view.addView(renderer.createView(this));
    }

    // layoutParams place the SDK's own choice badge, which the stand-in has none of.
    public void prepare(ATNativeAdView view, NativePrepareInfo info, FrameLayout.LayoutParams layoutParams) {
        ATAdInfo adInfo = new ATAdInfo();
        for (View clickView : info.getClickViewList()) {
            clickView.setOnClickListener(v -> {
                if (eventListener != null) {
                    eventListener.onAdClicked(view, adInfo);
                }
            });
        }
        if (info.getCloseView() != null) {
            info.getCloseView().setOnClickListener(v -> {
                if (dislikeListener != null) {
                    dislikeListener.onAdCloseButtonClick(view, adInfo);
                }
            });
        }
        // The impression is reported at once, when prepare is called, whereas the SDK reports it
        // only once the ad view is shown on screen.
        if (eventListener != null) {
            eventListener.onAdImpressed(view, adInfo);
        }
    }

    // Named as the app calls it. A destroyed ad reports nothing more.
    public void destory() {
        eventListener = null;
        dislikeListener = null;
    }
}
