/*
 * Pairs a teacher's name and mobile number: getName returns the first constructor argument and
 * getMobile the second, and the no-argument constructor leaves both null.
 */
package prilavio.dataSource;

public class Teacher {

    public Teacher() {

    }

    private String databaseId;

    private String databaseValue;

    public Teacher(String databaseId, String databaseValue) {
        this.databaseId = databaseId;
        this.databaseValue = databaseValue;
    }

    public String getName() {
        return databaseId;
    }

    public String getMobile() {
        return databaseValue;
    }


}
