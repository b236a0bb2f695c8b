/*
 * Holds ten String answers for one "Six_Data" record with an int ID. Constants give the table name
 * and one column per answer.
 */
package prilavio.FieldsDataSource;

public class SixDataFields {

    public int ID;

    /**
     * All ten answers are Strings with no type limit, even though each name starts with "is".
     */
    public String isSC;
    public String isToiletCln;
    public String isPureWater;
    public String isMoniHave;
    public String isMoniUp;
    public String isSTree;
    public String isStuUniCln;
    public String isTeaRomCln;
    public String isClsRomCln;
    public String isUniHave;



    public static final String TABLE = "Six_Data";

    // Labels Table Columns names
    public static final String KEY_ID = "id";
    /**
     * Each constant name ends with the answer's position from One to Ten, while its value is just
     * the field name. For example KEY_isUniHave_Ten holds "isUniHave".
     */
    public static final String KEY_isSC_One = "isSC";
    public static final String KEY_isToiletCln_Two = "isToiletCln";
    public static final String KEY_isPureWater_Three = "isPureWater";
    public static final String KEY_isMoniHave_Four = "isMoniHave";
    public static final String KEY_isMoniUp_Five = "isMoniUp";
    public static final String KEY_isSTree_Six = "isSTree";
    public static final String KEY_isStuUniCln_Seven = "isStuUniCln";
    public static final String KEY_isTeaRomCln_Eight = "isTeaRomCln";
    public static final String KEY_isClsRomCln_Nine = "isClsRomCln";
    public static final String KEY_isUniHave_Ten = "isUniHave";
}
