/*
 * Stores each inspection form as three SQLite rows that share one _id: a header row in the form
 * table (user, status, school, times, location), a row of per-section JSON text in form_data, and
 * a row of downloaded JSON in network_data. openAForm comes first: it inserts the header, takes
 * the id that insert returns and reuses it as the key of the other two rows, which start out
 * holding empty strings. Later calls read or overwrite single cells by that id. The private to*
 * helpers turn query cursors into FormBasic, FinalForm, SchoolInfoX, list items or id lists,
 * parsing stored JSON through JsonUtils. Each method that touches the database builds its own
 * DbHelper on ResUtils.DB_NAME1 and closes it when finished, so no connection or cursor is held
 * between calls.
 */
package com.dalvevik.dpe.forms.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;

import com.dalvevik.dpe.activity.general.FormCreateActivity;
import com.dalvevik.dpe.activity.general.MainApplication;
import com.dalvevik.dpe.forms.models.formmodel.FinalForm;
import com.dalvevik.dpe.forms.models.formmodel.Form00;
import com.dalvevik.dpe.forms.models.formmodel.Form04;
import com.dalvevik.dpe.forms.models.formmodel.Form05;
import com.dalvevik.dpe.forms.models.formmodel.Form06;
import com.dalvevik.dpe.forms.models.formmodel.Form07;
import com.dalvevik.dpe.forms.models.formmodel.Form08;
import com.dalvevik.dpe.forms.models.formmodel.Form10;
import com.dalvevik.dpe.forms.models.formmodel.Form11;
import com.dalvevik.dpe.forms.models.formmodel.Form12;
import com.dalvevik.dpe.forms.models.formmodel.Form13;
import com.dalvevik.dpe.forms.models.formmodel.Form14;
import com.dalvevik.dpe.forms.models.formmodel.Form15;
import com.dalvevik.dpe.forms.models.formmodel.Form16;
import com.dalvevik.dpe.forms.models.formmodel.Form17;
import com.dalvevik.dpe.forms.models.formmodel.Form9a;
import com.dalvevik.dpe.forms.models.formmodel.Form9b;
import com.dalvevik.dpe.forms.models.formmodel.Form9c;
import com.dalvevik.dpe.forms.models.formmodel.Form9d;
import com.dalvevik.dpe.forms.models.formmodel.FormCovid;
import com.dalvevik.dpe.forms.models.listmodel.FormBasic;
import com.dalvevik.dpe.forms.models.listmodel.FormListItem;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.FacultyAb;
import com.dalvevik.dpe.helper.DbHelper;
import com.dalvevik.dpe.network.models.FacultyX;
import com.dalvevik.dpe.network.models.SchoolInfoX;
import com.dalvevik.dpe.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class DataAdapter {
    /**
     * Log tag used by every method in this class.
     */
    private static final String TAG = FormCreateActivity.class.getSimpleName() + " xxx";

    /**
     * The three tables hold one row each per form, all keyed by the same TK_ID value, so inserts
     * and deletes must cover all three to keep them in step.
     */
    public static final String TABLE_FORM = "form";
    public static final String TABLE_FORM_DATA= "form_data";
    public static final String TABLE_NETWORK_DATA = "network_data";

    /**
     * Key column shared by all three tables; in form_data and network_data it is written
     * explicitly with the form table's id.
     */
    public static final String TK_ID = "_id";

    /**
     * Column of the form table, set to 0 when the header row is created and read back into
     * FormBasic and FormListItem.
     */
    public static final String TK_FORM_NET_DATA_STATUS = "net_data_status";
    /**
     * Columns of form_data, each holding one form section as JSON text; toFinalForm parses each
     * one into its matching Form class.
     */
    public static final String TK_FORM_DATA_FIELD_00 = "field_00";
    public static final String TK_FORM_DATA_FIELD_04 = "field_04";
    public static final String TK_FORM_DATA_FIELD_05 = "field_05";
    public static final String TK_FORM_DATA_FIELD_06 = "field_06";
    public static final String TK_FORM_DATA_FIELD_07 = "field_07";
    public static final String TK_FORM_DATA_FIELD_08 = "field_08";
    public static final String TK_FORM_DATA_FIELD_9a= "field_9a";
    public static final String TK_FORM_DATA_FIELD_9b = "field_9b";
    public static final String TK_FORM_DATA_FIELD_9c = "field_9c";
    public static final String TK_FORM_DATA_FIELD_9d = "field_9d";
    public static final String TK_FORM_DATA_FIELD_10 = "field_10";
    public static final String TK_FORM_DATA_FIELD_11 = "field_11";
    public static final String TK_FORM_DATA_FIELD_12 = "field_12";
    public static final String TK_FORM_DATA_FIELD_13 = "field_13";
    public static final String TK_FORM_DATA_FIELD_14 = "field_14";
    public static final String TK_FORM_DATA_FIELD_15 = "field_15";
    public static final String TK_FORM_DATA_FIELD_16 = "field_16";
    public static final String TK_FORM_DATA_FIELD_17 = "field_17";
    public static final String TK_FORM_DATA_FIELD_COVID = "field_COVID";

    /**
     * Columns of network_data, created as empty strings; of these, only school_info is parsed
     * here, by toSchoolInfo.
     */
    public static final String TK_NETWORK_DATA_INSPECTOR_INFO = "inspector_info";
    public static final String TK_NETWORK_DATA_SCHOOL_INFO = "school_info";
    public static final String TK_NETWORK_DATA_SCHOOL_GRADE = "school_grade";
    public static final String TK_NETWORK_DATA_FACULTY_INFO = "faculty_info";
    public static final String TK_NETWORK_DATA_STUDENT_INFO = "student_info";
    public static final String TK_NETWORK_DATA_PREV_RESULT = "prev_result";
    public static final String TK_NETWORK_DATA_PREV_INSPECTION = "prev_inspection";

    /**
     * Header columns of the form table; user_id and status drive the list, count and
     * delete-by-status queries.
     */
    public static final String TK_FORM_STATUS = "status";
    public static final String TK_FORM_SCHOOL_CODE = "school_code";
    public static final String TK_FORM_SCHOOL_NAME = "school_name";
    public static final String TK_FORM_TIME_START = "time_start";
    public static final String TK_FORM_TIME_END = "time_end";
    public static final String TK_FORM_TIME_UPLOAD = "time_upload";
    public static final String TK_FORM_LAT = "lat";
    public static final String TK_FORM_LON = "lon";
    public static final String TK_FORM_USER_ID = "user_id";

    /**
     * Column read by toFormBasic and toFormListItems but not written by createFormRow, so its
     * value depends on what else writes the form table.
     */
    public static final String VISIT_TYPE = "VISIT_TYPE";

    public static final String TK_NETWORK_DATA_REASON_01 = "response01";
    public static final String TK_NETWORK_DATA_REASON_02 = "response02";
    public static final String TK_NETWORK_DATA_REASON_03 = "response03";


    /**
     * Creates the three rows of a new form and returns the header id. A failure while inserting
     * either secondary row is logged and swallowed, so the caller still gets the id even if
     * form_data or network_data has no matching row.
     */
    public static long openAForm(String userId){
        Log.d(TAG, "openAForm: userid:" + userId);
        // Must run before the other two inserts, because its returned id becomes their _id.
        long formId = createFormRow(userId);
        Log.d(TAG, "openAForm: " + formId);
        try {
            createFormDataRow(formId);
        }
        catch (Exception e){
            Log.e(TAG, "openAForm: createFormDataRow failed", e);
        }

        try {
            createNetworkDataRow(formId);
        }
        catch (Exception e){
            Log.e(TAG, "openAForm: createNetworkDataRow failed", e);
        }

        return formId;
    }
    /**
     * Deletes the form's row from each of the three tables and returns true only when each delete
     * removed exactly one row.
     */
    public static boolean deleteAForm(long formId){
        Log.d(TAG, "deleteAForm: formId: "+ formId);
        // All three deletes run before the results are combined, so a missing row in one table
        // does not stop the other two deletes.
        boolean rv1 = deleteTableRow(formId, TABLE_FORM);
        boolean rv2 = deleteTableRow(formId, TABLE_FORM_DATA);
        boolean rv3 = deleteTableRow(formId, TABLE_NETWORK_DATA);
        return (rv1 && rv2 && rv3);
    }
    /**
     * Collects matching ids first and deletes afterwards, so the id query's cursor is closed
     * before any rows are removed; the boolean from each deleteAForm is ignored.
     */
    public static void deleteAllFormByStatus(String userId, int status){
        List<Long> formIds = getFormIdsByStatus(userId, status);
        Log.d(TAG, "deleteAllFormByStatus: " + formIds);
        for (int i = 0; i < formIds.size(); i++) {
            deleteAForm(formIds.get(i));
        }
    }
    /**
     * Returns the ids of every form row owned by userId with the given status, in whatever order
     * the query yields, or an empty list when none match.
     */
    public static List<Long> getFormIdsByStatus(String userId, int status){
        Log.d(TAG, "getFormIdsByStatus: userId: " + userId + " : status: " + status);
        Context context = MainApplication.getContext();

        DbHelper dbh = new DbHelper(context, ResUtils.DB_NAME1);
        try {
            // A SQLException from opening is only printed; the method goes on to query anyway. The
            // same pattern is repeated in most methods below.
            dbh.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }

        Cursor cursor = dbh.runQuery(
                TABLE_FORM,
                null,
                TK_FORM_USER_ID + "=?" +" and " + TK_FORM_STATUS + "=?",
                new String[]{String.valueOf(userId), String.valueOf(status)},
                null,
                null,
                null);

        List<Long> rv = toFormIds(cursor);
        cursor.close();
        dbh.close();
        return rv;
    }
    /**
     * Returns true when userId already has at least one form for this school code that is still in
     * the FORM_STATUS_OPENED state.
     */
    public static boolean isAFormHalfFiled(String userId, String schCode){
        Log.d(TAG, "isAFormHalfFiled: userId: " + userId + " : schoolCode: " + schCode);
        Context context = MainApplication.getContext();

        DbHelper dbh = new DbHelper(context, ResUtils.DB_NAME1);
        try {
            dbh.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }

        // status 0 marks a form that is still being filled in
        Cursor cursor = dbh.runQuery(
                TABLE_FORM,
                null,
                TK_FORM_USER_ID + "=?" +" and " + TK_FORM_STATUS + "=?" +" and " + TK_FORM_SCHOOL_CODE + "=?",
                new String[]{String.valueOf(userId),String.valueOf(ReportUtils.FORM_STATUS_OPENED), String.valueOf(schCode)},
                null,
                null,
                null);
        // A null cursor is treated as "no such form" and the helper is closed before returning.
        if (cursor == null){
            dbh.close();
            Log.d(TAG, "isAFormHalfFiled: cursor null");
            return false;
        }

        Log.d(TAG, "isAFormHalfFiled: count: " + cursor.getCount());
        // Any count of one or more means true; duplicates for the same school are not told apart.
        if (cursor.getCount() > 0){
            cursor.close();
            dbh.close();
            return true;
        }
        cursor.close();
        dbh.close();
        return  false;
    }
    /**
     * Counts every form row of userId regardless of status; a null cursor yields 0.
     */
    public static int getFormCount(String userId){
        Log.d(TAG, "isAFormHalfFiled: userId: " + userId);
        Context context = MainApplication.getContext();

        DbHelper dbh = new DbHelper(context, ResUtils.DB_NAME1);
        try {
            dbh.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }

        Cursor cursor = dbh.runQuery(
                TABLE_FORM,
                null,
                TK_FORM_USER_ID + "=?",
                new String[]{String.valueOf(userId)},
                null,
                null,
                null);
        if (cursor == null){
            dbh.close();
            Log.d(TAG, "isAFormHalfFiled: cursor null");
            return 0;
        }

        Log.d(TAG, "isAFormHalfFiled: count: " + cursor.getCount());
        int count = cursor.getCount();
        cursor.close();
        dbh.close();
        return count;
    }

    /**
     * Inserts the header row with status FORM_STATUS_OPENED, net_data_status 0 and empty strings
     * for school, times and location, and returns the value from insertRow, which openAForm uses
     * as the form id.
     */
    private static long createFormRow(String userId){
        Log.d(TAG, "createFormRow: userid:" + userId);
        Context context = MainApplication.getContext();

        DbHelper dbh = new DbHelper(context, ResUtils.DB_NAME1);
        try {
            dbh.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }

        // No _id is put here, so the key comes from the insert itself rather than from the caller.
        ContentValues contentValues = new ContentValues();
        contentValues.put(TK_FORM_USER_ID, userId);
        contentValues.put(TK_FORM_STATUS, ReportUtils.FORM_STATUS_OPENED);
        contentValues.put(TK_FORM_NET_DATA_STATUS, 0);
        contentValues.put(TK_FORM_SCHOOL_CODE, "");
        contentValues.put(TK_FORM_SCHOOL_NAME, "");
        contentValues.put(TK_FORM_TIME_START, "");
        contentValues.put(TK_FORM_TIME_END, "");
        contentValues.put(TK_FORM_TIME_UPLOAD, "");
        contentValues.put(TK_FORM_LAT, "");
        contentValues.put(TK_FORM_LON, "");

        long rv = dbh.insertRow(TABLE_FORM, contentValues);
        Log.d(TAG, "createFormRow: form id:" + rv);
        dbh.close();
        return rv;
    }
    /**
     * Inserts the form_data row for formId with every section column set to an empty string;
     * updateAFormData later replaces them one by one with JSON.
     */
    private static long createFormDataRow(long formId){
        Log.d(TAG, "createFormDataRow: formId:" + formId);
        Context context = MainApplication.getContext();

        DbHelper dbh = new DbHelper(context, ResUtils.DB_NAME1);
        try {
            dbh.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }

        ContentValues contentValues = new ContentValues();
        // The explicit _id ties this row to the header row created just before.
        contentValues.put(TK_ID, formId);

        contentValues.put(TK_FORM_DATA_FIELD_00, "");
        contentValues.put(TK_FORM_DATA_FIELD_04, "");
        contentValues.put(TK_FORM_DATA_FIELD_05, "");
        contentValues.put(TK_FORM_DATA_FIELD_06, "");
        contentValues.put(TK_FORM_DATA_FIELD_07, "");
        contentValues.put(TK_FORM_DATA_FIELD_08, "");

        contentValues.put(TK_FORM_DATA_FIELD_9a, "");
        contentValues.put(TK_FORM_DATA_FIELD_9b, "");
        contentValues.put(TK_FORM_DATA_FIELD_9c, "");
        contentValues.put(TK_FORM_DATA_FIELD_9d, "");
        contentValues.put(TK_FORM_DATA_FIELD_10, "");
        contentValues.put(TK_FORM_DATA_FIELD_11, "");
        contentValues.put(TK_FORM_DATA_FIELD_12, "");
        contentValues.put(TK_FORM_DATA_FIELD_13, "");
        contentValues.put(TK_FORM_DATA_FIELD_14, "");
        contentValues.put(TK_FORM_DATA_FIELD_15, "");
        contentValues.put(TK_FORM_DATA_FIELD_16, "");
        contentValues.put(TK_FORM_DATA_FIELD_17, "");
        contentValues.put(TK_FORM_DATA_FIELD_COVID, "");
        long rv = dbh.insertRow(TABLE_FORM_DATA, contentValues);
        Log.d(TAG, "createFormDataRow: form id:" + rv);
        dbh.close();
        return rv;
    }
    /**
     * Inserts the network_data row for formId with every downloaded-data column empty until
     * updateTableCell fills them.
     */
    private static long createNetworkDataRow(long formId){
        Log.d(TAG, "createNetworkDataRow: formId:" + formId);
        Context context = MainApplication.getContext();

        DbHelper dbh = new DbHelper(context, ResUtils.DB_NAME1);
        try {
            dbh.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }

        ContentValues contentValues = new ContentValues();
        // Same explicit key as in createFormDataRow, so readSchoolInfo can find this row by the
        // form id.
        contentValues.put(TK_ID, formId);

        contentValues.put(TK_NETWORK_DATA_INSPECTOR_INFO, "");
        contentValues.put(TK_NETWORK_DATA_SCHOOL_INFO, "");
        contentValues.put(TK_NETWORK_DATA_SCHOOL_GRADE, "");
        contentValues.put(TK_NETWORK_DATA_FACULTY_INFO, "");
        contentValues.put(TK_NETWORK_DATA_STUDENT_INFO, "");
        contentValues.put(TK_NETWORK_DATA_PREV_RESULT, "");
        contentValues.put(TK_NETWORK_DATA_PREV_INSPECTION, "");

        long rv = dbh.insertRow(TABLE_NETWORK_DATA, contentValues);
        Log.d(TAG, "createNetworkDataRow: form id:" + rv);
        dbh.close();
        return rv;
    }

    /**
     * Reads the header row of one form and returns it as a FormBasic, or null when no row has that
     * id.
     */
    public static FormBasic readAFormBasic(long formid){
        Log.d(TAG, "readAFormData: formId: " + formid);
        Context context = MainApplication.getContext();

        DbHelper dbh = new DbHelper(context, ResUtils.DB_NAME1);
        try {
            dbh.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }

        Cursor cursor= dbh.runQuery(
                TABLE_FORM,
                null,
                TK_ID + "=?",
                new String[]{String.valueOf(formid)},
                null,
                null,
                null);
        FormBasic rv = toFormBasic(cursor);
        cursor.close();
        Log.d(TAG, "readAFormData: " + rv);
        dbh.close();
        return rv;
    }
    /**
     * Reads the network_data row of one form and parses its school_info JSON into a SchoolInfoX;
     * returns null when no row has that id.
     */
    public static SchoolInfoX readSchoolInfo(long formid){
        Log.d(TAG, "readSchoolInfo: formId: " + formid);
        Context context = MainApplication.getContext();

        DbHelper dbh = new DbHelper(context, ResUtils.DB_NAME1);
        try {
            dbh.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }

        Cursor cursor= dbh.runQuery(
                TABLE_NETWORK_DATA,
                null,
                TK_ID + "=?",
                new String[]{String.valueOf(formid)},
                null,
                null,
                null);
        SchoolInfoX rv = toSchoolInfo(cursor);
        cursor.close();
        Log.d(TAG, "readSchoolInfo: " + rv);
        dbh.close();
        return rv;
    }
    /**
     * Builds selectable faculty entries from the cached school info of the form in CurrentForm.
     * Returns null, never an empty list, when the school info is missing, has no faculty list or
     * the list is empty.
     */
    public static List<FacultyAb> getFacultiesFromCache(){
        List<FacultyAb> rv = new ArrayList<>();
        // Depends on CurrentForm holding the id of a form whose network_data row has already been
        // filled.
        SchoolInfoX schoolInfoX = readSchoolInfo(CurrentForm.getId());
        if (schoolInfoX == null){
            return null;
        }
        List<FacultyX> facultyXList = schoolInfoX.getFaculties();
        if (facultyXList == null){
            return null;
        }
        if (facultyXList.size() <= 0){
            return null;
        }
        for (int i = 0; i < facultyXList.size(); i++) {
            FacultyX facultyX = facultyXList.get(i);
            // Each faculty keeps its id and name; the other two FacultyAb arguments start as false
            // and an empty string. For example, two cached faculties give two entries in the same
            // order.
            FacultyAb facultyAb = new FacultyAb(facultyX.getId(), facultyX.getName(), false, "");
            rv.add(facultyAb);
        }
        Log.d(TAG, "getFacultiesFromCache: " + rv);
        return rv;
    }
    /**
     * Lists every form of userId for display, highest _id first, or an empty list when the user
     * has none.
     */
    public static List<FormListItem> readFormListItems(String userId){
        Log.d(TAG, "readFormListItems: userId: " + userId);
        Context context = MainApplication.getContext();

        DbHelper dbh = new DbHelper(context, ResUtils.DB_NAME1);
        try {
            dbh.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }

        Cursor cursor= dbh.runQuery(
                TABLE_FORM,
                null,
                TK_FORM_USER_ID + "=?",
                new String[]{String.valueOf(userId)},
                null,
                null,
                TK_ID + " DESC");
        List <FormListItem> rv = new ArrayList<>();
        // Replaces the list created on the line above with the one built from the cursor.
        rv = toFormListItems(cursor);
        cursor.close();
        Log.d(TAG, "readFormListItems: " + rv);
        dbh.close();
        return rv;
    }

    /**
     * Reads the form_data row of one form and parses every section into a FinalForm, or returns
     * null when no row has that id.
     */
    public static FinalForm readAFormData(long formId){
        Log.d(TAG, "readAFormData: formId: " + formId);
        Context context = MainApplication.getContext();

        DbHelper dbh = new DbHelper(context, ResUtils.DB_NAME1);
        try {
            dbh.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }

        Cursor cursor= dbh.runQuery(
                TABLE_FORM_DATA,
                null,
                TK_ID + "=?",
                new String[]{String.valueOf(formId)},
                null,
                null,
                null);
        FinalForm rv = toFinalForm(cursor);
        cursor.close();
        Log.d(TAG, "readAFormData: " + rv);
        dbh.close();
        return rv;
    }
    /**
     * Writes one value into one column of form_data for the given form. fieldKey must be one of
     * the TK_FORM_DATA_FIELD_* names, and field is normally a section's JSON text.
     */
    public static boolean updateAFormData(long formid, String fieldKey, String field){
        Log.d(TAG, "updateAFormData: formId: " + formid);
        Log.d(TAG, "updateAFormData: field: " + fieldKey);
        Log.d(TAG, "updateAFormData: value: " + field);
        Context context = MainApplication.getContext();

        DbHelper dbh = new DbHelper(context, ResUtils.DB_NAME1);
        try {
            dbh.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
            // Unlike the other methods, a failed open ends the call here with false instead of
            // going on to the update.
            return false;
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put(fieldKey, field);

        int rowupdate = dbh.runUpdate(
                TABLE_FORM_DATA,
                contentValues,
                TK_ID + "=?",
                new String[]{String.valueOf(formid)});
        Log.d(TAG, "updateAFormData: rows: "+ rowupdate);
        dbh.close();
        // True only when exactly one row changed; an unknown formId updates 0 rows and gives
        // false.
        return (rowupdate == 1);
    }

    /**
     * Reads a single cell by form id from any of the three tables and returns it as a string, or
     * an empty string when no row has that id.
     */
    public static String readTableCell(long formId, String table, String fieldKey) {
        Log.d(TAG, "readTableNetworkData: formId: " + formId );
        Log.d(TAG, "readTableNetworkData: table: " + table );
        Log.d(TAG, "readTableNetworkData: field: " + fieldKey );
        Context context = MainApplication.getContext();

        DbHelper dbh = new DbHelper(context, ResUtils.DB_NAME1);
        try {
            dbh.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        Cursor cursor= dbh.runQuery(
                table,
                null,
                TK_ID + "=?",
                new String[]{String.valueOf(formId)},
                null,
                null,
                null);

        String rv = "";
        if (cursor.getCount() > 0) {
            // Only the first row is read; the _id filter is expected to match at most one row.
            cursor.moveToFirst();
            rv = cursor.getString(cursor.getColumnIndex(fieldKey));
        }
        cursor.close();

        Log.d(TAG, "readTableNetworkData: " + rv);
        dbh.close();
        return rv;
    }
    /**
     * Reads the status cell as text and converts it with Val.getInt, so it goes through the same
     * lookup as any other cell.
     */
    public static int readFormStatus(long formId){
        String s = readTableCell(formId, TABLE_FORM, TK_FORM_STATUS);
        return Val.getInt(s);
    }
    /**
     * Same filter as getFormIdsByStatus, but only the number of matching rows is returned.
     */
    public static int countFormByStatus(String userId, int status){
        Log.d(TAG, "countFormByStatus: userId: " + userId + " : status: " + status);
        Context context = MainApplication.getContext();

        DbHelper dbh = new DbHelper(context, ResUtils.DB_NAME1);
        try {
            dbh.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        Cursor cursor= dbh.runQuery(
                TABLE_FORM,
                null,
                TK_FORM_USER_ID + "=?" +" and " + TK_FORM_STATUS + "=?",
                new String[]{String.valueOf(userId), String.valueOf(status)},
                null,
                null,
                null);
        int count = cursor.getCount();
        cursor.close();
        dbh.close();
        return count;
    }

    /**
     * Generic form of updateAFormData for any table; here a failed open does not stop the call
     * from going on to the update.
     */
    public static boolean updateTableCell(long formId, String table, String fieldKey, String field){
        Log.d(TAG, "updateTableCell: formId: " + formId );
        Log.d(TAG, "updateTableCell: table: " + table );
        Log.d(TAG, "updateTableCell: field: " + fieldKey );
        Log.d(TAG, "updateTableCell: value: " + field );
        Context context = MainApplication.getContext();

        DbHelper dbh = new DbHelper(context, ResUtils.DB_NAME1);
        try {
            dbh.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put(fieldKey, field);

        int rowupdate = dbh.runUpdate(
                table,
                contentValues,
                TK_ID + "=?",
                new String[]{String.valueOf(formId)});
        Log.d(TAG, "updateTableCell: rows: "+ rowupdate);
        dbh.close();
        // True only when exactly one row was updated for this id.
        return (rowupdate == 1);
    }

    /**
     * Stores the status as text, for example 2 becomes "2", in the form table's status column.
     */
    public static boolean updateFormStatus(long formid, int status){
        return updateTableCell(formid, TABLE_FORM, TK_FORM_STATUS, String.valueOf(status));
    }

    /**
     * Removes the row with this id from the named table; true only if exactly one row was deleted,
     * so an id that is absent gives false.
     */
    public static boolean deleteTableRow(long formId, String table){
        Log.d(TAG, "deleteTableRow: formId: " + formId );
        Log.d(TAG, "deleteTableRow: table: " + table );
        Context context = MainApplication.getContext();

        DbHelper dbh = new DbHelper(context, ResUtils.DB_NAME1);
        try {
            dbh.openDataBase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        int rowDeleted = dbh.deleteRow(
                table,
                TK_ID + "=?",
                new String[]{String.valueOf(formId)});
        Log.d(TAG, "deleteTableRow: rows: " + rowDeleted);
        dbh.close();
        return (rowDeleted==1);
    }

    /**
     * Builds a FinalForm from the first row of a form_data cursor, or returns null when the cursor
     * is empty.
     */
    private static FinalForm toFinalForm(Cursor cursor){
        FinalForm rv = null;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            // The key is read as an int even though the form id is handled as a long elsewhere in
            // this class.
            int id = cursor.getInt(cursor.getColumnIndex(TK_ID));
            String field_00 = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_00));
            String field_04 = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_04));
            String field_05 = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_05));
            String field_06 = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_06));
            String field_07 = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_07));
            String field_08 = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_08));
            String field_9a = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_9a));
            String field_9b = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_9b));
            String field_9c = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_9c));
            String field_9d = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_9d));
            String field_10 = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_10));
            String field_11 = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_11));
            String field_12 = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_12));
            String field_13 = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_13));
            String field_14 = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_14));
            String field_15 = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_15));
            String field_16 = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_16));
            String field_17 = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_17));
            String field_COVID = cursor.getString(cursor.getColumnIndex(TK_FORM_DATA_FIELD_COVID));

            // Each of the 19 section columns is parsed with its own class, so a column's JSON must
            // match that class's shape.
            Form00 form_00 = JsonUtils.fromJson(field_00, Form00.class);
            Form04 form_04 = JsonUtils.fromJson(field_04, Form04.class);
            Form05 form_05 = JsonUtils.fromJson(field_05, Form05.class);
            Form06 form_06 = JsonUtils.fromJson(field_06, Form06.class);
            Form07 form_07 = JsonUtils.fromJson(field_07, Form07.class);
            Form08 form_08 = JsonUtils.fromJson(field_08, Form08.class);
            Form9a form_9a = JsonUtils.fromJson(field_9a, Form9a.class);
            Form9b form_9b = JsonUtils.fromJson(field_9b, Form9b.class);
            Form9c form_9c = JsonUtils.fromJson(field_9c, Form9c.class);
            Form9d form_9d = JsonUtils.fromJson(field_9d, Form9d.class);
            Form10 form_10 = JsonUtils.fromJson(field_10, Form10.class);
            Form11 form_11 = JsonUtils.fromJson(field_11, Form11.class);
            Form12 form_12 = JsonUtils.fromJson(field_12, Form12.class);
            Form13 form_13 = JsonUtils.fromJson(field_13, Form13.class);
            Form14 form_14 = JsonUtils.fromJson(field_14, Form14.class);
            Form15 form_15 = JsonUtils.fromJson(field_15, Form15.class);
            Form16 form_16 = JsonUtils.fromJson(field_16, Form16.class);
            Form17 form_17 = JsonUtils.fromJson(field_17, Form17.class);
            FormCovid form_COVID = JsonUtils.fromJson(field_COVID, FormCovid.class);

            // The constructor takes the sections in the order 00, 04 to 08, 9a to 9d, 10 to 17,
            // then COVID; reordering either list here breaks the mapping.
            rv = new FinalForm(id, form_00, form_04, form_05, form_06, form_07, form_08,
                    form_9a, form_9b, form_9c, form_9d, form_10, form_11, form_12, form_13,
                    form_14, form_15, form_16, form_17, form_COVID);
        }
        Log.d(TAG, "toFinalForm: " + rv);
        return rv;
    }
    /**
     * Builds a FormBasic from the first row of a form-table cursor, or returns null when the
     * cursor is empty.
     */
    private static FormBasic toFormBasic (Cursor cursor){
        FormBasic rv = null;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();

            int id = cursor.getInt(cursor.getColumnIndex(TK_ID));
            String userId = cursor.getString(cursor.getColumnIndex(TK_FORM_USER_ID));
            int status = cursor.getInt(cursor.getColumnIndex(TK_FORM_STATUS));
            int netDataStatus = cursor.getInt(cursor.getColumnIndex(TK_FORM_NET_DATA_STATUS));
            String schoolCode = cursor.getString(cursor.getColumnIndex(TK_FORM_SCHOOL_CODE));
            String schoolName = cursor.getString(cursor.getColumnIndex(TK_FORM_SCHOOL_NAME));
            String timeStart = cursor.getString(cursor.getColumnIndex(TK_FORM_TIME_START));
            String timeEnd = cursor.getString(cursor.getColumnIndex(TK_FORM_TIME_END));
            String timeUpload = cursor.getString(cursor.getColumnIndex(TK_FORM_TIME_UPLOAD));
            String lat = cursor.getString(cursor.getColumnIndex(TK_FORM_LAT));
            String lon = cursor.getString(cursor.getColumnIndex(TK_FORM_LON));
            String visitType = cursor.getString(cursor.getColumnIndex(VISIT_TYPE));

            // The constructor takes timeUpload before timeStart and timeEnd, unlike the order in
            // which they are read above.
            rv = new FormBasic(id, userId, status, netDataStatus, schoolCode, schoolName,
                    timeUpload, timeStart, timeEnd, lat, lon, visitType);
        }
        return rv;
    }
    /**
     * Only the school_info column of the first network_data row is used; the other downloaded
     * columns are ignored here.
     */
    private static SchoolInfoX toSchoolInfo(Cursor cursor){
        SchoolInfoX rv = null;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            String field_school_info = cursor.getString(cursor.getColumnIndex(TK_NETWORK_DATA_SCHOOL_INFO));
            rv = JsonUtils.fromJson(field_school_info, SchoolInfoX.class);
        }
        return rv;
    }
    /**
     * Walks every row of a form-table cursor in cursor order and adds one FormListItem per row; an
     * empty cursor gives an empty list.
     */
    private static List<FormListItem> toFormListItems(Cursor cursor){
        List<FormListItem> rv = new ArrayList<>();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                int id = cursor.getInt(cursor.getColumnIndex(TK_ID));
                String userId = cursor.getString(cursor.getColumnIndex(TK_FORM_USER_ID));
                int status = cursor.getInt(cursor.getColumnIndex(TK_FORM_STATUS));
                int netDataStatus = cursor.getInt(cursor.getColumnIndex(TK_FORM_NET_DATA_STATUS));
                String schoolCode = cursor.getString(cursor.getColumnIndex(TK_FORM_SCHOOL_CODE));
                String schoolName = cursor.getString(cursor.getColumnIndex(TK_FORM_SCHOOL_NAME));
                String timeUpload = cursor.getString(cursor.getColumnIndex(TK_FORM_TIME_UPLOAD));
                String timeStart = cursor.getString(cursor.getColumnIndex(TK_FORM_TIME_START));
                String timeEnd = cursor.getString(cursor.getColumnIndex(TK_FORM_TIME_END));
                String visitType = cursor.getString(cursor.getColumnIndex(VISIT_TYPE));

                // Each list item gets the id, both status values, the school code and name, the
                // start time and the visit type.
                rv.add(new FormListItem(id, status, netDataStatus, schoolCode, schoolName, timeStart, visitType));
                // Advancing before the next isAfterLast check is what ends the loop after the last
                // row.
                cursor.moveToNext();
            }
        }
        Log.d(TAG, "toFormListItems: "+ rv.size());
        return rv;
    }
    /**
     * Collects the _id of every row in the cursor, read as long, in cursor order; an empty cursor
     * gives an empty list.
     */
    private static List<Long> toFormIds(Cursor cursor){
        List<Long> rv = new ArrayList<>();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                long id = cursor.getLong(cursor.getColumnIndex(TK_ID));
                rv.add(id);
                cursor.moveToNext();
            }
        }
        Log.d(TAG, "toFormIds: "+ rv.size());
        return rv;
    }

    // def shortcuts
    public static String getCurrentFormAsText(){
        return JsonUtils.toJsonPritty(readAFormData(CurrentForm.getId()));
    }
    /**
     * Reads the form whose id CurrentForm holds; null when that form has no form_data row.
     */
    public static FinalForm getCurrentForm(){
        return readAFormData(CurrentForm.getId());
    }

}
