/*
 * Builds one form-encoded POST request from a completed inspection form (FinalForm), sends it to a
 * fixed server endpoint and reports the outcome by toast. initData must run first, because it
 * stores the form and flattens every sub-form into the shared params field that sendData later
 * posts. sendData starts PostAsync, whose onPreExecute shows a progress dialog and launches the
 * asynchronous request. requestPost publishes a one-count latch in requestDone, and the response
 * handler counts it down in onFinish. doInBackground waits on that latch, so onPostExecute closes
 * the dialog only after the request has ended, whether it succeeded or failed.
 */
package com.dalvevik.dpe.network.local;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import base.DbgUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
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
import com.dalvevik.dpe.forms.models.submodel.Result;
import com.dalvevik.dpe.forms.utils.PosToTitle;
import com.dalvevik.dpe.forms.utils.Val;

import prilavio.FieldsDataSource.EightDataFields;
import prilavio.FieldsDataSource.ElevenDataFields;
import prilavio.FieldsDataSource.FifteenDataFields;
import prilavio.FieldsDataSource.FiveDataFields;
import prilavio.FieldsDataSource.FourDataFields;
import prilavio.FieldsDataSource.FourteenDataFields;
import prilavio.FieldsDataSource.FourteenSuggessions;
import prilavio.FieldsDataSource.NineKaOneDataFields;
import prilavio.FieldsDataSource.NineKhaDataFields;
import prilavio.FieldsDataSource.NinekaTwoDataFields;
import prilavio.FieldsDataSource.SevenDataFields;
import prilavio.FieldsDataSource.SevenDataFieldsAdmittedStu;
import prilavio.FieldsDataSource.SevenTeenDataFields;
import prilavio.FieldsDataSource.SixDataFields;
import prilavio.FieldsDataSource.SixteenDataFields;
import prilavio.FieldsDataSource.TenDataFields;
import prilavio.FieldsDataSource.ThirteenDataFieldsOne;
import prilavio.FieldsDataSource.ThirteenDataFieldsTwo;
import prilavio.FieldsDataSource.TwelveDataFields;
import prilavio.temp.User;
import prilavio.temp.UserDataLists;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CountDownLatch;

/**
 * Each instance handles one form. initData fills params and finalForm, and sendData then posts
 * them, so sendData before initData would post a null params object. Calling initData again
 * replaces params, and a later sendData posts the newer form.
 */
public class SendDataToServer {

    /**
     * Log tag for every Log call here. The suffix keeps these lines easy to filter together in
     * logcat.
     */
    private static final String TAG = SendDataToServer.class.getSimpleName() + " xxx";

    /**
     * Endpoint that requestPost receives from PostAsync.onPreExecute. It is the only URL any
     * request in this class is sent to.
     */
    private static final String POST_URL = "http://203.0.113.10:1111/index.php/welcome/insertData/";

    private FiveDataFields fiveData;
    private FifteenDataFields fifteenData;
    private SevenDataFields sevenData;
    private SixteenDataFields sixteenData;
    private FourDataFields fourData;
    private EightDataFields eightData;
    private TenDataFields tenData;
    private SixDataFields sixData;
    private TwelveDataFields twelveData;
    private NineKaOneDataFields nineKaOneData;
    private NineKhaDataFields nineKhaData;
    private FourteenDataFields fourteenData;
    private NinekaTwoDataFields nineKaTwoData;
    private ElevenDataFields elevenData;

    private UserDataLists userDataLists;
    private User user;
    /**
     * Holds the request body built by initParams and read later by PostAsync.onPreExecute. It is
     * rebuilt from scratch on each initData call, so no keys carry over from an earlier form.
     */
    private RequestParams params;
    private Context context;
    /**
     * formId is copied from the form in initData. ID is not written by any code shown here.
     */
    private int ID, formId;
    private SevenDataFieldsAdmittedStu sevenAdmitted;
    private SevenTeenDataFields sevenTeenData;
    private ThirteenDataFieldsOne thirteenDataOne;
    private ThirteenDataFieldsTwo thirteenDataTwo;
    private FourteenSuggessions mFourteenSuggessions;

    /**
     * Source of every value put into params. It is kept after initParams has finished with it.
     */
    private FinalForm finalForm;

    /**
     * Set by requestPost, which runs in onPreExecute on the calling thread before doInBackground
     * starts, and awaited by doInBackground. If the order were reversed, doInBackground would call
     * await on a null field.
     */
    private CountDownLatch requestDone;

