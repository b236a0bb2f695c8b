/*
 * Gives access to a geography lookup database that ships as an app asset and is copied into the
 * app's databases directory the first time it is needed. getInstance builds the one shared helper;
 * its constructor sets DB_PATH from the package name and then opens the file through openDatabase,
 * which calls createDatabase to copy the asset if the file is absent. Four query methods feed a
 * cascading selection: divisions, then districts of a division, then thanas of a district, then
 * unions of a thana. Each returns Division pairs of id and name, with a placeholder whose id is
 * "0" at index 0.
 */
package prilavio.dbModel;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import prilavio.dataSource.Division;

public class PrepopulatedDB extends SQLiteOpenHelper {
	/**
	 * The single shared helper. It is created on the first getInstance call, and nothing in this
	 * class sets it back to null.
	 */
	private static PrepopulatedDB dbInstance;
	// Database Constants
	public static String DB_PATH;
	/**
	 * Parent-id column names used in the WHERE clauses: districts are filtered on DIV_ID, thanas
	 * on DIS_ID and unions on THA_ID.
	 */
	public static  final String DIV_ID="DIV_ID";
	public static final String DIS_ID="DIS_ID";
	public static final String THA_ID="THA_ID";
	public static final String NAME_FIELD="NAME";
	public static final String NAME_EN_FIELD="NAME_EN";
	/**
	 * One name serves three roles: the helper's database name, the asset file name and the file
	 * name under DB_PATH. All three must match for the copy and the open to find the same file.
	 */
	public static final String DB_NAME="MSRDPE";
	public static final String TABLE_DIVISION="CODE_DIVISION";
	public static final String TABLE_DISTRICT="CODE_DISTRICTS";
	public static final String TABLE_THANA="CODE_THANA";
	public static final String TABLE_UNION="CODE_UNION";

	/**
	 * Connection opened by the constructor and returned by getDatabase. The query methods use
	 * getReadableDatabase instead.
	 */
	private SQLiteDatabase database;
	private Context context;

	/**
	 * Private, so instances come only from getInstance. DB_PATH is assigned before openDatabase
	 * because createDatabase, checkDB and copyDatabase all build their paths from it.
	 */
	private PrepopulatedDB(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
		DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
		database = openDatabase();
	}


	//signleton
	public static PrepopulatedDB getInstance(Context context) {
		if (dbInstance == null) {
			dbInstance = new PrepopulatedDB(context);
		}
		return dbInstance;
	}

	// return the connection
	public SQLiteDatabase getDatabase() {
		return database;
	}
	//open connection and record it in the instance variable
	public SQLiteDatabase openDatabase() {
		String myPath = DB_PATH + DB_NAME;
		// Opens only once. Later calls return the cached connection without checking the file
		// again.
		if (database == null) {
			// Runs before the open because opening with OPEN_READWRITE alone does not create a
			// missing file.
			createDatabase();
			database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
		}
		return database;

	}
	/* if the database doesn't exist copy it from the assets folder */
	private void createDatabase() {
		boolean dbExist = checkDB();
		if (!dbExist) {
			// Makes the helper create an empty database file, and its directory, at the target
			// path. onCreate adds no tables, and copyDatabase then overwrites that file with the
			// asset.
			this.getReadableDatabase();
			Log.e(this.getClass().getName(), "Database doesn't exist. Copying database from assets...");
			copyDatabase();
		} else {
			Log.e(this.getClass().getName(), "Database already exists");
		}
	}
	/* copy the database from assets */
	private void copyDatabase() {
		try {
			InputStream mInput = context.getAssets().open(DB_NAME);
			String outFileName = DB_PATH + DB_NAME;
			OutputStream mOutput = new FileOutputStream(outFileName);
			byte[] mBuffer = new byte[4096];
			int mLength;
			// Copies the asset in 4096-byte chunks; the loop stops once read returns no more
			// bytes.
			while ((mLength = mInput.read(mBuffer)) > 0) {
				mOutput.write(mBuffer, 0, mLength);
			}
			mInput.close();
			mOutput.close();
		} catch (IOException e) {
			e.printStackTrace();
			// Remove the incomplete file so the next start copies the asset again.
			new File(DB_PATH + DB_NAME).delete();
		}
	}
	/* check if the database exists */
	private boolean checkDB() {
		String myPath = DB_PATH + DB_NAME;
		File dbFile = new File(myPath);

		// Tests only whether the file exists, so any existing file, even a truncated one, counts
		// as present.
		if (dbFile.exists()) {
			Log.e(this.getClass().getName(), "Database already exists");
			return true;
		} else {
			Log.e(this.getClass().getName(), "Database does not exists");
			return false;
		}
	}


