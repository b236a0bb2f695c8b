/*
 * Holds the form currently being worked on as process-wide static state. Every caller reads and
 * writes the same id, user, school, status, network status and visit type through static setters
 * and getters, so a value set in one place is seen everywhere until it is overwritten.
 */
package com.dalvevik.dpe.forms.models.submodel;

public class CurrentForm {

    /**
     * Defaults to 0, and the String fields default to null, until the matching setter is called;
     * nothing here resets them between forms.
     */
    private static long id;
    private static String userId;
    private static String schoolId;
    private static String schoolName;
    private static int status;
    private static int networkDataStatus;

    private static String visitType;

    /**
     * A public constant, also returned by getDummyUserId; unlike every other member it cannot be
     * reassigned.
     */
    public static final String  dummyUserId = "1001";

    public static void setId(long id) {
        CurrentForm.id = id;
    }

    public static void setStatus(int status) {
        CurrentForm.status = status;
    }

    public static void setUserId(String userId) {
        CurrentForm.userId = userId;
    }

    public static void setSchoolId(String schoolId) {
        CurrentForm.schoolId = schoolId;
    }

    public static String getSchoolName() {
        return schoolName;
    }

    public static void setSchoolName(String schoolName) {
        CurrentForm.schoolName = schoolName;
    }

    public static void setNetworkDataStatus(int networkDataStatus){
        CurrentForm.networkDataStatus = networkDataStatus;
    }

    public static long getId() {
        return id;
    }

    public static int getStatus() {
        return status;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getSchoolId() {
        return schoolId;
    }

    public static int getNetworkDataStatus(){
        return CurrentForm.networkDataStatus;
    }

    public static String getVisitType() {
        return visitType;
    }

    public static void setVisitType(String visitType) {
        CurrentForm.visitType = visitType;
    }

    public static String getDummyUserId(){
        return dummyUserId;
    }
}
