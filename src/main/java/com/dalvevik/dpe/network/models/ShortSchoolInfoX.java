/*
 * Holds a school's short summary, read by Gson from upper-case keys: the approved post count, the
 * row id and the Bangla school name.
 */
package com.dalvevik.dpe.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortSchoolInfoX {
    /**
     * Declared as Integer rather than int, so a missing APPROVED_POST stays null instead of 0;
     * unboxing it without a check throws NullPointerException.
     */
    @SerializedName("APPROVED_POST")
    @Expose
    private Integer approvedPost;
    @SerializedName("ROW_ID")
    @Expose
    private String rowId;
    @SerializedName("SCHOOL_NAME_BANGLA")
    @Expose
    private String schoolNameBangla;

    public String getROWID() {
        return rowId;
    }

    public void setROWID(String rowId) {
        this.rowId = rowId;
    }

    public String getSCHOOLNAMEBANGLA() {
        return schoolNameBangla;
    }

    public void setSCHOOLNAMEBANGLA(String schoolNameBangla) {
        this.schoolNameBangla = schoolNameBangla;
    }

    public Integer getAPPROVEDPOST() {
        return approvedPost;
    }

    public void setAPPROVEDPOST(Integer approvedPost) {
        this.approvedPost = approvedPost;
    }
}
