/*
 * Drives a screen where the user narrows a location chain of division, district, thana, union and
 * school through five spinners, then opens one of sixteen section form activities. Each spinner's
 * listener builds the next server URL from the chosen id and, when online, runs an AsyncTask that
 * fetches a JSON array, fills the next spinner and preselects and locks any id passed in the
 * launch intent; offline it reads the same lists from DBManager instead. After the thana list
 * loads, the user can sync each thana's schools, unions, head teachers and student counts into the
 * local database, one thana at a time, in a chain driven by dataId. Choosing a school fetches its
 * teachers and saves its id to shared preferences for the forms.
 */
package com.dalvevik.dpe.activity.general;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.activity.sections.Form04Activity;
import com.dalvevik.dpe.activity.sections.Form05Activity;
import com.dalvevik.dpe.activity.sections.Form06Activity;
import com.dalvevik.dpe.activity.sections.Form07Activity;
import com.dalvevik.dpe.activity.sections.Form08Activity;
import com.dalvevik.dpe.activity.sections.Form10Activity;
import com.dalvevik.dpe.activity.sections.Form11Activity;
import com.dalvevik.dpe.activity.sections.Form12Activity;
import com.dalvevik.dpe.activity.sections.Form13Activity;
import com.dalvevik.dpe.activity.sections.Form14Activity;
import com.dalvevik.dpe.activity.sections.Form15Activity;
import com.dalvevik.dpe.activity.sections.Form16Activity;
import com.dalvevik.dpe.activity.sections.Form17Activity;
import com.dalvevik.dpe.activity.sections.Form9aActivity;
import com.dalvevik.dpe.activity.sections.Form9bActivity;
import com.dalvevik.dpe.activity.sections.Form9cActivity;
import com.dalvevik.dpe.utils.NetworkUtils;
import com.dalvevik.dpe.utils.SessionManagerX;

import java.util.ArrayList;
import java.util.List;

import prilavio.FieldsDialogueView.DistrictInfo;
import prilavio.dataSource.Districts;
import prilavio.dataSource.Division;
import prilavio.dataSource.School;
import prilavio.dataSource.Student;
import prilavio.dataSource.Teacher;
import prilavio.dataSource.Thana;
import prilavio.dataSource.Union;
import prilavio.dbModel.DBManager;
import prilavio.dbModel.DbHelperMobile;
import prilavio.jsonManager.JSONParser;
import prilavio.manager.HeadTeacher;
import prilavio.manager.StuDataSource;
import prilavio.manager.TeacherDataSync;
import prilavio.manager.ThanaDataSync;
import prilavio.manager.TopDataSync;
import prilavio.manager.UnionDataSync;
import prilavio.manager.UnionSchoolSync;
import prilavio.temp.Operation;
import prilavio.temp.User;
import prilavio.temp.UserDataLists;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the report and form buttons; the OnItemSelectedListener
 * methods it implements are left empty because each spinner gets its own listener field further
 * down.
 */
public class HomeActivityBackup extends AppCompatActivity implements View.OnClickListener,AdapterView.OnItemSelectedListener {
    /**
     * Name of the preferences file that holds "userMatch", the user name of the last account whose
     * data was synced locally; GetThana compares it with userName to decide whether to offer a
     * fresh sync.
     */
    private static final String PREF_USER = "userCheck";
    static int lastId;
    private static final String TAG = HomeActivityBackup.class.getSimpleName()+" xxx";

