/*
 * Holds one thana record read by Gson from THANA_ID, THANA_NAME_ENG, THANA_NAME_BAN and DIS_ID. It
 * sits between DistrictX and UnionX: its DIS_ID matches a district's id, and UnionX records carry
 * THANA_ID values that match this id.
 */
package com.dalvevik.dpe.network.models;

import com.google.gson.annotations.SerializedName;

public class ThanaX {
    @SerializedName("THANA_ID")
    private String id;
    @SerializedName("THANA_NAME_ENG")
    private String name;
    @SerializedName("THANA_NAME_BAN")
    private String nameBangla;
    /**
     * Uses the same DIS_ID key as DistrictX's id and is also a String, so compare the two with
     * equals; district id "3" matches a thana whose districtId is "3".
     */
    @SerializedName("DIS_ID")
    private String districtId;

    /**
     * Gson uses this constructor, so fields whose keys are absent stay null.
     */
    public ThanaX() {
    }

    public ThanaX(String id, String name, String nameBangla, String districtId) {
        this.id = id;
        this.name = name;
        this.nameBangla = nameBangla;
        this.districtId = districtId;
    }

    @Override
    public String toString() {
        return "ThanaX{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", nameBangla='" + nameBangla + '\'' +
                ", districtId='" + districtId + '\'' +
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

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }
}
