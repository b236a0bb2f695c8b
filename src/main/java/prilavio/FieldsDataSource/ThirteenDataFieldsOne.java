/*
 * Holds two groups of String answers for one "thirteenOne" record: a Kha group with an extra onnao
 * item and an "other" text, and an eight-item KA group. Constants map each field to a column, and
 * their values mostly equal the field names.
 */
package prilavio.FieldsDataSource;

public class ThirteenDataFieldsOne {
    public int ID;

    /**
     * The Kha group runs one to eight, then Kha_onnao, then nine. The fields and constants use
     * that same order.
     */
    public String Kha_one;
    public String Kha_two;
    public String Kha_three;
    public String Kha_four;
    public String Kha_five;
    public String Kha_six;
    public String Kha_seven;
    public String Kha_eight;
    public String Kha_onnao;
    public String Kha_nine;
    /**
     * The free text for the ninth Kha item maps to the bare column "other", not to a name with the
     * Kha prefix.
     */
    public String Kha_nine_other;


    /**
     * The second group uses the uppercase "KA_" prefix in its fields, but its constants and column
     * values use "Ka_".
     */
    public String KA_one;
    public String KA_two;
    public String KA_three;
    public String KA_four;
    public String KA_five;
    public String KA_six;
    public String KA_seven;
    public String KA_eight;


    public static final String TABLE = "thirteenOne";

    // Labels Table Columns names
    public static final String KEY_ID = "id";

    public static final String KEY_Kha_one = "Kha_one";
    public static final String KEY_Kha_two = "Kha_two";
    public static final String KEY_Kha_three = "Kha_three";
    public static final String KEY_Kha_four = "Kha_four";
    public static final String KEY_Kha_five = "Kha_five";
    public static final String KEY_Kha_six = "Kha_six";
    public static final String KEY_Kha_seven = "Kha_seven";
    public static final String KEY_Kha_eight = "Kha_eight";
    public static final String KEY_Kha_onnao = "Kha_onnao";
    public static final String KEY_Kha_nine = "Kha_nine";
    /**
     * This is the only column value here that differs from its field name.
     */
    public static final String KEY_Kha_nine_ohter = "other";

    /**
     * The constants use "Ka" casing, matching the column values, for the KA_ fields above.
     */
    public static final String KEY_Ka_one = "Ka_one";
    public static final String KEY_Ka_two = "Ka_two";
    public static final String KEY_Ka_three = "Ka_three";
    public static final String KEY_Ka_four = "Ka_four";
    public static final String KEY_Ka_five = "Ka_five";
    public static final String KEY_Ka_six = "Ka_six";
    public static final String KEY_Ka_seven = "Ka_seven";
    public static final String KEY_Ka_eight = "Ka_eight";

}
