/*
 * Holds eighteen int counts, one English and one Bangla value for each of nine class levels
 * numbered 00 to 08, plus a free-text comment. The single constructor sets all nineteen values by
 * position. After that, each value can be read or replaced on its own. Nothing here sums,
 * validates or relates the counts. toString lists every field in declaration order for debugging.
 */
package com.dalvevik.dpe.forms.models.formmodel;

public class Odow {
    /**
     * Fields come in pairs per class level, English before Bangla. Keep this pattern when adding a
     * level so that the fields, the constructor and toString stay in step.
     */
    protected int class00English;
    protected int class00Bangla;
    protected int class01English;
    protected int class01Bangla;
    protected int class02English;
    protected int class02Bangla;
    protected int class03English;
    protected int class03Bangla;
    protected int class04English;
    protected int class04Bangla;
    protected int class05English;
    protected int class05Bangla;
    protected int class06English;
    protected int class06Bangla;
    protected int class07English;
    protected int class07Bangla;
    protected int class08English;
    protected int class08Bangla;
    /**
     * The only non-numeric field. It may be null or empty, since nothing checks it.
     */
    protected String comments;

    /**
     * With eighteen int parameters in a row, a swapped pair compiles and silently stores a count
     * under the wrong level or language. Callers must follow the English-then-Bangla order for
     * each level, from 00 up to 08.
     */
    public Odow(int class00English,
                int class00Bangla,
                int class01English,
                int class01Bangla,
                int class02English,
                int class02Bangla,
                int class03English,
                int class03Bangla,
                int class04English,
                int class04Bangla,
                int class05English,
                int class05Bangla,
                int class06English,
                int class06Bangla,
                int class07English,
                int class07Bangla,
                int class08English,
                int class08Bangla,
                String comments) {
        // Each argument goes to its same-named field with no range check, so negative counts are
        // kept as given.
        this.class00English = class00English;
        this.class00Bangla = class00Bangla;
        this.class01English = class01English;
        this.class01Bangla = class01Bangla;
        this.class02English = class02English;
        this.class02Bangla = class02Bangla;
        this.class03English = class03English;
        this.class03Bangla = class03Bangla;
        this.class04English = class04English;
        this.class04Bangla = class04Bangla;
        this.class05English = class05English;
        this.class05Bangla = class05Bangla;
        this.class06English = class06English;
        this.class06Bangla = class06Bangla;
        this.class07English = class07English;
        this.class07Bangla = class07Bangla;
        this.class08English = class08English;
        this.class08Bangla = class08Bangla;
        // The string is stored by reference. Because String is immutable, the caller cannot change
        // it afterwards; only setComments can replace it.
        this.comments = comments;
    }

    @Override
    public String toString() {
        // Ints print unquoted and the comment prints in single quotes, so a null comment shows as
        // 'null'.
        return "Odow{" +
                "class00English=" + class00English +
                ", class00Bangla=" + class00Bangla +
                ", class01English=" + class01English +
                ", class01Bangla=" + class01Bangla +
                ", class02English=" + class02English +
                ", class02Bangla=" + class02Bangla +
                ", class03English=" + class03English +
                ", class03Bangla=" + class03Bangla +
                ", class04English=" + class04English +
                ", class04Bangla=" + class04Bangla +
                ", class05English=" + class05English +
                ", class05Bangla=" + class05Bangla +
                ", class06English=" + class06English +
                ", class06Bangla=" + class06Bangla +
                ", class07English=" + class07English +
                ", class07Bangla=" + class07Bangla +
                ", class08English=" + class08English +
                ", class08Bangla=" + class08Bangla +
                ", comments='" + comments + '\'' +
                '}';
    }

    /**
     * Getters and setters map one-to-one onto the fields. A setter replaces a single count without
     * touching the other value of its pair.
     */
    public int getClass00English() {
        return class00English;
    }

    public void setClass00English(int class00English) {
        this.class00English = class00English;
    }

    public int getClass00Bangla() {
        return class00Bangla;
    }

    public void setClass00Bangla(int class00Bangla) {
        this.class00Bangla = class00Bangla;
    }

    public int getClass01English() {
        return class01English;
    }

    public void setClass01English(int class01English) {
        this.class01English = class01English;
    }

    public int getClass01Bangla() {
        return class01Bangla;
    }

    public void setClass01Bangla(int class01Bangla) {
        this.class01Bangla = class01Bangla;
    }

    public int getClass02English() {
        return class02English;
    }

    public void setClass02English(int class02English) {
        this.class02English = class02English;
    }

    public int getClass02Bangla() {
        return class02Bangla;
    }

    public void setClass02Bangla(int class02Bangla) {
        this.class02Bangla = class02Bangla;
    }

    public int getClass03English() {
        return class03English;
    }

    public void setClass03English(int class03English) {
        this.class03English = class03English;
    }

    public int getClass03Bangla() {
        return class03Bangla;
    }

    public void setClass03Bangla(int class03Bangla) {
        this.class03Bangla = class03Bangla;
    }

    public int getClass04English() {
        return class04English;
    }

    public void setClass04English(int class04English) {
        this.class04English = class04English;
    }

    public int getClass04Bangla() {
        return class04Bangla;
    }

    public void setClass04Bangla(int class04Bangla) {
        this.class04Bangla = class04Bangla;
    }

    public int getClass05English() {
        return class05English;
    }

    public void setClass05English(int class05English) {
        this.class05English = class05English;
    }

    public int getClass05Bangla() {
        return class05Bangla;
    }

    public void setClass05Bangla(int class05Bangla) {
        this.class05Bangla = class05Bangla;
    }

    public int getClass06English() {
        return class06English;
    }

    public void setClass06English(int class06English) {
        this.class06English = class06English;
    }

    public int getClass06Bangla() {
        return class06Bangla;
    }

    public void setClass06Bangla(int class06Bangla) {
        this.class06Bangla = class06Bangla;
    }

    public int getClass07English() {
        return class07English;
    }

    public void setClass07English(int class07English) {
        this.class07English = class07English;
    }

    public int getClass07Bangla() {
        return class07Bangla;
    }

    public void setClass07Bangla(int class07Bangla) {
        this.class07Bangla = class07Bangla;
    }

    /**
     * Class 08 is the highest level this record holds, and there is no slot beyond it.
     */
    public int getClass08English() {
        return class08English;
    }

    public void setClass08English(int class08English) {
        this.class08English = class08English;
    }

    public int getClass08Bangla() {
        return class08Bangla;
    }

    public void setClass08Bangla(int class08Bangla) {
        this.class08Bangla = class08Bangla;
    }

    /**
     * Returns the stored reference, which is null if null was passed to the constructor or setter.
     */
    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
