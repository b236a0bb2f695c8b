/*
 * Holds one year's row of counts plus a comment, exposed through plain getters and setters.
 * getReport formats it as a year label followed by a tuple.
 */
package com.dalvevik.dpe.forms.models.submodel;

public class Result {
    /**
     * No relation between these counts is checked; for instance pass is never compared with exam,
     * so the values are stored and printed as given.
     */
    private int year, addmitted, dr, exam, pass, talentpool, normal;
    private String comment;

    /**
     * Stores all values unchanged; comment may be null and is shown only by toString.
     */
    public Result(int year, int addmitted, int dr, int exam, int pass, int talentpool, int normal, String comment) {
        this.year = year;
        this.addmitted = addmitted;
        this.dr = dr;
        this.exam = exam;
        this.pass = pass;
        this.talentpool = talentpool;
        this.normal = normal;
        this.comment = comment;
    }

    @Override
    public String toString() {
        return "Result{" +
                "year=" + year +
                ", addmitted=" + addmitted +
                ", dr=" + dr +
                ", exam=" + exam +
                ", pass=" + pass +
                ", talentpool=" + talentpool +
                ", normal=" + normal +
                ", comment='" + comment + '\'' +
                '}';
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getAddmitted() {
        return addmitted;
    }

    public void setAddmitted(int addmitted) {
        this.addmitted = addmitted;
    }

    public int getDr() {
        return dr;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public int getExam() {
        return exam;
    }

    public void setExam(int exam) {
        this.exam = exam;
    }

    public int getPass() {
        return pass;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    public int getTalentpool() {
        return talentpool;
    }

    public void setTalentpool(int talentpool) {
        this.talentpool = talentpool;
    }

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Prints the year, then the six counts in field order, and omits comment. With addmitted 40,
     * dr 2, exam 38, pass 35, talentpool 5 and normal 30, the tuple after the year and colon reads
     * "(40,2,38,35,5,30)".
     */
    public String getReport(){
        return year + " : (" + addmitted +
                "," + dr + "," + exam + "," + pass + "," + talentpool + "," +
                normal + ")";
    }
}
