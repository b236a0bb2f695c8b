/*
 * Holds a HomeWork and a TaskStatus together with three int positions, all exposed through plain
 * accessors. The class never reads the positions itself, and toString nests the two objects' own
 * strings.
 */
package com.dalvevik.dpe.forms.models.formmodel;

public class Form9e {
    private HomeWork homeWork;
    private TaskStatus status;
    /**
     * The three positions are plain ints with no range check, so any value is kept, including a
     * negative one.
     */
    private int spHomeWorkPos;
    private int spBanglaPos;
    private int spEnglishPos;

    /**
     * Both objects are kept by reference, not copied, so later changes made through the caller's
     * HomeWork or TaskStatus show up here.
     */
    public Form9e(HomeWork homeWork, TaskStatus status,
                  int spHomeWorkPos,
                  int spBanglaPos,
                  int spEnglishPos) {
        this.homeWork = homeWork;
        this.status = status;

        this.spHomeWorkPos = spHomeWorkPos;
        this.spBanglaPos = spBanglaPos;
        this.spEnglishPos = spEnglishPos;
    }

    @Override
    public String toString() {
        // A null object prints as the text null, since string concatenation turns a null reference
        // into that word.
        return "Form9e{" +
                "homeWork=" + homeWork +
                ", status=" + status +
                ", spHomeWorkPos=" + spHomeWorkPos +
                ", spBanglaPos=" + spBanglaPos +
                ", spEnglishPos=" + spEnglishPos +
                '}';
    }

    public int getSpHomeWorkPos() {
        return spHomeWorkPos;
    }

    public void setSpHomeWorkPos(int spHomeWorkPos) {
        this.spHomeWorkPos = spHomeWorkPos;
    }

    public int getSpBanglaPos() {
        return spBanglaPos;
    }

    public void setSpBanglaPos(int spBanglaPos) {
        this.spBanglaPos = spBanglaPos;
    }

    public int getSpEnglishPos() {
        return spEnglishPos;
    }

    public void setSpEnglishPos(int spEnglishPos) {
        this.spEnglishPos = spEnglishPos;
    }

    public HomeWork getHomeWork() {
        return homeWork;
    }

    public void setHomeWork(HomeWork homeWork) {
        this.homeWork = homeWork;
    }

    public TaskStatus getStatus() {
        return status;
    }

    public void setStatus(TaskStatus status) {
        this.status = status;
    }
}
