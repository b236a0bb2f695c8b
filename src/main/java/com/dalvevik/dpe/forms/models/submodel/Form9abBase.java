/*
 * Carries one class-observation entry and renders it as a readable report. Most answers are stored
 * as int positions chosen from option lists. getReport turns them back into text by indexing
 * string-array resources through the application context, or the cached faculty list for the
 * teacher. When the class is not running, only the reason is reported and the stored positions are
 * not read. Subclasses can reach the attached HomeWork directly through the protected field.
 */
package com.dalvevik.dpe.forms.models.submodel;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.activity.general.MainApplication;
import com.dalvevik.dpe.forms.models.formmodel.HomeWork;
import com.dalvevik.dpe.forms.utils.DataAdapter;

import java.util.List;

public class Form9abBase {

    /**
     * Selects which branch getReport takes: true reports all the positional answers, false reports
     * only the reason.
     */
    private boolean isClassRunning;
    private String reason;
    /**
     * field01pos indexes the cached faculty list, field02pos the class options and field03pos the
     * subject options; each must be a valid index for its list when getReport runs.
     */
    private int field01pos, field02pos,field03pos;
    /**
     * Free text shown as-is in the report, so null prints as the word null.
     */
    private String field04text;
    private int field05pos;
    /**
     * Each of these is an index into the sp_option_quality6 array and is converted by posToText.
     */
    private int field06pos,field07pos,field08pos,field09pos,
            field10pos,field11pos,field12pos,field13pos,field14pos;

    private int field06xpos, field07xpos;

    /**
     * Protected so subclasses can use it directly; it appears in toString but not in getReport.
     */
    protected HomeWork homeWork;

    /**
     * Stores every argument unchanged with no range checks, so an invalid position only fails
     * later, when getReport looks it up.
     */
    public Form9abBase(boolean isClassRunning, String reason, int field01pos, int field02pos, int field03pos, String field04text, int field05pos, int field06pos, int field07pos, int field08pos, int field09pos, int field10pos, int field11pos, int field12pos, int field13pos, int field14pos, int field06xpos, int field07xpos, HomeWork homeWork) {
        this.isClassRunning = isClassRunning;
        this.reason = reason;
        this.field01pos = field01pos;
        this.field02pos = field02pos;
        this.field03pos = field03pos;
        this.field04text = field04text;
        this.field05pos = field05pos;
        this.field06pos = field06pos;
        this.field07pos = field07pos;
        this.field08pos = field08pos;
        this.field09pos = field09pos;
        this.field10pos = field10pos;
        this.field11pos = field11pos;
        this.field12pos = field12pos;
        this.field13pos = field13pos;
        this.field14pos = field14pos;
        this.field06xpos = field06xpos;
        this.field07xpos = field07xpos;
        this.homeWork = homeWork;
    }

    @Override
    public String toString() {
        return "Form9abBase{" +
                "isClassRunning=" + isClassRunning +
                ", reason='" + reason + '\'' +
                ", field01pos=" + field01pos +
                ", field02pos=" + field02pos +
                ", field03pos=" + field03pos +
                ", field04text='" + field04text + '\'' +
                ", field05pos=" + field05pos +
                ", field06pos=" + field06pos +
                ", field07pos=" + field07pos +
                ", field08pos=" + field08pos +
                ", field09pos=" + field09pos +
                ", field10pos=" + field10pos +
                ", field11pos=" + field11pos +
                ", field12pos=" + field12pos +
                ", field13pos=" + field13pos +
                ", field14pos=" + field14pos +
                ", field06xpos=" + field06xpos +
                ", field07xpos=" + field07xpos +
                ", homeWork=" + homeWork +
                '}';
    }

    public HomeWork getHomeWork() {
        return homeWork;
    }

    public void setHomeWork(HomeWork homeWork) {
        this.homeWork = homeWork;
    }

    public boolean isClassRunning() {
        return isClassRunning;
    }

