/*
 * Holds public string constants for tip text, each one set to the same placeholder message, so
 * whichever constant a caller picks, the text shown is identical. The class has no methods and no
 * state beyond these compile-time constants.
 */
package com.dalvevik.dpe.forms.utils;

public class Tips {
    public static final String TIPS_00 = "No Tips Available";

    public static final String TIPS_04 = "No Tips Available";
    public static final String TIPS_05 = "No Tips Available";
    public static final String TIPS_06 = "No Tips Available";
    public static final String TIPS_07 = "No Tips Available";
    public static final String TIPS_08 = "No Tips Available";

    public static final String TIPS_10 = "No Tips Available";
    public static final String TIPS_11 = "No Tips Available";
    public static final String TIPS_12 = "No Tips Available";
    public static final String TIPS_13 = "No Tips Available";
    public static final String TIPS_14 = "No Tips Available";
    public static final String TIPS_15 = "No Tips Available";
    public static final String TIPS_16 = "No Tips Available";
    public static final String TIPS_17 = "No Tips Available";

    /**
     * These names mix digits and letters; they are used as they stand, and their text is the same
     * placeholder as every other constant.
     */
    public static final String TIPS_9a = "No Tips Available";
    public static final String TIPS_9b = "No Tips Available";
    public static final String TIPS_9c = "No Tips Available";

    public static final String TIPS_9d = "No Tips Available";
    public static final String TIPS_9e = "No Tips Available";
}
