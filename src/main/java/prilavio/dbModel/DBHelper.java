/*
 * Builds the whole schema in onCreate, which SQLiteOpenHelper runs only when the database file
 * does not exist yet. A changed CREATE statement therefore reaches existing installs only through
 * a version bump and onUpgrade. Most section tables end their values with school_id and create_by,
 * and the *_sync tables hold location and staff lists.
 */
package prilavio.dbModel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the local store that DBManager writes the form sections and the synced location data to.
 * DBManager reads most tables back by position (SELECT *), so the column order of each table
 * below follows those reads; column 0 is the row id, except in SartTimeEndTime.
 */
public class DBHelper extends SQLiteOpenHelper {

	/**
	 * A different file from ResUtils.DB_NAME1, so these tables and the forms database share
	 * neither schema nor version.
	 */
	private static final String DATABASE_NAME = "dpe_local.db";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs; onCreate runs only
	 * for a new file.
	 */
	private static final int DATABASE_VERSION = 1;

	public DBHelper(Context context) {
		// The null factory means the default cursor type is used.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * SQLiteOpenHelper runs onCreate inside a transaction, so a failing statement leaves no
	 * half-built schema.
	 */
	@Override
	public void onCreate(SQLiteDatabase database) {
		// getAllMain skips position 12 and reads latitude and longitude at 13 and 14.
		database.execSQL("CREATE TABLE table_main(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"div_name TEXT, dis_name TEXT, thana_name TEXT, user_id TEXT, union_name TEXT, school_name TEXT, " +
				"ins_name TEXT, ins_desig TEXT, head_tea_name TEXT, mobile TEXT, join_date TEXT, school_id TEXT, " +
				"latitude TEXT, longitude TEXT)");

		// Positions are id 0, grad 1, gradYear 2, shift 3, school_id 4 and create_by 5, the same
		// order as FourDataSource's fields.
		database.execSQL("CREATE TABLE table_four(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"grad TEXT, gradYear TEXT, shift TEXT, school_id TEXT, create_by TEXT)");

		// All ten values are TEXT, so counts come back as strings.
		database.execSQL("CREATE TABLE table_five(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"teacherNum TEXT, workNum TEXT, presentNum TEXT, parateaNum TEXT, absentName TEXT, reason TEXT, " +
				"addedNum TEXT, comment TEXT, school_id TEXT, create_by TEXT)");

		// Ten INTEGER flags sit at positions 1 to 10, then school_id at 11 and create_by at 12.
		database.execSQL("CREATE TABLE table_six(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"isCS INTEGER, isToilet INTEGER, isWater INTEGER, isMoni INTEGER, isMoniUp INTEGER, isSATree INTEGER, " +
				"isDressC INTEGER, isTeaRomClean INTEGER, isClsRomClen INTEGER, isStuUnifrm INTEGER, " +
				"school_id TEXT, create_by TEXT)");

		// class_name is at 1, four TEXT columns at 2 to 5, school_id at 6 and create_by at 7.
		database.execSQL("CREATE TABLE table_seven(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"class_name TEXT, add_boy TEXT, add_girl TEXT, pre_boy TEXT, pre_girl TEXT, school_id TEXT, create_by TEXT)");

		// Unlike its neighbours it has no create_by, and school_id sits at 3, before
		// notVisitReason at 4.
		database.execSQL("CREATE TABLE table_eight(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"homVistNum TEXT, notVisitTea TEXT, school_id TEXT, notVisitReason TEXT)");

		// getAllNine and getAllNineKha read create_by before school_id.
		for (String table : new String[]{"table_nine", "table_nine_kha"}) {
			// Both tables get the same columns in the same order, ending with create_by at 15 and
			// school_id at 16.
			database.execSQL("CREATE TABLE " + table + "(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
					"teaName TEXT, className INTEGER, sub INTEGER, lesson TEXT, teaPreparation INTEGER, " +
					"lpFollow INTEGER, equipUse INTEGER, actionStu INTEGER, lessonOpu INTEGER, classStuAtend INTEGER, " +
					"feedBack INTEGER, teaActivity INTEGER, teaStuRelation INTEGER, spacial INTEGER, " +
					"create_by TEXT, school_id TEXT)");
		}

		// Eight TEXT values are at 1 to 8, then school_id at 9 and create_by at 10.
		database.execSQL("CREATE TABLE table_ten(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"year_result TEXT, add_stu TEXT, dr_stu TEXT, ad_stu TEXT, pass_num TEXT, scholership TEXT, " +
				"general TEXT, ten_comment TEXT, school_id TEXT, create_by TEXT)");

		// Five INTEGER flags are at 1 to 5, then school_id at 6 and create_by at 7.
		database.execSQL("CREATE TABLE table_eleven(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"isPlan INTEGER, isRoutine INTEGER, isClassWell INTEGER, isWallMap INTEGER, isSRM INTEGER, " +
				"school_id TEXT, create_by TEXT)");

		// Five INTEGER columns (1 to 5) are followed by three TEXT ones (6 to 8), then school_id
		// at 9 and create_by at 10.
		database.execSQL("CREATE TABLE table_twelve(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"plan INTEGER, voucher INTEGER, voucherEue INTEGER, monyAccount INTEGER, president INTEGER, " +
				"mony TEXT, monySpend TEXT, hostMony TEXT, school_id TEXT, create_by TEXT)");

		// school_id is at 20 and create_by at 21, with six TEXT columns after them at 22 to 27. A
		// column inserted earlier would shift every later position that a positional read relies
		// on.
		database.execSQL("CREATE TABLE table_thirteen(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"numSMC TEXT, presentAva TEXT, decession TEXT, numUnimplement TEXT, numPTE TEXT, pteAva TEXT, " +
				"lastTwo TEXT, numImplement TEXT, mother INTEGER, sports TEXT, culture TEXT, arts INTEGER, " +
				"sportscomm TEXT, litculcomm TEXT, build INTEGER, rebuild INTEGER, reOne INTEGER, reTwo INTEGER, " +
				"equip INTEGER, school_id TEXT, create_by TEXT, motherDayStr TEXT, GurdianStr TEXT, rbMother1 TEXT, " +
				"rgGardian TEXT, NumGurdianSeminar TEXT, NumYearMotherSeminar TEXT)");

		// comment holds the not-implemented suggestion that getAllFourteen reads at position 9.
		database.execSQL("CREATE TABLE table_fourteen(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"preName TEXT, designation TEXT, visited_date TEXT, preSugg TEXT, preReg TEXT, suggNum TEXT, " +
				"school_id TEXT, create_by TEXT, comment TEXT, reasonother TEXT, CauseAdviceNotImplementedother TEXT)");

		// Here create_by (7) comes before school_id (8), and optional_cmnt is last at 9.
		database.execSQL("CREATE TABLE table_fifteen(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"know TEXT, skill TEXT, attitude TEXT, work_activity TEXT, schoolGrad TEXT, comment TEXT, " +
				"create_by TEXT, school_id TEXT, optional_cmnt TEXT)");

		// Holds only the four ability values at positions 1 to 4, with no school or user column.
		database.execSQL("CREATE TABLE FiftenTeacherAbalityforTwelvebtn(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"knowfiften TEXT, skillfiften TEXT, attitudefiften TEXT, workactififten TEXT)");

		// It has no school_id or create_by, so nothing in the row ties it to a school or user.
		database.execSQL("CREATE TABLE table_suggestion(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"suggestion TEXT, comment TEXT)");

		// The caller's id is kept in key at position 0; getAllStartAndTime reads positions 1 and 2.
		database.execSQL("CREATE TABLE SartTimeEndTime(key INTEGER, starttime TEXT, endtime TEXT)");

		// row_id is a TEXT column of its own, separate from the autoincrement id at 0.
		database.execSQL("CREATE TABLE thana_sync(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"unionId TEXT, clusterId TEXT, row_id TEXT, thana_name TEXT)");

		// school_id is INTEGER here, matching UnionSchoolSync's long id, while the section tables
		// keep school ids as TEXT.
		database.execSQL("CREATE TABLE uschool_sync(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"school_id INTEGER, school_name TEXT)");

		// Holds the same two values as UnionDataSync, at positions 1 and 2.
		database.execSQL("CREATE TABLE union_sync(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"unionId TEXT, unionName TEXT)");

		// Holds name and id pairs for three levels, with the name first in each pair.
		database.execSQL("CREATE TABLE other_sync(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"div_name TEXT, div_id TEXT, dis_name TEXT, dis_id TEXT, thana_name TEXT, thana_id TEXT)");

		// Counts are stored as TEXT, so a reader must parse them back to numbers.
		database.execSQL("CREATE TABLE student_sync(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"class_id TEXT, school_id TEXT, class_name TEXT, total_boys TEXT, total_girls TEXT)");

		// teacher_name is at 1, faculty_id at 2 and school_code at 3.
		database.execSQL("CREATE TABLE teacher_sync(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"teacher_name TEXT, faculty_id TEXT, school_code TEXT)");

		// Beyond teacher_sync's columns it adds union_code, teacher_pin and phone.
		database.execSQL("CREATE TABLE head_teacher_sync(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"teacher_name TEXT, union_code TEXT, school_code TEXT, faculty_id TEXT, teacher_pin TEXT, phone TEXT)");
	}

	/**
	 * With an empty body, a higher DATABASE_VERSION would leave the existing tables unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		// Version 1 is the only schema so far.
	}
}
