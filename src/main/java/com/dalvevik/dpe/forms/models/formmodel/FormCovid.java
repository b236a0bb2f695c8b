/*
 * Stores a questionnaire's answers as twenty-three strings, grouped into six sets by the P and Q
 * numbers in their names, and renders them as text. There is no constructor, so every answer
 * starts null until its setter is called. No method checks, trims or normalises a value. toString
 * and getReport emit the same field list in the same order; getReport only drops the class-name
 * prefix and the enclosing braces.
 */
package com.dalvevik.dpe.forms.models.formmodel;

public class FormCovid {

    /**
     * First set of three answers. Like every field here, it is written only through its setter.
     */
    private String covidP1Q1;
    private String covidP1Q2;
    private String covidP1Q3;

    private String covidP2Q1;
    private String covidP2Q2;
    private String covidP2Q3;

    /**
     * P2Q4 to P2Q6 are declared apart from P2Q1 to P2Q3, and their accessors sit at the end of the
     * class. Both text methods still print them straight after P2Q3.
     */
    private String covidP2Q4;
    private String covidP2Q5;
    private String covidP2Q6;

    /**
     * The P3 set has five answers, the largest set after P2.
     */
    private String covidP3Q1;
    private String covidP3Q2;
    private String covidP3Q3;
    private String covidP3Q4;
    private String covidP3Q5;

    /**
     * The P4 set has four answers. P4Q4's accessors also sit at the end of the class rather than
     * with the other P4 members.
     */
    private String covidP4Q1;
    private String covidP4Q2;
    private String covidP4Q3;
    private String covidP4Q4;

    /**
     * P5 and P6 hold two and three answers, which brings the total to twenty-three.
     */
    private String covidP5Q1;
    private String covidP5Q2;

    private String covidP6Q1;
    private String covidP6Q2;
    private String covidP6Q3;


    /**
     * Each getter returns the stored reference, which is null until the matching setter has run.
     */
    public String getCovidP1Q1() {
        return covidP1Q1;
    }

    /**
     * Each setter accepts any string, including null or empty. A second call simply overwrites the
     * first.
     */
    public void setCovidP1Q1(String covidP1Q1) {
        this.covidP1Q1 = covidP1Q1;
    }

    public String getCovidP1Q2() {
        return covidP1Q2;
    }

    public void setCovidP1Q2(String covidP1Q2) {
        this.covidP1Q2 = covidP1Q2;
    }

    public String getCovidP1Q3() {
        return covidP1Q3;
    }

    public void setCovidP1Q3(String covidP1Q3) {
        this.covidP1Q3 = covidP1Q3;
    }

    public String getCovidP2Q1() {
        return covidP2Q1;
    }

    public void setCovidP2Q1(String covidP2Q1) {
        this.covidP2Q1 = covidP2Q1;
    }

    public String getCovidP2Q2() {
        return covidP2Q2;
    }

    public void setCovidP2Q2(String covidP2Q2) {
        this.covidP2Q2 = covidP2Q2;
    }

    public String getCovidP2Q3() {
        return covidP2Q3;
    }

    public void setCovidP2Q3(String covidP2Q3) {
        this.covidP2Q3 = covidP2Q3;
    }

    public String getCovidP3Q1() {
        return covidP3Q1;
    }

    public void setCovidP3Q1(String covidP3Q1) {
        this.covidP3Q1 = covidP3Q1;
    }

    public String getCovidP3Q2() {
        return covidP3Q2;
    }

    public void setCovidP3Q2(String covidP3Q2) {
        this.covidP3Q2 = covidP3Q2;
    }

    public String getCovidP3Q3() {
        return covidP3Q3;
    }

    public void setCovidP3Q3(String covidP3Q3) {
        this.covidP3Q3 = covidP3Q3;
    }

    public String getCovidP3Q4() {
        return covidP3Q4;
    }

    public void setCovidP3Q4(String covidP3Q4) {
        this.covidP3Q4 = covidP3Q4;
    }

    public String getCovidP3Q5() {
        return covidP3Q5;
    }

    public void setCovidP3Q5(String covidP3Q5) {
        this.covidP3Q5 = covidP3Q5;
    }

    public String getCovidP4Q1() {
        return covidP4Q1;
    }

    public void setCovidP4Q1(String covidP4Q1) {
        this.covidP4Q1 = covidP4Q1;
    }

    public String getCovidP4Q2() {
        return covidP4Q2;
    }

    public void setCovidP4Q2(String covidP4Q2) {
        this.covidP4Q2 = covidP4Q2;
    }

    public String getCovidP4Q3() {
        return covidP4Q3;
    }

    public void setCovidP4Q3(String covidP4Q3) {
        this.covidP4Q3 = covidP4Q3;
    }

    public String getCovidP5Q1() {
        return covidP5Q1;
    }

    public void setCovidP5Q1(String covidP5Q1) {
        this.covidP5Q1 = covidP5Q1;
    }

    public String getCovidP5Q2() {
        return covidP5Q2;
    }

    public void setCovidP5Q2(String covidP5Q2) {
        this.covidP5Q2 = covidP5Q2;
    }