    /**
     * The context must be one a ProgressDialog can be shown on, because PostAsync builds its
     * dialog from it.
     */
    public SendDataToServer(Context context) {
        this.context = context;
    }

    /**
     * Stores the form and builds the request body at once, so the body reflects the form's state
     * at this moment. Later edits to the form are not sent unless initData is called again.
     */
    public void initData(FinalForm finalForm) {
        this.formId = finalForm.getId();
        this.finalForm = finalForm;
        initParams();
    }

    /**
     * Returns immediately. The dialog, the request and the result toast all happen later through
     * PostAsync and the response handler. Each call creates a new task, because an AsyncTask
     * instance can only be executed once.
     */
    public void sendData() {
        new PostAsync().execute();
    }

    /**
     * Copies each sub-form into params under the server's field names. Every sub-form except
     * Form14 is dereferenced without a null check, so a FinalForm missing any of them throws
     * NullPointerException here, inside initData. Numeric getters are wrapped in String.valueOf,
     * so a count of 12 is sent as the text "12".
     */
    private void initParams() {
        params = new RequestParams();

        Form00 form00 = finalForm.getForm00();

        // Header data: visit times, location, administrative area, school and the people involved.
        // Both "endTime" and "EndTime" receive the same end time, and "VisitedDate" reuses the
        // start time.
        params.put("startTime", form00.getTimeStart());
        params.put("endTime", form00.getTimeEnd());
        params.put("EndTime", form00.getTimeEnd());
        params.put("latitude", form00.getLatitude());
        params.put("longitude", form00.getLongitude());
        params.put("divNa", form00.getDivision());
        params.put("disNa", form00.getDistrict());
        params.put("thanaNa", form00.getThana());
        params.put("userID", form00.getUserId());
        params.put("unionNa", form00.getUnion());
        params.put("schoolNa", form00.getSchoolName());
        params.put("code", form00.getSchoolCode());
        params.put("insNa", form00.getInspectorName());
        params.put("insDesig", form00.getInspectorDesignation());
        params.put("hTNa", form00.getHeadmasterName());
        params.put("hTMob", form00.getHeadmasterMobile());
        params.put("VisitedDate", form00.getTimeStart());

        Form04 form04 = finalForm.getForm04();
        params.put("grad", form04.getGrade());
        params.put("gradYear", form04.getGradeYear());
        params.put("shift", form04.getShift());

        Form05 form05 = finalForm.getForm05();

        // Teacher counts are converted to text. The absent teachers' names and reasons are sent as
        // text already built by Form05.
        params.put("TNu", String.valueOf(form05.getAcceptedPosition()));
        params.put("workTNu", String.valueOf(form05.getWorkingPosition()));
        params.put("preTNu", String.valueOf(form05.getPresent()));
        params.put("paraTNu", String.valueOf(form05.getParaTeacher()));
        params.put("apsTNa", form05.getAbesntTeacherNamesAsText());
        params.put("apsReason", form05.getAbesntTeacherReasonsAsText());
        params.put("addedNum", String.valueOf(form05.getAddedTeacher()));
        params.put("comment", form05.getComment());

        Form06 form06 = finalForm.getForm06();
        // Each yes/no answer from Form06 is sent exactly as the getter returns it, with no
        // conversion.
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

        // Student attendance is sent for the class labelled PP and for classes one to eight. For
        // each class there are four keys: admitted boys, admitted girls, present boys and present
        // girls. For example, class three's admitted girls go under "threeGNu" and its present
        // girls under "threeGPNu".
        Form07 form07 = finalForm.getForm07();
        params.put("PPBNu", String.valueOf(form07.getAddmitted00().getBoy()));
        params.put("PPGNu", String.valueOf(form07.getAddmitted00().getGirl()));
        params.put("PPBPNu", String.valueOf(form07.getPresent00().getBoy()));
        params.put("PPGPNu", String.valueOf(form07.getPresent00().getGirl()));
        params.put("oneBNu", String.valueOf(form07.getAddmitted01().getBoy()));
        params.put("oneGNu",String.valueOf( form07.getAddmitted01().getGirl()));
        params.put("oneBPNu", String.valueOf(form07.getPresent01().getBoy()));
        params.put("oneGPNu", String.valueOf(form07.getPresent01().getGirl()));
        params.put("twoBNu", String.valueOf(form07.getAddmitted02().getBoy()));
        params.put("twoGNu",String.valueOf( form07.getAddmitted02().getGirl()));
        params.put("twoBPNu", String.valueOf(form07.getPresent02().getBoy()));
        params.put("twoGPNu", String.valueOf(form07.getPresent02().getGirl()));
        params.put("threeBNu", String.valueOf(form07.getAddmitted03().getBoy()));
        params.put("threeGNu",String.valueOf( form07.getAddmitted03().getGirl()));
        params.put("threeBPNu", String.valueOf(form07.getPresent03().getBoy()));
        params.put("threeGPNu", String.valueOf(form07.getPresent03().getGirl()));
        params.put("fourBNu", String.valueOf(form07.getAddmitted04().getBoy()));
        params.put("fourGNu",String.valueOf( form07.getAddmitted04().getGirl()));
        params.put("fourBPNu",String.valueOf( form07.getPresent04().getBoy()));
        params.put("fourGPNu", String.valueOf(form07.getPresent04().getGirl()));
        params.put("fiveBNu", String.valueOf(form07.getAddmitted05().getBoy()));
        params.put("fiveGNu", String.valueOf(form07.getAddmitted05().getGirl()));
        params.put("fiveBPNu", String.valueOf(form07.getPresent05().getBoy()));
        params.put("fiveGPNu", String.valueOf(form07.getPresent05().getGirl()));
        params.put("sixBNu", String.valueOf(form07.getAddmitted06().getBoy()));
        params.put("sixGNu",String.valueOf( form07.getAddmitted06().getGirl()));
        params.put("sixBPNu", String.valueOf(form07.getPresent06().getBoy()));
        params.put("sixGPNu", String.valueOf(form07.getPresent06().getGirl()));
        params.put("sevenBNu", String.valueOf(form07.getAddmitted07().getBoy()));
        params.put("sevenGNu", String.valueOf(form07.getAddmitted07().getGirl()));
        params.put("sevenBPNu", String.valueOf(form07.getPresent07().getBoy()));
        params.put("sevenGPNu", String.valueOf(form07.getPresent07().getGirl()));
        params.put("eightBNu", String.valueOf(form07.getAddmitted08().getBoy()));
        params.put("eightGNu", String.valueOf(form07.getAddmitted08().getGirl()));
        params.put("eightBPNu", String.valueOf(form07.getPresent08().getBoy()));
        params.put("eightGPNu", String.valueOf(form07.getPresent08().getGirl()));

        Form08 form08 = finalForm.getForm08();
        params.put("visitNum", String.valueOf(form08.getTotalHomeVisit()));
        params.put("notVisitTeaNa", form08.getAbesntTeacherNamesAsText());
        params.put("notVisitReason", form08.getAbesntTeacherReasonsAsText());

        // First class observation. Only the teacher field is turned into text through
        // PosToTitle.getTeacherName. The class, the subject and each rating field are sent as
        // their raw position numbers, and field 04 is free text.
        Form9a form9a = finalForm.getForm9a();
        params.put("obsTeaName", PosToTitle.getTeacherName(form9a.getField01pos()));
        params.put("obsClass", String.valueOf(form9a.getField02pos()));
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

        // Second observation. It uses the same key set as Form9a with the suffix "1", so the
        // server receives the two observations side by side.
        Form9b form9b = finalForm.getForm9b();

        params.put("obsTeaName1", PosToTitle.getTeacherName(form9b.getField01pos()));
        params.put("obsClass1", String.valueOf(form9b.getField02pos()));
        params.put("obsSub1",  String.valueOf(form9b.getField03pos()));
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

        // Suggestions are sent as Form9c's number list in text form, together with the visitor's
        // free comment.
        Form9c form9c = finalForm.getForm9c();
        params.put("sugStr", form9c.getNumbersAsText());
        params.put("visitorComment", form9c.getComment());

        // Results for three years. Each Result fills seven keys whose suffix, One, Two or Three,
        // matches result01, result02 or result03.
        Form10 form10 = finalForm.getForm10();
        Result result01 = form10.getResult01();
        Result result02 = form10.getResult02();
        Result result03 = form10.getResult03();

        params.put("yearOne",  String.valueOf(result01.getYear()));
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

        Form11 form11 = finalForm.getForm11();
        params.put("isPlan", form11.getQueA());
        params.put("isWeekRoutine", form11.getQueB());
        params.put("isClassWell", form11.getQueC());
        params.put("isWallMapStr", form11.getQueD());
        params.put("isSRMStr", form11.getQueE());

        Form12 form12 = finalForm.getForm12();
        // Form12 values are all passed through String.valueOf whatever their type, so a boolean
        // flag is sent as the text "true" or "false".
        params.put("yearPlanStr", String.valueOf(form12.getIsYearPlan()));
        params.put("howMonyStr", String.valueOf(form12.getSlipMoney()));
        params.put("slipPlanStr", String.valueOf(form12.getIsSlipPlan()));
        params.put("monySpendStr", String.valueOf(form12.getSlipMoneySpend()));
        params.put("voucharStr", String.valueOf(form12.getIsVouchar()));
        params.put("voucharEUEStr", String.valueOf(form12.getIsVoucharEUE()));
        params.put("hostMonyStr",  String.valueOf(form12.getHostMoney()));
        params.put("monyAccountStr", String.valueOf(form12.getIsMoneyAccount()));
        params.put("monyPresidentStr", String.valueOf(form12.getIsMoneyPresident()));

        finalForm.getForm13();
        Form13a form13a = finalForm.getForm13().getForm13a();
        Form13b form13b = finalForm.getForm13().getForm13b();
        Form13c form13c = finalForm.getForm13().getForm13c();
        Form13d form13d = finalForm.getForm13().getForm13d();

        // Form13a counts cover meetings, attendance and decisions, first for the group named SMC
        // in the getters and then for the one named PTA.
        params.put("numSMCStr", String.valueOf(form13a.getTotalMeetingSmc()));
        params.put("presentAvaStr", String.valueOf(form13a.getAttendenceSmc()));
        params.put("decessionStr", String.valueOf(form13a.getTotalDeceisionSmc()));
        params.put("numUnimplementStr", String.valueOf(form13a.getIgnoredDeceisionSmc()));
        params.put("numPTEStr", String.valueOf(form13a.getTotalMeetingPta()));
        params.put("pteAvarageStr", String.valueOf(form13a.getAttendencePta()));
        params.put("lastTwoStr", String.valueOf(form13a.getTotalDeceisionPta()));
        params.put("numImplementStr", String.valueOf(form13a.getIgnoredDeceisionPta()));
        // This key always gets the same fixed text, whatever the form contains.
        params.put("ptPared", "" +("\u09b9\u09cd\u09af\u09be"));
        // Form13b activity counts arrive as text already built by the form. The Form13c meeting
        // flags are converted to text by Val.getTextBN.
        params.put("sportsStr", form13b.getSportsNumAsText());
        params.put("cultureStr", form13b.getLiteratureNumAsText());
        params.put("artsStr", form13b.getArtsNumAsText());
        params.put("MotherDayStr", Val.getTextBN(form13c.isMotherMeeting()));
        params.put("GurdianStr", Val.getTextBN(form13c.isGuardianMeeting()));
        params.put("isRbMother", form13c.getMotherMeetingTitleAsText());
        params.put("isGardian", form13c.getMotherMeetingTitleAsText());
        params.put("NumGurdianSeminar", form13c.getGuardianMeetingTotal());
        params.put("NumYearMotherSeminar", form13c.getMotherMeetingTotal());
        // Building, rebuilding, repair, reform and logistics details are sent as the text Form13d
        // returns.
        params.put("buildStr", form13d.getBuildDetails());
        params.put("rebuildStr", form13d.getRebuildDetails());
        params.put("repOneStr", form13d.getRepairDetails());
        params.put("repTwoStr", form13d.getReformDetails());
        params.put("equipStr", form13d.getLogisticDetails());

        Form14 form14 = finalForm.getForm14();

        // Form14 is the only optional section. When it or its previous inspection is null, none of
        // these eight keys is added, so the server receives the request without them rather than
        // with empty values.
        if(form14 != null && form14.getPrevInspection() != null) {
            params.put("isPreInsNa", form14.getPrevInspection().getInspector().getName());
            params.put("preInsDesig", form14.getPrevInspection().getInspector().getDesignation());
            params.put("dateString", form14.getPrevInspection().getDate());
            params.put("preSuggStr", form14.getPrevInspection().getSuggestions().getNumbersAsText());
            params.put("preSuggestNotImplemented", form14.getsuggestionsIgnoredNumbersAsText());
            params.put("otherCauseAdviceNotImplemented", form14.getIgnoreReason().getIgnoreReasonNumberAsText());
            params.put("preRegStr1", form14.getIgnoreReason().getIgnoreReasonNumberAsText());
            params.put("otherReason", form14.getIgnoreReason().getReason04());
        }

        Form15 form15 = finalForm.getForm15();
        // The four headmaster quality ratings, the school grade and Form17's comments are the last
        // items added to the body.
        params.put("teacherAbalityknow", form15.getHeadmasterQuality01());
        params.put("teacherAbalityskill", form15.getHeadmasterQuality02());
        params.put("teacherAbalityattitude", form15.getHeadmasterQuality03());
        params.put("teacherAbalityworkactivity", form15.getHeadmasterQuality04());

        Form16 form16 = finalForm.getForm16();
        params.put("schoolGrad", form16.getSchoolQuality());

        Form17 form17 = finalForm.getForm17();
        params.put("commStr", form17.getNumbersAsText());
        params.put("optionalComnt", form17.getComment());

        // Logs the full body once it is built. It shows every field value, including names and
        // mobile numbers.
        Log.d(TAG, "requestPost: params: " + params.toString());
    }

