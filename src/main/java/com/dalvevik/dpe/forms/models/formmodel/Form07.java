/*
 * Holds two sets of nine ManCount values, admitted and present, one for each class numbered 00 to
 * 08. The nine-argument constructor fills only the admitted set and leaves every present field
 * null. The eighteen-argument constructor, which FormConverter.getForm07 uses, fills both sets.
 * getReport builds two nine-line blocks from each ManCount's own getReport under a heading, so all
 * eighteen fields must be non-null before it is called.
 */
package com.dalvevik.dpe.forms.models.formmodel;

import com.dalvevik.dpe.forms.models.submodel.ManCount;

public class Form07 {

    /**
     * Admitted counts per class, 00 to 08. FormConverter fills 00 to 05 from student data and
     * fills 06 to 08 with one shared four-value zero count.
     */
    private ManCount addmitted00;
    private ManCount addmitted01;
    private ManCount addmitted02;
    private ManCount addmitted03;
    private ManCount addmitted04;
    private ManCount addmitted05;
    private ManCount addmitted06;
    private ManCount addmitted07;
    private ManCount addmitted08;

    /**
     * Present counts per class. FormConverter passes a two-value zero ManCount for all nine,
     * unlike the four-value counts it uses for admitted.
     */
    private ManCount present00;
    private ManCount present01;
    private ManCount present02;
    private ManCount present03;
    private ManCount present04;
    private ManCount present05;
    private ManCount present06;
    private ManCount present07;
    private ManCount present08;

    /**
     * Leaves present00 to present08 null. getReport dereferences each of them, so all nine present
     * setters must be called before a report is built.
     */
    public Form07(ManCount addmitted00, ManCount addmitted01, ManCount addmitted02, ManCount addmitted03, ManCount addmitted04, ManCount addmitted05, ManCount addmitted06, ManCount addmitted07, ManCount addmitted08) {
        this.addmitted00 = addmitted00;
        this.addmitted01 = addmitted01;
        this.addmitted02 = addmitted02;
        this.addmitted03 = addmitted03;
        this.addmitted04 = addmitted04;
        this.addmitted05 = addmitted05;
        this.addmitted06 = addmitted06;
        this.addmitted07 = addmitted07;
        this.addmitted08 = addmitted08;
    }

    /**
     * Takes all nine admitted counts first, then all nine present counts. Every parameter is a
     * ManCount, so a misplaced argument compiles and lands in the wrong class slot. For example,
     * FormConverter passes its six class counts, then three four-value zeros, then nine two-value
     * zeros.
     */
    public Form07(ManCount addmitted00, ManCount addmitted01, ManCount addmitted02, ManCount addmitted03, ManCount addmitted04, ManCount addmitted05, ManCount addmitted06, ManCount addmitted07, ManCount addmitted08, ManCount present00, ManCount present01, ManCount present02, ManCount present03, ManCount present04, ManCount present05, ManCount present06, ManCount present07, ManCount present08) {
        this.addmitted00 = addmitted00;
        this.addmitted01 = addmitted01;
        this.addmitted02 = addmitted02;
        this.addmitted03 = addmitted03;
        this.addmitted04 = addmitted04;
        this.addmitted05 = addmitted05;
        this.addmitted06 = addmitted06;
        this.addmitted07 = addmitted07;
        this.addmitted08 = addmitted08;
        this.present00 = present00;
        this.present01 = present01;
        this.present02 = present02;
        this.present03 = present03;
        this.present04 = present04;
        this.present05 = present05;
        this.present06 = present06;
        this.present07 = present07;
        this.present08 = present08;
    }

    @Override
    public String toString() {
        // Unlike getReport, this concatenation accepts null fields and prints null for them.
        return "Form07{" +
                "addmitted00=" + addmitted00 +
                ", addmitted01=" + addmitted01 +
                ", addmitted02=" + addmitted02 +
                ", addmitted03=" + addmitted03 +
                ", addmitted04=" + addmitted04 +
                ", addmitted05=" + addmitted05 +
                ", addmitted06=" + addmitted06 +
                ", addmitted07=" + addmitted07 +
                ", addmitted08=" + addmitted08 +
                ", present00=" + present00 +
                ", present01=" + present01 +
                ", present02=" + present02 +
                ", present03=" + present03 +
                ", present04=" + present04 +
                ", present05=" + present05 +
                ", present06=" + present06 +
                ", present07=" + present07 +
                ", present08=" + present08 +
                '}';
    }

    /**
     * Getters return the stored ManCount itself, so a caller that changes it changes this form.
     */
    public ManCount getAddmitted00() {
        return addmitted00;
    }

