/*
 * Keeps the inspector's login flag, identity strings and level in a private preference file
 * reached through the application context, so callers need no Context. Setters write with apply,
 * and getters see the new value at once. login only sets the flag, and each identity field needs
 * its own setter.
 */
package com.dalvevik.dpe.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvevik.dpe.activity.general.MainApplication;
import com.dalvevik.dpe.forms.utils.UserUtils;

/**
 * The signed-in inspector, kept in its own preference file. The String getters return "" when
 * nothing is stored, and logout() forgets everything.
 */
public class SessionManagerX {
    /**
     * Separate from the PrefUtils file, so logout clears only the session and PrefUtils.clear
     * leaves the session intact.
     */
    private static final String PREF_NAME = "dpe_session";

    private static final String KEY_IS_LOGGED_IN = "IS_LOGGED_IN";
    private static final String KEY_USER_ID = "USER_ID";
    private static final String KEY_ROLE_ID = "ROLE_ID";
    private static final String KEY_NAME = "NAME";
    private static final String KEY_DESIGNATION = "DESIGNATION";
    private static final String KEY_USER_MOBILE = "USER_MOBILE";

    private static SharedPreferences getPrefs() {
        return MainApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        return getPrefs().getString(key, "");
    }

    /**
     * A null value removes the key, and the matching getter then returns the empty string.
     */
    private static void put(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    /**
     * Writes only the flag; the user id, role and the rest must be stored through their own
     * setters.
     */
    public static void login() {
        getPrefs().edit().putBoolean(KEY_IS_LOGGED_IN, true).apply();
    }

    public static void logout() {
        // clear removes every key of this file, the user level included, which then reads as
        // LEVEL_NONE.
        getPrefs().edit().clear().apply();
    }

    public static boolean isLoggedIn() {
        return getPrefs().getBoolean(KEY_IS_LOGGED_IN, false);
    }

    public static String getUserId() {
        return get(KEY_USER_ID);
    }

    public static void setUserId(String userId) {
        put(KEY_USER_ID, userId);
    }

    public static String getRoleId() {
        return get(KEY_ROLE_ID);
    }

    public static void setRoleId(String roleId) {
        put(KEY_ROLE_ID, roleId);
    }

    public static String getName() {
        return get(KEY_NAME);
    }

    public static void setName(String name) {
        put(KEY_NAME, name);
    }

    public static String getDesignation() {
        return get(KEY_DESIGNATION);
    }

    public static void setDesignation(String designation) {
        put(KEY_DESIGNATION, designation);
    }

    public static String getUserMobile() {
        return get(KEY_USER_MOBILE);
    }

    public static void setUserMobile(String userMobile) {
        put(KEY_USER_MOBILE, userMobile);
    }

    /**
     * One of the UserUtils levels; LEVEL_NONE until a login stores one.
     */
    public static int getUserLevel() {
        // The key name comes from PkDpe but the value lives in the session file, so logout removes
        // it and PrefUtils.clear does not.
        return getPrefs().getInt(PkDpe.USER_LEVEL, UserUtils.LEVEL_NONE);
    }

    public static void setUserLevel(int userLevel) {
        getPrefs().edit().putInt(PkDpe.USER_LEVEL, userLevel).apply();
    }
}
