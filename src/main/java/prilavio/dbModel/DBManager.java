/*
 * Stores form records in a local SQLite database reached through one SQLiteOpenHelper, with one
 * table per form section, plus reference tables whose names end in _sync (and other_sync). Each
 * insert overload copies a model's getters into ContentValues keyed by column name, writes through
 * the handle that open() caches, and stores the new row id back on the model. Reads ask the helper
 * for a handle themselves, run a SELECT, usually take only the newest row or rows by ROWID, and
 * map cursor positions onto setters. COUNT(*) checks report whether a table is empty, and two bulk
 * deletes clear either the form tables or the sync tables. open() must run before any insert or
 * deleteTeacher; the read, count and bulk-delete methods do not depend on it.
 */
package prilavio.dbModel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import prilavio.dataSource.Districts;
import prilavio.dataSource.Division;
import prilavio.dataSource.School;
import prilavio.dataSource.Teacher;
import prilavio.dataSource.Thana;
import prilavio.dataSource.Union;
import prilavio.manager.EightDataSource;
import prilavio.manager.ElevenDataSource;
import prilavio.manager.FifteenDataSource;
import prilavio.manager.FiftenTeacherAbalityforTwelvebtn;
import prilavio.manager.FiveDataSource;
import prilavio.manager.FourDataSource;
import prilavio.manager.FourteenDataSource;
import prilavio.manager.HeadTeacher;
import prilavio.manager.MainDataSource;
import prilavio.manager.NineDataSource;
import prilavio.manager.NineDataSourceKha;
import prilavio.manager.SevenDataSource;
import prilavio.manager.SixDataSource;
import prilavio.manager.StartTimeEndTime;
import prilavio.manager.StuDataSource;
import prilavio.manager.TeacherDataSync;
import prilavio.manager.TenDataSource;
import prilavio.manager.ThanaDataSync;
import prilavio.manager.ThirteenDataSource;
import prilavio.manager.TopDataSync;
import prilavio.manager.TwelveDataSource;
import prilavio.manager.UnionDataSync;
import prilavio.manager.UnionSchoolSync;
import prilavio.manager.VisitorSuggestion;

/**
 * The inserts go through the cached database field, while every query, count and bulk delete calls
 * getReadableDatabase or getWritableDatabase on the helper itself. That split is why only the
 * insert overloads and deleteTeacher depend on open() having been called on this instance.
 */
public class DBManager {

	/**
	 * Created once in the constructor and never replaced. After close(), a later
	 * getReadableDatabase or getWritableDatabase call on the same helper reopens the database, so
	 * the read methods keep working after close().
	 */
	SQLiteOpenHelper dbhelper;

	/**
	 * Stays null until open() runs. Every insert overload and deleteTeacher use this field, so
	 * calling them before open() throws a NullPointerException; in deleteTeacher that exception is
	 * caught. close() does not reset the field, so it can still point at a closed handle.
	 */
	SQLiteDatabase database;

	/**
	 * Read only once, to build the helper in the constructor; no other method uses it.
	 */
	Context context;

	/**
	 * Building an SQLiteOpenHelper does not open or create the database file. That happens on the
	 * first getWritableDatabase or getReadableDatabase call, so the constructor itself does no
	 * disk work.
	 */
	public DBManager(Context ctx) {
		this.context = ctx;
		dbhelper = new DBHelper(context);
	}

	/**
	 * Must be called before any insert. getWritableDatabase may create or upgrade the database
	 * through the helper's callbacks, so the first call can be slow and can throw if the file
	 * cannot be opened for writing.
	 */
	public void open() {
		Log.i("DB", "Database opend !");
		database = dbhelper.getWritableDatabase();
	}

	/**
	 * Closes the database the helper opened. The database field still refers to that handle, so an
	 * insert after close() needs a fresh open() first.
	 */
	public void close() {
		Log.i("DB", "Database closed !");
		dbhelper.close();
	}

	/**
	 * ContentValues are keyed by column name, so the order of the puts does not decide where a
	 * value lands. The thirteen values are written to table_main. SQLiteDatabase.insert returns -1
	 * instead of throwing when a row cannot be written, and every insert overload here passes that
	 * value straight to setId, so a caller can test getId() for -1.
	 */
	public MainDataSource insert(MainDataSource mainDataSource) {
		ContentValues values = new ContentValues();
		values.put("div_name", mainDataSource.getDiv_name());
		values.put("dis_name", mainDataSource.getDis_name());
		values.put("thana_name", mainDataSource.getThana_name());
		values.put("user_id", mainDataSource.getuser_id());
		values.put("union_name", mainDataSource.getUnion_name());
		values.put("school_name", mainDataSource.getSchool_name());
		values.put("ins_name", mainDataSource.getIns_name());
		values.put("ins_desig", mainDataSource.getIns_desig());
		values.put("head_tea_name", mainDataSource.getHead_tea_name());
		values.put("mobile", mainDataSource.getMobile());
		values.put("join_date", mainDataSource.getJoin_date());
		values.put("latitude", mainDataSource.getLatitude());
		values.put("longitude", mainDataSource.getLongitude());

		long insertId = database.insert("table_main", null,values);

		// The model is changed in place and then returned, so the caller's reference and the
		// return value are the same object. The same holds for every insert overload in this
		// class.
		mainDataSource.setId(insertId);

		return mainDataSource;
	}

	/**
	 * getAllFour later reads positions 1 to 5 back into grad, gradYear, shift, school_id and
	 * create_by, in that order.
	 */
	public FourDataSource insert(FourDataSource fourDataSource) {
		ContentValues values = new ContentValues();
		values.put("grad", fourDataSource.getGrad());
		values.put("gradYear", fourDataSource.getGradYear());
		values.put("shift", fourDataSource.getShift());
		values.put("school_id", fourDataSource.getSchool_id());
		values.put("create_by", fourDataSource.getCreate_by());

		long insertId = database.insert("table_four", null,values);

		fourDataSource.setId(insertId);

		return fourDataSource;
	}
	/**
	 * The getter getParateacherNum feeds the column parateaNum. getAllFive reads positions 1 to 10
	 * back through the setters in the same sequence as these puts.
	 */
	public FiveDataSource insert(FiveDataSource fiveDataSource) {
		ContentValues values = new ContentValues();
		values.put("teacherNum", fiveDataSource.getTeacherNum());
		values.put("workNum", fiveDataSource.getWorkNum());
		values.put("presentNum", fiveDataSource.getPresentNum());
		values.put("parateaNum", fiveDataSource.getParateacherNum());
		values.put("absentName", fiveDataSource.getAbsentName());
		values.put("reason", fiveDataSource.getReason());
		values.put("addedNum", fiveDataSource.getAddedNum());
		values.put("comment", fiveDataSource.getComment());
		values.put("school_id", fiveDataSource.getSchool_id());
		values.put("create_by", fiveDataSource.getCreate_by());

		long insertId = database.insert("table_five", null,values);

		fiveDataSource.setId(insertId);

		return fiveDataSource;
	}

