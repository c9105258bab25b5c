/*
 * Formats ad events as key=value text and writes them at info level. The two helpers add error or
 * impression details by appending them to the placement id argument, so those details appear after
 * placementId= on the same line.
 */
package app.clean.core.common;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * Ad statistics: each event is one line in the Android log under the tag AdStatsReporter.
 */
public class AdStatsReporter {
    private static final String TAG = "AdStatsReporter";

    /**
     * context is not used; every report ends in this one Log.i call.
     */
    public static void reportEvent(Context context, String scene, String event, String code, String adType, String placementId) {
        Log.i(TAG, "scene=" + scene + " event=" + event + " code=" + code + " adType=" + adType + " placementId=" + placementId);
    }

    public static void reportAdError(Context context, String scene, String event, String code, AdError adError, String adType, String placementId) {
        // Example: an error with code 1001 and desc x gives "placementId=P errorCode=1001
        // errorDesc=x"; a null error leaves just P.
        reportEvent(context, scene, event, code, adType, placementId + (adError == null ? "" : " errorCode=" + adError.getCode() + " errorDesc=" + adError.getDesc()));
    }

    public static void reportAdEvent(Context context, String scene, String event, String code, ATAdInfo adInfo, String adType, String placementId) {
        reportEvent(context, scene, event, code, adType, placementId + (adInfo == null ? "" : " showId=" + adInfo.getShowId()));
    }
}
