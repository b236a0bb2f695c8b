/*
 * Holds one class's enrolment figures, read by Gson from CLASSID, TOTALMALE, TOTALFEMALE and
 * NUMBEROFSTDETAILS: the class id and the male, female and total counts, each kept as a String.
 */
package com.dalvevik.dpe.network.models;

import com.google.gson.annotations.SerializedName;

public class StudentInfoX2 {
    @SerializedName("CLASSID")
    private String classId;
    @SerializedName("TOTALMALE")
    private String totalMale;
    @SerializedName("TOTALFEMALE")
    private String totalFemale;
    /**
     * The total comes from its own key and is never computed from the male and female fields, so
     * nothing here makes it equal their sum. Any arithmetic needs Integer.parseInt, which throws
     * on null or non-numeric text.
     */
    @SerializedName("NUMBEROFSTDETAILS")
    private String totalStudent;

    /**
     * This is the only constructor and it takes arguments, so Gson builds instances without
     * running it.
     */
    public StudentInfoX2(String classId, String totalMale, String totalFemale, String totalStudent) {
        this.classId = classId;
        this.totalMale = totalMale;
        this.totalFemale = totalFemale;
        this.totalStudent = totalStudent;
    }

    @Override
    public String toString() {
        return "StudentInfoX{" +
                "classId='" + classId + '\'' +
                ", totalMale='" + totalMale + '\'' +
                ", totalFemale='" + totalFemale + '\'' +
                ", totalStudent='" + totalStudent + '\'' +
                '}';
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getTotalMale() {
        return totalMale;
    }

    public void setTotalMale(String totalMale) {
        this.totalMale = totalMale;
    }

    public String getTotalFemale() {
        return totalFemale;
    }

    public void setTotalFemale(String totalFemale) {
        this.totalFemale = totalFemale;
    }

    public String getTotalStudent() {
        return totalStudent;
    }

    public void setTotalStudent(String totalStudent) {
        this.totalStudent = totalStudent;
    }
}
