/*
 * Records one observed lesson for the "nineKaOne" table. Each item is stored as display text and,
 * for most items, a matching int ID, as with m_class and m_classID or feedBack and feedBackID.
 * Constants give a column name for every field and for the table. NinekaTwoDataFields declares the
 * same fields and the same column values, and only its TABLE differs.
 */
package prilavio.FieldsDataSource;

public class NineKaOneDataFields {

    public int ID;

    /**
     * Each text field here has an int companion holding the chosen item's ID, so the two must be
     * set together to stay consistent.
     */
    public String m_class;
    public int m_classID;

    public String subject;
    public int subjectID;

    /**
     * teaID has no text partner of the same stem; the name is held separately in teaName.
     */
    public int teaID;

    public String teaName;
    public String stuParti;
    public String teaActivity;
    public String relation;
    public String spStuCare;
    public String stuPreStep;
    public String teaPrePep;
    public String feedBack;
    /**
     * subTitle, lsnPlnFlw and eqipUse have no int ID field, while the description variants
     * lsnPlnFlwDes and eqipUseDes do.
     */
    public String subTitle;
    public String lsnPlnFlw;
    public String eqipUse;
    public String wekStuStp;
    public String lsnPlnFlwDes;
    public String eqipUseDes;


    /**
     * As ints, every one of these IDs reads 0 until assigned, so 0 cannot be told apart from
     * "never set".
     */
    public int teaActivityID;
    public int relationID;
    public int spStuCareID;
    public int stuPartiID;
    public int stuPreStepID;
    public int teaPrePepID;
    public int wekStuStpID;
    public int feedBackID;
    public int lsnPlnFlwDesID;
    public int eqipUseDesID;

    /**
     * Constant names do not always match field names: KEY_stuteaRelation holds "relation" for the
     * relation field, and KEY_feedback pairs with feedBack.
     */
    public static final String KEY_class = "class";
    public static final String KEY_classID= "classID";
    public static final String KEY_subject = "subject";
    public static final String KEY_subjectID = "subjectID";
    public static final String KEY_teaID = "teaID";
    /**
     * The column value is lowercase "teaname", though the field is teaName.
     */
    public static final String KEY_teaName = "teaname";
    public static final String KEY_stuteaRelation = "relation";
    public static final String KEY_stuteaRelationID = "relationID";
    public static final String KEY_stuParti = "stuParti";
    public static final String KEY_stuPartiID = "stuPartiID";
    public static final String KEY_teaPrePep = "teaPrePep";
    public static final String KEY_teaPrePepID = "teaPrePepID";
    public static final String KEY_teaActivity = "teaActivity";
    public static final String KEY_teaActivityID = "teaActivityID";
    public static final String KEY_stuPreStep = "stuPreStep";
    public static final String KEY_stuPreStepID = "stuPreStepID";
    public static final String KEY_spStuCare = "spStuCare";
    public static final String KEY_spStuCareID = "spStuCareID";
    public static final String KEY_feedback = "feedback";
    public static final String KEY_feedbackID = "feedbackID";
    public static final String KEY_subTitle = "subTitle";
    public static final String KEY_wekStuStp = "wekStuStp";
    public static final String KEY_wekStuStpID = "wekStuStpID";
    public static final String KEY_lsnPlnFlw = "lsnPlnFlw";
    public static final String KEY_lsnPlnFlwDes = "lsnPlnFlwDes";
    public static final String KEY_lsnPlnFlwDesID = "lsnPlnFlwDesID";
    public static final String KEY_eqipUse = "eqipUse";
    public static final String KEY_eqipUseDes = "eqipUseDes";
    public static final String KEY_eqipUseDesID = "eqipUseDesID";

    /**
     * This table name is the only constant that differs from NinekaTwoDataFields.
     */
    public static final String TABLE = "nineKaOne";


    // Labels Table Columns names

    public static final String KEY_ID = "id";



}
