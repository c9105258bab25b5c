/*
 * Converts density-independent sizes to pixels.
 */
package app.clean.core.util;

import android.content.Context;

public class DisplayUtil {

    // dp to whole pixels by the display's density, rounded to the nearest pixel.
    public static int dp2px(Context context, float dp) {
        // Example: 12 dp at density 2.75 gives 33.0 + 0.5, truncated to 33; at density 1.5 it
        // gives 18.5, truncated to 18.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