	/**
	 * Ten yes/no style values plus school and creator. getAllSix reads the ten flags back with
	 * getInt, so any stored text that is not a number comes back as 0 under SQLite's conversion
	 * rules.
	 */
	public SixDataSource insert(SixDataSource sixDataSource) {
		ContentValues values = new ContentValues();
		values.put("isCS", sixDataSource.getIsCS());
		values.put("isToilet", sixDataSource.getIsToilet());
		values.put("isWater", sixDataSource.getIsWater());
		values.put("isMoni", sixDataSource.getIsMoni());
		values.put("isMoniUp", sixDataSource.getIsMoniUp());
		values.put("isSATree", sixDataSource.getIsSATree());
		values.put("isDressC", sixDataSource.getIsDressC());
		values.put("isTeaRomClean", sixDataSource.getIsTeaRomClean());
		values.put("isClsRomClen", sixDataSource.getIsClsRomClen());
		values.put("isStuUnifrm", sixDataSource.getIsStuUnifrm());
		values.put("school_id", sixDataSource.getSchool_id());
		values.put("create_by", sixDataSource.getCreate_by());


		long insertId = database.insert("table_six", null,values);

		sixDataSource.setId(insertId);

		return sixDataSource;
	}
	/**
	 * Each call adds one class row, so recording several classes takes several calls. getAllSeven
	 * returns at most the nine newest rows across all calls.
	 */
	public SevenDataSource insert(SevenDataSource sevenDataSource) {
		ContentValues values = new ContentValues();

		values.put("class_name", sevenDataSource.getClass_name());
		values.put("add_boy", sevenDataSource.getAdd_boy());
		values.put("add_girl", sevenDataSource.getAdd_girl());
		values.put("pre_boy", sevenDataSource.getPre_boy());
		values.put("pre_girl", sevenDataSource.getPre_girl());
		values.put("school_id", sevenDataSource.getSchool_id());
		values.put("create_by", sevenDataSource.getCreate_by());

		long insertId = database.insert("table_seven", null,values);

		sevenDataSource.setId(insertId);

		return sevenDataSource;
	}

	/**
	 * Unlike most overloads, this one writes no create_by. The getter getNotHOviReason feeds the
	 * column notVisitReason, which getAllEight reads from position 4.
	 */
	public EightDataSource insert(EightDataSource eightDataSource) {
		ContentValues values = new ContentValues();

		values.put("homVistNum", eightDataSource.getHomVistNum());
		values.put("notVisitTea", eightDataSource.getNotVisitTea());
		values.put("school_id", eightDataSource.getSchool_id());
		values.put("notVisitReason", eightDataSource.getNotHOviReason());

		long insertId = database.insert("table_eight", null,values);

		eightDataSource.setId(insertId);

		return eightDataSource;
	}

	/**
	 * The lesson column takes gettitle(). getAllNine reads className and sub back with getInt, and
	 * most of the rating fields also come back through getInt. Values saved as non-numeric text
	 * therefore read back as 0.
	 */
	public NineDataSource insert(NineDataSource nineDataSource) {
		ContentValues values = new ContentValues();

		values.put("teaName", nineDataSource.getTeaName());
		values.put("className", nineDataSource.getClassName());
		values.put("sub", nineDataSource.getSub());
		values.put("lesson", nineDataSource.gettitle());
		values.put("teaPreparation", nineDataSource.getTeaPreparation());
		values.put("lpFollow", nineDataSource.getLpFollow());
		values.put("equipUse", nineDataSource.getEquipUse());
		values.put("actionStu", nineDataSource.getActionStu());
		values.put("lessonOpu", nineDataSource.getLessonOpu());
		values.put("classStuAtend", nineDataSource.getClassStuAtend());
		values.put("feedBack", nineDataSource.getFeedBack());
		values.put("teaActivity", nineDataSource.getTeaActivity());
		values.put("teaStuRelation", nineDataSource.getTeaStuRelation());
		values.put("spacial", nineDataSource.getSpacial());
		values.put("school_id", nineDataSource.getSchool_id());
		values.put("create_by", nineDataSource.getCreate_by());

		long insertId = database.insert("table_nine", null,values);

		nineDataSource.setId(insertId);

		return nineDataSource;
	}

	/**
	 * Same column names as insert(NineDataSource), but written to table_nine_kha, with the lesson
	 * taken from getTitlekha(). The two tables are read by separate methods and counted
	 * separately, so a row in one does not affect isNineEmpty or isNineKhaEmpty for the other.
	 */
	public NineDataSourceKha insert(NineDataSourceKha nineDataSourceKha) {
		ContentValues values = new ContentValues();

		values.put("teaName", nineDataSourceKha.getTeaName());
		values.put("className", nineDataSourceKha.getClassName());
		values.put("sub", nineDataSourceKha.getSub());
		values.put("lesson", nineDataSourceKha.getTitlekha());
		values.put("teaPreparation", nineDataSourceKha.getTeaPreparation());
		values.put("lpFollow", nineDataSourceKha.getLpFollow());
		values.put("equipUse", nineDataSourceKha.getEquipUse());
		values.put("actionStu", nineDataSourceKha.getActionStu());
		values.put("lessonOpu", nineDataSourceKha.getLessonOpu());
		values.put("classStuAtend", nineDataSourceKha.getClassStuAtend());
		values.put("feedBack", nineDataSourceKha.getFeedBack());
		values.put("teaActivity", nineDataSourceKha.getTeaActivity());
		values.put("teaStuRelation", nineDataSourceKha.getTeaStuRelation());
		values.put("spacial", nineDataSourceKha.getSpacial());
		values.put("school_id", nineDataSourceKha.getSchool_id());
		values.put("create_by", nineDataSourceKha.getCreate_by());

		long insertId = database.insert("table_nine_kha", null,values);

		nineDataSourceKha.setId(insertId);

		return nineDataSourceKha;
	}


	/**
	 * getAllTen returns only the three newest rows. A fourth save keeps the oldest row in the
	 * table but drops it from that result.
	 */
	public TenDataSource insert(TenDataSource tenDataSource) {
		ContentValues values = new ContentValues();

		values.put("year_result", tenDataSource.getYear_result());
		values.put("add_stu", tenDataSource.getAdd_stu());
		values.put("dr_stu", tenDataSource.getDr_stu());
		values.put("ad_stu", tenDataSource.getAd_stu());
		values.put("pass_num", tenDataSource.getPass_num());
		values.put("scholership", tenDataSource.getScholership());
		values.put("general", tenDataSource.getGeneral());
		values.put("ten_comment", tenDataSource.getTen_comment());
		values.put("school_id", tenDataSource.getSchool_id());
		values.put("create_by", tenDataSource.getCreate_by());

		long insertId = database.insert("table_ten", null, values);

		tenDataSource.setId(insertId);

		return tenDataSource;
	}

	/**
	 * Five flags plus school and creator. getAllEleven reads the flags back with getInt from
	 * positions 1 to 5.
	 */
	public ElevenDataSource insert(ElevenDataSource elevenDataSource) {
		ContentValues values = new ContentValues();

		values.put("isPlan", elevenDataSource.getIsPlan());
		values.put("isRoutine", elevenDataSource.getIsRoutine());
		values.put("isClassWell", elevenDataSource.getIsClassWell());
		values.put("isWallMap", elevenDataSource.getIsWallMap());
		values.put("isSRM", elevenDataSource.getIsSRM());
		values.put("school_id", elevenDataSource.getSchool_id());
		values.put("create_by", elevenDataSource.getCreate_by());

		long insertId = database.insert("table_eleven", null,values);

		elevenDataSource.setId(insertId);

		return elevenDataSource;
	}

