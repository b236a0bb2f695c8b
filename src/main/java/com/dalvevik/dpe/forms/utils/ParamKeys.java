/*
 * Holds the string keys for each form tab's values, one array per tab, plus a total count of keys.
 * The order inside each array is fixed by its initializer. The arrays are public, static and not
 * final, so any code can replace an array or change its entries, and getTotalKeys reads the
 * lengths at the moment it is called.
 */
package com.dalvevik.dpe.forms.utils;

/**
 * Groups are named by tab: keys04 to keys17, keys9a to keys9d for the four parts of tab 9, keys00
 * for the visit header, and keysCovid for a separate question set.
 */
public class ParamKeys {
    /**
     * Holds 18 keys. Matching is case-sensitive, so "endTime" and "EndTime" are two separate
     * entries. The blank lines between entries add nothing to the array.
     */
    public static String[] keys00 = new String[]{"startTime",
            "endTime",
            "EndTime",
            "fillUpTime",

            "latitude",

            "longitude",

            "divNa",

            "disNa",

            "thanaNa",

            "userID",

            "unionNa",

            "schoolNa",

            "code",

            "insNa",

            "insDesig",

            "hTNa",

            "hTMob",

            "VisitedDate"


    };


    /**
     * A trailing comma in a Java array initializer adds no element, so this array has exactly
     * three keys; the same holds for the other arrays that end with a comma.
     */
    public static String[] keys04 = new String[]{
            "grad",
            "gradYear",
            "shift",

    };

    /**
     * Holds eight keys.
     */
    public static String[] keys05 = new String[]{"TNu",
            "workTNu",
            "preTNu",
            "paraTNu",
            "apsTNa",
            "apsReason",
            "addedNum",
            "comment",


    };

    /**
     * Holds ten yes/no style keys, all prefixed with "is".
     */
    public static String[] keys06 = new String[]{"isCS",
            "isToilet",          // Students' Toilet

            "isPureWater",       // Pure Drinking Water

            "isMoni",

            "isMoniUp",          // Is student monitoring up to standard?

            "isTRC",             //  Teachers' Room

            "isStUni",

            "isTeaRomClean",     //  Is the teachers' room clean?

            "isClsRomClen",      //  Is the classroom clean?

            "isStuUnifrm",       // Are the students' uniforms up to standard?
    };

    /**
     * Holds 36 keys: nine levels (PP and one to eight), each with the same four suffixes in the
     * order B, G, BP, GP. For example, the keys for level three are threeBNu, threeGNu, threeBPNu
     * and threeGPNu.
     */
    public static String[] keys07 = new String[]{"PPBNu",
            "PPGNu",
            "PPBPNu",
            "PPGPNu",
            "oneBNu",
            "oneGNu",
            "oneBPNu",
            "oneGPNu",

            "twoBNu",
            "twoGNu",

            "twoBPNu",
            "twoGPNu",

            "threeBNu",
            "threeGNu",

            "threeBPNu",
            "threeGPNu",


            "fourBNu",
            "fourGNu",

            "fourBPNu",
            "fourGPNu",

            "fiveBNu",
            "fiveGNu",

            "fiveBPNu",
            "fiveGPNu",

            "sixBNu",
            "sixGNu",

            "sixBPNu",
            "sixGPNu",

            "sevenBNu",
            "sevenGNu",

            "sevenBPNu",
            "sevenGPNu",
            "eightBNu",
            "eightGNu",

            "eightBPNu",
            "eightGPNu",


    };

    /**
     * Holds three keys.
     */
    public static String[] keys08 = new String[]{"visitNum",
            "notVisitTeaNa",

            "notVisitReason",
    };

    //================  TAB_09a ==================//

    public static String[] keys9a = new String[]{"isClassRunning",

            "noClassReason",

            "obsTeaName",

            "obsClass",

            "obsSub",

            "obsSubTitle",

            "obsTeaPrepa",

            "obsLasonPlan",

            "obsEquip",                     //  Are the teaching tools adequate and used properly?

            "obsAttempt",
            "obsStadyStu",
            "obsStuActive",
            "obsFeedBack",
            "obsTeaActivity",
            "obsTeaStuRelation",
            "obsSpacialStu",
            "is_home_work",
            "is_home_work_validated"

    };

    public static String[] keys9b = new String[]{"isClassRunning1",

            "noClassReason1",

            "obsTeaName1",

            "obsClass1",

            "obsSub1",

            "obsSubTitle1",

            "obsTeaPrepa1",         //  Did the teacher sufficiently prepare for the subject to be taught  in the classroom?

            "obsLasonPlan1",        //  Was there a lesson plan (book)? Was the teacher using it properly?

            "obsEquip1",            //  Are the teaching tools adequate and used properly?

            "obsAttempt1",
            "obsStadyStu1",
            "obsStuActive1",
            "obsFeedBack1",
            "obsTeaActivity1",
            "obsTeaStuRelation1",          //  What is the teacher student relationship like?

            "obsSpacialStu1",           //  Does the teacher give special treatment to any students?

            "is_home_work1",
            "is_home_work_validated1"
    };

    //================  TAB_09c  ==================//