    /**
     * Server endpoint URLs, each rebuilt from the currently selected id before the matching
     * AsyncTask runs; while a URL is still null, its task sends no request and ends with an empty
     * list.
     */
    public String ALL_TEA_URL;
    public String DIS_URL;
    public String DIV_URL;
    public String HEAD_TECH_URL;
    public String NOT_HOME_VISIT;
    public String PPBNu;
    public String PPBPNu;
    public String PPGNu;
    public String PPGPNu;
    public String SCHO_URL;
    public String STUINFO_URL;
    public String STU_NUM_URL;
    public String TEACHERS_URL;
    public String TECH_SYNC_URL;
    public String TECH_URL;
    public String THANA_SYNC;
    public String THA_URL;
    public String UNION_SYNC;
    public String UNI_URL;
    /**
     * Ids parsed from the selected spinner items. Each placeholder row carries id "0", and the
     * listeners only rebuild the next URL when the parsed id is above 0.
     */
    int DIS_ID;
    int DIV_ID = 0;
    /**
     * Holds the spinner position of the chosen school, because ArrayAdapter reports an item's
     * position as its id; the school's own id is kept in schoolId.
     */
    int SCHOOL_ID;
    int THA_ID;
    int UNI_ID;
    String CauseAdviceNotImplemented;
    String LitCulComment;
    String reason;
    String sportComment;
    boolean cheakIfTableCreated = false;
    Cursor cursor;
    /**
     * Index into thanaList of the thana being synced. It starts at 1 to step over the placeholder
     * at index 0, and GetThana sets it to 0 when a preset thana means no placeholder was added.
     */
    int dataId = 1;
    int parsent = 17;
    /**
     * Set to 0 once DataSync has shown the shared progress dialog, so later steps of the sync
     * chain reuse that dialog instead of stacking new ones.
     */
    int bitForPDialog = 1;
    public String adStNuOne, adStNuThree, adStNuTwo, attitude, commsmcOne, commsmcThree, commsmcTwo, dString, dateString;
    public String commHelpOne, commHelpThree, commHelpTwo, commentOne, commentTen, commentTwo;
    public String drStNuOne, drStNuThree, drStNuTwo, fiveBNu, fiveBPNu, fiveGNu, fiveGPNu;
    public String eightBNu, eightBPNu, eightGNu, eightGPNu, endTime, startTime;
    public String examStNuOne, examStNuThree, examStNuTwo, fourBNu, fourBPNu, fourGNu, fourGPNu, genSchoOne, genSchoThree, genSchoTwo;
    public String oneBNu, oneBPNu, oneGNu, oneGPNu;
    public String twoBNu, twoBPNu, twoGNu, twoGPNu;
    public String threeBNu, threeBPNu, threeGNu, threeGPNu;
    public String sixBNu, sixBPNu, sixGNu, sixGPNu, skill, sevenBNu, sevenBPNu, sevenGNu, sevenGPNu;
    public String talentSchoOne, talentSchoThree, talentSchoTwo;
    public String passStNuOne, passStNuThree, passStNuTwo, slipOne, slipThree, slipTwo;
    public String yearOne, yearThree, yearTwo;
    /**
     * Display names of the current selections, taken from the spinners' toString values; DataSync
     * stores the division, district and thana names in a TopDataSync row.
     */
    public String divNa, disNa, thanaNa, unionNa, schoolNa;
    public String grad, gradYear, hTMob, hTNa, insDesig, insNa, know, preInsDesig, schoolDev, schoolGrad, shift, SuggComment,
            visitNum, whyNoCom, workacti;
    public String isCatch, isCon, isCreativeClass, isCup, isDesCon, isFollowPlan, isInsComm, isLib, isMother, isPPCR, isPlan,
            isPreInsNa, isRecord, isSRM, isWallDraw, isYearPlan, iscommAplly;
    public String notVisitReason = "";
    String diviionsCheck;
    String schoolId;
    String thaId;
    String uniId;
    String teacherName;
    private DBManager db;
    SQLiteDatabase m_db;
    private Spinner spnDistricts;
    private Spinner spnDivision;
    private Spinner spnSchool;
    private Spinner spnThana;
    private Spinner spnUnion;
    /**
     * Preset ids from the launch intent. The literal string "null", not a Java null, marks a level
     * the user must choose; any other value is preselected and its spinner disabled.
     */
    private String div_val;
    private String dis_val;
    private String tha_val;
    private String union_val;
    private String school_val;
    private EditText etDate;
    private TextView etTeacherName,etTeacherPhone;
    private EditText etTunoName;
    private TextView tvDesignation;
    private TextView tvName;
    private Button btCancel, btReportShow, btReportSubmit, bt4, bt5, bt6, bt7, bt8, bt9A, bt9B, bt9C, bt10, bt11, bt12, bt13, bt14, bt15, bt16, bt17;
    private ArrayList<Districts> districtsList;
    private ArrayList<String> districtsListname;
    private ArrayList<Division> divisionsList;
    private ArrayList<School> schoolList;
    private ArrayList<Thana> thanaList;
    private ArrayList<Union> unionList;
    /**
     * Thana array from the last GetThana response; jsonArrayLength, derived from it, is the dataId
     * at which the sync chain stops.
     */
    JSONArray jsonArray;
    int jsonArrayLength;
    ProgressDialog pDialog;
    private String inspact_name,userName;
    private String USER_ID;
    /**
     * pref holds the synced-user marker in the userCheck file, while sharedPreferences and editor
     * write the selected school id to the SaveInformation file.
     */
    private SharedPreferences pref;
    private SharedPreferences.Editor edit;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Buffers that the sync tasks fill in doInBackground and drain into DBManager in
     * onPostExecute; each task replaces its list at the start of every run.
     */
    ArrayList<HeadTeacher> head_teacherSync;
    ArrayList<Student> studentNum;
    ArrayList<StuDataSource> stulist;
    ArrayList<Teacher> teacherInfo;
    ArrayList<TeacherDataSync> teacherSync;
    ArrayList<ThanaDataSync> thanaSync;
    ArrayList<UnionDataSync> unionSync;
    ArrayList<UnionSchoolSync> uschoollist;
    User user;
    UserDataLists userDataLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run after setContentView so findViewById finds the views, and before the
        // listener wiring below, which uses the spinners it assigns.
        setContentView(R.layout.activity_form_create2);
        init();
        // Readable database kept open for the activity's lifetime and closed in onDestroy; the
        // lookups in the listeners go through DBManager instead.
        m_db = new DbHelperMobile(this).getReadableDatabase();
        db = new DBManager(this);
        tableDataFields();
        // Only the division URL is fixed; the URL for each lower level is built later from the id
        // chosen one level up.
        DIV_URL = "http://203.0.113.10:1111/index.php/welcome/index/";
        Intent intent = getIntent();
        // Callers must pass every one of these extras: the tasks and listeners call equals on
        // div_val, dis_val, tha_val, union_val, school_val and USER_ID, comparing them with string
        // literals.
        div_val = intent.getStringExtra("DIVISION");
        dis_val = intent.getStringExtra("DISTRICT");
        tha_val = intent.getStringExtra("THANA");
        union_val = intent.getStringExtra("UNION_X");
        school_val = intent.getStringExtra("SCHOOL_CODE");
        insDesig = intent.getStringExtra("NAME");
        userName = intent.getStringExtra("prefName");
        USER_ID = intent.getStringExtra("USER_ID");

        Log.d(TAG, "onCreate: "+intent.getExtras());
        sharedPreferences = getSharedPreferences("SaveInformation", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        pref = getSharedPreferences(PREF_USER, Context.MODE_APPEND);

        // When offline at start, nothing is loaded and no spinner listener is attached; the
        // offline branches inside the listeners only run if connectivity drops after this point.
        if (NetworkUtils.isConnectingToInternet(this)){
            // The listeners are set right after the task starts. The division spinner stays empty
            // until GetDivision's onPostExecute sets its adapter, and the spinner then fires
            // div_listener for its initial selection.
            new GetDivision().execute();
            spnDivision.setOnItemSelectedListener(div_listener);
            spnDistricts.setOnItemSelectedListener(dis_listener);
            spnThana.setOnItemSelectedListener(tha_listener);
            spnUnion.setOnItemSelectedListener(uni_listener);
            spnSchool.setOnItemSelectedListener(scho_listener);
        }
    }

    @Override
    protected void onDestroy() {
        if (m_db != null) {
            m_db.close();
        }
        super.onDestroy();
    }

    /**
     * Creates the User holder and a UserDataLists bound to this activity; onCreate calls it once
     * the database objects exist.
     */
    public void tableDataFields() {
        this.user = new User();
        this.userDataLists = new UserDataLists(this);
    }

