/*
 * Collects one stored inspection record, identified by ID, from UserDataLists section by section
 * and posts it as form parameters to a fixed endpoint, then shows a toast based on the server's
 * JSON reply. Constructing the object does everything. The constructor stores the context and
 * coordinates, tableDataFields builds the UserDataLists source, and PostAsync.execute triggers
 * requestPost. requestPost treats the section fields as scratch holders and replaces each one with
 * the lookup for ID before reading it. Checkbox sections are flattened into comma-separated option
 * numbers and yes/no answers into "1"/"0" flags. Missing values are either left out or sent as
 * empty strings, depending on the section.
 */
package prilavio.temp;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dalvevik.dpe.utils.GPSTracker;

import java.text.DateFormat;
import java.util.Date;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor starts the upload, so creating an instance is what sends the record. requestPost
 * is public, and a second call would send the same record again with a fresh end timestamp.
 */
public class PostDataToServer {
    /**
     * Endpoint that receives the form-encoded POST. It answers with a JSON object whose "success"
     * field is read in onSuccess.
     */
    private final static String POST_URL = "http://203.0.113.51:1111/index.php/welcome/insertData/";
    private static final String TAG = PostDataToServer.class.getSimpleName()+" xxx";
    /**
     * Record key passed to every UserDataLists getter in requestPost, so every section of one
     * upload comes from this same ID.
     */
    private int ID;
    /**
     * Used to build UserDataLists and to show toasts in the response handler, so it has to stay
     * usable until the reply or error arrives.
     */
    Context context;
    String latitude, longitude;
    GPSTracker gps;
    int success;

    //Database Table Data fields..
    User user;
    FourDataFields fourData;
    FiveDataFields fiveData;
    SixDataFields sixData;
    SevenDataFields sevenData;
    SevenDataFieldsAdmittedStu sevenAdmitted;
    EightDataFields eightData;
    NineKaOneDataFields nineKaOneData;
    NinekaTwoDataFields nineKaTwoData;
    NineKhaDataFields nineKhaData;
    TenDataFields tenData;
    ElevenDataFields elevenData;
    TwelveDataFields twelveData;
    ThirteenDataFieldsOne thirteenDataOne;
    ThirteenDataFieldsTwo thirteenDataTwo;
    FourteenDataFields fourteenData;
    FifteenDataFields fifteenData;
    SixteenDataFields sixteenData;
    SevenTeenDataFields sevenTeenData;
    FourteenSuggessions mFourteenSuggessions;
    /**
     * Coordinates supplied by the caller. requestPost sends them under the latitude and longitude
     * keys only when they are non-null and non-empty.
     */
    String lat,lon;
    //---------------------------------------------------

    UserDataLists userDataLists;


    /**
     * Order matters here. context is assigned before tableDataFields because UserDataLists is
     * built from it, and tableDataFields runs before PostAsync because requestPost reads
     * userDataLists. Creating the object is enough to start the upload.
     */
    public PostDataToServer(int ID,Context context,String lat,String lon) {
        Log.d(TAG, "PostDataToServer: ");
        this.ID = ID;
        this.context = context;
        gps = new GPSTracker(context);
        this.lat = lat;
        this.lon = lon;
        tableDataFields();
        new PostAsync().execute();
    }




