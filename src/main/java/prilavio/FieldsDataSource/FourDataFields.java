/*
 * Holds grad, shift and gradYear text plus two int identifiers for a "fourData" record. Constants
 * name the table and three of its columns.
 */
package prilavio.FieldsDataSource;

public class FourDataFields {

    public int ID;


    public String grad;
    public String  shift;

    /**
     * Unique_ID has no column constant in this class, and as an int it reads 0 until assigned.
     */
    public int Unique_ID;
    public String gradYear;

    public static final String TABLE = "fourData";

    // Labels Table Columns names
    public static final String KEY_ID = "id";
    /**
     * The column for gradYear is the short value "GY", not the field name.
     */
    public static final String KEY_gradYear = "GY";
    public static final String KEY_grad = "grad";
    public static final String KEY_shift = "shift";



}
