/*
 * Sends caught exceptions to the Android error log.
 */
package app.clean.core.log;

import android.util.Log;

public class LogUtil {

    /**
     * Writes the exception with its stack trace to the Android log, tagged with the place it was
     * caught.
     */
    public static void logException(Exception e, String where) {
        // String.valueOf turns a null exception message into the text null, so Log always receives
        // a message.
        Log.e(where, String.valueOf(e.getMessage()), e);
    }
}
