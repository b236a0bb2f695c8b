/*
 * Static helpers for a one-button AlertDialog, for Alerter banners in several title and color
 * styles, and for wrapping a string in a whole-length typeface span. Each Alerter helper builds
 * and shows a fresh banner on the given activity. The title variants share one title and text
 * appearance, and the colored variants differ only in background color or duration. Two instance
 * methods sit beside these: one writes ad flags to preferences, and the other has an empty body.
 */
package com.dalvevik.dpe.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.appcompat.app.AlertDialog;

import com.dalvevik.dpe.R;
import com.tapadoo.alerter.Alerter;

public class DialogUtils {

    public static void showMessage(Context context, String title, String msg, String buttonText, boolean canBeCanceled) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(canBeCanceled);
        // The listener does nothing; AlertDialog dismisses itself when the button is pressed.
        builder.setPositiveButton(
                buttonText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        builder.show();
    }


    /**
     * Text-only banner with no title, on the accent background.
     */
    public static void showAlerter(Activity activity, String message) {

        Alerter.create(activity)
                .setText(message)
                .setTextAppearance(R.style.AlertTextAppearance_Text)
                .setBackgroundColorRes(R.color.accent)
                .show();
    }



    public static void showAlerter(Activity activity, String title, String message) {
        Alerter.create(activity)
                .setTitle(title)
                .setTitleAppearance(R.style.AlertTextAppearance_Title)
                .setText(message)
                .setTextAppearance(R.style.AlertTextAppearance_Text)
                .setBackgroundColorRes(R.color.accent)
                .show();
    }

    /**
     * Only this variant uses the positive_alerter background; the negative variants use accent,
     * like the plain title variant.
     */
    public static void showAlerterPositive(Activity activity, String title, String message) {
        Alerter.create(activity)
                .setTitle(title)
                .setTitleAppearance(R.style.AlertTextAppearance_Title)
                .setText(message)
                .setTextAppearance(R.style.AlertTextAppearance_Text)
                .setBackgroundColorRes(R.color.positive_alerter)
                .show();
    }

    public static void showAlerterNegative(Activity activity, String title, String message) {
        Alerter.create(activity)
                .setTitle(title)
                .setTitleAppearance(R.style.AlertTextAppearance_Title)
                .setText(message)
                .setTextAppearance(R.style.AlertTextAppearance_Text)
                .setBackgroundColorRes(R.color.accent)
                .show();
    }

    /**
     * Same as the negative banner but shown for 3000 ms.
     */
    public static void showAlerterNegativeWithDuration(Activity activity, String title, String message) {
        Alerter.create(activity)
                .setDuration(3000L)
                .setTitle(title)
                .setTitleAppearance(R.style.AlertTextAppearance_Title)
                .setText(message)
                .setTextAppearance(R.style.AlertTextAppearance_Text)
                .setBackgroundColorRes(R.color.accent)
                .show();
    }

    /**
     * bgColor is a color resource id, not a color value. No appearances are set, so Alerter's
     * default title and text styles apply.
     */
    public static void showAlerter(Activity activity, String title, String message, int bgColor) {
        Alerter.create(activity)
                .setTitle(title)
                .setText(message)
                .setBackgroundColorRes(bgColor)
                .show();
    }

    public void promoteApp(Context context, int currentCount) {
    }

    /**
     * type 1 writes ADV_1 and type 2 writes ADV_2; any other type writes nothing.
     */
    public void setAdv (boolean show, int type){
        if(type ==1){
            PrefUtils.putBoolean("ADV_1",show);
        }
        else if(type==2){
            PrefUtils.putBoolean("ADV_2",show);
        }
    }

    /**
     * Returns null for null data. The span covers the whole text with SPAN_EXCLUSIVE_EXCLUSIVE, so
     * text later inserted at either edge does not take the typeface.
     */
    public static SpannableString getSpannableString(Typeface typeFace, String data) {
        if (data == null)
            return null;

        SpannableString spannableString = new SpannableString(data);
        spannableString.setSpan(new TypefaceSpan(typeFace), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