    /**
     * Creates a fresh client and latch for each request and publishes the latch in requestDone
     * before posting, so a waiting doInBackground always sees the latch for the current request.
     * client.post returns at once, and the outcome arrives later through the handler.
     */
    private void requestPost(RequestParams params, String url) {
        Log.d(TAG, "requestPost: " + params.toString());
        AsyncHttpClient client = new AsyncHttpClient();
        final CountDownLatch latch = new CountDownLatch(1);
        requestDone = latch;
        client.post(url, params, new AsyncHttpResponseHandler() {


            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "onSuccess: " + response);
                String successValue = null;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when the key is absent. The catch below then
                    // shows the same message as the "0" case, so a malformed reply looks like a
                    // failed upload to the user.
                    successValue = jsonObject.getString("success");
                    Log.d(TAG, "onSuccess: successValue: " + successValue);
                    if(successValue.equalsIgnoreCase("0")) {
                        DbgUtils.pToast("\u09a1\u09be\u099f\u09be \u0986\u09aa\u09b2\u09cb\u09a1 \u09b9\u09df\u09a8\u09bf");
                    } else if(successValue.equalsIgnoreCase("1")) {
                        DbgUtils.pToast("\u09a1\u09be\u099f\u09be \u0986\u09aa\u09b2\u09cb\u09a1 \u09b8\u09ae\u09cd\u09aa\u09c2\u09b0\u09cd\u09a3 \u09b9\u09df\u09c7\u099b\u09c7");
                    } else if(successValue.equalsIgnoreCase("2")) {
                        DbgUtils.pToast("\u0987\u09a4\u09bf\u09ae\u09a7\u09cd\u09af\u09c7 \u09a1\u09be\u099f\u09be \u09ac\u09bf\u09a6\u09cd\u09af\u09ae\u09be\u09a8");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onSuccess: exception generated: ", e);
                    e.printStackTrace();
                    DbgUtils.pToast("\u09a1\u09be\u099f\u09be \u0986\u09aa\u09b2\u09cb\u09a1 \u09b9\u09df\u09a8\u09bf");
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.d(TAG, "onFailure: " + error.getMessage());
                DbgUtils.pToast("\u09a1\u09be\u099f\u09be \u0986\u09aa\u09b2\u09cb\u09a1 \u09b9\u09df\u09a8\u09bf");
                super.onFailure(error);
            }

            @Override
            public void onFinish() {
                latch.countDown();
                super.onFinish();
            }
        });
    }

    /**
     * Uses a background thread only to wait for the HTTP callback, so that onPostExecute, which
     * runs on the UI thread, can close the dialog after the request ends.
     */
    public class PostAsync extends AsyncTask<Void, Void, Void> {

        /**
         * Built when the task is constructed, inside sendData, using the outer class's context.
         */
        ProgressDialog progressDialog = new ProgressDialog(context);

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                // Blocks until onFinish counts down the latch that requestPost created in
                // onPreExecute.
                requestDone.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns early. onPostExecute then closes the
                // dialog even if the request has not finished, and its result toast can still
                // appear afterwards.
                Thread.currentThread().interrupt();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            Log.d(TAG, "Post Async: onPreExecute: ");
            progressDialog.show();
            // The request runs asynchronously on its own; doInBackground waits for it to finish.
            requestPost(params, POST_URL);
        }

        @Override
        protected void onPostExecute(Void result) {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }
    }
}
