/*
 * Static helpers for a FinalForm inspection bundle and its sections. They check whether the
 * sections are present, read each section's report text, fill defaults into the bundle, and turn a
 * previous-inspection record into an Inspection. They also render selected option numbers as text
 * from Android string-array resources, and log a string map section by section using the key lists
 * in ParamKeys. No mutable state is shared between the methods. The text-rendering methods read
 * resources through MainApplication.getContext(), and the parse and log helpers use
 * Val.isEmptyOrNull to test for null or empty strings.
 */
package com.dalvevik.dpe.forms.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.activity.general.MainApplication;
import com.dalvevik.dpe.forms.models.formmodel.FinalForm;
import com.dalvevik.dpe.forms.models.formmodel.Form00;
import com.dalvevik.dpe.forms.models.formmodel.Form04;
import com.dalvevik.dpe.forms.models.formmodel.Form05;
import com.dalvevik.dpe.forms.models.formmodel.Form06;
import com.dalvevik.dpe.forms.models.formmodel.Form07;
import com.dalvevik.dpe.forms.models.formmodel.Form08;
import com.dalvevik.dpe.forms.models.formmodel.Form10;
import com.dalvevik.dpe.forms.models.formmodel.Form11;
import com.dalvevik.dpe.forms.models.formmodel.Form12;
import com.dalvevik.dpe.forms.models.formmodel.Form13;
import com.dalvevik.dpe.forms.models.formmodel.Form14;
import com.dalvevik.dpe.forms.models.formmodel.Form15;
import com.dalvevik.dpe.forms.models.formmodel.Form16;
import com.dalvevik.dpe.forms.models.formmodel.Form17;
import com.dalvevik.dpe.forms.models.formmodel.Form9a;
import com.dalvevik.dpe.forms.models.formmodel.Form9b;
import com.dalvevik.dpe.forms.models.formmodel.Form9c;
import com.dalvevik.dpe.forms.models.formmodel.Form9d;
import com.dalvevik.dpe.forms.models.formmodel.Form9e;
import com.dalvevik.dpe.forms.models.formmodel.FormCovid;
import com.dalvevik.dpe.forms.models.submodel.Inspection;
import com.dalvevik.dpe.forms.models.submodel.Staff;
import com.dalvevik.dpe.forms.models.submodel.SubRecomendation;
import com.dalvevik.dpe.forms.models.submodel.Suggestions;
import com.dalvevik.dpe.network.models.PrevInspectionX;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so the class is used without creating an instance.
 */
public class ReportUtils {

    /**
     * Every Log.d call in this class uses this tag: the simple class name with " xxx" appended.
     */
    private static final String TAG = ReportUtils.class.getSimpleName() + " xxx";

    /**
     * Status codes for a form, numbered 0 to 2 in the order opened, filled, sent.
     */
    public static final int FORM_STATUS_OPENED = 0;
    public static final int FORM_STATUS_FILLED = 1;
    public static final int FORM_STATUS_SENT = 2;

    /**
     * BN_A and BN_ONE are the defaults getValidForm04 writes into an empty grade and an empty
     * shift.
     */
    public static final String BN_A = "এ";
    public static final String BN_ONE = "১";
    public static final String DUMMY_LAT = "23.777176";
    public static final String DUMMY_LON = "90.399452";
    public static final String DATA_NOT_FOUND = "not found";
    public static final String BN_NEED_MORE_WORK = "\u0986\u09b0\u09cb \u099a\u09b0\u09cd\u099a\u09be\u09b0 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8";
    /**
     * BN_BEST and BN_NEED_MORE_WORK are the only two values getHwQuality returns.
     */
    public static final String BN_BEST = "উত্তম";
    public static final String BN_PROJJOJJO_NOY = "\u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09a8\u09df";
    public static final String BN_YES = "হ্যাঁ";
    public static final String BN_NO = "না";
    public static final String BN_DATA_NOT_FOUND = "\u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09bf";


