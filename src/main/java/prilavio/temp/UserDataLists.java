/*
 * Stores form records in a local SQLite database and reads them back, reaching the database
 * through a DbHelperMobile. Each record type maps to one table and has three methods: an insert
 * that copies the object's fields into ContentValues, an update that rewrites the row whose id
 * equals the object's ID, and a getter that selects that row by id and copies its columns into a
 * new object. Every method opens its own database handle and closes it before returning, so no
 * connection or cursor outlives a call. The delete method removes the row with one id from all
 * twenty-one tables at once, which treats rows that share an id across tables as one record.
 */
package prilavio.temp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;

import prilavio.FieldsDataSource.EightDataFields;
import prilavio.FieldsDataSource.ElevenDataFields;
import prilavio.FieldsDataSource.FifteenDataFields;
import prilavio.FieldsDataSource.FiveDataFields;
import prilavio.FieldsDataSource.FourDataFields;
import prilavio.FieldsDataSource.FourteenDataFields;
import prilavio.FieldsDataSource.FourteenSuggessions;
import prilavio.FieldsDataSource.LatLon;
import prilavio.FieldsDataSource.NineKaOneDataFields;
import prilavio.FieldsDataSource.NineKhaDataFields;
import prilavio.FieldsDataSource.NinekaTwoDataFields;
import prilavio.FieldsDataSource.SevenDataFields;
import prilavio.FieldsDataSource.SevenDataFieldsAdmittedStu;
import prilavio.FieldsDataSource.SevenTeenDataFields;
import prilavio.FieldsDataSource.SixDataFields;
import prilavio.FieldsDataSource.SixteenDataFields;
import prilavio.FieldsDataSource.TenDataFields;
import prilavio.FieldsDataSource.ThirteenDataFieldsOne;
import prilavio.FieldsDataSource.ThirteenDataFieldsTwo;
import prilavio.FieldsDataSource.TwelveDataFields;
import prilavio.dbModel.DbHelperMobile;

/**
 * The only state is the helper below. Every method gets and releases its own database handle, so
 * instances need no setup call beyond the constructor and there is no required order between
 * calls.
 */
public class UserDataLists {
    /**
     * Every method gets its database from this helper. It is set once in the constructor and never
     * replaced, and each method asks it for a readable or writable handle instead of keeping one
     * open between calls.
     */
    private DbHelperMobile dbHelper;

    /**
     * Only creates the helper from the given context. Every later method obtains its database
     * through it.
     */
    public UserDataLists(Context context) {
        dbHelper = new DbHelperMobile(context);
    }

    /**
     * Adds one row to UserX with fourteen columns taken from the user. The user_ID field is not
     * written, so this code never supplies the id that getUserById, update and delete later match
     * on, and the user object is not given an id. A caller that needs the new id has to read it
     * back, for example from the ID key in getSchoolList.
     */
    public void insert(User user) {

        // Inserting needs a writable handle. It is closed at the end of the method, so the next
        // call on this class reopens it.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Each key is a UserX column name, paired with the User field that supplies it.
        // getUserById reads the same names back, so renaming a column means changing both places.
        ContentValues values = new ContentValues();
        values.put("username", user.username);
        values.put("uniID", user.uniID);
        values.put("schoolID", user.schoolID);
        values.put("date", user.date);
        values.put("schoolName", user.schoolName);
        values.put("uniName", user.uniName);
        values.put("insName", user.insName);
        values.put("insDesig", user.insDesig);
        values.put("divName", user.divName);
        values.put("disName", user.disName);
        values.put("thanaName", user.thanaName);
        values.put("headTeacherName", user.htName);
        // headTeacherName and headTeacherMobile are filled from the shorter fields htName and
        // htMobile, and getUserById maps them back the same way.
        values.put("headTeacherMobile", user.htMobile);
        // mSchoolId is a separate column from schoolID. getUserById reads this one with getString
        // and schoolID with getInt.
        values.put("mSchoolId", user.mSchoolId);


        // insert row
        db.insert("UserX", null, values);
        // SQLiteDatabase.insert returns the new row id, or -1 when it fails, and that value is not
        // kept. This method returns nothing, so the caller cannot tell from it whether the row was
        // written. The other insert methods below behave the same way.
        db.close();
    }

    /**
     * Writes school_id, lat and lon into a new latLong row. getLatLonById later reads lat and lon
     * back with getString, so they return as text whatever type LatLon held when they were stored.
     */
    public void insertLocation(LatLon latLon) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // school_id is stored as an ordinary column. Every method in this class that touches
        // latLong (update, get and delete) finds rows by id, never by school_id.
        values.put("school_id", latLon.school_ID);
        values.put("lat", latLon.lat);
        values.put("lon", latLon.lon);


