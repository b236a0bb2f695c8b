/*
 * Holds one complete submission: an integer id plus one object per form section, from Form00
 * through Form17, with four Form9 parts and a FormCovid section. An instance is either built empty
 * and filled by setters, or filled at once through the all-argument constructor. Any section not
 * set stays null. toString and getReport render every section by string concatenation, so a null
 * section prints as the text null.
 */
package com.dalvevik.dpe.forms.models.formmodel;

public class FinalForm {

    /**
     * Plain identifier that stays 0 until it is set.
     */
    private int id;
    /**
     * Each section field below may be null; nothing in this class checks for a value or requires
     * one.
     */
    private Form00 form00;
    /**
     * FormConverter's getForm04 and getForm05 return null, so a form filled from them holds null
     * in these two fields.
     */
    private Form04 form04;
    private Form05 form05;
    private Form06 form06;
    /**
     * FormConverter.getForm07 returns null for an empty student list, so a form filled from it can
     * hold null here.
     */
    private Form07 form07;
    private Form08 form08;
    private Form9a form9a;
    private Form9b form9b;
    private Form9c form9c;
    private Form9d form9d;
    private Form10 form10;
    private Form11 form11;
    private Form12 form12;
    private Form13 form13;
    private Form14 form14;
    private Form15 form15;
    private Form16 form16;
    private Form17 form17;
    private FormCovid formCovid;


    //region constructor(s)
    public FinalForm() {
    }

    /**
     * Every parameter has its own type, so passing sections in the wrong order fails to compile
     * instead of silently swapping them.
     */
    public FinalForm(int id, Form00 form00, Form04 form04, Form05 form05, Form06 form06, Form07 form07, Form08 form08, Form9a form9a, Form9b form9b, Form9c form9c, Form9d form9d, Form10 form10, Form11 form11, Form12 form12, Form13 form13, Form14 form14, Form15 form15, Form16 form16, Form17 form17, FormCovid formCovid) {
        this.id = id;
        this.form00 = form00;
        this.form04 = form04;
        this.form05 = form05;
        this.form06 = form06;
        this.form07 = form07;
        this.form08 = form08;
        this.form9a = form9a;
        this.form9b = form9b;
        this.form9c = form9c;
        this.form9d = form9d;
        this.form10 = form10;
        this.form11 = form11;
        this.form12 = form12;
        this.form13 = form13;
        this.form14 = form14;
        this.form15 = form15;
        this.form16 = form16;
        this.form17 = form17;
        this.formCovid = formCovid;
    }

    @Override
    public String toString() {
        // Concatenation calls each section's own toString, so the output depends on those classes.
        return "FinalForm{" +
                "id=" + id +
                ", form00=" + form00 +
                ", form04=" + form04 +
                ", form05=" + form05 +
                ", form06=" + form06 +
                ", form07=" + form07 +
                ", form08=" + form08 +
                ", form9a=" + form9a +
                ", form9b=" + form9b +
                ", form9c=" + form9c +
                ", form9d=" + form9d +
                ", form10=" + form10 +
                ", form11=" + form11 +
                ", form12=" + form12 +
                ", form13=" + form13 +
                ", form14=" + form14 +
                ", form15=" + form15 +
                ", form16=" + form16 +
                ", form17=" + form17 +
                ", formCovid=" + formCovid +
                '}';
    }
    // endregion

    public Form9d getForm9d() {
        return form9d;
    }

    /**
     * Setters store the reference they are given, so later changes the caller makes to that
     * section object show through this form.
     */
    public void setForm9d(Form9d form9d) {
        this.form9d = form9d;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Form00 getForm00() {
        return form00;
    }

    public void setForm00(Form00 form00) {
        this.form00 = form00;
    }

    public Form04 getForm04() {
        return form04;
    }

    public void setForm04(Form04 form04) {
        this.form04 = form04;
    }

    public Form05 getForm05() {
        return form05;
    }

    public void setForm05(Form05 form05) {
        this.form05 = form05;
    }

    public Form06 getForm06() {
        return form06;
    }

    public void setForm06(Form06 form06) {
        this.form06 = form06;
    }

    public Form07 getForm07() {
        return form07;
    }

    public void setForm07(Form07 form07) {
        this.form07 = form07;
    }

    public Form08 getForm08() {
        return form08;
    }

    public void setForm08(Form08 form08) {
        this.form08 = form08;
    }

    public Form9a getForm9a() {
        return form9a;
    }

    public void setForm9a(Form9a form9a) {
        this.form9a = form9a;
    }

    public Form9b getForm9b() {
        return form9b;
    }

    public void setForm9b(Form9b form9b) {
        this.form9b = form9b;
    }

    public Form9c getForm9c() {
        return form9c;
    }

    public void setForm9c(Form9c form9c) {
        this.form9c = form9c;
    }

    public Form10 getForm10() {
        return form10;
    }

    public void setForm10(Form10 form10) {
        this.form10 = form10;
    }

    public Form11 getForm11() {
        return form11;
    }

    public void setForm11(Form11 form11) {
        this.form11 = form11;
    }

    public Form12 getForm12() {
        return form12;
    }

    public void setForm12(Form12 form12) {
        this.form12 = form12;
    }

    public Form13 getForm13() {
        return form13;
    }

    public void setForm13(Form13 form13) {
        this.form13 = form13;
    }

    public Form14 getForm14() {
        return form14;
    }

    public void setForm14(Form14 form14) {
        this.form14 = form14;
    }

    public Form15 getForm15() {
        return form15;
    }

    public void setForm15(Form15 form15) {
        this.form15 = form15;
    }

    public Form16 getForm16() {
        return form16;
    }

    public void setForm16(Form16 form16) {
        this.form16 = form16;
    }

    public Form17 getForm17() {
        return form17;
    }

    public void setForm17(Form17 form17) {
        this.form17 = form17;
    }

    public FormCovid getFormCovid() {
        return formCovid;
    }

    public void setFormCovid(FormCovid formCovid) {
        this.formCovid = formCovid;
    }

    //region other(s)


    public String getReport() {
        // Differs from toString only by leaving out the leading class name. Each section is
        // rendered through its toString, not its own getReport, so the multi-line reports of
        // sections such as Form05 or Form07 are not used here.
        return "id=" + id +
                ", form00=" + form00 +
                ", form04=" + form04 +
                ", form05=" + form05 +
                ", form06=" + form06 +
                ", form07=" + form07 +
                ", form08=" + form08 +
                ", form9a=" + form9a +
                ", form9b=" + form9b +
                ", form9c=" + form9c +
                ", form9d=" + form9d +
                ", form10=" + form10 +
                ", form11=" + form11 +
                ", form12=" + form12 +
                ", form13=" + form13 +
                ", form14=" + form14 +
                ", form15=" + form15 +
                ", form16=" + form16 +
                ", form17=" + form17 +
                ", formCovid=" + formCovid +
                '}';
    }

    // endregion
}
