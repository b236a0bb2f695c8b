package com.dalvevik.dpe.forms.models.submodel;

import java.util.List;

/**
 * The chosen suggestion ids with an optional comment: Form9c17Base without sub-recommendations.
 */
public class Suggestions extends Form9c17Base {

    public Suggestions(List<Integer> items, Boolean isCommentChecked, String comment) {
        super(items, isCommentChecked, comment, null, null, null, null, null);
    }
}
