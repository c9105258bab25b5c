// Stand-in for the ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * What the stand-in's ad units share. A request loads asynchronously, posted to the main looper,
 * with no network: an empty placement id fails with an AdError that says so, any other placement
 * id gets one ad, which one show takes.
 */
public abstract class StandInAd {
    protected final String placementId;
    private final AdStatus status = new AdStatus();

    protected StandInAd(String placementId) {
        this.placementId = placementId;
    }

    public AdStatus checkAdStatus() {
        return status;
    }

    public boolean isAdReady() {
        return status.ready;
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFail(AdError adError);

    protected void request() {
        status.loading = true;
        // A request here never uses the network and always succeeds for a non-empty placement id,
        // unlike the real ad SDK, which fetches ads from its servers and can fail for other
        // reasons.
        new Handler(Looper.getMainLooper()).post(() -> {
            status.loading = false;
            if (TextUtils.isEmpty(placementId)) {
                onLoadFail(new AdError("1001", "the placement id is empty"));
            } else {
                status.ready = true;
                onLoaded();
            }
        });
    }

    // Takes the loaded ad for one show; false when none is loaded.
    protected boolean take() {
        boolean had = status.ready;
        status.ready = false;
        return had;
    }

    /**
     * Shows the loaded ad as a plain panel filling parent: a label, whose click reports a click,
     * and a Close button that takes the panel away and reports the close. Gives the impression's
     * info, or null when no ad is loaded.
     */
    protected ATAdInfo showPanel(ViewGroup parent, String label, int color, Consumer<ATAdInfo> click, Consumer<ATAdInfo> close) {
        if (!take()) {
            return null;
        }
        ATAdInfo adInfo = new ATAdInfo();
        Context ctx = parent.getContext();
        FrameLayout panel = new FrameLayout(ctx);
        panel.setBackgroundColor(color);
        TextView text = new TextView(ctx);
        text.setText(label + "\n" + placementId);
        text.setTextColor(Color.WHITE);
        text.setTextSize(22);
        text.setGravity(Gravity.CENTER);
        panel.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button closeButton = new Button(ctx);
        closeButton.setText("Close");
        panel.addView(closeButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        panel.setOnClickListener(v -> click.accept(adInfo));
        closeButton.setOnClickListener(v -> {
            parent.removeView(panel);
            close.accept(adInfo);
        });
        parent.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return adInfo;
    }
}