    /**
     * Setters replace only this slot's reference; when FormConverter has shared one zero instance
     * across slots, the other slots keep it.
     */
    public void setAddmitted00(ManCount addmitted00) {
        this.addmitted00 = addmitted00;
    }

    public ManCount getAddmitted01() {
        return addmitted01;
    }

    public void setAddmitted01(ManCount addmitted01) {
        this.addmitted01 = addmitted01;
    }

    public ManCount getAddmitted02() {
        return addmitted02;
    }

    public void setAddmitted02(ManCount addmitted02) {
        this.addmitted02 = addmitted02;
    }

    public ManCount getAddmitted03() {
        return addmitted03;
    }

    public void setAddmitted03(ManCount addmitted03) {
        this.addmitted03 = addmitted03;
    }

    public ManCount getAddmitted04() {
        return addmitted04;
    }

    public void setAddmitted04(ManCount addmitted04) {
        this.addmitted04 = addmitted04;
    }

    public ManCount getAddmitted05() {
        return addmitted05;
    }

    public void setAddmitted05(ManCount addmitted05) {
        this.addmitted05 = addmitted05;
    }

    public ManCount getAddmitted06() {
        return addmitted06;
    }

    public void setAddmitted06(ManCount addmitted06) {
        this.addmitted06 = addmitted06;
    }

    public ManCount getAddmitted07() {
        return addmitted07;
    }

    public void setAddmitted07(ManCount addmitted07) {
        this.addmitted07 = addmitted07;
    }

    public ManCount getAddmitted08() {
        return addmitted08;
    }

    public void setAddmitted08(ManCount addmitted08) {
        this.addmitted08 = addmitted08;
    }

    public ManCount getPresent00() {
        return present00;
    }

    public void setPresent00(ManCount present00) {
        this.present00 = present00;
    }

    public ManCount getPresent01() {
        return present01;
    }

    public void setPresent01(ManCount present01) {
        this.present01 = present01;
    }

    public ManCount getPresent02() {
        return present02;
    }

    public void setPresent02(ManCount present02) {
        this.present02 = present02;
    }

    public ManCount getPresent03() {
        return present03;
    }

    public void setPresent03(ManCount present03) {
        this.present03 = present03;
    }

    public ManCount getPresent04() {
        return present04;
    }

    public void setPresent04(ManCount present04) {
        this.present04 = present04;
    }

    public ManCount getPresent05() {
        return present05;
    }

    public void setPresent05(ManCount present05) {
        this.present05 = present05;
    }

    public ManCount getPresent06() {
        return present06;
    }

    public void setPresent06(ManCount present06) {
        this.present06 = present06;
    }

    public ManCount getPresent07() {
        return present07;
    }

    public void setPresent07(ManCount present07) {
        this.present07 = present07;
    }

    public ManCount getPresent08() {
        return present08;
    }

    public void setPresent08(ManCount present08) {
        this.present08 = present08;
    }

    /**
     * Each class line is "Class NN : " plus that ManCount's getReport, so the text per class
     * depends on ManCount. A null field throws NullPointerException when its getReport is called.
     */
    public String getReport() {

        // Joins nine lines with newlines, classes 00 to 08 in order, with no trailing newline.
        String addmittedReport = "Class 00 : " + addmitted00.getReport() +
                           "\nClass 01 : " + addmitted01.getReport() +
                           "\nClass 02 : " + addmitted02.getReport() +
                           "\nClass 03 : " + addmitted03.getReport() +
                           "\nClass 04 : " + addmitted04.getReport() +
                           "\nClass 05 : " + addmitted05.getReport() +
                           "\nClass 06 : " + addmitted06.getReport() +
                           "\nClass 07 : " + addmitted07.getReport() +
                           "\nClass 08 : " + addmitted08.getReport();

        // Uses the same nine-line layout for the present counts.
        String presentReport = "Class 00 : " + present00.getReport() +
                         "\nClass 01 : " + present01.getReport() +
                         "\nClass 02 : " + present02.getReport() +
                         "\nClass 03 : " + present03.getReport() +
                         "\nClass 04 : " + present04.getReport() +
                         "\nClass 05 : " + present05.getReport() +
                         "\nClass 06 : " + present06.getReport() +
                         "\nClass 07 : " + present07.getReport() +
                         "\nClass 08 : " + present08.getReport();

        // The heading describes the four positions of a count. FormConverter fills the first two
        // positions of each admitted count from the male and female totals and sets the last two
        // to zero. A blank line separates the admitted and present blocks.
        String str = "Structure : (boy,girl,entry,speacial)" +
                        "\nAddmitted: \n" + addmittedReport +
                        "\n\nPresent\n" + presentReport;
        return str;
    }
}
