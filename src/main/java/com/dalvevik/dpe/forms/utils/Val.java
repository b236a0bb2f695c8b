/*
 * Converts between strings, ints and booleans for form fields. Booleans map to 1 and 0, and any
 * nonzero int reads back as true. Null text becomes empty, and yes/no text comes from the bn_yes
 * and bn_no string resources through the application context.
 */
package com.dalvevik.dpe.forms.utils;

import android.content.Context;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.activity.general.MainApplication;

public class Val {

    public static int getInt(String val) {
        // Empty text gives 0; null throws NullPointerException on this call, and non-numeric text
        // such as "1a" throws NumberFormatException on the next line.
        if (val.equalsIgnoreCase("")) return 0;
        return Integer.valueOf(val);
    }

    public static String getText(boolean is) {
        int value = getInt(is);

        return getText(value);
    }

    public static String getText(int value) {
        return String.valueOf(value);
    }

    public static String getTextBN(boolean is) {
        Context context = MainApplication.getContext();
        String yes = context.getString(R.string.bn_yes);
        String no = context.getString(R.string.bn_no);
        if (is)
            return yes;
        else return no;
    }

    public static boolean isEmptyOrNull(String str) {
        if(str == null) return true;
        if(str.isEmpty()) return true;
        // Whitespace-only text such as "  " also counts as empty.
        if(str.trim().isEmpty()) return true;

        return false;
    }

    public static boolean getBoolean(int defaults) {
        if(defaults != 0){
            return true;
        }

        return false;
    }

    public static int getInt(boolean b) {
        if(b)
            return 1;

        return 0;
    }

    public static String getText(String value){
        if(value == null)
            return "";
        return value;
    }

    /**
     * Only null is rejected; any non-null text, even "abc", passes.
     */
    public static boolean isLocationFormatValid(String lat, String lon) {

        if(lat == null)
            return false;

        if(lon == null)
            return false;

        return true;
    }
}
