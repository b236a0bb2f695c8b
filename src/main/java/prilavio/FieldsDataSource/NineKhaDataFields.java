package prilavio.FieldsDataSource;

/**
 * Holds one row of "nineKhaData": ten answers stored as nKhaOne to nKhaTen, plus a comment.
 */
public class NineKhaDataFields {

    public int ID;


    public String nineKhaOne;
    public String nineKhaTwo;
    public String nineKhaThree;
    public String nineKhaFour;
    public String nineKhaFive;
    public String nineKhaSix;
    public String nineKhaSeven;
    public String nineKhaEight;
    public String nineKhaNine;
    public String nineKhaTen;
    public String comment;

    public static final String TABLE = "nineKhaData";

    // Labels Table Columns names
    public static final String KEY_ID = "id";
    public static final String KEY_nineKhaOne = "nKhaOne";
    public static final String KEY_nineKhaTwo= "nKhaTwo";
    public static final String KEY_nineKhaThree = "nKhaThree";
    public static final String KEY_nineKhaFour = "nKhaFour";
    public static final String KEY_nineKhaFive = "nKhaFive";
    public static final String KEY_nineKhaSix = "nKhaSix";
    public static final String KEY_nineKhaSeven = "nKhaSeven";
    public static final String KEY_nineKhaEight = "nKhaEight";
    public static final String KEY_nineKhaNine = "nKhaNine";
    public static final String KEY_nineKhaTen = "nKhaTen";
    /**
     * The name "comment" is also used by TenDataFields and SevenTeenDataFields. It only has to be
     * unique within this table.
     */
    public static final String KEY_comment = "comment";


}
