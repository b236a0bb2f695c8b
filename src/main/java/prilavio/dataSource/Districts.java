package prilavio.dataSource;

public class Districts {


    private String databaseId;

    private static String databaseValue;

    public  Districts(String databaseId, String databaseValue){
        this.databaseId = databaseId;
       Districts.databaseValue = databaseValue;
    }

    /**
     * Returns the id passed to the constructor; toString does not include it.
     */
    public String getId() {
        return databaseId;
    }

    public static String getValue() {
        return databaseValue;
    }



    @Override
    public String toString() {
        return databaseValue;
    }



}