        // insert row
        db.insert("latLong", null, values);
        db.close();

    }

    /**
     * Adds a fourData row. The gradYear field is stored under the short column name GY, which
     * updateFour and getFourDataById also use, so a rename has to change all three methods.
     */
    public void insertFourData(FourDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // grad and shift keep their own names as columns. Only gradYear is renamed on the way in.
        values.put("grad", fields.grad);
        values.put("GY", fields.gradYear);
        values.put("shift", fields.shift);

        // insert row
        db.insert("fourData", null, values);
        db.close();


    }

    /**
     * Adds a five row from ten fields. getFiveDataById reads the first four (teaNum, workNum,
     * present, paraTea) back with getInt and the other six with getString, so the stored values
     * should keep those kinds for the round trip to work.
     */
    public void insertFiveData(FiveDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("teaNum", fields.teaNum);
        values.put("workNum", fields.workNum);
        values.put("present", fields.present);
        values.put("paraTea", fields.paraTea);
        values.put("absentTeaName", fields.absentTeaName);
        values.put("absentTeaID", fields.absentTeaID);
        values.put("absentReason", fields.absentReason);
        values.put("absentReasonID", fields.absentReasonID);
        values.put("addedTeaNum", fields.addedTeaNum);
        values.put("comment", fields.comment);

        // insert row
        db.insert("five", null, values);
        db.close();


    }

    /**
     * Adds one Six_Data row of ten columns whose names all begin with is. Field and column names
     * match exactly, and getSixDataById reads every one back as a string.
     */
    public void insertSixData(SixDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSC", fields.isSC);
        values.put("isToiletCln", fields.isToiletCln);
        values.put("isPureWater", fields.isPureWater);
        values.put("isMoniHave", fields.isMoniHave);
        values.put("isMoniUp", fields.isMoniUp);
        values.put("isSTree", fields.isSTree);
        values.put("isStuUniCln", fields.isStuUniCln);
        values.put("isTeaRomCln", fields.isTeaRomCln);
        values.put("isClsRomCln", fields.isClsRomCln);
        values.put("isUniHave", fields.isUniHave);

        // insert row
        db.insert("Six_Data", null, values);
        db.close();


    }

    /**
     * Adds a seven row of eighteen values: a Boy and a Girl column for each of nine groups, PPP
     * and one through eight. The fields carry a class prefix that the columns drop, so
     * classThreePGirl is stored as threePGirl.
     */
    public void insertSevenData(SevenDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("PPPBoy", fields.classPPPBoy);
        values.put("PPPGirl", fields.classPPPGirl);
        values.put("onePBoy", fields.classOnePBoy);
        values.put("onePGirl", fields.classOnePGirl);
        values.put("twoPBoy", fields.classTwoPBoy);
        values.put("twoPGirl", fields.classTwoPGirl);
        values.put("threePBoy", fields.classThreePBoy);
        values.put("threePGirl", fields.classThreePGirl);
        values.put("fourPBoy", fields.classFourPBoy);
        values.put("fourPGirl", fields.classFourPGirl);
        values.put("fivePBoy", fields.classFivePBoy);
        values.put("fivePGirl", fields.classFivePGirl);
        values.put("sixPBoy", fields.classSixPBoy);
        values.put("sixPGirl", fields.classSixPGirl);
        values.put("sevenPBoy", fields.classSevenPBoy);
        values.put("sevenPGirl", fields.classSevenPGirl);
        values.put("eightPBoy", fields.classEightPBoy);
        values.put("eightPGirl", fields.classEightPGirl);

        // insert row
        db.insert("seven", null, values);
        db.close();


    }

    /**
     * Uses the same eighteen-column layout as insertSevenData but writes to seven_admittd, with
     * every field and column starting with add_. For example, add_classFivePBoy is stored as
     * add_fivePBoy. Rows here get their own ids, separate from the seven table.
     */
    public void insertSevenDataAddmittedStu(SevenDataFieldsAdmittedStu fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("add_PPPBoy", fields.add_classPPPBoy);
        values.put("add_PPPGirl", fields.add_classPPPGirl);
        values.put("add_onePBoy", fields.add_classOnePBoy);
        values.put("add_onePGirl", fields.add_classOnePGirl);
        values.put("add_twoPBoy", fields.add_classTwoPBoy);
        values.put("add_twoPGirl", fields.add_classTwoPGirl);
        values.put("add_threePBoy", fields.add_classThreePBoy);
        values.put("add_threePGirl", fields.add_classThreePGirl);
        values.put("add_fourPBoy", fields.add_classFourPBoy);
        values.put("add_fourPGirl", fields.add_classFourPGirl);
        values.put("add_fivePBoy", fields.add_classFivePBoy);
        values.put("add_fivePGirl", fields.add_classFivePGirl);
        values.put("add_sixPBoy", fields.add_classSixPBoy);
        values.put("add_sixPGirl", fields.add_classSixPGirl);
        values.put("add_sevenPBoy", fields.add_classSevenPBoy);
        values.put("add_sevenPGirl", fields.add_classSevenPGirl);
        values.put("add_eightPBoy", fields.add_classEightPBoy);
        values.put("add_eightPGirl", fields.add_classEightPGirl);

        // insert row
        db.insert("seven_admittd", null, values);
        db.close();


    }

    /**
     * Adds an eight row of four columns. Field names are longer than column names: hvNum goes to
     * HmVst_num, notHmVisit to not_HmVst, notHmVisitReason to not_HmVstR and notHmVisitID to
     * not_HmVst_ID. updateEight and getEightDataById use the same pairs.
     */
    public void insertEightData(EightDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("HmVst_num", fields.hvNum);
        values.put("not_HmVst", fields.notHmVisit);
        values.put("not_HmVstR", fields.notHmVisitReason);
        values.put("not_HmVst_ID", fields.notHmVisitID);

        // insert row
        db.insert("eight", null, values);
        db.close();


    }

    /**
     * Adds a nineKaOne row of twenty-nine columns. Most values come in pairs of a text column and
     * a matching ID column, for example subject and subjectID. getNineKaOneDataById reads every
     * member ending in ID with getInt and the rest with getString, so each pair must stay in step;
     * nothing here derives one member from the other.
     */
    public void insertNineKaOneData(NineKaOneDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // teaName is stored under the all-lowercase column teaname, and the getter reads teaname
        // as well.
        values.put("teaname", fields.teaName);
        values.put("teaID", fields.teaID);
        // The column is named class and takes m_class. Its partner classID takes m_classID.
        values.put("class", fields.m_class);
        values.put("classID", fields.m_classID);
        values.put("subject", fields.subject);
        values.put("subjectID", fields.subjectID);
        values.put("subTitle", fields.subTitle);
        values.put("teaPrePep", fields.teaPrePep);
        values.put("teaPrePepID", fields.teaPrePepID);
        values.put("lsnPlnFlw", fields.lsnPlnFlw);
        values.put("lsnPlnFlwDes", fields.lsnPlnFlwDes);
        values.put("lsnPlnFlwDesID", fields.lsnPlnFlwDesID);
        values.put("eqipUse", fields.eqipUse);
        values.put("eqipUseDes", fields.eqipUseDes);
        values.put("eqipUseDesID", fields.eqipUseDesID);
        values.put("wekStuStp", fields.wekStuStp);
        values.put("wekStuStpID", fields.wekStuStpID);
        values.put("stuPreStep", fields.stuPreStep);
        values.put("stuPreStepID", fields.stuPreStepID);
        values.put("stuParti", fields.stuParti);
        values.put("stuPartiID", fields.stuPartiID);
        // The field feedBack, with a capital B, maps to the lowercase column feedback, and
        // feedBackID to feedbackID. The getter uses the same pairs.
        values.put("feedback", fields.feedBack);
        values.put("feedbackID", fields.feedBackID);
        values.put("teaActivity", fields.teaActivity);
        values.put("teaActivityID", fields.teaActivityID);
        values.put("relation", fields.relation);
        values.put("relationID", fields.relationID);
        values.put("spStuCare", fields.spStuCare);
        values.put("spStuCareID", fields.spStuCareID);

        // insert row
        db.insert("nineKaOne", null, values);
        db.close();


    }

    /**
     * Writes the same twenty-nine columns as insertNineKaOneData, field for field, but from a
     * NinekaTwoDataFields into the nineKaTwo table. The two tables are kept alike only because
     * both insert, update and get sets list identical names, so a column added to one set has to
     * be added to the other to keep them alike.
     */
    public void insertNineKaTwoData(NinekaTwoDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("teaname", fields.teaName);
        values.put("teaID", fields.teaID);
        values.put("class", fields.m_class);
        values.put("classID", fields.m_classID);
        values.put("subject", fields.subject);
        values.put("subjectID", fields.subjectID);
        values.put("subTitle", fields.subTitle);
        values.put("teaPrePep", fields.teaPrePep);
        values.put("teaPrePepID", fields.teaPrePepID);
        values.put("lsnPlnFlw", fields.lsnPlnFlw);
        values.put("lsnPlnFlwDes", fields.lsnPlnFlwDes);
        values.put("lsnPlnFlwDesID", fields.lsnPlnFlwDesID);
        values.put("eqipUse", fields.eqipUse);
        values.put("eqipUseDes", fields.eqipUseDes);
        values.put("eqipUseDesID", fields.eqipUseDesID);
        values.put("wekStuStp", fields.wekStuStp);
        values.put("wekStuStpID", fields.wekStuStpID);
        values.put("stuPreStep", fields.stuPreStep);
        values.put("stuPreStepID", fields.stuPreStepID);
        values.put("stuParti", fields.stuParti);
        values.put("stuPartiID", fields.stuPartiID);
        values.put("feedback", fields.feedBack);
        values.put("feedbackID", fields.feedBackID);
        values.put("teaActivity", fields.teaActivity);
        values.put("teaActivityID", fields.teaActivityID);
        values.put("relation", fields.relation);
        values.put("relationID", fields.relationID);
        values.put("spStuCare", fields.spStuCare);
        values.put("spStuCareID", fields.spStuCareID);

        // insert row
        db.insert("nineKaTwo", null, values);
        db.close();


    }

    /**
     * Adds a nineKhaData row of eleven columns: nKhaOne to nKhaTen plus comment. Each nineKha
     * field goes to the nKha column with the same number word, for example nineKhaSeven to
     * nKhaSeven.
     */
    public void insertNineKhaData(NineKhaDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("nKhaOne", fields.nineKhaOne);
        values.put("nKhaTwo", fields.nineKhaTwo);
        values.put("nKhaThree", fields.nineKhaThree);
        values.put("nKhaFour", fields.nineKhaFour);
        values.put("nKhaFive", fields.nineKhaFive);
        values.put("nKhaSix", fields.nineKhaSix);
        values.put("nKhaSeven", fields.nineKhaSeven);
        values.put("nKhaEight", fields.nineKhaEight);
        values.put("nKhaNine", fields.nineKhaNine);
        values.put("nKhaTen", fields.nineKhaTen);
        values.put("comment", fields.comment);

        // insert row
        db.insert("nineKhaData", null, values);
        db.close();


    }

    /**
     * Adds a ten row of twenty-two columns, arranged as seven groups of three plus a comment. The
     * groups are year, adY, drY, examY, passY, schoY and genY, each with One, Two and Three.
     */
    public void insertTenData(TenDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("yearOne", fields.yearOne);
        values.put("yearTwo", fields.yearTwo);
        values.put("yearThree", fields.yearThree);
        values.put("adYOne", fields.adYOne);
        values.put("adYTwo", fields.adYTwo);
        values.put("adYThree", fields.adYThree);
        values.put("drYOne", fields.drYOne);
        values.put("drYTwo", fields.drYTwo);
        values.put("drYThree", fields.drYThree);
        values.put("examYOne", fields.examYOne);
        values.put("examYTwo", fields.examYTwo);
        values.put("examYThree", fields.examYThree);
        values.put("passYOne", fields.passYOne);
        values.put("passYTwo", fields.passYTwo);
        values.put("passYThree", fields.passYThree);
        values.put("schoYOne", fields.schoYOne);
        values.put("schoYTwo", fields.schoYTwo);
        values.put("schoYThree", fields.schoYThree);
        values.put("genYOne", fields.genYOne);
        values.put("genYTwo", fields.genYTwo);
        values.put("genYThree", fields.genYThree);
        // comment_ten is the only field in this method whose name differs from its column. Every
        // other field name equals its column name exactly.
        values.put("comment", fields.comment_ten);

        // insert row
        db.insert("ten", null, values);
        db.close();


    }

    /**
     * Adds an elevenData row of five flag columns. The field isCLassDeco, with a capital L, feeds
     * the column isClassDeco, and the getter reverses that pairing.
     */
    public void insertElevenData(ElevenDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isPlanY", fields.isPlanY);
        values.put("isRoutineW", fields.isRoutineW);
        values.put("isClassDeco", fields.isCLassDeco);
        values.put("isWallMap", fields.isWallMap);
        values.put("isSRM", fields.isSRM);

        // insert row
        db.insert("elevenData", null, values);
        db.close();


    }

    /**
     * Adds a twelveData row: the column Ka from field KA, then eight columns Kha_One to Kha_Eight
     * from Kha_one to Kha_eight. In this table the column names are capitalised after the
     * underscore, unlike thirteenOne, so the two tables' column names cannot be swapped.
     */
    public void insertTwelveData(TwelveDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Ka", fields.KA);
        values.put("Kha_One", fields.Kha_one);
        values.put("Kha_Two", fields.Kha_two);
        values.put("Kha_Three", fields.Kha_three);
        values.put("Kha_Four", fields.Kha_four);
        values.put("Kha_Five", fields.Kha_five);
        values.put("Kha_Six", fields.Kha_six);
        values.put("Kha_Seven", fields.Kha_seven);
        values.put("Kha_Eight", fields.Kha_eight);

        // insert row
        db.insert("twelveData", null, values);
        db.close();


    }

    //thirteen 1
    public void insertThirteenDataOne(ThirteenDataFieldsOne fields) {
        // Adds a thirteenOne row of nineteen columns: eight Ka_ columns from the KA_ fields, ten
        // Kha_ columns including Kha_onnao and Kha_nine, and a text column named other that takes
        // Kha_nine_other.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Ka_one", fields.KA_one);
        values.put("Ka_two", fields.KA_two);
        values.put("Ka_three", fields.KA_three);
        values.put("Ka_four", fields.KA_four);
        values.put("Ka_five", fields.KA_five);
        values.put("Ka_six", fields.KA_six);
        values.put("Ka_seven", fields.KA_seven);
        values.put("Ka_eight", fields.KA_eight);

        values.put("Kha_one", fields.Kha_one);
        values.put("Kha_two", fields.Kha_two);
        values.put("Kha_three", fields.Kha_three);
        values.put("Kha_four", fields.Kha_four);
        values.put("Kha_five", fields.Kha_five);
        values.put("Kha_six", fields.Kha_six);
        values.put("Kha_seven", fields.Kha_seven);
        values.put("Kha_eight", fields.Kha_eight);
        // Kha_onnao sits between Kha_eight and Kha_nine, both here and in the SELECT list of
        // getThirteenDataOneById.
        values.put("Kha_onnao", fields.Kha_onnao);
        values.put("Kha_nine", fields.Kha_nine);
        // thirteenTwo also has a column named other, where it holds Cul_nine_other. Each table
        // keeps its own, and neither is read through the other.
        values.put("other", fields.Kha_nine_other);

        // insert row
        db.insert("thirteenOne", null, values);
        db.close();


    }

    /**
     * Adds a fourteen row of twenty-four columns. Fifteen GA columns take foutin3C1 to foutin3C15
     * in order, then come five GHAreg columns, a suggession column, and insName, insDesig and
     * date. updateFourteen and getFourteenDataById use the same twenty-four pairs.
     */
    public void insertFourteenData(FourteenDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("GAone", fields.foutin3C1);
        values.put("GAtwo", fields.foutin3C2);
        values.put("GAthree", fields.foutin3C3);
        values.put("GAfour", fields.foutin3C4);
        values.put("GAfive", fields.foutin3C5);
        values.put("GAsix", fields.foutin3C6);
        values.put("GAseven", fields.foutin3C7);
        values.put("GAeight", fields.foutin3C8);
        values.put("GAnine", fields.foutin3C9);
        values.put("GAten", fields.foutin3C10);
        values.put("GAeleven", fields.foutin3C11);
        values.put("GAtwelve", fields.foutin3C12);
        values.put("GAthirteen", fields.foutin3C13);
        values.put("GAfourteen", fields.foutin3C14);
        // foutin3C15 is stored under the column GAsixteen. No GAfifteen column appears anywhere in
        // this class, and the getter reads foutin3C15 back from GAsixteen.
        values.put("GAsixteen", fields.foutin3C15);
        values.put("GHAregOne", fields.regOne);
        values.put("GHAregTwo", fields.regTwo);
        values.put("GHAregThree", fields.regThree);
        values.put("GHAregFour", fields.regFour);
        values.put("GHAregOther", fields.regFourOther);
        values.put("suggession", fields.suggession);
        // The fourteen table has its own insName, insDesig and date columns, separate from the
        // columns with the same names in UserX. Writing one does not change the other.
        values.put("insName", fields.insName);
        values.put("insDesig", fields.insDesig);
        values.put("date", fields.date);

        // insert row
        db.insert("fourteen", null, values);
        db.close();


    }


    /**
     * Adds a fourteenSugges row of four columns. The columns are spelled sugession, KAinsName,
     * KAinsDesig and KAdate, unlike the suggession, insName, insDesig and date columns of the
     * fourteen table, so each table has to be addressed by its own names.
     */
    public void insertFourteenSuggession(FourteenSuggessions fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        // sugession here has one g, while the fourteen table's column is suggession with two. Both
        // spellings are used as they stand by their own getters.
        values.put("sugession", fields.sugession);
        values.put("KAinsName", fields.insName);
        values.put("KAinsDesig", fields.insDesig);
        values.put("KAdate", fields.date);

        // insert row
        db.insert("fourteenSugges", null, values);
        db.close();


    }

    /**
     * Adds a thirteenTwo row of twenty-two columns in three groups. The first is nine Cul_ columns
     * plus other and arts, the second is six Ga_ columns, and the third is five Gha_ columns.
     */
    public void insertThirteenDataTwo(ThirteenDataFieldsTwo fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Cul_one", fields.Cul_one);
        values.put("Cul_two", fields.Cul_two);
        values.put("Cul_three", fields.Cul_three);
        values.put("Cul_four", fields.Cul_four);
        values.put("Cul_five", fields.Cul_five);
        values.put("Cul_six", fields.Cul_six);
        values.put("Cul_seven", fields.Cul_seven);
        values.put("Cul_eight", fields.Cul_eight);
        values.put("Cul_nine", fields.Cul_nine);
        values.put("other", fields.Cul_nine_other);
        // arts takes Cul_arts. Like other, it is a column in this table whose name lacks the Cul_
        // prefix of the field that feeds it.
        values.put("arts", fields.Cul_arts);

        values.put("Ga_one", fields.Ga_one);
        // Ga_one_Q and Ga_two_Q hold the Ques members of the first two Ga items. Ga_three and
        // Ga_four have no such companion column.
        values.put("Ga_one_Q", fields.Ga_one_Ques);
        values.put("Ga_two", fields.Ga_two);
        values.put("Ga_two_Q", fields.Ga_two_Ques);
        values.put("Ga_three", fields.Ga_three);
        values.put("Ga_four", fields.Ga_four);

        values.put("Gha_one", fields.Gha_one);
        values.put("Gha_two", fields.Gha_two);
        values.put("Gha_three", fields.Gha_three);
        values.put("Gha_four", fields.Gha_four);
        values.put("Gha_five", fields.Gha_five);

        // insert row
        db.insert("thirteenTwo", null, values);
        db.close();


    }

    /**
     * Adds a seventeenData row: fifteen columns sevOne to sevFifteen, a comment, then schoolID,
     * name, rank and date. getMatchSchoolBySchoolId searches on schoolID, so a row inserted with a
     * missing schoolID cannot be found that way. updateSeventeen and getSeventeenDataById cover
     * only the first sixteen columns.
     */
    public void insertSeventeenData(SevenTeenDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("sevOne", fields.sevOne);
        values.put("sevTwo", fields.sevTwo);
        values.put("sevThree", fields.sevThree);
        values.put("sevFour", fields.sevFour);
        values.put("sevFive", fields.sevFive);
        values.put("sevSix", fields.sevSix);
        values.put("sevSeven", fields.sevSeven);
        values.put("sevEight", fields.sevEight);
        values.put("sevNine", fields.sevNine);
        values.put("sevTen", fields.sevTen);
        values.put("sevEleven", fields.sevEleven);
        values.put("sevTwelve", fields.sevTwelve);
        values.put("sevThirteen", fields.sevThirteen);
        values.put("sevFourteen", fields.sevFourteen);
        values.put("sevFifteen", fields.sevFifteen);
        values.put("comment", fields.comment);
        // schoolID, name, rank and date are written only here. updateSeventeen never touches them,
        // so they keep the values stored at insert time.
        values.put("schoolID", fields.schoolID);
        values.put("name", fields.name);
        values.put("rank", fields.rank);
        values.put("date", fields.date);

        // insert row
        db.insert("seventeenData", null, values);
        db.close();


    }

    /**
     * Adds a fifteenData row of four columns. The knowledge field goes to the capitalised column
     * Knowledge, and workacti goes to work_activity.
     */
    public void insertFifteenData(FifteenDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Knowledge", fields.knowledge);
        values.put("skill", fields.skill);
        values.put("attitude", fields.attitude);
        values.put("work_activity", fields.workacti);

        // insert row
        db.insert("fifteenData", null, values);
        db.close();

    }

    /**
     * Adds a sixteenData row holding only schoolQ. Apart from id, it is the only column of this
     * table that the class reads or writes.
     */
    public void insertSixteenData(SixteenDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("schoolQ", fields.schoolQ);
        // insert row
        db.insert("sixteenData", null, values);
        db.close();
    }

    /**
     * Removes the row whose id equals userId from each of the twenty-one tables, in the order
     * listed, then closes the database. The deletes are separate statements with no transaction,
     * so if one throws, the tables before it have already lost their rows and the rest keep
     * theirs. A table with no matching row is left unchanged. Because one id is used for every
     * table, this removes a whole record only when that record's rows got equal ids in each table.
     */
    public void delete(String userId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // For a non-null String, String.valueOf returns the same text. The text is bound to the ?
        // placeholder, not pasted into the SQL, so the id is compared as a value.
        db.delete("UserX", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("latLong", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("fourData", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("five", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("Six_Data", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("seven", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("seven_admittd", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("eight", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("nineKaOne", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("nineKaTwo", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("nineKhaData", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("ten", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("elevenData", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("twelveData", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("thirteenOne", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("thirteenTwo", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("fourteen", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("fourteenSugges", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("fifteenData", "id= ?", new String[]{String.valueOf(userId)});
        db.delete("sixteenData", "id= ?", new String[]{String.valueOf(userId)});
        // seventeenData is matched by id here, while getMatchSchoolBySchoolId finds its rows by
        // schoolID. This delete does not look at schoolID at all.
        db.delete("seventeenData", "id= ?", new String[]{String.valueOf(userId)});
        db.close();
    }


    /**
     * Rewrites only the date and insName columns of the UserX row whose id equals user.user_ID.
     * The other twelve columns set by insert keep their values whatever the User object holds for
     * them. An id that matches no row changes nothing and adds no row.
     */
    public void update(User user) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // This insName is the UserX column. The fourteen table's insName is written separately, by
        // insertFourteenData and updateFourteen.
        values.put("date", user.date);
        values.put("insName", user.insName);

        // updating row
        db.update("UserX", values,
                "id= ?", new String[]{String.valueOf(user.user_ID)});
        db.close();
    }


    /**
     * Overwrites school_id, lat and lon of the latLong row whose id equals latLon.ID. A LatLon
     * returned by getLatLonById can be edited and passed back directly. The count of changed rows
     * that update returns is not kept.
     */
    public void updateLocation(LatLon latLon) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // school_id is rewritten along with the coordinates, so whatever school_ID the object
        // holds replaces the stored value, even when only lat or lon was meant to change.
        values.put("school_id", latLon.school_ID);
        values.put("lat", latLon.lat);
        values.put("lon", latLon.lon);
        db.update("latLong", values,
                "id= ?", new String[]{String.valueOf(latLon.ID)});
        db.close();

    }


    /**
     * Writes grad, GY and shift back to the fourData row matched by fields.ID. For example, if
     * getFourDataById(3) found no row and ID was never set, this update matches nothing and stores
     * nothing.
     */
    public void updateFour(FourDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("grad", fields.grad);
        values.put("GY", fields.gradYear);
        values.put("shift", fields.shift);

        // fields.ID is used only in the WHERE clause and is not among the values, so an update
        // never changes a row's id. The same holds for every update method in this class.
        db.update("fourData", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();


    }

    /**
     * Rewrites all ten data columns of the five row matched by fields.ID, column for column as
     * insertFiveData does. Nothing is merged with what is stored, so every field should hold its
     * intended current value before the call, not only the ones being changed.
     */
    public void updateFive(FiveDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("teaNum", fields.teaNum);
        values.put("workNum", fields.workNum);
        values.put("present", fields.present);
        values.put("paraTea", fields.paraTea);
        values.put("absentTeaName", fields.absentTeaName);
        values.put("absentTeaID", fields.absentTeaID);
        values.put("absentReason", fields.absentReason);
        values.put("absentReasonID", fields.absentReasonID);
        values.put("addedTeaNum", fields.addedTeaNum);
        values.put("comment", fields.comment);

        db.update("five", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();


    }

    /**
     * Rewrites the ten is-columns of the Six_Data row matched by fields.ID, using the same names
     * as insertSixData.
     */
    public void updateSix(SixDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isSC", fields.isSC);
        values.put("isToiletCln", fields.isToiletCln);
        values.put("isPureWater", fields.isPureWater);
        values.put("isMoniHave", fields.isMoniHave);
        values.put("isMoniUp", fields.isMoniUp);
        values.put("isSTree", fields.isSTree);
        values.put("isStuUniCln", fields.isStuUniCln);
        values.put("isTeaRomCln", fields.isTeaRomCln);
        values.put("isClsRomCln", fields.isClsRomCln);
        values.put("isUniHave", fields.isUniHave);

        db.update("Six_Data", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();


    }

    /**
     * Rewrites all eighteen Boy and Girl columns of the seven row matched by fields.ID, using the
     * same field-to-column pairs as insertSevenData.
     */
    public void updateSeven(SevenDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("PPPBoy", fields.classPPPBoy);
        values.put("PPPGirl", fields.classPPPGirl);
        values.put("onePBoy", fields.classOnePBoy);
        values.put("onePGirl", fields.classOnePGirl);
        values.put("twoPBoy", fields.classTwoPBoy);
        values.put("twoPGirl", fields.classTwoPGirl);
        values.put("threePBoy", fields.classThreePBoy);
        values.put("threePGirl", fields.classThreePGirl);
        values.put("fourPBoy", fields.classFourPBoy);
        values.put("fourPGirl", fields.classFourPGirl);
        values.put("fivePBoy", fields.classFivePBoy);
        values.put("fivePGirl", fields.classFivePGirl);
        values.put("sixPBoy", fields.classSixPBoy);
        values.put("sixPGirl", fields.classSixPGirl);
        values.put("sevenPBoy", fields.classSevenPBoy);
        values.put("sevenPGirl", fields.classSevenPGirl);
        values.put("eightPBoy", fields.classEightPBoy);
        values.put("eightPGirl", fields.classEightPGirl);

        db.update("seven", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();


    }

    /**
     * Works like updateSeven but targets seven_admittd and the add_ columns. fields.ID has to be
     * an id from this table, because each table's ids are matched on their own.
     */
    public void updateSeven_admitted(SevenDataFieldsAdmittedStu fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("add_PPPBoy", fields.add_classPPPBoy);
        values.put("add_PPPGirl", fields.add_classPPPGirl);
        values.put("add_onePBoy", fields.add_classOnePBoy);
        values.put("add_onePGirl", fields.add_classOnePGirl);
        values.put("add_twoPBoy", fields.add_classTwoPBoy);
        values.put("add_twoPGirl", fields.add_classTwoPGirl);
        values.put("add_threePBoy", fields.add_classThreePBoy);
        values.put("add_threePGirl", fields.add_classThreePGirl);
        values.put("add_fourPBoy", fields.add_classFourPBoy);
        values.put("add_fourPGirl", fields.add_classFourPGirl);
        values.put("add_fivePBoy", fields.add_classFivePBoy);
        values.put("add_fivePGirl", fields.add_classFivePGirl);
        values.put("add_sixPBoy", fields.add_classSixPBoy);
        values.put("add_sixPGirl", fields.add_classSixPGirl);
        values.put("add_sevenPBoy", fields.add_classSevenPBoy);
        values.put("add_sevenPGirl", fields.add_classSevenPGirl);
        values.put("add_eightPBoy", fields.add_classEightPBoy);
        values.put("add_eightPGirl", fields.add_classEightPGirl);

        db.update("seven_admittd", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();


    }

    /**
     * Rewrites the four columns of the eight row matched by fields.ID, with the same renamed pairs
     * as insertEightData.
     */
    public void updateEight(EightDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("HmVst_num", fields.hvNum);
        values.put("not_HmVst", fields.notHmVisit);
        values.put("not_HmVstR", fields.notHmVisitReason);
        values.put("not_HmVst_ID", fields.notHmVisitID);

        db.update("eight", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();


    }

    /**
     * Rewrites all twenty-nine columns of the nineKaOne row matched by fields.ID, including both
     * the text and the ID member of each pair. A caller that changes one member of a pair has to
     * set the other itself before calling.
     */
    public void updateNineKaOneData(NineKaOneDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("teaname", fields.teaName);
        values.put("teaID", fields.teaID);
        values.put("class", fields.m_class);
        values.put("classID", fields.m_classID);
        values.put("subject", fields.subject);
        values.put("subjectID", fields.subjectID);
        values.put("subTitle", fields.subTitle);
        values.put("teaPrePep", fields.teaPrePep);
        values.put("teaPrePepID", fields.teaPrePepID);
        values.put("lsnPlnFlw", fields.lsnPlnFlw);
        values.put("lsnPlnFlwDes", fields.lsnPlnFlwDes);
        values.put("lsnPlnFlwDesID", fields.lsnPlnFlwDesID);
        values.put("eqipUse", fields.eqipUse);
        values.put("eqipUseDes", fields.eqipUseDes);
        values.put("eqipUseDesID", fields.eqipUseDesID);
        values.put("wekStuStp", fields.wekStuStp);
        values.put("wekStuStpID", fields.wekStuStpID);
        values.put("stuPreStep", fields.stuPreStep);
        values.put("stuPreStepID", fields.stuPreStepID);
        values.put("stuParti", fields.stuParti);
        values.put("stuPartiID", fields.stuPartiID);
        values.put("feedback", fields.feedBack);
        values.put("feedbackID", fields.feedBackID);
        values.put("teaActivity", fields.teaActivity);
        values.put("teaActivityID", fields.teaActivityID);
        values.put("relation", fields.relation);
        values.put("relationID", fields.relationID);
        values.put("spStuCare", fields.spStuCare);
        values.put("spStuCareID", fields.spStuCareID);


        db.update("nineKaOne", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();

    }

    /**
     * Rewrites the same twenty-nine columns as updateNineKaOneData, but in the nineKaTwo row
     * matched by fields.ID.
     */
    public void updateNineKaTwoData(NinekaTwoDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("teaname", fields.teaName);
        values.put("teaID", fields.teaID);
        values.put("class", fields.m_class);
        values.put("classID", fields.m_classID);
        values.put("subject", fields.subject);
        values.put("subjectID", fields.subjectID);
        values.put("subTitle", fields.subTitle);
        values.put("teaPrePep", fields.teaPrePep);
        values.put("teaPrePepID", fields.teaPrePepID);
        values.put("lsnPlnFlw", fields.lsnPlnFlw);
        values.put("lsnPlnFlwDes", fields.lsnPlnFlwDes);
        values.put("lsnPlnFlwDesID", fields.lsnPlnFlwDesID);
        values.put("eqipUse", fields.eqipUse);
        values.put("eqipUseDes", fields.eqipUseDes);
        values.put("eqipUseDesID", fields.eqipUseDesID);
        values.put("wekStuStp", fields.wekStuStp);
        values.put("wekStuStpID", fields.wekStuStpID);
        values.put("stuPreStep", fields.stuPreStep);
        values.put("stuPreStepID", fields.stuPreStepID);
        values.put("stuParti", fields.stuParti);
        values.put("stuPartiID", fields.stuPartiID);
        values.put("feedback", fields.feedBack);
        values.put("feedbackID", fields.feedBackID);
        values.put("teaActivity", fields.teaActivity);
        values.put("teaActivityID", fields.teaActivityID);
        values.put("relation", fields.relation);
        values.put("relationID", fields.relationID);
        values.put("spStuCare", fields.spStuCare);
        values.put("spStuCareID", fields.spStuCareID);


        db.update("nineKaTwo", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();

    }

    /**
     * Rewrites nKhaOne to nKhaTen and comment of the nineKhaData row matched by fields.ID.
     */
    public void updateNineKha(NineKhaDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("nKhaOne", fields.nineKhaOne);
        values.put("nKhaTwo", fields.nineKhaTwo);
        values.put("nKhaThree", fields.nineKhaThree);
        values.put("nKhaFour", fields.nineKhaFour);
        values.put("nKhaFive", fields.nineKhaFive);
        values.put("nKhaSix", fields.nineKhaSix);
        values.put("nKhaSeven", fields.nineKhaSeven);
        values.put("nKhaEight", fields.nineKhaEight);
        values.put("nKhaNine", fields.nineKhaNine);
        values.put("nKhaTen", fields.nineKhaTen);
        values.put("comment", fields.comment);

        db.update("nineKhaData", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();


    }

    /**
     * Rewrites all twenty-two columns of the ten row matched by fields.ID. As in the insert,
     * comment is filled from comment_ten.
     */
    public void updateTen(TenDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("yearOne", fields.yearOne);
        values.put("yearTwo", fields.yearTwo);
        values.put("yearThree", fields.yearThree);
        values.put("adYOne", fields.adYOne);
        values.put("adYTwo", fields.adYTwo);
        values.put("adYThree", fields.adYThree);
        values.put("drYOne", fields.drYOne);
        values.put("drYTwo", fields.drYTwo);
        values.put("drYThree", fields.drYThree);
        values.put("examYOne", fields.examYOne);
        values.put("examYTwo", fields.examYTwo);
        values.put("examYThree", fields.examYThree);
        values.put("passYOne", fields.passYOne);
        values.put("passYTwo", fields.passYTwo);
        values.put("passYThree", fields.passYThree);
        values.put("schoYOne", fields.schoYOne);
        values.put("schoYTwo", fields.schoYTwo);
        values.put("schoYThree", fields.schoYThree);
        values.put("genYOne", fields.genYOne);
        values.put("genYTwo", fields.genYTwo);
        values.put("genYThree", fields.genYThree);
        values.put("comment", fields.comment_ten);

        db.update("ten", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();


    }

    /**
     * Rewrites the five flag columns of the elevenData row matched by fields.ID. isCLassDeco feeds
     * isClassDeco, as in the insert.
     */
    public void updateEleven(ElevenDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("isPlanY", fields.isPlanY);
        values.put("isRoutineW", fields.isRoutineW);
        values.put("isClassDeco", fields.isCLassDeco);
        values.put("isWallMap", fields.isWallMap);
        values.put("isSRM", fields.isSRM);

        db.update("elevenData", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();


    }

    /**
     * Rewrites Ka and Kha_One to Kha_Eight of the twelveData row matched by fields.ID, keeping
     * this table's capitalised column names.
     */
    public void updateTwelve(TwelveDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Ka", fields.KA);
        values.put("Kha_One", fields.Kha_one);
        values.put("Kha_Two", fields.Kha_two);
        values.put("Kha_Three", fields.Kha_three);
        values.put("Kha_Four", fields.Kha_four);
        values.put("Kha_Five", fields.Kha_five);
        values.put("Kha_Six", fields.Kha_six);
        values.put("Kha_Seven", fields.Kha_seven);
        values.put("Kha_Eight", fields.Kha_eight);

        db.update("twelveData", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();


    }

    //thirteen one
    public void updateThirteenOne(ThirteenDataFieldsOne fields) {
        // Rewrites all nineteen columns of the thirteenOne row matched by fields.ID, with the same
        // pairs as insertThirteenDataOne, including other from Kha_nine_other.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Ka_one", fields.KA_one);
        values.put("Ka_two", fields.KA_two);
        values.put("Ka_three", fields.KA_three);
        values.put("Ka_four", fields.KA_four);
        values.put("Ka_five", fields.KA_five);
        values.put("Ka_six", fields.KA_six);
        values.put("Ka_seven", fields.KA_seven);
        values.put("Ka_eight", fields.KA_eight);

        values.put("Kha_one", fields.Kha_one);
        values.put("Kha_two", fields.Kha_two);
        values.put("Kha_three", fields.Kha_three);
        values.put("Kha_four", fields.Kha_four);
        values.put("Kha_five", fields.Kha_five);
        values.put("Kha_six", fields.Kha_six);
        values.put("Kha_seven", fields.Kha_seven);
        values.put("Kha_eight", fields.Kha_eight);
        values.put("Kha_onnao", fields.Kha_onnao);
        values.put("Kha_nine", fields.Kha_nine);
        values.put("other", fields.Kha_nine_other);

        db.update("thirteenOne", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();

    }

    //thirteen Two
    public void updateThirteenTwo(ThirteenDataFieldsTwo fields) {
        // Rewrites all twenty-two Cul_, Ga_ and Gha_ columns of the thirteenTwo row matched by
        // fields.ID, including other and arts.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Cul_one", fields.Cul_one);
        values.put("Cul_two", fields.Cul_two);
        values.put("Cul_three", fields.Cul_three);
        values.put("Cul_four", fields.Cul_four);
        values.put("Cul_five", fields.Cul_five);
        values.put("Cul_six", fields.Cul_six);
        values.put("Cul_seven", fields.Cul_seven);
        values.put("Cul_eight", fields.Cul_eight);
        values.put("Cul_nine", fields.Cul_nine);
        values.put("other", fields.Cul_nine_other);
        values.put("arts", fields.Cul_arts);

        values.put("Ga_one", fields.Ga_one);
        values.put("Ga_one_Q", fields.Ga_one_Ques);
        values.put("Ga_two", fields.Ga_two);
        values.put("Ga_two_Q", fields.Ga_two_Ques);
        values.put("Ga_three", fields.Ga_three);
        values.put("Ga_four", fields.Ga_four);

        values.put("Gha_one", fields.Gha_one);
        values.put("Gha_two", fields.Gha_two);
        values.put("Gha_three", fields.Gha_three);
        values.put("Gha_four", fields.Gha_four);
        values.put("Gha_five", fields.Gha_five);

        db.update("thirteenTwo", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();

    }

    /**
     * Rewrites all twenty-four columns of the fourteen row matched by fields.ID, including
     * insName, insDesig and date. foutin3C15 again goes to GAsixteen.
     */
    public void updateFourteen(FourteenDataFields fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("GAone", fields.foutin3C1);
        values.put("GAtwo", fields.foutin3C2);
        values.put("GAthree", fields.foutin3C3);
        values.put("GAfour", fields.foutin3C4);
        values.put("GAfive", fields.foutin3C5);
        values.put("GAsix", fields.foutin3C6);
        values.put("GAseven", fields.foutin3C7);
        values.put("GAeight", fields.foutin3C8);
        values.put("GAnine", fields.foutin3C9);
        values.put("GAten", fields.foutin3C10);
        values.put("GAeleven", fields.foutin3C11);
        values.put("GAtwelve", fields.foutin3C12);
        values.put("GAthirteen", fields.foutin3C13);
        values.put("GAfourteen", fields.foutin3C14);
        values.put("GAsixteen", fields.foutin3C15);
        values.put("GHAregOne", fields.regOne);
        values.put("GHAregTwo", fields.regTwo);
        values.put("GHAregThree", fields.regThree);
        values.put("GHAregFour", fields.regFour);
        values.put("GHAregOther", fields.regFourOther);
        values.put("suggession", fields.suggession);
        values.put("insName", fields.insName);
        values.put("insDesig", fields.insDesig);
        values.put("date", fields.date);


        db.update("fourteen", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();


    }

    /**
     * Rewrites sugession, KAinsName, KAinsDesig and KAdate of the fourteenSugges row matched by
     * fields.ID.
     */
    public void updateFourteenSuggession(FourteenSuggessions fields) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("sugession", fields.sugession);
        values.put("KAinsName", fields.insName);
        values.put("KAinsDesig", fields.insDesig);
        values.put("KAdate", fields.date);

        db.update("fourteenSugges", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();


    }

    //fifteen
    public void updateFifteen(FifteenDataFields fields) {
        // Rewrites Knowledge, skill, attitude and work_activity of the fifteenData row matched by
        // fields.ID.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("Knowledge", fields.knowledge);
        values.put("skill", fields.skill);
        values.put("attitude", fields.attitude);
        values.put("work_activity", fields.workacti);
        db.update("fifteenData", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();

    }


    //sixteen
    public void updateSixteen(SixteenDataFields fields) {
        // Rewrites schoolQ of the sixteenData row matched by fields.ID. Since it is the table's
        // only data column, this replaces the whole record.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("schoolQ", fields.schoolQ);
        db.update("sixteenData", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();
    }

    //seventeen
    public void updateSeventeen(SevenTeenDataFields fields) {
        // Rewrites sevOne to sevFifteen and comment of the seventeenData row matched by fields.ID.
        // schoolID, name, rank and date are not among the values, so they keep what
        // insertSeventeenData stored, and any new values placed in those fields before this call
        // are not saved.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("sevOne", fields.sevOne);
        values.put("sevTwo", fields.sevTwo);
        values.put("sevThree", fields.sevThree);
        values.put("sevFour", fields.sevFour);
        values.put("sevFive", fields.sevFive);
        values.put("sevSix", fields.sevSix);
        values.put("sevSeven", fields.sevSeven);
        values.put("sevEight", fields.sevEight);
        values.put("sevNine", fields.sevNine);
        values.put("sevTen", fields.sevTen);
        values.put("sevEleven", fields.sevEleven);
        values.put("sevTwelve", fields.sevTwelve);
        values.put("sevThirteen", fields.sevThirteen);
        values.put("sevFourteen", fields.sevFourteen);
        values.put("sevFifteen", fields.sevFifteen);
        values.put("comment", fields.comment);
        db.update("seventeenData", values,
                "id= ?", new String[]{String.valueOf(fields.ID)});
        db.close();
    }





    ///////////////////////////////////////////////////////////////
    /// retrieving data
    //list
    public ArrayList<HashMap<String, String>> getSchoolList() {
        // Returns up to four UserX rows with the highest ids, highest first. With ids 1 to 10
        // stored, the list holds rows 10, 9, 8 and 7, and an empty table gives an empty list. The
        // query selects thirteen columns, but each map keeps only five, as strings, under the keys
        // ID, schoolId, schoolName, date and uniName.
        new User();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ArrayList<HashMap<String, String>> menuList = new ArrayList<HashMap<String, String>>();
        // ORDER BY id DESC is applied before LIMIT 4, which is what makes the four rows the ones
        // with the highest ids. SQLite makes no promise about which rows a bare LIMIT returns.
        String selectQuery = "SELECT id,username,uniID,schoolID,date,schoolName ,uniName ,insName ,divName ,disName ,thanaName ,headTeacherName ,headTeacherMobile FROM UserX ORDER BY id DESC LIMIT 4";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst returns false for an empty result, which skips the loop. Otherwise the
        // do-while handles the first row before moveToNext advances, so each returned row becomes
        // one map.
        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> mapPrice = new HashMap<String, String>();
                // getColumnIndex returns -1 for a name missing from the SELECT list, and getString
                // then fails. Every column read here must therefore stay in the query string.
                mapPrice.put("ID", cursor.getString(cursor.getColumnIndex("id")));
                // The map key is schoolId, differing in case from the column schoolID, so code
                // that reads these maps has to use the key spelled here.
                mapPrice.put("schoolId", cursor.getString(cursor.getColumnIndex("schoolID")));
                mapPrice.put("schoolName", cursor.getString(cursor.getColumnIndex("schoolName")));
                mapPrice.put("date", cursor.getString(cursor.getColumnIndex("date")));
                mapPrice.put("uniName", cursor.getString(cursor.getColumnIndex("uniName")));
                menuList.add(mapPrice);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The list holds plain strings copied out of the cursor, so it stays usable after the
        // cursor and database are closed.
        db.close();
        return menuList;
    }

    // All Table

    public User getUserById(int Id) {
        // Reads the UserX row whose id equals Id into a new User. A match sets user_ID to Id, so
        // comparing the two can show whether a row was found, provided the constructor's default
        // differs from Id. If no row matches, the User is returned as its constructor left it.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        User user = new User();
        // The SELECT lists every column the loop reads, including insDesig and mSchoolId, which
        // getSchoolList does not select.
        String selectQuery = "SELECT  id,username,uniID,schoolID,date,schoolName,uniName,insName,insDesig,divName,disName,thanaName,headTeacherName,headTeacherMobile,mSchoolId FROM UserX WHERE id=?";

        // Id is converted to text and bound to the ? placeholder. SQLite compares it with the id
        // column and does not parse it as SQL.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        // With ids unique, the loop runs once. If several rows matched, each would overwrite the
        // same fields in turn and the last would win.
        if (cursor.moveToFirst()) {
            do {
                user.user_ID = (cursor.getInt(cursor.getColumnIndex("id")));
                user.username = (cursor.getString(cursor.getColumnIndex("username")));
                // uniID and schoolID are read with getInt, so those User fields take int values.
                // mSchoolId, below, is read with getString.
                user.uniID = (cursor.getInt(cursor.getColumnIndex("uniID")));
                user.schoolID = (cursor.getInt(cursor.getColumnIndex("schoolID")));
                user.date = (cursor.getString(cursor.getColumnIndex("date")));
                user.schoolName = (cursor.getString(cursor.getColumnIndex("schoolName")));
                user.uniName = (cursor.getString(cursor.getColumnIndex("uniName")));
                user.insName = (cursor.getString(cursor.getColumnIndex("insName")));
                user.insDesig = (cursor.getString(cursor.getColumnIndex("insDesig")));
                user.divName = (cursor.getString(cursor.getColumnIndex("divName")));
                user.disName = (cursor.getString(cursor.getColumnIndex("disName")));
                user.thanaName = (cursor.getString(cursor.getColumnIndex("thanaName")));
                user.htName = (cursor.getString(cursor.getColumnIndex("headTeacherName")));
                user.htMobile = (cursor.getString(cursor.getColumnIndex("headTeacherMobile")));
                user.mSchoolId = (cursor.getString(cursor.getColumnIndex("mSchoolId")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return user;

    }


    /**
     * Reads the latLong row whose id equals Id. lat and lon come back as strings, so callers
     * needing numbers must parse them. If no row matches, the LatLon is returned as constructed.
     */
    public LatLon getLatLonById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        LatLon latLon = new LatLon();
        String selectQuery = "SELECT  id,school_id,lat,lon FROM latLong WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                latLon.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                // school_id is read with getString, so school_ID receives text whatever type the
                // column holds.
                latLon.school_ID = (cursor.getString(cursor.getColumnIndex("school_id")));
                latLon.lat = (cursor.getString(cursor.getColumnIndex("lat")));
                latLon.lon = (cursor.getString(cursor.getColumnIndex("lon")));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return latLon;

    }

    /**
     * Reads the fourData row whose id equals Id and maps GY back to gradYear. For example,
     * getFourDataById(3) with no row 3 returns a fresh FourDataFields whose ID was never set.
     */
    public FourDataFields getFourDataById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        FourDataFields fields = new FourDataFields();

        String selectQuery = "SELECT  id,grad,GY,shift FROM fourData WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.grad = (cursor.getString(cursor.getColumnIndex("grad")));
                fields.gradYear = (cursor.getString(cursor.getColumnIndex("GY")));
                fields.shift = (cursor.getString(cursor.getColumnIndex("shift")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    /**
     * Reads the five row whose id equals Id. teaNum, workNum, present and paraTea are read through
     * getInt and the other six through getString, so addedTeaNum arrives as a string while the
     * other Num members arrive as ints.
     */
    public FiveDataFields getFiveDataById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        FiveDataFields fields = new FiveDataFields();

        String selectQuery = "SELECT  id,teaNum,workNum,present,paraTea,absentTeaName,absentTeaID,absentReason,absentReasonID,addedTeaNum,comment FROM five WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.teaNum = (cursor.getInt(cursor.getColumnIndex("teaNum")));
                fields.workNum = (cursor.getInt(cursor.getColumnIndex("workNum")));
                fields.present = (cursor.getInt(cursor.getColumnIndex("present")));
                fields.paraTea = (cursor.getInt(cursor.getColumnIndex("paraTea")));
                fields.absentTeaName = (cursor.getString(cursor.getColumnIndex("absentTeaName")));
                fields.absentTeaID = (cursor.getString(cursor.getColumnIndex("absentTeaID")));
                fields.absentReason = (cursor.getString(cursor.getColumnIndex("absentReason")));
                fields.absentReasonID = (cursor.getString(cursor.getColumnIndex("absentReasonID")));
                fields.addedTeaNum = (cursor.getString(cursor.getColumnIndex("addedTeaNum")));
                fields.comment = (cursor.getString(cursor.getColumnIndex("comment")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    /**
     * Reads the ten is-columns of the Six_Data row whose id equals Id, each as a string, into
     * members with the same names.
     */
    public SixDataFields getSixDataById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        SixDataFields fields = new SixDataFields();

        String selectQuery = "SELECT  id,isSC,isToiletCln,isPureWater,isMoniHave,isMoniUp,isSTree,isStuUniCln,isTeaRomCln,isClsRomCln,isUniHave FROM Six_Data WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.isSC = (cursor.getString(cursor.getColumnIndex("isSC")));
                fields.isToiletCln = (cursor.getString(cursor.getColumnIndex("isToiletCln")));
                fields.isPureWater = (cursor.getString(cursor.getColumnIndex("isPureWater")));
                fields.isMoniHave = (cursor.getString(cursor.getColumnIndex("isMoniHave")));
                fields.isMoniUp = (cursor.getString(cursor.getColumnIndex("isMoniUp")));
                fields.isSTree = (cursor.getString(cursor.getColumnIndex("isSTree")));
                fields.isStuUniCln = (cursor.getString(cursor.getColumnIndex("isStuUniCln")));
                fields.isTeaRomCln = (cursor.getString(cursor.getColumnIndex("isTeaRomCln")));
                fields.isClsRomCln = (cursor.getString(cursor.getColumnIndex("isClsRomCln")));
                fields.isUniHave = (cursor.getString(cursor.getColumnIndex("isUniHave")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    /**
     * Reads the eighteen Boy and Girl columns of the seven row whose id equals Id, each as a
     * string, restoring the class prefix on the field names.
     */
    public SevenDataFields getSevenDataById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        SevenDataFields fields = new SevenDataFields();

        String selectQuery = "SELECT  id,PPPBoy,PPPGirl,onePBoy,onePGirl,twoPBoy,twoPGirl,threePBoy,threePGirl,fourPBoy,fourPGirl,fivePBoy,fivePGirl,sixPBoy,sixPGirl,sevenPBoy,sevenPGirl,eightPBoy,eightPGirl FROM seven WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.classPPPBoy = (cursor.getString(cursor.getColumnIndex("PPPBoy")));
                fields.classPPPGirl = (cursor.getString(cursor.getColumnIndex("PPPGirl")));
                fields.classOnePBoy = (cursor.getString(cursor.getColumnIndex("onePBoy")));
                fields.classOnePGirl = (cursor.getString(cursor.getColumnIndex("onePGirl")));
                fields.classTwoPBoy = (cursor.getString(cursor.getColumnIndex("twoPBoy")));
                fields.classTwoPGirl = (cursor.getString(cursor.getColumnIndex("twoPGirl")));
                fields.classThreePBoy = (cursor.getString(cursor.getColumnIndex("threePBoy")));
                fields.classThreePGirl = (cursor.getString(cursor.getColumnIndex("threePGirl")));
                fields.classFourPBoy = (cursor.getString(cursor.getColumnIndex("fourPBoy")));
                fields.classFourPGirl = (cursor.getString(cursor.getColumnIndex("fourPGirl")));
                fields.classFivePBoy = (cursor.getString(cursor.getColumnIndex("fivePBoy")));
                fields.classFivePGirl = (cursor.getString(cursor.getColumnIndex("fivePGirl")));
                fields.classSixPBoy = (cursor.getString(cursor.getColumnIndex("sixPBoy")));
                fields.classSixPGirl = (cursor.getString(cursor.getColumnIndex("sixPGirl")));
                fields.classSevenPBoy = (cursor.getString(cursor.getColumnIndex("sevenPBoy")));
                fields.classSevenPGirl = (cursor.getString(cursor.getColumnIndex("sevenPGirl")));
                fields.classEightPBoy = (cursor.getString(cursor.getColumnIndex("eightPBoy")));
                fields.classEightPGirl = (cursor.getString(cursor.getColumnIndex("eightPGirl")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    /**
     * Reads the eighteen add_ columns of the seven_admittd row whose id equals Id into the
     * matching add_class members, each as a string.
     */
    public SevenDataFieldsAdmittedStu getSevenAdmittedStuById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        SevenDataFieldsAdmittedStu fields = new SevenDataFieldsAdmittedStu();

        String selectQuery = "SELECT  id,add_PPPBoy,add_PPPGirl,add_onePBoy,add_onePGirl,add_twoPBoy,add_twoPGirl,add_threePBoy,add_threePGirl,add_fourPBoy,add_fourPGirl,add_fivePBoy,add_fivePGirl,add_sixPBoy,add_sixPGirl,add_sevenPBoy,add_sevenPGirl,add_eightPBoy,add_eightPGirl FROM seven_admittd WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.add_classPPPBoy = (cursor.getString(cursor.getColumnIndex("add_PPPBoy")));
                fields.add_classPPPGirl = (cursor.getString(cursor.getColumnIndex("add_PPPGirl")));
                fields.add_classOnePBoy = (cursor.getString(cursor.getColumnIndex("add_onePBoy")));
                fields.add_classOnePGirl = (cursor.getString(cursor.getColumnIndex("add_onePGirl")));
                fields.add_classTwoPBoy = (cursor.getString(cursor.getColumnIndex("add_twoPBoy")));
                fields.add_classTwoPGirl = (cursor.getString(cursor.getColumnIndex("add_twoPGirl")));
                fields.add_classThreePBoy = (cursor.getString(cursor.getColumnIndex("add_threePBoy")));
                fields.add_classThreePGirl = (cursor.getString(cursor.getColumnIndex("add_threePGirl")));
                fields.add_classFourPBoy = (cursor.getString(cursor.getColumnIndex("add_fourPBoy")));
                fields.add_classFourPGirl = (cursor.getString(cursor.getColumnIndex("add_fourPGirl")));
                fields.add_classFivePBoy = (cursor.getString(cursor.getColumnIndex("add_fivePBoy")));
                fields.add_classFivePGirl = (cursor.getString(cursor.getColumnIndex("add_fivePGirl")));
                fields.add_classSixPBoy = (cursor.getString(cursor.getColumnIndex("add_sixPBoy")));
                fields.add_classSixPGirl = (cursor.getString(cursor.getColumnIndex("add_sixPGirl")));
                fields.add_classSevenPBoy = (cursor.getString(cursor.getColumnIndex("add_sevenPBoy")));
                fields.add_classSevenPGirl = (cursor.getString(cursor.getColumnIndex("add_sevenPGirl")));
                fields.add_classEightPBoy = (cursor.getString(cursor.getColumnIndex("add_eightPBoy")));
                fields.add_classEightPGirl = (cursor.getString(cursor.getColumnIndex("add_eightPGirl")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    /**
     * Reads the four columns of the eight row whose id equals Id, all as strings, into hvNum,
     * notHmVisit, notHmVisitReason and notHmVisitID.
     */
    public EightDataFields getEightDataById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        EightDataFields fields = new EightDataFields();

        String selectQuery = "SELECT  id,HmVst_num,not_HmVst,not_HmVstR,not_HmVst_ID FROM eight WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.hvNum = (cursor.getString(cursor.getColumnIndex("HmVst_num")));
                fields.notHmVisit = (cursor.getString(cursor.getColumnIndex("not_HmVst")));
                fields.notHmVisitReason = (cursor.getString(cursor.getColumnIndex("not_HmVstR")));
                fields.notHmVisitID = (cursor.getString(cursor.getColumnIndex("not_HmVst_ID")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    /**
     * Reads the twenty-nine data columns of the nineKaOne row whose id equals Id. Every member
     * ending in ID is filled through getInt and the others through getString. The teaname and
     * class columns land in teaName and m_class.
     */
    public NineKaOneDataFields getNineKaOneDataById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        NineKaOneDataFields fields = new NineKaOneDataFields();
        String selectQuery = "SELECT  id,teaname,teaID,class,classID,subject,subjectID,subTitle,teaPrePep,teaPrePepID,lsnPlnFlw,lsnPlnFlwDes,lsnPlnFlwDesID,eqipUse,eqipUseDes,eqipUseDesID,wekStuStp,wekStuStpID,stuPreStep,stuPreStepID,stuParti,stuPartiID,feedback,feedbackID,teaActivity,teaActivityID,relation,relationID,spStuCare,spStuCareID FROM nineKaOne WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.teaName = (cursor.getString(cursor.getColumnIndex("teaname")));
                fields.teaID = (cursor.getInt(cursor.getColumnIndex("teaID")));
                fields.m_class = (cursor.getString(cursor.getColumnIndex("class")));
                fields.m_classID = (cursor.getInt(cursor.getColumnIndex("classID")));
                fields.subject = (cursor.getString(cursor.getColumnIndex("subject")));
                fields.subjectID = (cursor.getInt(cursor.getColumnIndex("subjectID")));
                fields.subTitle = (cursor.getString(cursor.getColumnIndex("subTitle")));
                fields.teaPrePep = (cursor.getString(cursor.getColumnIndex("teaPrePep")));
                fields.teaPrePepID = (cursor.getInt(cursor.getColumnIndex("teaPrePepID")));
                fields.lsnPlnFlw = (cursor.getString(cursor.getColumnIndex("lsnPlnFlw")));
                fields.lsnPlnFlwDes = (cursor.getString(cursor.getColumnIndex("lsnPlnFlwDes")));
                fields.lsnPlnFlwDesID = (cursor.getInt(cursor.getColumnIndex("lsnPlnFlwDesID")));
                fields.eqipUse = (cursor.getString(cursor.getColumnIndex("eqipUse")));
                fields.eqipUseDes = (cursor.getString(cursor.getColumnIndex("eqipUseDes")));
                fields.eqipUseDesID = (cursor.getInt(cursor.getColumnIndex("eqipUseDesID")));
                fields.wekStuStp = (cursor.getString(cursor.getColumnIndex("wekStuStp")));
                fields.wekStuStpID = (cursor.getInt(cursor.getColumnIndex("wekStuStpID")));
                fields.stuPreStep = (cursor.getString(cursor.getColumnIndex("stuPreStep")));
                fields.stuPreStepID = (cursor.getInt(cursor.getColumnIndex("stuPreStepID")));
                fields.stuParti = (cursor.getString(cursor.getColumnIndex("stuParti")));
                fields.stuPartiID = (cursor.getInt(cursor.getColumnIndex("stuPartiID")));
                fields.feedBack = (cursor.getString(cursor.getColumnIndex("feedback")));
                fields.feedBackID = (cursor.getInt(cursor.getColumnIndex("feedbackID")));
                fields.teaActivity = (cursor.getString(cursor.getColumnIndex("teaActivity")));
                fields.teaActivityID = (cursor.getInt(cursor.getColumnIndex("teaActivityID")));
                fields.relation = (cursor.getString(cursor.getColumnIndex("relation")));
                fields.relationID = (cursor.getInt(cursor.getColumnIndex("relationID")));
                fields.spStuCare = (cursor.getString(cursor.getColumnIndex("spStuCare")));
                fields.spStuCareID = (cursor.getInt(cursor.getColumnIndex("spStuCareID")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }


    /**
     * Performs the same twenty-nine-column read as getNineKaOneDataById, but from nineKaTwo into a
     * NinekaTwoDataFields, with the same getInt and getString split.
     */
    public NinekaTwoDataFields getNineKaTwoDataById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        NinekaTwoDataFields fields = new NinekaTwoDataFields();
        String selectQuery = "SELECT  id,teaname,teaID,class,classID,subject,subjectID,subTitle,teaPrePep,teaPrePepID,lsnPlnFlw,lsnPlnFlwDes,lsnPlnFlwDesID,eqipUse,eqipUseDes,eqipUseDesID,wekStuStp,wekStuStpID,stuPreStep,stuPreStepID,stuParti,stuPartiID,feedback,feedbackID,teaActivity,teaActivityID,relation,relationID,spStuCare,spStuCareID FROM nineKaTwo WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.teaName = (cursor.getString(cursor.getColumnIndex("teaname")));
                fields.teaID = (cursor.getInt(cursor.getColumnIndex("teaID")));
                fields.m_class = (cursor.getString(cursor.getColumnIndex("class")));
                fields.m_classID = (cursor.getInt(cursor.getColumnIndex("classID")));
                fields.subject = (cursor.getString(cursor.getColumnIndex("subject")));
                fields.subjectID = (cursor.getInt(cursor.getColumnIndex("subjectID")));
                fields.subTitle = (cursor.getString(cursor.getColumnIndex("subTitle")));
                fields.teaPrePep = (cursor.getString(cursor.getColumnIndex("teaPrePep")));
                fields.teaPrePepID = (cursor.getInt(cursor.getColumnIndex("teaPrePepID")));
                fields.lsnPlnFlw = (cursor.getString(cursor.getColumnIndex("lsnPlnFlw")));
                fields.lsnPlnFlwDes = (cursor.getString(cursor.getColumnIndex("lsnPlnFlwDes")));
                fields.lsnPlnFlwDesID = (cursor.getInt(cursor.getColumnIndex("lsnPlnFlwDesID")));
                fields.eqipUse = (cursor.getString(cursor.getColumnIndex("eqipUse")));
                fields.eqipUseDes = (cursor.getString(cursor.getColumnIndex("eqipUseDes")));
                fields.eqipUseDesID = (cursor.getInt(cursor.getColumnIndex("eqipUseDesID")));
                fields.wekStuStp = (cursor.getString(cursor.getColumnIndex("wekStuStp")));
                fields.wekStuStpID = (cursor.getInt(cursor.getColumnIndex("wekStuStpID")));
                fields.stuPreStep = (cursor.getString(cursor.getColumnIndex("stuPreStep")));
                fields.stuPreStepID = (cursor.getInt(cursor.getColumnIndex("stuPreStepID")));
                fields.stuParti = (cursor.getString(cursor.getColumnIndex("stuParti")));
                fields.stuPartiID = (cursor.getInt(cursor.getColumnIndex("stuPartiID")));
                fields.feedBack = (cursor.getString(cursor.getColumnIndex("feedback")));
                fields.feedBackID = (cursor.getInt(cursor.getColumnIndex("feedbackID")));
                fields.teaActivity = (cursor.getString(cursor.getColumnIndex("teaActivity")));
                fields.teaActivityID = (cursor.getInt(cursor.getColumnIndex("teaActivityID")));
                fields.relation = (cursor.getString(cursor.getColumnIndex("relation")));
                fields.relationID = (cursor.getInt(cursor.getColumnIndex("relationID")));
                fields.spStuCare = (cursor.getString(cursor.getColumnIndex("spStuCare")));
                fields.spStuCareID = (cursor.getInt(cursor.getColumnIndex("spStuCareID")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }


    /**
     * Reads nKhaOne to nKhaTen and comment of the nineKhaData row whose id equals Id into the
     * matching nineKha members and comment.
     */
    public NineKhaDataFields getNineKhaDataById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        NineKhaDataFields fields = new NineKhaDataFields();

        String selectQuery = "SELECT  id,nKhaOne,nKhaTwo,nKhaThree,nKhaFour,nKhaFive,nKhaSix,nKhaSeven,nKhaEight,nKhaNine,nKhaTen,comment FROM nineKhaData WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.nineKhaOne = (cursor.getString(cursor.getColumnIndex("nKhaOne")));
                fields.nineKhaTwo = (cursor.getString(cursor.getColumnIndex("nKhaTwo")));
                fields.nineKhaThree = (cursor.getString(cursor.getColumnIndex("nKhaThree")));
                fields.nineKhaFour = (cursor.getString(cursor.getColumnIndex("nKhaFour")));
                fields.nineKhaFive = (cursor.getString(cursor.getColumnIndex("nKhaFive")));
                fields.nineKhaSix = (cursor.getString(cursor.getColumnIndex("nKhaSix")));
                fields.nineKhaSeven = (cursor.getString(cursor.getColumnIndex("nKhaSeven")));
                fields.nineKhaEight = (cursor.getString(cursor.getColumnIndex("nKhaEight")));
                fields.nineKhaNine = (cursor.getString(cursor.getColumnIndex("nKhaNine")));
                fields.nineKhaTen = (cursor.getString(cursor.getColumnIndex("nKhaTen")));
                fields.comment = (cursor.getString(cursor.getColumnIndex("comment")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    /**
     * Reads the twenty-two columns of the ten row whose id equals Id, all as strings, and puts the
     * comment column into comment_ten.
     */
    public TenDataFields getTenDataById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        TenDataFields fields = new TenDataFields();

        String selectQuery = "SELECT  id,yearOne,yearTwo,yearThree,adYOne,adYTwo,adYThree,drYOne,drYTwo,drYThree,examYOne,examYTwo,examYThree,passYOne,passYTwo,passYThree,schoYOne,schoYTwo,schoYThree,genYOne,genYTwo,genYThree,comment FROM ten WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.yearOne = (cursor.getString(cursor.getColumnIndex("yearOne")));
                fields.yearTwo = (cursor.getString(cursor.getColumnIndex("yearTwo")));
                fields.yearThree = (cursor.getString(cursor.getColumnIndex("yearThree")));
                fields.adYOne = (cursor.getString(cursor.getColumnIndex("adYOne")));
                fields.adYTwo = (cursor.getString(cursor.getColumnIndex("adYTwo")));
                fields.adYThree = (cursor.getString(cursor.getColumnIndex("adYThree")));
                fields.drYOne = (cursor.getString(cursor.getColumnIndex("drYOne")));
                fields.drYTwo = (cursor.getString(cursor.getColumnIndex("drYTwo")));
                fields.drYThree = (cursor.getString(cursor.getColumnIndex("drYThree")));
                fields.examYOne = (cursor.getString(cursor.getColumnIndex("examYOne")));
                fields.examYTwo = (cursor.getString(cursor.getColumnIndex("examYTwo")));
                fields.examYThree = (cursor.getString(cursor.getColumnIndex("examYThree")));
                fields.passYOne = (cursor.getString(cursor.getColumnIndex("passYOne")));
                fields.passYTwo = (cursor.getString(cursor.getColumnIndex("passYTwo")));
                fields.passYThree = (cursor.getString(cursor.getColumnIndex("passYThree")));
                fields.schoYOne = (cursor.getString(cursor.getColumnIndex("schoYOne")));
                fields.schoYTwo = (cursor.getString(cursor.getColumnIndex("schoYTwo")));
                fields.schoYThree = (cursor.getString(cursor.getColumnIndex("schoYThree")));
                fields.genYOne = (cursor.getString(cursor.getColumnIndex("genYOne")));
                fields.genYTwo = (cursor.getString(cursor.getColumnIndex("genYTwo")));
                fields.genYThree = (cursor.getString(cursor.getColumnIndex("genYThree")));
                fields.comment_ten = (cursor.getString(cursor.getColumnIndex("comment")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    /**
     * Reads the five flag columns of the elevenData row whose id equals Id. The isClassDeco column
     * lands in isCLassDeco.
     */
    public ElevenDataFields getElevenDataById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ElevenDataFields fields = new ElevenDataFields();

        String selectQuery = "SELECT  id,isPlanY,isRoutineW,isClassDeco,isWallMap,isSRM FROM elevenData WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.isPlanY = (cursor.getString(cursor.getColumnIndex("isPlanY")));
                fields.isRoutineW = (cursor.getString(cursor.getColumnIndex("isRoutineW")));
                fields.isCLassDeco = (cursor.getString(cursor.getColumnIndex("isClassDeco")));
                fields.isWallMap = (cursor.getString(cursor.getColumnIndex("isWallMap")));
                fields.isSRM = (cursor.getString(cursor.getColumnIndex("isSRM")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    /**
     * Reads Ka and Kha_One to Kha_Eight of the twelveData row whose id equals Id into KA and
     * Kha_one to Kha_eight.
     */
    public TwelveDataFields getTwelveDataById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        TwelveDataFields fields = new TwelveDataFields();

        String selectQuery = "SELECT  id,Ka,Kha_One,Kha_Two,Kha_Three,Kha_Four,Kha_Five,Kha_Six,Kha_Seven,Kha_Eight FROM twelveData WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.KA = (cursor.getString(cursor.getColumnIndex("Ka")));
                fields.Kha_one = (cursor.getString(cursor.getColumnIndex("Kha_One")));
                fields.Kha_two = (cursor.getString(cursor.getColumnIndex("Kha_Two")));
                fields.Kha_three = (cursor.getString(cursor.getColumnIndex("Kha_Three")));
                fields.Kha_four = (cursor.getString(cursor.getColumnIndex("Kha_Four")));
                fields.Kha_five = (cursor.getString(cursor.getColumnIndex("Kha_Five")));
                fields.Kha_six = (cursor.getString(cursor.getColumnIndex("Kha_Six")));
                fields.Kha_seven = (cursor.getString(cursor.getColumnIndex("Kha_Seven")));
                fields.Kha_eight = (cursor.getString(cursor.getColumnIndex("Kha_Eight")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    //thirteen1
    public ThirteenDataFieldsOne getThirteenDataOneById(int Id) {
        // Reads the nineteen columns of the thirteenOne row whose id equals Id. The Ka_ columns go
        // to the KA_ members, and the column other fills Kha_nine_other.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ThirteenDataFieldsOne fields = new ThirteenDataFieldsOne();

        String selectQuery = "SELECT  id,Ka_one,Ka_two,Ka_three,Ka_four,Ka_five,Ka_six,Ka_seven,Ka_eight,Kha_one,Kha_two,Kha_three,Kha_four,Kha_five,Kha_six,Kha_seven,Kha_eight,Kha_onnao,Kha_nine,other FROM thirteenOne WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));

                fields.KA_one = (cursor.getString(cursor.getColumnIndex("Ka_one")));
                fields.KA_two = (cursor.getString(cursor.getColumnIndex("Ka_two")));
                fields.KA_three = (cursor.getString(cursor.getColumnIndex("Ka_three")));
                fields.KA_four = (cursor.getString(cursor.getColumnIndex("Ka_four")));
                fields.KA_five = (cursor.getString(cursor.getColumnIndex("Ka_five")));
                fields.KA_six = (cursor.getString(cursor.getColumnIndex("Ka_six")));
                fields.KA_seven = (cursor.getString(cursor.getColumnIndex("Ka_seven")));
                fields.KA_eight = (cursor.getString(cursor.getColumnIndex("Ka_eight")));

                fields.Kha_one = (cursor.getString(cursor.getColumnIndex("Kha_one")));
                fields.Kha_two = (cursor.getString(cursor.getColumnIndex("Kha_two")));
                fields.Kha_three = (cursor.getString(cursor.getColumnIndex("Kha_three")));
                fields.Kha_four = (cursor.getString(cursor.getColumnIndex("Kha_four")));
                fields.Kha_five = (cursor.getString(cursor.getColumnIndex("Kha_five")));
                fields.Kha_six = (cursor.getString(cursor.getColumnIndex("Kha_six")));
                fields.Kha_seven = (cursor.getString(cursor.getColumnIndex("Kha_seven")));
                fields.Kha_eight = (cursor.getString(cursor.getColumnIndex("Kha_eight")));
                fields.Kha_onnao = (cursor.getString(cursor.getColumnIndex("Kha_onnao")));
                fields.Kha_nine = (cursor.getString(cursor.getColumnIndex("Kha_nine")));
                fields.Kha_nine_other = (cursor.getString(cursor.getColumnIndex("other")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    //thirteenTwo
    public ThirteenDataFieldsTwo getThirteenDataTwoById(int Id) {
        // Reads the twenty-two columns of the thirteenTwo row whose id equals Id. other fills
        // Cul_nine_other, arts fills Cul_arts, and the _Q columns fill the _Ques members.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        ThirteenDataFieldsTwo fields = new ThirteenDataFieldsTwo();

        String selectQuery = "SELECT  id,Cul_one,Cul_two,Cul_three,Cul_four,Cul_five,Cul_six,Cul_seven,Cul_eight,Cul_nine,other,arts,Ga_one,Ga_one_Q,Ga_two,Ga_two_Q,Ga_three,Ga_four,Gha_one,Gha_two,Gha_three,Gha_four,Gha_five FROM thirteenTwo WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));

                fields.Cul_one = (cursor.getString(cursor.getColumnIndex("Cul_one")));
                fields.Cul_two = (cursor.getString(cursor.getColumnIndex("Cul_two")));
                fields.Cul_three = (cursor.getString(cursor.getColumnIndex("Cul_three")));
                fields.Cul_four = (cursor.getString(cursor.getColumnIndex("Cul_four")));
                fields.Cul_five = (cursor.getString(cursor.getColumnIndex("Cul_five")));
                fields.Cul_six = (cursor.getString(cursor.getColumnIndex("Cul_six")));
                fields.Cul_seven = (cursor.getString(cursor.getColumnIndex("Cul_seven")));
                fields.Cul_eight = (cursor.getString(cursor.getColumnIndex("Cul_eight")));
                fields.Cul_nine = (cursor.getString(cursor.getColumnIndex("Cul_nine")));
                fields.Cul_nine_other = (cursor.getString(cursor.getColumnIndex("other")));
                fields.Cul_arts = (cursor.getString(cursor.getColumnIndex("arts")));

                fields.Ga_one = (cursor.getString(cursor.getColumnIndex("Ga_one")));
                fields.Ga_one_Ques = (cursor.getString(cursor.getColumnIndex("Ga_one_Q")));
                fields.Ga_two = (cursor.getString(cursor.getColumnIndex("Ga_two")));
                fields.Ga_two_Ques = (cursor.getString(cursor.getColumnIndex("Ga_two_Q")));
                fields.Ga_three = (cursor.getString(cursor.getColumnIndex("Ga_three")));
                fields.Ga_four = (cursor.getString(cursor.getColumnIndex("Ga_four")));

                fields.Gha_one = (cursor.getString(cursor.getColumnIndex("Gha_one")));
                fields.Gha_two = (cursor.getString(cursor.getColumnIndex("Gha_two")));
                fields.Gha_three = (cursor.getString(cursor.getColumnIndex("Gha_three")));
                fields.Gha_four = (cursor.getString(cursor.getColumnIndex("Gha_four")));
                fields.Gha_five = (cursor.getString(cursor.getColumnIndex("Gha_five")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    /**
     * Reads the twenty-four columns of the fourteen row whose id equals Id. GAsixteen comes back
     * into foutin3C15, matching what the insert and update store there.
     */
    public FourteenDataFields getFourteenDataById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        FourteenDataFields fields = new FourteenDataFields();

        String selectQuery = "SELECT  id,GAone,GAtwo,GAthree,GAfour,GAfive,GAsix,GAseven,GAeight,GAnine,GAten,GAeleven,GAtwelve,GAthirteen,GAfourteen,GAsixteen,GHAregOne,GHAregTwo,GHAregThree,GHAregFour,GHAregOther,suggession,insName,insDesig,date FROM fourteen WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.foutin3C1 = (cursor.getString(cursor.getColumnIndex("GAone")));
                fields.foutin3C2 = (cursor.getString(cursor.getColumnIndex("GAtwo")));
                fields.foutin3C3 = (cursor.getString(cursor.getColumnIndex("GAthree")));
                fields.foutin3C4 = (cursor.getString(cursor.getColumnIndex("GAfour")));
                fields.foutin3C5 = (cursor.getString(cursor.getColumnIndex("GAfive")));
                fields.foutin3C6 = (cursor.getString(cursor.getColumnIndex("GAsix")));
                fields.foutin3C7 = (cursor.getString(cursor.getColumnIndex("GAseven")));
                fields.foutin3C8 = (cursor.getString(cursor.getColumnIndex("GAeight")));
                fields.foutin3C9 = (cursor.getString(cursor.getColumnIndex("GAnine")));
                fields.foutin3C10 = (cursor.getString(cursor.getColumnIndex("GAten")));
                fields.foutin3C11 = (cursor.getString(cursor.getColumnIndex("GAeleven")));
                fields.foutin3C12 = (cursor.getString(cursor.getColumnIndex("GAtwelve")));
                fields.foutin3C13 = (cursor.getString(cursor.getColumnIndex("GAthirteen")));
                fields.foutin3C14 = (cursor.getString(cursor.getColumnIndex("GAfourteen")));
                fields.foutin3C15 = (cursor.getString(cursor.getColumnIndex("GAsixteen")));
                fields.regOne = (cursor.getString(cursor.getColumnIndex("GHAregOne")));
                fields.regTwo = (cursor.getString(cursor.getColumnIndex("GHAregTwo")));
                fields.regThree = (cursor.getString(cursor.getColumnIndex("GHAregThree")));
                fields.regFour = (cursor.getString(cursor.getColumnIndex("GHAregFour")));
                fields.regFourOther = (cursor.getString(cursor.getColumnIndex("GHAregOther")));
                fields.suggession = (cursor.getString(cursor.getColumnIndex("suggession")));
                fields.insName = (cursor.getString(cursor.getColumnIndex("insName")));
                fields.insDesig = (cursor.getString(cursor.getColumnIndex("insDesig")));
                fields.date = (cursor.getString(cursor.getColumnIndex("date")));


            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    /**
     * Reads the fourteenSugges row whose id equals Id and maps KAinsName, KAinsDesig and KAdate
     * back to insName, insDesig and date.
     */
    public FourteenSuggessions getFourteenSugessionById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        FourteenSuggessions fields = new FourteenSuggessions();

        String selectQuery = "SELECT  id,sugession,KAinsName,KAinsDesig,KAdate FROM fourteenSugges WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.sugession = (cursor.getString(cursor.getColumnIndex("sugession")));
                fields.insName = (cursor.getString(cursor.getColumnIndex("KAinsName")));
                fields.insDesig = (cursor.getString(cursor.getColumnIndex("KAinsDesig")));
                fields.date = (cursor.getString(cursor.getColumnIndex("KAdate")));


            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    //match school id to schoolId
    public SevenTeenDataFields getMatchSchoolBySchoolId(BigInteger Id) {
        // Looks up seventeenData by its schoolID column instead of id and fills every field,
        // including schoolID, name, rank and date. Rows come back in no stated order, so when
        // several share one schoolID, each overwrites the fields and whichever comes last is
        // returned. If no row matches, a fresh SevenTeenDataFields is returned.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        SevenTeenDataFields fields = new SevenTeenDataFields();

        // A null column list selects every column, so the reads below depend on the table's full
        // column set, not on a query string. The BigInteger is turned into its decimal text and
        // bound as the only argument.
        Cursor cursor = db.query("seventeenData", null, "schoolID =?", new String[]{String.valueOf(Id)}, null, null, null);

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.sevOne = (cursor.getString(cursor.getColumnIndex("sevOne")));
                fields.sevTwo = (cursor.getString(cursor.getColumnIndex("sevTwo")));
                fields.sevThree = (cursor.getString(cursor.getColumnIndex("sevThree")));
                fields.sevFour = (cursor.getString(cursor.getColumnIndex("sevFour")));
                fields.sevFive = (cursor.getString(cursor.getColumnIndex("sevFive")));
                fields.sevSix = (cursor.getString(cursor.getColumnIndex("sevSix")));
                fields.sevSeven = (cursor.getString(cursor.getColumnIndex("sevSeven")));
                fields.sevEight = (cursor.getString(cursor.getColumnIndex("sevEight")));
                fields.sevNine = (cursor.getString(cursor.getColumnIndex("sevNine")));
                fields.sevTen = (cursor.getString(cursor.getColumnIndex("sevTen")));
                fields.sevEleven = (cursor.getString(cursor.getColumnIndex("sevEleven")));
                fields.sevTwelve = (cursor.getString(cursor.getColumnIndex("sevTwelve")));
                fields.sevThirteen = (cursor.getString(cursor.getColumnIndex("sevThirteen")));
                fields.sevFourteen = (cursor.getString(cursor.getColumnIndex("sevFourteen")));
                fields.sevFifteen = (cursor.getString(cursor.getColumnIndex("sevFifteen")));
                fields.comment = (cursor.getString(cursor.getColumnIndex("comment")));
                // schoolID is read back as a string, the same text form that String.valueOf
                // produced from the BigInteger for the match.
                fields.schoolID = (cursor.getString(cursor.getColumnIndex("schoolID")));
                fields.name = (cursor.getString(cursor.getColumnIndex("name")));
                fields.rank = (cursor.getString(cursor.getColumnIndex("rank")));
                fields.date = (cursor.getString(cursor.getColumnIndex("date")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    //fifteen
    public FifteenDataFields getFifteenDataById(int Id) {
        // Reads Knowledge, skill, attitude and work_activity of the fifteenData row whose id
        // equals Id into knowledge, skill, attitude and workacti.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        FifteenDataFields fields = new FifteenDataFields();

        String selectQuery = "SELECT  id,Knowledge,skill,attitude,work_activity FROM fifteenData WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.knowledge = (cursor.getString(cursor.getColumnIndex("Knowledge")));
                fields.skill = (cursor.getString(cursor.getColumnIndex("skill")));
                fields.attitude = (cursor.getString(cursor.getColumnIndex("attitude")));
                fields.workacti = (cursor.getString(cursor.getColumnIndex("work_activity")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    //sixteen
    public SixteenDataFields getSixteenDataById(int Id) {
        // Reads schoolQ of the sixteenData row whose id equals Id. If no row matches, the object
        // keeps its constructed values.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        SixteenDataFields fields = new SixteenDataFields();

        String selectQuery = "SELECT  id,schoolQ FROM sixteenData WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.schoolQ = (cursor.getString(cursor.getColumnIndex("schoolQ")));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

    //seventeen
    public SevenTeenDataFields getSeventeenDataById(int Id) {
        // Reads sevOne to sevFifteen and comment of the seventeenData row whose id equals Id.
        // schoolID, name, rank and date are neither selected nor set, so they stay as the
        // constructor left them; getMatchSchoolBySchoolId is the reader that fills those four.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        SevenTeenDataFields fields = new SevenTeenDataFields();

        String selectQuery = "SELECT  id,sevOne,sevTwo,sevThree,sevFour,sevFive,sevSix,sevSeven,sevEight,sevNine,sevTen,sevEleven,sevTwelve,sevThirteen,sevFourteen,sevFifteen,comment FROM seventeenData WHERE id=?";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                fields.ID = (cursor.getInt(cursor.getColumnIndex("id")));
                fields.sevOne = (cursor.getString(cursor.getColumnIndex("sevOne")));
                fields.sevTwo = (cursor.getString(cursor.getColumnIndex("sevTwo")));
                fields.sevThree = (cursor.getString(cursor.getColumnIndex("sevThree")));
                fields.sevFour = (cursor.getString(cursor.getColumnIndex("sevFour")));
                fields.sevFive = (cursor.getString(cursor.getColumnIndex("sevFive")));
                fields.sevSix = (cursor.getString(cursor.getColumnIndex("sevSix")));
                fields.sevSeven = (cursor.getString(cursor.getColumnIndex("sevSeven")));
                fields.sevEight = (cursor.getString(cursor.getColumnIndex("sevEight")));
                fields.sevNine = (cursor.getString(cursor.getColumnIndex("sevNine")));
                fields.sevTen = (cursor.getString(cursor.getColumnIndex("sevTen")));
                fields.sevEleven = (cursor.getString(cursor.getColumnIndex("sevEleven")));
                fields.sevTwelve = (cursor.getString(cursor.getColumnIndex("sevTwelve")));
                fields.sevThirteen = (cursor.getString(cursor.getColumnIndex("sevThirteen")));
                fields.sevFourteen = (cursor.getString(cursor.getColumnIndex("sevFourteen")));
                fields.sevFifteen = (cursor.getString(cursor.getColumnIndex("sevFifteen")));
                fields.comment = (cursor.getString(cursor.getColumnIndex("comment")));


            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return fields;

    }

}
