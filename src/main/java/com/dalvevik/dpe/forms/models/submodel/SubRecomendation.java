/*
 * Holds five groups of checked item numbers, numbered 09 to 13, plus a second list per group, and
 * turns each group into text using a string-array resource of titles. Checked numbers are 1-based
 * positions into that group's titles array. The same convention drives the comma-joined number
 * text, the tab-indented title list and the unchecked complement lists. The title arrays are
 * looked up from the application's resources on every call, so MainApplication's context must be
 * available. Within this class the pos lists are only stored, returned and printed.
 */
package com.dalvevik.dpe.forms.models.submodel;

import android.util.Log;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.activity.general.MainApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fields stay null until set, and every text and unchecked method treats a null group as having
 * nothing checked.
 */
public class SubRecomendation {
    private static final String TAG = SubRecomendation.class.getSimpleName() + " xxx";
    /**
     * Each list holds 1-based positions into the matching sub_rec string array, in the order they
     * were added.
     */
    private List<Integer> items09, items10, items11, items12, items13;
    /**
     * Nothing in this class reads these lists except the accessors and toString.
     */
    private List<Integer> items09pos, items10pos, items11pos, items12pos, items13pos;


    public SubRecomendation() {
    }

    /**
     * Stores the given list references as they are, so later changes the caller makes to those
     * lists show up here.
     */
    public SubRecomendation(List<Integer> items09, List<Integer> items10, List<Integer> items11, List<Integer> items12,
                            List<Integer> items13, List<Integer> items09pos, List<Integer> items10pos,
                            List<Integer> items11pos, List<Integer> items12pos, List<Integer> items13pos) {
        this.items09 = items09;
        this.items10 = items10;
        this.items11 = items11;
        this.items12 = items12;
        this.items13 = items13;
        this.items09pos = items09pos;
        this.items10pos = items10pos;
        this.items11pos = items11pos;
        this.items12pos = items12pos;
        this.items13pos = items13pos;
    }

    /**
     * Null lists print as "null", so a group that was never set looks different from an empty one.
     */
    @Override
    public String toString() {
        return "SubRecomendation{" +
                "items09=" + items09 +
                ", items10=" + items10 +
                ", items11=" + items11 +
                ", items12=" + items12 +
                ", items13=" + items13 +
                ", items09pos=" + items09pos +
                ", items10pos=" + items10pos +
                ", items11pos=" + items11pos +
                ", items12pos=" + items12pos +
                ", items13pos=" + items13pos +
                '}';
    }

    public List<Integer> getItems09() {
        return items09;
    }

    public void setItems09(List<Integer> items09) {
        this.items09 = items09;
    }

    public List<Integer> getItems10() {
        return items10;
    }

    public void setItems10(List<Integer> items10) {
        this.items10 = items10;
    }

    public List<Integer> getItems11() {
        return items11;
    }

    public void setItems11(List<Integer> items11) {
        this.items11 = items11;
    }

    public List<Integer> getItems12() {
        return items12;
    }

    public void setItems12(List<Integer> items12) {
        this.items12 = items12;
    }

    public List<Integer> getItems13() {
        return items13;
    }

    public void setItems13(List<Integer> items13) {
        this.items13 = items13;
    }

    public List<Integer> getItems09pos() {
        return items09pos;
    }

    public void setItems09pos(List<Integer> items09pos) {
        this.items09pos = items09pos;
    }

    public List<Integer> getItems10pos() {
        return items10pos;
    }

    public void setItems10pos(List<Integer> items10pos) {
        this.items10pos = items10pos;
    }

    public List<Integer> getItems11pos() {
        return items11pos;
    }

    public void setItems11pos(List<Integer> items11pos) {
        this.items11pos = items11pos;
    }

    public List<Integer> getItems12pos() {
        return items12pos;
    }

    public void setItems12pos(List<Integer> items12pos) {
        this.items12pos = items12pos;
    }

    public List<Integer> getItems13pos() {
        return items13pos;
    }

    public void setItems13pos(List<Integer> items13pos) {
        this.items13pos = items13pos;
    }

    /**
     * Looks up the titles again on every call instead of caching them, so any change to the
     * application's resources is picked up and no copy is kept between calls.
     */
    public static String[] getItems09titles() {
        return MainApplication.getContext().getResources().getStringArray(R.array.sub_rec_09);
    }

    public static String[] getItems10titles() {
        return MainApplication.getContext().getResources().getStringArray(R.array.sub_rec_10);
    }

    public static String[] getItems11titles() {
        return MainApplication.getContext().getResources().getStringArray(R.array.sub_rec_11);
    }

    public static String[] getItems12titles() {
        return MainApplication.getContext().getResources().getStringArray(R.array.sub_rec_12);
    }

    public static String[] getItems13titles() {
        return MainApplication.getContext().getResources().getStringArray(R.array.sub_rec_13);
    }

    /**
     * Joins the numbers with commas, for example [2, 5] becomes "2,5". A null or empty list gives
     * "".
     */
    public String getNumAsText09() {
        if (items09 == null) {
            return "";
        }
        // Each number is prefixed with a comma, so the result has one leading comma that the next
        // step strips.
        String nums = "";
        for (int i = 0; i < items09.size(); i++) {
            nums += "," + String.valueOf(items09.get(i));
        }
        // replaceFirst takes a regex, but a plain comma matches literally, so only the leading
        // separator is removed: ",2,5" becomes "2,5".
        nums = nums.replaceFirst(",", "");
        return nums;
    }

