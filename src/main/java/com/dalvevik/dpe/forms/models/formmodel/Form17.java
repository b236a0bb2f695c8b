/*
 * Extends Suggestions with a SubRecomendation and overrides the report to list the selected
 * suggestion titles from the bn_suggestions array, followed by an optional comment.
 */
package com.dalvevik.dpe.forms.models.formmodel;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.activity.general.MainApplication;
import com.dalvevik.dpe.forms.models.submodel.SubRecomendation;
import com.dalvevik.dpe.forms.models.submodel.Suggestions;

import java.util.List;

public class Form17 extends Suggestions {

    private SubRecomendation subRecomendation;

    /**
     * The two constants differ by one, which matches the id-to-index shift in getReport, where id
     * n reads array element n - 1.
     */
    public static final int LAST_ITEM_ID = 15;
    public static final int LAST_ITEM_INDEX = 14;


    public Form17(List<Integer> items, Boolean isCommentChecked, String comment, SubRecomendation subRecomendation) {
        super(items, isCommentChecked, comment);
        this.subRecomendation = subRecomendation;
    }

    @Override
    public String toString() {
        return "Form17{" +
                "subRecomendation=" + subRecomendation +
                ", items=" + items +
                ", isCommentChecked=" + isCommentChecked +
                ", comment='" + comment + '\'' +
                '}';
    }

    public SubRecomendation getSubRecomendation() {
        return subRecomendation;
    }

    public void setSubRecomendation(SubRecomendation subRecomendation) {
        this.subRecomendation = subRecomendation;
    }


    @Override
    public String getReport() {
        String s = "";
        String[] suggestionListTitle = MainApplication.getContext().getResources().getStringArray(R.array.bn_suggestions);

        // Each id maps to element id - 1 of the title array, so id 15 reads index 14. The
        // sub-recommendation is not part of this report. When the comment is checked, it is
        // appended once to the end of the last line.
        for (int i = 0; i < items.size(); i++) {
            s += "\n" + suggestionListTitle[items.get(i)-1];
        }
        if (isCommentChecked) s += " : " + comment;

        return s;
    }
}
