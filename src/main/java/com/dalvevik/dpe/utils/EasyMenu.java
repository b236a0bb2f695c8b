/*
 * Wraps one Activity and runs the menu actions from it: the about dialog and both intents use that
 * activity. Intents go through start, which logs and carries on when no installed app can handle
 * them.
 */
package com.dalvevik.dpe.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import base.DbgUtils;

import com.dalvevik.dpe.R;

/**
 * The common menu jobs of a screen: about, feedback mail and opening a web page.
 */
public class EasyMenu {
    private static final String TAG = DbgUtils.getTag(EasyMenu.class.getSimpleName());

    /**
     * Held for the object's whole life as the dialog context and the starter of intents.
     */
    private final Activity activity;

    public EasyMenu(Activity activity) {
        this.activity = activity;
    }

    public void showAboutText() {
        // The null listener on the OK button simply closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(AppInfo.APP_TITLE_LOCAL)
                .setMessage(AppInfo.getAboutInfo() + "\n\n" + AppInfo.ABOUT_TEXT_EXTRA)
                .setPositiveButton(activity.getString(R.string.bn_ok), null)
                .show();
    }

    /**
     * Opens a mail to the developer's address, with the app title and version as subject.
     */
    public void feedback() {
        // SENDTO with a mailto URI limits the handlers to mail apps, and the same address is
        // repeated in EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AppInfo.DEVELOPER_EMAIL));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{AppInfo.DEVELOPER_EMAIL});
        intent.putExtra(Intent.EXTRA_SUBJECT, AppInfo.APP_TITLE + " " + AppInfo.getAppVersionName());
        start(intent);
    }

    public void openAWebsite(String url) {
        // Uri.parse accepts a malformed url without throwing, and if no app handles it, start only
        // logs.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void start(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "start: no app for " + intent, e);
        }
    }
}
