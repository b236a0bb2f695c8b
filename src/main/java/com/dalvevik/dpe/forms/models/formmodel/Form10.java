/*
 * Groups three Result entries with a free-text comment and renders them as a plain-text report
 * under a fixed header line.
 */
package com.dalvevik.dpe.forms.models.formmodel;

import com.dalvevik.dpe.forms.models.submodel.Result;

/**
 * Form10 model class.
 */
public class Form10 {
    /**
     * Kept in this order; getReport prints them as the first, second and third blocks under its
     * header.
     */
    private Result result01;
    private Result result02;
    private Result result03;
    private String comment;

    public Form10(Result result01, Result result02, Result result03, String comment) {
        this.result01 = result01;
        this.result02 = result02;
        this.result03 = result03;
        this.comment = comment;
    }

    @Override
    public String toString() {
        return "Form10{" +
                "result01=" + result01 +
                ", result02=" + result02 +
                ", result03=" + result03 +
                ", comment='" + comment + '\'' +
                '}';
    }

    public Result getResult01() {
        return result01;
    }

    public void setResult01(Result result01) {
        this.result01 = result01;
    }

    public Result getResult02() {
        return result02;
    }

    public void setResult02(Result result02) {
        this.result02 = result02;
    }

    public Result getResult03() {
        return result03;
    }

    public void setResult03(Result result03) {
        this.result03 = result03;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * All three Result fields must be non-null because getReport is called on each one; a null
     * comment prints as the text "null". The fixed header line is placed in front of the joined
     * content.
     */
    public String getReport() {
        String content = result01.getReport() + "\n" + result02.getReport() + "\n" +
                result03.getReport() + "\nComment: " + comment;
        return "Year: (addmitted,dr,exam,pass,talentpool,normal)\n" + content;
    }
}
