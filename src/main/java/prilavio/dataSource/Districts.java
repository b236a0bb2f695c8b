/*
 * Immutable id and value pair for a district; toString returns only the value, so a widget that
 * shows items by toString displays the name while getId still gives the id.
 */
package prilavio.dataSource;

public class Districts {


    private String databaseId;

    private String databaseValue;

    public  Districts(String databaseId, String databaseValue){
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
