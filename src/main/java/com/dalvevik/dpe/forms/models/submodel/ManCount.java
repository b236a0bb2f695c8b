/*
 * Stores boy and girl counts with two optional extra counts, entry and speacial, and prints them
 * as a tuple.
 */
package com.dalvevik.dpe.forms.models.submodel;

public class ManCount {
    private int boy, girl;
    private int entry,
    speacial;
    /**
     * Each constructor leaves any count it does not take at 0, so ManCount(12, 15) reports entry
     * and speacial as 0.
     */
    public ManCount(int boy, int girl, int entry) {
        this.boy = boy;
        this.girl = girl;
        this.entry = entry;
    }

    /**
     * Adds only boy and girl and leaves out entry and speacial, so ManCount(12, 15, 3) gives 27.
     */
    public int getTotal(){
        return boy+girl;
    }

    public ManCount(int boy, int girl) {
        this.boy = boy;
        this.girl = girl;
    }

    public ManCount(int boy, int girl, int entry, int speacial) {
        this.boy = boy;
        this.girl = girl;
        this.entry = entry;
        this.speacial = speacial;
    }

    @Override
    public String toString() {
        return "ManCount{" +
                "boy=" + boy +
                ", girl=" + girl +
                ", entry=" + entry +
                ", speacial=" + speacial +
                '}';
    }

    public int getBoy() {
        return boy;
    }

    public void setBoy(int boy) {
        this.boy = boy;
    }

    public int getGirl() {
        return girl;
    }

    public void setGirl(int girl) {
        this.girl = girl;
    }

    public int getEntry() {
        return entry;
    }

    public void setEntry(int entry) {
        this.entry = entry;
    }

    public int getSpeacial() {
        return speacial;
    }

    public void setSpeacial(int speacial) {
        this.speacial = speacial;
    }

    /**
     * Prints in the fixed order boy, girl, entry, speacial; the three-argument constructor with
     * 12, 15, 3 gives "(12,15,3,0)".
     */
    public String getReport(){
        return "(" + boy + "," + girl + "," + entry + "," + speacial + ")";
    }


}