	/**
	 * getAllTwelve reads the first five values back with getInt and the three money values (mony,
	 * monySpend, hostMony) as strings, so amounts keep whatever text form the getters supplied.
	 */
	public TwelveDataSource insert(TwelveDataSource twelveDataSource) {
		ContentValues values = new ContentValues();

		values.put("plan", twelveDataSource.getPlan());
		values.put("voucher", twelveDataSource.getVoucher());
		values.put("voucherEue", twelveDataSource.getVoucherEue());
		values.put("monyAccount", twelveDataSource.getMonyAccount());
		values.put("president", twelveDataSource.getPresident());
		values.put("mony", twelveDataSource.getMony());
		values.put("monySpend", twelveDataSource.getMonySpend());
		values.put("hostMony", twelveDataSource.getHostMony());
		values.put("school_id", twelveDataSource.getSchool_id());
		values.put("create_by", twelveDataSource.getCreate_by());

		long insertId = database.insert("table_twelve", null,values);

		twelveDataSource.setId(insertId);

		return twelveDataSource;
	}

	/**
	 * Twenty-seven values. create_by is put before school_id here, while getAllThirteen assigns
	 * position 20 to school_id and 21 to create_by.
	 */
	public ThirteenDataSource insert(ThirteenDataSource thirteenDataSource) {
		ContentValues values = new ContentValues();

		values.put("numSMC", thirteenDataSource.getNumSMC());
		values.put("presentAva", thirteenDataSource.getPresentAva());
		values.put("decession", thirteenDataSource.getDecession());
		values.put("numUnimplement", thirteenDataSource.getNumUnimplement());
		values.put("numPTE", thirteenDataSource.getNumPTE());
		values.put("pteAva", thirteenDataSource.getPteAva());
		values.put("lastTwo", thirteenDataSource.getLastTwo());
		values.put("numImplement", thirteenDataSource.getNumImplement());
		values.put("mother", thirteenDataSource.getMother());
		values.put("sports", thirteenDataSource.getSports());
		values.put("culture", thirteenDataSource.getCulture());
		values.put("arts", thirteenDataSource.getArts());
		values.put("sportscomm", thirteenDataSource.getSportscomment());
		values.put("litculcomm", thirteenDataSource.getLiteraturecomment());
		values.put("build", thirteenDataSource.getBuild());
		values.put("rebuild", thirteenDataSource.getRebuild());
		values.put("reOne", thirteenDataSource.getReOne());
		values.put("reTwo", thirteenDataSource.getReTwo());
		values.put("equip", thirteenDataSource.getEquip());
		values.put("create_by", thirteenDataSource.getCreate_by());
		values.put("school_id", thirteenDataSource.getSchool_id());


		// Some keys differ from their getter names: getRbMother feeds rbMother1 and getGardian
		// feeds rgGardian. Every key must match an existing column exactly; an unknown column
		// makes insert log the error and return -1, which then becomes this object's id.
		values.put("motherDayStr", thirteenDataSource.getMotherDayStr());
		values.put("GurdianStr", thirteenDataSource.getGurdianStr());
		values.put("rbMother1", thirteenDataSource.getRbMother());
		values.put("rgGardian", thirteenDataSource.getGardian());

		values.put("NumGurdianSeminar", thirteenDataSource.getNumGurdianSeminar());

		values.put("NumYearMotherSeminar", thirteenDataSource.getNumYearMotherSeminar());

		long insertId = database.insert("table_thirteen", null,values);

		thirteenDataSource.setId(insertId);

		return  thirteenDataSource;
	}

	/**
	 * The last three puts store getReason under reasonother, getCauseAdviceNotImplemented under
	 * CauseAdviceNotImplementedother and getPreSuggestNotImplemented under comment. getAllFourteen
	 * reads positions 9, 10 and 11 into PreSuggestNotImplemented, Reason and
	 * CauseAdviceNotImplemented, so which value each setter receives depends on the table's column
	 * order, not on these puts.
	 */
	public FourteenDataSource insert(FourteenDataSource fourteenDataSource) {
		ContentValues values = new ContentValues();

		values.put("preName", fourteenDataSource.getPreName());
		values.put("designation", fourteenDataSource.getDesignation());
		values.put("visited_date", fourteenDataSource.getVisitedDate());
		values.put("preSugg", fourteenDataSource.getPreSugg());
		values.put("preReg", fourteenDataSource.getPreReg());
		values.put("suggNum", fourteenDataSource.getSuggNum());
		values.put("school_id", fourteenDataSource.getSchool_id());
		values.put("create_by", fourteenDataSource.getCreate_by());
		values.put("reasonother", fourteenDataSource.getReason());
		values.put("CauseAdviceNotImplementedother", fourteenDataSource.getCauseAdviceNotImplemented());
		values.put("comment", fourteenDataSource.getPreSuggestNotImplemented());
		long insertId = database.insert("table_fourteen", null,values);

		fourteenDataSource.setId(insertId);

		return  fourteenDataSource;




	}

	/**
	 * getAllFifteen assigns position 7 to create_by and 8 to school_id, the reverse of the put
	 * order here. The column order alone decides which stored value each of those setters
	 * receives.
	 */
	public FifteenDataSource insert(FifteenDataSource fifteenDataSource) {
		ContentValues values = new ContentValues();

		values.put("know", fifteenDataSource.getKnow());
		values.put("skill", fifteenDataSource.getSkill());
		values.put("attitude", fifteenDataSource.getAttitude());
		values.put("work_activity", fifteenDataSource.getWorkacti());
		values.put("schoolGrad", fifteenDataSource.getSchoolGrad());
		values.put("comment", fifteenDataSource.getComment());
		values.put("school_id", fifteenDataSource.getSchool_id());
		values.put("create_by", fifteenDataSource.getCreate_by());
		values.put("optional_cmnt", fifteenDataSource.getOptionalCommnt());

		long insertId = database.insert("table_fifteen", null,values);

		fifteenDataSource.setId(insertId);

		return  fifteenDataSource;
	}


	// The school id is stored in row_id
	public ThanaDataSync insert(ThanaDataSync thanaDataSync) {
		// Each row ties a school id to a unionId and a clusterId. getSchool later filters on
		// unionId and returns row_id paired with thana_name, so the value from getThanaName is
		// what is shown next to each school id.
		ContentValues values = new ContentValues();
		values.put("unionId", thanaDataSync.getUnionId());
		values.put("clusterId", thanaDataSync.getClusterId());
		values.put("row_id", thanaDataSync.getSchoolId());
		values.put("thana_name", thanaDataSync.getThanaName());

		long insertId = database.insert("thana_sync", null, values);

		thanaDataSync.setId(insertId);

		return	thanaDataSync;

	}
	/**
	 * Only two columns are written, with no school or creator. getAllSuggestion reads positions 1
	 * and 2 back into suggestion and comment.
	 */
	public VisitorSuggestion insert(VisitorSuggestion visitorSuggestion) {
		ContentValues values = new ContentValues();
		values.put("suggestion",visitorSuggestion.getSuggestion());
		values.put("comment",visitorSuggestion.getComment());

		long insertId = database.insert("table_suggestion", null, values);

		visitorSuggestion.setId(insertId);

		return  visitorSuggestion;
	}

	/**
	 * The school_id column takes getId(), and setId then overwrites that id with the new row id.
	 * For example, an object with id 42 stored as row 7 ends with id 7, while the row keeps
	 * school_id 42. Read school_id from the table, not from the returned object.
	 */
	public UnionSchoolSync insert(UnionSchoolSync unionSchoolSync) {
		ContentValues values = new ContentValues();
		values.put("school_id", unionSchoolSync.getId());
		values.put("school_name", unionSchoolSync.getSchoolName());

		long insertId = database.insert("uschool_sync", null, values);

		unionSchoolSync.setId(insertId);

		return  unionSchoolSync;
	}

