/*
 * Turns a completed inspection record (FinalForm) into a flat map from fixed parameter names to
 * string values. getParams copies every sub-form it finds, and getParamsForCovid copies only the
 * shared header section, the form04 school data and the COVID answers. Both entry points follow
 * the same steps. They replace the input with the result of ReportUtils.getValidFinalForm, give up
 * with an empty map if form00 is missing, and then fill keys section by section, skipping any
 * sub-form that is null. The private helper posToPostValue12 recodes form12 answer positions
 * before they are turned into text.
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
import com.dalvevik.dpe.forms.models.formmodel.FormCovid;
import com.dalvevik.dpe.forms.models.submodel.Result;
import com.dalvevik.dpe.utils.AppInfo;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Stateless helper with only static members, so callers use the static methods directly and need
 * no instance.
 */
public class ParamMap {

    /**
     * Log tag built from the simple class name with a fixed suffix appended, giving "ParamMap
     * xxx". The suffix makes this class's messages easy to filter in logcat.
     */
    private static final String TAG = ParamMap.class.getSimpleName() + " xxx";

    /**
     * Builds the full parameter map, one section per sub-form. A null sub-form leaves its keys out
     * of the map rather than adding empty values. For form9a, form9b and form9d, a present
     * sub-form always adds the same set of keys whether or not its running flag is set. Later puts
     * with the same key would overwrite earlier ones, so each key below is meant to be written
     * once.
     */
    public static Map<String, String> getParams(FinalForm finalForm) {

        // The map is created before any checks so that every early return hands back an empty,
        // non-null map.
        Map<String, String> map = new HashMap<>();
        if (finalForm == null) {
            Log.d(TAG, "getParams: final form null");
            return map;
        }

        // Every read below uses the object returned here rather than the caller's original, so
        // whatever getValidFinalForm adjusts is what gets copied into the map.
        finalForm = ReportUtils.getValidFinalForm(finalForm);

        // The end time is the device's current time, formatted with the default locale's date-time
        // style at the moment this runs. It is not read from the form, so two calls on the same
        // record can give different values.
        String endTime = DateFormat.getDateTimeInstance().format(new Date());

        Form00 form00 = finalForm.getForm00();
        // Nothing has been put yet at this point, so a record without form00 gives an empty map
        // even if other sub-forms are present.
        if (form00 == null) return map;

        map.put("startTime",     form00.getTimeStart());
        // The same end-time string is stored under two keys that differ only in case. HashMap keys
        // are case-sensitive, so both entries exist side by side.
        map.put("endTime",       endTime);
        map.put("EndTime",       endTime);
        // Unlike endTime above, this value comes from the stored form00 end time, not from the
        // clock.
        map.put("INS_END_DATE",  form00.getTimeEnd());

        // When the stored coordinates fail Val's format check, a fixed pair of coordinate strings
        // is sent instead, so LATITUDE and LONGITUDE are always present once form00 exists.
        if (Val.isLocationFormatValid(form00.getLatitude(), form00.getLongitude())) {
            map.put("LATITUDE",  form00.getLatitude());
            map.put("LONGITUDE", form00.getLongitude());
        } else {
            map.put("LATITUDE",  "23.777176");
            map.put("LONGITUDE", "90.399452");
        }
        // Location and school fields are copied as returned by form00's getters. A null getter
        // result is stored as a null value because HashMap accepts null values.
        map.put("divNa",         form00.getDivision());
        map.put("disNa",         form00.getDistrict());
        map.put("thanaNa",       form00.getThana());
        map.put("USERID",        form00.getUserId());
        map.put("unionNa",       form00.getUnion());
        map.put("schoolNa",      form00.getSchoolName());
        map.put("SCHOOL_CODE",   form00.getSchoolCode());

        // Inspector identity is copied unchanged from form00.
        map.put("INSPECTOR_NAME",        form00.getInspectorName());
        map.put("INSPECTOR_DESIGNATION", form00.getInspectorDesignation());

        // equalsIgnoreCase is called on the headmaster name itself, so the name must be non-null
        // here. When the name matches either fixed placeholder text, in English or in the Bangla
        // Unicode escape, an empty string is sent in place of the placeholder.
        if(!(form00.getHeadmasterName().equalsIgnoreCase("not found") || form00.getHeadmasterName().equalsIgnoreCase("\u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09bf"))){
            map.put("hTNa",          form00.getHeadmasterName());
        } else {
            map.put("hTNa", "");
        }
        // Same placeholder test as for the name, applied to the mobile number. The number must
        // likewise be non-null before this call.
        if(!(form00.getHeadmasterMobile().equalsIgnoreCase("not found") || form00.getHeadmasterMobile().equalsIgnoreCase("\u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09bf"))){
            map.put("hTMob",        form00.getHeadmasterMobile());
        } else {
            map.put("hTMob", "");
        }
        // INSPECTION_DATE holds the same start-time string as startTime.
        map.put("INSPECTION_DATE",      form00.getTimeStart());

        // form04 schools general information.
        Form04 form04 = finalForm.getForm04();
        // Grade, grade year and shift are copied only when form04 exists. Otherwise these three
        // keys are absent from the map.
        if (form04 != null) {
            map.put("SCHOOL_GRADE", form04.getGrade());
            map.put("GRAD_YEAR",    form04.getGradeYear());
            map.put("SHIFT",        form04.getShift());
        }
        // form05 Teacher's information
        Form05 form05 = finalForm.getForm05();
        if (form05 != null) {

            // Numeric teacher counts are turned into text with String.valueOf. The absent-teacher
            // names and reasons come from form05 already joined into text.
            map.put("APPROVED_POST",            String.valueOf(form05.getAcceptedPosition()));
            map.put("WORKING_POST",             String.valueOf(form05.getWorkingPosition()));
            map.put("ATTEND_NUMBER",            String.valueOf(form05.getPresent()));
            map.put("PARA_TEACHERNUMBER",       String.valueOf(form05.getParaTeacher()));
            map.put("ABSENT_TEACHER",           form05.getAbesntTeacherNamesAsText());
            map.put("ABSENT_REASON",            form05.getAbesntTeacherReasonsAsText());
            map.put("ADDED_TEACHERNUMBER",      String.valueOf(form05.getAddedTeacher()));
            map.put("COMMENTS",                 form05.getComment());
        }
        // form06 school condition
        Form06 form06 = finalForm.getForm06();
        if (form06 != null) {
            // Each school-condition answer is stored as returned by form06's getters. These are
            // put without String.valueOf, so the getters return String.
            map.put("ISROOMCLEAN",              form06.getQueA());
            map.put("ISTOILETCLEAN",            form06.getQueB());
            map.put("ISPUREWATER",              form06.getQueC());
            map.put("ISMONIBOARDUPDATE",        form06.getQueD());
            map.put("ISTREE",                   form06.getQueE());
            map.put("ISMONIBOARD",              form06.getQueF());
            map.put("ISDREASSCLEAN",            form06.getQueG());
            map.put("TEAROOM_CLEAN",            form06.getQueH());
            map.put("CLSROOM_CLEAN",            form06.getQueI());
            map.put("STU_UNIFORM",              form06.getQueJ());
        }
        Form07 form07 = finalForm.getForm07();
        if (form07 != null) {

            // The seven pairs of admitted and present counts are numbered 00 to 08 in form07 but
            // 10 to 18 in the keys. The suffix is the form index plus ten. For example,
            // getAddmitted03() fills ADMITED_BOYS_13 and ADMITED_GIRLS_13. Each getter is
            // dereferenced for getBoy() and getGirl(), so all eighteen count objects must be
            // non-null when form07 exists.
            map.put("ADMITED_BOYS_10",                  String.valueOf(form07.getAddmitted00().getBoy()));
            map.put("ADMITED_GIRLS_10",                 String.valueOf(form07.getAddmitted00().getGirl()));
            map.put("ATTEND_BOYS_10",                   String.valueOf(form07.getPresent00().getBoy()));
            map.put("ATTEND_GIRLS_10",                  String.valueOf(form07.getPresent00().getGirl()));
            map.put("ADMITED_BOYS_11",                  String.valueOf(form07.getAddmitted01().getBoy()));
            map.put("ADMITED_GIRLS_11",                 String.valueOf(form07.getAddmitted01().getGirl()));
            map.put("ATTEND_BOYS_11",                   String.valueOf(form07.getPresent01().getBoy()));
            map.put("ATTEND_GIRLS_11",                  String.valueOf(form07.getPresent01().getGirl()));
            map.put("ADMITED_BOYS_12",                  String.valueOf(form07.getAddmitted02().getBoy()));
            map.put("ADMITED_GIRLS_12",                 String.valueOf(form07.getAddmitted02().getGirl()));
            map.put("ATTEND_BOYS_12",                   String.valueOf(form07.getPresent02().getBoy()));
            map.put("ATTEND_GIRLS_12",                  String.valueOf(form07.getPresent02().getGirl()));
            map.put("ADMITED_BOYS_13",                  String.valueOf(form07.getAddmitted03().getBoy()));
            map.put("ADMITED_GIRLS_13",                 String.valueOf(form07.getAddmitted03().getGirl()));
            map.put("ATTEND_BOYS_13",                   String.valueOf(form07.getPresent03().getBoy()));
            map.put("ATTEND_GIRLS_13",                  String.valueOf(form07.getPresent03().getGirl()));
            map.put("ADMITED_BOYS_14",                  String.valueOf(form07.getAddmitted04().getBoy()));
            map.put("ADMITED_GIRLS_14",                 String.valueOf(form07.getAddmitted04().getGirl()));
            map.put("ATTEND_BOYS_14",                   String.valueOf(form07.getPresent04().getBoy()));
            map.put("ATTEND_GIRLS_14",                  String.valueOf(form07.getPresent04().getGirl()));
            map.put("ADMITED_BOYS_15",                  String.valueOf(form07.getAddmitted05().getBoy()));
            map.put("ADMITED_GIRLS_15",                 String.valueOf(form07.getAddmitted05().getGirl()));
            map.put("ATTEND_BOYS_15",                   String.valueOf(form07.getPresent05().getBoy()));
            map.put("ATTEND_GIRLS_15",                  String.valueOf(form07.getPresent05().getGirl()));
            map.put("ADMITED_BOYS_16",                  String.valueOf(form07.getAddmitted06().getBoy()));
            map.put("ADMITED_GIRLS_16",                 String.valueOf(form07.getAddmitted06().getGirl()));
            map.put("ATTEND_BOYS_16",                   String.valueOf(form07.getPresent06().getBoy()));
            map.put("ATTEND_GIRLS_16",                  String.valueOf(form07.getPresent06().getGirl()));
            map.put("ADMITED_BOYS_17",                  String.valueOf(form07.getAddmitted07().getBoy()));
            map.put("ADMITED_GIRLS_17",                 String.valueOf(form07.getAddmitted07().getGirl()));
            map.put("ATTEND_BOYS_17",                   String.valueOf(form07.getPresent07().getBoy()));
            map.put("ATTEND_GIRLS_17",                  String.valueOf(form07.getPresent07().getGirl()));
            map.put("ADMITED_BOYS_18",                  String.valueOf(form07.getAddmitted08().getBoy()));
            map.put("ADMITED_GIRLS_18",                 String.valueOf(form07.getAddmitted08().getGirl()));
            map.put("ATTEND_BOYS_18",                   String.valueOf(form07.getPresent08().getBoy()));
            map.put("ATTEND_GIRLS_18",                  String.valueOf(form07.getPresent08().getGirl()));
        }
        // form08 : Not home visit
        Form08 form08 = finalForm.getForm08();
        if (form08 != null) {
            // The total visit count goes through String.valueOf. The names and reasons are already
            // text from form08.
            map.put("NUMBEROF_VISIT",                   String.valueOf(form08.getTotalHomeVisit()));
            map.put("UNVISIT_TEACHER",                  form08.getAbesntTeacherNamesAsText());
            map.put("NOT_HOME_VST_REASON",              form08.getAbesntTeacherReasonsAsText());
        }
        // form09a
        Form9a form9a = finalForm.getForm9a();
        if (form9a != null) {
            // The running flag is stored as text built from Val.getInt, and the reason is always
            // sent whether or not the class is running.
            map.put("IS_CLASS_RUNNING",                  ""+Val.getInt(form9a.isClassRunning()));
            map.put("NO_CLASS_REASON",                   String.valueOf(form9a.getReason()));
            // A running class sends the observed values. A class that is not running sends an
            // empty string under every one of the same keys, so the receiver sees a fixed key set
            // either way.
            if (form9a.isClassRunning()) {
                map.put("TEACHER_NAME",                  PosToTitle.getTeacherName(form9a.getField01pos()));
                // Concatenation places the digit 1 in front of the selected position. Position 3
                // gives "13", and a two-digit position such as 10 would give "110".
                map.put("CLASSID",                       "1"+String.valueOf(form9a.getField02pos()));   // prepend digit '1'.
                map.put("LESSION_HEADING",               String.valueOf(form9a.getField03pos()));
                map.put("LESSION",                       form9a.getField04text());
                map.put("TEACHER_PREPARATION",           String.valueOf(form9a.getField05pos()));
                map.put("LESSION_PLAN",                  String.valueOf(form9a.getField06pos()));
                map.put("USE_EDU_UTILITY",               String.valueOf(form9a.getField07pos()));
                map.put("HELP_FOR_WEEKSTUDENT",          String.valueOf(form9a.getField08pos()));
                map.put("STU_PRACTICE",                  String.valueOf(form9a.getField09pos()));
                map.put("STU_ACTIVE_ATTEND",             String.valueOf(form9a.getField10pos()));
                map.put("STU_ACHIVEMENT",                String.valueOf(form9a.getField11pos()));
                map.put("TEACHER_EFFECIENCE",            String.valueOf(form9a.getField12pos()));
                map.put("TEACHER_STU_RELATION",          String.valueOf(form9a.getField13pos()));
                map.put("SPECIAL_DEMAND_MIND",           String.valueOf(form9a.getField14pos()));
                // getHomeWork() is dereferenced, so a running form9a must carry a non-null
                // homework object.
                map.put("IS_HOME_WORK",                  String.valueOf(Val.getInt(form9a.getHomeWork().isHomeWorkGiven())));
                map.put("IS_HW_VALIDATED",               String.valueOf(Val.getInt(form9a.getHomeWork().isHomeWorkChecked())));
            } else {
                // Empty strings, not missing keys, mark the fields of a class that was not
                // observed.
                map.put("TEACHER_NAME",                  "");
                map.put("CLASSID",                       "");
                map.put("LESSION_HEADING",               "");
                map.put("LESSION",                       "");
                map.put("TEACHER_PREPARATION",           "");
                map.put("LESSION_PLAN",                  "");
                map.put("USE_EDU_UTILITY",               "");
                map.put("HELP_FOR_WEEKSTUDENT",          "");
                map.put("STU_PRACTICE",                  "");
                map.put("STU_ACTIVE_ATTEND",             "");
                map.put("STU_ACHIVEMENT",                "");
                map.put("TEACHER_EFFECIENCE",            "");
                map.put("TEACHER_STU_RELATION",          "");
                map.put("SPECIAL_DEMAND_MIND",           "");
                map.put("IS_HOME_WORK",                  "");
                map.put("IS_HW_VALIDATED",               "");
            }
        }
        // form09b
        Form9b form9b = finalForm.getForm9b();
        if (form9b != null) {
            // Mirrors the form9a block for a second observed class. Every key has the suffix _1,
            // so both classes can sit in the same map without overwriting each other.
            map.put("IS_CLASS_RUNNING_1",                  ""+Val.getInt(form9b.isClassRunning()));
            map.put("NO_CLASS_REASON_1",                   String.valueOf(form9b.getReason()));
            if (form9b.isClassRunning()) {
                map.put("TEACHER_NAME_1",                  PosToTitle.getTeacherName(form9b.getField01pos()));
                // Same prefixing as for CLASSID: position 5 becomes "15".
                map.put("CLASSID_1",                       "1"+String.valueOf(form9b.getField02pos()));   // prepend digit '1'.
                map.put("LESSION_HEADING_1",               String.valueOf(form9b.getField03pos()));
                map.put("LESSION_1",                       form9b.getField04text());
                map.put("TEACHER_PREPARATION_1",           String.valueOf(form9b.getField05pos()));
                map.put("LESSION_PLAN_1",                  String.valueOf(form9b.getField06pos()));
                map.put("USE_EDU_UTILITY_1",               String.valueOf(form9b.getField07pos()));
                map.put("HELP_FOR_WEEKSTUDENT_1",          String.valueOf(form9b.getField08pos()));
                map.put("STU_PRACTICE_1",                  String.valueOf(form9b.getField09pos()));
                map.put("STU_ACTIVE_ATTEND_1",             String.valueOf(form9b.getField10pos()));
                map.put("STU_ACHIVEMENT_1",                String.valueOf(form9b.getField11pos()));
                map.put("TEACHER_EFFECIENCE_1",            String.valueOf(form9b.getField12pos()));
                map.put("TEACHER_STU_RELATION_1",          String.valueOf(form9b.getField13pos()));
                map.put("SPECIAL_DEMAND_MIND_1",           String.valueOf(form9b.getField14pos()));
                map.put("IS_HOME_WORK_1",                  String.valueOf(Val.getInt(form9b.getHomeWork().isHomeWorkGiven())));
                map.put("IS_HW_VALIDATED_1",               String.valueOf(Val.getInt(form9b.getHomeWork().isHomeWorkChecked())));
            } else {
                map.put("TEACHER_NAME_1",                  "");
                map.put("CLASSID_1",                       "");
                map.put("LESSION_HEADING_1",               "");
                map.put("LESSION_1",                       "");
                map.put("TEACHER_PREPARATION_1",           "");
                map.put("LESSION_PLAN_1",                  "");
                map.put("USE_EDU_UTILITY_1",               "");
                map.put("HELP_FOR_WEEKSTUDENT_1",          "");
                map.put("STU_PRACTICE_1",                  "");
                map.put("STU_ACTIVE_ATTEND_1",             "");
                map.put("STU_ACHIVEMENT_1",                "");
                map.put("TEACHER_EFFECIENCE_1",            "");
                map.put("TEACHER_STU_RELATION_1",          "");
                map.put("SPECIAL_DEMAND_MIND_1",           "");
                map.put("IS_HOME_WORK_1",                  "");
                map.put("IS_HW_VALIDATED_1",               "");
            }
        }
        // FORM 09c.
        Form9c form9c = finalForm.getForm9c();
        if (form9c != null) {
            // The suggestion numbers come from form9c already joined into one string.
            map.put("INSPECT_SUGGATION",             form9c.getNumbersAsText());
            map.put("OPTIONAL_COMMENT",              form9c.getComment());
        }
        // FORM 9d
        Form9d form9d = finalForm.getForm9d();
        if (form9d != null) {
            // Keys in this block mix upper-case and lower-case spellings. Because map keys are
            // case-sensitive, each one must stay spelled exactly as written. getStatus() is
            // dereferenced before the running test, so form9d's status must be non-null.
            map.put("odow_is_running",                  Val.getText(form9d.getStatus().isRunning()));
            map.put("REMARKS",                          Val.getText(form9d.getStatus().getReason()));
            // When the status is running, all eighteen per-class values are read from getOdow(),
            // which must then be non-null. Otherwise the same eighteen keys get empty strings.
            if (form9d.getStatus().isRunning()) {
                map.put("ODOW_EN_00",                   Val.getText(form9d.getOdow().getClass00English()));
                map.put("ODOW_EN_01",                   Val.getText(form9d.getOdow().getClass01English()));
                map.put("ODOW_EN_02",                   Val.getText(form9d.getOdow().getClass02English()));
                map.put("ODOW_EN_03",                   Val.getText(form9d.getOdow().getClass03English()));
                map.put("ODOW_EN_04",                   Val.getText(form9d.getOdow().getClass04English()));
                map.put("ODOW_EN_05",                   Val.getText(form9d.getOdow().getClass05English()));
                map.put("odow_en_tw_06",                Val.getText(form9d.getOdow().getClass06English()));
                map.put("odow_en_tw_07",                Val.getText(form9d.getOdow().getClass07English()));
                map.put("odow_en_tw_08",                Val.getText(form9d.getOdow().getClass08English()));

                map.put("ODOW_BN_00",                   Val.getText(form9d.getOdow().getClass00Bangla()));
                map.put("ODOW_BN_01",                   Val.getText(form9d.getOdow().getClass01Bangla()));
                map.put("ODOW_BN_02",                   Val.getText(form9d.getOdow().getClass02Bangla()));
                map.put("ODOW_BN_03",                   Val.getText(form9d.getOdow().getClass03Bangla()));
                map.put("ODOW_BN_04",                   Val.getText(form9d.getOdow().getClass04Bangla()));
                map.put("ODOW_BN_05",                   Val.getText(form9d.getOdow().getClass05Bangla()));
                map.put("odow_bn_tw_06",                Val.getText(form9d.getOdow().getClass06Bangla()));
                map.put("odow_bn_tw_07",                Val.getText(form9d.getOdow().getClass07Bangla()));
                map.put("odow_bn_tw_08",                Val.getText(form9d.getOdow().getClass08Bangla()));

            } else {
                // Empty values keep the key set the same as in the running branch.
                map.put("ODOW_EN_00",                   "");
                map.put("ODOW_EN_01",                   "");
                map.put("ODOW_EN_02",                   "");
                map.put("ODOW_EN_03",                   "");
                map.put("ODOW_EN_04",                   "");
                map.put("ODOW_EN_05",                   "");
                map.put("odow_en_tw_06",                "");
                map.put("odow_en_tw_07",                "");
                map.put("odow_en_tw_08",                "");

                map.put("ODOW_BN_00",                   "");
                map.put("ODOW_BN_01",                   "");
                map.put("ODOW_BN_02",                   "");
                map.put("ODOW_BN_03",                   "");
                map.put("ODOW_BN_04",                   "");
                map.put("ODOW_BN_05",                   "");
                map.put("odow_bn_tw_06",                "");
                map.put("odow_bn_tw_07",                "");
                map.put("odow_bn_tw_08",                "");
            }
        }
        // FORM 10.
        Form10 form10 = finalForm.getForm10();
        // The three Result objects are dereferenced without checks, so all three must be non-null
        // whenever form10 exists. Each one fills seven keys that share its suffix _1, _2 or _3.
        if (form10 != null) {
            Result r01 = form10.getResult01();
            Result r02 = form10.getResult02();
            Result r03 = form10.getResult03();
            map.put("YEAR5_1",                          String.valueOf(r01.getYear()));
            map.put("ADMITED_STU_1",                    String.valueOf(r01.getAddmitted()));
            map.put("DR_STU_1",                         String.valueOf(r01.getDr()));
            map.put("EXAM_ATTEND_1",                    String.valueOf(r01.getExam()));
            map.put("PASSED_NUMBER_1",                  String.valueOf(r01.getPass()));
            map.put("SCOLLER_TELLENT_1",                String.valueOf(r01.getTalentpool()));
            map.put("SCOLLER_GENERAL_1",                String.valueOf(r01.getNormal()));

            map.put("YEAR5_2",                          String.valueOf(r02.getYear()));
            map.put("ADMITED_STU_2",                    String.valueOf(r02.getAddmitted()));
            map.put("DR_STU_2",                         String.valueOf(r02.getDr()));
            map.put("EXAM_ATTEND_2",                    String.valueOf(r02.getExam()));
            map.put("PASSED_NUMBER_2",                  String.valueOf(r02.getPass()));
            map.put("SCOLLER_TELLENT_2",                String.valueOf(r02.getTalentpool()));
            map.put("SCOLLER_GENERAL_2",                String.valueOf(r02.getNormal()));

            map.put("YEAR5_3",                          String.valueOf(r03.getYear()));
            map.put("ADMITED_STU_3",                    String.valueOf(r03.getAddmitted()));
            map.put("DR_STU_3",                         String.valueOf(r03.getDr()));
            map.put("EXAM_ATTEND_3",                    String.valueOf(r03.getExam()));
            map.put("PASSED_NUMBER_3",                  String.valueOf(r03.getPass()));
            map.put("SCOLLER_TELLENT_3",                String.valueOf(r03.getTalentpool()));
            map.put("SCOLLER_GENERAL_3",                String.valueOf(r03.getNormal()));
            // The same overall comment is stored under a lower-case key and an upper-case key, so
            // the receiver finds it under either spelling.
            map.put("comment_10",                       Val.getText(form10.getComment()));
            map.put("COMMENTS_10",                      Val.getText(form10.getComment()));

            // Each Result's own comment gets a key whose suffix matches that Result's position, 01
            // to 03.
            map.put("comment_10_01",                    Val.getText(r01.getComment()));
            map.put("comment_10_02",                    Val.getText(r02.getComment()));
            map.put("comment_10_03",                    Val.getText(r03.getComment()));
        }
        // FORM 11
        Form11 form11 = finalForm.getForm11();
        if (form11 != null) {
            // Form11 answers are stored as returned, one key per question.
            map.put("YEARPLAN",       form11.getQueA());
            map.put("WEEKLY_ROUTINE", form11.getQueB());
            map.put("CREATIVE_WORK",  form11.getQueC());
            map.put("WALLMATE",       form11.getQueD());
            map.put("SRM",            form11.getQueE());
        }
        // FORM 12
        Form12 form12 = finalForm.getForm12();
        if (form12 != null) {
            // Most yes/no-style answers pass through posToPostValue12 before String.valueOf. A
            // stored position of 1 is sent as "0", a position of 2 as "1", and any other position
            // as "2".
            map.put("YESRPLANSTR",               String.valueOf(posToPostValue12(form12.getIsYearPlan())));
            map.put("SLIP_PLANNING",             String.valueOf(posToPostValue12(form12.getIsSlipPlan())));
            map.put("VOUCHER",                   String.valueOf(posToPostValue12(form12.getIsVouchar())));
            map.put("VOUCHER_EUE",               String.valueOf(posToPostValue12(form12.getIsVoucharEUE())));
            map.put("LOCAL_MONEY_SAVE",          String.valueOf(posToPostValue12(form12.getIsMoneyAccount())));
            map.put("PRESIDENT_PERMISSION",      String.valueOf(posToPostValue12(form12.getIsMoneyPresident())));
            // The economy year is sent as its plain text value, without recoding.
            map.put("economyYear",               String.valueOf(form12.getEconomyYear()));
            map.put("SLIP_APPROVEDBY_SAC",       String.valueOf(posToPostValue12(form12.getQuestion9())));
            map.put("LOCAL_10P_GRANTS_LASTYEAR", String.valueOf(posToPostValue12(form12.getQuestion10())));
            // The three date answers are put directly, so these getters return String. They are
            // sent as stored, with no date parsing.
            map.put("DISBURSEMENT_DATE",         form12.getQuestion11());
            map.put("UPAZILLA_OFFICE_RECV_DATE", form12.getQuestion12());
            map.put("ACCUMULATE_DATE_OF_SLIP",   form12.getQuestion13());
            map.put("SLIP_COMMENTS",             form12.getComment());
            // The money amounts are turned into text with String.valueOf and are not recoded.
            map.put("SLIP_MONEY",                String.valueOf(form12.getSlipMoney()));
            map.put("SLIP_SPEND",                String.valueOf(form12.getSlipMoneySpend()));
            map.put("LOCAL_MONEY_COLLECT",       String.valueOf(form12.getHostMoney()));
            // The mid-day-meal flag is first turned into a number by Val.getInt and then into text
            // by Val.getText. getMidDayMeal() must be non-null here.
            map.put("IS_RUNNING",                Val.getText(Val.getInt(form12.getMidDayMeal().isRunning())));
            // REASON is always sent as an empty string and is never read from the form.
            map.put("REASON"             ,       "");
            map.put("STUDENTS_BROUGHT_FOOD",     Val.getText(form12.getMidDayMeal().getStudentsBroughtFood()));
        }
        // FORM 13
        Form13 form13 = finalForm.getForm13();
        // All four nested parts are read up front and used without null checks, so a present
        // form13 must carry non-null 13a, 13b, 13c and 13d.
        if (form13 != null) {
            Form13a form13a  = form13.getForm13a();
            Form13b form13b  = form13.getForm13b();
            Form13c form13c  = form13.getForm13c();
            Form13d form13d  = form13.getForm13d();

            map.put("SMC_MEETING_NUMBER",        String.valueOf(form13a.getTotalMeetingSmc()));
            map.put("MEMBER_PRS_AVG",            String.valueOf(form13a.getAttendenceSmc()));
            map.put("LAST_TWO_DECISSION",        String.valueOf(form13a.getTotalDeceisionSmc()));
            map.put("UNIMPLEMENT_DECISSION",     String.valueOf(form13a.getIgnoredDeceisionSmc()));
            map.put("PTI_MEETING_NUMBER",        String.valueOf(form13a.getTotalMeetingPta()));
            map.put("PTI_PRESENT_AVG",           String.valueOf(form13a.getAttendencePta()));
            map.put("PTI_TWO_DECISSION",         String.valueOf(form13a.getTotalDeceisionPta()));
            map.put("PTI_UNIMPLEMENT_DECISSION", String.valueOf(form13a.getIgnoredDeceisionPta()));

            // The sports, literature and arts lists arrive from form13b already joined into text.
            map.put("SPORTS",     form13b.getSportsNumAsText());
            map.put("CULTURAL",   form13b.getLiteratureNumAsText());
            map.put("ARTS",       form13b.getArtsTitleAsText());
            // The PT parade flag is turned into text with Val.getTextBN rather than Val.getText.
            map.put("PT_PARAD",   Val.getTextBN(form13b.isPtPared()));
            // These two comment keys are always filled with fixed literal strings, not with values
            // from form13b.
            map.put("sportComment",   "jdoe1");
            map.put("litCulComment",  "jdoe2");

            // Both meeting flags go through Val.getTextBN. The meeting totals below are put
            // directly, so their getters return String.
            map.put("MEETING_AGENDA"      ,   Val.getTextBN(form13c.isMotherMeeting()));
            map.put("ISGARDIANMEETING"    ,   Val.getTextBN(form13c.isGuardianMeeting()));
            map.put("ISMOTHER_MEETING"    ,   form13c.getMotherMeetingTitleAsText());
            map.put("GARDIANMEETINGAGENDA",   form13c.getMotherMeetingTitleAsText());
            map.put("NUMBEROFGURDIANMEET" ,   form13c.getGuardianMeetingTotal());
            map.put("NUMBEROF_MEETING"    ,   form13c.getMotherMeetingTotal());

            // Building and furniture details are copied as text from form13d.
            map.put("NEW_BUILD"           ,   form13d.getBuildDetails());
            map.put("RE_BUILD"            ,   form13d.getRebuildDetails());
            map.put("REPAIRED"            ,   form13d.getRepairDetails());
            map.put("RENOVATION"          ,   form13d.getReformDetails());
            map.put("FURNITURE"           ,   form13d.getLogisticDetails());
        }

        // FORM 14
        Form14 form14 = finalForm.getForm14();
        // This section is written only when both form14 and its previous inspection exist.
        // getInspector(), getSuggestions() and getIgnoreReason() are then dereferenced without
        // checks.
        if (form14 != null && form14.getPrevInspection() != null) {

            // Every form14 value passes through Val.getText before being stored.
            map.put("PRE_AUDITOR_NAME",               Val.getText(form14.getPrevInspection().getInspector().getName()));
            map.put("PRE_AUDITOR_DESIG",              Val.getText(form14.getPrevInspection().getInspector().getDesignation()));
            map.put("AUDIT_DATE",                     Val.getText(form14.getPrevInspection().getDate()));
            map.put("PRE_AUDITOR_SUGGATION",          Val.getText(form14.getPrevInspection().getSuggestions().getNumbersAsText()));
            // The same ignore-reason number text is sent under two keys. The free-text reason goes
            // into OTHERREASON.
            map.put("UNIMPLEMENT_SUGGATION",          Val.getText(form14.getsuggestionsIgnoredNumbersAsText()));
            map.put("OTHERCAUSEADVICENOTIMPLEMENTED", Val.getText(form14.getIgnoreReason().getIgnoreReasonNumberAsText()));
            map.put("UNIMPLEMENT_REASON",             Val.getText(form14.getIgnoreReason().getIgnoreReasonNumberAsText()));
            map.put("OTHERREASON",                    Val.getText(form14.getIgnoreReason().getReason04()));
        }
        // FORM 15
        Form15 form15 = finalForm.getForm15();
        if (form15 != null) {
            // The four headmaster ratings are stored as returned, one per key.
            map.put("KNOWLEDGE",        form15.getHeadmasterQuality01());
            map.put("SKILL",            form15.getHeadmasterQuality02());
            map.put("ATTITUDE",         form15.getHeadmasterQuality03());
            map.put("WORK_ACTIVITY",    form15.getHeadmasterQuality04());
        }
        // FORM 16
        Form16 form16 = finalForm.getForm16();
        if (form16 != null) {
            // The school quality rating gets its own key, separate from the form04 SCHOOL_GRADE
            // key.
            map.put("SCHOOL_GRADE_TBL16", form16.getSchoolQuality());
        }
        // FORM 17
        Form17 form17 = finalForm.getForm17();
        if (form17 != null) {
            // The form17 suggestions and comment use their own keys, so they never overwrite the
            // form9c INSPECT_SUGGATION and OPTIONAL_COMMENT values.
            map.put("INSPECT_SUGGATION_TBL17", form17.getNumbersAsText());
            map.put("OPTIONALCOMNT", form17.getComment());
        }
        // FORM COVID
        FormCovid formCovid = finalForm.getFormCovid();
        if (formCovid != null) {
            // The COVID answers are keyed by part and question. Parts 1 to 6 hold 3, 6, 5, 4, 2
            // and 2 questions, 22 keys in all. The same block is repeated in getParamsForCovid.
            map.put("COVIDP1Q1", formCovid.getCovidP1Q1());
            map.put("COVIDP1Q2", formCovid.getCovidP1Q2());
            map.put("COVIDP1Q3", formCovid.getCovidP1Q3());

            map.put("COVIDP2Q1", formCovid.getCovidP2Q1());
            map.put("COVIDP2Q2", formCovid.getCovidP2Q2());
            map.put("COVIDP2Q3", formCovid.getCovidP2Q3());
            map.put("COVIDP2Q4", formCovid.getCovidP2Q4());
            map.put("COVIDP2Q5", formCovid.getCovidP2Q5());
            map.put("COVIDP2Q6", formCovid.getCovidP2Q6());

            map.put("COVIDP3Q1", formCovid.getCovidP3Q1());
            map.put("COVIDP3Q2", formCovid.getCovidP3Q2());
            map.put("COVIDP3Q3", formCovid.getCovidP3Q3());
            map.put("COVIDP3Q4", formCovid.getCovidP3Q4());
            map.put("COVIDP3Q5", formCovid.getCovidP3Q5());

            map.put("COVIDP4Q1", formCovid.getCovidP4Q1());
            map.put("COVIDP4Q2", formCovid.getCovidP4Q2());
            map.put("COVIDP4Q3", formCovid.getCovidP4Q3());
            map.put("COVIDP4Q4", formCovid.getCovidP4Q4());

            map.put("COVIDP5Q1", formCovid.getCovidP5Q1());
            map.put("COVIDP5Q2", formCovid.getCovidP5Q2());

            map.put("COVIDP6Q1", formCovid.getCovidP6Q1());
            map.put("COVIDP6Q2", formCovid.getCovidP6Q2());
        }
        //app version
        String appVersion = AppInfo.getAppVersionName();
        // When the app version name is null, VERSION_NAME is left out of the map instead of being
        // stored as null.
        if(appVersion!=null){
            map.put("VERSION_NAME", appVersion);
        }

        // The caller receives a new HashMap on every call and can change it freely.
        return map;
    }

