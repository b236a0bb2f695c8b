/*
 * Exposes app metadata read from string resources and from the package manager, through one static
 * context taken from MainApplication when the class loads. Every public field is filled during
 * class initialization, so MainApplication.getContext() must already return a usable context by
 * the first access, or the static initializers throw. The version helpers look up PackageInfo for
 * the app's own package. The about and version texts pass the version name through EtoB to get
 * Bengali digits. The boolean switches are string resources compared with "true".
 */
package com.dalvevik.dpe.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import base.DbgUtils;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.activity.general.MainApplication;

public class AppInfo {

    public static final int SPLASH_SCREEN_TIMEOUT = 1000;
    /**
     * Must stay above the resource-backed fields, because static initializers run top to bottom
     * and a later declaration would still be null while they run.
     */
    static private Context mContext = MainApplication.getContext();

    private static String TAG = DbgUtils.getTag(AppInfo.class.getSimpleName());
    public static final String APP_PACKAGE = mContext.getPackageName();
    public static final String APP_NAME = mContext.getResources().getString(R.string.app_name);
    public static final String APP_TITLE = mContext.getResources().getString(R.string.app_title);
    public static final String APP_TITLE_LOCAL = mContext.getResources().getString(R.string.bn_app_title);
    /**
     * Store link built from the runtime package name rather than a resource.
     */
    public static final String APP_LINK = "https://play.google.com/store/apps/details?id=" + mContext.getPackageName();
    public static final String APP_LINK_SHORT = mContext.getResources().getString(R.string.app_short_link);
    public static final String APP_LOCAL_CODE = mContext.getResources().getString(R.string.app_local_code);
    public static final String DEVELOPER_CODE = mContext.getResources().getString(R.string.app_developer);
    public static final String DEVELOPER_NAME = mContext.getResources().getString(R.string.app_developer_name);
    public static final String DEVELOPER_NAME2 = mContext.getResources().getString(R.string.app_developer_name_2);
    public static final String DEVELOPER_EMAIL = mContext.getResources().getString(R.string.app_developer_email);
    public static final String PROMO_TEXT = mContext.getResources().getString(R.string.app_promo_text);
    public static final String ABOUT_TEXT_EXTRA = mContext.getResources().getString(R.string.app_about_text_extra);
    public static final String MONE_UNIT_INTER_STARTUP = mContext.getResources().getString(R.string.mone_unit_inter_startup);
    public static final String MONE_UNIT_BANNER_TS = mContext.getResources().getString(R.string.mone_unit_banner_ts);
    public static final String MONE_UNIT_BANNER_LIST = mContext.getResources().getString(R.string.mone_unit_banner_list);


    /**
     * Returns 0 when the lookup throws; the exception is printed and not rethrown.
     */
    public static int getAppVersionCode() {
        int versionCode = 0;
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(APP_PACKAGE, 0);
            versionCode = pi.versionCode;

            Log.d(TAG, "Version Code: " + versionCode);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }






    /**
     * Falls back to "ERROR" both when the lookup throws and when versionName is null, so callers
     * never get null.
     */
    public static String getAppVersionName() {
        String strName = null;
        PackageManager pm = mContext.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(APP_PACKAGE, 0);
            strName = pi.versionName;

            Log.d(TAG, "Version Name: " + strName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (strName == null)
            strName = "ERROR";
        return strName;
    }

    /**
     * Exact, case-sensitive match, so a resource value of "True" or " true" counts as disabled.
     */
    public static boolean isDbgModeEnabled() {
        return mContext.getResources().getString(R.string.is_dbg_mode_enabled).equals("true");
    }


    public static boolean isAdEnabled() {
        return mContext.getResources().getString(R.string.is_ad_enabled).equals("true");
    }

    /**
     * Builds four lines: local title, version label with Bengali digits, second developer name,
     * email. EtoB keeps only digits and . , ! so a version "1.2.3-beta" shows as Bengali 1.2.3.
     */
    public static String getAboutInfo() {
        return APP_TITLE_LOCAL + "\n"
                + mContext.getString(R.string.bn_version) +
                " : " + EtoB.getBangla(getAppVersionName()) + "\n" +
                AppInfo.DEVELOPER_NAME2 + "\n" +
                AppInfo.DEVELOPER_EMAIL;
    }

    public static String getTextToShareApp() {
        return APP_TITLE + "\n" +
                PROMO_TEXT + "\n" +
                AppInfo.APP_LINK;
    }

    /**
     * A missing TUTO_STATUS_CORE preference makes this return true.
     */
    public static boolean isShouldRunTuto() {
        //Default value kept true for first launch
        return PrefUtils.getBoolean("TUTO_STATUS_CORE", true);
    }


    public static String getVersionName() {
        return mContext.getString(R.string.bn_version) +
                " : " + EtoB.getBangla(getAppVersionName());
    }

    public static boolean isPro() {
        return true;
    }
}
