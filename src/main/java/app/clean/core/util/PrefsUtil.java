/*
 * Static wrappers over one SharedPreferences file, which is fetched by name on every call. Reads
 * return the given default when the key is absent.
 */
package app.clean.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values live in one SharedPreferences file.
 */
public class PrefsUtil {
    private static final String FILE = "clean_prefs";

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE limits the file to this app's own user id.
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
