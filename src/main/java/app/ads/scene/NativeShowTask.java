/*
 * A Runnable for a native impression. It reports A2, with "4" for scene 0 or "3" otherwise, and
 * forwards onShow to the listener's callback. Unlike the click task it does no de-duplication and
 * adds no points.
 */
package app.ads.scene;

import com.anythink.core.api.ATAdInfo;

import app.clean.core.common.AdStatsReporter;

public class NativeShowTask implements Runnable {
    public final ATAdInfo adInfo;
    public final NativeEventListener listener;

    public NativeShowTask(NativeEventListener listener, ATAdInfo adInfo) {
        this.listener = listener;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        try {
            if (listener.sceneType == 0) {
                AdStatsReporter.reportAdEvent(listener.context, listener.sceneType + "", "A2", "4", adInfo, listener.adType, "YOUR_NATIVE_PLACEMENT_ID");
            } else {
                AdStatsReporter.reportAdEvent(listener.context, listener.sceneType + "", "A2", "3", adInfo, listener.adType, "YOUR_NATIVE_PLACEMENT_ID");
            }

            if (listener.callback != null) {
                listener.callback.onShow(adInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
