/*
 * Holds figures for three years side by side in the "ten" table. There is a yearOne to yearThree
 * label set, then the scho, exam, pass, gen, ad and dr groups, each with a One, Two and Three
 * value, and a comment. Every value is a String, and each field has a column constant whose value
 * equals its name, except the comment.
 */
package prilavio.FieldsDataSource;

public class TenDataFields {

    public int ID;
    /**
     * The yearOne to yearThree labels head the three columns, so index N of each group below
     * belongs to yearN.
     */
    public String yearOne;
    public String yearTwo;
    public String yearThree;
    /**
     * Each group has exactly three fields, one per year. Adding a fourth year would need a new
     * field and a new constant in every group.
     */
    public String schoYOne;
    public String schoYTwo;
    public String schoYThree;
    public String examYOne;
    public String examYTwo;
    public String examYThree;
    public String passYOne;
    public String passYTwo;
    public String passYThree;
    public String genYOne;
    public String genYTwo;
    public String genYThree;
    public String adYOne;
    public String adYTwo;
    public String adYThree;
    public String drYOne;
    public String drYTwo;
    public String drYThree;
    /**
     * The comment field is called comment_ten, but it is stored under the plain column "comment".
     */
    public String comment_ten;


    public static final String TABLE = "ten";

    // Labels Table Columns names
    public static final String KEY_ID = "id";
    public static final String KEY_yearOne = "yearOne";
    public static final String KEY_yearTwo = "yearTwo";
    public static final String KEY_yearThree = "yearThree";
    public static final String KEY_schoYOne = "schoYOne";
    public static final String KEY_schoYTwo = "schoYTwo";
    public static final String KEY_schoYThree = "schoYThree";
    public static final String KEY_examYOne = "examYOne";
    public static final String KEY_examYTwo = "examYTwo";
    public static final String KEY_examYThree = "examYThree";
    public static final String KEY_passYOne = "passYOne";
    public static final String KEY_passYTwo = "passYTwo";
    public static final String KEY_passYThree = "passYThree";
    public static final String KEY_genYOne = "genYOne";
    public static final String KEY_genYTwo = "genYTwo";
    public static final String KEY_genYThree = "genYThree";
    public static final String KEY_adYOne = "adYOne";
    public static final String KEY_adYTwo = "adYTwo";
    public static final String KEY_adYThree = "adYThree";
    public static final String KEY_drYOne = "drYOne";
    public static final String KEY_drYTwo = "drYTwo";
    public static final String KEY_drYThree = "drYThree";

    /**
     * This is the one constant whose value differs from its field name, "comment" rather than
     * "comment_ten".
     */
    public static final String KEY_comment_ten = "comment";
}
