package com.dalvevik.dpe.forms.models.submodel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a form upload: returnVal "1" means stored, "2" already stored, "0" not stored.
 */
public class PostResponse2 {
    @SerializedName("returnVal")
    private String returnVal;

    @Override
    public String toString() {
        return "PostResponse2{" +
                "returnVal='" + returnVal + '\'' +
                '}';
    }

    public String getReturnVal() {
        return returnVal;
    }
}
