/*
 * Turns the SDK's impression and click events for a native ad into tasks on NativeAdManager's
 * executor. Before queuing, it clears the manager's loaded flag on the calling thread.
 */
package app.ads.scene;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;

/**
 * Listens to one shown native ad. The tasks read the show's scene, context, ad type and callback
 * from here, and run on NativeAdManager's executor. Like the interstitials, an impression or a
 * click clears the loaded flag, so the next loadIfNeeded fetches a fresh ad.
 */
public class NativeEventListener implements ATNativeEventListener {
    /**
     * Public and final so the show and click tasks built from this listener can read the values of
     * this one show.
     */
    public final int sceneType;
    public final Context context;
    public final String adType;
    public final NativeShowCallback callback;

    public NativeEventListener(int sceneType, Context context, String adType, NativeShowCallback callback) {
        this.sceneType = sceneType;
        this.context = context;
        this.adType = adType;
        this.callback = callback;
    }

    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo) {
        // Cleared before the task is queued, so the ad counts as used even while the task waits.
        // It is also cleared when there is no executor, in which case no task runs at all.
        NativeAdManager.setNativeLoaded(false);
        if (NativeAdManager.getExecutor() != null) {
            NativeAdManager.getExecutor().execute(new NativeShowTask(this, adInfo));
        }
    }

    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo adInfo) {
        NativeAdManager.setNativeLoaded(false);
        if (NativeAdManager.getExecutor() != null) {
            NativeAdManager.getExecutor().execute(new NativeClickTask(this, adInfo));
        }
    }
}
