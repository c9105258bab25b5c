/*
 * Loads one AnyThink video interstitial per process, keeps it in static fields, shows it on
 * request and reports load, failure, show, click and video errors to AdStatsReporter. loadIfNeeded
 * requests only when the 30-minute cache is empty or expired. Its listener records the load time
 * and sets the loaded flag, and show, click and close clear it so the next loadIfNeeded fetches
 * again. showAd must follow a finished load; it stores the callback that show, click and close
 * events reach later. Show and click work, including the "userintegral" points, runs on the shared
 * executor and logs its exceptions through LogUtil.
 */
package app.ads.scene;

import android.app.Activity;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.ss.clean.base.BaseApplication;

import app.clean.core.common.AdStatsReporter;
import app.clean.core.common.ThreadPoolManager;
import app.clean.core.log.LogUtil;
import app.clean.core.util.PrefsUtil;

import java.util.concurrent.ExecutorService;

public class VideoInterstitialManager {
    /**
     * True only after a successful load. Failure, show, click and close reset it. isCacheValid
     * reads it with loadTime.
     */
    private static boolean loaded;
    /**
     * Zero until the first successful load, so isCacheValid treats a fresh process as having no
     * cache.
     */
    private static long loadTime;
    private static ATInterstitial interstitialAd;
    private static ExecutorService executor = ThreadPoolManager.getInstance().getExecutor();
    /**
     * Overwritten by each showAd. Listener events always go to the most recent show's callback.
     */
    private static InterstitialShowCallback showCallback;

