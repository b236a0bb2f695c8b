/*
 * Holds three text values, grade, grade year and shift, all set by the only constructor and
 * changeable through setters. toString gives a one-line form and getReport gives one line per
 * value.
 */
package com.dalvevik.dpe.forms.models.formmodel;

public class Form04 {

    private String grade;
    private String gradeYear;
    private String shift;

    //region constructor(s)
    public Form04(String grade, String gradeYear, String shift) {
        this.grade = grade;
        this.gradeYear = gradeYear;
        this.shift = shift;
    }
    //endregion

    //region other(s)
    @Override
    public String toString() {
        return "Form04{" +
                "grade='" + grade + '\'' +
                ", gradeYear='" + gradeYear + '\'' +
                ", shift='" + shift + '\'' +
                '}';
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGradeYear() {
        return gradeYear;
    }

    public void setGradeYear(String gradeYear) {
        this.gradeYear = gradeYear;
    }

    public String getShift() {
        return shift;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    /**
     * Puts each value on its own line as "name : value", with no trailing newline; a null value
     * prints as null.
     */
    public String getReport() {
        return "grade : " + grade +
                "\ngradeYear : " + gradeYear +
                "\nshift : " + shift;
    }

    // endregion
}
