/*
 * A Runnable that handles a native ad click. It reports the click once per show id, notifies the
 * callback and adds 10 points under "userintegral". It takes the context, scene, label and
 * callback from the NativeEventListener it was built with.
 */
package app.ads.scene;

import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;

import app.clean.core.common.AdStatsReporter;
import app.clean.core.util.PrefsUtil;

public class NativeClickTask implements Runnable {
    public final ATAdInfo adInfo;
    public final NativeEventListener listener;

    public NativeClickTask(NativeEventListener listener, ATAdInfo adInfo) {
        this.listener = listener;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        try {
            // The show id is the preference key that records a click: the first click on id S
            // passes, and later ones see true and stop. A null context, a null ad info or an empty
            // show id skips everything.
            if (listener.context != null && adInfo != null && !TextUtils.isEmpty(adInfo.getShowId()) && !PrefsUtil.getBoolean(listener.context, adInfo.getShowId(), false)) {

                if (listener.sceneType == 0) {
                    AdStatsReporter.reportAdEvent(listener.context, listener.sceneType + "", "A3", "4", adInfo, listener.adType, "YOUR_NATIVE_PLACEMENT_ID");
                } else {
                    AdStatsReporter.reportAdEvent(listener.context, listener.sceneType + "", "A3", "3", adInfo, listener.adType, "YOUR_NATIVE_PLACEMENT_ID");
                }

                if (listener.callback != null) {
                    listener.callback.onClick(adInfo);
                }
                // 记录已点击
                PrefsUtil.putBoolean(listener.context, adInfo.getShowId(), true);

                // A plain read, add and write: a stored 40 becomes 50. Any exception is printed
                // and swallowed.
                int score = PrefsUtil.getInt(listener.context, "userintegral", 0);
                score = score + 10;
                PrefsUtil.putInt(listener.context, "userintegral", score);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