	// Sync table of unions
	public UnionDataSync insert(UnionDataSync unionDataSync) {
		// getUnion reads positions 1 and 2 of each row into a Union. No method in this class
		// filters union_sync, so every stored union is always returned.
		ContentValues values = new ContentValues();
		values.put("unionId", unionDataSync.getUnionId());
		values.put("unionName", unionDataSync.getUnionName());

		long insertId = database.insert("union_sync", null, values);

		unionDataSync.setId(insertId);
		return	unionDataSync;

	}
	/**
	 * One row holds the division, district and thana names with their ids. getDivision,
	 * getDistrict and getThana each read only the newest other_sync row, so inserting again
	 * changes what they return while older rows stay in the table until deleteSyncTbl.
	 */
	public TopDataSync insert(TopDataSync topDataSync) {
		ContentValues values = new ContentValues();
		values.put("div_name", topDataSync.getDivName());
		values.put("div_id", topDataSync.getDivId());
		values.put("dis_name", topDataSync.getDisName());
		values.put("dis_id", topDataSync.getDisId());
		values.put("thana_name", topDataSync.getThaName());
		values.put("thana_id", topDataSync.getThaId());

		long insertId = database.insert("other_sync", null, values);

		topDataSync.setId(insertId);

		return topDataSync;
	}

	/**
	 * One row per class of a school. getBoysGirlsNumber selects these rows by school_id and maps
	 * positions 1 to 5 without regard to this put order.
	 */
	public StuDataSource insert(StuDataSource stuDataSource) {
		ContentValues values = new ContentValues();
		values.put("school_id", stuDataSource.getSchoolId());
		values.put("class_id", stuDataSource.getClassId());
		values.put("class_name", stuDataSource.getClassName());
		values.put("total_boys", stuDataSource.getBoysTotal());
		values.put("total_girls", stuDataSource.getGirlsTotal());

		long insertId = database.insert("student_sync", null, values);

		stuDataSource.setId(insertId);

		return  stuDataSource;
	}

	/**
	 * school_code is the key used by deleteTeacher and getSyncSchoolTeacher to pick one school's
	 * teachers out of this shared table.
	 */
	public TeacherDataSync insert(TeacherDataSync teacherDataSync) {
		ContentValues values = new ContentValues();
		values.put("teacher_name", teacherDataSync.getTeacherName());
		values.put("faculty_id", teacherDataSync.getFacultyId());
		values.put("school_code", teacherDataSync.getschool_code());

		long insertId = database.insert("teacher_sync", null, values);

		teacherDataSync.setId(insertId);

		return	teacherDataSync;
	}

	/**
	 * Removes every teacher_sync row whose school_code equals the argument and leaves other
	 * schools' teachers. The code is bound through the ? placeholder, so it is matched as a value
	 * rather than as SQL text. Any exception, including the one thrown when open() has not run, is
	 * caught and dropped, so the caller cannot tell whether anything was deleted.
	 */
	public void deleteTeacher(String school_code_teacher) {

		try {
			String DeleteData = "teacher_sync";

			database.delete(DeleteData, "school_code=?", new String[]{school_code_teacher});

		} catch (Exception e) {

		}
	}


	/**
	 * The key column receives getId() as it was before the insert, and setId then replaces the id
	 * with the new row id. After the call the object's id and its stored key can therefore differ.
	 */
	public StartTimeEndTime insert(StartTimeEndTime startTimeEndTime) {
		ContentValues values = new ContentValues();

		values.put("key", startTimeEndTime.getId());
		values.put("starttime", startTimeEndTime.getStartTime());
		values.put("endtime", startTimeEndTime.getEndTime());


		long insertId = database.insert("SartTimeEndTime", null,values);

		startTimeEndTime.setId(insertId);

		return  startTimeEndTime;
	}

	/**
	 * Returns every row with no ORDER BY, so rows come in whatever order SQLite scans them. Only
	 * positions 1 and 2 are copied into start and end time; the stored key and row id are not set
	 * on the results.
	 */
	public List<StartTimeEndTime> getAllStartAndTime(){

		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		List<StartTimeEndTime> thanlist = new ArrayList<StartTimeEndTime>();

		String selectedQuery = "SELECT * FROM " +"SartTimeEndTime";

		Cursor cursor = db.rawQuery(selectedQuery, null);

		// For an empty table moveToFirst returns false and the empty list is returned. Otherwise
		// the do-while visits each row exactly once, starting with the first. The same pattern is
		// used by every list reader below.
		if (cursor != null && cursor.moveToFirst()) {

			do {

				StartTimeEndTime obj = new StartTimeEndTime();

				obj.setStartTime(cursor.getString(1));
				obj.setEndTime(cursor.getString(2));

				thanlist.add(obj);

			} while (cursor.moveToNext());

		}
		cursor.close();
		return thanlist;
	}


	/**
	 * Returns the teachers of all schools without filtering. Each Teacher is built from positions
	 * 1 and 2. getSyncSchoolTeacher is the per-school variant and keeps only position 1.
	 */
	public List<Teacher> getAllTeachers(){

		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		List<Teacher> teacherList = new ArrayList<Teacher>();

		String selectedQuery = "SELECT * FROM " + "teacher_sync";

		Cursor cursor = db.rawQuery(selectedQuery, null);

		if (cursor != null && cursor.moveToFirst()) {

			do {

				Teacher teacher = new Teacher(cursor.getString(1), cursor.getString(2));

				teacherList.add(teacher);

			} while (cursor.moveToNext());

		}
		cursor.close();
		return teacherList;
	}

	/**
	 * Reads every union_sync row, positions 1 and 2 per Union, with no limit or ordering. An empty
	 * table gives an empty list.
	 */
	public List<Union> getUnion(){
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		List<Union> unionList = new ArrayList<Union>();

		String selectedQuery = "SELECT * FROM " + "union_sync";

		Cursor cursor = db.rawQuery(selectedQuery, null);

		if (cursor != null && cursor.moveToFirst()) {

			do {
				Union union = new Union(cursor.getString(1),cursor.getString(2));

				unionList.add(union);

			} while (cursor.moveToNext());

		}

		cursor.close();
		return  unionList;

	}

	/**
	 * The argument is matched against school_id, so this returns every student_sync row of one
	 * school, typically one per class. Positions 1 to 5 go to classId, schoolId, className and the
	 * boys and girls totals in that order, independent of the put order in insert(StuDataSource).
	 */
	public List<StuDataSource> getBoysGirlsNumber(String classname){
		SQLiteDatabase db= this.dbhelper.getReadableDatabase();

		List<StuDataSource> sourceList = new ArrayList<StuDataSource>();

		String selectedQuery = "SELECT * FROM " + "student_sync" + " WHERE school_id = ?;";

		Cursor  cursor = db.rawQuery(selectedQuery, new String[] {classname});

		if (cursor != null && cursor.moveToFirst()) {

			do {

				StuDataSource stuDataSource = new StuDataSource();

				stuDataSource.setClassId(cursor.getString(1));

				stuDataSource.setSchoolId(cursor.getString(2));

				stuDataSource.setClassName(cursor.getString(3));

				stuDataSource.setBoysTotal(cursor.getString(4));

				stuDataSource.setGirlsTotal(cursor.getString(5));

				sourceList.add(stuDataSource);

			} while (cursor.moveToNext());

		}
		cursor.close();
		return sourceList;
	}


