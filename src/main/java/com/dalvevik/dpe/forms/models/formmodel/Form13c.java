/*
 * Holds one form section's answers about two kinds of meeting, guardian and mother. Each kind has
 * a yes/no flag, a total kept as text and a list of selected subject positions. A caller builds it
 * with all six values through the constructor or fills it through the setters; nothing is
 * validated or copied, so the lists stay shared with whoever passed them in. getReport turns the
 * six values into labelled lines. The two title methods each pass one list to ReportUtils to get
 * display text.
 */
package com.dalvevik.dpe.forms.models.formmodel;

import com.dalvevik.dpe.forms.utils.ReportUtils;

import java.util.List;

public class Form13c{

    private boolean isGuardianMeeting;
    private String guardianMeetingTotal;
    /**
     * Positions of the chosen meeting subjects. The same list object given to the constructor or
     * setter is kept, so later changes made by the caller show up here and in every report.
     */
    private List<Integer> guardianMeetingSubjectPos;
    private boolean isMotherMeeting;
    private String motherMeetingTotal;
    private List<Integer> motherMeetingSubjectPos;

    public Form13c(boolean isGuardianMeeting, String guardianMeetingTotal, List<Integer> guardianMeetingSubjectPos,
                   boolean isMotherMeeting, String motherMeetingTotal, List<Integer> motherMeetingSubjectPos) {
        this.isGuardianMeeting = isGuardianMeeting;
        this.guardianMeetingTotal = guardianMeetingTotal;
        this.guardianMeetingSubjectPos = guardianMeetingSubjectPos;
        this.isMotherMeeting = isMotherMeeting;
        this.motherMeetingTotal = motherMeetingTotal;
        this.motherMeetingSubjectPos = motherMeetingSubjectPos;
    }

    @Override
    public String toString() {
        return "Form13c{" +
                "isGuardianMeeting=" + isGuardianMeeting +
                ", guardianMeetingTotal='" + guardianMeetingTotal + '\'' +
                ", guardianMeetingSubjectPos=" + guardianMeetingSubjectPos +
                ", isMotherMeeting=" + isMotherMeeting +
                ", motherMeetingTotal='" + motherMeetingTotal + '\'' +
                ", motherMeetingSubjectPos=" + motherMeetingSubjectPos +
                '}';
    }

    public String getReport(){
        // Six 'name : value' lines joined by newlines, with none after the last. Lists print in
        // List.toString form, so positions 1 and 3 appear as [1, 3], and a null total or list
        // prints as null.
        return "isGuardianMeeting : "+isGuardianMeeting
                +"\nguardianMeetingTotal : "+guardianMeetingTotal
                +"\nguardianMeetingSubjectPos : "+guardianMeetingSubjectPos
                +"\nisMotherMeeting : "+isMotherMeeting
                +"\nmotherMeetingTotal : "+motherMeetingTotal
                +"\nmotherMeetingSubjectPos : "+motherMeetingSubjectPos
                ;
    }
    /**
     * Both title methods pass their list unchanged to the same ReportUtils helper, so mother and
     * guardian titles are built by one rule.
     */
    public String getMotherMeetingTitleAsText(){
        return ReportUtils.getParentMeetingTitleAsText(motherMeetingSubjectPos);
    }
    public String getGurdianMeetingTitleAsText(){
        return ReportUtils.getParentMeetingTitleAsText(guardianMeetingSubjectPos);
    }
    public boolean isGuardianMeeting() {
        return isGuardianMeeting;
    }

    public void setGuardianMeeting(boolean guardianMeeting) {
        isGuardianMeeting = guardianMeeting;
    }

    public String getGuardianMeetingTotal() {
        return guardianMeetingTotal;
    }

    public void setGuardianMeetingTotal(String guardianMeetingTotal) {
        this.guardianMeetingTotal = guardianMeetingTotal;
    }

    public List<Integer> getGuardianMeetingSubjectPos() {
        return guardianMeetingSubjectPos;
    }

    public void setGuardianMeetingSubjectPos(List<Integer> guardianMeetingSubjectPos) {
        this.guardianMeetingSubjectPos = guardianMeetingSubjectPos;
    }

    public boolean isMotherMeeting() {
        return isMotherMeeting;
    }

    public void setMotherMeeting(boolean motherMeeting) {
        isMotherMeeting = motherMeeting;
    }

    public String getMotherMeetingTotal() {
        return motherMeetingTotal;
    }

    public void setMotherMeetingTotal(String motherMeetingTotal) {
        this.motherMeetingTotal = motherMeetingTotal;
    }

    public List<Integer> getMotherMeetingSubjectPos() {
        return motherMeetingSubjectPos;
    }

    public void setMotherMeetingSubjectPos(List<Integer> motherMeetingSubjectPos) {
        this.motherMeetingSubjectPos = motherMeetingSubjectPos;
    }
}
