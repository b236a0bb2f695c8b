/*
 * Captures the follow-up on a previous inspection. It holds the earlier Inspection, the suggestion
 * ids that were not carried out with their indexes, a reason for ignoring them and an ignored
 * sub-recommendation. The report methods read both this object's ignored list and the previous
 * inspection's Suggestions. They turn 1-based suggestion ids into titles from the bn_suggestions
 * string array, reached through the application context. getReport expects prevInspection and
 * ignoreReason to be set, while the two suggestion report methods return an empty string when the
 * data they need is null.
 */
package com.dalvevik.dpe.forms.models.formmodel;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.activity.general.MainApplication;
import com.dalvevik.dpe.forms.models.submodel.IgnoreReason;
import com.dalvevik.dpe.forms.models.submodel.Inspection;
import com.dalvevik.dpe.forms.models.submodel.SubRecomendation;
import com.dalvevik.dpe.forms.models.submodel.Suggestions;
import com.dalvevik.dpe.forms.utils.ReportUtils;

import java.util.List;

public class Form14{
    private Inspection prevInspection;
    private List<Integer> suggestionsIgnored;
    private List<Integer> suggestionsIgnoredIndex;
    private IgnoreReason ignoreReason;
    private SubRecomendation subRecomendationIgnored;

    public Form14(Inspection prevInspection, List<Integer> suggestionsIgnored, List<Integer> suggestionsIgnoredIndex,
                  IgnoreReason ignoreReason, SubRecomendation subRecomendationIgnored) {
        this.prevInspection = prevInspection;
        this.suggestionsIgnored = suggestionsIgnored;
        this.suggestionsIgnoredIndex = suggestionsIgnoredIndex;
        this.ignoreReason = ignoreReason;
        this.subRecomendationIgnored = subRecomendationIgnored;
    }

    /**
     * Joins the ignored ids with commas by putting a comma before every id and then removing the
     * first one. For example, [2, 5] becomes ',2,5' and then '2,5', and an empty list gives an
     * empty string. replaceFirst takes a regex, but a lone comma matches literally. The list
     * itself must be non-null.
     */
    public String getsuggestionsIgnoredNumbersAsText(){
        String s="";
        for (int i = 0; i < suggestionsIgnored.size() ; i++) {
            s +=","+String.valueOf(suggestionsIgnored.get(i));
        }
        return s.replaceFirst(",","");
    }

    public String getsuggestionsIgnoredTitleAsText(){
        return ReportUtils.getSuggestionsAsText(suggestionsIgnored);
    }


    @Override
    public String toString() {
        return "Form14{" +
                "prevInspection=" + prevInspection +
                ", suggestionsIgnored=" + suggestionsIgnored +
                ", suggestionsIgnoredIndex=" + suggestionsIgnoredIndex +
                ", ignoreReason=" + ignoreReason +
                ", subRecomendationIgnored=" + subRecomendationIgnored +
                '}';
    }

    public Inspection getPrevInspection() {
        return prevInspection;
    }

    public void setPrevInspection(Inspection prevInspection) {
        this.prevInspection = prevInspection;
    }

    public List<Integer> getSuggestionsIgnored() {
        return suggestionsIgnored;
    }

    public void setSuggestionsIgnored(List<Integer> suggestionsIgnored) {
        this.suggestionsIgnored = suggestionsIgnored;
    }

    public List<Integer> getSuggestionsIgnoredIndex() {
        return suggestionsIgnoredIndex;
    }

    public void setSuggestionsIgnoredIndex(List<Integer> suggestionsIgnoredIndex) {
        this.suggestionsIgnoredIndex = suggestionsIgnoredIndex;
    }

    public IgnoreReason getIgnoreReason() {
        return ignoreReason;
    }

    public void setIgnoreReason(IgnoreReason ignoreReason) {
        this.ignoreReason = ignoreReason;
    }

    public SubRecomendation getSubRecomendationIgnored() {
        return subRecomendationIgnored;
    }

    public void setSubRecomendationIgnored(SubRecomendation subRecomendationIgnored) {
        this.subRecomendationIgnored = subRecomendationIgnored;
    }

    public String getReport() {
        // Three sections under fixed Bengali headings. The middle section lists the ignored
        // suggestions through ReportUtils rather than this class's own title lookup.
        return "পূর্ববর্তী পরিদর্শন : \n" +prevInspection.getReport() +
                "\nবাস্তবায়িত হয়নি : \n" +ReportUtils.getSuggestionsAsText(suggestionsIgnored)+
                "\nবাস্তবায়িত না হওয়ার কারণ : \n" + ignoreReason.getReport()
                ;
    }

    public String getReportSuggestionsPrev() {

        if (prevInspection==null) return "";

        Suggestions suggestions = prevInspection.getSuggestions();

        if (suggestions == null) return "";

        List<Integer> items = suggestions.getItems();
        boolean isCommentChecked = suggestions.getCommentChecked();
        SubRecomendation subRecomendation = prevInspection.getSubRecomendation();

        if (items == null) return "";

        String s = "";
        String[] suggestionListTitle = MainApplication.getContext().getResources().getStringArray(R.array.bn_suggestions);

        for (int i = 0; i < items.size(); i++) {
            // Ids are 1-based, so id 1 reads element 0 of the title array. Each title is followed
            // on the next line by the sub-recommendation text for the same id.
            s += "\n" + suggestionListTitle[items.get(i) - 1];
            s += "\n" + subRecomendation.getCheckedTitleAsText(items.get(i));
        }
        // The comment is added once, after the loop, on the same line as the last
        // sub-recommendation text. With an empty items list the result is just ' : ' followed by
        // the comment.
        if (isCommentChecked) s += " : " + suggestions.getComment();

        return s;
    }

    public String getReportSuggestionsPrevIgnored() {

        if (prevInspection==null) return "";

        Suggestions suggestions = prevInspection.getSuggestions();

        if (suggestions == null) return "";

        // Takes the ids from this form's own ignored list, but the comment flag and text from the
        // previous inspection's suggestions, and adds no sub-recommendation lines.
        List<Integer> items = suggestionsIgnored;
        boolean isCommentChecked = suggestions.getCommentChecked();

        if (items == null) return "";

        String s = "";
        String[] suggestionListTitle = MainApplication.getContext().getResources().getStringArray(R.array.bn_suggestions);

        for (int i = 0; i < items.size(); i++) {
            s += "\n" + suggestionListTitle[items.get(i) - 1];
        }
        if (isCommentChecked) s += " : " + suggestions.getComment();

        return s;
    }



}
