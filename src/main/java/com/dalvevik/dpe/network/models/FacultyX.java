/*
 * Gson fills each field from the JSON key in its SerializedName annotation, and the constructor
 * builds the same record by hand. Only id and name have getters, while toString prints all four
 * fields.
 */
package com.dalvevik.dpe.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One teacher of a school, as listed in SchoolInfoX.faculties.
 */
public class FacultyX {
    /**
     * Gson matches on the annotation string, not the field name, so renaming a field keeps
     * decoding intact but changing the string does not.
     */
    @SerializedName("FACULTY_ID")
    private String id;
    @SerializedName("BANGLA_NAM")
    private String name;
    @SerializedName("SCHOOLCODE")
    private String schoolCode;
    @SerializedName("TEACHER_PIN")
    private String teacherPin;

    public FacultyX(String id, String name, String schoolCode, String teacherPin) {
        this.id = id;
        this.name = name;
        this.schoolCode = schoolCode;
        this.teacherPin = teacherPin;
    }

    @Override
    public String toString() {
        return "FacultyX{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", schoolCode='" + schoolCode + '\'' +
                ", teacherPin='" + teacherPin + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
