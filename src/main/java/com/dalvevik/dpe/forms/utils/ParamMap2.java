/*
 * Flattens a completed school inspection report, held as a FinalForm with one sub-object per
 * section, into a single map of string keys to string values. The only entry point, getParams,
 * passes its argument through ReportUtils.getValidFinalForm and then reads each section in a fixed
 * order, writing its answers under fixed key names. The header section (Form00) is required:
 * without it the map comes back empty. Any later section that is null is skipped, so its keys are
 * simply absent. Numeric answers become text through String.valueOf. The two class-observation
 * sections and the odow section write the same key set whether or not their class was running,
 * using empty strings in the not-running case.
 */
package com.dalvevik.dpe.forms.utils;

import android.util.Log;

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
import com.dalvevik.dpe.forms.models.formmodel.Form13a;
import com.dalvevik.dpe.forms.models.formmodel.Form13b;
import com.dalvevik.dpe.forms.models.formmodel.Form13c;
import com.dalvevik.dpe.forms.models.formmodel.Form13d;
import com.dalvevik.dpe.forms.models.formmodel.Form14;
import com.dalvevik.dpe.forms.models.formmodel.Form15;
import com.dalvevik.dpe.forms.models.formmodel.Form16;
import com.dalvevik.dpe.forms.models.formmodel.Form17;
import com.dalvevik.dpe.forms.models.formmodel.Form9a;
import com.dalvevik.dpe.forms.models.formmodel.Form9b;
import com.dalvevik.dpe.forms.models.formmodel.Form9c;
import com.dalvevik.dpe.forms.models.formmodel.Form9d;
import com.dalvevik.dpe.forms.models.submodel.Result;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members and no mutable state, so calls from different threads share nothing
 * but the constant log tag.
 */
public class ParamMap2 {

    /**
     * Log tag: the simple class name with a fixed suffix, used by the one debug message below.
     */
    private static final String TAG = ParamMap2.class.getSimpleName() + " xxx";


