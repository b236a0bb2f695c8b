/*
 * Names a database table and its column keys as constants, and carries one user's school, location
 * and head-teacher details in public mutable fields.
 */
package prilavio.temp;

public class User {

    /**
     * Queries that use these names depend on them matching the table's schema, so editing a value
     * changes the table or column being referenced.
     */
    public static final String TABLE = "UserX";
    public static final String KEY_ID = "id";
    public static final String KEY_username = "username";

    // Table column names
    public static final String KEY_schoolName = "schoolName";
    public static final String KEY_insName = "insName";
    public static final String KEY_insDesig = "insDesig";
    public static final String KEY_schoolID = "schoolID";
    public static final String KEY_uni_ID = "uniID";
    public static final String KEY_mSchoolId = "mSchoolId";
    public static final String KEY_date = "date";
    public static final String KEY_uniName = "uniName";
    public static final String KEY_disName = "disName";
    public static final String KEY_thanaName = "thanaName";
    public static final String KEY_divName = "divName";

    public static final String KEY_headTeacherName = "headTeacherName";
    public static final String KEY_headTeacherMobile = "headTeacherMobile";

    /**
     * No constructor is declared, so the int fields read 0 and the String fields read null until
     * assigned directly.
     */
    public int user_ID, schoolID;
    public String schoolName, thanaName, disName, divName, insName, insDesig, mSchoolId, date;
    public int uniID;
    public String uniName;
    public String username;
    public String htName, htMobile;
}
