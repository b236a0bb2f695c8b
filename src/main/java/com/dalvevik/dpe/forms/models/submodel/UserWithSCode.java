/*
 * Gson-mapped pair of user id and school code, read and written through the upper-case JSON keys
 * given in the annotations.
 */
package com.dalvevik.dpe.forms.models.submodel;

import com.google.gson.annotations.SerializedName;

public class UserWithSCode {
    /**
     * An explicit SerializedName takes precedence over any Gson field naming policy, so these keys
     * stay upper-case even through toJsonLowerCaseWithUnderscore.
     */
    @SerializedName("SCHOOL_CODE")
    private String SCHOOL_CODE;
    @SerializedName("USERID")
    private String USERID;

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getSCHOOL_CODE() {
        return SCHOOL_CODE;
    }

    public void setSCHOOL_CODE(String SCHOOL_CODE) {
        this.SCHOOL_CODE = SCHOOL_CODE;
    }

    @Override
    public String toString() {
        return "UserWithSCode{" +
                "USERID='" + USERID + '\'' +
                ", SCHOOL_CODE='" + SCHOOL_CODE + '\'' +
                '}';
    }
}
