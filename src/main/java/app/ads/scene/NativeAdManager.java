/*
 * Requests one AnyThink native ad and places the rendered ad, with a close button, in a caller's
 * container. The loader, the displayed ad and a single ad view live in static fields. loadIfNeeded
 * builds a new loader, template and close button when the 30-minute cache is empty or expired. Its
 * network listener reports success or failure and marks the cache. showNativeAd takes the ad the
 * loader holds, moves the shared ad view into the container and destroys the previously shown ad.
 * It then wires event and dislike listeners and renders. Sizes computed at load time are reused at
 * show time.
 */
package app.ads.scene;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.ss.clean.R;

import app.clean.core.common.AdStatsReporter;
import app.clean.core.common.ThreadPoolManager;
import app.clean.core.log.LogUtil;
import app.clean.core.util.DisplayUtil;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public class NativeAdManager {
    /**
     * Set only by the load listener. Nothing in this file clears it after a show.
     */
    private static boolean nativeLoaded;
    private static long loadTime;
    private static ATNative nativeLoader;
    private static NativeAd nativeAd;
    private static NativeAdTemplate nativeTemplate;
    private static ATNativeAdView adView;
    /**
     * Rebuilt on each load and given to the template. showNativeAd adds this same view into the ad
     * view after rendering.
     */
    private static ImageView closeView;
    private static ExecutorService executor = ThreadPoolManager.getInstance().getExecutor();
    /**
     * The pixel height for 360 dp, set by each load and used as the ad view's height in
     * showNativeAd.
     */
    private static int adHeight;
    private static int screenWidth;

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static boolean isCacheValid() {
        // Uses the same 1,800,000 ms window as the interstitial managers: a load at t stays valid
        // until t + 1,800,000. Before the first load loadTime is 0, so the method returns false.
        if (System.currentTimeMillis() - loadTime > 30*60*1000) {
            return false;
        }
        return nativeLoaded;
    }

    public static boolean isLoading() {
        if (nativeLoader != null && nativeLoader.checkAdStatus() != null) {
            return nativeLoader.checkAdStatus().isLoading();
        }
        return false;
    }

    /**
     * Builds a 30 dp square with 5 dp padding on every side, pinned 2 dp from the top-right corner
     * of its FrameLayout parent. Failures are logged, and closeView keeps whatever value the
     * failure left it with.
     */
    private static void initCloseView(Context ctx) {
        try {
            closeView = new ImageView(ctx);
            closeView.setImageResource(R.drawable.ad_close);
            int padding = DisplayUtil.dp2px(ctx, 5f);
            closeView.setPadding(padding, padding, padding, padding);

            int width = DisplayUtil.dp2px(ctx, 30f);
            int margin = DisplayUtil.dp2px(ctx, 2f);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, width);
            layoutParams.topMargin = margin;
            layoutParams.rightMargin = margin;
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;

            closeView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            LogUtil.logException(e, NativeAdManager.class.getSimpleName() + "-initCloseView");
        }
    }

    private static void initNativeAd(Context context, int sceneType, String placementId, String adType, NativeLoadCallback callback) {
        // Must run before the template is created, because the template receives this close view
        // on the next lines.
        initCloseView(context);

        try {
            nativeTemplate = new NativeAdTemplate(context);
            nativeTemplate.setCloseView(closeView);

            // Only load success and failure are handled here. The callback, sceneType and adType
            // are captured from this call.
            nativeLoader = new ATNative(context, placementId, new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    setNativeLoaded(true);
                    setLoadTime(System.currentTimeMillis());

                    // A sceneType of 0 reports "4" and any other value "3", as in every manager
                    // here.
                    if (sceneType == 0) {
                        AdStatsReporter.reportEvent(context, "" + sceneType, "A5", "4", adType, "YOUR_NATIVE_PLACEMENT_ID");
                    } else {
                        AdStatsReporter.reportEvent(context, "" + sceneType, "A5", "3", adType, "YOUR_NATIVE_PLACEMENT_ID");
                    }

                    if (callback != null) {
                        callback.onLoaded();
                    }
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    setNativeLoaded(false);

                    if (sceneType == 0) {
                        AdStatsReporter.reportAdError(context, "" + sceneType, "A4", "4", adError, adType, "YOUR_NATIVE_PLACEMENT_ID");
                    } else {
                        AdStatsReporter.reportAdError(context, "" + sceneType, "A4", "3", adError, adType, "YOUR_NATIVE_PLACEMENT_ID");
                    }

                    if (callback != null) {
                        callback.onLoadFailed(adError);
                    }
                }
            });

            // Created with the context of the first load. A show from another context builds it again.
            if (adView == null) {
                adView = new ATNativeAdView(context);
            }

            // Computed after the loader is built and before the request, because the size is sent
            // in the local extras below.
            adHeight = DisplayUtil.dp2px(context, 360f);

            try {
                screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            } catch (Exception e) {
                // Fallback for when the resources or display metrics throw: 1080 dp converted to
                // pixels.
                screenWidth = DisplayUtil.dp2px(context, 1080f);
            }

            // local extra 传入
            HashMap<String, Object> localMap = new HashMap<>();
            localMap.put("key_width", screenWidth);
            localMap.put("key_height", adHeight);
            nativeLoader.setLocalExtra(localMap);

            // Any exception above is logged and swallowed. The callback hears nothing, and
            // nativeLoaded keeps its previous value.
            nativeLoader.makeAdRequest();
        } catch (Exception e) {
            LogUtil.logException(e, NativeAdManager.class.getSimpleName() + "-initNativeAd");
        }
    }

    public static void loadIfNeeded(Context context, int sceneType, String placementId, String adType, NativeLoadCallback callback) {
        // Does not check isLoading. Each call made while the cache is invalid replaces the loader,
        // the template and the close view.
        if (!isCacheValid()) {
            initNativeAd(context, sceneType, placementId, adType, callback);
        }
    }

    public static boolean setNativeLoaded(boolean isLoaded) {
        return nativeLoaded = isLoaded;
    }

    public static long setLoadTime(long time) {
        return loadTime = time;
    }

    /**
     * Does nothing when no load has run or the loader holds no ad; in that case the callback is
     * not told.
     */
    public static void showNativeAd(Context context, int sceneType, FrameLayout bannerContainer, String adType, NativeShowCallback callback) {
        try {
            if (nativeLoader != null) {
                NativeAd tempNativeAD = nativeLoader.getNativeAd();

                if (tempNativeAD != null) {
                    // A view built on another screen leaves its container and is replaced, so the
                    // static field keeps no closed screen and shows none of its views here.
                    if (adView != null && adView.getContext() != context) {
                        if (adView.getParent() != null) {
                            ((ViewGroup)adView.getParent()).removeView(adView);
                        }
                        adView = new ATNativeAdView(context);
                    }

                    if (adView != null) {
                        // Clears what a previous show rendered, including the close view, before
                        // the ad view is moved or refilled.
                        adView.removeAllViews();

                        // Both branches end with the ad view as this container's child, sized to
                        // the full display width by adHeight. A view still attached elsewhere is
                        // detached first, because a view can have only one parent.
                        if (adView.getParent() == null) {
                            try {
                                bannerContainer.addView(adView, new FrameLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, adHeight));

                            } catch (Exception e) {
                                // Used when reading the display width throws.
                                bannerContainer.addView(adView, new FrameLayout.LayoutParams(DisplayUtil.dp2px(context, 1080f), adHeight));
                            }
                        } else {
                            ((ViewGroup)adView.getParent()).removeView(adView);
                            adView.removeAllViews();

                            try {
                                bannerContainer.addView(adView, new FrameLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, adHeight));

                            } catch (Exception e) {
                                bannerContainer.addView(adView, new FrameLayout.LayoutParams(DisplayUtil.dp2px(context, 1080f), adHeight));
                            }
                        }
                    }

                    // The previous ad is destroyed only once a new one is available, so a show
                    // without a new ad leaves the old one in place. A null container throws at
                    // addView above, before this point.
                    if (nativeAd != null) {
                        nativeAd.destory();
                    }
                    nativeAd = tempNativeAD;
                    // Unlike the interstitials, the event listener gets the sceneType of this show
                    // call, not the one from the load.
                    nativeAd.setNativeEventListener(new NativeEventListener(sceneType, context, adType, callback));
                    // When the close button is pressed, removes the view the SDK reports from its
                    // parent, empties it, then forwards the close. The adView field still points
                    // to that view for the next show.
                    nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                        @Override
                        public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo) {
                            if (view.getParent() != null) {
                                ((ViewGroup)view.getParent()).removeView(view);
                                view.removeAllViews();
                            }

                            if (callback != null) {
                                callback.onClose(adInfo);
                            }
                        }
                    });

                    if (adView != null) {

                        try {
                            // A render failure is only printed. The close view and prepare still
                            // run on the ad view.
                            nativeAd.renderAdView(adView, nativeTemplate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Added after rendering so it becomes the last child and is drawn above
                        // the ad content.
                        adView.addView(closeView);
                        adView.setVisibility(View.VISIBLE);
                        // Registers the ad view with the ad using the template's prepare info. It
                        // runs last so the listeners and content are already in place.
                        nativeAd.prepare(adView, nativeTemplate.getPrepareInfo(), null);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e, NativeAdManager.class.getSimpleName() + "-showAD");
        }
    }

}
