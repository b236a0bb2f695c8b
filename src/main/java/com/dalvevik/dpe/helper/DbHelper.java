package com.dalvevik.dpe.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import static com.dalvevik.dpe.forms.utils.DataAdapter.*;

/**
 * The forms database that DataAdapter reads and writes. The three tables share the key _id: the
 * row id of TABLE_FORM is the form id, and the data rows are inserted with that id. Every form
 * data column holds one section as JSON text.
 */
public class DbHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;

    private SQLiteDatabase database;

    public DbHelper(Context context, String dbName) {
        super(context, dbName, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // VISIT_TYPE has no default: a normal form keeps it NULL, which sends it to FormActivity.
        db.execSQL("CREATE TABLE " + TABLE_FORM + "(" + TK_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TK_FORM_USER_ID + " TEXT, " + TK_FORM_STATUS + " INTEGER, " + TK_FORM_NET_DATA_STATUS + " INTEGER, "
                + TK_FORM_SCHOOL_CODE + " TEXT, " + TK_FORM_SCHOOL_NAME + " TEXT, " + TK_FORM_TIME_START + " TEXT, "
                + TK_FORM_TIME_END + " TEXT, " + TK_FORM_TIME_UPLOAD + " TEXT, " + TK_FORM_LAT + " TEXT, "
                + TK_FORM_LON + " TEXT, " + VISIT_TYPE + " TEXT)");

        db.execSQL("CREATE TABLE " + TABLE_FORM_DATA + "(" + TK_ID + " INTEGER PRIMARY KEY, "
                + TK_FORM_DATA_FIELD_00 + " TEXT, " + TK_FORM_DATA_FIELD_04 + " TEXT, " + TK_FORM_DATA_FIELD_05 + " TEXT, "
                + TK_FORM_DATA_FIELD_06 + " TEXT, " + TK_FORM_DATA_FIELD_07 + " TEXT, " + TK_FORM_DATA_FIELD_08 + " TEXT, "
                + TK_FORM_DATA_FIELD_9a + " TEXT, " + TK_FORM_DATA_FIELD_9b + " TEXT, " + TK_FORM_DATA_FIELD_9c + " TEXT, "
                + TK_FORM_DATA_FIELD_9d + " TEXT, " + TK_FORM_DATA_FIELD_10 + " TEXT, " + TK_FORM_DATA_FIELD_11 + " TEXT, "
                + TK_FORM_DATA_FIELD_12 + " TEXT, " + TK_FORM_DATA_FIELD_13 + " TEXT, " + TK_FORM_DATA_FIELD_14 + " TEXT, "
                + TK_FORM_DATA_FIELD_15 + " TEXT, " + TK_FORM_DATA_FIELD_16 + " TEXT, " + TK_FORM_DATA_FIELD_17 + " TEXT, "
                + TK_FORM_DATA_FIELD_COVID + " TEXT)");

        db.execSQL("CREATE TABLE " + TABLE_NETWORK_DATA + "(" + TK_ID + " INTEGER PRIMARY KEY, "
                + TK_NETWORK_DATA_INSPECTOR_INFO + " TEXT, " + TK_NETWORK_DATA_SCHOOL_INFO + " TEXT, "
                + TK_NETWORK_DATA_SCHOOL_GRADE + " TEXT, " + TK_NETWORK_DATA_FACULTY_INFO + " TEXT, "
                + TK_NETWORK_DATA_STUDENT_INFO + " TEXT, " + TK_NETWORK_DATA_PREV_RESULT + " TEXT, "
                + TK_NETWORK_DATA_PREV_INSPECTION + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Opens the database for reading and writing, creating the tables on first use.
     */
    public void openDataBase() throws SQLException {
        database = getWritableDatabase();
    }

    public Cursor runQuery(String table, String[] columns, String selection, String[] selectionArgs,
                           String groupBy, String having, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    public long insertRow(String table, ContentValues values) {
        return database.insert(table, null, values);
    }

    public int runUpdate(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    public int deleteRow(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }
}
