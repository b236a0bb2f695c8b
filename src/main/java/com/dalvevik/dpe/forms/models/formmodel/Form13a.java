/*
 * Holds eight meeting and decision counts, split into an Smc group and a Pta group of four each,
 * and prints them one per line. Each group records total meetings, attendance, total decisions and
 * ignored decisions, in that order. Values come in only through the constructor or setters and go
 * out through getters, toString and getReport; nothing is computed from them.
 */
package com.dalvevik.dpe.forms.models.formmodel;

/**
 * Form13a model class.
 */
public class Form13a {
    /**
     * Plain ints with no range checks: negative values, or ignored counts above totals, are kept
     * and printed exactly as given.
     */
    private int totalMeetingSmc;
    private int attendenceSmc;
    private int totalDeceisionSmc;
    private int ignoredDeceisionSmc;

    /**
     * The same four measures as the Smc group above, recorded for Pta.
     */
    private int totalMeetingPta;
    private int attendencePta;
    private int totalDeceisionPta;
    private int ignoredDeceisionPta;

    /**
     * All eight parameters are int, so the compiler cannot catch a swapped Smc and Pta pair;
     * callers must pass the four Smc values first, then the four Pta values, each group in total
     * meetings, attendance, total decisions, ignored decisions order.
     */
    public Form13a(int totalMeetingSmc, int attendenceSmc, int totalDeceisionSmc, int ignoredDeceisionSmc, int totalMeetingPta, int attendencePta, int totalDeceisionPta, int ignoredDeceisionPta) {
        this.totalMeetingSmc = totalMeetingSmc;
        this.attendenceSmc = attendenceSmc;
        this.totalDeceisionSmc = totalDeceisionSmc;
        this.ignoredDeceisionSmc = ignoredDeceisionSmc;
        this.totalMeetingPta = totalMeetingPta;
        this.attendencePta = attendencePta;
        this.totalDeceisionPta = totalDeceisionPta;
        this.ignoredDeceisionPta = ignoredDeceisionPta;
    }

    @Override
    public String toString() {
        return "Form13a{" +
                "totalMeetingSmc=" + totalMeetingSmc +
                ", attendenceSmc=" + attendenceSmc +
                ", totalDeceisionSmc=" + totalDeceisionSmc +
                ", ignoredDeceisionSmc=" + ignoredDeceisionSmc +
                ", totalMeetingPta=" + totalMeetingPta +
                ", attendencePta=" + attendencePta +
                ", totalDeceisionPta=" + totalDeceisionPta +
                ", ignoredDeceisionPta=" + ignoredDeceisionPta +
                '}';
    }

    public int getTotalMeetingSmc() {
        return totalMeetingSmc;
    }

    public void setTotalMeetingSmc(int totalMeetingSmc) {
        this.totalMeetingSmc = totalMeetingSmc;
    }

    public int getAttendenceSmc() {
        return attendenceSmc;
    }

    public void setAttendenceSmc(int attendenceSmc) {
        this.attendenceSmc = attendenceSmc;
    }

    public int getTotalDeceisionSmc() {
        return totalDeceisionSmc;
    }

    public void setTotalDeceisionSmc(int totalDeceisionSmc) {
        this.totalDeceisionSmc = totalDeceisionSmc;
    }

    public int getIgnoredDeceisionSmc() {
        return ignoredDeceisionSmc;
    }

    public void setIgnoredDeceisionSmc(int ignoredDeceisionSmc) {
        this.ignoredDeceisionSmc = ignoredDeceisionSmc;
    }

    public int getTotalMeetingPta() {
        return totalMeetingPta;
    }

    public void setTotalMeetingPta(int totalMeetingPta) {
        this.totalMeetingPta = totalMeetingPta;
    }

    public int getAttendencePta() {
        return attendencePta;
    }

    public void setAttendencePta(int attendencePta) {
        this.attendencePta = attendencePta;
    }

    public int getTotalDeceisionPta() {
        return totalDeceisionPta;
    }

    public void setTotalDeceisionPta(int totalDeceisionPta) {
        this.totalDeceisionPta = totalDeceisionPta;
    }

    public int getIgnoredDeceisionPta() {
        return ignoredDeceisionPta;
    }

    public void setIgnoredDeceisionPta(int ignoredDeceisionPta) {
        this.ignoredDeceisionPta = ignoredDeceisionPta;
    }

    /**
     * One "name : value" line per field in declaration order, with no newline after the last, so
     * Form13's getReport supplies the separation that follows.
     */
    public String getReport() {
        return "totalMeetingSmc : " + totalMeetingSmc + "\n" +
                "attendenceSmc : " + attendenceSmc + "\n" +
                "totalDeceisionSmc : " + totalDeceisionSmc + "\n" +
                "ignoredDeceisionSmc : " + ignoredDeceisionSmc + "\n" +
                "totalMeetingPta : " + totalMeetingPta + "\n" +
                "attendencePta : " + attendencePta + "\n" +
                "totalDeceisionPta : " + totalDeceisionPta + "\n" +
                "ignoredDeceisionPta : " + ignoredDeceisionPta;
    }
}
