/*
 * Holds a school_ID with its lat and lon text for one "latLong" record, along with constants
 * naming that table and its columns.
 */
package prilavio.FieldsDataSource;

public class LatLon {
    public int ID;
    public String school_ID;
    /**
     * Coordinates are Strings and must be parsed before any arithmetic.
     */
    public String lat;
    public String lon;


    public static final String TABLE = "latLong";

    // Labels Table Columns names
    public static final String KEY_ID = "id";
    public static final String KEY_SCHOOL_ID = "school_id";
    public static final String KEY_LAT = "lat";
    public static final String KEY_LON = "lon";
}
