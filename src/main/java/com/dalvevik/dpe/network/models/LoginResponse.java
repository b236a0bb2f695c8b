/*
 * Wraps the login reply: a numeric success flag and a list of LoginInfo records, read by Gson from
 * the keys success and info.
 */
package com.dalvevik.dpe.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse {
    @SerializedName("success")
    private int success;
    /**
     * Stays null when the reply has no info key, so check it before iterating; a missing success
     * key leaves the int at 0.
     */
    @SerializedName("info")
    private List<LoginInfo> info = null;

    @Override
    public String toString() {
        return "LoginResponse{" +
                "info=" + info +
                ", success=" + success +
                '}';
    }

    public List<LoginInfo> getInfo() {
        return info;
    }

    public void setInfo(List<LoginInfo> info) {
        this.info = info;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
