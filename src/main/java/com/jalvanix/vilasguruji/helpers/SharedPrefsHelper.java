/*
 * Thin typed wrapper over one private SharedPreferences file. Every getInstance call makes a new
 * wrapper, but all of them read and write the same file, so values are shared across screens.
 */
package com.jalvanix.vilasguruji.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and session, kept in one preferences file. Unset values read as "", 0 and
 * false.
 */
public class SharedPrefsHelper {
    private static final String PREFS_NAME = "vilasguruji_prefs";
    private final SharedPreferences preferences;

    private SharedPrefsHelper(Context context) {
        // Only the application context is used and only the preferences object is kept, so the
        // helper holds no activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefsHelper getInstance(Context context) {
        return new SharedPrefsHelper(context);
    }

    public String getStringVal(String key) {
        return getStringVal(key, "");
    }

    public String getStringVal(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void saveStringVal(String key, String value) {
        // apply returns at once and writes to disk in the background; a read right after still
        // sees the new value from memory.
        preferences.edit().putString(key, value).apply();
    }

    public int getIntVal(String key) {
        return preferences.getInt(key, 0);
    }

    public void saveIntVal(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBooleanVal(String key) {
        return preferences.getBoolean(key, false);
    }

    public void saveBooleanVal(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
