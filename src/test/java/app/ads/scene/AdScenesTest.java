/*
 * Robolectric tests that drive each ad kind through AdScenes. Each test loads, checks loading and
 * ready by the kind's code, shows, clicks twice and closes. It then compares the recorded
 * callbacks, the AdStatsReporter log lines and the points stored under userintegral. Every step
 * that posts or queues work is followed by settle, so assertions see finished tasks. The last test
 * covers failed loads, the 30-minute expiry and unknown codes.
 */
package app.ads.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.ss.clean.MainActivityTest;

import app.clean.core.common.ThreadPoolManager;
import app.clean.core.util.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdScenesTest {
    private Activity activity;
    /**
     * JUnit creates a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final Events events = new Events();

    /** Records every callback of every kind of ad, in order. */
    static class Events implements SplashLoadCallback, SplashShowCallback, NativeLoadCallback, NativeShowCallback,
            InterstitialCallback, InterstitialShowCallback {
        /**
         * Copy-on-write because callbacks are added both on the main thread and on the executor's
         * thread.
         */
        final List<String> list = new CopyOnWriteArrayList<>();

        public void onLoaded() { list.add("loaded"); }
        public void onLoadFailed(AdError adError) { list.add("failed " + adError.getDesc()); }
        public void onShow(ATAdInfo adInfo) { list.add("show"); }
        public void onClick(ATAdInfo adInfo) { list.add("click"); }
        public void onClose(ATAdInfo adInfo) { list.add("close"); }
    }

    /**
     * Lets one helper run the same steps for both interstitial kinds, which are passed in as
     * method references.
     */
    interface Load { void run(Activity activity, int sceneType, InterstitialCallback callback); }

    interface Show { void run(Activity activity, int sceneType, InterstitialShowCallback callback); }

    @Before
    public void launch() throws Exception {
        // The managers' slots are static: start each test with no valid cache.
        SplashAdManager.setLoaded(false);
        NativeAdManager.setNativeLoaded(false);
        VideoInterstitialManager.setLoaded(false);
        ImgInterstitialManager.setLoaded(false);
        // Launching also runs MainActivity's own scene-0 splash load and show, after the resets
        // above.
        activity = MainActivityTest.launch();
    }

    // Runs the ad SDK's posted work, then the managers' tasks on the shared executor.
    private static void settle() throws Exception {
        // Idling first delivers the SDK's posted load results, whose listeners may queue tasks.
        // The empty task is then submitted behind those tasks, and get() returns only once the
        // single thread has run everything ahead of it.
        shadowOf(Looper.getMainLooper()).idle();
        ThreadPoolManager.getInstance().getExecutor().submit(() -> { }).get();
    }

    private static int points(Activity activity) {
        // Reads the points from the one preferences file PrefsUtil uses, defaulting to 0.
        return PrefsUtil.getInt(activity, "userintegral", 0);
    }

    /**
     * Matching code=3 counts only scene-1 reports, so the scene-0 lines from launching
     * MainActivity, which carry code 4, are left out.
     */
    private static long reports(String event, String placementId) {
        return ShadowLog.getLogsForTag("AdStatsReporter").stream()
                .filter(log -> log.msg.contains("event=" + event + " code=3") && log.msg.contains("placementId=" + placementId))
                .count();
    }

    private static Button closeButton(View panel) {
        // Looks for the Close button among the panel's direct children and fails the test when
        // there is none.
        ViewGroup group = (ViewGroup) panel;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof Button) {
                return (Button) group.getChildAt(i);
            }
        }
        throw new AssertionError("no close button");
    }

    @Test
    public void splash() throws Exception {
        AdScenes.loadSplash(activity, 1, events);
        // Right after loadSplash the request is only posted, so the ad is loading and not yet
        // ready.
        assertTrue(AdScenes.isAdLoading("kp"));
        assertFalse(AdScenes.isAdReady("kp"));
        settle();
        assertFalse(AdScenes.isAdLoading("kp"));
        assertTrue(AdScenes.isAdReady("kp"));

        FrameLayout container = new FrameLayout(activity);
        AdScenes.showSplash(activity, 1, container, events);
        settle();
        assertEquals(1, container.getChildCount());
        // Showing consumes the ad, so kp is no longer ready.
        assertFalse(AdScenes.isAdReady("kp"));
        View panel = container.getChildAt(0);
        // Two clicks on the same impression share one showId.
        panel.performClick();
        panel.performClick();
        settle();
        closeButton(panel).performClick();
        assertEquals(0, container.getChildCount());
        // The second click adds nothing, because SplashAdManager forwards only the first click per
        // showId. The clicks were settled before closing, so close comes last.
        assertEquals(List.of("loaded", "show", "click", "close"), events.list);
        assertEquals(1, reports("A2", "YOUR_SPLASH_PLACEMENT_ID"));
        assertEquals(1, reports("A3", "YOUR_SPLASH_PLACEMENT_ID"));
        // A splash gives no points, unlike the native feed and the interstitials.
        assertEquals(0, points(activity));
    }

    @Test
    public void nativeFeed() throws Exception {
        AdScenes.loadNative(activity, 1, events);
        assertTrue(AdScenes.isAdLoading("xxl"));
        settle();
        assertTrue(AdScenes.isAdReady("xxl"));

        FrameLayout container = new FrameLayout(activity);
        AdScenes.showNative(activity, 1, container, events);
        settle();
        assertEquals(1, container.getChildCount());
        ViewGroup adView = (ViewGroup) container.getChildAt(0);
        // The ad view's first child is the template's vertical layout: title first, description
        // second.
        ViewGroup content = (ViewGroup) adView.getChildAt(0);
        assertEquals("Native ad", ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals("YOUR_NATIVE_PLACEMENT_ID", ((TextView) content.getChildAt(1)).getText().toString());
        // The close view is expected as the ad view's last child, after the content.
        View closeView = adView.getChildAt(adView.getChildCount() - 1);
        assertTrue(closeView instanceof ImageView);
        assertFalse(AdScenes.isAdReady("xxl"));

        content.performClick();
        content.performClick();
        settle();
        assertEquals(10, points(activity));
        closeView.performClick();
        // Clicking the close view removes the whole ad view from the container.
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("loaded", "show", "click", "close"), events.list);
        assertEquals(1, reports("A2", "YOUR_NATIVE_PLACEMENT_ID"));
        assertEquals(1, reports("A3", "YOUR_NATIVE_PLACEMENT_ID"));
    }

    /**
     * Shared steps for both interstitials. code is the key isAdReady and isAdLoading take for this
     * kind, and placementId is the id the reports must carry.
     */
    private void interstitial(String code, String placementId, Load load, Show show) throws Exception {
        load.run(activity, 1, events);
        assertTrue(AdScenes.isAdLoading(code));
        assertFalse(AdScenes.isAdReady(code));
        settle();
        assertFalse(AdScenes.isAdLoading(code));
        assertTrue(AdScenes.isAdReady(code));
        // Exactly one scene-1 load report (A5) for this placement.
        assertEquals(1, reports("A5", placementId));

        // Interstitials are shown into the activity's content view, so the panel is found there as
        // the last child, not in a container the test created.
        ViewGroup content = activity.findViewById(android.R.id.content);
        show.run(activity, 1, events);
        settle();
        assertFalse(AdScenes.isAdReady(code));
        // Showing gives 5 points; the two clicks below add 15 more in all, for 20.
        assertEquals(5, points(activity));
        View panel = content.getChildAt(content.getChildCount() - 1);
        panel.performClick();
        panel.performClick();
        settle();
        assertEquals(20, points(activity));
        closeButton(panel).performClick();
        // Close detaches the panel from whatever parent held it.
        assertEquals(null, panel.getParent());
        assertEquals(List.of("loaded", "show", "click", "close"), events.list);
        assertEquals(1, reports("A2", placementId));
        assertEquals(1, reports("A3", placementId));
    }

    @Test
    public void videoInterstitial() throws Exception {
        interstitial("video", "YOUR_VIDEO_INTERSTITIAL_PLACEMENT_ID", AdScenes::loadVideoInterstitial, AdScenes::showVideoInterstitial);
    }

    @Test
    public void imgInterstitial() throws Exception {
        interstitial("img", "YOUR_IMG_INTERSTITIAL_PLACEMENT_ID", AdScenes::loadImgInterstitial, AdScenes::showImgInterstitial);
    }

    @Test
    public void failedLoadsStaleCacheAndUnknownCodes() throws Exception {
        // Calling the managers directly allows an empty placement id, which makes every kind fail
        // its load.
        SplashAdManager.loadIfNeeded(activity, 1, "", "Splash", events);
        NativeAdManager.loadIfNeeded(activity, 1, "", "Native", events);
        VideoInterstitialManager.loadIfNeeded(activity, 1, "", "Interstitial", events);
        ImgInterstitialManager.loadIfNeeded(activity, 1, "", "Interstitial", events);
        settle();
        // All four failure callbacks carry the same description.
        assertEquals(4, events.list.stream().filter(e -> e.equals("failed the placement id is empty")).count());
        for (String code : new String[] {"kp", "xxl", "video", "img"}) {
            assertFalse(code, AdScenes.isAdReady(code));
            assertFalse(code, AdScenes.isAdLoading(code));
        }
        // Four A4 failure reports with scene code 3, one per kind.
        assertEquals(4, ShadowLog.getLogsForTag("AdStatsReporter").stream().filter(log -> log.msg.contains("event=A4 code=3")).count());

        VideoInterstitialManager.setLoaded(true);
        // A load time 30 minutes and one second old, 1,801,000 ms, is past the limit, so video is
        // not ready even though loaded is true.
        VideoInterstitialManager.setLoadTime(System.currentTimeMillis() - 30 * 60 * 1000 - 1000);
        assertFalse(AdScenes.isAdReady("video"));
        VideoInterstitialManager.setLoadTime(System.currentTimeMillis());
        // A fresh load time with loaded still true makes video ready again without any load.
        assertTrue(AdScenes.isAdReady("video"));

        // An unknown code is neither ready nor loading.
        assertFalse(AdScenes.isAdReady("banner"));
        assertFalse(AdScenes.isAdLoading("banner"));
    }
}
