/*
 * Carries one class's counts, decoded by Gson from the annotated keys or built through the
 * constructor. The fields are primitive ints, so a key missing from the reply leaves its count at
 * 0 rather than null.
 */
package com.dalvevik.dpe.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * Student counts of one class, with the keys of StudentInfoX2 but int values, so they can go
 * straight into ManCount.
 */
public class StudentInfoX {
    @SerializedName("CLASSID")
    private int classId;
    @SerializedName("TOTALMALE")
    private int totalMale;
    @SerializedName("TOTALFEMALE")
    private int totalFemale;
    @SerializedName("NUMBEROFSTDETAILS")
    private int totalStudent;

    public StudentInfoX(int classId, int totalMale, int totalFemale, int totalStudent) {
        this.classId = classId;
        this.totalMale = totalMale;
        this.totalFemale = totalFemale;
        this.totalStudent = totalStudent;
    }

    @Override
    public String toString() {
        return "StudentInfoX{" +
                "classId=" + classId +
                ", totalMale=" + totalMale +
                ", totalFemale=" + totalFemale +
                ", totalStudent=" + totalStudent +
                '}';
    }

    public int getTotalMale() {
        return totalMale;
    }

    public int getTotalFemale() {
        return totalFemale;
    }

    /**
     * Read from its own key rather than summed here, so it can differ from getTotalMale() +
     * getTotalFemale().
     */
    public int getTotalStudent() {
        return totalStudent;
    }
}
