/*
 * Pairs a database id with its display value. toString returns the value, so an ArrayAdapter of
 * these shows the text while getId gives the key.
 */
package prilavio.dataSource;

public class School {

    private String databaseId;

    private String databaseValue;

    public School(String databaseId, String databaseValue) {
        this.databaseId = databaseId;
        this.databaseValue = databaseValue;
    }

    public String getId() {
        return databaseId;
    }

    @Override
    public String toString() {
        return databaseValue;
    }

}