    /**
     * Only two columns are selected, so positions 0 and 1 here mean row_id (the stored school id)
     * and thana_name, not the table's full column order. The argument is compared with unionId.
     * Example: rows (row_id 101, unionId 7) and (102, 7) give two School objects for argument 7,
     * while argument 8 gives an empty list.
     */
    public List<School> getSchool(String union_name) {

		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		List<School> schoolList = new ArrayList<School>();


		String selectedQuery = "SELECT row_id, thana_name FROM " + "thana_sync" + " WHERE unionId = ?;";

		Cursor  cursor = db.rawQuery(selectedQuery, new String[] {union_name});

		if (cursor != null && cursor.moveToFirst()) {

			do {

				School school = new School(cursor.getString(0), cursor.getString(1));

				schoolList.add(school);

			} while (cursor.moveToNext());

		}

		cursor.close();
		return schoolList;

	}

	/**
	 * Reads only the newest other_sync row, so the list holds zero or one element. The Division
	 * constructor receives position 2 as its first argument and position 1 as its second.
	 */
	public List<Division> getDivision(){
		Division division = null;

		ContentValues values = new ContentValues();

		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		List<Division> divisionList = new ArrayList<Division>();

		String selectedQuery = "SELECT * FROM " + "other_sync" + " order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectedQuery, null);

		if (cursor.moveToFirst()) {

			do {

				division = new Division(cursor.getString(2), cursor.getString(1));

				divisionList.add(division);

			} while (cursor.moveToNext());

		}

		cursor.close();
		return divisionList;

	}

	/**
	 * Same newest-row read of other_sync as getDivision. It passes position 4 then position 3 to
	 * the Districts constructor, so at most one district is ever returned.
	 */
	public List<Districts> getDistrict() {

		Districts districts = null;

		ContentValues values = new ContentValues();

		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		List<Districts> districtsList = new ArrayList<Districts>();

		String selectedQuery = "SELECT * FROM " + "other_sync" + " order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectedQuery, null);

		if (cursor.moveToFirst()) {

			do {

				districts = new Districts(cursor.getString(4), cursor.getString(3));

				districtsList.add(districts);

			} while (cursor.moveToNext());

		}

		cursor.close();
		return  districtsList;
	}

	/**
	 * Same newest-row read of other_sync as getDivision. It passes position 6 then position 5 to
	 * the Thana constructor, so at most one thana is ever returned.
	 */
	public List<Thana> getThana() {
		Thana thana = null;

		ContentValues values = new ContentValues();

		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		List<Thana> thanaList = new ArrayList<Thana>();

		String selectedQuery = "SELECT * FROM " + "other_sync" + " order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectedQuery, null);

		if (cursor.moveToFirst()) {
			do {

				thana = new Thana(cursor.getString(6), cursor.getString(5));

				thanaList.add(thana);

			} while (cursor.moveToNext());

		}

		cursor.close();
		return thanaList;
	}


	/**
	 * Returns at most one element: the table_main row with the highest ROWID, which for ordinary
	 * inserts is the last one saved. Positions 1 to 11 fill the fields in the same sequence as the
	 * puts in insert(MainDataSource). Latitude and longitude come from 13 and 14, and position 12
	 * is not read.
	 */
	public List<MainDataSource> getAllMain(){
		ArrayList<MainDataSource> list = new ArrayList<MainDataSource>();

		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT * FROM "+ "table_main" +" order by ROWID DESC limit 1" ;

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				MainDataSource mainDataSource = new MainDataSource();
				mainDataSource.setDiv_name(cursor.getString(1));
				mainDataSource.setDis_name(cursor.getString(2));
				mainDataSource.setThana_name(cursor.getString(3));
				mainDataSource.setuser_id(cursor.getString(4));
				mainDataSource.setUnion_name(cursor.getString(5));
				mainDataSource.setSchool_name(cursor.getString(6));
				mainDataSource.setIns_name(cursor.getString(7));
				mainDataSource.setIns_desig(cursor.getString(8));
				mainDataSource.setHead_tea_name(cursor.getString(9));
				mainDataSource.setMobile(cursor.getString(10));
				mainDataSource.setJoin_date(cursor.getString(11));
				mainDataSource.setLatitude(cursor.getString(13));
				mainDataSource.setLongitude(cursor.getString(14));

				list.add(mainDataSource);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return list;

	}

	/**
	 * Empty list when table_four has no rows, otherwise exactly one element built from the newest
	 * row.
	 */
	public List<FourDataSource> getAllFour() {
		ArrayList<FourDataSource> fourlist = new ArrayList<FourDataSource>();
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT * FROM "+ "table_four" +" order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				FourDataSource fourDataSource = new FourDataSource();
				fourDataSource.setGrad(cursor.getString(1));
				fourDataSource.setGradYear(cursor.getString(2));
				fourDataSource.setShift(cursor.getString(3));
				fourDataSource.setSchool_id(cursor.getString(4));
				fourDataSource.setCreate_by(cursor.getString(5));

				fourlist.add(fourDataSource);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return fourlist;
	}

	/**
	 * Only the newest table_five row is returned. Older saves stay in the table until deleteAll
	 * but are never read back here.
	 */
	public List<FiveDataSource> getAllFive() {
		ArrayList<FiveDataSource> fivelist = new ArrayList<FiveDataSource>();
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT * FROM "+ "table_five" +" order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				FiveDataSource fiveDataSource = new FiveDataSource();
				fiveDataSource.setTeacherNum(cursor.getString(1));
				fiveDataSource.setWorkNum(cursor.getString(2));
				fiveDataSource.setPresentNum(cursor.getString(3));
				fiveDataSource.setParateacherNum(cursor.getString(4));
				fiveDataSource.setAbsentName(cursor.getString(5));
				fiveDataSource.setReason(cursor.getString(6));
				fiveDataSource.setAddedNum(cursor.getString(7));
				fiveDataSource.setComment(cursor.getString(8));
				fiveDataSource.setSchool_id(cursor.getString(9));
				fiveDataSource.setCreate_by(cursor.getString(10));

				fivelist.add(fiveDataSource);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return fivelist;
	}

	/**
	 * Flags come back through getInt while school_id and create_by stay strings. A NULL flag reads
	 * as 0 under Cursor.getInt.
	 */
	public List<SixDataSource> getAllSix() {
		ArrayList<SixDataSource> sixlist = new ArrayList<SixDataSource>();
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT * FROM "+ "table_six" +" order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				SixDataSource sixDataSource = new SixDataSource();
				sixDataSource.setIsCS(cursor.getInt(1));
				sixDataSource.setIsToilet(cursor.getInt(2));
				sixDataSource.setIsWater(cursor.getInt(3));
				sixDataSource.setIsMoni(cursor.getInt(4));
				sixDataSource.setIsMoniUp(cursor.getInt(5));
				sixDataSource.setIsSATree(cursor.getInt(6));
				sixDataSource.setIsDressC(cursor.getInt(7));
				sixDataSource.setIsTeaRomClean(cursor.getInt(8));
				sixDataSource.setIsClsRomClen(cursor.getInt(9));
				sixDataSource.setIsStuUnifrm(cursor.getInt(10));
				sixDataSource.setSchool_id(cursor.getString(11));
				sixDataSource.setCreate_by(cursor.getString(12));

				sixlist.add(sixDataSource);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return sixlist;
	}

