/*
 * Collects one record for the "fourteen" table. It holds a date and the insName and insDesig text,
 * four reg answers with an "other" text, a numbered run of foutin3C answers, a suggestion and an
 * onnnanoKha value, all as Strings. Static constants hold the table name and a column name for
 * each field that has one; onnnanoKha has no constant here.
 */
package prilavio.FieldsDataSource;

public class FourteenDataFields {

    public int ID;
    /**
     * The date is kept as a String, so its format is whatever the caller stores.
     */
    public String date;
    public String insName;
    public String insDesig;
    /**
     * The four reg answers and regFourOther map to columns prefixed "GHAreg", as the constants
     * below show.
     */
    public String regOne;
    public String regTwo;
    public String regThree;
    public String regFour;
    public String regFourOther;

    // Fourtin question
    public String foutin3C1;
    public String foutin3C2;
    public String foutin3C3;
    public String foutin3C4;
    public String foutin3C5;
    public String foutin3C6;
    public String foutin3C7;
    public String foutin3C8;
    public String foutin3C9;
    public String foutin3C10;
    public String foutin3C11;
    public String foutin3C12;
    public String foutin3C13;
    public String foutin3C14;
    public String foutin3C15;
    /**
     * The suggestion text maps to the column named by KEY_SUGGESSIONS, spelled as it stands.
     */
    public String suggession;

    // fourteenth level Onnnaon kha details
    public String onnnanoKha;

    /**
     * The table name is fixed here. Like every constant in this class it is a compile-time
     * constant, so code using it must be recompiled if it changes.
     */
    public static final String TABLE = "fourteen";

    // Labels Table Columns names
    public static final String KEY_ID = "id";
    public static final String KEY_date = "date";
    public static final String KEY_insName = "insName";
    public static final String KEY_insDesig = "insDesig";
    /**
     * Column values add a "GHA" prefix and do not match the field names, so always go through
     * these constants.
     */
    public static final String KEY_regOne = "GHAregOne";
    public static final String KEY_regTwo= "GHAregTwo";
    public static final String KEY_regThree = "GHAregThree";
    public static final String KEY_regFour = "GHAregFour";
    public static final String KEY_regFourOther = "GHAregOther";

    // fourteenth questionnaire
    public static final String KEY_foutin3C1 = "GAone";
    /**
     * Numbered fields foutin3C1 onward map to "GA" columns whose number is spelled out in words,
     * for example foutin3C2 to "GAtwo".
     */
    public static final String KEY_foutin3C2 = "GAtwo";
    public static final String KEY_foutin3C3 = "GAthree";
    public static final String KEY_foutin3C4 = "GAfour";
    public static final String KEY_foutin3C5 = "GAfive";
    public static final String KEY_foutin3C6 = "GAsix";
    public static final String KEY_foutin3C7 = "GAseven";

    /**
     * The sequence continues from foutin3C8 with the same "GA" plus spelled-number pattern.
     */
    public static final String KEY_foutin3C8 = "GAeight";
    public static final String KEY_foutin3C9 = "GAnine";
    public static final String KEY_foutin3C10 = "GAten";
    public static final String KEY_foutin3C11 = "GAeleven";
    public static final String KEY_foutin3C12 = "GAtwelve";
    public static final String KEY_foutin3C13 = "GAthirteen";
    public static final String KEY_foutin3C14 = "GAfourteen";
    public static final String KEY_foutin3C15 = "GAsixteen";
    public static final String KEY_SUGGESSIONS = "suggession";



}