	/**
	 * Left empty: the schema and rows come from the copied asset, not from SQL here.
	 */
	@Override
	public void onCreate(SQLiteDatabase arg0) {


	}

	/**
	 * The version is fixed at 1 in the constructor, so no upgrade path runs for the version shown.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {

	}




	/**
	 * Returns the placeholder "--Select Division--" (id "0") followed by one entry per row, taking
	 * the id from column 0 and the name from column 2 of SELECT *. Those positions depend on the
	 * table's column order; for example, a table with 8 rows gives a list of 9.
	 */
	public List<Division> getAllDivision(){
		List<Division> divList = new ArrayList<Division>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_DIVISION;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		divList.add(new Division("0","--Select Division--"));
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Division div = new Division(cursor.getString(0),cursor.getString(2));
				divList.add(div);
			} while (cursor.moveToNext());
		}
		// closing connection
		cursor.close();
		// Closes the helper-managed connection from getReadableDatabase; the next query call opens
		// it again.
		db.close();
		return  divList;
	}

	/**
	 * divisionId is joined into the SQL as an int, so 3 gives "... WHERE DIV_ID = 3". If no rows
	 * match, the list holds only the placeholder.
	 */
	public List<Division> getAllDistrict(int divisionId){
		List<Division> disList = new ArrayList<Division>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_DISTRICT + " WHERE "+ DIV_ID + " = "+ divisionId;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		disList.add(new Division("0","--Select District--"));
		if (cursor.moveToFirst()) {
			do {
				Division dis = new Division(cursor.getString(0),cursor.getString(2));
				disList.add(dis);
			} while (cursor.moveToNext());
		}
		// closing connection
		cursor.close();
		db.close();
		return  disList;
	}
	/**
	 * Same shape as getAllDistrict, filtering CODE_THANA on DIS_ID; for example, 12 gives "...
	 * WHERE DIS_ID = 12".
	 */
	public List<Division> getAllThana(int districtId){
		List<Division> thaList = new ArrayList<Division>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_THANA + " WHERE "+ DIS_ID + " = "+ districtId;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		thaList.add(new Division("0","--Select Thana--"));
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Division thana = new Division(cursor.getString(0),cursor.getString(2));
				thaList.add(thana);
			} while (cursor.moveToNext());
		}
		// closing connection
		cursor.close();
		db.close();
		return  thaList;
	}

	/**
	 * Filters CODE_UNION on THA_ID, with "--Select Union--" as the placeholder at index 0.
	 */
	public List<Division> getAllUnion(int thanaId){
		List<Division> unnList = new ArrayList<Division>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_UNION + " WHERE "+ THA_ID + " = "+ thanaId;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		unnList.add(new Division("0","--Select Union--"));
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Division unn = new Division(cursor.getString(0),cursor.getString(2));
				unnList.add(unn);
			} while (cursor.moveToNext());
		}
		// closing connection
		cursor.close();
		db.close();
		return  unnList;
	}




	/**
	 * Closes only the connection held in database and does not call super.close(). The field and
	 * dbInstance keep their values, so getDatabase afterwards returns the closed connection.
	 */
	@Override
	public synchronized void close() {
		if (database != null)
			database.close();
	}

}