	/**
	 * The only section reader with a limit of nine. With rows at ROWID 1 to 12, it returns 12 down
	 * to 4, newest first, so a caller that expects one entry per class gets up to nine classes
	 * from the latest saves.
	 */
	public List<SevenDataSource> getAllSeven() {
		ArrayList<SevenDataSource> sevenlist = new ArrayList<SevenDataSource>();
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT * FROM "+ "table_seven" +" order by ROWID DESC limit 9";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				SevenDataSource sevenDataSource = new SevenDataSource();

				sevenDataSource.setClass_name(cursor.getString(1));
				sevenDataSource.setAdd_boy(cursor.getString(2));
				sevenDataSource.setAdd_girl(cursor.getString(3));
				sevenDataSource.setPre_boy(cursor.getString(4));
				sevenDataSource.setPre_girl(cursor.getString(5));
				sevenDataSource.setSchool_id(cursor.getString(6));
				sevenDataSource.setCreate_by(cursor.getString(7));

				sevenlist.add(sevenDataSource);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return sevenlist;
	}

	/**
	 * Reads four positions and no create_by, matching the four columns written by
	 * insert(EightDataSource).
	 */
	public List<EightDataSource> getAllEight() {
		ArrayList<EightDataSource> eightlist = new ArrayList<EightDataSource>();
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT * FROM "+ "table_eight" +" order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				EightDataSource eightDataSource = new EightDataSource();

				eightDataSource.setHomVistNum(cursor.getString(1));
				eightDataSource.setNotVisitTea(cursor.getString(2));
				eightDataSource.setSchool_id(cursor.getString(3));
				eightDataSource.setNotHOviReason(cursor.getString(4));

				eightlist.add(eightDataSource);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return eightlist;
	}

	/**
	 * At most one element, the newest suggestion. An empty table_suggestion gives an empty list,
	 * which isSuggestionEmpty also reports.
	 */
	public List<VisitorSuggestion> getAllSuggestion() {

		ArrayList<VisitorSuggestion> suggestionlist = new ArrayList<VisitorSuggestion>();
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT * FROM "+ "table_suggestion" +" order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				VisitorSuggestion visitorSuggestion = new VisitorSuggestion();
				visitorSuggestion.setSuggestion(cursor.getString(1));
				visitorSuggestion.setComment(cursor.getString(2));

				suggestionlist.add(visitorSuggestion);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return suggestionlist;
	}

	/**
	 * className and sub come back as ints through getInt even though the lesson title at position
	 * 4 is a string. Position 15 goes to create_by and 16 to school_id, the reverse of the put
	 * order in insert(NineDataSource).
	 */
	public List<NineDataSource> getAllNine() {
		ArrayList<NineDataSource> ninelist = new ArrayList<NineDataSource>();
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT * FROM "+ "table_nine" +" order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				NineDataSource nineDataSource = new NineDataSource();

				nineDataSource.setTeaName(cursor.getString(1));
				nineDataSource.setClassName(cursor.getInt(2));
				nineDataSource.setSub(cursor.getInt(3));
				nineDataSource.settitle(cursor.getString(4));
				nineDataSource.setTeaPreparation(cursor.getInt(5));
				nineDataSource.setLpFollow(cursor.getInt(6));
				nineDataSource.setEquipUse(cursor.getInt(7));
				nineDataSource.setActionStu(cursor.getInt(8));
				nineDataSource.setLessonOpu(cursor.getInt(9));
				nineDataSource.setClassStuAtend(cursor.getInt(10));
				nineDataSource.setFeedBack(cursor.getInt(11));
				nineDataSource.setTeaActivity(cursor.getInt(12));
				nineDataSource.setTeaStuRelation(cursor.getInt(13));
				nineDataSource.setSpacial(cursor.getInt(14));
				nineDataSource.setCreate_by(cursor.getString(15));
				nineDataSource.setSchool_id(cursor.getString(16));

				ninelist.add(nineDataSource);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return ninelist;
	}

	/**
	 * Same position mapping as getAllNine, applied to table_nine_kha, with position 4 going to
	 * setTitlekha.
	 */
	public List<NineDataSourceKha> getAllNineKha() {
		ArrayList<NineDataSourceKha> ninelist = new ArrayList<NineDataSourceKha>();
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT * FROM "+ "table_nine_kha" +" order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				NineDataSourceKha nineDataSourceKha = new NineDataSourceKha();

				nineDataSourceKha.setTeaName(cursor.getString(1));
				nineDataSourceKha.setClassName(cursor.getInt(2));
				nineDataSourceKha.setSub(cursor.getInt(3));
				nineDataSourceKha.setTitlekha(cursor.getString(4));
				nineDataSourceKha.setTeaPreparation(cursor.getInt(5));
				nineDataSourceKha.setLpFollow(cursor.getInt(6));
				nineDataSourceKha.setEquipUse(cursor.getInt(7));
				nineDataSourceKha.setActionStu(cursor.getInt(8));
				nineDataSourceKha.setLessonOpu(cursor.getInt(9));
				nineDataSourceKha.setClassStuAtend(cursor.getInt(10));
				nineDataSourceKha.setFeedBack(cursor.getInt(11));
				nineDataSourceKha.setTeaActivity(cursor.getInt(12));
				nineDataSourceKha.setTeaStuRelation(cursor.getInt(13));
				nineDataSourceKha.setSpacial(cursor.getInt(14));
				nineDataSourceKha.setCreate_by(cursor.getString(15));
				nineDataSourceKha.setSchool_id(cursor.getString(16));

				ninelist.add(nineDataSourceKha);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return ninelist;
	}

	/**
	 * Returns up to the three newest rows. With rows at ROWID 1 to 5 it yields 5, 4 and 3 in that
	 * order; with two rows it yields both.
	 */
	public List<TenDataSource> getAllTen() {
		ArrayList<TenDataSource> tenlist = new ArrayList<TenDataSource>();
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT * FROM "+ "table_ten" +" order by ROWID DESC limit 3";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				TenDataSource tenDataSource = new TenDataSource();

				tenDataSource.setYear_result(cursor.getString(1));
				tenDataSource.setAdd_stu(cursor.getString(2));
				tenDataSource.setDr_stu(cursor.getString(3));
				tenDataSource.setAd_stu(cursor.getString(4));
				tenDataSource.setPass_num(cursor.getString(5));
				tenDataSource.setScholership(cursor.getString(6));
				tenDataSource.setGeneral(cursor.getString(7));
				tenDataSource.setTen_comment(cursor.getString(8));
				tenDataSource.setSchool_id(cursor.getString(9));
				tenDataSource.setCreate_by(cursor.getString(10));

				tenlist.add(tenDataSource);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return tenlist;
	}

	/**
	 * Newest table_eleven row only. The five flags are read as ints from positions 1 to 5.
	 */
	public List<ElevenDataSource> getAllEleven() {
		ArrayList<ElevenDataSource> elevenlist = new ArrayList<ElevenDataSource>();
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT * FROM "+ "table_eleven" +" order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				ElevenDataSource elevenDataSource = new ElevenDataSource();

				elevenDataSource.setIsPlan(cursor.getInt(1));
				elevenDataSource.setIsRoutine(cursor.getInt(2));
				elevenDataSource.setIsClassWell(cursor.getInt(3));
				elevenDataSource.setIsWallMap(cursor.getInt(4));
				elevenDataSource.setIsSRM(cursor.getInt(5));
				elevenDataSource.setSchool_id(cursor.getString(6));
				elevenDataSource.setCreate_by(cursor.getString(7));

				elevenlist.add(elevenDataSource);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return elevenlist;
	}