    private void init() {
        // TOOLBAR INITIALIZATION
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected, which
        // finishes the activity.
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bn_form));
        // TOOLBAR END

        etTunoName = (EditText) findViewById(R.id.etTunoName);
        tvDesignation = (TextView) findViewById(R.id.etDesignation);
        btReportSubmit = (Button) findViewById(R.id.btReportSubmit);
        btReportShow = (Button) findViewById(R.id.btReportShow);
        btCancel = (Button) findViewById(R.id.btCancel);

        // Every button shares this activity as its listener; onClick tells them apart by view id.
        btReportSubmit.setOnClickListener(this);
        btReportShow.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        bt4 = (Button) findViewById(R.id.bt04);
        bt5 = (Button) findViewById(R.id.bt05);
        bt6 = (Button) findViewById(R.id.bt06);
        bt7 = (Button) findViewById(R.id.bt07);
        bt8 = (Button) findViewById(R.id.bt08);
        bt9A = (Button) findViewById(R.id.bt9A);
        bt9B = (Button) findViewById(R.id.bt9B);
        bt9C = (Button) findViewById(R.id.bt9C);
        bt10 = (Button) findViewById(R.id.bt10);
        bt11 = (Button) findViewById(R.id.bt11);
        bt12 = (Button) findViewById(R.id.bt12);
        bt13 = (Button) findViewById(R.id.bt13);
        bt14 = (Button) findViewById(R.id.bt14);
        bt15 = (Button) findViewById(R.id.bt15);
        bt16 = (Button) findViewById(R.id.bt16);
        bt17 = (Button) findViewById(R.id.bt17);

        bt4.setOnClickListener(this);
        bt5.setOnClickListener(this);
        bt6.setOnClickListener(this);
        bt7.setOnClickListener(this);
        bt8.setOnClickListener(this);
        bt9A.setOnClickListener(this);
        bt9B.setOnClickListener(this);
        bt9C.setOnClickListener(this);
        bt10.setOnClickListener(this);
        bt11.setOnClickListener(this);
        bt12.setOnClickListener(this);
        bt13.setOnClickListener(this);
        bt14.setOnClickListener(this);
        bt15.setOnClickListener(this);
        bt16.setOnClickListener(this);
        bt17.setOnClickListener(this);
        // Teacher name and phone are display-only fields, filled by GetTeacher when online or from
        // stored head teachers when offline.
        etTeacherName = (TextView) findViewById(R.id.etTeacherName);
        etTeacherPhone = (TextView) findViewById(R.id.etTeacherPhone);
        // The spinners are only looked up here; onCreate attaches their listeners when online, and
        // the offline branches attach them again after replacing an adapter.
        spnDivision = (Spinner) findViewById(R.id.spDivision);
        spnDistricts = (Spinner) findViewById(R.id.spDistrict);
        spnThana = (Spinner) findViewById(R.id.spThana);
        spnUnion = (Spinner) findViewById(R.id.spUnion);
        spnSchool = (Spinner) findViewById(R.id.spSchool);
    }

    // Syncs all data of the thana at the given position of thanaList
    private void dataSyn(int dataId) {
        // thanaList must already be filled by GetThana, or get throws. Worked example: with a
        // placeholder at index 0 and three thanas, the chain calls this with 1, 2 and 3.
        Thana t = thanaList.get(dataId);
        // tha_val is switched to the target thana's id only for the four execute calls below.
        // execute runs each task's onPreExecute on this thread before returning, so the
        // thana-based URLs are built with this id before the original value is restored.
        String assignedTha = tha_val;
        tha_val = t.getId();
        // With the default executor these four tasks run one after another in this order, so
        // StudentInfoSync finishes last, and its onPostExecute moves the chain to the next thana.
        new DataSync().execute();
        new UnionSync().execute();
        new HeadTeacherSync().execute();
        new StudentInfoSync().execute();
        tha_val = assignedTha;
    }

    @Override
    public void onClick(View v) {
        // Buttons bt04 to bt17 each open one section form, and the three report buttons go to
        // their job methods.
        switch (v.getId()) {
            case R.id.btReportSubmit:
                jobReportSubmit();
                break;

            case R.id.btReportShow:
                jobReportShow();
                break;

            case R.id.btCancel:
                jobCancel();
                break;

            case R.id.bt04:
                openActivity(Form04Activity.class);
                break;

            case R.id.bt05:
                openActivity(Form05Activity.class);
                break;

            case R.id.bt06:
                openActivity(Form06Activity.class);
                break;
            case R.id.bt07:
                openActivity(Form07Activity.class);
                break;

            case R.id.bt08:
                openActivity(Form08Activity.class);
                break;

            case R.id.bt9A:
                openActivity(Form9aActivity.class);
                break;

            case R.id.bt9B:
                openActivity(Form9bActivity.class);
                break;

            case R.id.bt9C:
                openActivity(Form9cActivity.class);
                break;
            case R.id.bt10:
                openActivity(Form10Activity.class);
                break;

            case R.id.bt11:
                openActivity(Form11Activity.class);
                break;

            case R.id.bt12:
                openActivity(Form12Activity.class);
                break;

            case R.id.bt13:
                openActivity(Form13Activity.class);
                break;

            case R.id.bt14:
                openActivity(Form14Activity.class);
                break;

            case R.id.bt15:
                openActivity(Form15Activity.class);
                break;

            case R.id.bt16:
                openActivity(Form16Activity.class);
                break;

            case R.id.bt17:
                openActivity(Form17Activity.class);
                break;
            default:
                break;
        }
    }

    /**
     * No extras are attached, so the form activity gets nothing about the selection through the
     * intent; the school is shared through the schoolId preference and Operation.userForReport,
     * both set in scho_listener.
     */
    private void openActivity(Class className) {
        Intent mIntent = new Intent(new Intent(this, className));
        startActivity(mIntent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // About, Rate us, Settings and Feedback are consumed with no action; Home closes this
        // screen and Logout ends the session.
        switch (item.getItemId()) {
            case R.id.mAbout:
                return true;

            case android.R.id.home:
                finish();
                return true;

            case R.id.mRateUs:
                return true;
            case R.id.mSettings:
                return true;
            case R.id.mFeedback:
                return true;
            case R.id.mLogout:
                nowLogout();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Clears the session first, then opens LoginActivity and finishes this activity so that back
     * does not return here.
     */
    private void nowLogout() {
        SessionManagerX.logout();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void jobCancel() {
    }

    private void jobReportShow() {
    }

    private void jobReportSubmit() {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    AdapterView.OnItemSelectedListener div_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The cast holds because GetDivision fills this spinner with Division objects; the
            // placeholder row has id "0", which parses to 0.
            DIV_ID = Integer.parseInt(((Division) spnDivision.getSelectedItem()).getId());
            divNa = spnDivision.getSelectedItem().toString();
            // For the placeholder, DIS_URL keeps its previous value, so GetDistrict reloads the
            // last division's districts, or sends no request if no division was chosen yet.
            if (DIV_ID > 0) {
                DIS_URL = "http://203.0.113.10:1111/index.php/welcome/index/district/"+DIV_ID;
            }

            if (NetworkUtils.isConnectingToInternet(HomeActivityBackup.this)){
                new GetDistrict().execute();
            }else {
                // Offline, the whole stored district list is shown, not filtered by division, and
                // the spinner is locked on its first entry. The toast shows that entry's value and
                // id when the list is not empty.
                List<Districts> schools = db.getDistrict();
                if (schools != null && !schools.isEmpty())
                    Toast.makeText(getApplicationContext(),schools.get(0).getValue()+" : " + schools.get(0).getId(),Toast.LENGTH_LONG).show();

                if (schools != null) {
                    // Creating adapter for spinner
                    ArrayAdapter<Districts> dataAdapter = new ArrayAdapter<Districts>(HomeActivityBackup.this, android.R.layout.simple_spinner_item, schools);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnDistricts.setAdapter(dataAdapter);
                    spnDistricts.setEnabled(false);
                }
                // Attached again because this branch replaced the district adapter, so
                // dis_listener handles the offline list.
                spnDistricts.setOnItemSelectedListener(dis_listener);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    /**
     * Finds the district id in one of two ways: from the preset dis_val when one was passed,
     * otherwise from the chosen row position.
     */
    AdapterView.OnItemSelectedListener dis_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // With a preset district, DIS_ID comes from the intent, whichever row was picked.
            if (!dis_val.equals("null")) {
                DIS_ID = Integer.parseInt(dis_val);
                if (DIS_ID > 0) {
                    THA_URL = "http://203.0.113.10:1111/index.php/welcome/index/thana/" +DIS_ID;
                }
                if (NetworkUtils.isConnectingToInternet(HomeActivityBackup.this)){
                    new GetThana().execute();
                }else {
                    List<Thana> schools = db.getThana();
                    if (schools != null && !schools.isEmpty())
                        Toast.makeText(getApplicationContext(),schools.get(0).getValue()+" : "+schools.get(0).getId(),Toast.LENGTH_LONG).show();

                    if (schools != null) {
                        // Creating adapter for spinner
                        ArrayAdapter<Thana> dataAdapter = new ArrayAdapter<Thana>(HomeActivityBackup.this, android.R.layout.simple_spinner_item, schools);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnThana.setAdapter(dataAdapter);
                        spnThana.setEnabled(false);
                    }
                    spnThana.setOnItemSelectedListener(tha_listener);
                }

            }else {
                // Position 0 is the placeholder row that GetDistrict adds when dis_val is "null",
                // so nothing is loaded for it.
                if (position > 0) {
                    // The district spinner holds plain names, so the id is looked up in
                    // Operation.districtInfolist, which is filled in the same order without the
                    // placeholder; for example, row 3 maps to index 2.
                    int id_ = position - 1;
                    Toast.makeText(HomeActivityBackup.this, "" + id_, Toast.LENGTH_SHORT).show();


                    // DIS_ID is only updated when that district belongs to the selected division;
                    // otherwise THA_URL keeps its previous value, and GetThana below reloads it.
                    if (Operation.districtInfolist.get(id_).getDIV_ID().equalsIgnoreCase(String.valueOf(DIV_ID))) {
                        DIS_ID = Integer.parseInt(Operation.districtInfolist.get(id_).getDIS_ID());
                        if (DIS_ID > 0) {
                            THA_URL = "http://203.0.113.10:1111/index.php/welcome/index/thana/" +DIS_ID;
                        }
                    }
                if (NetworkUtils.isConnectingToInternet(HomeActivityBackup.this)){
                    new GetThana().execute();
                } else {
                    // Offline, as for districts, the whole stored thana list is shown and the
                    // spinner locked.
                    List<Thana> schools = db.getThana();
                    if (schools != null && !schools.isEmpty())
                        Toast.makeText(getApplicationContext(),schools.get(0).getValue()+" : "+schools.get(0).getId(),Toast.LENGTH_LONG).show();

                    if (schools != null) {
                        // Creating adapter for spinner
                        ArrayAdapter<Thana> dataAdapter = new ArrayAdapter<Thana>(HomeActivityBackup.this, android.R.layout.simple_spinner_item, schools);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnThana.setAdapter(dataAdapter);
                        spnThana.setEnabled(false);
                    }
                    spnThana.setOnItemSelectedListener(tha_listener);
                }
                }
            }
            // Runs in both branches, so disNa follows the row now selected; it is the district
            // name DataSync saves.
            disNa = spnDistricts.getSelectedItem().toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    AdapterView.OnItemSelectedListener tha_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Unlike the district case, the id is read straight from the selected Thana object;
            // the placeholder's id 0 leaves UNI_URL unchanged.
            THA_ID = Integer.parseInt(((Thana) spnThana.getSelectedItem()).getId());
            thanaNa = spnThana.getSelectedItem().toString();
            if (THA_ID > 0) {
                UNI_URL = "http://203.0.113.10:1111/index.php/welcome/index/union/" +THA_ID;
            }
            if (NetworkUtils.isConnectingToInternet(HomeActivityBackup.this)){
                new GetUnion().execute();
            } else {
                // Offline, the stored union list is not filtered by thana, and the spinner stays
                // enabled.
                List<Union> schools = db.getUnion();

                if (schools != null) {
                    // Creating adapter for spinner
                    ArrayAdapter<Union> dataAdapter = new ArrayAdapter<Union>(HomeActivityBackup.this, android.R.layout.simple_spinner_item, schools);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnUnion.setAdapter(dataAdapter);
                }
                spnUnion.setOnItemSelectedListener(uni_listener);

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    AdapterView.OnItemSelectedListener uni_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The school URL needs both the union and the thana id, so it is only rebuilt when
            // both are above 0.
            UNI_ID = Integer.parseInt(((Union) spnUnion.getSelectedItem()).getId());
            unionNa = spnUnion.getSelectedItem().toString();
            if (UNI_ID > 0 && THA_ID > 0) {
                SCHO_URL = "http://203.0.113.10:1111/index.php/welcome/index/school/" +UNI_ID+"/"+THA_ID+"/";
            }
            if (NetworkUtils.isConnectingToInternet(HomeActivityBackup.this)){
                new GetSchool().execute();
            } else {
                // Offline, unlike the levels above, schools are filtered by the selected union's
                // id.
                String union_id = ((Union) spnUnion.getSelectedItem()).getId();
                List<School> schools = db.getSchool(union_id);

                if (schools != null) {
                    // Creating adapter for spinner
                    ArrayAdapter<School> dataAdapter = new ArrayAdapter<School>(HomeActivityBackup.this, android.R.layout.simple_spinner_item, schools);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnSchool.setAdapter(dataAdapter);
                }

                spnSchool.setOnItemSelectedListener(scho_listener);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    AdapterView.OnItemSelectedListener scho_listener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The school id is written to the SaveInformation preferences with commit, which
            // writes synchronously, and the name is copied into Operation.userForReport, before
            // any form can be opened.
            schoolId = ((School) spnSchool.getSelectedItem()).getId();
            editor.putString("schoolId", schoolId);
            editor.commit();
            schoolNa = spnSchool.getSelectedItem().toString();
            Operation.userForReport.schoolName = schoolNa;

            // For example, picking the third school in the list gives 2 here, not that school's
            // id.
            SCHOOL_ID = (int) spnSchool.getSelectedItemId();
            // The teacher fields are blanked while new data is fetched, so the previous school's
            // teacher is not left on screen for the new one.
            if (schoolId != null) {
                TECH_URL = "http://203.0.113.10:1111/index.php/welcome/index/teacher/"+schoolId+"/";
                STU_NUM_URL = "http://203.0.113.10:1111/index.php/welcome/index/stu_num/"+schoolId+"/";
                TECH_SYNC_URL = "http://203.0.113.10:1111/index.php/welcome/get_teachers/"+schoolId+"/";
                etTeacherName.setText(" ");
                etTeacherPhone.setText(" ");
            }
            if (NetworkUtils.isConnectingToInternet(HomeActivityBackup.this)){
                // GetTeacher fills the on-screen head teacher, while TeacherSync refreshes the
                // stored teacher list for the same school.
                new GetTeacher().execute();
                new TeacherSync().execute();
            } else {
                // Offline, each stored head teacher of the school overwrites the fields in turn,
                // so the last one in the list is what stays shown.
                List<HeadTeacher> schools = db.getHeadTeacher(schoolId);

                if (schools != null) {
                    for (HeadTeacher ht : schools) {
                        etTeacherName.setText(ht.getTeacherName());
                        etTeacherPhone.setText(ht.getPhone_number());
                    }
                } else {
                    Toast.makeText(getApplicationContext(),"Teacher Sync Data Not Found!!",Toast.LENGTH_LONG).show();
                    etTeacherName.setText(" ");
                    etTeacherPhone.setText(" ");
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };



    // ------------------------------------  START ASYNCTASK ----------------------
    // THANA DATA SYNC
    class DataSync extends AsyncTask<Void, Void, Void> {

        /**
         * DataSync fetches one thana's school rows, keeping each school's union, cluster and row
         * id, and stores them, then stores one TopDataSync row with the selected division,
         * district and thana.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created at most once for this activity: only on a first step, where
            // dataId is 0 or 1, and only while bitForPDialog is still 1, which nothing sets back.
            // StudentInfoSync dismisses it after the last thana.
            if (dataId == 1 || dataId == 0) {
                if (bitForPDialog == 1) {
                    pDialog = new ProgressDialog(HomeActivityBackup.this);
                    pDialog.setMessage("অপেক্ষা করুন...");
                    pDialog.setCancelable(false);
                    pDialog.show();
                    bitForPDialog = 0;
                }
            }
            // Built here, not in doInBackground, because dataSyn restores tha_val as soon as
            // execute returns.
            THANA_SYNC = "http://203.0.113.10:1111/index.php/welcome/index/thana_sync/" +tha_val+"/";
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // A fresh list for each run; it stays empty when no response arrives and becomes null
            // on a JSON error, so onPostExecute stores nothing and shows the toast.
            thanaSync = new ArrayList<>();

            // Creating service handler class instance
            JSONParser jsonParser = new JSONParser();
            // Making a request to url and getting response
            String jsonStr = null;
            if (THANA_SYNC != null) {
                jsonStr = jsonParser.makeServiceCall(THANA_SYNC, 1);
            }

            Log.e("TeacherName: ", "> " + jsonStr);

            if (jsonStr != null) {
                try {
                    // Getting JSON Array node
                    JSONArray jsonArray = new JSONArray(jsonStr);

                    // looping through All Schools
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject v = (JSONObject) jsonArray.get(i);
                        String name = v.getString("SCHOOL_NAME_BANGLA");
                        String ID = v.getString("UNION_ID");
                        String clusterId = v.getString("CLUSTER_ID");
                        String ROW_ID = v.getString("ROW_ID");
                        ThanaDataSync thana = new ThanaDataSync(ID,clusterId,ROW_ID,name);
                        thanaSync.add(thana);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    thanaSync = null;
                }
            } else {
                Log.e("JSON Data", "Didn't receive any data for School from server!");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            if (thanaSync != null) {
                Log.e("DIV_INSERT", "div data inserting...");
                for (ThanaDataSync u : thanaSync) {
                    db.insert(u);
                }

                TopDataSync topDataSync = new TopDataSync(divNa,String.valueOf(DIV_ID),
                        disNa,String.valueOf(DIS_ID),thanaNa,String.valueOf(THA_ID));

                // Uses THA_ID, the thana picked in the spinner, not the thana being synced, so
                // each step of the chain stores the same top-level values.
                db.insert(topDataSync);

            } else {
                Toast.makeText(getApplicationContext(), "data not found", Toast.LENGTH_LONG).show();
            }

        }
    }


    /**
     * Fetches the unions of the thana in tha_val, as set by dataSyn at execute time, and stores
     * them, adding a placeholder row with id "0" first.
     */
    class UnionSync extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            UNION_SYNC = "http://203.0.113.10:1111/index.php/welcome/index/union_sync/" +tha_val+"/";
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // This list is never set to null, so when no response arrives nothing is stored, and
            // on a JSON error only the rows read before the error are stored.
            unionSync = new ArrayList<>();

            // Creating service handler class instance
            JSONParser jsonParser = new JSONParser();
            // Making a request to url and getting response
            String jsonStr = null;
            if (UNION_SYNC != null) {
                jsonStr = jsonParser.makeServiceCall(UNION_SYNC, 1);
            }

            Log.e("TeachersdfsdfName: ", "> " + jsonStr);

            if (jsonStr != null) {
                try {
                    // Getting JSON Array node
                    JSONArray jsonArray = new JSONArray(jsonStr);

                    UnionDataSync unionUn = new UnionDataSync("0", "\u0987\u0989\u09a8\u09bf\u09df\u09a8 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8");
                    unionSync.add(unionUn);

                    // looping through All Unions
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject v = (JSONObject) jsonArray.get(i);
                        String name = v.getString("UNION_NAME_BAN");
                        String ID = v.getString("UNION_ID");

                        UnionDataSync union = new UnionDataSync(ID, name);
                        unionSync.add(union);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("JSON Data", "Didn't receive any data for School from server!");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            if (unionSync != null) {
                Log.e("TEACHER NAME", "T SYNC : " + teacherName);
                Log.e("UNION", "div data inserting...");
                for (UnionDataSync u : unionSync) {
                    db.insert(u);
                }
            } else {
                Toast.makeText(getApplicationContext(), "data not found", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Refreshes the stored teacher list of the selected school from TECH_SYNC_URL, which
     * scho_listener builds before starting this task.
     */
    class TeacherSync extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... voids) {
            teacherSync = new ArrayList<>();

            // Creating service handler class instance
            JSONParser jsonParser = new JSONParser();
            // Making a request to url and getting response
            String jsonStr = null;
            if (TECH_SYNC_URL != null) {
                jsonStr = jsonParser.makeServiceCall(TECH_SYNC_URL, 1);
            }

            if (jsonStr != null) {
                Log.e("Thana Teacher Name: ", "> " + jsonStr);

                try {
                    // Getting JSON Array node
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject v = (JSONObject) jsonArray.get(i);
                        // teacherName is a field, so after the loop it holds the last teacher's
                        // name, which this task and UnionSync write to the log.
                        teacherName = v.getString("BANGLA_NAM"); // Teacher Name
                        String faculty_id = v.getString("FACULTY_ID"); // faculty id
                        String schoolcode = v.getString("SCHOOLCODE"); // school code

                        TeacherDataSync th = new TeacherDataSync(teacherName, faculty_id,schoolcode);
                        teacherSync.add(th);
                    }
                    Log.e("JSON TEACHER NAME :" , " "+teacherName);
                } catch (JSONException e) {
                    e.printStackTrace();
                    teacherSync = null;
                }
            } else {
                Log.e("JSON TEACHER NAME : NOT FOUND ", "Didn't receive any data for Teacher from server!");
                teacherSync = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // teacherSync is null after a missing response or a parse error, so in those cases the
            // school's stored teachers are not deleted; otherwise they are deleted and then
            // replaced by the new list.
            if (teacherSync != null) {
                db.deleteTeacher(schoolId);
                Log.e("TEACHER SYNC DATA : ","div data inserting...");
                for (TeacherDataSync u : teacherSync) {
                    db.insert(u);
                }
            } else {
                Toast.makeText(getApplicationContext(), "Teacher data not found", Toast.LENGTH_LONG).show();
            }

        }
    }

    //  UPAZILLA HEAD TEACHER SYNC
    private class HeadTeacherSync extends AsyncTask<Void, Void, Void> {

        /**
         * HeadTeacherSync fetches each head teacher of the thana in tha_val, with union, school,
         * faculty id, pin and phone, and stores them; scho_listener reads these rows through
         * getHeadTeacher when offline.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            HEAD_TECH_URL = "http://203.0.113.10:1111/index.php/welcome/index/tha_head_teacher/" +tha_val+"/";
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Never set to null in this task, so on a JSON error the rows read before the error
            // are still stored.
            head_teacherSync = new ArrayList<>();

            // Creating service handler class instance
            JSONParser jsonParser = new JSONParser();
            // Making a request to url and getting response
            String jsonStr = null;
            if (HEAD_TECH_URL != null) {
                jsonStr = jsonParser.makeServiceCall(HEAD_TECH_URL, 1);
            }

            if (jsonStr != null) {
                Log.e("Thana Head Teacher Sync: ", "> " + jsonStr);

                try {
                    // Getting JSON Array node
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject v = (JSONObject) jsonArray.get(i);
                        String name = v.getString("BANGLA_NAM"); // Teacher Name
                        String union_code = v.getString("UNION_CODE"); // union code
                        String school_code = v.getString("SCHOOLCODE"); // school code
                        String faculty_id = v.getString("FACULTY_ID"); // faculty id
                        String teacher_pin = v.getString("TEACHER_PIN"); // teacher pin
                        String phone_number = v.getString("PH_NUM"); // phone number

                        HeadTeacher th = new HeadTeacher
                                (name, union_code,school_code, faculty_id, teacher_pin, phone_number);
                        head_teacherSync.add(th);

                        Log.d("HEADTEACHER", th.getTeacherName() +" school code:"
                                + th.getSchool_code()+" school union:"
                                + th.getUnion_code());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("JSON TEACHER NAME : NOT FOUND ", "Didn't receive any data for Teacher from server!");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            if (head_teacherSync != null) {
                for (HeadTeacher u : head_teacherSync) {
                    db.insert(u);
                }
            } else {
                Log.e("TEACHER NAME", "T SYNC : " + teacherName);
                Toast.makeText(getApplicationContext(), "Teacher data not found", Toast.LENGTH_LONG).show();
            }

        }
    }


    //   ------------------------------  DIVISION START -------------------------------- //
    private class GetDivision extends AsyncTask<Void, Void, Void> {
        /**
         * GetDivision loads all divisions as the first step of the chain; it shows the shared
         * pDialog, which GetDistrict closes once the districts arrive.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG, "onPreExecute: GetDivision");
            pDialog = new ProgressDialog(HomeActivityBackup.this);
            pDialog.setMessage("অপেক্ষা করুন ...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            Log.d(TAG, "doInBackground: GetDivision");
            divisionsList = new ArrayList<>();

            // Creating service handler class instance
            JSONParser jsonParser = new JSONParser();
            // Making a request to url and getting response
            String jsonStr = null;
            if (DIV_URL != null) {
                jsonStr = jsonParser.makeServiceCall(DIV_URL, 1);
            }

            Log.e("Response: DIV", "> " + jsonStr);

            if (jsonStr != null) {
                try {
                    // Getting JSON Array node
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    // The placeholder row is only added when no division was preset, so with a
                    // preset the list holds real divisions only.
                    if (div_val.equals("null")) {
                        Division div = new Division("0", "বিভাগ নির্বাচন");
                        divisionsList.add(div);
                    }
                    // looping through All Divisions
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject v = (JSONObject) jsonArray.get(i);
                        String id = v.getString("DIV_ID");
                        String name = v.getString("DIV_NAME_BAN");
                        // Divisions node
                        Division div = new Division(id, name);
                        divisionsList.add(div);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Null marks a parse failure; onPostExecute then closes the dialog itself,
                    // because with no adapter set no division is selected and GetDistrict never
                    // starts.
                    divisionsList = null;
                }
            } else {
                Log.e("JSON Data", "Didn't receive any data from server!");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (result != null) {
                result.equals("1");
            }

            if (divisionsList != null) {
                // Creating adapter for spinner
                ArrayAdapter<Division> dataAdapter = new ArrayAdapter<Division>(HomeActivityBackup.this, android.R.layout.simple_spinner_item, divisionsList);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Setting the adapter makes the spinner select row 0 and fire div_listener, which
                // starts GetDistrict.
                spnDivision.setAdapter(dataAdapter);

                // For a preset division, the matching row is selected and the spinner locked so
                // the user cannot change it; div_listener then runs for that row.
                if (!div_val.equals("null")) {
                    dataAdapter = (ArrayAdapter<Division>) spnDivision.getAdapter();
                    int position = 0;
                    for (Division d : divisionsList) {
                        if (d.getId().equals(div_val)) {
                            spnDivision.setSelection(position);
                            spnDivision.setEnabled(false);
                        }
                        position++;
                    }
                }
            } else {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                Toast.makeText(getApplicationContext(), "\u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_LONG).show();
            }
        }
    }
    // ------------------------------------  DIVISION END ----------------------

    // ------------------------------------  DISTRICTS START --------------------
    private class GetDistrict extends AsyncTask<Void, Void, Void> {
        /**
         * GetDistrict loads the districts of the division in DIS_URL, keeping the objects in
         * districtsList, the names in districtsListname, and each id with its division id in
         * Operation.districtInfolist.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared on the main thread before the request so that the shared list holds only
            // this response's districts, in row order minus the placeholder, which dis_listener
            // relies on.
            Operation.districtInfolist.clear();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            districtsList = new ArrayList<>();
            districtsListname = new ArrayList<>();

            // Creating service handler class instance
            JSONParser jsonParser = new JSONParser();
            // Making a request to url and getting response
            String jsonStr = null;
            if (DIS_URL != null)
                jsonStr = jsonParser.makeServiceCall(DIS_URL, 1);

            Log.e("Response: ", "> " + jsonStr);

            if (jsonStr != null) {
                try {
                    // Getting JSON Array node
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    // The placeholder goes into both lists so that their indices stay aligned.
                    if (dis_val.equals("null")) {
                        Districts d = new Districts("0", "জেলা নির্বাচন");
                        districtsList.add(d);
                        districtsListname.add("জেলা নির্বাচন");
                    }
                    // looping through All Districts
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject v = (JSONObject) jsonArray.get(i);
                        String name = v.getString("DIS_NAME_BAN");
                        String id = v.getString("DIS_ID");
                        String div_id = v.getString("DIV_ID");
                        diviionsCheck = diviionsCheck + "," + name;
                        // Districts node
                        Districts d = new Districts(id, name);
                        districtsList.add(d);
                        districtsListname.add(name);
                        DistrictInfo districtInfo = new DistrictInfo(id, name, div_id);
                        Operation.districtInfolist.add(districtInfo);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("JSON Data", "Didn't receive any data from server!");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The dialog opened by GetDivision is closed here whatever the result.
            super.onPostExecute(result);

            //dismiss the dialog once done
            if (pDialog.isShowing())
                pDialog.dismiss();
            if (districtsList != null) {

                // Creating adapter for spinner
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(HomeActivityBackup.this, android.R.layout.simple_spinner_item, districtsListname);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // The adapter shows names only, which is why dis_listener takes ids from dis_val
                // or districtInfolist rather than from the selected item.
                spnDistricts.setAdapter(dataAdapter);
                if (!dis_val.equals("null")) {
                    dataAdapter = (ArrayAdapter<String>) spnDistricts.getAdapter();
                    int position = 0;
                    // Positions are counted on districtsList, which is valid for the name adapter
                    // because both lists were filled in pairs; break stops at the first match.
                    for (Districts d : districtsList) {
                        if (d.getId().equals(dis_val)) {
                            spnDistricts.setSelection(position);
                            spnDistricts.setEnabled(false);
                            break;
                        }
                        position++;
                    }
                }
            } else {
                if (pDialog.isShowing())
                    pDialog.dismiss();
                Toast.makeText(getApplicationContext(), "\u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Loads the thanas of the district in THA_URL, fills and may lock the thana spinner, sets the
     * bounds of the sync chain, and may then ask the user to sync.
     */
    private class GetThana extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            thanaList = new ArrayList<>();

            // Creating service handler class instance
            JSONParser jsonParser = new JSONParser();
            // Making a request to url and getting response
            String jsonStr = null;
            if (THA_URL != null)
                jsonStr = jsonParser.makeServiceCall(THA_URL, 1);

            Log.e("Response: ", "> " + jsonStr);

            if (jsonStr != null) {
                try {
                    // Getting JSON Array node
                    jsonArray = new JSONArray(jsonStr);
                    // jsonArray is a field, so if no response comes it keeps the array from an
                    // earlier run, or null on the first run.
                    if (jsonArray != null) {
                        if (tha_val.equals("null")) {
                            Thana u = new Thana("0", "থানা নির্বাচন");
                            thanaList.add(u);
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject v = (JSONObject) jsonArray.get(i);
                            String id = v.getString("THANA_ID");
                            String name = v.getString("THANA_NAME_BAN");
                            Thana u = new Thana(id, name);
                            thanaList.add(u);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("JSON Data", "Didn't receive any data from server!");
            }
            // This is the count of real thanas; with the placeholder at index 0, the real ones sit
            // at 1 up to this count, which is where dataId starts and where the chain stops.
            jsonArrayLength = jsonArray != null ? jsonArray.length() : 0;
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Only for user id "3" is the shared dialog dismissed here.
            if (USER_ID.equals("3")) {
                if (pDialog.isShowing())
                    pDialog.dismiss();
            }
            if (thanaList != null) {
                // Creating adapter for spinner
                ArrayAdapter<Thana> dataAdapter = new ArrayAdapter<Thana>(HomeActivityBackup.this, android.R.layout.simple_spinner_item, thanaList);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spnThana.setAdapter(dataAdapter);

                // With a preset thana there is no placeholder, so the real thanas sit at 0 to n-1:
                // dataId becomes 0, and the bound drops by one for each matching row. Example with
                // three thanas: the bound becomes 2, and the chain syncs indices 0, 1 and 2.
                if (!tha_val.equals("null")) {
                    dataAdapter = (ArrayAdapter<Thana>) spnThana.getAdapter();
                    int position = 0;
                    for (Thana u : thanaList) {
                        if (u.getId().equals(tha_val)) {

                            spnThana.setSelection(position);
                            spnThana.setEnabled(false);
                            dataId = 0;
                            jsonArrayLength = jsonArrayLength - 1;
                        }
                        position++;
                    }
                }
                // Name of the user whose data was last synced, read from the userCheck
                // preferences.
                String name = pref.getString("userMatch",null);

                // With no stored thanas and no stored unions, the user is asked to sync; Yes
                // records userName as the synced user and starts the chain at dataId.
                if (db.isThanaEmpty() && db.isUnionEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivityBackup.this);
                    builder.setTitle("Are you data sync ?")
                            .setMessage("your data sync to local storage just wait.... !")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    edit = pref.edit();
                                    edit.putString("userMatch",userName);
                                    edit.commit();
                                    dialog.cancel();
                                    dataSyn(dataId);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
                else if (!name.equals(userName)) {
                    // When stored data belongs to another user, Yes wipes it through deleteSyncTbl
                    // and deleteAll, then records the new user and starts the chain.
                    AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivityBackup.this);
                    builder.setTitle("Are you data sync ?")
                            .setMessage("your data sync to local storage just wait few moment !")
                            .setCancelable(false)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    db.deleteSyncTbl();
                                    db.deleteAll();
                                    edit = pref.edit();
                                    edit.putString("userMatch",userName);
                                    edit.commit();

                                    dialog.cancel();
                                    dataSyn(dataId);
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        }

    }

    // ------------------------------------  UPAZILLA END ----------------------
    // ------------------------------------  UNIONS START ----------------------
    private class GetUnion extends AsyncTask<Void, Void, Void> {
        /**
         * GetUnion loads the unions of the thana in UNI_URL, adding a placeholder when no union
         * was preset, and preselects and locks a preset union.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            unionList = new ArrayList<>();

            // Creating service handler class instance
            JSONParser jsonParser = new JSONParser();
            // Making a request to url and getting response
            String jsonStr = null;
            if (UNI_URL != null)
                jsonStr = jsonParser.makeServiceCall(UNI_URL, 1);

            Log.e("Response: ", "> " + jsonStr);

            if (jsonStr != null) {
                try {
                    // Getting JSON Array node
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    if (union_val.equals("null")) {
                        Union u = new Union("0", "\u0987\u0989\u09a8\u09bf\u09df\u09a8 \u09a8\u09bf\u09b0\u09cd\u09ac\u09be\u099a\u09a8");
                        unionList.add(u);
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject v = (JSONObject) jsonArray.get(i);
                        String id = v.getString("UNION_ID");
                        String name = v.getString("UNION_NAME_BAN");
                        Union u = new Union(id, name);
                        unionList.add(u);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("JSON Data", "Didn't receive any data from server!");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (unionList != null) {
                // Creating adapter for spinner
                ArrayAdapter<Union> dataAdapter = new ArrayAdapter<Union>(HomeActivityBackup.this, android.R.layout.simple_spinner_item, unionList);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spnUnion.setAdapter(dataAdapter);
                if (!union_val.equals("null")) {
                    dataAdapter = (ArrayAdapter<Union>) spnUnion.getAdapter();
                    int position = 0;
                    // The loop has no break, so if several rows match, the last one ends up
                    // selected.
                    for (Union u : unionList) {
                        if (u.getId().equals(union_val)) {
                            spnUnion.setSelection(position);
                            spnUnion.setEnabled(false);
                        }
                        position++;
                    }
                }

            } else {
                Toast.makeText(getApplicationContext(), "\u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_LONG).show();
            }
        }
    }

    // ------------------------------------  SCHOOLS START ----------------------
    private class GetSchool extends AsyncTask<Void, Void, Void> {
        /**
         * GetSchool loads the schools for the union and thana in SCHO_URL; no placeholder is added
         * here, so setting the adapter selects the first school and scho_listener fires for it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            schoolList = new ArrayList<>();

            // Creating service handler class instance
            JSONParser jsonParser = new JSONParser();
            // Making a request to url and getting response
            String jsonStr = null;
            if (SCHO_URL != null)
                jsonStr = jsonParser.makeServiceCall(SCHO_URL, 1);

            Log.e("Response: ", "> " + jsonStr);

            if (jsonStr != null) {
                try {
                    // Getting JSON Array node
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject v = (JSONObject) jsonArray.get(i);
                        String id = v.getString("ROW_ID");
                        String name = v.getString("SCHOOL_NAME_BANGLA");
                        School s = new School(id, name);
                        schoolList.add(s);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("JSON Data", "Didn't receive any data for School from server!");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (schoolList != null) {
                // Creating adapter for spinner
                ArrayAdapter<School> dataAdapter = new ArrayAdapter<School>(HomeActivityBackup.this, android.R.layout.simple_spinner_item, schoolList);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spnSchool.setAdapter(dataAdapter);
                // A preset school is selected and the spinner locked, as at the levels above.
                if (!school_val.equals("null")) {
                    int position = 0;
                    for (School s : schoolList) {
                        if (s.getId().equals(school_val)) {
                            spnSchool.setSelection(position);
                            spnSchool.setEnabled(false);
                        }
                        position++;
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), "\u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_LONG).show();
            }
        }
    }


    // ---------------------------------  TEACHERS START---------------------
    private class GetTeacher extends AsyncTask<Void, Void, Void> {
        /**
         * GetTeacher fetches the teachers of the selected school and shows a name and phone. This
         * dialog belongs to the task and shadows the activity's pDialog, so dismissing it leaves
         * the shared dialog alone.
         */
        private ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // teacherInfo is replaced on the main thread before the request, so it is never null
            // in onPostExecute.
            teacherInfo = new ArrayList<>();
            teacherInfo.clear();
            pDialog = new ProgressDialog(HomeActivityBackup.this);
            pDialog.setMessage("অপেক্ষা করুন...");
            // Unlike the shared dialog, this one can be dismissed with back.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {


            // Creating service handler class instance
            JSONParser jsonParser = new JSONParser();
            // Making a request to url and getting response
            String jsonStr = null;
            if (TECH_URL != null) {
                jsonStr = jsonParser.makeServiceCall(TECH_URL, 1);
            }

            Log.e("Response: HeadTeacher", "> " + jsonStr);

            if (jsonStr != null) {
                try {
                    // Getting JSON Array node
                    JSONArray jsonArray = new JSONArray(jsonStr);

                    // looping through All Teachers
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject v = (JSONObject) jsonArray.get(i);
                        String name = v.getString("BANGLA_NAM");
                        String mobile = v.getString("PH_NUM");
                        Teacher tec_name = new Teacher(name, mobile);
                        teacherInfo.add(tec_name);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("JSON Data", "Didn't receive any data for School from server!");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Dismiss the progress dialog
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // Each teacher with both a name and a phone updates hTNa and hTMob, and the fields are
            // written on every pass, so the last complete teacher is shown; with teachers A then
            // B, B is shown.
            if (teacherInfo.size() > 0) {
                for (Teacher t : teacherInfo) {
                    if (t.getName() != null && t.getMobile() != null) {
                        hTNa = t.getName();
                        hTMob = t.getMobile();
                    } else {
                        etTeacherName.setText("");
                        etTeacherPhone.setText("");
                        Toast.makeText(getApplicationContext(), "Teacher info not found", Toast.LENGTH_LONG).show();
                    }

                    etTeacherName.setText(hTNa);
                    etTeacherPhone.setText(hTMob);
                }
            } else {
                // An empty list, from a failed request or a school with no teachers, clears both
                // fields.
                etTeacherName.setText("");
                etTeacherPhone.setText("");
                Toast.makeText(getApplicationContext(), "\u09a4\u09a5\u09cd\u09af \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_LONG).show();
            }
        }
    }

    //  ---------------------------------- end ------------------------------

    // ----------------------------- Student Info ---------------------------//
    private class StudentInfoSync extends AsyncTask<Void, Void, String> {


        /**
         * StudentInfoSync fetches the boy and girl totals per class for the thana in tha_val and
         * stores them; its onPostExecute then drives the sync chain, either closing the dialog
         * after the last thana or starting the next one.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Built in onPreExecute, like the other thana URLs, so it captures the id dataSyn set.
            STUINFO_URL= "http://203.0.113.10:1111/index.php/welcome/index/std_info/"+tha_val+"/";

        }

        @Override
        protected String doInBackground(Void... arg0) {
            stulist = new ArrayList<>();

            // Creating service handler class instance
            JSONParser jsonParser = new JSONParser();
            // Making a request to url and getting response
            String jsonStr = null;
            if (STUINFO_URL != null) {
                jsonStr = jsonParser.makeServiceCall(STUINFO_URL, 1);
            }

            if (jsonStr != null) {
                Log.e("Student Information Sync: ", "> " + jsonStr);
                try {
                    // Getting JSON Array node
                    JSONArray jsonArray = new JSONArray(jsonStr);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject v = (JSONObject) jsonArray.get(i);
                        String rowId = v.getString("ROW_ID");
                        String classId = v.getString("CLASSID");
                        String className = v.getString("CLASS_NAME");
                        String boysTotal = v.getString("BOYS_TOTAL");
                        String girlTotal = v.getString("GIRL_TOTAL");

                        StuDataSource st = new StuDataSource(rowId, classId, className, boysTotal, girlTotal);
                        stulist.add(st);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("JSON TEACHER NAME : NOT FOUND ", "Didn't receive any data for Teacher from server!");
            }
            // This string reaches onPostExecute and becomes the toast text, shown with "
            // Successfully" appended.
            return "Task completed";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (stulist != null) {
                for (StuDataSource s : stulist) {
                    db.insert(s);
                }

            } else {
                Toast.makeText(getApplicationContext(), "Student data not found", Toast.LENGTH_LONG).show();
            }

            if (parsent == 102) parsent = 100;
            // Last thana synced: close the dialog, otherwise continue with the next thana
            if (dataId == jsonArrayLength){
                final String finalResult = result;
                // Closes the dialog one second later and shows the success toast only if the
                // dialog was still showing.
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                if (pDialog.isShowing()) {
                                    pDialog.dismiss();
                                    Toast.makeText(HomeActivityBackup.this, finalResult +" Successfully", Toast.LENGTH_LONG).show();
                                }

                            }
                        }, 1000);


            } else if(dataId < jsonArrayLength) {
                // dataId is increased inside the delayed runnable, so the next thana starts one
                // second after this one finishes. Worked example: bound 3 and dataId 1 give steps
                // 2 and 3, and then the equality branch ends the chain.
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                dataId++;
                                dataSyn(dataId);
                            }
                        }, 1000);



            }
        }


    }

}