    /**
     * Creates placeholder objects for every section plus the UserDataLists source. requestPost
     * reassigns each section field from the lookup for ID before using it, so of these new objects
     * only userDataLists is actually read.
     */
    public void tableDataFields() {
       Log.d(TAG, "tableDataFields: ");
        user = new User();
        fourData = new FourDataFields();
        fiveData = new FiveDataFields();
        sixData = new SixDataFields();
        sevenData = new SevenDataFields();
        sevenAdmitted = new SevenDataFieldsAdmittedStu();
        eightData = new EightDataFields();
        nineKaOneData = new NineKaOneDataFields();
        nineKaTwoData = new NinekaTwoDataFields();
        nineKhaData = new NineKhaDataFields();
        tenData = new TenDataFields();
        elevenData = new ElevenDataFields();
        twelveData = new TwelveDataFields();
        thirteenDataOne = new ThirteenDataFieldsOne();
        thirteenDataTwo = new ThirteenDataFieldsTwo();
        fourteenData = new FourteenDataFields();
        mFourteenSuggessions = new FourteenSuggessions();
        fifteenData = new FifteenDataFields();
        sixteenData = new SixteenDataFields();
        sevenTeenData = new SevenTeenDataFields();
        //-----------------------------------------------------------------
        userDataLists = new UserDataLists(context);
    }




/**
 * Builds one RequestParams set from all sections in a fixed order and hands it to AsyncHttpClient,
 * which sends it and later calls onSuccess or onFailure. Keys are the server's field names and
 * often differ from the fields they come from, so renames must keep both sides in step. When a key
 * is put twice, the later value is the one sent.
 */
public void requestPost(){
    Log.d(TAG, "requestPost: ");
    // Formatted in the default locale's date-time style at the moment of the call and sent as the
    // end time. The start time comes from the stored user.date instead.
    String timeStemp = DateFormat.getDateTimeInstance().format(new Date());
    AsyncHttpClient client = new AsyncHttpClient();
    RequestParams params = new RequestParams();
    //Param ===Table User/Login ==========================================
    user = userDataLists.getUserById(ID);
    params.put("divNa",user.divName);
    params.put("disNa",user.disName);
    params.put("thanaNa",user.thanaName);
    params.put("userID",user.username);
    params.put("unionNa",user.uniName);
    params.put("schoolNa",user.schoolName);
    params.put("insNa",user.insName);
    params.put("insDesig",user.insDesig);
    params.put("startTime",user.date);
    params.put("endTime",timeStemp);
    params.put("hTNa",user.htName);
    params.put("hTMob",user.htMobile);
    params.put("VisitedDate",user.date);
    // Put first from the latitude and longitude fields; the block near the end can replace both
    // keys with lat and lon.
    params.put("latitude",latitude);
    params.put("longitude",longitude);

    //Param ===Table two =4 Data Information ==========================================
    fourData = userDataLists.getFourDataById(ID);
    // The code key comes from the user record rather than from fourData, even though it is sent
    // with this section.
    params.put("code",user.mSchoolId);
    params.put("grad",fourData.grad);
    params.put("gradYear",fourData.gradYear);
    params.put("shift",fourData.shift);

    //Param ===Table three =5 Teaecher & if any problem Information ==========================================
    fiveData = userDataLists.getFiveDataById(ID);
    // Counts are turned into text with String.valueOf, so these four keys are always present.
    params.put("TNu",String.valueOf(fiveData.teaNum));
    params.put("workTNu",String.valueOf(fiveData.workNum));
    params.put("preTNu",String.valueOf(fiveData.present));
    params.put("paraTNu",String.valueOf(fiveData.paraTea));
    // Every "null," occurrence in the stored lists is removed, not only a leading one, so
    // "null,A,B" is sent as "A,B". A null list leaves its key out.
    if (fiveData.absentTeaName!=null)
        params.put("apsTNa",fiveData.absentTeaName.replace("null,",""));
    if (fiveData.absentReason!=null)
        params.put("apsReason",fiveData.absentReason.replace("null,",""));
    params.put("addedNum",fiveData.addedTeaNum);
    params.put("comment",fiveData.comment);

    //Param ===Table Four=6 School Education Information ==========================================
    sixData = userDataLists.getSixDataById(ID);
// Every answer in this section is sent even when it is missing, because null becomes an empty
// string, so the server always receives all ten keys. Some keys are renamed on the way out, for
// example isSC goes out as isCS and isSTree as isTRC.
if(sixData.isSC!=null)
    params.put("isCS",sixData.isSC);
else
    params.put("isCS","");
    if(sixData.isToiletCln!=null)
    params.put("isToilet",sixData.isToiletCln);
else
    params.put("isToilet","");
    if(sixData.isPureWater!=null)
    params.put("isPureWater",sixData.isPureWater);
else
    params.put("isPureWater","");
    if(sixData.isMoniHave!=null)
    params.put("isMoni",sixData.isMoniHave);
else
    params.put("isMoni","");
    if(sixData.isMoniUp!=null)
    params.put("isMoniUp",sixData.isMoniUp);
else
    params.put("isMoniUp","");
    if(sixData.isSTree!=null)
    params.put("isTRC",sixData.isSTree);
else
    params.put("isTRC","");
    if(sixData.isStuUniCln!=null)
    params.put("isStUni",sixData.isStuUniCln);
else
    params.put("isStUni","");
    if(sixData.isTeaRomCln!=null)
    params.put("isTeaRomClean",sixData.isTeaRomCln);
else
    params.put("isTeaRomClean","");
    if(sixData.isClsRomCln!=null)
    params.put("isClsRomClen",sixData.isClsRomCln);
else
    params.put("isClsRomClen","");
    if(sixData.isUniHave!=null)
    params.put("isStuUnifrm",sixData.isUniHave);
else
    params.put("isStuUnifrm","");


    //Param ===Table Five=7 Student in Look in Registry Book Information ==========================================
    sevenData = userDataLists.getSevenDataById(ID);
    // Each class gets two sources. The add_ values from the admitted-student record go to keys
    // without the extra P (PPBNu, oneBNu, ...), and the sevenData values go to the keys with it
    // (PPBPNu, oneBPNu, ...). B and G pair the boy and girl figures for each class, from PP
    // through eight.
    sevenAdmitted = userDataLists.getSevenAdmittedStuById(ID);
    params.put("PPBNu",sevenAdmitted.add_classPPPBoy);
    params.put("PPGNu",sevenAdmitted.add_classPPPGirl);
    params.put("PPBPNu",sevenData.classPPPBoy);
    params.put("PPGPNu",sevenData.classPPPGirl);

    params.put("oneBNu",sevenAdmitted.add_classOnePBoy);
    params.put("oneGNu",sevenAdmitted.add_classOnePGirl);
    params.put("oneBPNu",sevenData.classOnePBoy);
    params.put("oneGPNu",sevenData.classOnePGirl);

    params.put("twoBNu",sevenAdmitted.add_classTwoPBoy);
    params.put("twoGNu",sevenAdmitted.add_classTwoPGirl);
    params.put("twoBPNu",sevenData.classTwoPBoy);
    params.put("twoGPNu",sevenData.classTwoPGirl);

    params.put("threeBNu",sevenAdmitted.add_classThreePBoy);
    params.put("threeGNu",sevenAdmitted.add_classThreePGirl);
    params.put("threeBPNu",sevenData.classThreePBoy);
    params.put("threeGPNu",sevenData.classThreePGirl);

    params.put("fourBNu",sevenAdmitted.add_classFourPBoy);
    params.put("fourGNu",sevenAdmitted.add_classFourPGirl);
    params.put("fourBPNu",sevenData.classFourPBoy);
    params.put("fourGPNu",sevenData.classFourPGirl);

    params.put("fiveBNu",sevenAdmitted.add_classFivePBoy);
    params.put("fiveGNu",sevenAdmitted.add_classFivePGirl);
    params.put("fiveBPNu",sevenData.classFivePBoy);
    params.put("fiveGPNu",sevenData.classFivePGirl);

    params.put("sixBNu",sevenAdmitted.add_classSixPBoy);
    params.put("sixGNu",sevenAdmitted.add_classSixPGirl);
    params.put("sixBPNu",sevenData.classSixPBoy);
    params.put("sixGPNu",sevenData.classSixPGirl);

    params.put("sevenBNu",sevenAdmitted.add_classSevenPBoy);
    params.put("sevenGNu",sevenAdmitted.add_classSevenPGirl);
    params.put("sevenBPNu",sevenData.classSevenPBoy);
    params.put("sevenGPNu",sevenData.classSevenPGirl);

    params.put("eightBNu",sevenAdmitted.add_classEightPBoy);
    params.put("eightGNu",sevenAdmitted.add_classEightPGirl);
    params.put("eightBPNu",sevenData.classEightPBoy);
    params.put("eightGPNu",sevenData.classEightPGirl);

    //Param ===Table 6=8 Student in Look in Registry Book Information ==========================================
    eightData=userDataLists.getEightDataById(ID);
    params.put("visitNum",eightData.hvNum);
    if(eightData.notHmVisit!=null)
    params.put("notVisitTeaNa",eightData.notHmVisit.replace("null,",""));
    // The cleaned reason is written back into eightData before it is sent, so the object holds the
    // stripped text afterwards.
    if(eightData.notHmVisitReason!=null) {
        eightData.notHmVisitReason= eightData.notHmVisitReason.replace("null,","");
        params.put("notVisitReason",eightData.notHmVisitReason);
    }

    //Param ===Table 7=kaOne9 Class Observe Information ==========================================
    nineKaOneData=userDataLists.getNineKaOneDataById(ID);
    params.put("obsTeaName",nineKaOneData.teaName);
    // The class id and every rating id below are sent as their numeric text via String.valueOf.
    params.put("obsClass",String.valueOf(nineKaOneData.m_classID));
    // The subject id is shifted down by 1111 before sending, so a stored subjectID of 1113 goes
    // out as "2".
    params.put("obsSub",String.valueOf(nineKaOneData.subjectID-1111));
    params.put("obsSubTitle",nineKaOneData.subTitle);
    params.put("obsTeaPrepa",String.valueOf(nineKaOneData.teaPrePepID));
    params.put("obsLasonPlan",String.valueOf(nineKaOneData.lsnPlnFlwDesID));
    params.put("obsEquip",String.valueOf(nineKaOneData.eqipUseDesID));
    params.put("obsAttempt",String.valueOf(nineKaOneData.wekStuStpID));
    params.put("obsStadyStu",String.valueOf(nineKaOneData.stuPreStepID));
    params.put("obsStuActive",String.valueOf(nineKaOneData.stuPartiID));
    params.put("obsFeedBack",String.valueOf(nineKaOneData.feedBackID));
    params.put("obsTeaActivity",String.valueOf(nineKaOneData.teaActivityID));
    params.put("obsTeaStuRelation",String.valueOf(nineKaOneData.relationID));
    params.put("obsSpacialStu",String.valueOf(nineKaOneData.spStuCareID));

    //Param ===Table 8=kaTwo9 Class Observe Information ==========================================
    nineKaTwoData=userDataLists.getNineKaTwoDataById(ID);
    // The second observation reads the same fields as the first and sends them under the same keys
    // with a trailing 1.
    params.put("obsTeaName1",nineKaTwoData.teaName);
    params.put("obsClass1",String.valueOf(nineKaTwoData.m_classID));
    params.put("obsSub1",String.valueOf(nineKaTwoData.subjectID-1111));
    params.put("obsSubTitle1",nineKaTwoData.subTitle);
    params.put("obsTeaPrepa1",String.valueOf(nineKaTwoData.teaPrePepID));
    params.put("obsLasonPlan1",String.valueOf(nineKaTwoData.lsnPlnFlwDesID));
    params.put("obsEquip1",String.valueOf(nineKaTwoData.eqipUseDesID));
    params.put("obsAttempt1",String.valueOf(nineKaTwoData.wekStuStpID));
    params.put("obsStadyStu1",String.valueOf(nineKaTwoData.stuPreStepID));
    params.put("obsStuActive1",String.valueOf(nineKaTwoData.stuPartiID));
    params.put("obsFeedBack1",String.valueOf(nineKaTwoData.feedBackID));
    params.put("obsTeaActivity1",String.valueOf(nineKaTwoData.teaActivityID));
    params.put("obsTeaStuRelation1",String.valueOf(nineKaTwoData.relationID));
    params.put("obsSpacialStu1",String.valueOf(nineKaTwoData.spStuCareID));

    //kha
    nineKhaData=userDataLists.getNineKhaDataById(ID);
    // Checked options 1 to 10 are joined into a comma list. str starts as null and only option 1
    // assigns it. If option 1 is unchecked, the first append turns null into the text "null",
    // giving for example "null,2,5", which the replace below trims to "2,5". With option 1
    // checked, the same answers give "1,2,5".
    String str=null;
    // String.matches needs its regular expression to match the whole value, so only the exact text
    // "true" counts as checked, and null is excluded before the call.
    if(nineKhaData.nineKhaOne!=null && nineKhaData.nineKhaOne.matches("true")){
        str="1";
    }
    if(nineKhaData.nineKhaTwo!=null&&nineKhaData.nineKhaTwo.matches("true")){
        str+=",2";
    }
    if(nineKhaData.nineKhaThree!=null&&nineKhaData.nineKhaThree.matches("true")){
        str+=",3";
    }
    if(nineKhaData.nineKhaFour!=null&&nineKhaData.nineKhaFour.matches("true")){
        str+=",4";
    }
    if(nineKhaData.nineKhaFive!=null&&nineKhaData.nineKhaFive.matches("true")){
        str+=",5";
    }
    if(nineKhaData.nineKhaSix!=null&&nineKhaData.nineKhaSix.matches("true")){
        str+=",6";
    }
    if(nineKhaData.nineKhaSeven!=null&&nineKhaData.nineKhaSeven.matches("true")){
        str+=",7";
    }
    if(nineKhaData.nineKhaEight!=null&&nineKhaData.nineKhaEight.matches("true")){
        str+=",8";
    }
    if(nineKhaData.nineKhaNine!=null&&nineKhaData.nineKhaNine.matches("true")){
        str+=",9";
    }
    if(nineKhaData.nineKhaTen!=null&&nineKhaData.nineKhaTen.matches("true")){
        str+=",10";
    }

    // Drops the "null," prefix left when the first option is unchecked
    if(str!=null)
    str= str.replace("null,","");
    // sugStr receives the cleaned list, which is still null when no option was checked.
    params.put("sugStr",str);
    params.put("visitorComment",nineKhaData.comment);

    //kha
    tenData=userDataLists.getTenDataById(ID);
    // Figures for three years are sent exactly as stored, one key group per year with the suffixes
    // One, Two and Three.
    params.put("yearOne",tenData.yearOne);
    params.put("adStNuOne",tenData.adYOne);
    params.put("drStNuOne",tenData.drYOne);
    params.put("examStNuOne",tenData.examYOne);
    params.put("passStNuOne",tenData.passYOne);
    params.put("talentSchoOne",tenData.schoYOne);
    params.put("genSchoOne",tenData.genYOne);

    params.put("yearTwo",tenData.yearTwo);
    params.put("adStNuTwo",tenData.adYTwo);
    params.put("drStNuTwo",tenData.drYTwo);
    params.put("examStNuTwo",tenData.examYTwo);
    params.put("passStNuTwo",tenData.passYTwo);
    params.put("talentSchoTwo",tenData.schoYTwo);
    params.put("genSchoTwo",tenData.genYTwo);

    params.put("yearThree",tenData.yearThree);
    params.put("adStNuThree",tenData.adYThree);
    params.put("drStNuThree",tenData.drYThree);
    params.put("examStNuThree",tenData.examYThree);
    params.put("passStNuThree",tenData.passYThree);
    params.put("talentSchoThree",tenData.schoYThree);
    params.put("genSchoThree",tenData.genYThree);

    params.put("commentTen",tenData.comment_ten);

    //kha
    elevenData=userDataLists.getElevenDataById(ID);
    // Each flag is "1" only when the stored answer matches the literal tested here. Null and every
    // other answer, including a negative one, send "0".
    if(elevenData.isPlanY!=null && elevenData.isPlanY.matches("হ্যাঁ"))
        params.put("isPlan","1");
    else
        params.put("isPlan","0");
    if(elevenData.isRoutineW!=null&&elevenData.isRoutineW.matches("হ্যাঁ"))
        params.put("isWeekRoutine","1");
    else
        params.put("isWeekRoutine","0");
    if(elevenData.isCLassDeco!=null&&elevenData.isCLassDeco.matches("হ্যাঁ"))
        params.put("isClassWell","1");
    else
        params.put("isClassWell","0");
    if(elevenData.isWallMap!=null&&elevenData.isWallMap.matches("হ্যাঁ"))
        params.put("isWallMapStr","1");
    else
        params.put("isWallMapStr","0");
    if(elevenData.isSRM!=null&&elevenData.isSRM.matches("হ্যাঁ"))
        params.put("isSRMStr","1");
    else
        params.put("isSRMStr","0");
    //kha twelve
    twelveData=userDataLists.getTwelveDataById(ID);
    // KA, Kha_two, Kha_four and Kha_five use the same yes-flag mapping as section eleven. Kha_one,
    // Kha_three and Kha_six are sent as stored text.
    if(twelveData.KA!=null&&twelveData.KA.matches("হ্যাঁ"))
        params.put("yearPlanStr","1");
    else
        params.put("yearPlanStr","0");
    params.put("howMonyStr",twelveData.Kha_one);
    if(twelveData.Kha_two!=null&&twelveData.Kha_two.matches("হ্যাঁ"))
        params.put("slipPlanStr","1");
    else
        params.put("slipPlanStr","0");

    params.put("monySpendStr",twelveData.Kha_three);
    if(twelveData.Kha_four!=null&&twelveData.Kha_four.matches("হ্যাঁ"))
        params.put("voucharStr","1");
    else
        params.put("voucharStr","0");
    if(twelveData.Kha_five!=null&&twelveData.Kha_five.matches("হ্যাঁ"))
        params.put("voucharEUEStr","1");
    else
        params.put("voucharEUEStr","0");
    params.put("hostMonyStr",twelveData.Kha_six);
    // Kha_seven and Kha_eight have three states. The first literal gives "1", the second gives
    // "0", and null or any other answer gives "2", so those keys are always present.
    if(twelveData.Kha_seven!=null) {
        if (twelveData.Kha_seven.matches("হ্যাঁ"))
            params.put("monyAccountStr", "1");
        else if (twelveData.Kha_seven.matches("না"))
            params.put("monyAccountStr", "0");
        else
            params.put("monyAccountStr", "2");
    }else
        params.put("monyAccountStr","2");
    if(twelveData.Kha_eight!=null) {
        if (twelveData.Kha_eight.matches("হ্যাঁ"))
            params.put("monyPresidentStr", "1");
        else if (twelveData.Kha_eight.matches("না"))
            params.put("monyPresidentStr", "0");
        else
            params.put("monyPresidentStr", "2");
    }else
        params.put("monyPresidentStr","2");

    //ka 13
    Log.d(TAG, "requestPost: 111");
   thirteenDataOne =userDataLists.getThirteenDataOneById(ID);
    thirteenDataTwo =userDataLists.getThirteenDataTwoById(ID);
    // Each KA value is sent only when it is not null, so the server receives these keys only for
    // answered questions.
    if(thirteenDataOne.KA_one!=null)
    params.put("numSMCStr",thirteenDataOne.KA_one);
    if(thirteenDataOne.KA_two!=null)
    params.put("presentAvaStr",thirteenDataOne.KA_two);
    if(thirteenDataOne.KA_three!=null)
    params.put("decessionStr",thirteenDataOne.KA_three);
    if(thirteenDataOne.KA_four!=null)
    params.put("numUnimplementStr",thirteenDataOne.KA_four);
    if(thirteenDataOne.KA_five!=null)
    params.put("numPTEStr",thirteenDataOne.KA_five);
    if(thirteenDataOne.KA_six!=null)
    params.put("pteAvarageStr",thirteenDataOne.KA_six);
    if(thirteenDataOne.KA_seven!=null)
    params.put("lastTwoStr",thirteenDataOne.KA_seven);
    if(thirteenDataOne.KA_eight!=null)
    params.put("numImplementStr",thirteenDataOne.KA_eight);
    // ptPared is always sent with this fixed literal, whatever the stored record holds.
    params.put("ptPared","হ্যাঁ");

    // Built the same way as sugStr, with the same null-prefix trimming. strOne feeds sportsStr
    // with options 1 to 8 from Kha_one to Kha_eight and option 9 from Kha_onnao. strTwo feeds
    // cultureStr with options 1 to 8 from the Cul fields.
    String strOne=null,strTwo=null;
    if(thirteenDataOne.Kha_one!=null && thirteenDataOne.Kha_one.matches("true")){
        strOne="1";
    }
    if(thirteenDataOne.Kha_two!=null && thirteenDataOne.Kha_two.matches("true")){
       strOne+=",2";
    }
    if(thirteenDataOne.Kha_three!=null && thirteenDataOne.Kha_three.matches("true")){
       strOne+=",3";
    }
    if(thirteenDataOne.Kha_four!=null && thirteenDataOne.Kha_four.matches("true")){
       strOne+=",4";
    }
    if(thirteenDataOne.Kha_five!=null && thirteenDataOne.Kha_five.matches("true")){
       strOne+=",5";
    }
    if(thirteenDataOne.Kha_six!=null && thirteenDataOne.Kha_six.matches("true")){
       strOne+=",6";
    }
    if(thirteenDataOne.Kha_seven!=null && thirteenDataOne.Kha_seven.matches("true")){
       strOne+=",7";
    }
     if(thirteenDataOne.Kha_eight!=null && thirteenDataOne.Kha_eight.matches("true")){
       strOne+=",8";
    }
    if(thirteenDataOne.Kha_onnao!=null && thirteenDataOne.Kha_onnao.matches("true")){
       strOne+=",9";
    }
    if(thirteenDataTwo.Cul_one!=null && thirteenDataTwo.Cul_one.matches("true")){
        strTwo="1";
    }
    if(thirteenDataTwo.Cul_two!=null && thirteenDataTwo.Cul_two.matches("true")){
        strTwo+=",2";
    }
    if(thirteenDataTwo.Cul_three!=null && thirteenDataTwo.Cul_three.matches("true")){
        strTwo+=",3";
    }
    if(thirteenDataTwo.Cul_four!=null && thirteenDataTwo.Cul_four.matches("true")){
        strTwo+=",4";
    }
    if(thirteenDataTwo.Cul_five!=null && thirteenDataTwo.Cul_five.matches("true")){
        strTwo+=",5";
    }
    if(thirteenDataTwo.Cul_six!=null && thirteenDataTwo.Cul_six.matches("true")){
        strTwo+=",6";
    }
    if(thirteenDataTwo.Cul_seven!=null && thirteenDataTwo.Cul_seven.matches("true")){
        strTwo+=",7";
    }
    if(thirteenDataTwo.Cul_eight!=null && thirteenDataTwo.Cul_eight.matches("true")){
       strTwo+=",8";
    }
    // Each list is trimmed on its own. A list with option 1 unchecked and nothing else checked
    // stays null and is skipped here.
    if(strOne!=null){
        strOne = strOne.replace("null,","");}
    if(strTwo!=null){
        strTwo=strTwo.replace("null,","");
    }

    params.put("sportsStr",strOne);
    params.put("cultureStr",strTwo);
    if(thirteenDataTwo.Cul_arts!=null)
        params.put("artsStr",thirteenDataTwo.Cul_arts);
    params.put("sportComment","tester1");
    params.put("litCulComment","tester2");

    if(thirteenDataTwo.Ga_one!=null)
    params.put("MotherDayStr",thirteenDataTwo.Ga_one);
    if(thirteenDataTwo.Ga_two!=null)
    params.put("GurdianStr",thirteenDataTwo.Ga_two);
    if(thirteenDataTwo.Ga_three!=null)
    params.put("isRbMother",thirteenDataTwo.Ga_three);
    if(thirteenDataTwo.Ga_four!=null)
    params.put("isGardian",thirteenDataTwo.Ga_four);
    if(thirteenDataTwo.Ga_one_Ques!=null)
    params.put("NumGurdianSeminar",thirteenDataTwo.Ga_one_Ques);
    if(thirteenDataTwo.Ga_two_Ques!=null)
    params.put("NumYearMotherSeminar",thirteenDataTwo.Ga_two_Ques);
Log.d(TAG, "requestPost: 555");
    // Each Gha text goes out only when it is longer than five characters, so a blank or short
    // entry such as "abc" leaves its key out. length() is called without a null check, so these
    // fields have to be non-null at this point.
    if(thirteenDataTwo.Gha_one.length()>5)
    params.put("buildStr",thirteenDataTwo.Gha_one);
    Log.d(TAG, "requestPost: 777");
    if(thirteenDataTwo.Gha_two.length()>5)
    params.put("rebuildStr",thirteenDataTwo.Gha_two);
    if(thirteenDataTwo.Gha_three.length()>5)
    params.put("repOneStr",thirteenDataTwo.Gha_three);
    if(thirteenDataTwo.Gha_four.length()>5)
    params.put("repTwoStr",thirteenDataTwo.Gha_four);
    if(thirteenDataTwo.Gha_five.length()>5)
    params.put("equipStr",thirteenDataTwo.Gha_five);

    //ka fourteen

   fourteenData=userDataLists.getFourteenDataById(ID);
    // The text sent as preSuggStr comes from this separate FourteenSuggessions lookup for the same
    // ID.
    mFourteenSuggessions=userDataLists.getFourteenSugessionById(ID);
    if(fourteenData.insName!=null)
    params.put("isPreInsNa",fourteenData.insName);
    if(fourteenData.insDesig!=null)
    params.put("preInsDesig",fourteenData.insDesig);
    if(fourteenData.date!=null)
    params.put("dateString",fourteenData.date);
    if(fourteenData.suggession!=null)
    params.put("preSuggStr",mFourteenSuggessions.sugession);

    //khaone Report
    String str1=null,str2=null;
    // Options 1 to 15 become a comma list with the same null-prefix trimming.
    // preSuggestNotImplemented is sent only when at least one option is checked; "1" alone is sent
    // when only option 1 is checked.
    if(fourteenData.foutin3C1!=null &&fourteenData.foutin3C1.matches("true")){
        str1="1";
    }
    if(fourteenData.foutin3C2!=null &&fourteenData.foutin3C2.matches("true")){
        str1+=",2";
    }
    if(fourteenData.foutin3C3!=null &&fourteenData.foutin3C3.matches("true")){
        str1+=",3";
    }
    if(fourteenData.foutin3C4!=null &&fourteenData.foutin3C4.matches("true")){
        str1+=",4";
    }
    if(fourteenData.foutin3C5!=null &&fourteenData.foutin3C5.matches("true")){
        str1+=",5";
    }
    if(fourteenData.foutin3C6!=null &&fourteenData.foutin3C6.matches("true")){
        str1+=",6";
    }
    if(fourteenData.foutin3C7!=null &&fourteenData.foutin3C7.matches("true")){
        str1+=",7";
    }
    if(fourteenData.foutin3C8!=null &&fourteenData.foutin3C8.matches("true")){
        str1+=",8";
    }
    if(fourteenData.foutin3C9!=null &&fourteenData.foutin3C9.matches("true")){
        str1+=",9";
    }
    if(fourteenData.foutin3C10!=null &&fourteenData.foutin3C10.matches("true")){
        str1+=",10";
    }
    if(fourteenData.foutin3C11!=null &&fourteenData.foutin3C11.matches("true")){
        str1+=",11";
    }
    if(fourteenData.foutin3C12!=null &&fourteenData.foutin3C12.matches("true")){
        str1+=",12";
    }
    if(fourteenData.foutin3C13!=null &&fourteenData.foutin3C13.matches("true")){
        str1+=",13";
    }
    if(fourteenData.foutin3C14!=null &&fourteenData.foutin3C14.matches("true")){
        str1+=",14";
    }
    if(fourteenData.foutin3C15!=null &&fourteenData.foutin3C15.matches("true")){
        str1+=",15";
    }
    if(str1!=null){
        str1 = str1.replace("null,","");
        params.put("preSuggestNotImplemented",str1);
    }
        // These reasons are numbered from 0, unlike the other lists: regOne maps to 0 and regFour
        // to 3. So regOne and regThree checked give "0,2", and regTwo alone gives "null,1",
        // trimmed to "1".
        if(fourteenData.regOne!=null &&fourteenData.regOne.matches("true")){
            str2="0";
        }
        if(fourteenData.regTwo!=null &&fourteenData.regTwo.matches("true")){
            str2+=",1";
        }
        if(fourteenData.regThree!=null &&fourteenData.regThree.matches("true")){
            str2+=",2";
        }if(fourteenData.regFour!=null &&fourteenData.regFour.matches("true")){
            str2+=",3";
        }
        if(str2!=null){
            str2 = str2.replace("null,","");
            params.put("otherCauseAdviceNotImplemented",str2);
        }
        // preRegStr1 carries the same trimmed list as otherCauseAdviceNotImplemented, and both are
        // absent when no reason is checked.
        if(str2!=null)
            params.put("preRegStr1",str2);
        // regFourOther is free text and is sent whenever it is non-null, whether or not regFour is
        // checked.
        if(fourteenData.regFourOther!=null)
            params.put("otherReason",fourteenData.regFourOther);

    //ka fifteen
    fifteenData=userDataLists.getFifteenDataById(ID);
    // Sections fifteen and sixteen send each answer only when it is not null.
    if(fifteenData.knowledge!=null)
        params.put("teacherAbalityknow",fifteenData.knowledge);
    if(fifteenData.skill!=null)
        params.put("teacherAbalityskill",fifteenData.skill);
    if(fifteenData.attitude!=null)
        params.put("teacherAbalityattitude",fifteenData.attitude);
    if(fifteenData.workacti!=null)
        params.put("teacherAbalityworkactivity",fifteenData.workacti);

    //ka sixteen
    sixteenData=userDataLists.getSixteenDataById(ID);
    if(sixteenData.schoolQ!=null)
        params.put("schoolGrad",sixteenData.schoolQ);

    //ka seventeen
    sevenTeenData=userDataLists.getSeventeenDataById(ID);
    /// Coommunity String
    String comStr=null;
    // Options 1 to 15 use the same null-prefix build, and commStr is sent only when at least one
    // is checked.
    if(sevenTeenData.sevOne!=null && sevenTeenData.sevOne.matches("true")){
        comStr="1";
    }
    if(sevenTeenData.sevTwo!=null && sevenTeenData.sevTwo.matches("true")){
        comStr+=",2";
    }
    if(sevenTeenData.sevThree!=null && sevenTeenData.sevThree.matches("true")){
        comStr+=",3";
    }
    if(sevenTeenData.sevFour!=null && sevenTeenData.sevFour.matches("true")){
        comStr+=",4";
    }
    if(sevenTeenData.sevFive!=null && sevenTeenData.sevFive.matches("true")){
        comStr+=",5";
    }
    if(sevenTeenData.sevSix!=null && sevenTeenData.sevSix.matches("true")){
        comStr+=",6";
    }
    if(sevenTeenData.sevSeven!=null && sevenTeenData.sevSeven.matches("true")){
        comStr+=",7";
    }
    if(sevenTeenData.sevEight!=null && sevenTeenData.sevEight.matches("true")){
        comStr+=",8";
    }
    if(sevenTeenData.sevNine!=null && sevenTeenData.sevNine.matches("true")){
        comStr+=",9";
    }
    if(sevenTeenData.sevTen!=null && sevenTeenData.sevTen.matches("true")){
        comStr+=",10";
    }


    if(sevenTeenData.sevEleven!=null && sevenTeenData.sevEleven.matches("true")){
        comStr+=",11";
    }
    if(sevenTeenData.sevTwelve!=null && sevenTeenData.sevTwelve.matches("true")){
        comStr+=",12";
    }
    if(sevenTeenData.sevThirteen!=null && sevenTeenData.sevThirteen.matches("true")){
        comStr+=",13";
    }
    if(sevenTeenData.sevFourteen!=null && sevenTeenData.sevFourteen.matches("true")){
        comStr+=",14";
    }
    if(sevenTeenData.sevFifteen!=null && sevenTeenData.sevFifteen.matches("true")){
        comStr+=",15";
    }

    if(comStr!=null){
        comStr=comStr.replace("null,","");
    }
    if(comStr!=null)
    params.put("commStr",comStr);

    if(sevenTeenData.comment!=null)
    params.put("optionalComnt",sevenTeenData.comment);

    // The caller's coordinates replace the latitude and longitude values put at the start, but
    // only when non-empty. Otherwise the earlier values stay.
    if(lat!=null && !lat.equals(""))
        params.put("latitude",lat);
    if(lon!=null && !lon.equals(""))
        params.put("longitude",lon);
    // startTime is put again with the same user.date. EndTime is a separate key from endTime, so
    // both carry the same timestamp.
    params.put("startTime",user.date);
    params.put("EndTime",timeStemp);
    Log.d(TAG, "requestPost: params: "+params.toString());
    Log.d("PARAAM",params.toString());
    // post returns at once. The handler runs when the reply or error arrives and shows its toasts
    // through context.
    client.post(POST_URL, params ,new AsyncHttpResponseHandler() {
        String playStatus;
        @Override
        public void onSuccess(String response) {
            Log.d(TAG, "onSuccess: " + response);

            playStatus = response;
            Log.d("INSERT DATA",response);
            JSONObject mainObject = null;
            try {
                mainObject = new JSONObject(response);
                String successValue = mainObject.getString("success");
                Log.d(TAG, "onSuccess: successValue: "+successValue);
                if (successValue.equalsIgnoreCase("0")){
                    Toast.makeText(context,"\u09a1\u09be\u099f\u09be \u0986\u09aa\u09b2\u09cb\u09a1 \u09b9\u09df\u09a8\u09bf....  ",Toast.LENGTH_LONG).show();
                }
                if (successValue.equalsIgnoreCase("1")){
                    Toast.makeText(context,"\u09a1\u09be\u099f\u09be \u0986\u09aa\u09b2\u09cb\u09a1 \u09b8\u09ae\u09cd\u09aa\u09c2\u09b0\u09cd\u09a3 \u09b9\u09df\u09c7\u099b\u09c7 ...",Toast.LENGTH_LONG).show();
                }if (successValue.equalsIgnoreCase("2")){
                    Toast.makeText(context,"\u0987\u09a4\u09bf\u09ae\u09a7\u09cd\u09af\u09c7 \u09a1\u09be\u099f\u09be \u09ac\u09bf\u09a6\u09cd\u09af\u09ae\u09be\u09a8 ...",Toast.LENGTH_LONG).show();
                }

            } catch (JSONException e) {
                // A parse failure shows the same message as a "0" reply.
                e.printStackTrace();
                Toast.makeText(context,"\u09a1\u09be\u099f\u09be \u0986\u09aa\u09b2\u09cb\u09a1 \u09b9\u09df\u09a8\u09bf....  ",Toast.LENGTH_LONG).show();
            }

        }

        @Override
        public void onFailure(Throwable error) {
            Log.d(TAG, "onFailure: " + error.getMessage());
            Toast.makeText(context,"\u09a1\u09be\u099f\u09be \u0986\u09aa\u09b2\u09cb\u09a1 \u09b9\u09df\u09a8\u09bf....  ",Toast.LENGTH_LONG).show();
            super.onFailure(error);
        }

    });

}


    /**
     * requestPost runs from onPreExecute, which AsyncTask calls on the thread that invoked
     * execute, before any background work. The upload itself is asynchronous inside
     * AsyncHttpClient, so doInBackground returns null at once and onPostExecute has nothing to do.
     */
    public class PostAsync extends AsyncTask<Void,Void,Void> {
        @Override
        protected void onPreExecute() {
            Log.d(TAG, "Post Async: onPreExecute: ");
            requestPost();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
        }
    }
}
