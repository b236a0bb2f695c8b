package com.dalvevik.dpe.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The head teacher of one school. Gson fills the fields; a key missing from the reply leaves its
 * field null.
 */
public class HeadTeacherX {
    @SerializedName("BANGLA_NAM")
    private String nameBangla;
    @SerializedName("PH_NUM")
    private String mobile;
    @SerializedName("JOINING_DATE")
    private String joiningDate;

    @Override
    public String toString() {
        return "HeadTeacherX{" +
                "nameBangla='" + nameBangla + '\'' +
                ", mobile='" + mobile + '\'' +
                ", joiningDate='" + joiningDate + '\'' +
                '}';
    }

    public String getNameBangla() {
        return nameBangla;
    }

    public String getMobile() {
        return mobile;
    }

    public String getJoiningDate() {
        return joiningDate;
    }
}
