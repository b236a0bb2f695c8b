/*
 * Holds fifteen numbered answers plus comment, rank, schoolID, name and date for one
 * "seventeenData" record. Each field is a String and has a column constant whose value equals the
 * field name, so the field-to-column mapping is one to one.
 */
package prilavio.FieldsDataSource;

public class SevenTeenDataFields {

    public int ID;

    /**
     * The answers run sevOne to sevFifteen in order, matching KEY_sevOne to KEY_sevFifteen.
     */
    public String sevOne;
    public String sevTwo;
    public String sevThree;
    public String sevFour;
    public String sevFive;
    public String sevSix;
    public String sevSeven;
    public String sevEight;
    public String sevNine;
    public String sevTen;
    public String sevEleven;
    public String sevTwelve;
    public String sevThirteen;
    public String sevFourteen;
    public String sevFifteen;
    public String comment;
    /**
     * Rank is stored as text, so sorting it as a String would put "10" before "2".
     */
    public String rank;

    /**
     * Identifying data comes after the answers: schoolID, name and a date held as text in whatever
     * format the caller gives.
     */
    public String schoolID;
    public String name;
    public String date;

    public static final String TABLE = "seventeenData";

    // Labels Table Columns names
    public static final String KEY_ID = "id";
    /**
     * Each value below is identical to its field name, so renaming a field does not rename its
     * column.
     */
    public static final String KEY_sevOne = "sevOne";
    public static final String KEY_sevTwo = "sevTwo";
    public static final String KEY_sevThree = "sevThree";
    public static final String KEY_sevFour = "sevFour";
    public static final String KEY_sevFive = "sevFive";
    public static final String KEY_sevSix = "sevSix";
    public static final String KEY_sevSeven = "sevSeven";
    public static final String KEY_sevEight = "sevEight";
    public static final String KEY_sevNine = "sevNine";
    public static final String KEY_sevTen = "sevTen";
    public static final String KEY_sevEleven = "sevEleven";
    public static final String KEY_sevTwelve = "sevTwelve";
    public static final String KEY_sevThirteen = "sevThirteen";
    public static final String KEY_sevFourteen = "sevFourteen";
    public static final String KEY_sevFifteen = "sevFifteen";
    public static final String KEY_comment = "comment";
    public static final String KEY_rank = "rank";
    public static final String KEY_schoolID = "schoolID";
    public static final String KEY_name = "name";
    public static final String KEY_date = "date";


}