	/**
	 * Positions 1 to 5 are read as ints and 6 to 8 as strings, so a money value is returned in the
	 * same text form it was saved in.
	 */
	public List<TwelveDataSource> getAllTwelve() {
		ArrayList<TwelveDataSource> twelvelist = new ArrayList<TwelveDataSource>();
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT * FROM "+ "table_twelve" +" order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				TwelveDataSource twelveDataSource = new TwelveDataSource();

				twelveDataSource.setPlan(cursor.getInt(1));
				twelveDataSource.setVoucher(cursor.getInt(2));
				twelveDataSource.setVoucherEue(cursor.getInt(3));
				twelveDataSource.setMonyAccount(cursor.getInt(4));
				twelveDataSource.setPresident(cursor.getInt(5));
				twelveDataSource.setMony(cursor.getString(6));
				twelveDataSource.setMonySpend(cursor.getString(7));
				twelveDataSource.setHostMony(cursor.getString(8));
				twelveDataSource.setSchool_id(cursor.getString(9));
				twelveDataSource.setCreate_by(cursor.getString(10));

				twelvelist.add(twelveDataSource);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return twelvelist;
	}

	/**
	 * Newest table_thirteen row only, read by position from 1 to 27. Those positions follow
	 * DBHelper's column order, which the put order in insert(ThirteenDataSource) does not control.
	 */
	public List<ThirteenDataSource> getAllThirteen() {
		ArrayList<ThirteenDataSource> thirteenlist = new ArrayList<ThirteenDataSource>();
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT * FROM "+ "table_thirteen" +" order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				ThirteenDataSource thirteenDataSource = new ThirteenDataSource();

				thirteenDataSource.setNumSMC(cursor.getString(1));
				thirteenDataSource.setPresentAva(cursor.getString(2));
				thirteenDataSource.setDecession(cursor.getString(3));
				thirteenDataSource.setNumUnimplement(cursor.getString(4));
				thirteenDataSource.setNumPTE(cursor.getString(5));
				thirteenDataSource.setPteAva(cursor.getString(6));
				thirteenDataSource.setLastTwo(cursor.getString(7));
				thirteenDataSource.setNumImplement(cursor.getString(8));
				// mother (9), arts (12) and build through equip (15 to 19) are read with getInt,
				// while sports and culture at 10 and 11 stay strings. Non-numeric text in an int
				// position reads as 0.
				thirteenDataSource.setMother((cursor.getInt(9)));
				thirteenDataSource.setSports(cursor.getString(10));
				thirteenDataSource.setCulture(cursor.getString(11));
				thirteenDataSource.setArts(cursor.getInt(12));
				thirteenDataSource.setSportscomment(cursor.getString(13));
				thirteenDataSource.setLiteraturecomment(cursor.getString(14));
				thirteenDataSource.setBuild(cursor.getInt(15));
				thirteenDataSource.setRebuild(cursor.getInt(16));
				thirteenDataSource.setReOne(cursor.getInt(17));
				thirteenDataSource.setReTwo(cursor.getInt(18));
				thirteenDataSource.setEquip(cursor.getInt(19));
				thirteenDataSource.setSchool_id(cursor.getString(20));
				thirteenDataSource.setCreate_by(cursor.getString(21));
				thirteenDataSource.setMotherDayStr(cursor.getString(22));
				thirteenDataSource.setGurdianStr(cursor.getString(23));
				thirteenDataSource.setRbMother(cursor.getString(24));
				thirteenDataSource.setGardian(cursor.getString(25));
				thirteenDataSource.setNumGurdianSeminar(cursor.getString(26));
				thirteenDataSource.setNumYearMotherSeminar(cursor.getString(27));
				thirteenlist.add(thirteenDataSource);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return thirteenlist;
	}

	/**
	 * Newest table_fourteen row only. Positions 1 to 8 follow the first eight puts of
	 * insert(FourteenDataSource).
	 */
	public List<FourteenDataSource> getAllFourteen() {
		ArrayList<FourteenDataSource> fourteenlist = new ArrayList<FourteenDataSource>();
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT * FROM "+ "table_fourteen" +" order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				FourteenDataSource fourteenDataSource = new FourteenDataSource();

				fourteenDataSource.setPreName(cursor.getString(1));
				fourteenDataSource.setDesignation(cursor.getString(2));
				fourteenDataSource.setVisitedDate(cursor.getString(3));
				fourteenDataSource.setPreSugg(cursor.getString(4));
				fourteenDataSource.setPreReg(cursor.getString(5));
				fourteenDataSource.setSuggNum(cursor.getString(6));
				fourteenDataSource.setSchool_id(cursor.getString(7));
				fourteenDataSource.setCreate_by(cursor.getString(8));


				// Positions 9 to 11 are assigned by the table's column order. The three setters
				// here take them in a different order from the last three puts in the insert.
				fourteenDataSource.setPreSuggestNotImplemented(cursor.getString(9));
				fourteenDataSource.setReason(cursor.getString(10));
				fourteenDataSource.setCauseAdviceNotImplemented(cursor.getString(11));


				fourteenlist.add(fourteenDataSource);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return fourteenlist;
	}

	/**
	 * Newest table_fifteen row only, with the nine positions mapped in the order the setters below
	 * list them.
	 */
	public List<FifteenDataSource> getAllFifteen() {
		ArrayList<FifteenDataSource> fifteenlist = new ArrayList<FifteenDataSource>();
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT * FROM "+ "table_fifteen" +" order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				FifteenDataSource fifteenDataSource = new FifteenDataSource();

				fifteenDataSource.setKnow(cursor.getString(1));
				fifteenDataSource.setSkill(cursor.getString(2));
				fifteenDataSource.setAttitude(cursor.getString(3));
				fifteenDataSource.setWorkacti(cursor.getString(4));
				fifteenDataSource.setSchoolGrad(cursor.getString(5));
				fifteenDataSource.setComment(cursor.getString(6));
				fifteenDataSource.setCreate_by(cursor.getString(7));
				fifteenDataSource.setSchool_id(cursor.getString(8));
				fifteenDataSource.setOptionalCommnt(cursor.getString(9));
				
				
				fifteenlist.add(fifteenDataSource);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return fifteenlist;
	}

	/**
	 * Newest row of FiftenTeacherAbalityforTwelvebtn only. Positions 1 to 4 go to know, skill,
	 * attitude and workacti, the fields written under knowfiften, skillfiften, attitudefiften and
	 * workactififten. This reader uses getWritableDatabase for its query.
	 */
	public List<FiftenTeacherAbalityforTwelvebtn> getAllFiftenTeacherAbalityforTwelvebtn() {
		ArrayList<FiftenTeacherAbalityforTwelvebtn> fifteenlist = new ArrayList<FiftenTeacherAbalityforTwelvebtn>();
		SQLiteDatabase db = this.dbhelper.getWritableDatabase();

		String selectQuery = "SELECT * FROM "+ "FiftenTeacherAbalityforTwelvebtn" +" order by ROWID DESC limit 1";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				FiftenTeacherAbalityforTwelvebtn fifteenDataSource = new FiftenTeacherAbalityforTwelvebtn();

				fifteenDataSource.setKnow(cursor.getString(1));
				fifteenDataSource.setSkill(cursor.getString(2));
				fifteenDataSource.setAttitude(cursor.getString(3));
				fifteenDataSource.setWorkacti(cursor.getString(4));
				

				fifteenlist.add(fifteenDataSource);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return fifteenlist;
	}

// Checks whether each table is empty

