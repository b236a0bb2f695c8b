/*
 * Holds lists of selected option numbers plus an optional comment and turns each list into a
 * comma-separated string. Every AsText method uses the same pattern: it prefixes each element with
 * a comma, then strips the first comma.
 */
package com.dalvevik.dpe.forms.models.submodel;

import java.util.List;

public class Form9c17Base {
    /**
     * All six lists are stored by reference, and each text method reads one of them, so that list
     * must be non-null before its method is called.
     */
    protected List<Integer> items,subRec09, subRec10, subRec11, subRec12, subRec13;
    protected Boolean isCommentChecked;
    protected String comment;

    public Form9c17Base(List<Integer> items, Boolean isCommentChecked, String comment,
                        List<Integer> subRec09, List<Integer> subRec10, List<Integer> subRec11, List<Integer> subRec12, List<Integer> subRec13) {
        this.items = items;
        this.isCommentChecked = isCommentChecked;
        this.comment = comment;
        this.subRec09 = subRec09;
        this.subRec10 = subRec10;
        this.subRec11 = subRec11;
        this.subRec12 = subRec12;
        this.subRec13 = subRec13;
    }

    /**
     * For items [3, 7, 9] the loop builds ",3,7,9" and replaceFirst removes the leading comma,
     * giving "3,7,9"; an empty list yields "". A comma needs no escaping as a regular expression.
     */
    public String getNumbersAsText(){
        String text = "";
        for(int i=0;i<items.size();i++){
            text += ","+items.get(i);
        }
        return text.replaceFirst(",","");
    }

    /**
     * Same conversion applied to subRec09; the four methods after it differ only in the list they
     * read.
     */
    public String getSubRecNumAsText09() {
        String text = "";
        for(int i=0;i<subRec09.size();i++){
            text += ","+subRec09.get(i);
        }
        return text.replaceFirst(",","");
    }

    public String getSubRecNumAsText10() {
        String text = "";
        for(int i=0;i<subRec10.size();i++){
            text += ","+subRec10.get(i);
        }
        return text.replaceFirst(",","");
    }

    public String getSubRecNumAsText11() {
        String text = "";
        for(int i=0;i<subRec11.size();i++){
            text += ","+subRec11.get(i);
        }
        return text.replaceFirst(",","");
    }

    public String getSubRecNumAsText12() {
        String text = "";
        for(int i=0;i<subRec12.size();i++){
            text += ","+subRec12.get(i);
        }
        return text.replaceFirst(",","");
    }

    public String getSubRecNumAsText13() {
        String text = "";
        for(int i=0;i<subRec13.size();i++){
            text += ","+subRec13.get(i);
        }
        return text.replaceFirst(",","");
    }

    /**
     * Covers only items, the comment flag and the comment; the subRec lists are not included, and
     * getReport does the same.
     */
    @Override
    public String toString() {
        return "Form9c17{" +
                "items=" + items +
                ", isCommentChecked=" + isCommentChecked +
                ", comment='" + comment + '\'' +
                '}';
    }

    public List<Integer> getItems() {
        return items;
    }

    public void setItems(List<Integer> items) {
        this.items = items;
    }

    public Boolean getCommentChecked() {
        return isCommentChecked;
    }

    public void setCommentChecked(Boolean commentChecked) {
        isCommentChecked = commentChecked;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getReport(){
        return "items : " + items +
                "\nisCommentChecked : " + isCommentChecked +
                "\ncomment : " + comment;
    }
}
