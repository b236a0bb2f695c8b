/*
 * Carries one user's login record from the server, mapped by Gson from keys such as USERID and
 * ROLE_NAME and reached through the info list of LoginResponse. Besides identity fields it holds
 * the user's administrative path (division, district, thana, union, cluster) and the school type
 * and code, all as plain strings. No method checks or converts values, so callers must handle null
 * for any key the response leaves out.
 */
package com.dalvevik.dpe.network.models;

import com.google.gson.annotations.SerializedName;

public class LoginInfo {
    @SerializedName("USERID")
    private String userId;
    @SerializedName("APPS_PASS")
    private String appsPass;
    @SerializedName("DIVISION")
    private String division;
    @SerializedName("DISTRICT")
    private String district;
    @SerializedName("THANA")
    private String thana;
    /**
     * The JSON key is UNION_X, so a response that spells it any other way leaves this field null.
     */
    @SerializedName("UNION_X")
    private String unionx;
    @SerializedName("CLUSTER_X")
    private String clusterx;
    @SerializedName("SCHOOL_TYPE")
    private String schoolType;
    @SerializedName("SCHOOL_CODE")
    private String schoolCode;
    @SerializedName("USER_NAME")
    private String username;
    @SerializedName("ID")
    private String id;
    /**
     * Filled from the ROLE_NAME key; the annotation, not the field name, decides the mapping, so
     * the field and its accessors can be renamed while the annotation stays.
     */
    @SerializedName("ROLE_NAME")
    private String rollName;
    /**
     * This key is in mixed case, Ins_Mobile, unlike the others here; Gson matches keys by exact
     * case, so INS_MOBILE would not fill it.
     */
    @SerializedName("Ins_Mobile")
    private String mobileNo;

    /**
     * Gson uses this constructor during deserialization; fields whose keys are absent from the
     * JSON stay null.
     */
    public LoginInfo() {
    }

    /**
     * Assigns all thirteen fields in declaration order. Every parameter is a String, so swapping
     * two arguments still compiles, and call sites must follow this order exactly.
     */
    public LoginInfo(String userId, String appsPass, String division, String district, String thana, String unionx, String clusterx, String schoolType, String schoolCode, String username, String id, String rollName, String mobileNo) {
        this.userId = userId;
        this.appsPass = appsPass;
        this.division = division;
        this.district = district;
        this.thana = thana;
        this.unionx = unionx;
        this.clusterx = clusterx;
        this.schoolType = schoolType;
        this.schoolCode = schoolCode;
        this.username = username;
        this.id = id;
        this.rollName = rollName;
        this.mobileNo = mobileNo;
    }

    @Override
    public String toString() {
        return "LoginInfo{" +
                "userId='" + userId + '\'' +
                ", appsPass='" + appsPass + '\'' +
                ", division='" + division + '\'' +
                ", district='" + district + '\'' +
                ", thana='" + thana + '\'' +
                ", unionx='" + unionx + '\'' +
                ", clusterx='" + clusterx + '\'' +
                ", schoolType='" + schoolType + '\'' +
                ", schoolCode='" + schoolCode + '\'' +
                ", username='" + username + '\'' +
                ", id='" + id + '\'' +
                ", rollName='" + rollName + '\'' +
                ", mobileNo='" + mobileNo + '\'' +
                '}';
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppsPass() {
        return appsPass;
    }

    public void setAppsPass(String appsPass) {
        this.appsPass = appsPass;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getThana() {
        return thana;
    }

    public void setThana(String thana) {
        this.thana = thana;
    }

    public String getUnionx() {
        return unionx;
    }

    public void setUnionx(String unionx) {
        this.unionx = unionx;
    }

    public String getClusterx() {
        return clusterx;
    }

    public void setClusterx(String clusterx) {
        this.clusterx = clusterx;
    }

    public String getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRollName() {
        return rollName;
    }

    public void setRollName(String rollName) {
        this.rollName = rollName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