    /**
     * Builds a smaller map for a COVID-only submission. It repeats the null handling, validation
     * and header section of getParams, then adds only the form04 data, the COVID answers and the
     * version. No other sub-form is read, even when present.
     */
    public static Map<String, String> getParamsForCovid(FinalForm finalForm) {

        Map<String, String> map = new HashMap<>();
        if (finalForm == null) {
            Log.d(TAG, "getParams: final form null");
            return map;
        }

        // As in getParams, every read below uses the validated record, not the caller's original.
        finalForm = ReportUtils.getValidFinalForm(finalForm);

        String endTime = DateFormat.getDateTimeInstance().format(new Date());

        Form00 form00 = finalForm.getForm00();
        // Without form00 the map stays empty, so COVID answers alone are never sent.
        if (form00 == null) return map;

        map.put("startTime",     form00.getTimeStart());
        map.put("endTime",       endTime);
        map.put("EndTime",       endTime);
        map.put("INS_END_DATE",  form00.getTimeEnd());

        // Same coordinate fallback as in getParams: invalid stored coordinates are replaced by the
        // fixed pair of strings.
        if (Val.isLocationFormatValid(form00.getLatitude(), form00.getLongitude())) {
            map.put("LATITUDE",  form00.getLatitude());
            map.put("LONGITUDE", form00.getLongitude());
        } else {
            map.put("LATITUDE",  "23.777176");
            map.put("LONGITUDE", "90.399452");
        }
        map.put("divNa",         form00.getDivision());
        map.put("disNa",         form00.getDistrict());
        map.put("thanaNa",       form00.getThana());
        map.put("USERID",        form00.getUserId());
        map.put("unionNa",       form00.getUnion());
        map.put("schoolNa",      form00.getSchoolName());
        map.put("SCHOOL_CODE",   form00.getSchoolCode());

        map.put("INSPECTOR_NAME",        form00.getInspectorName());
        map.put("INSPECTOR_DESIGNATION", form00.getInspectorDesignation());

        // The same placeholder filtering as in getParams, with the same precondition that the name
        // and mobile are non-null.
        if(!(form00.getHeadmasterName().equalsIgnoreCase("not found") || form00.getHeadmasterName().equalsIgnoreCase("\u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09bf"))){
            map.put("hTNa",          form00.getHeadmasterName());
        } else {
            map.put("hTNa", "");
        }
        if(!(form00.getHeadmasterMobile().equalsIgnoreCase("not found") || form00.getHeadmasterMobile().equalsIgnoreCase("\u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09bf"))){
            map.put("hTMob",        form00.getHeadmasterMobile());
        } else {
            map.put("hTMob", "");
        }
        map.put("INSPECTION_DATE",      form00.getTimeStart());

        // form04 schools general information.
        Form04 form04 = finalForm.getForm04();
        // The school grade, grade year and shift are included here too, and only when form04
        // exists.
        if (form04 != null) {
            map.put("SCHOOL_GRADE", form04.getGrade());
            map.put("GRAD_YEAR",    form04.getGradeYear());
            map.put("SHIFT",        form04.getShift());
        }

        //Covid 19
        FormCovid formCovid = finalForm.getFormCovid();
        // The key names match those used in getParams, so both maps carry COVID answers in the
        // same form.
        if (formCovid != null) {
            map.put("COVIDP1Q1", formCovid.getCovidP1Q1());
            map.put("COVIDP1Q2", formCovid.getCovidP1Q2());
            map.put("COVIDP1Q3", formCovid.getCovidP1Q3());

            map.put("COVIDP2Q1", formCovid.getCovidP2Q1());
            map.put("COVIDP2Q2", formCovid.getCovidP2Q2());
            map.put("COVIDP2Q3", formCovid.getCovidP2Q3());
            map.put("COVIDP2Q4", formCovid.getCovidP2Q4());
            map.put("COVIDP2Q5", formCovid.getCovidP2Q5());
            map.put("COVIDP2Q6", formCovid.getCovidP2Q6());

            map.put("COVIDP3Q1", formCovid.getCovidP3Q1());
            map.put("COVIDP3Q2", formCovid.getCovidP3Q2());
            map.put("COVIDP3Q3", formCovid.getCovidP3Q3());
            map.put("COVIDP3Q4", formCovid.getCovidP3Q4());
            map.put("COVIDP3Q5", formCovid.getCovidP3Q5());

            map.put("COVIDP4Q1", formCovid.getCovidP4Q1());
            map.put("COVIDP4Q2", formCovid.getCovidP4Q2());
            map.put("COVIDP4Q3", formCovid.getCovidP4Q3());
            map.put("COVIDP4Q4", formCovid.getCovidP4Q4());

            map.put("COVIDP5Q1", formCovid.getCovidP5Q1());
            map.put("COVIDP5Q2", formCovid.getCovidP5Q2());

            map.put("COVIDP6Q1", formCovid.getCovidP6Q1());
            map.put("COVIDP6Q2", formCovid.getCovidP6Q2());
        }
        //app version
        String appVersion = AppInfo.getAppVersionName();
        // A null version name leaves the key out, matching getParams.
        if(appVersion!=null){
            map.put("VERSION_NAME", appVersion);
        }

        // This map holds a subset of the keys getParams can produce, and never more.
        return map;
    }

    // Maps a form12 answer position to the value posted for it.
    private static int posToPostValue12(int pos) {

        // Positions 1 and 2 shift down by one, to 0 and 1. Position 0 and every other value become
        // 2, because default falls through into case 0. For example, 7 or -1 both return 2.
        switch (pos) {
            case 1: return 0;
            case 2: return 1;
            default:
            // Because default is listed just before case 0 with no return of its own, both labels
            // share this single return.
            case 0: return 2;
        }
    }
}
