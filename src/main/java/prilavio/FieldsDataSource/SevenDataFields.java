/*
 * Holds a boy and a girl figure for each class from Eight down to PP as String fields, and maps
 * each to a column of the "seven" table. The constants also define a schoolId column that has no
 * field in this class. The KEY_ constants and fields follow the same class order, so the Nth boy
 * field pairs with the Nth boy constant.
 */
package prilavio.FieldsDataSource;

public class SevenDataFields {
    public int ID;

    /**
     * Figures are Strings, so summing or comparing them requires parsing, and an unset one is null
     * rather than 0.
     */
    public String  classEightPBoy;
    public String classEightPGirl;

    public String  classSevenPBoy;
    public String classSevenPGirl;

    public String  classSixPBoy;
    public String classSixPGirl;

    public String  classFivePBoy;
    public String classFivePGirl;

    public String  classFourPBoy;
    public String classFourPGirl;

    public String  classThreePBoy;
    public String classThreePGirl;

    public String  classTwoPBoy;
    public String classTwoPGirl;

    public String  classOnePBoy;
    public String classOnePGirl;

    /**
     * The PPP pair completes the run below class One and maps to columns "PPPBoy" and "PPPGirl".
     */
    public String  classPPPBoy;
    public String classPPPGirl;


    public static final String TABLE = "seven";

    // Labels Table Columns names
    public static final String KEY_ID = "id";

    /**
     * This column has no matching instance field here, so any school identifier must be supplied
     * from elsewhere when a row is written.
     */
    public static final String KEY_schoolId = "schoolId";

    /**
     * Column values drop the "class" prefix of the constant names, for example KEY_classEightPBoy
     * is "eightPBoy".
     */
    public static final String KEY_classEightPBoy = "eightPBoy";
    public static final String KEY_classEightPGirl = "eightPGirl";

    public static final String KEY_classSevenPBoy = "sevenPBoy";
    public static final String KEY_classSevenPGirl = "sevenPGirl";

    public static final String KEY_classSixPBoy = "sixPBoy";
    public static final String KEY_classSixPGirl = "sixPGirl";

    public static final String KEY_classFivePBoy = "fivePBoy";
    public static final String KEY_classFivePGirl = "fivePGirl";

    public static final String KEY_classFourPBoy = "fourPBoy";
    public static final String KEY_classFourPGirl = "fourPGirl";

    public static final String KEY_classThreePBoy = "threePBoy";
    public static final String KEY_classThreePGirl = "threePGirl";

    public static final String KEY_classTwoPBoy = "twoPBoy";
    public static final String KEY_classTwoPGirl = "twoPGirl";

    public static final String KEY_classOnePBoy = "onePBoy";
    public static final String KEY_classOnePGirl = "onePGirl";

    public static final String KEY_classPPPBoy = "PPPBoy";
    public static final String KEY_classPPPGirl = "PPPGirl";

}
