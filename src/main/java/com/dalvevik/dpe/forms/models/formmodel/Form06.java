/*
 * Holds ten text answers named queA through queJ, all set by the only constructor and each
 * replaceable by its setter. toString renders them on one line with quoted values. getReport puts
 * each answer on its own line as "name : value". No answer is checked, so any may be null and
 * prints as null.
 */
package com.dalvevik.dpe.forms.models.formmodel;

public class Form06 {

    /**
     * The ten answer fields follow the same A to J order as the constructor parameters. All are
     * Strings, so swapped positional arguments still compile.
     */
    private String queA;
    private String queB;
    private String queC;
    private String queD;
    private String queE;
    private String queF;
    private String queG;
    private String queH;
    private String queI;
    private String queJ;

    /**
     * Takes the answers in A to J order. There is no no-argument constructor, so every instance
     * needs all ten values up front, though null is accepted.
     */
    public Form06(String queA, String queB, String queC, String queD, String queE, String queF, String queG, String queH, String queI, String queJ) {
        this.queA = queA;
        this.queB = queB;
        this.queC = queC;
        this.queD = queD;
        this.queE = queE;
        this.queF = queF;
        this.queG = queG;
        this.queH = queH;
        this.queI = queI;
        this.queJ = queJ;
    }

    @Override
    public String toString() {
        return "Form06{" +
                "queA='" + queA + '\'' +
                ", queB='" + queB + '\'' +
                ", queC='" + queC + '\'' +
                ", queD='" + queD + '\'' +
                ", queE='" + queE + '\'' +
                ", queF='" + queF + '\'' +
                ", queG='" + queG + '\'' +
                ", queH='" + queH + '\'' +
                ", queI='" + queI + '\'' +
                ", queJ='" + queJ + '\'' +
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

    public String getQueF() {
        return queF;
    }

    public void setQueF(String queF) {
        this.queF = queF;
    }

    public String getQueG() {
        return queG;
    }

    public void setQueG(String queG) {
        this.queG = queG;
    }

    public String getQueH() {
        return queH;
    }

    public void setQueH(String queH) {
        this.queH = queH;
    }

    public String getQueI() {
        return queI;
    }

    public void setQueI(String queI) {
        this.queI = queI;
    }

    public String getQueJ() {
        return queJ;
    }

    public void setQueJ(String queJ) {
        this.queJ = queJ;
    }

    /**
     * Produces ten lines with no trailing newline, the same "name : value" layout that Form04 and
     * Form05 use in their getReport.
     */
    public String getReport() {
        String report = "queA : " + queA +
                        "\nqueB : " + queB +
                        "\nqueC : " + queC +
                        "\nqueD : " + queD +
                       "\nqueE : " + queE +
                       "\nqueF : " + queF +
                       "\nqueG : " + queG +
                        "\nqueH : " + queH +
                        "\nqueI : " + queI +
                       "\nqueJ : " + queJ;
        return report;
    }
}