    /**
     * Builds and returns a new HashMap on every call, so callers may change it freely. Entries are
     * written section by section. A key that one section writes never appears in another section,
     * so no entry here overwrites an earlier one. A getter that returns null stores a null value,
     * because HashMap accepts null values. Sub-objects reached through chained getters (attendance
     * rows, results, homework, status, the Form13 parts, the previous inspection) must be non-null
     * whenever their parent section is present, since they are dereferenced directly.
     */
    public static Map<String, String> getParams(FinalForm finalForm2) {


        // Created before any checks so that both early exits still return an empty, non-null map
        // rather than null.
        Map<String, String> params = new HashMap<>();


        // A null report is logged and answered with an empty map. Nothing else is read.
        if (finalForm2 == null) {
            Log.d(TAG, "getParams: final form null");
            return params;
        }

        // From here on only the form returned by ReportUtils.getValidFinalForm is read; the
        // argument itself is not touched again.
        FinalForm finalForm = ReportUtils.getValidFinalForm(finalForm2);


        // Taken at the moment the map is built, not when the inspection ended. getDateTimeInstance
        // uses the device's default locale and default style, so the exact text of this value
        // varies with the device settings.
        String endTime = DateFormat.getDateTimeInstance().format(new Date());


        // ------------------------------------------------
        // start part 0 -- add all part form00

        Form00 form00 = finalForm.getForm00();
        // Without the header section no keys at all are written, not even the time values. The
        // caller then gets the same empty map as for a null report.
        if (form00 == null) {
            return params;
        }


        // startTime and INSPECTION_DATE both come from the header's start time, while fillUpTime
        // carries the header's own end time, separate from the build-time endTime.
        params.put("startTime", form00.getTimeStart());
        params.put("endTime", endTime);

        // The same build-time string is stored under two keys that differ only in the case of the
        // first letter. Map keys are case-sensitive, so both entries exist.
        params.put("EndTime", endTime);
        params.put("fillUpTime", form00.getTimeEnd());


        // Coordinates are sent only when Val.isLocationFormatValid accepts both strings. Otherwise
        // a fixed pair of coordinates is sent instead, so LATITUDE and LONGITUDE are present
        // whenever the header section is.
        if (Val.isLocationFormatValid(form00.getLatitude(), form00.getLongitude())) {
            params.put("LATITUDE", form00.getLatitude());
            params.put("LONGITUDE", form00.getLongitude());
        } else {
            // default lat lang
            params.put("LATITUDE", "23.777176");
            params.put("LONGITUDE", "90.399452");
        }


        // Administrative area names are copied as stored in the header, with no validation.
        params.put("divNa", form00.getDivision());
        params.put("disNa", form00.getDistrict());
        params.put("thanaNa", form00.getThana());


        // Identity fields for the user, the school and the inspector are copied from the header
        // unchanged.
        params.put("USERID", form00.getUserId());
        params.put("unionNa", form00.getUnion());
        params.put("schoolNa", form00.getSchoolName());
        params.put("SCHOOL_CODE", form00.getSchoolCode());


        params.put("INSPECTOR_NAME", form00.getInspectorName());

        params.put("INSPECTOR_DESIGNATION", form00.getInspectorDesignation());


        // getHeadmasterName must be non-null, since equalsIgnoreCase is called on it directly.
        // Either of the two fixed marker strings, matched ignoring case, is replaced by an empty
        // string. For example, "Not Found" becomes "". Any other name is sent as is.
        if (form00.getHeadmasterName().equalsIgnoreCase("not found")
                || form00.getHeadmasterName().equalsIgnoreCase("\u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09bf")) {
            params.put("hTNa", "");
        } else {
            params.put("hTNa", form00.getHeadmasterName());
        }

        // Same rule as the headmaster name: either marker string, in any letter case, becomes an
        // empty mobile value. getHeadmasterMobile must not return null.
        if (form00.getHeadmasterMobile().equalsIgnoreCase("not found")
                || form00.getHeadmasterMobile().equalsIgnoreCase("\u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09bf")) {
            params.put("hTMob", "");
        } else {

            params.put("hTMob", form00.getHeadmasterMobile());
        }


        params.put("INSPECTION_DATE", form00.getTimeStart());


        // ------------------------------------------------
        // start part 5

        Form04 form04 = finalForm.getForm04();

        // Grade, grade year and shift are written only when this section exists. Otherwise the
        // three keys are left out.
        if (form04 != null) {
            params.put("SCHOOL_GRADE", form04.getGrade());
            params.put("gradYear", form04.getGradeYear());
            params.put("shift", form04.getShift());
        }

        // ------------------------------------------------
        // start part 6


        Form05 form05 = finalForm.getForm05();


        // Teacher counts are turned into text with String.valueOf, so a count of 0 is sent as "0",
        // not as an empty string.
        if (form05 != null) {

            params.put("TNu", String.valueOf(form05.getAcceptedPosition()));
            params.put("workTNu", String.valueOf(form05.getWorkingPosition()));
            params.put("preTNu", String.valueOf(form05.getPresent()));
            params.put("paraTNu", String.valueOf(form05.getParaTeacher()));

            // Absent-teacher names and reasons are sent as two separate text values built by
            // Form05, not as a list.
            params.put("apsTNa", form05.getAbesntTeacherNamesAsText());
            params.put("apsReason", form05.getAbesntTeacherReasonsAsText());

            params.put("addedNum", String.valueOf(form05.getAddedTeacher()));
            params.put("comment", form05.getComment());
        }


        // ------------------------------------------------
        // start part 7


        Form06 form06 = finalForm.getForm06();

        // Ten answers, A through J, are copied straight from the section's getters without
        // conversion, each under its own key.
        if (form06 != null) {

            params.put("isCS", form06.getQueA());
            params.put("isToilet", form06.getQueB());
            params.put("isPureWater", form06.getQueC());
            params.put("isMoni", form06.getQueD());
            params.put("isMoniUp", form06.getQueE());
            params.put("isTRC", form06.getQueF());
            params.put("isStUni", form06.getQueG());
            params.put("isTeaRomClean", form06.getQueH());
            params.put("isClsRomClen", form06.getQueI());
            params.put("isStuUnifrm", form06.getQueJ());
        }


        // ------------------------------------------------
        // start part 8

        Form07 form07 = finalForm.getForm07();

        // Each grade from pre-primary through class eight has an admitted row and a present row,
        // each split into boys and girls. This gives 4 keys per grade and 36 keys in total. Keys
        // follow the pattern grade + B/G + Nu for admitted and grade + B/G + PNu for present, so
        // class three present girls is "threeGPNu".
        if (form07 != null) {

            // pre-primary
            params.put("PPBNu", String.valueOf(form07.getAddmitted00().getBoy()));
            params.put("PPGNu", String.valueOf(form07.getAddmitted00().getGirl()));

            params.put("PPBPNu", String.valueOf(form07.getPresent00().getBoy()));
            params.put("PPGPNu", String.valueOf(form07.getPresent00().getGirl()));


            // class one
            params.put("oneBNu", String.valueOf(form07.getAddmitted01().getBoy()));
            params.put("oneGNu", String.valueOf(form07.getAddmitted01().getGirl()));

            params.put("oneBPNu", String.valueOf(form07.getPresent01().getBoy()));
            params.put("oneGPNu", String.valueOf(form07.getPresent01().getGirl()));


            // class two
            params.put("twoBNu", String.valueOf(form07.getAddmitted02().getBoy()));
            params.put("twoGNu", String.valueOf(form07.getAddmitted02().getGirl()));

            params.put("twoBPNu", String.valueOf(form07.getPresent02().getBoy()));
            params.put("twoGPNu", String.valueOf(form07.getPresent02().getGirl()));


            // class three
            params.put("threeBNu", String.valueOf(form07.getAddmitted03().getBoy()));
            params.put("threeGNu", String.valueOf(form07.getAddmitted03().getGirl()));

            params.put("threeBPNu", String.valueOf(form07.getPresent03().getBoy()));
            params.put("threeGPNu", String.valueOf(form07.getPresent03().getGirl()));



            // class four
            params.put("fourBNu", String.valueOf(form07.getAddmitted04().getBoy()));
            params.put("fourGNu", String.valueOf(form07.getAddmitted04().getGirl()));

            params.put("fourBPNu", String.valueOf(form07.getPresent04().getBoy()));
            params.put("fourGPNu", String.valueOf(form07.getPresent04().getGirl()));


            // class five
            params.put("fiveBNu", String.valueOf(form07.getAddmitted05().getBoy()));
            params.put("fiveGNu", String.valueOf(form07.getAddmitted05().getGirl()));

            params.put("fiveBPNu", String.valueOf(form07.getPresent05().getBoy()));
            params.put("fiveGPNu", String.valueOf(form07.getPresent05().getGirl()));




            // class six
            params.put("sixBNu", String.valueOf(form07.getAddmitted06().getBoy()));
            params.put("sixGNu", String.valueOf(form07.getAddmitted06().getGirl()));

            params.put("sixBPNu", String.valueOf(form07.getPresent06().getBoy()));
            params.put("sixGPNu", String.valueOf(form07.getPresent06().getGirl()));



            // class seven
            params.put("sevenBNu", String.valueOf(form07.getAddmitted07().getBoy()));
            params.put("sevenGNu", String.valueOf(form07.getAddmitted07().getGirl()));

            params.put("sevenBPNu", String.valueOf(form07.getPresent07().getBoy()));
            params.put("sevenGPNu", String.valueOf(form07.getPresent07().getGirl()));





            // class eight
            params.put("eightBNu", String.valueOf(form07.getAddmitted08().getBoy()));
            params.put("eightGNu", String.valueOf(form07.getAddmitted08().getGirl()));

            params.put("eightBPNu", String.valueOf(form07.getPresent08().getBoy()));
            params.put("eightGPNu", String.valueOf(form07.getPresent08().getGirl()));

        }


        // ------------------------------------------------
        // start part 9

        Form08 form08 = finalForm.getForm08();

        // Home-visit count plus the names and reasons for teachers who made no visit, built the
        // same way as in the attendance section.
        if (form08 != null) {

            params.put("visitNum", String.valueOf(form08.getTotalHomeVisit()));
            params.put("notVisitTeaNa", form08.getAbesntTeacherNamesAsText());
            params.put("notVisitReason", form08.getAbesntTeacherReasonsAsText());
        }


        // ------------------------------------------------
        // start part 11


        Form9a form9a = finalForm.getForm9a();


        // First observed class. The running flag and reason are always written. The fourteen
        // observation keys and the two homework keys are then either filled in or set to "", so
        // this block always writes the same key set.
        if (form9a != null) {
            // Val.getInt turns the running flag into a number, and concatenating with "" makes it
            // a string.
            params.put("isClassRunning", "" + Val.getInt(form9a.isClassRunning()));
            params.put("noClassReason", String.valueOf(form9a.getReason()));

            if (form9a.isClassRunning()) {

                params.put("obsTeaName", PosToTitle.getTeacherName(form9a.getField01pos()));
                // The stored class position gets a literal "1" in front rather than being added
                // to. For example, position 3 becomes "13" and position 0 becomes "10".
                params.put("obsClass", "1" + String.valueOf(form9a.getField02pos()));
                params.put("obsSub", String.valueOf(form9a.getField03pos()));
                params.put("obsSubTitle", form9a.getField04text());
                params.put("obsTeaPrepa", String.valueOf(form9a.getField05pos()));
                params.put("obsLasonPlan", String.valueOf(form9a.getField06pos()));
                params.put("obsEquip", String.valueOf(form9a.getField07pos()));
                params.put("obsAttempt", String.valueOf(form9a.getField08pos()));
                params.put("obsStadyStu", String.valueOf(form9a.getField09pos()));
                params.put("obsStuActive", String.valueOf(form9a.getField10pos()));
                params.put("obsFeedBack", String.valueOf(form9a.getField11pos()));
                params.put("obsTeaActivity", String.valueOf(form9a.getField12pos()));
                params.put("obsTeaStuRelation", String.valueOf(form9a.getField13pos()));
                params.put("obsSpacialStu", String.valueOf(form9a.getField14pos()));

                // Homework given and homework checked are each passed through Val.getInt before
                // conversion to text. getHomeWork must be non-null when the class is running.
                params.put("is_home_work", String.valueOf(Val.getInt(form9a.getHomeWork().isHomeWorkGiven())));
                params.put("is_home_work_validated", String.valueOf(Val.getInt(form9a.getHomeWork().isHomeWorkChecked())));


            } else {
                // When no class was observed, every observation and homework key is still sent, as
                // an empty string, so the request always carries these fields.
                params.put("obsTeaName", "");
                params.put("obsClass", "");
                params.put("obsSub", "");
                params.put("obsSubTitle", "");
                params.put("obsTeaPrepa", "");
                params.put("obsLasonPlan", "");
                params.put("obsEquip", "");
                params.put("obsAttempt", "");
                params.put("obsStadyStu", "");
                params.put("obsStuActive", "");
                params.put("obsFeedBack", "");
                params.put("obsTeaActivity", "");
                params.put("obsTeaStuRelation", "");
                params.put("obsSpacialStu", "");

                params.put("is_home_work", "");
                params.put("is_home_work_validated", "");
            }
        }


        Form9b form9b = finalForm.getForm9b();

        // Second observed class. It follows exactly the same rules as the first, with every key
        // suffixed by "1". A change to one block usually needs the same change in the other.
        if (form9b != null) {
            params.put("isClassRunning1", "" + Val.getInt(form9b.isClassRunning()));
            params.put("noClassReason1", String.valueOf(form9b.getReason()));

            if (form9b.isClassRunning()) {

                params.put("obsTeaName1", PosToTitle.getTeacherName(form9b.getField01pos()));
                params.put("obsClass1", "1" + String.valueOf(form9b.getField02pos()));
                params.put("obsSub1", String.valueOf(form9b.getField03pos()));
                params.put("obsSubTitle1", form9b.getField04text());
                params.put("obsTeaPrepa1", String.valueOf(form9b.getField05pos()));
                params.put("obsLasonPlan1", String.valueOf(form9b.getField06pos()));
                params.put("obsEquip1", String.valueOf(form9b.getField07pos()));
                params.put("obsAttempt1", String.valueOf(form9b.getField08pos()));
                params.put("obsStadyStu1", String.valueOf(form9b.getField09pos()));
                params.put("obsStuActive1", String.valueOf(form9b.getField10pos()));
                params.put("obsFeedBack1", String.valueOf(form9b.getField11pos()));
                params.put("obsTeaActivity1", String.valueOf(form9b.getField12pos()));
                params.put("obsTeaStuRelation1", String.valueOf(form9b.getField13pos()));
                params.put("obsSpacialStu1", String.valueOf(form9b.getField14pos()));


                params.put("is_home_work1", String.valueOf(Val.getInt(form9b.getHomeWork().isHomeWorkGiven())));
                params.put("is_home_work_validated1", String.valueOf(Val.getInt(form9b.getHomeWork().isHomeWorkChecked())));

            } else {
                params.put("obsTeaName1", "");
                params.put("obsClass1", "");
                params.put("obsSub1", "");
                params.put("obsSubTitle1", "");
                params.put("obsTeaPrepa1", "");
                params.put("obsLasonPlan1", "");
                params.put("obsEquip1", "");
                params.put("obsAttempt1", "");
                params.put("obsStadyStu1", "");
                params.put("obsStuActive1", "");
                params.put("obsFeedBack1", "");
                params.put("obsTeaActivity1", "");
                params.put("obsTeaStuRelation1", "");
                params.put("obsSpacialStu1", "");


                params.put("is_home_work1", "");
                params.put("is_home_work_validated1", "");
            }
        }


        Form9c form9c = finalForm.getForm9c();

        // Suggestion numbers are sent as one text value built by Form9c, next to the visitor's
        // free comment.
        if (form9c != null) {

            params.put("sugStr", form9c.getNumbersAsText());
            params.put("visitorComment", form9c.getComment());
        }


        Form9d form9d = finalForm.getForm9d();

        // getStatus must be non-null, because both the running flag and the reason are read
        // through it before any branch.
        if (form9d != null) {

            params.put("odow_is_running", Val.getText(form9d.getStatus().isRunning()));
            params.put("odow_reason", Val.getText(form9d.getStatus().getReason()));

            // When running, English and Bangla values for classes 00 through 08 are written
            // through Val.getText: 9 keys per language, 18 in all. Key names end in the two-digit
            // class, for example "odow_bn_tw_05".
            if (form9d.getStatus().isRunning()) {
                params.put("odow_en_tw_00", Val.getText(form9d.getOdow().getClass00English()));
                params.put("odow_en_tw_01", Val.getText(form9d.getOdow().getClass01English()));
                params.put("odow_en_tw_02", Val.getText(form9d.getOdow().getClass02English()));
                params.put("odow_en_tw_03", Val.getText(form9d.getOdow().getClass03English()));
                params.put("odow_en_tw_04", Val.getText(form9d.getOdow().getClass04English()));
                params.put("odow_en_tw_05", Val.getText(form9d.getOdow().getClass05English()));
                params.put("odow_en_tw_06", Val.getText(form9d.getOdow().getClass06English()));
                params.put("odow_en_tw_07", Val.getText(form9d.getOdow().getClass07English()));
                params.put("odow_en_tw_08", Val.getText(form9d.getOdow().getClass08English()));


                params.put("odow_bn_tw_00", Val.getText(form9d.getOdow().getClass00Bangla()));
                params.put("odow_bn_tw_01", Val.getText(form9d.getOdow().getClass01Bangla()));
                params.put("odow_bn_tw_02", Val.getText(form9d.getOdow().getClass02Bangla()));
                params.put("odow_bn_tw_03", Val.getText(form9d.getOdow().getClass03Bangla()));
                params.put("odow_bn_tw_04", Val.getText(form9d.getOdow().getClass04Bangla()));
                params.put("odow_bn_tw_05", Val.getText(form9d.getOdow().getClass05Bangla()));
                params.put("odow_bn_tw_06", Val.getText(form9d.getOdow().getClass06Bangla()));
                params.put("odow_bn_tw_07", Val.getText(form9d.getOdow().getClass07Bangla()));
                params.put("odow_bn_tw_08", Val.getText(form9d.getOdow().getClass08Bangla()));
            } else {
                // Not running: the same 18 keys are sent as empty strings, so the key set does not
                // depend on the status.
                params.put("odow_en_tw_00", "");
                params.put("odow_en_tw_01", "");
                params.put("odow_en_tw_02", "");
                params.put("odow_en_tw_03", "");
                params.put("odow_en_tw_04", "");
                params.put("odow_en_tw_05", "");
                params.put("odow_en_tw_06", "");
                params.put("odow_en_tw_07", "");
                params.put("odow_en_tw_08", "");

                params.put("odow_bn_tw_00", "");
                params.put("odow_bn_tw_01", "");
                params.put("odow_bn_tw_02", "");
                params.put("odow_bn_tw_03", "");
                params.put("odow_bn_tw_04", "");
                params.put("odow_bn_tw_05", "");
                params.put("odow_bn_tw_06", "");
                params.put("odow_bn_tw_07", "");
                params.put("odow_bn_tw_08", "");
            }
        }


        // ------------------------------------------------
        // start part 12


        Form10 form10 = finalForm.getForm10();

        // The three results must be non-null, as each is read directly. They map to the key
        // suffixes One, Two and Three in that order.
        if (form10 != null) {
            Result result01 = form10.getResult01();
            Result result02 = form10.getResult02();
            Result result03 = form10.getResult03();

            // Each result gives seven numeric fields: year, admitted, dr, exam, pass, talent pool
            // and normal. Each is converted with String.valueOf under the result's suffix, for
            // example "passStNuTwo" for the second result's pass count.
            params.put("yearOne", String.valueOf(result01.getYear()));
            params.put("adStNuOne", String.valueOf(result01.getAddmitted()));
            params.put("drStNuOne", String.valueOf(result01.getDr()));
            params.put("examStNuOne", String.valueOf(result01.getExam()));
            params.put("passStNuOne", String.valueOf(result01.getPass()));
            params.put("talentSchoOne", String.valueOf(result01.getTalentpool()));
            params.put("genSchoOne", String.valueOf(result01.getNormal()));


            params.put("yearTwo", String.valueOf(result02.getYear()));
            params.put("adStNuTwo", String.valueOf(result02.getAddmitted()));
            params.put("drStNuTwo", String.valueOf(result02.getDr()));
            params.put("examStNuTwo", String.valueOf(result02.getExam()));
            params.put("passStNuTwo", String.valueOf(result02.getPass()));
            params.put("talentSchoTwo", String.valueOf(result02.getTalentpool()));
            params.put("genSchoTwo", String.valueOf(result02.getNormal()));


            params.put("yearThree", String.valueOf(result03.getYear()));
            params.put("adStNuThree", String.valueOf(result03.getAddmitted()));
            params.put("drStNuThree", String.valueOf(result03.getDr()));
            params.put("examStNuThree", String.valueOf(result03.getExam()));
            params.put("passStNuThree", String.valueOf(result03.getPass()));
            params.put("talentSchoThree", String.valueOf(result03.getTalentpool()));
            params.put("genSchoThree", String.valueOf(result03.getNormal()));


            // The section comment is written under two different keys with the same value.
            params.put("comment_10", Val.getText(form10.getComment()));
            params.put("commentTen", Val.getText(form10.getComment()));


            // Per-result comments use the numbered keys _01 to _03, matching results one to three.
            params.put("comment_10_01", Val.getText(result01.getComment()));
            params.put("comment_10_02", Val.getText(result02.getComment()));
            params.put("comment_10_03", Val.getText(result03.getComment()));
        }


        // ------------------------------------------------
        // start part 13


        Form11 form11 = finalForm.getForm11();


        if (form11 != null) {

            // Five answers, A through E, are copied unchanged, like the earlier yes/no blocks.
            params.put("isPlan", form11.getQueA());
            params.put("isWeekRoutine", form11.getQueB());
            params.put("isClassWell", form11.getQueC());
            params.put("isWallMapStr", form11.getQueD());
            params.put("isSRMStr", form11.getQueE());
        }


        // ------------------------------------------------
        // start part 14


        Form12 form12 = finalForm.getForm12();


        // Six answers go through posToPostValue12 and are sent as a number from 0 to 2. The three
        // money amounts are sent as plain String.valueOf text.
        if (form12 != null) {

            // For example, a stored position of 2 becomes 1 and is sent as "1". A position of 0
            // becomes 2 and is sent as "2".
            params.put("yearPlanStr", String.valueOf(posToPostValue12(form12.getIsYearPlan())));
            params.put("slipPlanStr", String.valueOf(posToPostValue12(form12.getIsSlipPlan())));
            params.put("voucharStr", String.valueOf(posToPostValue12(form12.getIsVouchar())));
            params.put("voucharEUEStr", String.valueOf(posToPostValue12(form12.getIsVoucharEUE())));
            params.put("monyAccountStr", String.valueOf(posToPostValue12(form12.getIsMoneyAccount())));
            params.put("monyPresidentStr", String.valueOf(posToPostValue12(form12.getIsMoneyPresident())));
            params.put("howMonyStr", String.valueOf(form12.getSlipMoney()));
            params.put("monySpendStr", String.valueOf(form12.getSlipMoneySpend()));
            params.put("hostMonyStr", String.valueOf(form12.getHostMoney()));


            // The midday-meal running flag is turned into a number by Val.getInt and then into
            // text by Val.getText. mdm_reason is always sent as an empty string.
            params.put("mdm_is_running", Val.getText(Val.getInt(form12.getMidDayMeal().isRunning())));
            params.put("mdm_reason", "");
            params.put("mdm_students_brought_food", Val.getText(form12.getMidDayMeal().getStudentsBroughtFood()));
        }


        // ------------------------------------------------
        // start part 15

        Form13 form13 = finalForm.getForm13();

        // All four parts (a to d) must be non-null when Form13 is present, since each is read
        // directly below.
        if (form13 != null) {

            Form13a form13a = form13.getForm13a();
            Form13b form13b = form13.getForm13b();
            Form13c form13c = form13.getForm13c();
            Form13d form13d = form13.getForm13d();


            // Meeting counts, attendance and decision counts for the two committees are each
            // converted with String.valueOf, eight keys in all.
            params.put("numSMCStr", String.valueOf(form13a.getTotalMeetingSmc()));
            params.put("presentAvaStr", String.valueOf(form13a.getAttendenceSmc()));
            params.put("decessionStr", String.valueOf(form13a.getTotalDeceisionSmc()));
            params.put("numUnimplementStr", String.valueOf(form13a.getIgnoredDeceisionSmc()));
            params.put("numPTEStr", String.valueOf(form13a.getTotalMeetingPta()));
            params.put("pteAvarageStr", String.valueOf(form13a.getAttendencePta()));
            params.put("lastTwoStr", String.valueOf(form13a.getTotalDeceisionPta()));
            params.put("numImplementStr", String.valueOf(form13a.getIgnoredDeceisionPta()));


            // Sports, literature and arts entries are sent as text built by Form13b. The flag is
            // converted by Val.getTextBN rather than Val.getText.
            params.put("sportsStr", form13b.getSportsNumAsText());
            params.put("cultureStr", form13b.getLiteratureNumAsText());
            params.put("artsStr", form13b.getArtsTitleAsText());
            params.put("ptPared", Val.getTextBN(form13b.isPtPared()));


            // fixed placeholder values
            params.put("sportComment", "tester1");
            params.put("litCulComment", "tester2");


            // Both meeting flags use Val.getTextBN, like the flag in the part above. The totals
            // that follow are copied without conversion.
            params.put("MotherDayStr", Val.getTextBN(form13c.isMotherMeeting()));
            params.put("GurdianStr", Val.getTextBN(form13c.isGuardianMeeting()));

            params.put("isRbMother", form13c.getMotherMeetingTitleAsText());
            params.put("isGardian", form13c.getMotherMeetingTitleAsText());
            params.put("NumGurdianSeminar", form13c.getGuardianMeetingTotal());
            params.put("NumYearMotherSeminar", form13c.getMotherMeetingTotal());


            // Build, rebuild, repair, reform and logistic details are copied as stored, each under
            // its own key.
            params.put("buildStr", form13d.getBuildDetails());
            params.put("rebuildStr", form13d.getRebuildDetails());
            params.put("repOneStr", form13d.getRepairDetails());
            params.put("repTwoStr", form13d.getReformDetails());
            params.put("equipStr", form13d.getLogisticDetails());
        }


        // ------------------------------------------------
        // start part 16


        Form14 form14 = finalForm.getForm14();

        // Previous-inspection values are reached through chained getters, so getPrevInspection,
        // its inspector and its suggestions, and getIgnoreReason must all be non-null. Each value
        // passes through Val.getText.
        if (form14 != null) {
            params.put("isPreInsNa", Val.getText(form14.getPrevInspection().getInspector().getName()));
            params.put("preInsDesig", Val.getText(form14.getPrevInspection().getInspector().getDesignation()));
            params.put("dateString", Val.getText(form14.getPrevInspection().getDate()));
            params.put("preSuggStr", Val.getText(form14.getPrevInspection().getSuggestions().getNumbersAsText()));
            params.put("preSuggestNotImplemented", Val.getText(form14.getsuggestionsIgnoredNumbersAsText()));
            params.put("otherCauseAdviceNotImplemented", Val.getText(form14.getIgnoreReason().getIgnoreReasonNumberAsText()));
            params.put("preRegStr1", Val.getText(form14.getIgnoreReason().getIgnoreReasonNumberAsText()));
            params.put("otherReason", Val.getText(form14.getIgnoreReason().getReason04()));
        }


        // ------------------------------------------------
        // start part 17


        Form15 form15 = finalForm.getForm15();

        // Four headmaster quality answers are copied unchanged under their own keys.
        if (form15 != null) {
            params.put("teacherAbalityknow", form15.getHeadmasterQuality01());
            params.put("teacherAbalityskill", form15.getHeadmasterQuality02());
            params.put("teacherAbalityattitude", form15.getHeadmasterQuality03());
            params.put("teacherAbalityworkactivity", form15.getHeadmasterQuality04());
        }


        // ------------------------------------------------
        // start part 18

        Form16 form16 = finalForm.getForm16();

        // A single overall school quality answer is copied unchanged.
        if (form16 != null) {
            params.put("schoolGrad", form16.getSchoolQuality());
        }


        // ------------------------------------------------
        // start part 19


        Form17 form17 = finalForm.getForm17();

        // Final section: recommendation numbers as text plus an optional comment.
        if (form17 != null) {
            params.put("commStr", form17.getNumbersAsText());
            params.put("optionalComnt", form17.getComment());
        }


        // The map holds the header keys plus the keys of every section that was non-null.
        return params;
    }

    // maps answer position 1 -> 0, 2 -> 1, anything else -> 2
    private static int posToPostValue12(int answerPos) {
        // Used only for the six Form12 answers. Positions 1 and 2 shift down by one, while 0,
        // negative numbers and anything above 2 all collapse to 2. For example, 3 gives 2.
        switch (answerPos) {

            case 1:
                return 0;

            case 2:
                return 1;
        }

        // The fall-through value for every position other than 1 and 2, so the result is never
        // outside 0 to 2.
        return 2;
    }


}