    /**
     * Returns true only when all 17 sections from 04 to 17, including 9a to 9d, are non-null. The
     * checks run in this order and stop at the first null. Form00, Form9e and the covid section
     * are not examined, so a bundle missing only those still counts as complete. Each isFilled
     * check is a null test, so a section that exists with blank fields passes. A null finalForm
     * throws NullPointerException on the first getter.
     */
    public static boolean isFilledAllSection(FinalForm finalForm) {

        if (!isFilled04(finalForm.getForm04())) {
            return false;
        }

        if (!isFilled05(finalForm.getForm05())) {
            return false;
        }

        if (!isFilled06(finalForm.getForm06())) {
            return false;
        }

        if (!isFilled07(finalForm.getForm07())) {
            return false;
        }

        if (!isFilled08(finalForm.getForm08())) {
            return false;
        }

        if (!isFilled9a(finalForm.getForm9a())) {
            return false;
        }

        if (!isFilled9b(finalForm.getForm9b())) {
            return false;
        }

        if (!isFilled9c(finalForm.getForm9c())) {
            return false;
        }

        if (!isFilled9d(finalForm.getForm9d())) {
            return false;
        }

        if (!isFilled10(finalForm.getForm10())) {
            return false;
        }

        if (!isFilled11(finalForm.getForm11())) {
            return false;
        }

        if (!isFilled12(finalForm.getForm12())) {
            return false;
        }

        if (!isFilled13(finalForm.getForm13())) {
            return false;
        }

        if (!isFilled14(finalForm.getForm14())) {
            return false;
        }

        if (!isFilled15(finalForm.getForm15())) {
            return false;
        }

        if (!isFilled16(finalForm.getForm16())) {
            return false;
        }

        if (!isFilled17(finalForm.getForm17())) {
            return false;
        }

        return true;
    }


    /**
     * A covid bundle is judged by its covid section alone; every other section may be null and the
     * result is still true.
     */
    public static boolean isFilledAllSectionForCovid(FinalForm finalForm) {

        if (!isFilledCovid(finalForm.getFormCovid())) {
            return false;
        }

        return true;
    }


