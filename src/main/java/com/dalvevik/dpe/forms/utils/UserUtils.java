/*
 * Derives an access level from a login record by checking which location code parses as an
 * integer, from the most specific upward. It returns the admin level when none of the codes parse,
 * and the none level when there is no login at all.
 */
package com.dalvevik.dpe.forms.utils;

import com.dalvevik.dpe.network.models.LoginInfo;

public class UserUtils {
    public static int LEVEL_DIVISION = 1;
    public static int LEVEL_DISTRICT = 2;
    public static int LEVEL_THANA = 3;
    public static int LEVEL_ADMIN = 0;
    public static int LEVEL_NONE = -1;

    public static int getUserLevel(LoginInfo mLoginInfo) {
        if (mLoginInfo == null) return LEVEL_NONE;

        // Order decides ties: a login with both thana and district codes is thana level.
        if (isValidCode(mLoginInfo.getThana()))
            return LEVEL_THANA;

        else if (isValidCode(mLoginInfo.getDistrict()))
            return LEVEL_DISTRICT;

        else if (isValidCode(mLoginInfo.getDivision()))
            return LEVEL_DIVISION;

        return LEVEL_ADMIN;
    }
    // A code is valid when it parses as an integer
    private static boolean isValidCode(String code) {
        if (code == null) return false;
        // An empty or non-numeric code such as "12a" counts as absent.
        try{
            Integer.valueOf(code);
        }catch (NumberFormatException e){
            return false;
        }
        return true;
    }
}
