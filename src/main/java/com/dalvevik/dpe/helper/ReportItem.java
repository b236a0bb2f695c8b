package com.dalvevik.dpe.helper;

/**
 * One row of the list report: the section number as shown (e.g. "০৫") and its report text.
 */
public class ReportItem {
    private String id;
    private String report;
    private int type;

    public ReportItem(String id, String report, int type) {
        this.id = id;
        this.report = report;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getReport() {
        return report;
    }
}
