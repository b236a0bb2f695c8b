/*
 * Holds the values of one record for the "eight" table as public mutable fields. Static constants
 * give the table name and each column name, and the class has no behaviour of its own.
 */
package prilavio.FieldsDataSource;

public class EightDataFields {

    public int ID;
    public String hvNum;
    public String notHmVisit;
    public String notHmVisitID;
    public String notHmVisitReason;




    public static final String TABLE = "eight";

    // Labels Table Columns names
    public static final String KEY_ID = "id";
    /**
     * Column values are shortened forms, not the field names, so map each field through its KEY_
     * constant rather than its own name.
     */
    public static final String KEY_HVnum = "HmVst_num";
    public static final String KEY_notHmVisit = "not_HmVst";
    public static final String KEY_notHmVisitID = "not_HmVst_ID";
    public static final String KEY_notHmVisitReasoon = "not_HmVstR";



}
