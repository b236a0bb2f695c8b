/*
 * Holds a school's previous inspection, nested in SchoolInfoX under prevInspection. It keeps the
 * suggestions text, the inspector's name and designation, and the inspection date, each read by
 * Gson from its own upper-case key. Five more string fields, subRec09 to subRec13, carry no key
 * annotation. All fields are public and also have getters and setters, so callers may use either
 * form of access.
 */
package com.dalvevik.dpe.network.models;

import com.google.gson.annotations.SerializedName;

public class PrevInspectionX {
    @SerializedName("INSPECT_SUGGATION")
    public String suggestions;
    @SerializedName("INSPECTOR_NAME")
    public String inspectorName;
    @SerializedName("INSPECTOR_DESIGNATION")
    public String inspectorDesignation;
    /**
     * Kept as the raw string from the server; nothing here parses or checks its format.
     */
    @SerializedName("INSPECTION_DATE")
    public String date;
    /**
     * With no SerializedName, Gson under its default naming reads this field only from a JSON key
     * spelled exactly subRec09; the same holds for subRec10 through subRec13.
     */
    public String subRec09;
    public String subRec10;
    public String subRec11;
    public String subRec12;
    public String subRec13;

    /**
     * This is the only constructor and it takes arguments, so Gson cannot call it; Gson creates
     * instances without running any constructor, and the fields then hold only what the JSON
     * supplies.
     */
    public PrevInspectionX(String suggestions, String inspectorName, String inspectorDesignation, String date) {
        this.suggestions = suggestions;
        this.inspectorName = inspectorName;
        this.inspectorDesignation = inspectorDesignation;
        this.date = date;

        subRec09 = subRec09;
        subRec10 = subRec10;
        subRec11 = subRec11;
        subRec12 = subRec12;
        subRec13 = subRec13;
    }

    /**
     * Prints all nine fields, including the five subRec values, which is useful when logging a
     * parsed response.
     */
    @Override
    public String toString() {
        return "PrevInspectionX{" +
                "suggestions='" + suggestions + '\'' +
                ", inspectorName='" + inspectorName + '\'' +
                ", inspectorDesignation='" + inspectorDesignation + '\'' +
                ", date='" + date + '\'' +
                ", subRec09='" + subRec09 + '\'' +
                ", subRec10='" + subRec10 + '\'' +
                ", subRec11='" + subRec11 + '\'' +
                ", subRec12='" + subRec12 + '\'' +
                ", subRec13='" + subRec13 + '\'' +
                '}';
    }

    public String getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(String suggestions) {
        this.suggestions = suggestions;
    }

    public String getInspectorName() {
        return inspectorName;
    }

    public void setInspectorName(String inspectorName) {
        this.inspectorName = inspectorName;
    }

    public String getInspectorDesignation() {
        return inspectorDesignation;
    }

    public void setInspectorDesignation(String inspectorDesignation) {
        this.inspectorDesignation = inspectorDesignation;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSubRec09() {
        return subRec09;
    }

    public void setSubRec09(String subRec09) {
        this.subRec09 = subRec09;
    }

    public String getSubRec10() {
        return subRec10;
    }

    public void setSubRec10(String subRec10) {
        this.subRec10 = subRec10;
    }

    public String getSubRec11() {
        return subRec11;
    }

    public void setSubRec11(String subRec11) {
        this.subRec11 = subRec11;
    }

    public String getSubRec12() {
        return subRec12;
    }

    public void setSubRec12(String subRec12) {
        this.subRec12 = subRec12;
    }

    public String getSubRec13() {
        return subRec13;
    }

    public void setSubRec13(String subRec13) {
        this.subRec13 = subRec13;
    }
}
