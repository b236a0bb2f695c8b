/*
 * Records three lists of selected activity positions, an other-activity flag with its comment, and
 * an isPtPared flag, and renders the lists in several text forms. The NumAsText methods turn
 * positions into comma-joined numbers shifted up by one, the TitleAsText methods hand each list to
 * ReportUtils, and getReport prints the raw lists.
 */
package com.dalvevik.dpe.forms.models.formmodel;

import com.dalvevik.dpe.forms.utils.ReportUtils;

import java.util.List;

/**
 * Form13b model class.
 */
public class Form13b {
    /**
     * Each list holds positions that the NumAsText methods shift up by one before printing; a null
     * list makes those methods fail, while getReport prints it as "null".
     */
    private List<Integer> sports;
    private List<Integer> literature;
    private List<Integer> arts;
    private boolean isExtraActivityOther;
    private String extraActivityOtherComment;
    private boolean isPtPared;

    public Form13b(List<Integer> sports, List<Integer> literature, List<Integer> arts, boolean isExtraActivityOther, String extraActivityOtherComment, boolean isPtPared) {
        this.sports = sports;
        this.literature = literature;
        this.arts = arts;
        this.isExtraActivityOther = isExtraActivityOther;
        this.extraActivityOtherComment = extraActivityOtherComment;
        this.isPtPared = isPtPared;
    }

    /**
     * Positions [0, 2] build ",1,3", and the leading comma is stripped to give "1,3"; an empty
     * list gives an empty string. The +1 unboxes each Integer, so a null element inside the list
     * fails here.
     */
    public String getSportsNumAsText() {
        String temp = "";
        for (int i = 0; i < sports.size(); i++) {
            temp = temp + "," + (sports.get(i) + 1);
        }
        temp = temp.replaceFirst(",", "");
        return temp;
    }

    public String getLiteratureNumAsText() {
        String temp = "";
        for (int i = 0; i < literature.size(); i++) {
            temp = temp + "," + (literature.get(i) + 1);
        }
        temp = temp.replaceFirst(",", "");
        return temp;
    }

    public String getArtsNumAsText() {
        String temp = "";
        for (int i = 0; i < arts.size(); i++) {
            temp = temp + "," + (arts.get(i) + 1);
        }
        temp = temp.replaceFirst(",", "");
        return temp;
    }

    /**
     * Hands the whole list to ReportUtils; the +1 shift used by the NumAsText methods is not
     * applied here.
     */
    public String getSportsTitleAsText() {
        return ReportUtils.getSportsTitleAsText(sports);
    }

    public String getLiteratureTitleAsText() {
        return ReportUtils.getLiteratureTitleAsText(literature);
    }

    public String getArtsTitleAsText() {
        return ReportUtils.getArtsTitleAsText(arts);
    }

    @Override
    public String toString() {
        return "Form13b{" +
                "sports=" + sports +
                ", literature=" + literature +
                ", arts=" + arts +
                ", isExtraActivityOther=" + isExtraActivityOther +
                ", extraActivityOtherComment='" + extraActivityOtherComment + '\'' +
                ", isPtPared=" + isPtPared +
                '}';
    }

    public boolean isPtPared() {
        return isPtPared;
    }

    public void setPtPared(boolean ptPared) {
        isPtPared = ptPared;
    }

    public List<Integer> getSports() {
        return sports;
    }

    public void setSports(List<Integer> sports) {
        this.sports = sports;
    }

    public List<Integer> getLiterature() {
        return literature;
    }

    public void setLiterature(List<Integer> literature) {
        this.literature = literature;
    }

    public List<Integer> getArts() {
        return arts;
    }

    public void setArts(List<Integer> arts) {
        this.arts = arts;
    }

    public boolean isExtraActivityOther() {
        return isExtraActivityOther;
    }

    public void setExtraActivityOther(boolean extraActivityOther) {
        isExtraActivityOther = extraActivityOther;
    }

    public String getExtraActivityOtherComment() {
        return extraActivityOtherComment;
    }

    public void setExtraActivityOtherComment(String extraActivityOtherComment) {
        this.extraActivityOtherComment = extraActivityOtherComment;
    }

    /**
     * Lists print through List.toString, e.g. "[0, 2]", so these are the stored positions, not the
     * shifted numbers or titles; isPtPared is left out of this text.
     */
    public String getReport() {
        String report = "sports : " + sports + "\n" +
                "literature : " + literature + "\n" +
                "arts : " + arts + "\n" +
                "isExtraActivityOther : " + isExtraActivityOther + "\n" +
                "extraActivityOtherComment : " + extraActivityOtherComment;
        return report;
    }
}
