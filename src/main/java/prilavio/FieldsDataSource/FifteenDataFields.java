/*
 * Carries one record's knowledge, skill, attitude and workacti text with an int ID. Constants name
 * the "fifteenData" table and its columns.
 */
package prilavio.FieldsDataSource;

public class FifteenDataFields {

    public int ID;
    public String  knowledge;
    public String skill;
    public String attitude;
    public String workacti;

    public static final String TABLE = "fifteenData";

    // Labels Table Columns names
    public static final String KEY_ID = "id";
    /**
     * Column values need not match field names: workacti maps to "work_activity", and knowledge
     * maps to a capitalised "Knowledge".
     */
    public static final String KEY_knowledge = "Knowledge";
    public static final String KEY_skill = "skill";
    public static final String KEY_attitude = "attitude";
    public static final String KEY_workacti = "work_activity";


}
