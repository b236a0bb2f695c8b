/*
 * Stores four headmaster quality ratings, each kept as display text and also as an integer
 * position passed separately to the constructor. The constructor takes the four texts first and
 * then the four positions in the same order, so position n belongs with text n. getReport prints
 * only the texts; the positions are reachable only through their accessors and toString.
 */
package com.dalvevik.dpe.forms.models.formmodel;

public class Form15 {

    /**
     * Rating texts numbered 01 to 04. The number ties each text to the Pos field with the same
     * number.
     */
    private String headmasterQuality01;
    private String headmasterQuality02;
    private String headmasterQuality03;
    private String headmasterQuality04;

    /**
     * Positions matching the texts above. Nothing here keeps a text and its position in agreement,
     * so setting one alone leaves them out of step.
     */
    private int headmasterQuality01Pos;
    private int headmasterQuality02Pos;
    private int headmasterQuality03Pos;
    private int headmasterQuality04Pos;

    public Form15(String headmasterQuality01, String headmasterQuality02,
                  String headmasterQuality03, String headmasterQuality04,
                  int headmasterQuality01Pos, int headmasterQuality02Pos,
                  int headmasterQuality03Pos, int headmasterQuality04Pos) {

        this.headmasterQuality01 = headmasterQuality01;
        this.headmasterQuality02 = headmasterQuality02;
        this.headmasterQuality03 = headmasterQuality03;
        this.headmasterQuality04 = headmasterQuality04;

        this.headmasterQuality01Pos = headmasterQuality01Pos;
        this.headmasterQuality02Pos = headmasterQuality02Pos;
        this.headmasterQuality03Pos = headmasterQuality03Pos;
        this.headmasterQuality04Pos = headmasterQuality04Pos;
    }

    @Override
    public String toString() {
        // Unlike getReport, this includes the four positions as well as the texts.
        return "Form15{" +
                "headmasterQuality01='" + headmasterQuality01 + '\'' +
                ", headmasterQuality02='" + headmasterQuality02 + '\'' +
                ", headmasterQuality03='" + headmasterQuality03 + '\'' +
                ", headmasterQuality04='" + headmasterQuality04 + '\'' +
                ", headmasterQuality01Pos=" + headmasterQuality01Pos +
                ", headmasterQuality02Pos=" + headmasterQuality02Pos +
                ", headmasterQuality03Pos=" + headmasterQuality03Pos +
                ", headmasterQuality04Pos=" + headmasterQuality04Pos +
                '}';
    }

    /**
     * Text accessors. A change made here shows up in the next getReport call.
     */
    public String getHeadmasterQuality01() {
        return headmasterQuality01;
    }

    public void setHeadmasterQuality01(String headmasterQuality01) {
        this.headmasterQuality01 = headmasterQuality01;
    }

    public String getHeadmasterQuality02() {
        return headmasterQuality02;
    }

    public void setHeadmasterQuality02(String headmasterQuality02) {
        this.headmasterQuality02 = headmasterQuality02;
    }

    public String getHeadmasterQuality03() {
        return headmasterQuality03;
    }

    public void setHeadmasterQuality03(String headmasterQuality03) {
        this.headmasterQuality03 = headmasterQuality03;
    }

    public String getHeadmasterQuality04() {
        return headmasterQuality04;
    }

    public void setHeadmasterQuality04(String headmasterQuality04) {
        this.headmasterQuality04 = headmasterQuality04;
    }

    /**
     * Position accessors, which getReport never reads.
     */
    public int getHeadmasterQuality01Pos() {
        return headmasterQuality01Pos;
    }

    public void setHeadmasterQuality01Pos(int headmasterQuality01Pos) {
        this.headmasterQuality01Pos = headmasterQuality01Pos;
    }

    public int getHeadmasterQuality02Pos() {
        return headmasterQuality02Pos;
    }

    public void setHeadmasterQuality02Pos(int headmasterQuality02Pos) {
        this.headmasterQuality02Pos = headmasterQuality02Pos;
    }

    public int getHeadmasterQuality03Pos() {
        return headmasterQuality03Pos;
    }

    public void setHeadmasterQuality03Pos(int headmasterQuality03Pos) {
        this.headmasterQuality03Pos = headmasterQuality03Pos;
    }

    public int getHeadmasterQuality04Pos() {
        return headmasterQuality04Pos;
    }

    public void setHeadmasterQuality04Pos(int headmasterQuality04Pos) {
        this.headmasterQuality04Pos = headmasterQuality04Pos;
    }

    public String getReport() {
        // Four 'name : value' lines, each ending with a newline, including the last, unlike the
        // Form13d report. The char '\n' joins as a newline character because the expression to its
        // left is already a String. A null text prints as null.
        return  "headmasterQuality01 : "+headmasterQuality01       +'\n'+
                "headmasterQuality02 : "+headmasterQuality02       +'\n'+
                "headmasterQuality03 : "+headmasterQuality03       +'\n'+
                "headmasterQuality04 : "+headmasterQuality04       +'\n';
    }
}