    public void setClassRunning(boolean classRunning) {
        isClassRunning = classRunning;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getField01pos() {
        return field01pos;
    }

    public void setField01pos(int field01pos) {
        this.field01pos = field01pos;
    }

    public int getField02pos() {
        return field02pos;
    }

    public void setField02pos(int field02pos) {
        this.field02pos = field02pos;
    }

    public int getField03pos() {
        return field03pos;
    }

    public void setField03pos(int field03pos) {
        this.field03pos = field03pos;
    }

    public String getField04text() {
        return field04text;
    }

    public void setField04text(String field04text) {
        this.field04text = field04text;
    }

    public int getField05pos() {
        return field05pos;
    }

    public void setField05pos(int field05pos) {
        this.field05pos = field05pos;
    }

    public int getField06pos() {
        return field06pos;
    }

    public void setField06pos(int field06pos) {
        this.field06pos = field06pos;
    }

    public int getField07pos() {
        return field07pos;
    }

    public void setField07pos(int field07pos) {
        this.field07pos = field07pos;
    }

    public int getField08pos() {
        return field08pos;
    }

    public void setField08pos(int field08pos) {
        this.field08pos = field08pos;
    }

    public int getField09pos() {
        return field09pos;
    }

    public void setField09pos(int field09pos) {
        this.field09pos = field09pos;
    }

    public int getField10pos() {
        return field10pos;
    }

    public void setField10pos(int field10pos) {
        this.field10pos = field10pos;
    }

    public int getField11pos() {
        return field11pos;
    }

    public void setField11pos(int field11pos) {
        this.field11pos = field11pos;
    }

    public int getField12pos() {
        return field12pos;
    }

    public void setField12pos(int field12pos) {
        this.field12pos = field12pos;
    }

    public int getField13pos() {
        return field13pos;
    }

    public void setField13pos(int field13pos) {
        this.field13pos = field13pos;
    }

    public int getField14pos() {
        return field14pos;
    }

    public void setField14pos(int field14pos) {
        this.field14pos = field14pos;
    }

    public int getField06xpos() {
        return field06xpos;
    }

    public void setField06xpos(int field06xpos) {
        this.field06xpos = field06xpos;
    }

    public int getField07xpos() {
        return field07xpos;
    }

    public void setField07xpos(int field07xpos) {
        this.field07xpos = field07xpos;
    }

    /**
     * Builds one line per answer joined by newlines. In the running branch every position is
     * resolved through a lookup, so an index outside its array throws
     * ArrayIndexOutOfBoundsException from here.
     */
    public String getReport(){
        String r = "";

        if(isClassRunning){
            r = "ক্লাস চলছে? : হ্যাঁ" +
                    "\nশিক্ষকের নাম : " + posToTeacher(field01pos) +
                    "\nশ্রেণি : " + posToClass(field02pos) +
                    "\nবিষয় : " + posToSubject(field03pos) +
                    "\nপাঠ শিরোনাম : " + field04text +
                    "\nশিক্ষকের পূর্ব প্রস্ততি : " + posToText(field05pos) +
                    "\nLesson plan অনুসরণ : " + posToText(field06pos) +
                    "\nশিক্ষা উপকরণের কার্যকর ব্যবহার : " + posToText(field07pos) +
                    "\nপিছিয়ে পড়া শিক্ষার্থীদের জন্য ব্যবস্থা : " + posToText(field08pos) +
                    "\nশিক্ষার্থীদের অনুশীলনের ব্যবস্থা : " + posToText(field09pos) +
                    "\nশিক্ষার্থীদের  সক্রিয় অংশগ্রহণ : " + posToText(field10pos) +
                    "\nশিখনফল অর্জন অগ্রগতি : " + posToText(field11pos) +
                    "\nশিক্ষকের  কর্মতৎপরতা : " + posToText(field12pos) +
                    "\nশিক্ষক-শিক্ষার্থী সম্পর্ক : " + posToText(field13pos) +
                    "\nবিশেষ চাহিদা সম্পন্ন শিক্ষার্থীর প্রতি মনোযোগ : " + posToText(field14pos);
        }
        else{
            // Only the reason is shown in this branch; a null reason prints as null.
            r = "ক্লাস চলছে? : না" + "\nকেন ক্লাস হয় না? : " + reason;
        }
        return r;
    }

    /**
     * Reads the resource array on every call using the application-wide context, so it needs
     * MainApplication to have a context; for example pos 2 returns the third entry.
     */
    public String posToText(int pos){
        return (MainApplication.getContext().getResources().getStringArray(R.array.sp_option_quality6))[pos];
    }

    public String posToText22(int pos){
        // Position 0 gets a fixed label instead of array entry 0; any other position takes the
        // same lookup as posToText, so pos 3 returns entry 3.
        if(pos == 0){
            return "না";
        }
        else {
            return (MainApplication.getContext().getResources().getStringArray(R.array.sp_option_quality6))[pos];
        }
    }

    /**
     * Same lookup pattern, against the sp_option_NoYes array.
     */
    private String posToTextTrueFalse(int pos){
        return (MainApplication.getContext().getResources().getStringArray(R.array.sp_option_NoYes))[pos];
    }

    /**
     * Maps a class position from field02pos to its label, so the array order must match the order
     * in which the positions were saved.
     */
    public String posToClass(int pos){
        return (MainApplication.getContext().getResources().getStringArray(R.array.sp_option_classes))[pos];
    }

    public String posToSubject(int pos){
        return (MainApplication.getContext().getResources().getStringArray(R.array.sp_option_subjects))[pos];
    }


    /**
     * Resolves the teacher through the faculty cache rather than a resource array. It returns an
     * empty string instead of throwing when the cache is null or pos is past its end: with three
     * cached entries, pos 3 gives "" while pos 1 gives the second name.
     */
    public String posToTeacher(int pos){
        List<FacultyAb> listFaculty = DataAdapter.getFacultiesFromCache();
        if(listFaculty == null){
            return "";
        }
        else if(pos >= listFaculty.size()){
            return "";
        }
        else{
            return listFaculty.get(pos).getName();
        }
    }


}
