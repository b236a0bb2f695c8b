package com.dalvevik.dpe.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One school of a union's list. The id is the school code used for every later call.
 */
public class SchoolX {
    @SerializedName("ROW_ID")
    private String id;
    @SerializedName("SCHOOL_NAME")
    private String name;
    @SerializedName("SCHOOL_NAME_BANGLA")
    private String nameBangla;

    public SchoolX(String id, String name, String nameBangla) {
        this.id = id;
        this.name = name;
        this.nameBangla = nameBangla;
    }

    @Override
    public String toString() {
        return "SchoolX{" +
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
