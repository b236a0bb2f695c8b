/*
 * Creates and versions the app's local SQLite database, user.db, with one table per form section,
 * and runs any raw SQL for inspection. onCreate builds twenty-one tables, each keyed by an
 * autoincrement id. onUpgrade drops each of those tables and calls onCreate again, so raising
 * DATABASE_VERSION wipes every stored row. getData runs a query and returns two cursors: the
 * result rows and a one-column status message.
 */
package prilavio.dbModel;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DbHelperMobile extends SQLiteOpenHelper {

    /**
     * The Constant DATABASE_NAME.
     */
    private static final String DATABASE_NAME = "user.db";
    /**
     * The Constant DATABASE_VERSION.
     */
    private static final int DATABASE_VERSION = 87;



    public DbHelperMobile(Context context) {

        // A null cursor factory selects the default cursor type; the file is opened on the first
        // getWritableDatabase or getReadableDatabase call, not in this constructor.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Method is called during creation of the database
    @Override
    public void onCreate(SQLiteDatabase database) {
        // Database creation sql statement

        database.execSQL("CREATE TABLE UserX(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "username TEXT, uniID TEXT, schoolID TEXT, date TEXT, schoolName TEXT, uniName TEXT, insName TEXT, insDesig TEXT," +
                " divName TEXT, disName TEXT, thanaName TEXT, headTeacherName TEXT, headTeacherMobile TEXT, mSchoolId TEXT )");

        database.execSQL("CREATE TABLE latLong(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "school_id INTEGER, lat INTEGER, lon TEXT )");

        database.execSQL("CREATE TABLE fourData(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "grad INTEGER, GY INTEGER, shift TEXT )");

        database.execSQL("CREATE TABLE five(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "teaNum INTEGER, workNum INTEGER, present INTEGER, paraTea INTEGER, " +
                "absentTeaName TEXT, absentTeaID TEXT, absentReason TEXT, absentReasonID TEXT, addedTeaNum TEXT, comment TEXT )");

        database.execSQL("CREATE TABLE Six_Data(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "isSC TEXT, isToiletCln INTEGER, isPureWater INTEGER, isMoniHave TEXT, isMoniUp TEXT, isSTree TEXT," +
                " isStuUniCln TEXT, isTeaRomCln TEXT, isClsRomCln TEXT, isUniHave TEXT )");

        database.execSQL("CREATE TABLE seven(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "PPPBoy TEXT, PPPGirl TEXT, onePBoy TEXT, onePGirl TEXT, twoPBoy TEXT, twoPGirl TEXT, threePBoy TEXT, threePGirl TEXT," +
                " fourPBoy TEXT, fourPGirl TEXT, fivePBoy TEXT, fivePGirl TEXT, sixPBoy TEXT, sixPGirl TEXT," +
                " sevenPBoy TEXT, sevenPGirl TEXT, eightPBoy TEXT, eightPGirl TEXT )");

        // Has the same eighteen class-and-gender columns as seven, each prefixed with add_.
        database.execSQL("CREATE TABLE seven_admittd(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "add_PPPBoy TEXT, add_PPPGirl TEXT, add_onePBoy TEXT, add_onePGirl TEXT, add_twoPBoy TEXT, add_twoPGirl TEXT, add_threePBoy TEXT, add_threePGirl TEXT," +
                " add_fourPBoy TEXT, add_fourPGirl TEXT, add_fivePBoy TEXT, add_fivePGirl TEXT, add_sixPBoy TEXT, add_sixPGirl TEXT," +
                " add_sevenPBoy TEXT, add_sevenPGirl TEXT, add_eightPBoy TEXT, add_eightPGirl TEXT )");

        database.execSQL("CREATE TABLE eight(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                     "HmVst_num TEXT, not_HmVst TEXT, not_HmVstR TEXT, not_HmVst_ID INTEGER )");

        database.execSQL("CREATE TABLE nineKaOne(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "teaname TEXT, teaID INTEGER, class TEXT, classID INTEGER, subject TEXT, subjectID INTEGER, subTitle TEXT, teaPrePep TEXT, teaPrePepID INTEGER," +
                " lsnPlnFlw TEXT, lsnPlnFlwDes TEXT, lsnPlnFlwDesID INTEGER, eqipUse TEXT, eqipUseDes TEXT, eqipUseDesID INTEGER," +
                " wekStuStp TEXT, wekStuStpID INTEGER, stuPreStep TEXT, stuPreStepID INTEGER, stuParti TEXT, stuPartiID INTEGER, feedback TEXT, feedbackID INTEGER," +
                " teaActivity TEXT, teaActivityID INTEGER, relation TEXT, relationID INTEGER, spStuCare TEXT, spStuCareID INTEGER )");

        // Has exactly the same columns as nineKaOne, so a row shaped for one table fits the other.
        database.execSQL("CREATE TABLE nineKaTwo(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "teaname TEXT, teaID INTEGER, class TEXT, classID INTEGER, subject TEXT, subjectID INTEGER, subTitle TEXT, teaPrePep TEXT, teaPrePepID INTEGER," +
                " lsnPlnFlw TEXT, lsnPlnFlwDes TEXT, lsnPlnFlwDesID INTEGER, eqipUse TEXT, eqipUseDes TEXT, eqipUseDesID INTEGER," +
                " wekStuStp TEXT, wekStuStpID INTEGER, stuPreStep TEXT, stuPreStepID INTEGER, stuParti TEXT, stuPartiID INTEGER, feedback TEXT, feedbackID INTEGER," +
                " teaActivity TEXT, teaActivityID INTEGER, relation TEXT, relationID INTEGER, spStuCare TEXT, spStuCareID INTEGER )");

        database.execSQL("CREATE TABLE ten(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "yearOne TEXT, yearTwo TEXT, yearThree TEXT, adYOne TEXT, adYTwo TEXT, adYThree TEXT, drYOne TEXT, drYTwo TEXT, drYThree TEXT," +
                " examYOne TEXT, examYTwo TEXT, examYThree TEXT, passYOne TEXT, passYTwo TEXT, passYThree TEXT, schoYOne TEXT, schoYTwo TEXT, schoYThree TEXT," +
                " genYOne TEXT, genYTwo TEXT, genYThree TEXT, comment TEXT )");

        database.execSQL("CREATE TABLE nineKhaData(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "nKhaOne TEXT, nKhaTwo TEXT, nKhaThree TEXT, nKhaFour TEXT, nKhaFive TEXT, nKhaSix TEXT, nKhaSeven TEXT, nKhaEight TEXT, nKhaNine TEXT, nKhaTen TEXT, comment TEXT )");

        // Unlike most section tables, seventeenData also stores schoolID, name, rank and date on
        // each row.
        database.execSQL("CREATE TABLE seventeenData(id INTEGER PRIMARY KEY AUTOINCREMENT ," +

                "sevOne TEXT, sevTwo TEXT, sevThree TEXT, sevFour TEXT, sevFive TEXT, sevSix TEXT, sevSeven TEXT, sevEight TEXT, sevNine TEXT," +


                " sevTen TEXT, sevEleven TEXT, sevTwelve TEXT, sevThirteen TEXT, sevFourteen TEXT, sevFifteen TEXT, comment TEXT," +
                " schoolID TEXT, name TEXT, rank TEXT, date TEXT )");

        database.execSQL("CREATE TABLE sixteenData(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "schoolQ TEXT )");

        database.execSQL("CREATE TABLE fifteenData(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "Knowledge TEXT, skill TEXT, attitude TEXT, work_activity TEXT )");

        database.execSQL("CREATE TABLE elevenData(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "isPlanY TEXT, isRoutineW TEXT, isClassDeco TEXT, isWallMap TEXT, isSRM TEXT )");

        // These column names must equal the constant values in TwelveDataFields, whose TABLE
        // constant is twelveData.
        database.execSQL("CREATE TABLE twelveData(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "Ka TEXT, Kha_One TEXT, Kha_Two TEXT, Kha_Three TEXT, Kha_Four TEXT, Kha_Five TEXT," +
                " Kha_Six TEXT, Kha_Seven TEXT, Kha_Eight TEXT )");

        database.execSQL("CREATE TABLE thirteenOne(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "Ka_one TEXT, Ka_two TEXT, Ka_three TEXT, Ka_four TEXT, Ka_five TEXT, Ka_six TEXT, Ka_seven TEXT, Ka_eight TEXT, Kha_one TEXT," +
                " Kha_two TEXT, Kha_three TEXT, Kha_four TEXT, Kha_five TEXT, Kha_six TEXT, Kha_seven TEXT, Kha_eight TEXT, Kha_onnao TEXT, Kha_nine TEXT, other TEXT )");


        // The twenty-two data columns match the constants in ThirteenDataFieldsTwo, including the
        // unprefixed other and arts.
        database.execSQL("CREATE TABLE thirteenTwo(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "Cul_one TEXT, Cul_two TEXT, Cul_three TEXT, Cul_four TEXT, Cul_five TEXT, Cul_six TEXT, Cul_seven TEXT," +
                " Cul_eight TEXT, Cul_nine TEXT, other TEXT, arts TEXT, Ga_one TEXT, Ga_one_Q TEXT, Ga_two TEXT, Ga_two_Q TEXT," +
                " Ga_three TEXT, Ga_four TEXT, Gha_one TEXT, Gha_two TEXT, Gha_three TEXT, Gha_four TEXT, Gha_five TEXT )");

        database.execSQL("CREATE TABLE fourteen(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "GAone TEXT, GAtwo TEXT, GAthree TEXT, GAfour TEXT, GAfive TEXT, GAsix TEXT, GAseven TEXT, GAeight TEXT, GAnine TEXT," +
                " GAten TEXT, GAeleven TEXT, GAtwelve TEXT, GAthirteen TEXT, GAfourteen TEXT, GAsixteen TEXT, GHAregOne TEXT," +
                " GHAregTwo TEXT, GHAregThree TEXT, GHAregFour TEXT " +
                ",GHAregOther TEXT ,suggession TEXT ,insName TEXT ,insDesig TEXT ,date TEXT )");


        database.execSQL("CREATE TABLE fourteenSugges(id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "sugession TEXT, KAinsName TEXT, KAinsDesig TEXT, KAdate TEXT )");




    }

    // Method is called during an upgrade of the database,
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

        // IF EXISTS lets the upgrade continue even when a table is absent from the old database.
        database.execSQL("DROP TABLE IF EXISTS " + "UserX");

        database.execSQL("DROP TABLE IF EXISTS " + "latLong");

        database.execSQL("DROP TABLE IF EXISTS " + "fourData");

        database.execSQL("DROP TABLE IF EXISTS " + "five");

        database.execSQL("DROP TABLE IF EXISTS " + "Six_Data");

        database.execSQL("DROP TABLE IF EXISTS " + "seven");

        database.execSQL("DROP TABLE IF EXISTS " + "seven_admittd");

        database.execSQL("DROP TABLE IF EXISTS " + "eight");

        database.execSQL("DROP TABLE IF EXISTS " + "nineKaOne");

        database.execSQL("DROP TABLE IF EXISTS " + "nineKaTwo");

        database.execSQL("DROP TABLE IF EXISTS " + "nineKhaData");

        database.execSQL("DROP TABLE IF EXISTS " + "ten");

        database.execSQL("DROP TABLE IF EXISTS " + "seventeenData");

        database.execSQL("DROP TABLE IF EXISTS " + "sixteenData");

        database.execSQL("DROP TABLE IF EXISTS " + "fifteenData");

        database.execSQL("DROP TABLE IF EXISTS " + "elevenData");

        database.execSQL("DROP TABLE IF EXISTS " + "twelveData");

        database.execSQL("DROP TABLE IF EXISTS " + "thirteenOne");

        database.execSQL("DROP TABLE IF EXISTS " + "thirteenTwo");

        database.execSQL("DROP TABLE IF EXISTS " + "fourteen");

        database.execSQL("DROP TABLE IF EXISTS " + "fourteenSugges");

        // Rebuilding through onCreate gives the same schema as a fresh install. The drop list must
        // name every table that onCreate creates, because onCreate uses plain CREATE TABLE, which
        // fails on a table that still exists.
        onCreate(database);
    }

    //This function will be called whenever
    // you will query your database using
    // the raw query
    public ArrayList<Cursor> getData(String Query) {
        //get writable database
        SQLiteDatabase sqlDB = this.getWritableDatabase();
        // getData runs Query through rawQuery on the writable database and always returns two
        // slots. Slot 0 holds the result cursor, positioned on its first row, or null when there
        // are no rows or an exception occurs. Slot 1 holds a status cursor with a single column
        // spelled mesage, which callers must use when reading it by name.
        String[] columns = new String[]{"mesage"};
        //an array list of cursor to save two cursors one has results from the query
        //other cursor stores error message if any errors are triggered
        ArrayList<Cursor> alc = new ArrayList<Cursor>(2);
        MatrixCursor Cursor2 = new MatrixCursor(columns);
        // Both slots are filled with null first so that the later set(0) and set(1) calls work;
        // set on an empty ArrayList throws IndexOutOfBoundsException even with capacity 2.
        alc.add(null);
        alc.add(null);


        try {
            // Example: SELECT * FROM UserX on an empty table gives getCount 0, so the cursor is
            // closed, slot 0 stays null, and slot 1 still reads Success.
            String maxQuery = Query;
            //execute the query results will be save in Cursor c
            Cursor c = sqlDB.rawQuery(maxQuery, null);


            //add value to cursor2
            Cursor2.addRow(new Object[]{"Success"});

            // The Success row is added before getCount runs. If getCount throws, the catch adds a
            // second row, leaving Success followed by the error message.
            alc.set(1, Cursor2);
            // A cursor with rows is returned, and the caller then owns it and must close it; an
            // empty cursor is closed here because nobody else receives it.
            if (null != c && c.getCount() > 0) {


                alc.set(0, c);
                // Moves to row 0 so the caller can read the first row at once.
                c.moveToFirst();
            } else if (null != c) {
                c.close();
            }
            return alc;
        } catch (Exception ex) {

            Log.d("printing exception", ex.getMessage());

            //if any exceptions are triggered save the error message to cursor an return the arraylist
            Cursor2.addRow(new Object[]{"" + ex.getMessage()});
            // The message row above was built with "" +, so a null exception message is stored as
            // the text null. Slot 0 stays null here, so callers tell failure apart by a status
            // other than Success.
            alc.set(1, Cursor2);
            return alc;
        }


    }

}
