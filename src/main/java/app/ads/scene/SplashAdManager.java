/*
 * Loads and shows the splash ad through static state. loadIfNeeded builds and loads a new
 * ATSplashAd unless the cached one is still valid, and showAd stores the show callback and puts
 * the ad into a container. The SDK listener sets the loaded flag and time on success and clears
 * the flag on failure, show, click or close. Each event is logged through AdStatsReporter, and
 * show and click work is handed to the shared executor. As a result, onShow and onClick reach the
 * show callback from that executor, while onClose runs on the thread the SDK calls it on. Callers
 * show after onLoaded, as MainActivity does.
 */
package app.ads.scene;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;

import app.clean.core.common.AdStatsReporter;
import app.clean.core.common.ThreadPoolManager;
import app.clean.core.log.LogUtil;
import app.clean.core.util.PrefsUtil;

import java.util.concurrent.ExecutorService;

/**
 * Same single static slot as the interstitials: one ATSplashAd and one shared show callback, and
 * each load replaces the previous instance. A splash ad gives no points.
 */
public class SplashAdManager {
    /**
     * Set true only by onSplashAdLoaded and false by every other listener event; isCacheValid also
     * needs loadTime to be recent.
     */
    private static boolean loaded;
    /**
     * Milliseconds since the epoch of the last successful load. It is 0 until something sets it,
     * so the 30-minute check fails and the first loadIfNeeded always loads.
     */
    private static long loadTime;
    private static ATSplashAd splashAd;
    /**
     * Taken once when the class initialises. All listeners of all loads share it, so their tasks
     * run one at a time in arrival order.
     */
    private static ExecutorService executor = ThreadPoolManager.getInstance().getExecutor();
    /**
     * Replaced by each showAd call. Tasks read it when they run, not when they are queued, so a
     * later showAd also receives events still pending from an earlier impression.
     */
    private static SplashShowCallback showCallback;

