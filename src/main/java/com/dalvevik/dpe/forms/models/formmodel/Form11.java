/*
 * Holds five free-text answers and prints them as a labelled block, one answer per line.
 */
package com.dalvevik.dpe.forms.models.formmodel;

/**
 * Form11 model class.
 */
public class Form11 {
    private String queA;
    private String queB;
    private String queC;
    private String queD;
    private String queE;

    /**
     * Arguments are stored by position in A to E order; all are Strings, so swapped arguments
     * compile without complaint.
     */
    public Form11(String queA, String queB, String queC, String queD, String queE) {
        this.queA = queA;
        this.queB = queB;
        this.queC = queC;
        this.queD = queD;
        this.queE = queE;
    }

    @Override
    public String toString() {
        return "Form11{" +
                "queA='" + queA + '\'' +
                ", queB='" + queB + '\'' +
                ", queC='" + queC + '\'' +
                ", queD='" + queD + '\'' +
                ", queE='" + queE + '\'' +
                '}';
    }

    public String getQueA() {
        return queA;
    }

    public void setQueA(String queA) {
        this.queA = queA;
    }

    public String getQueB() {
        return queB;
    }

    public void setQueB(String queB) {
        this.queB = queB;
    }

    public String getQueC() {
        return queC;
    }

    public void setQueC(String queC) {
        this.queC = queC;
    }

    public String getQueD() {
        return queD;
    }

    public void setQueD(String queD) {
        this.queD = queD;
    }

    public String getQueE() {
        return queE;
    }

    public void setQueE(String queE) {
        this.queE = queE;
    }

    /**
     * Each field gets its own "name : value" line ending in a newline, the last one included, so
     * text appended after this starts on a fresh line; a null answer prints as "null" rather than
     * failing.
     */
    public String getReport() {
        return "queA : " + queA + "\n" +
                "queB : " + queB + "\n" +
                "queC : " + queC + "\n" +
                "queD : " + queD + "\n" +
                "queE : " + queE + "\n";
    }
}