    /**
     * Returns REPORT_NOT_FOUND when the section is null and "" when the section exists but has no
     * report, so callers can tell a missing section from an empty one. Otherwise it returns the
     * stored report. Every getReport method below follows this pattern for its own section type.
     */
    public static String getReport00(Form00 form00) {
        if (form00 == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form00.getReport();
        return report != null ? report : "";
    }


    public static String getReport04(Form04 form04) {
        if (form04 == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form04.getReport();
        return report != null ? report : "";
    }


    public static String getReport05(Form05 form05) {
        if (form05 == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form05.getReport();
        return report != null ? report : "";
    }


    public static String getReport06(Form06 form06) {
        if (form06 == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form06.getReport();
        return report != null ? report : "";
    }


    public static String getReport07(Form07 form07) {
        if (form07 == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form07.getReport();
        return report != null ? report : "";
    }


    public static String getReport08(Form08 form08) {
        if (form08 == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form08.getReport();
        return report != null ? report : "";
    }


    public static String getReport9a(Form9a form9a) {
        if (form9a == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form9a.getReport();
        return report != null ? report : "";
    }


    public static String getReport9b(Form9b form9b) {
        if (form9b == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form9b.getReport();
        return report != null ? report : "";
    }


    public static String getReport9c(Form9c form9c) {
        if (form9c == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form9c.getReport();
        return report != null ? report : "";
    }


    public static String getReport10(Form10 form10) {
        if (form10 == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form10.getReport();
        return report != null ? report : "";
    }


    public static String getReport11(Form11 form11) {
        if (form11 == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form11.getReport();
        return report != null ? report : "";
    }


    public static String getReport12(Form12 form12) {
        if (form12 == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form12.getReport();
        return report != null ? report : "";
    }


    public static String getReport13(Form13 form13) {
        if (form13 == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form13.getReport();
        return report != null ? report : "";
    }


    public static String getReport14(Form14 form14) {
        if (form14 == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form14.getReport();
        return report != null ? report : "";
    }


    public static String getReport15(Form15 form15) {
        if (form15 == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form15.getReport();
        return report != null ? report : "";
    }


    public static String getReport16(Form16 form16) {
        if (form16 == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form16.getReport();
        return report != null ? report : "";
    }


    public static String getReport17(Form17 form17) {
        if (form17 == null) {
            return REPORT_NOT_FOUND;
        }

        String report = form17.getReport();
        return report != null ? report : "";
    }


    /**
     * Builds a new FinalForm with the same id, passing each section through its getValid method.
     * Only Form04 can change, so the result shares every other section object with the input. An
     * existing Form04 is modified in place, so the input bundle sees the same defaults. A null
     * finalForm throws NullPointerException.
     */
    public static FinalForm getValidFinalForm(FinalForm finalForm) {
        int year_id = finalForm.getId();

        Form00 form00 = finalForm.getForm00();
        Form00 validForm00 = getValidForm00(form00);

        Form04 form04 = finalForm.getForm04();
        Form04 validForm04 = getValidForm04(form04);

        Form05 form05 = finalForm.getForm05();
        Form05 validForm05 = getValidForm05(form05);

        Form06 form06 = finalForm.getForm06();
        Form06 validForm06 = getValidForm06(form06);

        Form07 form07 = finalForm.getForm07();
        Form07 validForm07 = getValidForm07(form07);

        Form08 form08 = finalForm.getForm08();
        Form08 validForm08 = getValidForm08(form08);

        Form9a form9a = finalForm.getForm9a();
        Form9a validForm9a = getValidForm9a(form9a);

        Form9b form9b = finalForm.getForm9b();
        Form9b validForm9b = getValidForm9b(form9b);

        Form9c form9c = finalForm.getForm9c();
        Form9c validForm9c = getValidForm9c(form9c);

        Form9d form9d = finalForm.getForm9d();
        Form9d validForm9d = getValidForm9d(form9d);

        Form10 form10 = finalForm.getForm10();
        Form10 validForm10 = getValidForm10(form10);

        Form11 form11 = finalForm.getForm11();
        Form11 validForm11 = getValidForm11(form11);

        Form12 form12 = finalForm.getForm12();
        Form12 validForm12 = getValidForm12(form12);

        Form13 form13 = finalForm.getForm13();
        Form13 validForm13 = getValidForm13(form13);

        Form14 form14 = finalForm.getForm14();
        Form14 validForm14 = getValidForm14(form14);

        Form15 form15 = finalForm.getForm15();
        Form15 validForm15 = getValidForm15(form15);

        Form16 form16 = finalForm.getForm16();
        Form16 validForm16 = getValidForm16(form16);

        Form17 form17 = finalForm.getForm17();
        Form17 validForm17 = getValidForm17(form17);

        FormCovid formCovid = finalForm.getFormCovid();
        FormCovid validFormCovid = getValidFormCovid(formCovid);


        // The argument order must match the FinalForm constructor: id, Form00, Form04 to Form08,
        // 9a to 9d, Form10 to Form17, then covid.
        FinalForm validFinalForm = new FinalForm(year_id, validForm00, validForm04, validForm05, validForm06, validForm07, validForm08,
                validForm9a, validForm9b, validForm9c, validForm9d, validForm10, validForm11, validForm12, validForm13, validForm14,
                validForm15, validForm16, validForm17, validFormCovid);

        return validFinalForm;
    }


    /**
     * Returns its argument unchanged, null included. Every getValidForm method below does the same
     * except getValidForm04.
     */
    private static Form00 getValidForm00(Form00 form00) {
        return form00;
    }


    /**
     * A null section is replaced by a new Form04 holding BN_A, "" and BN_ONE. Otherwise each empty
     * field is overwritten through its setter on the same object. Example: grade "", year null,
     * shift BN_ONE gives grade BN_A, year "", shift unchanged.
     */
    private static Form04 getValidForm04(Form04 form04) {
        if (form04 == null) {
            String grade = BN_A;
            String year = "";
            String shift = BN_ONE;

            return new Form04(grade, year, shift);
        }

        String grade = form04.getGrade();
        // TextUtils.isEmpty is true for both null and "", so either one triggers the default.
        if (TextUtils.isEmpty(grade)) {
            grade = BN_A;
            form04.setGrade(grade);
        }

        // The year default is "", so this step only turns a null year into an empty string; an
        // existing "" stays as it is.
        String year = form04.getGradeYear();
        if (TextUtils.isEmpty(year)) {
            year = "";
            form04.setGradeYear(year);
        }

        String shift = form04.getShift();
        if (TextUtils.isEmpty(shift)) {
            shift = BN_ONE;
            form04.setShift(shift);
        }

        return form04;
    }


    private static Form05 getValidForm05(Form05 form05) {
        return form05;
    }


    private static Form06 getValidForm06(Form06 form06) {
        return form06;
    }


    private static Form07 getValidForm07(Form07 form07) {
        return form07;
    }


    private static Form08 getValidForm08(Form08 form08) {
        return form08;
    }


    private static Form9a getValidForm9a(Form9a form9a) {
        return form9a;
    }


    private static Form9b getValidForm9b(Form9b form9b) {
        return form9b;
    }


    private static Form9c getValidForm9c(Form9c form9c) {
        return form9c;
    }


    private static Form9d getValidForm9d(Form9d form9d) {
        return form9d;
    }


    private static Form9e getValidForm9e(Form9e form9e) {
        return form9e;
    }


    private static Form10 getValidForm10(Form10 form10) {
        return form10;
    }


    private static Form11 getValidForm11(Form11 form11) {
        return form11;
    }


    private static Form12 getValidForm12(Form12 form12) {
        return form12;
    }


    private static Form13 getValidForm13(Form13 form13) {
        return form13;
    }


    private static Form14 getValidForm14(Form14 form14) {
        return form14;
    }


    private static Form15 getValidForm15(Form15 form15) {
        return form15;
    }


    private static Form16 getValidForm16(Form16 form16) {
        return form16;
    }


    private static Form17 getValidForm17(Form17 form17) {
        return form17;
    }


    private static FormCovid getValidFormCovid(FormCovid formCovid) {
        return formCovid;
    }


    /**
     * "Filled" here means only non-null; the section's fields are not inspected. Every isFilled
     * method below, including isFilledCovid, uses the same rule.
     */
    public static boolean isFilled04(Form04 form04) {
        return form04 != null;
    }


    public static boolean isFilled05(Form05 form05) {
        return form05 != null;
    }


    public static boolean isFilled06(Form06 form06) {
        return form06 != null;
    }


    public static boolean isFilled07(Form07 form07) {
        return form07 != null;
    }


    public static boolean isFilled08(Form08 form08) {
        return form08 != null;
    }


    public static boolean isFilled9a(Form9a form9a) {
        return form9a != null;
    }


    public static boolean isFilled9b(Form9b form9b) {
        return form9b != null;
    }


    public static boolean isFilled9c(Form9c form9c) {
        return form9c != null;
    }

    public static boolean isFilled9d(Form9d form9D) {
        return form9D != null;
    }


    public static boolean isFilled10(Form10 form10) {
        return form10 != null;
    }


    public static boolean isFilled11(Form11 form11) {
        return form11 != null;
    }


    public static boolean isFilled12(Form12 form12) {
        return form12 != null;
    }


    public static boolean isFilled13(Form13 form13) {
        return form13 != null;
    }


    public static boolean isFilled14(Form14 form14) {
        return form14 != null;
    }


    public static boolean isFilled15(Form15 form15) {
        return form15 != null;
    }


    public static boolean isFilled16(Form16 form16) {
        return form16 != null;
    }


    public static boolean isFilled17(Form17 form17) {
        return form17 != null;
    }

    /**
     * Returned by the getReport methods for a null section, as distinct from the "" returned when
     * a section exists without report text.
     */
    private static final String REPORT_NOT_FOUND = "\u09a4\u09a5\u09cd\u09af \u09aa\u09c2\u09b0\u09a3 \u0995\u09b0\u09be \u09b9\u09df \u09a8\u09bf";

    public static boolean isFilledCovid(FormCovid covid) {
        return covid != null;
    }


    /**
     * Maps a previous-inspection record into an Inspection. The inspector name and designation
     * form the Staff, with "none" for the NID and PIN. The comma-separated suggestions string
     * becomes a list of item numbers. A new SubRecomendation and the record's date complete the
     * object. A null record gives null.
     */
    public static Inspection toInspection(PrevInspectionX prev) {
        if (prev == null) {
            return null;
        }

        String staffNid = "none";
        String staffName = prev.getInspectorName();
        String staffDesg = prev.getInspectorDesignation();
        String staffPin = "none";

        List<Integer> suggestionItems = new ArrayList<>();
        boolean isCommentChecked = false;
        String suggestions = prev.getSuggestions();
        // A null or empty suggestions string leaves the item list empty and the comment flag
        // false.
        if (!Val.isEmptyOrNull(suggestions)) {
            String strItems[] = suggestions.split(",");
            if (strItems.length > 0) {
                for (int i = 0; i < strItems.length; i++) {
                    // Integer.valueOf does not trim whitespace, so every item must be a bare
                    // integer. For example "3,7" gives [3, 7], while "3, 7" throws
                    // NumberFormatException on " 7" and the exception reaches the caller.
                    int item = Integer.valueOf(strItems[i]);
                    suggestionItems.add(item);
                }
            }

            // The "other" item (Form17.LAST_ITEM_ID) alone sets the comment flag, so "2,15" gives
            // isCommentChecked = true with an empty comment.
            if (suggestionItems.contains(Form17.LAST_ITEM_ID)) {
                isCommentChecked = true;
            }
        }

        Staff staff = new Staff(staffNid, staffName, staffDesg, staffPin);

        // The comment text is always "" here, because the record supplies only item numbers.
        Suggestions sugg = new Suggestions(suggestionItems, isCommentChecked, "");

        String date = prev.getDate();

        SubRecomendation subRecomendation = new SubRecomendation();

        Inspection insp = new Inspection(staff, sugg, subRecomendation, date);
        // These log lines show whatever the toString methods of Inspection and SubRecomendation
        // produce.
        Log.d(TAG, "toInspection: " + insp);
        Log.d(TAG, "toInspection: sub sugg: " + insp.getSubRecomendation());

        return insp;
    }


    /**
     * Item numbers are 1-based: item 1 reads strArray[0]. Each label is followed by a newline, and
     * when the comment flag is set "com: " plus the comment is appended; a null comment prints as
     * "com: null". Example: items [2, 5] with comment "abc" checked gives label2, label5 and "com:
     * abc" on three lines. An item of 0 or above the array length throws
     * ArrayIndexOutOfBoundsException. A null item list returns "" even when a comment is checked.
     */
    public static String getSuggestionsAsText(Suggestions suggestions) {
        String suggTitle = "";
        if (suggestions == null) {
            return suggTitle;
        }

        // Resources come from the application context, so no Activity has to be passed in.
        Context context = MainApplication.getContext();
        String[] strArray = context.getResources().getStringArray(R.array.bn_suggestions);

        List<Integer> listSugg = suggestions.getItems();
        String buff = "";

        if (listSugg != null && strArray.length > 0) {
            for (int i = 0; i < listSugg.size(); i++) {
                buff += strArray[listSugg.get(i) - 1] + "\n";
            }

            if (suggestions.getCommentChecked()) {
                String comment = suggestions.getComment();
                buff += "com: " + comment;
            }

            suggTitle = buff;
        }

        return suggTitle;
    }


    /**
     * Same 1-based lookup and newline-separated output as the Suggestions overload, but with no
     * comment line. A null list or an empty resource array gives "".
     */
    public static String getSuggestionsAsText(List<Integer> suggestionIndexes) {
        String suggTitle = "";

        Context context = MainApplication.getContext();
        String[] strArray = context.getResources().getStringArray(R.array.bn_suggestions);

        String buff = "";

        if (suggestionIndexes != null && strArray.length > 0) {
            for (int i = 0; i < suggestionIndexes.size(); i++) {
                int index = suggestionIndexes.get(i);
                String sugg = strArray[index - 1];
                buff += sugg + "\n";
            }

            suggTitle = buff;
        }

        return suggTitle;
    }


    /**
     * Unlike the suggestion methods, these indexes are 0-based. Example: [0, 2] builds ", A, C",
     * which becomes "A, C". An empty list gives "" and a null list also returns "". An
     * out-of-range index throws ArrayIndexOutOfBoundsException.
     */
    public static String getSportsTitleAsText(List<Integer> selectedValues) {
        Context context = MainApplication.getContext();
        String[] strArray = context.getResources().getStringArray(R.array.bn_sports);

        if (selectedValues != null && strArray.length > 0) {
            String buff = "";
            for (int i = 0; i < selectedValues.size(); i++) {
                buff += ", " + strArray[selectedValues.get(i)];
            }
            // replaceFirst takes a regex, but ", " has no special characters, so it removes only
            // the leading separator. trim then drops any surrounding whitespace, including
            // whitespace at the ends of the labels themselves.
            buff = buff.replaceFirst(", ", "").trim();
            return buff;
        }
        return "";
    }


    /**
     * Same 0-based join into a comma-separated line as getSportsTitleAsText, using the
     * bn_literature array.
     */
    public static String getLiteratureTitleAsText(List<Integer> selectedValues) {
        Context context = MainApplication.getContext();
        String[] strArray = context.getResources().getStringArray(R.array.bn_literature);

        if (selectedValues != null && strArray.length > 0) {
            String buff = "";
            for (int i = 0; i < selectedValues.size(); i++) {
                buff += ", " + strArray[selectedValues.get(i)];
            }
            buff = buff.replaceFirst(", ", "").trim();
            return buff;
        }
        return "";
    }


    /**
     * Same 0-based join as getSportsTitleAsText, using the bn_arts array.
     */
    public static String getArtsTitleAsText(List<Integer> selectedValues) {
        Context context = MainApplication.getContext();
        String[] strArray = context.getResources().getStringArray(R.array.bn_arts);

        if (selectedValues != null && strArray.length > 0) {
            String buff = "";
            for (int i = 0; i < selectedValues.size(); i++) {
                buff += ", " + strArray[selectedValues.get(i)];
            }
            buff = buff.replaceFirst(", ", "").trim();
            return buff;
        }
        return "";
    }


    /**
     * Same 0-based join as getSportsTitleAsText, using the sp_option_protipaddoBisoy array.
     */
    public static String getParentMeetingTitleAsText(List<Integer> selectedValues) {
        Context context = MainApplication.getContext();
        String[] strArray = context.getResources().getStringArray(R.array.sp_option_protipaddoBisoy);

        if (selectedValues != null && strArray.length > 0) {
            String buff = "";
            for (int i = 0; i < selectedValues.size(); i++) {
                buff += ", " + strArray[selectedValues.get(i)];
            }
            buff = buff.replaceFirst(", ", "").trim();
            return buff;
        }
        return "";
    }


    /**
     * 0 maps to BN_BEST; every other value, negatives included, maps to BN_NEED_MORE_WORK.
     */
    public static String getHwQuality(int val) {
        if (val == 0)
            return BN_BEST;
        else
            return BN_NEED_MORE_WORK;
    }


    /**
     * Writes one Log.d entry per key list, labelled with the section code. Keys absent from the
     * map print with the value "null". The covid key list is logged with the same label "17" as
     * keys17.
     */
    public static void debugParamHashmap(Map<String, String> params) {
        Log.d(TAG, "debugParamHashmap: ");

        debugMap(params, "00", ParamKeys.keys00);
        debugMap(params, "04", ParamKeys.keys04);
        debugMap(params, "05", ParamKeys.keys05);
        debugMap(params, "06", ParamKeys.keys06);
        debugMap(params, "07", ParamKeys.keys07);
        debugMap(params, "08", ParamKeys.keys08);
        debugMap(params, "9a", ParamKeys.keys9a);
        debugMap(params, "9b", ParamKeys.keys9b);
        debugMap(params, "9c", ParamKeys.keys9c);
        debugMap(params, "9d", ParamKeys.keys9d);
        debugMap(params, "10", ParamKeys.keys10);
        debugMap(params, "11", ParamKeys.keys11);
        debugMap(params, "12", ParamKeys.keys12);
        debugMap(params, "13", ParamKeys.keys13);
        debugMap(params, "14", ParamKeys.keys14);
        debugMap(params, "15", ParamKeys.keys15);
        debugMap(params, "16", ParamKeys.keys16);
        debugMap(params, "17", ParamKeys.keys17);
        debugMap(params, "17", ParamKeys.keysCovid);
    }

    /**
     * Builds two plain blocks of "key:value" lines, s1 for sections 00 to 9d and s2 for sections
     * 10 to 17, and logs them as two entries. The covid keys are not included in either block.
     */
    public static void debugParamHashmapForPostman(Map<String, String> params) {
        String s1 = "";
        String s2 = "";

        s1 += mapToString(params, null, ParamKeys.keys00);
        s1 += mapToString(params, null, ParamKeys.keys04);
        s1 += mapToString(params, null, ParamKeys.keys05);
        s1 += mapToString(params, null, ParamKeys.keys06);
        s1 += mapToString(params, null, ParamKeys.keys07);
        s1 += mapToString(params, null, ParamKeys.keys08);
        s1 += mapToString(params, null, ParamKeys.keys9a);
        s1 += mapToString(params, null, ParamKeys.keys9b);
        s1 += mapToString(params, null, ParamKeys.keys9c);
        s1 += mapToString(params, null, ParamKeys.keys9d);

        s2 += mapToString(params, null, ParamKeys.keys10);
        s2 += mapToString(params, null, ParamKeys.keys11);
        s2 += mapToString(params, null, ParamKeys.keys12);
        s2 += mapToString(params, null, ParamKeys.keys13);
        s2 += mapToString(params, null, ParamKeys.keys14);
        s2 += mapToString(params, null, ParamKeys.keys15);
        s2 += mapToString(params, null, ParamKeys.keys16);
        s2 += mapToString(params, null, ParamKeys.keys17);

        Log.d(TAG, "debugParamHashmapForPostman: s1" + "\n" + s1);
        Log.d(TAG, "debugParamHashmapForPostman: s2" + "\n" + s2);
    }

    /**
     * Pairs each key with its map value in the order of the keys array, then hands the list to
     * printPairs. A key missing from the map gets a null value, and a null map throws
     * NullPointerException.
     */
    public static void debugMap(Map<String, String> params, String fieldname, String[] keys) {
        ArrayList<Pair<String, String>> list = new ArrayList<>();

        for (int j = 0; j < keys.length; j++) {
            String key = keys[j];
            String val = params.get(key);

            Pair<String, String> pair = new Pair<>(key, val);
            list.add(pair);
        }

        printPairs(list, fieldname);
    }

    /**
     * Builds the same key-value pairs as debugMap, but returns them as text from pairToString
     * instead of logging them.
     */
    public static String mapToString(Map<String, String> params, String fieldname, String[] keys) {
        ArrayList<Pair<String, String>> list = new ArrayList<>();

        for (int j = 0; j < keys.length; j++) {
            String key = keys[j];
            String val = params.get(key);

            Pair<String, String> pair = new Pair<>(key, val);
            list.add(pair);
        }

        String str = pairToString(list);

        return str;
    }


    /**
     * The message starts with a newline and holds one "first:second" line per pair. The label is
     * prefixed only when Val.isEmptyOrNull reports it as non-empty.
     */
    public static void printPairs(ArrayList<Pair<String, String>> list, String fieldname) {
        String msg = "\n";
        for (int i = 0; i < list.size(); i++) {
            msg += list.get(i).first + ":" + list.get(i).second + "\n";
        }

        if (Val.isEmptyOrNull(fieldname)) {
            Log.d(TAG, msg);
        } else {
            Log.d(TAG, fieldname + " : " + msg);
        }
    }


    /**
     * Gives the same lines as printPairs but with no leading newline and no label. An empty list
     * returns "".
     */
    public static String pairToString(ArrayList<Pair<String, String>> list) {
        String msg = "";
        for (int i = 0; i < list.size(); i++) {
            msg += list.get(i).first + ":" + list.get(i).second + "\n";
        }

        return msg;
    }
}
