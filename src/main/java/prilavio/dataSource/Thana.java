/*
 * Pairs a database id with its display value. toString and getValue both return that value, so an
 * ArrayAdapter shows the text while getId gives the key.
 */
package prilavio.dataSource;

public class Thana {

    private String databaseId;

    private String databaseValue;

    public Thana(String databaseId, String databaseValue) {
        this.databaseId = databaseId;
        this.databaseValue = databaseValue;
    }

    public String getId() {
        return databaseId;
    }

    public String getValue() {
        return databaseValue;
    }

    @Override
    public String toString() {
        return databaseValue;
    }

}
