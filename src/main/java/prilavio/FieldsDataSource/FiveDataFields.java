/*
 * Carries one record for the "five" table: four numeric counts, comment and reason text, and
 * absent-teacher details. Static constants pair each field with its column name.
 */
package prilavio.FieldsDataSource;

public class FiveDataFields {

    public int ID;

    /**
     * These four are boxed Integer, unlike the int ID, so they start as null rather than 0 and can
     * tell unset from zero. Unboxing a null one throws NullPointerException.
     */
    public Integer teaNum;
    public Integer workNum;
    public Integer present;
    public Integer paraTea;
    public String comment;
    public String absentReason;

    // added Teacher
    public String addedTeaNum;

    // absent teacher info
    public String absentTeaName;
    /**
     * Both the absent teacher's ID and the absentReasonID are held as text, next to the free-text
     * absentReason.
     */
    public String absentTeaID;
    public String absentReasonID;


    public static final String TABLE = "five";

    // Labels Table Columns names
    public static final String KEY_ID = "id";
    public static final String KEY_teaNum = "teaNum";
    public static final String KEY_workNum = "workNum";
    public static final String KEY_present = "present";
    public  static final String KEY_paraTea = "paraTea";
    public static final String KEY_fiveComment = "comment";
    public static final String KEY_absentReason = "absentReason";

    // Added Teachers
    public static final String KEY_addedTeaNum = "addedTeaNum";

    // Absent Teacher Info
    public static final String KEY_absentTeaName = "absentTeaName";

    public static final String KEY_absentTeaID = "absentTeaID";
    public static final String KEY_absentReasonID = "absentReasonID";


}
