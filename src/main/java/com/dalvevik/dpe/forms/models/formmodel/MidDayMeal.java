/*
 * Records a running flag and a count of students, with accessors and a debug string. The fields
 * are protected, so subclasses and same-package classes can reach them directly.
 */
package com.dalvevik.dpe.forms.models.formmodel;

public class MidDayMeal {
    protected boolean isRunning;
    /**
     * Stored as given. Nothing keeps the count non-negative or within any bound.
     */
    protected int studentsBroughtFood;

    /**
     * The only constructor requires both values, so there is no implicit default state.
     */
    public MidDayMeal(boolean isRunning, int studentsBroughtFood) {
        this.isRunning = isRunning;
        this.studentsBroughtFood = studentsBroughtFood;
    }

    @Override
    public String toString() {
        return "MidDayMeal{" +
                "isRunning=" + isRunning +
                ", studentsBroughtFood=" + studentsBroughtFood +
                '}';
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    public int getStudentsBroughtFood() {
        return studentsBroughtFood;
    }

    public void setStudentsBroughtFood(int studentsBroughtFood) {
        this.studentsBroughtFood = studentsBroughtFood;
    }
}
