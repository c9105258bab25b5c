/*
 * Gives callers one static entry point for four ad formats. Each load method passes a fixed
 * placement id and a format label to the matching manager, and each show method hands over what
 * that manager needs to display the ad. The managers keep their ads in static fields, so a show
 * only finds something after a load for the same format has finished. isAdReady and isAdLoading
 * let callers check this first by a short type code.
 */
package app.ads.scene;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * 场景化广告入口
 */
public class AdScenes {
    public static final String SPLASH = "Splash";
    public static final String SPLASH_LOCK = "SplashLock"; // 锁屏开屏
    public static final String NATIVE = "Native";
    public static final String NATIVE_LOCK = "NativeLock"; // 锁屏原生
    public static final String INTERSTITIAL = "Interstitial";
    public static final String INTERSTITIAL_IMG = "InterstitialImg";

    // 返回是否有可用缓存
    public static boolean isAdReady(String type) {
        // Any code not listed falls to default and reads as not ready, and that includes the
        // SPLASH-style labels above. A null type throws a NullPointerException from the string
        // switch.
        switch (type) {
            case "xxl": // native type code
                return NativeAdManager.isCacheValid();
            case "kp": // splash type code
                return SplashAdManager.isCacheValid();
            case "video":
                return VideoInterstitialManager.isCacheValid();
            case "img":
                return ImgInterstitialManager.isCacheValid();
            default:
                return false;
        }
    }

    /**
     * Uses the same codes as isAdReady. False means either no request is running or the manager
     * has no ad object yet; it does not mean an ad is cached.
     */
    public static boolean isAdLoading(String type) {
        switch (type) {
            case "xxl":
                return NativeAdManager.isLoading();
            case "kp":
                return SplashAdManager.isLoading();
            case "video":
                return VideoInterstitialManager.isLoading();
            case "img":
                return ImgInterstitialManager.isLoading();
            default:
                return false;
        }
    }

    public static void loadSplash(Context ctx, int sceneType, SplashLoadCallback callback) {
        SplashAdManager.loadIfNeeded(ctx, sceneType, "YOUR_SPLASH_PLACEMENT_ID", SPLASH, callback);
    }

    public static void showSplash(Activity activity, int sceneType, FrameLayout container, SplashShowCallback callback) {
        SplashAdManager.showAd(activity, sceneType, container, callback);
    }

    // 原生信息流
    public static void loadNative(Context ctx, int sceneType, NativeLoadCallback callback) {
        NativeAdManager.loadIfNeeded(ctx, sceneType, "YOUR_NATIVE_PLACEMENT_ID", NATIVE, callback);
    }

    public static void showNative(Context ctx, int sceneType, FrameLayout container, NativeShowCallback callback) {
        NativeAdManager.showNativeAd(ctx, sceneType, container, NATIVE, callback);
    }

    // 视频插屏
    public static void loadVideoInterstitial(Activity activity, int sceneType, InterstitialCallback callback) {
        VideoInterstitialManager.loadIfNeeded(activity, sceneType, "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID", INTERSTITIAL, callback);
    }

    /**
     * Shows only what an earlier load cached. The interstitial managers build their stats from the
     * sceneType captured at load time, not from the value passed here.
     */
    public static void showVideoInterstitial(Activity activity, int sceneType, InterstitialShowCallback callback) {
        VideoInterstitialManager.showAd(activity, sceneType, callback);
    }

    // 图片插屏
    public static void loadImgInterstitial(Activity activity, int sceneType, InterstitialCallback callback) {
        // The label passed here is INTERSTITIAL, the same as the video loader uses, so stats from
        // both interstitial formats carry the same adType.
        ImgInterstitialManager.loadIfNeeded(activity, sceneType, "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID", INTERSTITIAL, callback);
    }

    public static void showImgInterstitial(Activity activity, int sceneType, InterstitialShowCallback callback) {
        ImgInterstitialManager.showAd(activity, sceneType, callback);
    }
}
