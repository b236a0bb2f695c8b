/*
 * Holds one union record read by Gson from UNION_ID, UNION_NAME_ENG, UNION_NAME_BAN and THANA_ID,
 * the level below ThanaX among these location models.
 */
package com.dalvevik.dpe.network.models;

import com.google.gson.annotations.SerializedName;

public class UnionX {
    @SerializedName("UNION_ID")
    private String id;
    @SerializedName("UNION_NAME_ENG")
    private String name;
    @SerializedName("UNION_NAME_BAN")
    private String nameBangla;
    /**
     * Links to ThanaX through the THANA_ID key; to list the unions of a chosen thana, keep those
     * whose thanaId equals that thana's id string.
     */
    @SerializedName("THANA_ID")
    private String thanaId;

    /**
     * Gson uses this constructor, so fields whose keys are absent stay null.
     */
    public UnionX() {
    }

    public UnionX(String id, String name, String nameBangla, String thanaId) {
        this.id = id;
        this.name = name;
        this.nameBangla = nameBangla;
        this.thanaId = thanaId;
    }

    @Override
    public String toString() {
        return "UnionX{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", nameBangla='" + nameBangla + '\'' +
                ", thanaId='" + thanaId + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameBangla() {
        return nameBangla;
    }

    public void setNameBangla(String nameBangla) {
        this.nameBangla = nameBangla;
    }

    public String getThanaId() {
        return thanaId;
    }

    public void setThanaId(String thanaId) {
        this.thanaId = thanaId;
    }
}
