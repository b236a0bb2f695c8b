/*
 * Holds endpoint URL strings for the sync, login and lookup services as public static fields, so
 * every caller reads one shared copy. Two path schemes appear: LOGIN uses a different host and the
 * api/SyncFeatch routes also seen in DpeApiInterface, while the rest use the index.php/welcome
 * routes.
 */
package com.dalvevik.dpe.network.dpeapi;

public class DPEApiUrls {

    /**
     * These fields are not final, so any code can reassign a URL at runtime and every later reader
     * sees the new value.
     */
    public static String LOGIN = "http://10.10.1.62:44383/api/SyncFeatch/index/user/";
    public static String TOTAL_SYNC = "http://203.0.113.10:1111/index.php/welcome/insertData/";
    public static String SCHO_URL = "http://203.0.113.10:1111/index.php/welcome/index/school///";
    public static String THANA_SYNC = "http://203.0.113.10:1111/index.php/welcome/index/thana_sync//";
    public static String TECH_SYNC_URL = "http://203.0.113.10:1111/index.php/welcome/get_teachers//";
    public static String UNION_SYNC = "http://203.0.113.10:1111/index.php/welcome/index/union_sync//";
    public static String HEAD_TECH_URL = "http://203.0.113.10:1111/index.php/welcome/index/tha_head_teacher//";
    public static String STUINFO_URL = "http://203.0.113.10:1111/index.php/welcome/index/std_info//";
    public static String STU_NUM_URL = "http://203.0.113.10:1111/index.php/welcome/index/stu_num//";
    public static String TECH_URL = "http://203.0.113.10:1111/index.php/welcome/index/teacher//";
    public static String UNI_URL = "http://203.0.113.10:1111/index.php/welcome/index/union/";
    public static String THA_URL = "http://203.0.113.10:1111/index.php/welcome/index/thana/";
    public static String DIS_URL = "http://203.0.113.10:1111/index.php/welcome/index/district/";
    /**
     * DIV_URL stops at the index route with no level segment, unlike the district, thana and union
     * URLs above it.
     */
    public static String DIV_URL = "http://203.0.113.10:1111/index.php/welcome/index/";

    private static final String schoolId = "";
    private static final String tha_val = "";

    private static final String UNI_ID = "";
    private static final String THA_ID = "";
    private static final String DIS_ID = "";
    private static final String DIV_ID = "";

}
