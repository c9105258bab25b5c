/*
 * Loads one AnyThink interstitial per process, keeps it in static fields and shows it on demand.
 * Each load, failure, show, click and video error is reported to AdStatsReporter. loadIfNeeded
 * starts a request only when the cache is empty or expired. The listener it installs marks the ad
 * loaded with a timestamp, and show, click and close clear that mark, so the next loadIfNeeded
 * fetches a fresh ad. showAd must follow a finished load; it stores the show callback that the
 * listener reads later. Show and click work, including the points kept under "userintegral", runs
 * on the shared executor.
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

public class ImgInterstitialManager {
    /**
     * Only a successful load sets this true. Failure, show, click and close set it false.
     * isCacheValid reads it together with loadTime.
     */
    private static boolean loaded;
    /**
     * Holds System.currentTimeMillis from the last successful load. It stays 0 until the first
     * one, which makes the cache look expired.
     */
    private static long loadTime;
    private static ATInterstitial interstitialAd;
    private static ExecutorService executor = ThreadPoolManager.getInstance().getExecutor();
    /**
     * Replaced on every showAd call, so listener events go to the callback of the latest show
     * rather than the one passed at load.
     */
    private static InterstitialShowCallback showCallback;

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static InterstitialShowCallback getShowCallback() {
        return showCallback;
    }

    public static boolean isCacheValid() {
        // The window is 30*60*1000 = 1,800,000 ms. An ad loaded at t is valid through t +
        // 1,800,000 and expires one millisecond later. While loadTime is still 0 the difference is
        // the whole epoch time, so the method returns false.
        if (System.currentTimeMillis() - loadTime > 30*60*1000) {
            return false;
        }
        return loaded;
    }

    public static boolean isLoading() {
        // Returns false before the first load and also when the ad object reports no status.
        if (interstitialAd != null && interstitialAd.checkAdStatus() != null) {
            return interstitialAd.checkAdStatus().isLoading();
        }
        return false;
    }


    /**
     * Each call builds a new ATInterstitial and replaces the shared field, so showAd and isLoading
     * can no longer reach the earlier instance. The listener captures sceneType, adType and
     * callback from this call. All stats for this ad, show and click included, therefore use the
     * scene given at load.
     */
    private static void initInterstitialAd(Activity activity, int sceneType, String placementId, String adType, InterstitialCallback callback) {
        try {
            interstitialAd = new ATInterstitial(activity, placementId);
            interstitialAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    setLoaded(true);
                    setLoadTime(System.currentTimeMillis());

                    // A sceneType of 0 sends "4" as the fourth argument and any other value sends
                    // "3". Every report in this listener follows the same split.
                    if (sceneType == 0) {
                        AdStatsReporter.reportEvent(BaseApplication.getContext(), "" + sceneType, "A5", "4", adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                    } else {
                        AdStatsReporter.reportEvent(BaseApplication.getContext(), "" + sceneType, "A5", "3", adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                    }

                    if (callback != null) {
                        callback.onLoaded();
                    }
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    setLoaded(false);

                    if (sceneType == 0) {
                        AdStatsReporter.reportAdError(BaseApplication.getContext(), "" + sceneType, "A4", "4", adError, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                    } else {
                        AdStatsReporter.reportAdError(BaseApplication.getContext(), "" + sceneType, "A4", "3", adError, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                    }

                    if (callback != null) {
                        callback.onLoadFailed(adError);
                    }
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo adInfo) {
                    setLoaded(false);

                    // Reporting and points run on the executor, not on the SDK callback thread. If
                    // the executor is null, the click is neither reported nor rewarded.
                    Runnable task = new Runnable() {
                        @Override
                        public void run() {
                            try {

                                // The show id doubles as a preference key that marks the
                                // impression as clicked. The first click on show id S reports A3,
                                // adds 15 points and stores S as true; any later click on S does
                                // nothing. A null ad info or an empty show id skips all of it.
                                if (adInfo != null && !TextUtils.isEmpty(adInfo.getShowId()) && !PrefsUtil.getBoolean(BaseApplication.getContext(), adInfo.getShowId(), false)) {

                                    if (sceneType == 0) {
                                        AdStatsReporter.reportAdEvent(BaseApplication.getContext(), sceneType + "", "A3", "4", adInfo, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                                    } else {
                                        AdStatsReporter.reportAdEvent(BaseApplication.getContext(), sceneType + "", "A3", "3", adInfo, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                                    }

                                    if (getShowCallback() != null) {
                                        getShowCallback().onClick(adInfo);
                                    }

                                    // The mark is written after the callback. If the callback
                                    // throws, both the mark and the points are skipped, and a
                                    // later click on the same id is counted again.
                                    PrefsUtil.putBoolean(BaseApplication.getContext(), adInfo.getShowId(), true);
                                    // A plain read, add and write: a stored 40 becomes 55.
                                    int score = PrefsUtil.getInt(BaseApplication.getContext(), "userintegral", 0);
                                    score = score + 15;
                                    PrefsUtil.putInt(BaseApplication.getContext(), "userintegral", score);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    if (getExecutor() != null) {
                        getExecutor().execute(task);
                    }
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo adInfo) {
                    // Clearing the flag at show time means a displayed ad never counts as cached,
                    // so loadIfNeeded will request a new one right away.
                    setLoaded(false);

                    Runnable task = new Runnable() {
                        @Override
                        public void run() {
                            try {

                                if (sceneType == 0) {
                                    AdStatsReporter.reportAdEvent(BaseApplication.getContext(), sceneType + "", "A2", "4", adInfo, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                                } else {
                                    AdStatsReporter.reportAdEvent(BaseApplication.getContext(), sceneType + "", "A2", "3", adInfo, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                                }

                                if (getShowCallback() != null) {
                                    getShowCallback().onShow(adInfo);
                                }

                                // Every show adds 5 points with no per-show-id check, so each
                                // impression counts.
                                int score = PrefsUtil.getInt(BaseApplication.getContext(), "userintegral", 0);
                                score = score + 5;
                                PrefsUtil.putInt(BaseApplication.getContext(), "userintegral", score);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    if (getExecutor() != null) {
                        getExecutor().execute(task);
                    }
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo adInfo) {
                    // Close is forwarded directly on the SDK callback thread, while show and click
                    // go through the executor.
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
                    // Video errors are reported as A6. Unlike load failures, they leave loaded
                    // unchanged and tell no callback.
                    if (sceneType == 0) {
                        AdStatsReporter.reportAdError(BaseApplication.getContext(), "" + sceneType, "A6", "4", adError, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                    } else {
                        AdStatsReporter.reportAdError(BaseApplication.getContext(), "" + sceneType, "A6", "3", adError, adType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID");
                    }
                }
            });

            interstitialAd.load();
        } catch (Exception e) {
            // An exception during creation or load is logged and swallowed. The load callback
            // never hears of it, and loaded keeps its previous value.
            LogUtil.logException(e, ImgInterstitialManager.class.getSimpleName() + "-initInterstitialAD");
        }
    }

    public static void loadIfNeeded(Activity activity, int sceneType, String placementId, String adType, InterstitialCallback callback) {
        // Only cache validity decides here. A load already in progress does not prevent another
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
     * Does nothing for a null activity. Otherwise it stores the callback first, then shows the ad
     * only if the SDK reports it ready. When nothing is ready the callback receives no event.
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
                    LogUtil.logException(e, ImgInterstitialManager.class.getSimpleName() + "-showAD");
                }
            }
        }
    }

}
