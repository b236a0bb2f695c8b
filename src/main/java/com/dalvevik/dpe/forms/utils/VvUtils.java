/*
 * Form helpers for user feedback and parsing. Save-result and tip messages are shown as toasts
 * through DbgUtils, and the current time is formatted in the default locale's date-time style.
 * Comma-separated text becomes an integer list, and a year is checked only by its length. The
 * context is read from MainApplication once, when the class loads, so it must be available by
 * then.
 */
package com.dalvevik.dpe.forms.utils;

import android.content.Context;

import base.DbgUtils;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.activity.general.MainApplication;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VvUtils {
    private static Context context = MainApplication.getContext();

    public static void notifyDataSavingStatus(boolean mIsSaveSuccess) {
        String str = context.getString(R.string.bn_alert_data_saved);
        String str_failed = context.getString(R.string.bn_alert_data_saved_failed);

        DbgUtils.pToast(mIsSaveSuccess ? str : str_failed);
    }

    public static void tips(String text) {
        DbgUtils.pToast(text);
    }

    public static String getCurrentDateTime() {
        DateFormat dateTimeInstance = DateFormat.getDateTimeInstance();
        String format = dateTimeInstance.format(new Date());

        return format;
    }

    public static List<Integer> getArrayListFromString(String suggestions) {
        if(Val.isEmptyOrNull(suggestions)) return new ArrayList<>();


        List<Integer> simpleList = new ArrayList<Integer>();

        // "1,3,5" gives [1, 3, 5]; a piece with spaces or other text, as in "1, 3", makes
        // Integer.valueOf throw NumberFormatException.
        String[] split = suggestions.split(",");

        if(split.length > 0)
            for(int i=0; i < split.length; i++) simpleList.add(Integer.valueOf(split[i]));

        return simpleList;
    }

    public static boolean isValidYear(String year) {
        if(year == null)
            return false;

        else if(year.isEmpty())
            return false;

        else if(year.length() < 4)
            return false;

        return true;
    }

}
