/*
 * Gathers the details returned for one school: a short summary, per-class student counts, the
 * faculty list and the previous inspection, each under its own JSON key. Gson fills it through the
 * no-argument constructor. The three-argument constructor builds it directly but leaves the short
 * summary unset.
 */
package com.dalvevik.dpe.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolInfoX {
    /**
     * The JSON key is schoolInfo while the field and its accessors use ShortSchoolInfoX naming;
     * only the annotation ties them together.
     */
    @SerializedName("schoolInfo")
    private ShortSchoolInfoX shortSchoolInfoX;
    /**
     * Each list stays null when its key is absent, unlike an empty JSON array, which gives an
     * empty list; check for null before calling size.
     */
    @SerializedName("studentInfos")
    private List<StudentInfoX> studentInfos;
    @SerializedName("faculties")
    private List<FacultyX> faculties;
    @SerializedName("prevInspection")
    private PrevInspectionX prevInspection;

    public SchoolInfoX() {
    }

    public ShortSchoolInfoX getShortSchoolInfoX() {
        return shortSchoolInfoX;
    }

    public void setShortSchoolInfoX(ShortSchoolInfoX shortSchoolInfoX) {
        this.shortSchoolInfoX = shortSchoolInfoX;
    }

    public SchoolInfoX(List<StudentInfoX> studentInfos, List<FacultyX> faculties, PrevInspectionX prevInspection) {
        this.studentInfos = studentInfos;
        this.faculties = faculties;
        this.prevInspection = prevInspection;
    }

    @Override
    public String toString() {
        return "SchoolInfoX{" +
                "studentInfos=" + studentInfos +
                ", faculties=" + faculties +
                ", prevInspection=" + prevInspection +
                '}';
    }

    public List<StudentInfoX> getStudentInfos() {
        return studentInfos;
    }

    public void setStudentInfos(List<StudentInfoX> studentInfos) {
        this.studentInfos = studentInfos;
    }

    public List<FacultyX> getFaculties() {
        return faculties;
    }

    public void setFaculties(List<FacultyX> faculties) {
        this.faculties = faculties;
    }

    public PrevInspectionX getPrevInspection() {
        return prevInspection;
    }

    public void setPrevInspection(PrevInspectionX prevInspection) {
        this.prevInspection = prevInspection;
    }
}
