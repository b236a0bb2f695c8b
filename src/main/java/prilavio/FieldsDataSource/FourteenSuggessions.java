/*
 * Holds one suggestion entry with date, insName and insDesig text for the "fourteenSugges" table.
 * It has the same header fields as FourteenDataFields, but its columns carry a "KA" prefix.
 */
package prilavio.FieldsDataSource;

public class FourteenSuggessions {
    public int ID;
    public String date;
    public String insName;
    public String insDesig;

    public String sugession;

    public static final String TABLE = "fourteenSugges";

    // Labels Table Columns names
    public static final String KEY_ID = "id";
    /**
     * The "KA" prefix keeps these columns apart from the unprefixed date, insName and insDesig
     * columns of FourteenDataFields.
     */
    public static final String KEY_date = "KAdate";
    public static final String KEY_insName = "KAinsName";
    public static final String KEY_insDesig = "KAinsDesig";
    public static final String KEY_sugession = "sugession";
}
