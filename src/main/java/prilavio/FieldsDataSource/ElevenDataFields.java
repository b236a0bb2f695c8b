package prilavio.FieldsDataSource;

/**
 * Holds five String answers plus an int ID for one record of the "elevenData" table. Constants
 * name that table and its columns.
 */
public class ElevenDataFields {

    public int ID;
    /**
     * All five answers are plain Strings, so nothing here limits what values they may hold.
     */
    public String isCLassDeco;
    public String isSRM;
    public String isRoutineW;
    public String isPlanY;
    public String isWallMap;



    public static final String TABLE = "elevenData";

    // Labels Table Columns names
    public static final String KEY_ID = "id";
    public static final String KEY_isClassDeco = "isClassDeco";
    public static final String KEY_isSRM = "isSRM";
    public static final String KEY_isRoutineW = "isRoutineW";
    public static final String KEY_isPlanY = "isPlanY";
    public static final String KEY_isWallMap = "isWallMap";
}
