/*
 * Groups an inspector, suggestions, a sub-recommendation and a date, and formats them into a
 * report. Suggestions are turned into text by ReportUtils; getSuggestionsAsText uses the same
 * call, so both give the same wording.
 */
package com.dalvevik.dpe.forms.models.submodel;

import com.dalvevik.dpe.forms.utils.ReportUtils;

public class Inspection {
    private Staff inspector;
    private Suggestions suggestions;
    private SubRecomendation subRecomendation;
    /**
     * Kept as a plain string, so no format is checked or parsed here.
     */
    private String date;

    public Inspection(Staff inspector, Suggestions suggestions, SubRecomendation subRecomendation, String date) {
        this.inspector = inspector;
        this.suggestions = suggestions;
        this.subRecomendation = subRecomendation;
        this.date = date;
    }

    @Override
    public String toString() {
        return "Inspection{" +
                "inspector=" + inspector +
                ", suggestions=" + suggestions +
                ", subRecomendation=" + subRecomendation +
                ", date='" + date + '\'' +
                '}';
    }

    public SubRecomendation getSubRecomendation() {
        return subRecomendation;
    }

    public void setSubRecomendation(SubRecomendation subRecomendation) {
        this.subRecomendation = subRecomendation;
    }

    public Staff getInspector() {
        return inspector;
    }

    public void setInspector(Staff inspector) {
        this.inspector = inspector;
    }

    public Suggestions getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(Suggestions suggestions) {
        this.suggestions = suggestions;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Calls inspector.getReport, so inspector must be set first. The date string is printed
     * unchanged, and subRecomendation is not part of this text.
     */
    public String getReport(){
        return "\nপরিদর্শক : " + inspector.getReport() +
                "\nতারিখ : " + date +
                "\n\nপরামর্শ সমূহ : \n" + ReportUtils.getSuggestionsAsText(suggestions);
    }


    public String getSuggestionsAsText(){
        return ReportUtils.getSuggestionsAsText(suggestions);
    }


}
