package com.dalvevik.dpe.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvevik.dpe.activity.general.MainApplication;

/**
 * The app's preferences (keys in PkDpe and the TUTO_STATUS_* flags), kept in one file of the
 * application context.
 */
public class PrefUtils {
    private static final String PREF_NAME = "dpe_prefs";

    private static SharedPreferences getPrefs() {
        return MainApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    /**
     * A null value removes the key, so the next getString returns its default.
     */
    public static void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static void clear() {
        getPrefs().edit().clear().apply();
    }
}
