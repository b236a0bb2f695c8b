/*
 * Gson model for one division entry: the three fields are filled from the JSON keys named in the
 * annotations, and getters expose the id and the Bangla name.
 */
package com.dalvevik.dpe.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The top level of the area lists: DistrictX.divisionId holds values of this class's id.
 */
public class DivisionX {
    @SerializedName("DIV_ID")
    private String id;
    @SerializedName("DIV_NAME_ENG")
    private String name;
    @SerializedName("DIV_NAME_BAN")
    private String nameBangla;

    /**
     * Lets code build an entry directly, without going through Gson.
     */
    public DivisionX(String id, String name, String nameBangla) {
        this.id = id;
        this.name = name;
        this.nameBangla = nameBangla;
    }

    @Override
    public String toString() {
        return "DivisionX{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", nameBangla='" + nameBangla + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getNameBangla() {
        return nameBangla;
    }
}
