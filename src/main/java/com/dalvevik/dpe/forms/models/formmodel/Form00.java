/*
 * Plain holder for the nineteen header strings of one inspection form. The constructor takes every
 * value at once; afterwards only timeEnd and timeUpload can change, through their setters, and
 * every other field stays as constructed. Values leave the object through the getters, through
 * toString for logging and through getReport as multi-line text.
 */
package com.dalvevik.dpe.forms.models.formmodel;

/**
 * The form's header: who inspects which school, when and where. Stored as JSON in field_00.
 * timeEnd and timeUpload hold "not available" until they are stamped.
 */
public class Form00 {

    private String userId;
    /**
     * roleId has no getter; only toString and getReport read it.
     */
    private String roleId;
    private String division;
    private String district;
    private String thana;
    private String union;
    private String schoolName;
    private String schoolCode;
    private String inspectorName;
    private String inspectorDesignation;
    private String inspectorMobile;
    private String headmasterName;
    private String headmasterMobile;
    private String headmasterJoiningDate;
    /**
     * All three times are strings in whatever form the caller stamps them; nothing here parses or
     * compares them.
     */
    private String timeStart;
    private String timeEnd;
    private String timeUpload;
    /**
     * Latitude and longitude are kept as text exactly as passed, with no number conversion.
     */
    private String latitude;
    private String longitude;

    //region constructor(s)
    public Form00(String userId, String roleId, String division, String district, String thana,
                  String union, String schoolName, String schoolCode, String inspectorName,
                  String inspectorDesignation, String inspectorMobile, String headmasterName,
                  String headmasterMobile, String headmasterJoiningDate, String timeStart, String timeEnd,
                  String timeUpload, String latitude, String longitude) {
        // All nineteen parameters are Strings in one positional list, so two swapped arguments
        // still compile; callers must follow the declared order exactly. Each argument is stored
        // as given, null included.
        this.userId = userId;
        this.roleId = roleId;
        this.division = division;
        this.district = district;
        this.thana = thana;
        this.union = union;
        this.schoolName = schoolName;
        this.schoolCode = schoolCode;
        this.inspectorName = inspectorName;
        this.inspectorDesignation = inspectorDesignation;
        this.inspectorMobile = inspectorMobile;
        this.headmasterName = headmasterName;
        this.headmasterMobile = headmasterMobile;
        this.headmasterJoiningDate = headmasterJoiningDate;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.timeUpload = timeUpload;
        this.latitude = latitude;
        this.longitude = longitude;
    }
    //endregion

    //region other(s)
    @Override
    public String toString() {
        // Unlike getReport, every value is quoted, so a null prints as 'null' and an empty value
        // as ''.
        return "Form00{" +
                "userId='" + userId + '\'' +
                ", roleId='" + roleId + '\'' +
                ", division='" + division + '\'' +
                ", district='" + district + '\'' +
                ", thana='" + thana + '\'' +
                ", union='" + union + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", schoolCode='" + schoolCode + '\'' +
                ", inspectorName='" + inspectorName + '\'' +
                ", inspectorDesignation='" + inspectorDesignation + '\'' +
                ", inspectorMobile='" + inspectorMobile + '\'' +
                ", headmasterName='" + headmasterName + '\'' +
                ", headmasterMobile='" + headmasterMobile + '\'' +
                ", headmasterJoiningDate='" + headmasterJoiningDate + '\'' +
                ", timeStart='" + timeStart + '\'' +
                ", timeEnd='" + timeEnd + '\'' +
                ", timeUpload='" + timeUpload + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                '}';
    }

    public String getUserId() {
        return userId;
    }

    public String getDivision() {
        return division;
    }

    public String getDistrict() {
        return district;
    }

    public String getThana() {
        return thana;
    }

    public String getUnion() {
        return union;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getInspectorName() {
        return inspectorName;
    }

    public String getInspectorDesignation() {
        return inspectorDesignation;
    }

    public String getInspectorMobile() {
        return inspectorMobile;
    }

    public String getHeadmasterName() {
        return headmasterName;
    }

    public String getHeadmasterMobile() {
        return headmasterMobile;
    }

    public String getHeadmasterJoiningDate() {
        return headmasterJoiningDate;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    /**
     * Changes this object in place; nothing here writes the change back to stored JSON.
     */
    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getTimeUpload() {
        return timeUpload;
    }

    /**
     * Works like setTimeEnd, for the upload time.
     */
    public void setTimeUpload(String timeUpload) {
        this.timeUpload = timeUpload;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Values are not quoted, unlike toString; for example, a null headmasterMobile gives the line
     * "headmasterMobile : null".
     */
    public String getReport() {
        // One "name : value" per line with no trailing newline.
        return "userId : " + userId +
                "\nroleId : " + roleId +
                "\ndivision : " + division +
                "\ndistrict : " + district +
                "\nthana : " + thana +
                "\nunion : " + union +
                "\nschoolName : " + schoolName +
                "\nschoolCode : " + schoolCode +
                "\ninspectorName : " + inspectorName +
                "\ninspectorDesignation : " + inspectorDesignation +
                "\ninspectorMobile : " + inspectorMobile +
                "\nheadmasterName : " + headmasterName +
                "\nheadmasterMobile : " + headmasterMobile +
                "\nheadmasterJoiningDate : " + headmasterJoiningDate +
                "\ntimeStart : " + timeStart +
                "\ntimeEnd : " + timeEnd +
                "\ntimeUpload : " + timeUpload +
                "\nlatitude : " + latitude +
                "\nlongitude : " + longitude;
    }
    // endregion
}
