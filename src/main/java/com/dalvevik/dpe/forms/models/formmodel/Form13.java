/*
 * Bundles the four sub-forms 13a to 13d and concatenates their reports into one labelled block.
 */
package com.dalvevik.dpe.forms.models.formmodel;

/**
 * Form13 model class.
 */
public class Form13 {
    private Form13a form13a;
    private Form13b form13b;
    private Form13c form13c;
    private Form13d form13d;

    /**
     * References are stored as passed, so changes made later through a sub-form object show up
     * here.
     */
    public Form13(Form13a form13a, Form13b form13b, Form13c form13c, Form13d form13d) {
        this.form13a = form13a;
        this.form13b = form13b;
        this.form13c = form13c;
        this.form13d = form13d;
    }

    @Override
    public String toString() {
        return "Form13{" +
                "form13a=" + form13a +
                ", form13b=" + form13b +
                ", form13c=" + form13c +
                ", form13d=" + form13d +
                '}';
    }

    public Form13a getForm13a() {
        return form13a;
    }

    public void setForm13a(Form13a form13a) {
        this.form13a = form13a;
    }

    public Form13b getForm13b() {
        return form13b;
    }

    public void setForm13b(Form13b form13b) {
        this.form13b = form13b;
    }

    public Form13c getForm13c() {
        return form13c;
    }

    public void setForm13c(Form13c form13c) {
        this.form13c = form13c;
    }

    public Form13d getForm13d() {
        return form13d;
    }

    public void setForm13d(Form13d form13d) {
        this.form13d = form13d;
    }

    /**
     * Each section is a label line, the sub-form's own report, then a blank line; all four parts
     * must be non-null because getReport is called on each. Sub-reports that end without a
     * newline, such as Form13a's, are still separated by the added "\n\n".
     */
    public String getReport() {
        String report = "form13a : " + "\n" + form13a.getReport() + "\n\n" +
                "form13b : " + "\n" + form13b.getReport() + "\n\n" +
                "form13c : " + "\n" + form13c.getReport() + "\n\n" +
                "form13d : " + "\n" + form13d.getReport() + "\n";
        return report;
    }
}
