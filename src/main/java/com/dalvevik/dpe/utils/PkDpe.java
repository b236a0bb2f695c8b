/*
 * Preference key names for login info, user level, coordinates, and administrative area names and
 * current area codes. Each key string equals its constant's name.
 */
package com.dalvevik.dpe.utils;

public class PkDpe {
    //Prefs
    public static final String LOGIN_INFO = "LOGIN_INFO";
    public static final String USER_LEVEL = "USER_LEVEL";


    /**
     * These location keys are not final, so they can be reassigned at runtime.
     */
    public static String LAT = "LAT";
    public static String LON = "LON";

    public static String DIVISION = "DIVISION";
    public static String DISTRICT = "DISTRICT";
    public static String UNION = "UNION";
    public static String THANA = "THANA";
    public static String DISTRICT_CODE_CURRENT = "DISTRICT_CODE_CURRENT";
    public static String DIVISION_CODE_CURRENT = "DIVISION_CODE_CURRENT";
    public static String THANA_CODE_CURRENT = "THANA_CODE_CURRENT";
    public static String UNION_CODE_CURRENT = "UNION_CODE_CURRENT";

}
