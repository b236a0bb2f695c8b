/*
 * Carries the part of a form row the list screen needs. The constructor sets all seven fields, and
 * getters expose all of them except netDataStatus, which only toString reads.
 */
package com.dalvevik.dpe.forms.models.listmodel;

/**
 * One row of the form list. status: 0 not full, 1 not sent, 2 sent. visitType is null for a
 * normal form and set for a Covid one.
 */
public class FormListItem {
    private int id;
    private int status;
    private int netDataStatus;
    private String schoolCode;
    private String schoolName;
    /**
     * A single display string; which of the row's times it holds is decided by whoever builds the
     * item.
     */
    private String date;
    private String visitType;

    public FormListItem(int id, int status, int netDataStatus, String schoolCode, String schoolName, String date, String visitType) {
        this.id = id;
        this.status = status;
        this.netDataStatus = netDataStatus;
        this.schoolCode = schoolCode;
        this.schoolName = schoolName;
        this.date = date;
        this.visitType = visitType;
    }

    @Override
    public String toString() {
        return "FormListItem{" +
                "id=" + id +
                ", status=" + status +
                ", netDataStatus=" + netDataStatus +
                ", schoolCode='" + schoolCode + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", date='" + date + '\'' +
                ", visitType='" + visitType + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    /**
     * Only 0, 1 and 2 are given a meaning above; no other value is checked here.
     */
    public int getStatus() {
        return status;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getDate() {
        return date;
    }

    public String getVisitType() {
        return visitType;
    }
}
