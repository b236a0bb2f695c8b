/*
 * Holds a single schoolQ text answer and an int ID, with constants naming the "sixteenData" table
 * and its columns.
 */
package prilavio.FieldsDataSource;

public class SixteenDataFields {

    public int ID;
    public String schoolQ;

    public static final String TABLE = "sixteenData";

    // Labels Table Columns names
    public static final String KEY_ID = "id";
    public static final String KEY_schoolQ = "schoolQ";
}
