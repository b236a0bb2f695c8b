/*
 * Keeps its state in a private preference file: a never-ask flag, the launch count and the
 * first-launch time in milliseconds. Each call to appLaunched counts one launch, stores the
 * counters and, when both thresholds are met, shows the dialog. The dialog's buttons either set
 * the flag or clear the counters.
 */
package com.dalvevik.dpe.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.dalvevik.dpe.R;

/**
 * Counts launches and the days since the first one. Past both thresholds it asks once to rate the
 * app: yes opens the store page and never asks again, no starts the count afresh.
 */
public class AppRaterUtils {
    /**
     * A file of its own, so PrefUtils.clear and SessionManagerX.logout leave the rater state
     * alone.
     */
    private static final String PREF_NAME = "dpe_app_rater";
    private static final String KEY_DONT_SHOW = "DONT_SHOW";
    private static final String KEY_LAUNCH_COUNT = "LAUNCH_COUNT";
    private static final String KEY_FIRST_LAUNCH = "FIRST_LAUNCH";

    /**
     * Both thresholds must be met. With 7 launches in 2 days there is no prompt until day 3, and
     * with 20 days but 6 launches none until the seventh.
     */
    private static final int DAYS_UNTIL_PROMPT = 3;
    private static final int LAUNCHES_UNTIL_PROMPT = 7;

    public static void appLaunched(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Once the user has said yes, even the count stops being updated.
        if (prefs.getBoolean(KEY_DONT_SHOW, false)) return;

        // The count includes this launch: the seventh call reads 6 and stores 7, which meets the
        // threshold.
        long launchCount = prefs.getLong(KEY_LAUNCH_COUNT, 0) + 1;
        long firstLaunch = prefs.getLong(KEY_FIRST_LAUNCH, 0);
        // 0 means unset, either on the first run or after the no button removed the key, so the
        // three days restart from now.
        if (firstLaunch == 0) {
            firstLaunch = System.currentTimeMillis();
        }
        // Stored before the check, so the count is kept whether or not the dialog shows.
        prefs.edit().putLong(KEY_LAUNCH_COUNT, launchCount).putLong(KEY_FIRST_LAUNCH, firstLaunch).apply();

        // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms; the 24L makes the product a long.
        if (launchCount >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
            // Nothing is reset here, so a dialog closed without pressing a button shows again on
            // the next launch.
            showRateDialog(context, prefs);
        }
    }

    private static void showRateDialog(final Context context, final SharedPreferences prefs) {
        new AlertDialog.Builder(context)
                .setTitle(AppInfo.APP_TITLE_LOCAL)
                .setMessage("অ্যাপটি ভালো লাগলে প্লে স্টোরে রেটিং দিন।")
                .setPositiveButton(context.getString(R.string.bn_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The flag is set before opening the store, so the prompt stops even if
                        // the store page fails to open.
                        prefs.edit().putBoolean(KEY_DONT_SHOW, true).apply();
                        openStore(context);
                    }
                })
                .setNegativeButton(context.getString(R.string.bn_no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Removing both keys makes the next launch count 1 and restarts the three
                        // days.
                        prefs.edit().remove(KEY_LAUNCH_COUNT).remove(KEY_FIRST_LAUNCH).apply();
                    }
                })
                .show();
    }

    private static void openStore(Context context) {
        try {
            // Tries the market scheme first and falls back to the web link when no app handles it.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppInfo.APP_PACKAGE)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppInfo.APP_LINK)));
        }
    }
}