    /**
     * Same comma-joined form as getNumAsText09, applied to group 10.
     */
    public String getNumAsText10() {
        if (items10 == null) {
            return "";
        }
        String nums = "";
        for (int i = 0; i < items10.size(); i++) {
            nums += "," + String.valueOf(items10.get(i));
        }
        nums = nums.replaceFirst(",", "");
        return nums;
    }

    /**
     * Same comma-joined form as getNumAsText09, applied to group 11.
     */
    public String getNumAsText11() {
        if (items11 == null) {
            return "";
        }
        String nums = "";
        for (int i = 0; i < items11.size(); i++) {
            nums += "," + String.valueOf(items11.get(i));
        }
        nums = nums.replaceFirst(",", "");
        return nums;
    }

    /**
     * Same comma-joined form as getNumAsText09, applied to group 12.
     */
    public String getNumAsText12() {
        if (items12 == null) {
            return "";
        }
        String nums = "";
        for (int i = 0; i < items12.size(); i++) {
            nums += "," + String.valueOf(items12.get(i));
        }
        nums = nums.replaceFirst(",", "");
        return nums;
    }

    /**
     * Same comma-joined form as getNumAsText09, applied to group 13.
     */
    public String getNumAsText13() {
        if (items13 == null) {
            return "";
        }
        String nums = "";
        for (int i = 0; i < items13.size(); i++) {
            nums += "," + String.valueOf(items13.get(i));
        }
        nums = nums.replaceFirst(",", "");
        return nums;
    }

    /**
     * Builds one line per checked item, each a tab, the title and a newline. For example, titles
     * {"A","B","C"} with checked [3, 1] give "\tC\n\tA\n". Any id other than 9 to 13 returns "".
     */
    public String getCheckedTitleAsText(int id) {
        Log.d(TAG, "getCheckedTitleAsText: id: " + id);
        // Starts empty rather than null, so an unknown id reaches the titles == null check below,
        // not the null-items check.
        List<Integer> items = new ArrayList<>();
        String[] titles = null;
        switch (id) {
            case 9:
                titles = getItems09titles();
                items = items09;
                break;
            case 10:
                titles = getItems10titles();
                items = items10;
                break;
            case 11:
                titles = getItems11titles();
                items = items11;
                break;
            case 12:
                titles = getItems12titles();
                items = items12;
                break;
            case 13:
                titles = getItems13titles();
                items = items13;
                break;
        }
        String title = "";
        // Must come before the size check, because items.size() on a null list would throw.
        if (items == null) {
            Log.d(TAG, "getCheckedTitleAsText: items null");
            return "";
        }
        // A checked value of 0 or above titles.length would be out of range below, so every stored
        // number must lie between 1 and titles.length.
        if (titles == null || items.size() <= 0) {
            Log.d(TAG, "getCheckedTitleAsText: titles or item null");
            return "";
        }
        Log.d(TAG, "getCheckedTitleAsText: titles: " + Arrays.toString(titles));
        Log.d(TAG, "getCheckedTitleAsText: items size: " + items.size());
        // Checked items are 1-based positions into the titles array
        for (int i = 0; i < items.size(); i++) {
            // Subtracts one to turn the 1-based checked value into an array index; position 1 is
            // titles[0].
            title += "\t" + titles[items.get(i) - 1] + "\n";
        }
        return title;
    }

    /**
     * Returns every position from 1 to the title count that is not in items09, in ascending order.
     * With 4 titles and items09 [1, 3] the result is [2, 4]. A null list gives every position, and
     * stored values outside the range are ignored.
     */
    public List<Integer> getItems09Unchecked() {
        List<Integer> unChecked = new ArrayList<>();
        String[] titles = getItems09titles();
        for (int i = 1; i <= titles.length; i++) {
            // Null is tested on each pass, so a null group adds every position from 1 up.
            if (items09 == null) {
                unChecked.add(i);
            } else if (!items09.contains(i)) {
                unChecked.add(i);
            }
        }
        return unChecked;
    }

    /**
     * Same complement as getItems09Unchecked, over group 10 and its titles.
     */
    public List<Integer> getItems10Unchecked() {
        List<Integer> unChecked = new ArrayList<>();
        String[] titles = getItems10titles();
        for (int i = 1; i <= titles.length; i++) {
            if (items10 == null) {
                unChecked.add(i);
            } else if (!items10.contains(i)) {
                unChecked.add(i);
            }
        }
        return unChecked;
    }

    /**
     * Same complement as getItems09Unchecked, over group 11 and its titles.
     */
    public List<Integer> getItems11Unchecked() {
        List<Integer> unChecked = new ArrayList<>();
        String[] titles = getItems11titles();
        for (int i = 1; i <= titles.length; i++) {
            if (items11 == null) {
                unChecked.add(i);
            } else if (!items11.contains(i)) {
                unChecked.add(i);
            }
        }
        return unChecked;
    }

    /**
     * Same complement as getItems09Unchecked, over group 12 and its titles.
     */
    public List<Integer> getItems12Unchecked() {
        List<Integer> unChecked = new ArrayList<>();
        String[] titles = getItems12titles();
        for (int i = 1; i <= titles.length; i++) {
            if (items12 == null) {
                unChecked.add(i);
            } else if (!items12.contains(i)) {
                unChecked.add(i);
            }
        }
        return unChecked;
    }

    /**
     * Same complement as getItems09Unchecked, over group 13 and its titles.
     */
    public List<Integer> getItems13Unchecked() {
        List<Integer> unChecked = new ArrayList<>();
        String[] titles = getItems13titles();
        for (int i = 1; i <= titles.length; i++) {
            if (items13 == null) {
                unChecked.add(i);
            } else if (!items13.contains(i)) {
                unChecked.add(i);
            }
        }
        return unChecked;
    }
}
