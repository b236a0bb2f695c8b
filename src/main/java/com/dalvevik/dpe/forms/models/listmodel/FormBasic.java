/*
 * Carries the twelve columns of one form-table row. It has no getters, so toString is the only
 * place its values are read.
 */
package com.dalvevik.dpe.forms.models.listmodel;

/**
 * One row of the form table. visitType is null for a normal form.
 */
public class FormBasic {
    private int id;
    private String userId;
    private int status;
    private int netDataStatus;
    private String schoolCode;
    private String schoolName;
    private String timeUpload;
    private String timeStart;
    private String timeEnd;
    private String lat;
    private String lon;
    private String visitType;

    /**
     * The three times arrive as upload, start, end, while the table declares them start, end,
     * upload, so callers must match arguments by name, not by column position.
     */
    public FormBasic(int id, String userId, int status, int netDataStatus, String schoolCode, String schoolName,
                     String timeUpload, String timeStart, String timeEnd, String lat, String lon, String visitType) {
        this.id = id;
        this.userId = userId;
        this.status = status;
        this.netDataStatus = netDataStatus;
        this.schoolCode = schoolCode;
        this.schoolName = schoolName;
        this.timeUpload = timeUpload;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.lat = lat;
        this.lon = lon;
        this.visitType = visitType;
    }

    @Override
    public String toString() {
        return "FormBasic{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", status=" + status +
                ", netDataStatus=" + netDataStatus +
                ", schoolCode='" + schoolCode + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", timeUpload='" + timeUpload + '\'' +
                ", timeStart='" + timeStart + '\'' +
                ", timeEnd='" + timeEnd + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", visitType='" + visitType + '\'' +
                '}';
    }
}
