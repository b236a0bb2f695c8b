/*
 * Holds the name and columns of the SQLite table thirteenTwo as string constants, plus one public
 * field per column so that a row can be carried as a plain object. The constant values match the
 * CREATE TABLE statement for thirteenTwo in the database helper, so query code can use them
 * instead of literal names. No code here links the instance fields to the constants, so each field
 * has to be copied to or from its column by hand.
 */
package prilavio.FieldsDataSource;

public class ThirteenDataFieldsTwo {

// Labels table name
    public static final String TABLE = "thirteenTwo";

    // Labels Table Columns names
    public static final String KEY_ID = "id";

    public static final String Culture_one = "Cul_one";

    public static final String Culture_two = "Cul_two";

    public static final String Culture_three = "Cul_three";

    public static final String Culture_four = "Cul_four";

    public static final String Culture_five = "Cul_five";

    public static final String Culture_six = "Cul_six";

    public static final String Culture_seven = "Cul_seven";

    public static final String Culture_eight = "Cul_eight";

    public static final String Culture_nine = "Cul_nine";

    /**
     * This column is named plainly other, with no Cul_ prefix, and thirteenOne also has a column
     * named other, so the prefix cannot show which table a name belongs to.
     */
    public static final String Culture_nine_other = "other";

    public static final String Culture_arts = "arts";

    public static final String KEY_Ga_one = "Ga_one";

    /**
     * Each Ga question with a _Q partner is stored in two separate TEXT columns.
     */
    public static final String KEY_Ga_one_Ques = "Ga_one_Q";

    public static final String KEY_Ga_two = "Ga_two";

    public static final String KEY_Ga_two_Ques = "Ga_two_Q";

    public static final String KEY_Ga_three = "Ga_three";

    public static final String KEY_Ga_four = "Ga_four";



    public static final String KEY_Gha_one = "Gha_one";

    public static final String KEY_Gha_two = "Gha_two";

    public static final String KEY_Gha_three = "Gha_three";

    public static final String KEY_Gha_four = "Gha_four";

    public static final String KEY_Gha_five = "Gha_five";

    /**
     * Matches the autoincrement id column; every other field is a String, matching the TEXT
     * columns of the table.
     */
    public int ID;

    public String Cul_one;

    public String Cul_two;

    public String Cul_three;

    public String Cul_four;

    public String Cul_five;

    public String Cul_six;

    public String Cul_seven;

    public String Cul_eight;

    public String Cul_nine;

    public String Cul_nine_other;

    public String Cul_arts;


    public String Ga_one;

    public String Ga_one_Ques;

    public String Ga_two;

    public String Ga_two_Ques;


    public String Ga_three;

    public String Ga_four;


    public String Gha_one;

    public String Gha_two;

    public String Gha_three;

    public String Gha_four;

    public String Gha_five;


}