    public static String[] keys9c = new String[]{"sugStr",
            "visitorComment"};

    //================  TAB_09d  ==================//

    public static String[] keys9d = new String[]{"odow_is_running",
            "odow_reason",
            "odow_bn_tw_00",
            "odow_bn_tw_01",
            "odow_bn_tw_02",
            "odow_bn_tw_03",
            "odow_bn_tw_04",
            "odow_bn_tw_05",
            "odow_bn_tw_06",
            "odow_bn_tw_07",
            "odow_bn_tw_08",
            "odow_en_tw_00",
            "odow_en_tw_01",
            "odow_en_tw_02",
            "odow_en_tw_03",
            "odow_en_tw_04",
            "odow_en_tw_05",
            "odow_en_tw_06",
            "odow_en_tw_07",
            "odow_en_tw_08"};

    //================  Tab10  ==================//

    public static String[] keys10 = new String[]{"yearOne",
            "adStNuOne",

            "drStNuOne",

            "examStNuOne",

            "passStNuOne",

            "talentSchoOne",

            "genSchoOne",

            "yearTwo",

            "adStNuTwo",

            "drStNuTwo",

            "examStNuTwo",

            "passStNuTwo",

            "talentSchoTwo",

            "genSchoTwo",

            "yearThree",

            "adStNuThree",

            "drStNuThree",

            "examStNuThree",

            "passStNuThree",

            "talentSchoThree",

            "genSchoThree",

            "comment_10_01",

            "comment_10_02",

            "comment_10_03",

            "comment_10",
            "commentTen",
    };


    //================  Tab11  ==================//

    public static String[] keys11 = new String[]{"isPlan",

            "isWeekRoutine",

            "isClassWell",

            "isWallMapStr",

            "isSRMStr",


    };


    //================  Tab12  ==================//

    public static String[] keys12 = new String[]{"yearPlanStr",

            "howMonyStr",

            "slipPlanStr",

            "monySpendStr",

            "voucharStr",

            "voucharEUEStr",

            "hostMonyStr",

            "monyAccountStr",

            "monyPresidentStr",
            "mdm_is_running",
            "mdm_reason",
            "mdm_students_brought_food",
    };

    //================  Tab13  ==================//

    public static String[] keys13 = new String[]{"numSMCStr",
            "presentAvaStr",

            "decessionStr",

            "numUnimplementStr",

            "numPTEStr",

            "pteAvarageStr",

            "lastTwoStr",

            "numImplementStr",

            "ptPared",

            "sportsStr",

            "cultureStr",

            "artsStr",

            "sportComment",

            "litCulComment",

            "MotherDayStr",

            "GurdianStr",

            "isRbMother",

            "isGardian",

            "NumGurdianSeminar",

            "NumYearMotherSeminar",

            "buildStr",

            "rebuildStr",

            "repOneStr",

            "repTwoStr",

            "equipStr"


    };

    //================  Tab14  ==================//

    public static String[] keys14 = new String[]{"isPreInsNa",
            "preInsDesig",

            "dateString",

            "preSuggStr",

            "preSuggestNotImplemented",

            "otherCauseAdviceNotImplemented",

            "preRegStr1",

            "otherReason"

    };

    //================  Tab_15 ==================//

    public static String[] keys15 = new String[]{
            "teacherAbalityknow",
            "teacherAbalityskill",
            "teacherAbalityattitude",
            "teacherAbalityworkactivity"
    };

    //================  Tab_16 ==================//

    public static String[] keys16 = new String[]{
            "schoolGrad",
    };

    //================  Tab_17 ==================//

    public static String[] keys17 = new String[]{
            "commStr",
            "optionalComnt"
    };
    //================  Covid_19 ==================//

    public static String[] keysCovid = new String[]{
            "covidP1Q1",
            "covidP1Q2",
            "covidP1Q3",
            "covidP2Q1",
            "covidP2Q2",
            "covidP2Q3",
            "covidP3Q1",
            "covidP3Q2",
            "covidP3Q3",
            "covidP3Q4",
            "covidP3Q5",
            "covidP4Q1",
            "covidP4Q2",
            "covidP4Q",
            "covidP5Q1",
            "covidP5Q2",
            "covidP6Q1",
            "covidP6Q2",
            "covidP6Q3"
    };

    /**
     * Sums the lengths of 18 arrays, keys00 through keys17 including keys9a to keys9d. With the
     * arrays as initialized this is 18+3+8+10+36+3+18+18+2+20+26+5+12+25+8+4+1+2 = 219. keysCovid,
     * with 19 keys, is not part of the sum.
     */
    public static int getTotalKeys() {
        // Each term reads the field's current array, so if any array is reassigned the total
        // changes with it. If any field has been set to null, this line throws
        // NullPointerException.
        return keys00.length +
                keys04.length +
                keys05.length +
                keys06.length +
                keys07.length +
                keys08.length +
                keys9a.length +
                keys9b.length +
                keys9c.length +
                keys9d.length +
                keys10.length +
                keys11.length +
                keys12.length +
                keys13.length +
                keys14.length +
                keys15.length +
                keys16.length +
                keys17.length;
    }
}
