/*
 * Names the SQLite table twelveData and its ten columns as constants that match the helper's
 * CREATE TABLE statement, and gives one public field per column to hold a row.
 */
package prilavio.FieldsDataSource;

public class TwelveDataFields {

    // Labels table name
    public static final String TABLE = "twelveData";

    // Labels Table Columns names
    public static final String KEY_ID = "id";

    public static final String KEY_Ka = "Ka";

    public static final String KEY_Kha_One = "Kha_One";

    public static final String KEY_Kha_Two = "Kha_Two";

    public static final String KEY_Kha_Three = "Kha_Three";

    public static final String KEY_Kha_Four = "Kha_Four";

    public static final String KEY_Kha_Five = "Kha_Five";

    public static final String KEY_Kha_Six = "Kha_Six";

    public static final String KEY_Kha_Seven = "Kha_Seven";

    public static final String KEY_Kha_Eight = "Kha_Eight";

    public int ID;

    /**
     * The field is spelled KA, but the column constant's value is Ka; only the constant values are
     * used in SQL, and field names play no part there.
     */
    public String KA;

    public String Kha_one;

    public String Kha_two;

    public String Kha_three;

    public String Kha_four;

    public String Kha_five;

    public String Kha_six;

    public String Kha_seven;

    public String Kha_eight;


}