    public String getCovidP6Q1() {
        return covidP6Q1;
    }

    public void setCovidP6Q1(String covidP6Q1) {
        this.covidP6Q1 = covidP6Q1;
    }

    public String getCovidP6Q2() {
        return covidP6Q2;
    }

    public void setCovidP6Q2(String covidP6Q2) {
        this.covidP6Q2 = covidP6Q2;
    }

    public String getCovidP6Q3() {
        return covidP6Q3;
    }

    public void setCovidP6Q3(String covidP6Q3) {
        this.covidP6Q3 = covidP6Q3;
    }

    /**
     * These accessors for P2Q4 to P2Q6 and P4Q4 behave exactly like the earlier ones; only their
     * position in the class differs.
     */
    public String getCovidP2Q4() {
        return covidP2Q4;
    }

    public void setCovidP2Q4(String covidP2Q4) {
        this.covidP2Q4 = covidP2Q4;
    }

    public String getCovidP2Q5() {
        return covidP2Q5;
    }

    public void setCovidP2Q5(String covidP2Q5) {
        this.covidP2Q5 = covidP2Q5;
    }

    public String getCovidP2Q6() {
        return covidP2Q6;
    }

    public void setCovidP2Q6(String covidP2Q6) {
        this.covidP2Q6 = covidP2Q6;
    }

    public String getCovidP4Q4() {
        return covidP4Q4;
    }

    public void setCovidP4Q4(String covidP4Q4) {
        this.covidP4Q4 = covidP4Q4;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes with no escaping. An unset field prints as
        // 'null', and a quote inside an answer is printed as is.
        return "FormCovid{" +
                "covidP1Q1='" + covidP1Q1 + '\'' +
                ", covidP1Q2='" + covidP1Q2 + '\'' +
                ", covidP1Q3='" + covidP1Q3 + '\'' +
                ", covidP2Q1='" + covidP2Q1 + '\'' +
                ", covidP2Q2='" + covidP2Q2 + '\'' +
                ", covidP2Q3='" + covidP2Q3 + '\'' +
                ", covidP2Q4='" + covidP2Q4 + '\'' +
                ", covidP2Q5='" + covidP2Q5 + '\'' +
                ", covidP2Q6='" + covidP2Q6 + '\'' +
                ", covidP3Q1='" + covidP3Q1 + '\'' +
                ", covidP3Q2='" + covidP3Q2 + '\'' +
                ", covidP3Q3='" + covidP3Q3 + '\'' +
                ", covidP3Q4='" + covidP3Q4 + '\'' +
                ", covidP3Q5='" + covidP3Q5 + '\'' +
                ", covidP4Q1='" + covidP4Q1 + '\'' +
                ", covidP4Q2='" + covidP4Q2 + '\'' +
                ", covidP4Q3='" + covidP4Q3 + '\'' +
                ", covidP4Q4='" + covidP4Q4 + '\'' +
                ", covidP5Q1='" + covidP5Q1 + '\'' +
                ", covidP5Q2='" + covidP5Q2 + '\'' +
                ", covidP6Q1='" + covidP6Q1 + '\'' +
                ", covidP6Q2='" + covidP6Q2 + '\'' +
                ", covidP6Q3='" + covidP6Q3 + '\'' +
                '}';
    }

    public String getReport() {
        // Emits the same pairs as toString in the same order. For example, with only covidP1Q1 set
        // to "Yes", the text begins covidP1Q1='Yes', covidP1Q2='null'. No newline or trailing
        // separator is added, so the result can be placed inside a longer report.
        return "covidP1Q1='" + covidP1Q1 + '\'' +
                ", covidP1Q2='" + covidP1Q2 + '\'' +
                ", covidP1Q3='" + covidP1Q3 + '\'' +
                ", covidP2Q1='" + covidP2Q1 + '\'' +
                ", covidP2Q2='" + covidP2Q2 + '\'' +
                ", covidP2Q3='" + covidP2Q3 + '\'' +
                ", covidP2Q4='" + covidP2Q4 + '\'' +
                ", covidP2Q5='" + covidP2Q5 + '\'' +
                ", covidP2Q6='" + covidP2Q6 + '\'' +
                ", covidP3Q1='" + covidP3Q1 + '\'' +
                ", covidP3Q2='" + covidP3Q2 + '\'' +
                ", covidP3Q3='" + covidP3Q3 + '\'' +
                ", covidP3Q4='" + covidP3Q4 + '\'' +
                ", covidP3Q5='" + covidP3Q5 + '\'' +
                ", covidP4Q1='" + covidP4Q1 + '\'' +
                ", covidP4Q2='" + covidP4Q2 + '\'' +
                ", covidP4Q3='" + covidP4Q3 + '\'' +
                ", covidP4Q4='" + covidP4Q4 + '\'' +
                ", covidP5Q1='" + covidP5Q1 + '\'' +
                ", covidP5Q2='" + covidP5Q2 + '\'' +
                ", covidP6Q1='" + covidP6Q1 + '\'' +
                ", covidP6Q2='" + covidP6Q2 + '\'' +
                ", covidP6Q3='" + covidP6Q3 + '\'';
    }
}
