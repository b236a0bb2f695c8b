/*
 * Holds teacher position counts, a list of FacultyAb absentee records and a comment. Three methods
 * flatten the absentee list into comma-separated text of names, reasons or ids. getReport builds a
 * multi-line summary that lists each absentee through FacultyAb's own report. The list is stored
 * as passed in, so later changes the caller makes to it show here.
 */
package com.dalvevik.dpe.forms.models.formmodel;

import android.util.Log;

import com.dalvevik.dpe.forms.models.submodel.FacultyAb;

import java.util.List;

public class Form05 {

    //region variable(s)
    private static final String TAG = Form05.class.getSimpleName() + " xxx";
    private int acceptedPosition;
    private int workingPosition;
    private int present;
    private int addedTeacher;
    private int paraTeacher;
    /**
     * Stored as given. getAbsentTeachers handles a null list, but the three comma-joining methods
     * call size on it directly, so they need a non-null list.
     */
    private List<FacultyAb> facultyAbs;
    private String comment;
    //endregion

    //region constructor(s)
    public Form05(int acceptedPosition, int workingPosition, int present, int addedTeacher, int paraTeacher, List<FacultyAb> facultyAbs, String comment) {
        this.acceptedPosition = acceptedPosition;
        this.workingPosition = workingPosition;
        this.present = present;
        this.addedTeacher = addedTeacher;
        this.paraTeacher = paraTeacher;
        this.facultyAbs = facultyAbs;
        this.comment = comment;
    }
    //endregion

    //region other(s)

    public String getAbesntTeacherNamesAsText(){
        // Builds ",a,b,c" by putting a comma before every name, then replaceFirst drops the
        // leading comma to give "a,b,c". For an empty list the result stays empty.
        String s = "";
        for (int i=0; i<facultyAbs.size(); i++){
            s += "," + facultyAbs.get(i).getName();
        }
        s = s.replaceFirst(",","");
        Log.d(TAG, "getAbesntTeacherNamesAsText: " + s);
        return s;
    }

    /**
     * Uses the same comma scheme as the names method, applied to absence reasons, and does not
     * log.
     */
    public String getAbesntTeacherReasonsAsText(){
        String s = "";
        for (int i=0; i<facultyAbs.size(); i++){
            s += "," + facultyAbs.get(i).getAbsentReason();
        }
        return s.replaceFirst(",","");
    }


    /**
     * Uses the same scheme for ids; each getId result is turned into text by string concatenation.
     */
    public String getAbesntTeacherIdsAsText(){
        String s = "";
        for (int i=0; i<facultyAbs.size(); i++){
            s += "," + facultyAbs.get(i).getId();
        }
        return s.replaceFirst(",","");
    }
    @Override
    public String toString() {
        return "Form05{" +
                "acceptedPosition=" + acceptedPosition +
                ", workingPosition=" + workingPosition +
                ", present=" + present +
                ", addedTeacher=" + addedTeacher +
                ", paraTeacher=" + paraTeacher +
                ", facultyAbs=" + facultyAbs +
                ", comment='" + comment + '\'' +
                '}';
    }

    public int getAcceptedPosition() {
        return acceptedPosition;
    }

    public void setAcceptedPosition(int acceptedPosition) {
        this.acceptedPosition = acceptedPosition;
    }

    public int getWorkingPosition() {
        return workingPosition;
    }

    public void setWorkingPosition(int workingPosition) {
        this.workingPosition = workingPosition;
    }

    public int getPresent() {
        return present;
    }

    public void setPresent(int present) {
        this.present = present;
    }

    public int getAddedTeacher() {
        return addedTeacher;
    }

    public void setAddedTeacher(int addedTeacher) {
        this.addedTeacher = addedTeacher;
    }

    public int getParaTeacher() {
        return paraTeacher;
    }

    public void setParaTeacher(int paraTeacher) {
        this.paraTeacher = paraTeacher;
    }

    public List<FacultyAb> getFacultyAbs() {
        return facultyAbs;
    }

    public void setFacultyAbs(List<FacultyAb> facultyAbs) {
        this.facultyAbs = facultyAbs;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Absentees come from getAbsentTeachers, whose leading newline starts each FacultyAb report on
     * its own line under the "facultyAbs teacher" label.
     */
    public String getReport() {
        String str =
                "acceptedPosition : " + acceptedPosition +
                "\nworkingPosition : " + workingPosition +
                "\npresent : " + present +
                "\naddedTeacher : " + addedTeacher +
                "\nparaTeacher : " + paraTeacher +
                "\nfacultyAbs teacher : " + getAbsentTeachers() +
                "\ncomment : " + comment;

        return str;
    }

    /**
     * Returns a leading newline, then each FacultyAb report followed by a newline. A null list and
     * an empty list both give just the single newline.
     */
    private String getAbsentTeachers() {
        if (facultyAbs == null) return "\n";

        String t = "\n";
        for (int i = 0; i < facultyAbs.size(); i++){
            t += facultyAbs.get(i).getReport() + "\n";
        }
        return t;
    }


    // endregion
}