	public boolean isMainEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "table_main";

		Cursor cursor = db.rawQuery(selectQuery, null);

		// COUNT(*) always yields one row, so moveToFirst succeeds and getInt(0) is the row count.
		// The method returns true only for 0; a null cursor falls through to false, reporting the
		// table as not empty. Every isXEmpty method below repeats this check on its own table.
		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}
	public boolean isFourEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "table_four";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}
	public boolean isFiveEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "table_five";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}
	public boolean isSixEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "table_six";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}
	/**
	 * Any single class row makes this false, so it cannot tell whether every class has been
	 * recorded.
	 */
	public boolean isSevenEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "table_seven";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}
	public boolean isEightEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "table_eight";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}

	public boolean isNineEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "table_nine";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}

	public boolean isNineKhaEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "table_nine_kha";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}
	/**
	 * One stored row is enough for false, even though getAllTen can return up to three.
	 */
	public boolean isTenEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "table_ten";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}
	public boolean isElevenEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "table_eleven";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}
	public boolean isTwelveEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "table_twelve";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}
	public boolean isThirteenEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "table_thirteen";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}
	public boolean isFourteenEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "table_fourteen";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}

	public boolean isSuggestionEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "table_suggestion";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}

	public boolean isFifteenEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "table_fifteen";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}
	
	/**
	 * Counts the FiftenTeacherAbalityforTwelvebtn table, which neither deleteAll nor deleteSyncTbl
	 * clears.
	 */
	public boolean isFifteenTeacherAvailityEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "FiftenTeacherAbalityforTwelvebtn";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}
	
	
	
	/**
	 * When this returns false, getDivision, getDistrict and getThana each return exactly one
	 * element taken from the newest other_sync row.
	 */
	public boolean isTopEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "other_sync";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}




	/**
	 * False only means some thana_sync row exists; getSchool can still return an empty list for a
	 * unionId that matches none.
	 */
	public boolean isThanaEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "thana_sync";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}


	public boolean isTeacherEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "teacher_sync";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}

	public boolean isUnionEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "union_sync";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}

	/**
	 * Checks SartTimeEndTime, which deleteAll clears along with the form tables.
	 */
	public boolean isStartEndTimeEmpty() {
		SQLiteDatabase db=this.dbhelper.getReadableDatabase();

		String selectQuery = "SELECT COUNT(*) FROM "+ "SartTimeEndTime";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor != null) {
			cursor.moveToFirst();
			int count = cursor.getInt(0);
			cursor.close();

			if (count == 0) {
				return true;
			}
		}
		return false;

	}

	/**
	 * Clears six reference tables, each with its own delete call and no shared transaction, so an
	 * error partway leaves the earlier tables already emptied. uschool_sync and
	 * FiftenTeacherAbalityforTwelvebtn are not touched here.
	 */
	public void deleteSyncTbl(){
		SQLiteDatabase db=this.dbhelper.getWritableDatabase();
		db.delete("other_sync", null, null);
		db.delete("thana_sync", null, null);
		db.delete("union_sync", null, null);
		db.delete("teacher_sync", null, null);
		db.delete("head_teacher_sync", null, null);
		db.delete("student_sync", null, null);
	}

	//This method is to delete all datas
	public void deleteAll(){
		// Empties the sixteen form and timing tables in separate delete calls outside a
		// transaction, leaving every _sync table and other_sync intact so reference lists survive
		// a reset of entered data.
		SQLiteDatabase db = this.dbhelper.getWritableDatabase();
		db.delete("table_main", null, null);
		db.delete("table_four", null, null);
		db.delete("table_five", null, null);
		db.delete("table_six", null, null);
		db.delete("table_seven", null, null);
		db.delete("table_eight", null, null);
		db.delete("table_nine", null, null);
		db.delete("table_nine_kha", null, null);
		db.delete("table_ten", null, null);
		db.delete("table_eleven", null, null);
		db.delete("table_twelve", null, null);
		db.delete("table_thirteen", null, null);
		db.delete("table_fourteen", null, null);
		db.delete("table_fifteen", null, null);
		db.delete("table_suggestion", null, null);
		db.delete("SartTimeEndTime", null, null);
	}

	/**
	 * Returns only position 1 of each teacher_sync row whose school_code matches the bound
	 * argument. An unknown code gives an empty list.
	 */
	public ArrayList<String> getSyncSchoolTeacher(String school_code){
		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		ArrayList<String> arrayList = new ArrayList<String>();
		String selectQuery = "SELECT * FROM "+ "teacher_sync" + " WHERE school_code = ?;";

		Cursor cursor = db.rawQuery(selectQuery, new String[]{school_code});

		if (cursor != null && cursor.moveToFirst()){
			do {

				arrayList.add(cursor.getString(1));

			} while (cursor.moveToNext());
		}

		cursor.close();
		return arrayList;
	}

	/**
	 * Uses the cached database, so open() must run first. getPhone_number is stored under the
	 * column phone, and each row carries both a union_code and a school_code.
	 */
	public HeadTeacher insert(HeadTeacher headTeacher) {
		ContentValues values = new ContentValues();
		values.put("teacher_name", headTeacher.getTeacherName());
		values.put("union_code", headTeacher.getUnion_code());
		values.put("school_code", headTeacher.getSchool_code());
		values.put("faculty_id", headTeacher.getFaculty_id());
		values.put("teacher_pin", headTeacher.getTeacher_pin());
		values.put("phone", headTeacher.getPhone_number());

		long insertId = database.insert("head_teacher_sync", null,values);

		headTeacher.setId(insertId);

		return headTeacher;
	}

	/**
	 * Filters head_teacher_sync by school_code and builds each HeadTeacher from positions 1 and 6
	 * only. A school with several stored rows gives several entries, and one with none gives an
	 * empty list.
	 */
	public ArrayList<HeadTeacher> getHeadTeacher(String school_code){

		SQLiteDatabase db = this.dbhelper.getReadableDatabase();

		ArrayList<HeadTeacher> arrayList = new ArrayList<>();
		String head_teacher = "SELECT * FROM "+ "head_teacher_sync" + " WHERE school_code = ?;";

		Cursor cursor = db.rawQuery(head_teacher, new String[]{school_code});

		if (cursor != null && cursor.moveToFirst()){
			do {
				HeadTeacher headTeacher = new HeadTeacher(cursor.getString(1), cursor.getString(6));

				arrayList.add(headTeacher);

			} while (cursor.moveToNext());
		}

		cursor.close();
		return arrayList;
	}

	
	
	/**
	 * Writes the four values under knowfiften, skillfiften, attitudefiften and workactififten
	 * through the cached database, so open() must run first. A failed insert leaves -1 as the id.
	 */
	public FiftenTeacherAbalityforTwelvebtn insert(FiftenTeacherAbalityforTwelvebtn obj) {
		ContentValues values = new ContentValues();
		
		values.put("knowfiften", obj.getKnow());
		values.put("skillfiften", obj.getSkill());
		values.put("attitudefiften", obj.getAttitude());
		values.put("workactififten", obj.getWorkacti());

		long insertId = database.insert("FiftenTeacherAbalityforTwelvebtn", null,values);

		obj.setId(insertId);

		return obj;
	}


	
}
