/*
 * Turns a list of 1-based suggestion numbers into a report by looking each one up in a string
 * resource array, then appends an optional comment. The list, the flag and the text are held by
 * the Suggestions base class.
 */
package com.dalvevik.dpe.forms.models.formmodel;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.activity.general.MainApplication;
import com.dalvevik.dpe.forms.models.submodel.Suggestions;

import java.util.List;

public class Form9c extends Suggestions {
    public static final int LAST_ITEM_ID = 10;
    /**
     * Derived as 10 - 1 = 9, the zero-based position of the last item.
     */
    public static final int LAST_ITEM_INDEX = LAST_ITEM_ID - 1;

    public Form9c(List<Integer> items, Boolean isCommentChecked, String comment) {
        super(items, isCommentChecked, comment);
    }

    @Override
    public String getReport() {
        String[] bn_options = MainApplication.getContext().getResources().getStringArray(R.array.bn_suggestions_studyQuality);
        String report = "";
        int index;
        for (int i = 0; i < this.items.size(); i++) {
            // Items are 1-based, so a stored 3 reads bn_options[2]. A stored 0, or a number larger
            // than the array length, throws ArrayIndexOutOfBoundsException.
            index = this.items.get(i) - 1;
            report += "\n" + bn_options[index];
        }
        // The comment follows a colon on the last suggestion's line. With no items the report is "
        // : " plus the comment, and with neither items nor the flag it is empty.
        if (this.isCommentChecked) {
            report += " : " + this.comment;
        }
        return report;
    }
}