    public static boolean isLoading() {
        // False before any load and when the SDK gives no status object.
        if (interstitialAd != null && interstitialAd.checkAdStatus() != null) {
            return interstitialAd.checkAdStatus().isLoading();
        }
        return false;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static InterstitialShowCallback getShowCallback() {
        return showCallback;
    }

    public static boolean isCacheValid() {
        // Expires after 1,800,000 ms: a load at t stays valid until t + 1,800,000. With loadTime
        // at 0 the elapsed value is huge, so the method returns false.
        if (System.currentTimeMillis() - loadTime > 30*60*1000) {
            return false;
        }
        return loaded;
    }

    private static void initInterstitialAd(Activity activity, int sceneType, String placementId, String adType, InterstitialCallback callback) {
        try {
            // Each call replaces the shared instance. The listener keeps sceneType, adType and
            // callback from this load, so later show and click stats use this scene, not the one
            // passed to showAd.
            interstitialAd = new ATInterstitial(activity, placementId);
            interstitialAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    setLoaded(true);
                    setLoadTime(System.currentTimeMillis());

                    // sceneType 0 sends "4", any other value "3". The same split appears in every
                    // report below.
                    if (sceneType == 0) {
                        AdStatsReporter.reportEvent(BaseApplication.getContext(), "" + sceneType, "A5", "4", adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                    } else {
                        AdStatsReporter.reportEvent(BaseApplication.getContext(), "" + sceneType, "A5", "3", adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                    }

                    if (callback != null) {
                        callback.onLoaded();
                    }
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    setLoaded(false);

                    if (sceneType == 0) {
                        AdStatsReporter.reportAdError(BaseApplication.getContext(), "" + sceneType, "A4", "4", adError, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                    } else {
                        AdStatsReporter.reportAdError(BaseApplication.getContext(), "" + sceneType, "A4", "3", adError, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                    }

                    if (callback != null) {
                        callback.onLoadFailed(adError);
                    }
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo adInfo) {
                    setLoaded(false);

                    // Reporting, callback and points run on the executor. When the executor is
                    // null, the click is dropped silently.
                    Runnable task = new Runnable() {
                        @Override
                        public void run() {
                            try {

                                // The show id is also the preference key for "already clicked":
                                // the first click on id S reports A3, adds 15 points and stores S
                                // as true, and later clicks on S are ignored. A null ad info or an
                                // empty show id does nothing.
                                if (adInfo != null && !TextUtils.isEmpty(adInfo.getShowId()) && !PrefsUtil.getBoolean(BaseApplication.getContext(), adInfo.getShowId(), false)) {

                                    if (sceneType == 0) {
                                        AdStatsReporter.reportAdEvent(BaseApplication.getContext(), sceneType + "", "A3", "4", adInfo, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                                    } else {
                                        AdStatsReporter.reportAdEvent(BaseApplication.getContext(), sceneType + "", "A3", "3", adInfo, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                                    }

                                    if (getShowCallback() != null) {
                                        getShowCallback().onClick(adInfo);
                                    }

                                    // Written after the callback, so a callback exception leaves
                                    // this show id unmarked and unrewarded.
                                    PrefsUtil.putBoolean(BaseApplication.getContext(), adInfo.getShowId(), true);
                                    // Read, add 15, write: 40 becomes 55.
                                    int score = PrefsUtil.getInt(BaseApplication.getContext(), "userintegral", 0);
                                    score = score + 15;
                                    PrefsUtil.putInt(BaseApplication.getContext(), "userintegral", score);
                                }
                            } catch (Exception e) {
                                LogUtil.logException(e, VideoInterstitialManager.class.getSimpleName() + "-onInterstitialAdClicked");
                            }
                        }
                    };
                    if (getExecutor() != null) {
                        getExecutor().execute(task);
                    }
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo adInfo) {
                    // A shown ad no longer counts as cached, so the next loadIfNeeded requests a
                    // new one.
                    setLoaded(false);

                    Runnable task = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // A null ad info skips the report, the callback and the 5 points
                                // together.
                                if (adInfo != null) {

                                    if (sceneType == 0) {
                                        AdStatsReporter.reportAdEvent(BaseApplication.getContext(), sceneType + "", "A2", "4", adInfo, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                                    } else {
                                        AdStatsReporter.reportAdEvent(BaseApplication.getContext(), sceneType + "", "A2", "3", adInfo, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                                    }

                                    if (getShowCallback() != null) {
                                        getShowCallback().onShow(adInfo);
                                    }

                                    int score = PrefsUtil.getInt(BaseApplication.getContext(), "userintegral", 0);
                                    score = score + 5;
                                    PrefsUtil.putInt(BaseApplication.getContext(), "userintegral", score);
                                }
                            } catch (Exception e) {
                                LogUtil.logException(e, VideoInterstitialManager.class.getSimpleName() + "-onInterstitialAdShow");
                            }
                        }
                    };
                    if (getExecutor() != null) {
                        getExecutor().execute(task);
                    }
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo adInfo) {
                    // Close is forwarded directly on the SDK callback thread, not through the
                    // executor.
                    setLoaded(false);

                    if (getShowCallback() != null) {
                        getShowCallback().onClose(adInfo);
                    }
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    // Reported as A6 only. The loaded flag and the callbacks are left alone.
                    if (sceneType == 0) {
                        AdStatsReporter.reportAdError(BaseApplication.getContext(), "" + sceneType, "A6", "4", adError, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                    } else {
                        AdStatsReporter.reportAdError(BaseApplication.getContext(), "" + sceneType, "A6", "3", adError, adType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID");
                    }
                }
            });

            interstitialAd.load();
        } catch (Exception e) {
            // A failure while creating or loading is logged and swallowed. The load callback is
            // never called, and loaded keeps its previous value.
            LogUtil.logException(e, VideoInterstitialManager.class.getSimpleName() + "-initInterstitialAD");
        }
    }

    public static void loadIfNeeded(Activity activity, int sceneType, String placementId, String adType, InterstitialCallback callback) {
        // Only cache validity decides here; a load already running does not prevent another
        // request.
        if (!isCacheValid()) {
            initInterstitialAd(activity, sceneType, placementId, adType, callback);
        }
    }

    public static boolean setLoaded(boolean isLoaded) {
        return loaded = isLoaded;
    }

    public static long setLoadTime(long time) {
        return loadTime = time;
    }

    /**
     * A null activity is ignored. Otherwise the callback is stored before anything else, and the
     * ad is shown only when the SDK reports it ready. If nothing is ready, no event reaches the
     * callback.
     */
    public static void showAd(Activity activity, int sceneType, InterstitialShowCallback callback) {
        if (activity != null) {
            showCallback = callback;

            if (interstitialAd != null) {

                try {
                    if (interstitialAd.isAdReady()) {
                        interstitialAd.show(activity);
                    }

                } catch (Exception e) {
                    LogUtil.logException(e, VideoInterstitialManager.class.getSimpleName() + "-showAD");
                }
            }
        }
    }

}
