/*
 * Holds one district record that Gson builds from JSON keys DIS_ID, DIS_NAME_ENG, DIS_NAME_BAN and
 * DIV_ID. DIV_ID links the district to its parent division. ThanaX records point back to a
 * district through the same DIS_ID key, so lists of these objects can be filtered level by level
 * by matching string ids.
 */
package com.dalvevik.dpe.network.models;

import com.google.gson.annotations.SerializedName;

public class DistrictX {
    @SerializedName("DIS_ID")
    private String id;
    @SerializedName("DIS_NAME_ENG")
    private String name;
    @SerializedName("DIS_NAME_BAN")
    private String nameBangla;
    /**
     * Stored as a String, so match it against a division id with equals, not ==; for example,
     * division "4" matches a district whose divisionId is "4".
     */
    @SerializedName("DIV_ID")
    private String divisionId;

    /**
     * Gson calls this no-argument constructor when building instances, so a field whose key is
     * missing from the JSON stays null.
     */
    public DistrictX() {
    }

    public DistrictX(String id, String name, String nameBangla, String divisionId) {
        this.id = id;
        this.name = name;
        this.nameBangla = nameBangla;
        this.divisionId = divisionId;
    }

    @Override
    public String toString() {
        return "DistrictX{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", nameBangla='" + nameBangla + '\'' +
                ", divisionId='" + divisionId + '\'' +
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

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }
}