    /**
     * False when no ad was ever created or the SDK gives no status; otherwise this reflects the
     * newest ATSplashAd only.
     */
    public static boolean isLoading() {
        if (splashAd != null && splashAd.checkAdStatus() != null) {
            return splashAd.checkAdStatus().isLoading();
        }
        return false;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static SplashShowCallback getShowCallback() {
        return showCallback;
    }

    // Valid for 30 minutes after loading, while no show, click, close or failed load cleared it.
    public static boolean isCacheValid() {
        // Example: with loadTime t, a check at t + 1,800,000 ms still passes because the
        // comparison is strictly greater. At t + 1,800,001 it fails, whatever loaded says.
        if (System.currentTimeMillis() - loadTime > 30*60*1000) {
            return false;
        }
        return loaded;
    }

    /**
     * isLoading and showAd only ever reach the newest instance. The listener captures this call's
     * context, scene, ad type and load callback.
     */
    private static void initSplashAd(Context context, int sceneType, String placementId, String adType, SplashLoadCallback callback) {
        try {
            splashAd = new ATSplashAd(context, placementId);
            splashAd.setAdListener(new ATSplashAdListener() {
                @Override
                public void onSplashAdLoaded() {
                    // Flag and time are set before the callback runs, so code inside onLoaded
                    // already sees isCacheValid return true.
                    setLoaded(true);
                    setLoadTime(System.currentTimeMillis());

                    // Scene 0 reports with code 4 and every other scene with code 3; each listener
                    // event below splits the same way.
                    if (sceneType == 0) {
                        AdStatsReporter.reportEvent(context, "" + sceneType, "A5", "4", adType, "YOUR_SPLASH_PLACEMENT_ID");
                    } else {
                        AdStatsReporter.reportEvent(context, "" + sceneType, "A5", "3", adType, "YOUR_SPLASH_PLACEMENT_ID");
                    }

                    if (callback != null) {
                        callback.onLoaded();
                    }
                }

                @Override
                public void onSplashAdLoadFail(AdError adError) {
                    // Failure clears the flag but leaves loadTime as it was; the false flag alone
                    // makes the next loadIfNeeded load again.
                    setLoaded(false);

                    if (sceneType == 0) {
                        AdStatsReporter.reportAdError(context, "" + sceneType, "A4", "4", adError, adType, "YOUR_SPLASH_PLACEMENT_ID");
                    } else {
                        AdStatsReporter.reportAdError(context, "" + sceneType, "A4", "3", adError, adType, "YOUR_SPLASH_PLACEMENT_ID");
                    }

                    // The load callback may be null; the failure is then only reported.
                    if (callback != null) {
                        callback.onLoadFailed(adError);
                    }
                }

                @Override
                public void onSplashAdClicked(ATAdInfo adInfo) {
                    setLoaded(false);

                    Runnable task = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Only the first click of each impression (by its showId) is
                                // reported and forwarded.
                                if (adInfo != null && !TextUtils.isEmpty(adInfo.getShowId()) && !PrefsUtil.getBoolean(context, adInfo.getShowId(), false)) {

                                    if (sceneType == 0) {
                                        AdStatsReporter.reportAdEvent(context, sceneType + "", "A3", "4", adInfo, adType, "YOUR_SPLASH_PLACEMENT_ID");
                                    } else {
                                        AdStatsReporter.reportAdEvent(context, sceneType + "", "A3", "3", adInfo, adType, "YOUR_SPLASH_PLACEMENT_ID");
                                    }

                                    if (getShowCallback() != null) {
                                        getShowCallback().onClick(adInfo);
                                    }

                                    // The mark is written only after reporting and forwarding, so
                                    // an exception in either leaves it unset and a later click of
                                    // the same impression tries again. The key is the showId
                                    // itself, kept in the preferences file.
                                    PrefsUtil.putBoolean(context, adInfo.getShowId(), true);
                                }
                            } catch (Exception e) {
                                LogUtil.logException(e, SplashAdManager.class.getSimpleName() + "-onSplashAdClicked");
                            }
                        }
                    };
                    // With a null executor the click is neither reported nor forwarded, though the
                    // loaded flag is already cleared.
                    if (getExecutor() != null) {
                        getExecutor().execute(task);
                    }
                }

                @Override
                public void onSplashAdShow(ATAdInfo adInfo) {
                    // Showing uses up the ad, so the cache goes invalid at once and the next
                    // loadIfNeeded fetches a new one.
                    setLoaded(false);

                    Runnable task = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Unlike clicks, every show event with info is reported and
                                // forwarded; no showId check guards it.
                                if (adInfo != null) {

                                    if (sceneType == 0) {
                                        AdStatsReporter.reportAdEvent(context, sceneType + "", "A2", "4", adInfo, adType, "YOUR_SPLASH_PLACEMENT_ID");
                                    } else {
                                        AdStatsReporter.reportAdEvent(context, sceneType + "", "A2", "3", adInfo, adType, "YOUR_SPLASH_PLACEMENT_ID");
                                    }

                                    if (getShowCallback() != null) {
                                        getShowCallback().onShow(adInfo);
                                    }
                                }
                            } catch (Exception e) {
                                LogUtil.logException(e, SplashAdManager.class.getSimpleName() + "-onSplashAdShow");
                            }
                        }
                    };
                    if (getExecutor() != null) {
                        getExecutor().execute(task);
                    }
                }

                @Override
                public void onSplashAdClose(ATAdInfo adInfo) {
                    // Close is handled straight on the calling thread, not through the executor.
                    // onClose can therefore reach the callback before a show or click task that is
                    // still queued.
                    setLoaded(false);

                    if (getShowCallback() != null) {
                        getShowCallback().onClose(adInfo);
                    }
                }
            });

            // Called after setAdListener, so the listener is in place for whatever the load
            // reports. Any exception from creating or loading is only logged.
            splashAd.load();
        } catch (Exception e) {
            LogUtil.logException(e, SplashAdManager.class.getSimpleName() + "-initSplashAd");
        }
    }

    /**
     * Does nothing while a loaded ad is under 30 minutes old, and the load callback is then never
     * called. isCacheValid does not consult isLoading, so a call made during a load starts another
     * one.
     */
    public static void loadIfNeeded(Context context, int sceneType, String placementId, String adType, SplashLoadCallback callback) {
        if (!isCacheValid()) {
            initSplashAd(context, sceneType, placementId, adType, callback);
        }
    }

    /**
     * Returns the assigned value; AdScenesTest uses it to reset the static slot before each test.
     */
    public static boolean setLoaded(boolean isLoaded) {
        return loaded = isLoaded;
    }

    public static long setLoadTime(long time) {
        return loadTime = time;
    }

    // The callback is stored even when nothing is shown; the ad shows only when the SDK has it ready.
    public static void showAd(Activity activity, int sceneType, FrameLayout container, SplashShowCallback callback) {
        // A null activity drops the request entirely, without storing the callback.
        if (activity != null) {
            showCallback = callback;

            if (splashAd != null) {

                try {
                    // With no ad ready, nothing is shown and no show callback fires; this is why
                    // MainActivity shows only from onLoaded.
                    if (splashAd.isAdReady()) {
                        splashAd.show(activity, container);
                    }

                } catch (Exception e) {
                    LogUtil.logException(e, SplashAdManager.class.getSimpleName() + "-showAD");
                }
            }
        }
    }

}
