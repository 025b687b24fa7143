/*
 * Reads and writes string settings in one private SharedPreferences file named BigStream, which
 * every call opens by name. Writes use apply, so they take effect in memory at once and reach disk
 * later.
 */
package com.cz.BigStream.Utlis;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, kept in one SharedPreferences file. */
public class SharedPrefs {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("BigStream", Context.MODE_PRIVATE);
    }

    /** The stored value, or null when none is stored. */
    public static String getString(Context context, String key) {
        // This passes null as the default, so a missing key reads as null.
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply does not report failure; a read straight after this call already sees the new
        // value.
        prefs(context).edit().putString(key, value).apply();
    }
}
