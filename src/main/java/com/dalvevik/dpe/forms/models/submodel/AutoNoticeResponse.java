package com.dalvevik.dpe.forms.models.submodel;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the auto notice call; a missing key reads as false.
 */
public class AutoNoticeResponse {
    @SerializedName("success")
    private boolean success;

    @Override
    public String toString() {
        return "AutoNoticeResponse{" +
                "success=" + success +
                '}';
    }

    public boolean isSuccess() {
        return success;
    }
}
