/*
 * Fills a fresh HashMap with string values for every form field key, section by section, from form
 * 00 through form 17. It calls each section getter on ff in that order, but nothing it puts in the
 * map comes from ff: every value is a literal, the current time or fixed coordinates. ff must not
 * be null. getForm10 and getForm13 must also return non-null objects, because their results are
 * dereferenced. The finished map is written to the debug log and handed to the caller, and each
 * call builds a new one.
 */
package com.dalvevik.dpe.forms.utils;

import android.util.Log;

import com.dalvevik.dpe.forms.models.formmodel.FinalForm;
import com.dalvevik.dpe.forms.models.formmodel.Form10;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ParamMapDummy {
    /**
     * The tag is the class's simple name with a fixed suffix, so these log lines can be filtered
     * apart from other classes.
     */
    private static final String TAG = ParamMapDummy.class.getSimpleName() + " xxx";

    // Builds a parameter map filled with fixed sample values.
    public static Map<String, String> getParams(FinalForm ff) {

        // A HashMap keeps no insertion order, so the logged and returned entries come out in hash
        // order rather than section order.
        Map<String, String> params = new HashMap<String, String>();

        // The text follows the default locale's date-time style at the moment of the call, so its
        // exact form varies by device settings.
        String startTime = DateFormat.getDateTimeInstance().format(new Date());
        // The end time is the same string as the start time, so both report one instant.
        String endTime = startTime;
        double myLatitude = 23.777176;
        double myLongitude = 90.399452;

        ff.getForm00();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // HashMap keys are case-sensitive, so "endTime" and "EndTime" are two separate entries
        // holding the same value.
        params.put("EndTime", endTime);
        // String concatenation uses Double.toString, so 23.777176 becomes "23.777176".
        params.put("latitude", myLatitude + "");
        params.put("longitude", myLongitude + "");

        // These locals are stored under keys that do not follow their names: distName goes under
        // "divNa", thanaName under "disNa" and uniName under "thanaNa".
        String distName = "Dhaka";
        String thanaName = "Manikganj";
        String uniName = "Singair";
        String au_user = "testuser";
        String un = "charigram";
        String school = "charigram primary school";
        String lc = "99307030603";
        String iName = "alex";
        String iDesig = "developer";
        String huName = "robin";

        String huNum = "01700000000";


        params.put("divNa", distName);
        params.put("disNa", thanaName);
        params.put("thanaNa", uniName);

        params.put("userID", au_user);
        params.put("unionNa", un);
        params.put("schoolNa", school);
        params.put("code", lc);
        params.put("insNa", iName);
        params.put("insDesig", iDesig);

        params.put("hTNa", huName);
        params.put("hTMob", huNum);
        // The visit date is a fixed string in day/month/year order, unlike startTime, which
        // follows the locale.
        params.put("VisitedDate", "20/12/1994");


        ff.getForm04();
        params.put("grad", "A");
        params.put("gradYear", "2010");
        params.put("shift", "1");


        ff.getForm05();
        params.put("TNu", "10");
        params.put("workTNu", "10");
        params.put("preTNu", "8");
        params.put("paraTNu", "0");
        // Names and reasons are each comma-separated text with two entries.
        params.put("apsTNa", "alex,kim");
        params.put("apsReason", "hudai,sick");
        params.put("addedNum", "2");
        params.put("comment", "com");


        ff.getForm06();
        // These values are Unicode-escaped literals, and several keys repeat the same one.
        params.put("isCS", "\u09a8\u09be");
        params.put("isToilet", "\u09a8\u09be");
        params.put("isPureWater", "\u09a8\u09be");
        params.put("isMoni", "\u09a8\u09be");
        params.put("isMoniUp", "\u09a8\u09be");
        params.put("isTRC", "\u09a8\u09be");
        params.put("isStUni", "\u09b8\u0995\u09b2\u09c7\u0987 \u09aa\u09b0\u09bf\u099a\u09cd\u099b\u09a8\u09cd\u09a8");
        params.put("isTeaRomClean", "\u09a8\u09be");
        params.put("isClsRomClen", "\u09a8\u09be");
        params.put("isStuUnifrm", "\u09b8\u0995\u09b2\u09c7\u0987 \u09aa\u09b0\u09bf\u09a7\u09be\u09a8 \u0995\u09b0\u09c7");


        //form7
        ff.getForm07();

        // Form 7 uses nine groups (PP, then one through eight) of four count keys each, 36 entries
        // in all, and every one is "0".
        params.put("PPBNu", "0");
        params.put("PPGNu", "0");
        params.put("PPBPNu", "0");
        params.put("PPGPNu", "0");


        params.put("oneBNu", "0");
        params.put("oneGNu", "0");
        params.put("oneBPNu", "0");
        params.put("oneGPNu", "0");


        params.put("twoBNu", "0");
        params.put("twoGNu", "0");
        params.put("twoBPNu", "0");
        params.put("twoGPNu", "0");


        params.put("threeBNu", "0");
        params.put("threeGNu", "0");
        params.put("threeBPNu", "0");
        params.put("threeGPNu", "0");

        params.put("fourBNu", "0");
        params.put("fourGNu", "0");
        params.put("fourBPNu", "0");
        params.put("fourGPNu", "0");

        params.put("fiveBNu", "0");
        params.put("fiveGNu", "0");
        params.put("fiveBPNu", "0");
        params.put("fiveGPNu", "0");

        params.put("sixBNu", "0");
        params.put("sixGNu", "0");
        params.put("sixBPNu", "0");
        params.put("sixGPNu", "0");

        params.put("sevenBNu", "0");
        params.put("sevenGNu", "0");
        params.put("sevenBPNu", "0");
        params.put("sevenGPNu", "0");

        params.put("eightBNu", "0");
        params.put("eightGNu", "0");
        params.put("eightBPNu", "0");
        params.put("eightGPNu", "0");

        //form8
        ff.getForm08();

        params.put("visitNum", "10");
        params.put("notVisitTeaNa", "alex,lee");
        params.put("notVisitReason", "huda,huda");

        // form9A
        ff.getForm9a();

        // The first observed lesson's keys carry no suffix; the second observation below reuses
        // the same names with "1" appended.
        params.put("obsTeaName", "alex");
        params.put("obsClass", "2");
        params.put("obsSub", "1111");
        params.put("obsSubTitle", "bangla");

        params.put("obsTeaPrepa", "1");
        params.put("obsLasonPlan", "1");
        params.put("obsEquip", "1");
        params.put("obsAttempt", "1");

        params.put("obsStadyStu", "1");
        params.put("obsStuActive", "1");
        params.put("obsFeedBack", "1");
        params.put("obsTeaActivity", "1");

        params.put("obsTeaStuRelation", "1");
        params.put("obsSpacialStu", "1");


        // form9B
        ff.getForm9b();

        // The teacher name and class differ from the first observation, while the subject code,
        // subject title and every rating key repeat the same values.
        params.put("obsTeaName1", "alex2");
        params.put("obsClass1", "3");
        params.put("obsSub1", "1111");
        params.put("obsSubTitle1", "bangla");

        params.put("obsTeaPrepa1", "1");
        params.put("obsLasonPlan1", "1");
        params.put("obsEquip1", "1");
        params.put("obsAttempt1", "1");

        params.put("obsStadyStu1", "1");
        params.put("obsStuActive1", "1");
        params.put("obsFeedBack1", "1");
        params.put("obsTeaActivity1", "1");

        params.put("obsTeaStuRelation1", "1");
        params.put("obsSpacialStu1", "1");


        //form9C
        ff.getForm9c();

        // Multi-choice answers are stored as one comma-separated string of option numbers.
        params.put("sugStr", "1,2,3");

        params.put("visitorComment", "com");


        //form10
        Form10 form10 = ff.getForm10();

        // A null form10 makes this line throw NullPointerException before any form 10 keys are
        // added.
        form10.getResult01();
        form10.getResult02();
        form10.getResult03();

        // Form 10 has three yearly blocks whose keys end in One, Two and Three, dated 2010, 2011
        // and 2012.
        params.put("yearOne", "2010");
        params.put("adStNuOne", "1");
        params.put("drStNuOne", "1");
        params.put("examStNuOne", "1");
        params.put("passStNuOne", "1");
        params.put("talentSchoOne", "1");
        params.put("genSchoOne", "1");

        params.put("yearTwo", "2011");
        params.put("adStNuTwo", "1");
        params.put("drStNuTwo", "1");
        params.put("examStNuTwo", "1");
        params.put("passStNuTwo", "1");
        params.put("talentSchoTwo", "1");
        params.put("genSchoTwo", "1");

        params.put("yearThree", "2012");
        params.put("adStNuThree", "1");
        params.put("drStNuThree", "1");
        params.put("examStNuThree", "1");
        params.put("passStNuThree", "1");
        params.put("talentSchoThree", "1");
        params.put("genSchoThree", "1");

        //form 11
        ff.getForm11();

        params.put("isPlan", "1");
        params.put("isWeekRoutine", "1");
        params.put("isClassWell", "1");
        params.put("isWallMapStr", "1");
        params.put("isSRMStr", "1");

        //form12
        ff.getForm12();

        params.put("yearPlanStr", "1");
        params.put("howMonyStr", "500");
        params.put("slipPlanStr", "1");
        params.put("monySpendStr", "500");
        params.put("voucharStr", "1");
        params.put("voucharEUEStr", "1");
        params.put("hostMonyStr", "500");
        params.put("monyAccountStr", "2");
        params.put("monyPresidentStr", "2");


        //form13
        ff.getForm13();
        // getForm13 is called once more for each sub-form, so it must return a non-null object
        // every time.
        ff.getForm13().getForm13a();
        ff.getForm13().getForm13b();
        ff.getForm13().getForm13c();
        ff.getForm13().getForm13d();


        // form 13 A
        params.put("numSMCStr", "22");
        // Every form 13 A count is the same string, "22".
        params.put("presentAvaStr", "22");
        params.put("decessionStr", "22");
        params.put("numUnimplementStr", "22");
        params.put("numPTEStr", "22");
        params.put("pteAvarageStr", "22");
        params.put("lastTwoStr", "22");

        params.put("numImplementStr", "22");


        // form 13 B
        params.put("ptPared", "\u09b9\u09cd\u09af\u09be\u0981");
        // Sports and culture choices use the same comma-separated option format as sugStr.
        params.put("sportsStr", "1,2,3");
        params.put("cultureStr", "1,2,3");


        //form13C
        params.put("artsStr", "\u099a\u09be\u09b0\u09c1 ");
        params.put("sportComment", "sam1");
        params.put("litCulComment", "sam2");

        // form 13 D
        params.put("MotherDayStr", "\u09b9\u09cd\u09af\u09be\u0981");
        params.put("GurdianStr", "\u09b9\u09cd\u09af\u09be\u0981");
        params.put("isRbMother", "\u0989\u09aa\u09b8\u09cd\u09a5\u09bf\u09a4\u09bf");
        params.put("isGardian", "\u0989\u09aa\u09b8\u09cd\u09a5\u09bf\u09a4\u09bf");
        params.put("NumGurdianSeminar", "3");
        params.put("NumYearMotherSeminar", "3");

        // All five keys from buildStr to equipStr get the same escaped literal.
        params.put("buildStr",
                "(\u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09a8\u09df) - \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09a8\u09df");
        params.put("rebuildStr",
                "(\u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09a8\u09df) - \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09a8\u09df");
        params.put("repOneStr",
                "(\u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09a8\u09df) - \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09a8\u09df");
        params.put("repTwoStr",
                "(\u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09a8\u09df) - \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09a8\u09df");
        params.put("equipStr",
                "(\u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09a8\u09df) - \u09aa\u09cd\u09b0\u09af\u09cb\u099c\u09cd\u09af \u09a8\u09df");


        //form14

        ff.getForm14();

        params.put("isPreInsNa", "alex");
        params.put("preInsDesig", "developer");
        // This date is a fixed text value, not derived from the clock the way startTime is.
        params.put("dateString", "18 Jan 2019 2:26:34 am");

        params.put("preSuggStr", "1,2,3");
        params.put("preSuggestNotImplemented", "1,2,3");
        // Each of these strings holds two comma-separated entries.
        params.put("otherCauseAdviceNotImplemented", "huda,huda");
        params.put("preRegStr1", "huda,huda");
        params.put("otherReason", "other");


        //form15
        ff.getForm15();

        // All four teacher ability keys get one shared escaped literal, which schoolGrad reuses
        // below.
        params.put("teacherAbalityknow", "\u0989\u09a4\u09cd\u09a4\u09ae");
        params.put("teacherAbalityskill", "\u0989\u09a4\u09cd\u09a4\u09ae");
        params.put("teacherAbalityattitude", "\u0989\u09a4\u09cd\u09a4\u09ae");
        params.put("teacherAbalityworkactivity", "\u0989\u09a4\u09cd\u09a4\u09ae");


        //form16

        ff.getForm16();

        params.put("schoolGrad", "\u0989\u09a4\u09cd\u09a4\u09ae");

        //form17
        ff.getForm17();

        // commStr uses the comma-separated option format, and optionalComnt holds free text.
        params.put("commStr", "1,2,3");
        params.put("optionalComnt", "com");

        // The whole map, every key and value, is written to the debug log on each call.
        Log.d(TAG, "getParamsDummy: " + params.toString());
        // The caller gets the map built in this call and may change it without affecting later
        // calls.
        return params;
    }
}
