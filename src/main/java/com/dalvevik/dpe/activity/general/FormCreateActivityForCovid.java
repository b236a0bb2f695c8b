package com.dalvevik.dpe.activity.general;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import base.DbgUtils;
import base.Lc;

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
import com.dalvevik.dpe.activity.sections.Form9dActivity;
import com.dalvevik.dpe.forms.models.formmodel.FinalForm;
import com.dalvevik.dpe.forms.models.formmodel.Form00;
import com.dalvevik.dpe.forms.models.submodel.AutoNoticeResponse;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.PostResponse2;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.DivDisUtils;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.ParamMap;
import com.dalvevik.dpe.forms.utils.ReportUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.forms.utils.VvUtils;
import com.dalvevik.dpe.network.dpeapi.NetworkCall;
import com.dalvevik.dpe.network.dpeapi.NetworkInterface;
import com.dalvevik.dpe.network.dpeapi.ResponseCallback;
import com.dalvevik.dpe.network.models.DistrictX;
import com.dalvevik.dpe.network.models.DivisionX;
import com.dalvevik.dpe.network.models.HeadTeacherX;
import com.dalvevik.dpe.network.models.SchoolInfoX;
import com.dalvevik.dpe.network.models.SchoolX;
import com.dalvevik.dpe.network.models.ThanaX;
import com.dalvevik.dpe.network.models.UnionX;
import com.dalvevik.dpe.utils.DialogUtils;
import com.dalvevik.dpe.utils.NetworkUtils;
import com.dalvevik.dpe.utils.PkDpe;
import com.dalvevik.dpe.utils.PrefUtils;
import com.dalvevik.dpe.utils.SessionManagerX;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

/**
 * Acts as the single click listener for every button and the single item-selected listener for all
 * five spinners, dispatching on the view id in onClick and onItemSelected.
 */
public class FormCreateActivityForCovid extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    private static final String TAG = FormCreateActivityForCovid.class.getSimpleName() + " xxx";
    private EditText etHeadmasterName;
    private EditText etHeadmasterMobile;
    private EditText etInspectorName;
    private Button btLockSchool;
    private Button btReportSubmit;
    private Button btCancel;
    private Button btReportShow;
    private Button bt04, bt05, bt06, bt07, bt08;
    private Button bt10, bt11, bt12, bt13;
    private Button bt14, bt15, bt16, bt17;
    private Button bt9A, bt9B, bt9C, bt9D;
    private TextView tvInspectorDesignation;
    private TextView tvUserName;
    private ScrollView scrollView;
    private LinearLayout llTop;
    /**
     * Last entries picked in each spinner; thana and union ids feed the school request, and school
     * is read by the lock, form-creation and Form00 steps.
     */
    private DivisionX division;
    private DistrictX district;
    private ThanaX thana;
    private UnionX union;
    private SchoolX school;
    private Spinner spDivision;
    private Spinner spDistrict;
    private Spinner spThana;
    private Spinner spUnion;
    private Spinner spSchool;
    /**
     * Lists last received from the server, kept index-aligned with the spinner rows built from
     * them so a spinner position maps straight to a list element; each stays null until the first
     * response for its level.
     */
    private List<DivisionX> alDivision;
    private List<DistrictX> alDistrict;
    private List<ThanaX> alThana;
    private List<UnionX> alUnion;
    private List<SchoolX> alSchool;
    /**
     * One non-cancelable dialog reused by every network load, so a chain of automatic selections
     * can keep it open across several requests and close it only at the end.
     */
    ProgressDialog progressDialog;
    private NetworkInterface networkCall;
    /**
     * Read from the session in spLockByLevel and only logged.
     */
    private int userLevel;
    /**
     * Set while the form is being opened; onCreateOptionsMenu then hides the refresh and tips
     * items.
     */
    private boolean isHideMenu = false;
    private String headmasterName;
    private String headmasterMobile;
    /**
     * Joining date taken from the last successful head teacher response and written into Form00,
     * since no field on screen holds it.
     */
    private String headmasterJoiningDateG;

    /**
     * Counts onResume calls so the first resume, which directly follows onCreate, skips the button
     * refresh.
     */
    int runCount = 0;

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: runCount: " + runCount);
        if (runCount > 0) {
            refreshButtonState();
        }
        runCount++;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is swapped before setContentView because a theme only affects views inflated
        // after it is set.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            setTheme(R.style.AppThemeXXLenovo);
        }

        setContentView(R.layout.activity_form_create2);
        // Keeps the soft keyboard hidden when the window gains focus, even though the inspector
        // name field is editable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // init must run first because postInit and everything after it use the views it looks up;
        // networkCall is created before spLockByLevel because the division request goes through
        // it.
        init();
        postInit();
        networkCall = new NetworkCall(FormCreateActivityForCovid.this);

        spLockByLevel();

        jobTuto();
    }

    /**
     * Creates and fills the local form off the UI thread, then opens the form screen; it depends
     * on the activity's school, union and spinner state being set by earlier selections.
     */
    public class FormOpeningAsyncTask extends AsyncTask<Void, Void, Boolean> {

        private SchoolInfoX schoolInfo;
        /**
         * Its own dialog, separate from the activity's shared progressDialog, so the form-opening
         * message does not disturb the network loading dialog.
         */
        private ProgressDialog progressDialog;
        private Context context;

        public FormOpeningAsyncTask(Context context, SchoolInfoX schoolInfoX) {
            this.context = context;
            this.schoolInfo = schoolInfoX;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG, "onPreExecute: ");
            progressDialog = new ProgressDialog(context, R.style.pbStyleGreen);
            progressDialog.setMessage(getString(R.string.bn_form_opening));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            // Order matters: openForm stores the new form id in CurrentForm, and both writeNetData
            // and updateNecessaryData read that id to know which row to write.
            openForm();
            writeNetData(this.schoolInfo);
            updateNecessaryData();

            isHideMenu = true;
            invalidateOptionsMenu();

            // Always returns true; onPostExecute only logs the value.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            Log.d(TAG, "onPostExecute: result: " + aBoolean);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            openFormActivity();

        }
    }


    /**
     * Schedules the tutorial once, after Lc.TUTO_STARTUP_DELAY_TIME; both preference flags default
     * to true, so it shows until one of them is set to false.
     */
    private void jobTuto() {
        if (PrefUtils.getBoolean("TUTO_STATUS_CORE", true) == false) return;
        if (PrefUtils.getBoolean("TUTO_STATUS_FORM_CREATE", true) == false) return;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    runTuto();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, Lc.TUTO_STARTUP_DELAY_TIME);
    }

    /**
     * Builds a two-step prompt sequence, first on the inspector name field and then on the school
     * spinner, using the same Lenovo font swap as the theme choice in onCreate.
     */
    public void runTuto() {

        Typeface typeface = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            typeface = ResourcesCompat.getFont(this, R.font.roboto_light);
        }

        MaterialTapTargetSequence sequence = new MaterialTapTargetSequence()
                .addPrompt(new MaterialTapTargetPrompt.Builder(this)
                        .setTarget(R.id.etInspectorName)
                        .setPrimaryText(R.string.bn_write_your_name)
                        .setSecondaryText(R.string.bn_write_your_name_please)
                        .setPromptFocal(new RectanglePromptFocal())
                        .setFocalColour(getResources().getColor(R.color.transparent))
                        .setPrimaryTextTypeface(typeface)
                        .setSecondaryTextTypeface(typeface)

                )
                .addPrompt(new MaterialTapTargetPrompt.Builder(this)
                        .setTarget(R.id.spSchool)
                        .setPrimaryText(R.string.bn_school)
                        .setSecondaryText(R.string.sv_tips_school_selection)
                        .setPromptFocal(new RectanglePromptFocal())
                        .setPrimaryTextTypeface(typeface)
                        .setSecondaryTextTypeface(typeface)
                );

        // Completing the sequence clears the flag that jobTuto checks, so the tutorial is not
        // shown again on later visits.
        sequence.setSequenceCompleteListener(new MaterialTapTargetSequence.SequenceCompleteListener() {
            @Override
            public void onSequenceComplete() {
                DbgUtils.pToast("Tutorial Complete");
                PrefUtils.putBoolean("TUTO_STATUS_FORM_CREATE", false);
            }
        });

        sequence.show();

    }

    /**
     * Starts or restarts loading the location hierarchy from the division level; called from
     * onCreate and from the refresh menu item.
     */
    private void spLockByLevel() {

        userLevel = SessionManagerX.getUserLevel();

        Log.d(TAG, "spLockByLevel: " + userLevel);
        setSpDivision();

    }

    private void init() {
        // The layout must contain a Toolbar with id toolbar, otherwise getSupportActionBar below
        // returns null and the calls on it fail.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bn_form));

        llTop = findViewById(R.id.llTop);
        scrollView = findViewById(R.id.scrollView);
        etInspectorName = (EditText) findViewById(R.id.etInspectorName);
        tvInspectorDesignation = (TextView) findViewById(R.id.tvInspectorDesignation);
        tvUserName = findViewById(R.id.tvUserName);

        etHeadmasterName = (EditText) findViewById(R.id.etHeadmasterName);
        etHeadmasterMobile = (EditText) findViewById(R.id.etHeadmasterMobile);
        etHeadmasterMobile.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_light));

        spDivision = (Spinner) findViewById(R.id.spDivision);
        spDistrict = (Spinner) findViewById(R.id.spDistrict);
        spThana = (Spinner) findViewById(R.id.spThana);
        spUnion = (Spinner) findViewById(R.id.spUnion);
        spSchool = (Spinner) findViewById(R.id.spSchool);

        spDivision.setSelection(Integer.MIN_VALUE, true);
        spDistrict.setSelection(Integer.MIN_VALUE, true);
        spThana.setSelection(Integer.MIN_VALUE, true);
        spUnion.setSelection(Integer.MIN_VALUE, true);
        spSchool.setSelection(Integer.MIN_VALUE, true);

        // All five spinners share onItemSelected, which tells them apart by view id.
        spDivision.setOnItemSelectedListener(this);
        spDistrict.setOnItemSelectedListener(this);
        spThana.setOnItemSelectedListener(this);
        spUnion.setOnItemSelectedListener(this);
        spSchool.setOnItemSelectedListener(this);

        btReportSubmit = findViewById(R.id.btReportSubmit);
        btReportShow = findViewById(R.id.btReportShow);
        btCancel = findViewById(R.id.btCancel);
        btLockSchool = findViewById(R.id.btLockSchool);

        // Every button shares onClick, which dispatches on the view id.
        btReportSubmit.setOnClickListener(this);
        btReportShow.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        btLockSchool.setOnClickListener(this);

        bt04 = findViewById(R.id.bt04);
        bt05 = findViewById(R.id.bt05);
        bt06 = findViewById(R.id.bt06);
        bt07 = findViewById(R.id.bt07);
        bt08 = findViewById(R.id.bt08);
        bt9A = findViewById(R.id.bt9A);
        bt9B = findViewById(R.id.bt9B);
        bt9C = findViewById(R.id.bt9C);
        bt9D = findViewById(R.id.bt9D);
        bt10 = findViewById(R.id.bt10);
        bt11 = findViewById(R.id.bt11);
        bt12 = findViewById(R.id.bt12);
        bt13 = findViewById(R.id.bt13);
        bt14 = findViewById(R.id.bt14);
        bt15 = findViewById(R.id.bt15);
        bt16 = findViewById(R.id.bt16);
        bt17 = findViewById(R.id.bt17);

        bt04.setOnClickListener(this);
        bt05.setOnClickListener(this);
        bt06.setOnClickListener(this);
        bt07.setOnClickListener(this);
        bt08.setOnClickListener(this);
        bt9A.setOnClickListener(this);
        bt9B.setOnClickListener(this);
        bt9C.setOnClickListener(this);
        bt9D.setOnClickListener(this);
        bt10.setOnClickListener(this);
        bt11.setOnClickListener(this);
        bt12.setOnClickListener(this);
        bt13.setOnClickListener(this);
        bt14.setOnClickListener(this);
        bt15.setOnClickListener(this);
        bt16.setOnClickListener(this);
        bt17.setOnClickListener(this);

        // Created once and reused for every network load; setCancelable(false) keeps the user from
        // dismissing it while a request is still running.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.bn_data_loading));
    }

    private void postInit() {

        // Prefilled from the session; the field stays editable, and isInspectorNameGiven saves any
        // change back to the session before a form is opened.
        etInspectorName.setText(Val.getText(SessionManagerX.getName()));

        tvUserName.setText("( " + PrefUtils.getString("USERNAMEDESIGNATION", "") + " )");

        // A fixed fallback text is shown when the session holds no designation.
        String designation = SessionManagerX.getDesignation();
        if (designation.isEmpty()) {
            designation = "\u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09bf";
        }

        tvInspectorDesignation.setText(designation);

        // Section buttons and the bottom menu start hidden.
        setBottomMenuVisiblity(View.GONE);
        setAllMenuVisiblity(View.GONE);

        // The lock button stays hidden until a school has been picked and its head teacher lookup
        // has finished.
        setLockSchoolButtonStatus(false);

        // Only the division spinner is left enabled; each lower level is enabled once its own list
        // arrives.
        setSpinnerDisabled();

        // Being offline only produces a warning; the division load is still attempted right after.
        if (!NetworkUtils.isConnectingToInternet(this)) {
            DialogUtils.showAlerterNegative(FormCreateActivityForCovid.this, getString(R.string.bn_no_internet), getString(R.string.bn_msg_open_internet));
        }
    }

    /**
     * Disables every level below division; the division spinner keeps its state.
     */
    private void setSpinnerDisabled() {
        spDistrict.setEnabled(false);
        spThana.setEnabled(false);
        spUnion.setEnabled(false);
        spSchool.setEnabled(false);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        Log.d(TAG, "onItemSelected: hello " + adapterView.getAdapter().toString() + "position: " + i);
        // Position 0 is never acted on, so the first row of any list cannot be chosen and
        // selecting it leaves the current state as it is.
        if (i == 0) {
            return;
        }

        switch (adapterView.getId()) {
            case R.id.spDivision:
                // Guards against a selection firing before any list for that level has arrived.
                if (alDivision == null) return;
                // Index i is valid because the adapter was built from this same list; e.g. picking
                // the third row (i = 2) takes alDivision.get(2).
                division = alDivision.get(i);
                Log.d(TAG, "onItemSelected: " + division);
                setSpDistrict(division.getId());
                break;
            case R.id.spDistrict:
                if (alDistrict == null) return;
                district = alDistrict.get(i);
                Log.d(TAG, "onItemSelected: " + district);
                setSpThana(district.getId());
                break;
            case R.id.spThana:
                if (alThana == null) return;
                thana = alThana.get(i);
                Log.d(TAG, "onItemSelected: " + thana);
                setSpUnion(thana.getId());
                break;
            case R.id.spUnion:
                if (alUnion == null) return;
                union = alUnion.get(i);
                Log.d(TAG, "onItemSelected: " + union);
                // The school request needs both the union id and the thana id, so thana must
                // already have been set by an earlier thana selection.
                setSpSchool(union.getId(), thana.getId());
                break;
            case R.id.spSchool:
                if (alSchool == null) return;
                school = alSchool.get(i);
                Log.d(TAG, "onItemSelected: " + school);
                jobSchoolSelected(school);
                break;
        }
    }

    /**
     * Loads all divisions and, if the user's stored division is among them, selects and locks it,
     * which continues the cascade to districts.
     */
    private void setSpDivision() {
        Log.d(TAG, "setSpDivision: ");
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // "-1" is used when no division is stored, so the lookup finds no position and the spinner
        // stays free.
        final String userDivisionId = PrefUtils.getString(PkDpe.DIVISION, "-1");
        Log.d(TAG, "setSpDivision: userDivisionId: " + userDivisionId);
        networkCall.getDivisionList(new ResponseCallback<List<DivisionX>>() {

            @Override
            public void onSuccess(List<DivisionX> divisionListResponse) {
                Log.d(TAG, "setSpDivision: onSuccess: " + divisionListResponse.size());
                Log.d(TAG, "setSpDivision: onSuccess: " + divisionListResponse.toString());
                alDivision = divisionListResponse;
                int user_division_pos = DivDisUtils.getPositionFromIdDiv(userDivisionId, divisionListResponse);
                setSpViewDivision(divisionListResponse, user_division_pos);
                // When the stored division is found, the dialog is deliberately left open: the
                // forced selection fires onItemSelected, which starts the district load under the
                // same dialog. Only a negative position ends the chain here and closes it.
                if (user_division_pos >= 0) return;
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure the dialog closes and the spinner keeps whatever it showed before.
                Log.e(TAG, "setSpDivision: onFailure: " + t.getMessage(), t);
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
        });
    }

    /**
     * Resets the district level and everything below it to placeholders before the request, so old
     * lower selections are not shown while the new districts load.
     */
    private void setSpDistrict(final String divisionId) {
        Log.d(TAG, "setSpDistrict: " + divisionId);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        setSpViewDistrictInit();
        // Same stored-id rule as the division level: "-1" when unset, giving no locked position.
        final String userDistrictId = PrefUtils.getString(PkDpe.DISTRICT, "-1");
        Log.d(TAG, "setSpDistrict: userDistrictId: " + userDistrictId);
        networkCall.getDistrictList(divisionId, new ResponseCallback<List<DistrictX>>() {
            @Override
            public void onSuccess(List<DistrictX> districtListResponse) {
                Log.d(TAG, "setSpDistrict: onSuccess: " + districtListResponse.size());
                Log.d(TAG, "setSpDistrict: onSuccess: " + districtListResponse.toString());
                alDistrict = districtListResponse;
                int userDistrict_pos = DivDisUtils.getPositionFromIdDis(userDistrictId, districtListResponse);
                setSpViewDistrict(districtListResponse, userDistrict_pos);
                // A found district keeps the dialog open for the thana load that its forced
                // selection starts; otherwise the chain ends here.
                if (userDistrict_pos >= 0) return;

                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "setSpDistrict: onFailure: " + t.getMessage(), t);
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
        });
    }

    /**
     * Same pattern one level down: resets thana and below, fetches thanas for the district, and
     * locks the stored thana if present.
     */
    private void setSpThana(final String districtId) {
        Log.d(TAG, "setSpThana: " + districtId);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        setSpViewThanaInit();
        final String userThanaId = PrefUtils.getString(PkDpe.THANA, "-1");
        Log.d(TAG, "setSpThana: userThanaId: " + userThanaId);
        networkCall.getThanaList(districtId, new ResponseCallback<List<ThanaX>>() {
            @Override
            public void onSuccess(List<ThanaX> thanaListResponse) {
                Log.d(TAG, "setSpThana: onSuccess: " + thanaListResponse.size());
                Log.d(TAG, "setSpThana: onSuccess: " + thanaListResponse.toString());
                alThana = thanaListResponse;
                int userThana_pos = DivDisUtils.getPositionFromIdThana(userThanaId, thanaListResponse);
                setSpViewThana(thanaListResponse, userThana_pos);
                // A found thana keeps the dialog open for the union load; otherwise the dialog
                // closes here.
                if (userThana_pos >= 0) return;

                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "setSpThana: onFailure: " + t.getMessage(), t);
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
        });
    }

    /**
     * Unions have no stored id, so -1 is always passed and the automatic chain always ends here,
     * closing the dialog left open by the earlier levels.
     */
    private void setSpUnion(final String thanaId) {
        Log.d(TAG, "setSpUnion: " + thanaId);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        setSpViewUnionInit();
        networkCall.getUnionList(thanaId, new ResponseCallback<List<UnionX>>() {
            @Override
            public void onSuccess(List<UnionX> unionListResponse) {
                Log.d(TAG, "setSpUnion: onSuccess: " + unionListResponse.size());
                Log.d(TAG, "setSpUnion: onSuccess: " + unionListResponse.toString());
                alUnion = unionListResponse;
                setSpViewUnion(unionListResponse, -1);
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "setSpUnion: onFailure: " + t.getMessage(), t);
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
        });
    }

    /**
     * Fetches schools for the union and thana; nothing is preselected, so the user always picks
     * the school by hand.
     */
    private void setSpSchool(final String unionId, final String thanaId) {
        Log.d(TAG, "setSpSchool: " + unionId);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        networkCall.getSchoolList(unionId, thanaId, new ResponseCallback<List<SchoolX>>() {
            @Override
            public void onSuccess(List<SchoolX> schoolListResponse) {
                Log.d(TAG, "setSpSchool: onSuccess: " + schoolListResponse.size());
                Log.d(TAG, "setSpSchool: onSuccess: " + schoolListResponse.toString());
                // The dialog is closed before the spinner is filled, because a school selection
                // opens it again for the head teacher request.
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
                alSchool = schoolListResponse;
                setSpViewSchool(schoolListResponse);
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "setSpSchool: onFailure: " + t.getMessage(), t);
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
        });
    }

    /**
     * Turns the response into a list of display names in the same order as the list, so spinner
     * positions match list indexes.
     */
    private void setSpViewDivision(List<DivisionX> allDivision, int userDivisionPos) {

        if (allDivision == null) {
            Log.d(TAG, "setSpViewDivision: data null");
            return;
        }

        Log.d(TAG, "setSpViewDivision: " + allDivision.toString());
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < allDivision.size(); ++i) {
            stringList.add(allDivision.get(i).getNameBangla());//bangla
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, stringList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Enabled before the adapter is set and disabled again only after a stored position is
        // applied, so a preset level is locked while a free level stays selectable. Example:
        // position 3 selects the fourth row and disables the spinner; position -1 leaves it
        // enabled with nothing forced.
        spDivision.setEnabled(true);
        spDivision.setAdapter(dataAdapter);
        if (userDivisionPos < 0) {
            return;
        }
        spDivision.setSelection(userDivisionPos);
        spDivision.setEnabled(false);
    }

    /**
     * Resets thana and every lower level first, so a new district never shows thanas or schools
     * left over from the previous one.
     */
    private void setSpViewDistrict(List<DistrictX> alDistrict, int userDistrictPos) {
        setSpViewThanaInit();
        if (alDistrict == null) {
            Log.d(TAG, "setSpViewDistrict: data null");
            return;
        }

        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < alDistrict.size(); ++i) {
            stringList.add(alDistrict.get(i).getNameBangla());//bangla
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, stringList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spDistrict.setEnabled(true);
        spDistrict.setAdapter(dataAdapter);
        // A negative position leaves the district spinner enabled for a manual choice; otherwise
        // the stored district is selected and locked.
        if (userDistrictPos < 0) {
            return;
        }
        spDistrict.setSelection(userDistrictPos);
        spDistrict.setEnabled(false);
    }

    /**
     * Same pattern as the district view: resets union and school first, then locks the thana only
     * when a stored position is given.
     */
    private void setSpViewThana(List<ThanaX> alThana, int userThanaPos) {
        setSpViewUnionInit();
        if (alThana == null) {
            Log.d(TAG, "setSpViewThana: data null");
            return;
        }

        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < alThana.size(); ++i) {
            stringList.add(alThana.get(i).getNameBangla());//bangla
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, stringList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spThana.setEnabled(true);
        spThana.setAdapter(dataAdapter);
        if (userThanaPos < 0) {
            return;
        }
        spThana.setSelection(userThanaPos);
        spThana.setEnabled(false);
    }

    /**
     * Resets the school spinner first; callers always pass -1, so the union spinner is always left
     * enabled for a manual choice.
     */
    private void setSpViewUnion(List<UnionX> alUnion, int userUnionPos) {
        setSpViewSchoolInit();
        if (alUnion == null) {
            Log.d(TAG, "setSpViewUnion: data null");
            return;
        }

        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < alUnion.size(); ++i) {
            stringList.add(alUnion.get(i).getNameBangla());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, stringList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spUnion.setEnabled(true);
        spUnion.setAdapter(dataAdapter);
        if (userUnionPos < 0) {
            return;
        }
        spUnion.setSelection(userUnionPos);
        spUnion.setEnabled(false);
    }

    /**
     * Unlike the other levels it never preselects or locks; the school spinner is always left
     * enabled.
     */
    private void setSpViewSchool(List<SchoolX> alSchool) {
        if (alSchool == null) {
            Log.d(TAG, "setSpViewSchool: data null");
            return;
        }

        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < alSchool.size(); ++i) {
            SchoolX school = alSchool.get(i);
            stringList.add(school.getNameBangla());//bangla

        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, stringList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSchool.setEnabled(true);
        spSchool.setAdapter(dataAdapter);
    }

    /**
     * Puts placeholder entries from string-array resources into the district spinner and every
     * lower one, disabling them all; the chained init calls also hide the lock button.
     */
    private void setSpViewDistrictInit() {
        spDistrict.setEnabled(false);
        spThana.setEnabled(false);
        spUnion.setEnabled(false);
        spSchool.setEnabled(false);

        String[] items = getResources().getStringArray(R.array.spi_bn_districts);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, items);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spDistrict.setEnabled(false);
        spDistrict.setAdapter(dataAdapter);

        setSpViewThanaInit();
        setSpViewUnionInit();
        setSpViewSchoolInit();
    }

    /**
     * Placeholder reset for thana and below; union and school are reset again through the chained
     * calls.
     */
    private void setSpViewThanaInit() {
        spThana.setEnabled(false);
        spUnion.setEnabled(false);
        spSchool.setEnabled(false);

        String[] items;
        ArrayAdapter<String> dataAdapter;
        items = getResources().getStringArray(R.array.spi_bn_thanas);
        dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, items);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spThana.setEnabled(false);
        spThana.setAdapter(dataAdapter);

        setSpViewUnionInit();
        setSpViewSchoolInit();
    }

    /**
     * Placeholder reset for union and school; the lock button is hidden through
     * setSpViewSchoolInit.
     */
    private void setSpViewUnionInit() {
        spUnion.setEnabled(false);
        spSchool.setEnabled(false);

        String[] items = getResources().getStringArray(R.array.spi_bn_unions);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, items);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spUnion.setEnabled(false);
        spUnion.setAdapter(dataAdapter);

        setSpViewSchoolInit();
    }

    /**
     * Also hides the lock button, because with placeholder entries no school is selected to lock.
     */
    private void setSpViewSchoolInit() {

        spSchool.setEnabled(false);

        String[] items = getResources().getStringArray(R.array.spi_bn_schools);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, items);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spSchool.setEnabled(false);
        spSchool.setAdapter(dataAdapter);

        setLockSchoolButtonStatus(false);
    }

    /**
     * Records the chosen school, refuses it if an unfinished form already exists for it, and
     * otherwise fetches its head teacher to fill the headmaster fields.
     */
    private void jobSchoolSelected(SchoolX school) {
        if (school == null) {
            Log.d(TAG, "jobSchoolSelected: school null");
            return;
        }

        Log.d(TAG, "jobSchoolSelected: " + school);
        // CurrentForm's school id and the title change even when the half-filled check below stops
        // the selection.
        CurrentForm.setSchoolId(school.getId());
        setTitle(school.getNameBangla());

        // An unfinished form for this user and school blocks a second one: the lock button stays
        // hidden and no head teacher request is sent.
        if (DataAdapter.isAFormHalfFiled(SessionManagerX.getUserId(), school.getId())) {
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_opened_form_exits), getString(R.string.bn_opened_form_exits_msg_2));
            setLockSchoolButtonStatus(false);
            return;
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        networkCall.getHeadTeacher(school.getId(), new ResponseCallback<HeadTeacherX>() {
            @Override
            public void onSuccess(HeadTeacherX headTeacherResponse) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
                // A null response is handled the same way as a network failure below.
                if (headTeacherResponse != null) {

                    headmasterJoiningDateG = headTeacherResponse.getJoiningDate();

                    updateHeadTeacherUI(headTeacherResponse.getNameBangla(),
                            headTeacherResponse.getMobile());
                    // The lock button is shown on success and also on a null response or failure,
                    // so a form can still be opened without head teacher data; the fields then
                    // hold the not-found text, which writeForm00 copies unless the user edits it.
                    setLockSchoolButtonStatus(true);

                    Log.i("devlog", school.getId());
                } else {
                    setLockSchoolButtonStatus(true);
                    updateHeadTeacherUI(getString(R.string.bn_data_not_found),
                            getString(R.string.bn_data_not_found));
                    reTryForHeadmasterInfo(school);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
                Log.e(TAG, "onFailure: head teacher data not found", t);
                setLockSchoolButtonStatus(true);
                updateHeadTeacherUI(getString(R.string.bn_data_not_found),
                        getString(R.string.bn_data_not_found));
                reTryForHeadmasterInfo(school);
            }
        });
    }

    /**
     * Offers to repeat the head teacher lookup for the same school. Yes reruns the whole of
     * jobSchoolSelected, half-filled check included; No only closes the dialog.
     */
    private void reTryForHeadmasterInfo(final SchoolX school) {
        // Being offline only shows a warning; the retry dialog is still built and shown.
        if (!NetworkUtils.isConnectingToInternet(FormCreateActivityForCovid.this)) {
            DialogUtils.showAlerterNegative(FormCreateActivityForCovid.this, getString(R.string.bn_no_internet), getString(R.string.bn_msg_open_internet));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(FormCreateActivityForCovid.this);
        builder.setTitle(getString(R.string.bn_re_try));
        builder.setMessage(getString(R.string.bn_re_try_msg_headmaster_info));
        builder.setCancelable(true);

        builder.setPositiveButton(
                getString(R.string.bn_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        jobSchoolSelected(school);

                    }
                });

        builder.setNegativeButton(getString(R.string.bn_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        // create alert dialog
        builder.show();
    }

    /**
     * Shows or hides the lock button, changing both visibility and clickability.
     */
    private void setLockSchoolButtonStatus(boolean btStatus) {
        if (btStatus == true) {
            btLockSchool.setVisibility(View.VISIBLE);
            btLockSchool.setClickable(true);
            // Scrolls to the bottom so the newly shown button is on screen, then shows a prompt
            // asking the user to press it.
            scrollView.fullScroll(View.FOCUS_DOWN);
            DialogUtils.showAlerterPositive(this, getString(R.string.bn_press_ok_button), getString(R.string.bn_press_ok_button_2));
        } else {
            btLockSchool.setVisibility(View.GONE);
            btLockSchool.setClickable(false);
        }
    }

    /**
     * Both values go through Val.getText before being placed in the editable headmaster fields.
     */
    private void updateHeadTeacherUI(String name, String mobile) {
        etHeadmasterName.setText(Val.getText(name));
        etHeadmasterMobile.setText(Val.getText(mobile));
    }

    /**
     * Needs school to be set by a spinner selection; onClick only calls it after the inspector
     * name check passes.
     */
    private void jobLockSchool() {

        // Being offline only warns; the school info request is still sent.
        if (!NetworkUtils.isConnectingToInternet(FormCreateActivityForCovid.this)) {
            DialogUtils.showAlerterNegative(FormCreateActivityForCovid.this, getString(R.string.bn_no_internet), getString(R.string.bn_msg_open_internet));
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        // Uses a local NetworkCall for this one request instead of the activity's field.
        NetworkInterface networkCall = new NetworkCall(this);
        networkCall.getSchoolInfo(school.getId(), new ResponseCallback<SchoolInfoX>() {
            @Override
            public void onSuccess(SchoolInfoX schoolInfo) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }


                // The form is created only after school info arrives; on failure nothing is
                // created and the user can press the lock button again.
                new FormOpeningAsyncTask(FormCreateActivityForCovid.this, schoolInfo).execute();

            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "onFailure: ", t);
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            }
        });
    }

    /**
     * Creates a new form row for the current user and stores its id together with the school code
     * and name in CurrentForm, which the later writes and openFormActivity read.
     */
    private void openForm() {
        long formId = DataAdapter.openAForm(CurrentForm.getUserId());
        Log.d(TAG, "jobLockSchool: formId: " + formId);
        CurrentForm.setId(formId);
        CurrentForm.setSchoolId(school.getId());
        CurrentForm.setSchoolName(school.getNameBangla());
    }

    /**
     * Saves the whole school info response as pretty-printed JSON against the current form id,
     * passing "network_data" and "school_info" as the target.
     */
    private void writeNetData(SchoolInfoX schoolInfo) {
        DataAdapter.updateTableCell(CurrentForm.getId(), "network_data", "school_info", JsonUtils.toJsonPritty(schoolInfo));
    }

    /**
     * Writes the school, the start time and the visit type marker; the marker matches the
     * VISIT_TYPE extra sent in openFormActivity.
     */
    private void updateNecessaryData() {
        Log.d(TAG, "updateNecessaryData: school code: " + school.getId());
        long formId = CurrentForm.getId();
        DataAdapter.updateTableCell(formId, "form", "school_code", school.getId());
        DataAdapter.updateTableCell(formId, "form", "school_name", school.getNameBangla());
        DataAdapter.updateTableCell(formId, "form", "time_start", VvUtils.getCurrentDateTime());
        DataAdapter.updateTableCell(formId, "form", "VISIT_TYPE", "VISIT_TYPE_COVID");

        writeForm00();
    }

    /**
     * Builds the Form00 header record from the session, the spinners and the headmaster fields,
     * and saves it as JSON for the current form.
     */
    private void writeForm00() {
        long formId = CurrentForm.getId();
        PrefUtils.getString(PkDpe.DIVISION, "");
        PrefUtils.getString(PkDpe.DISTRICT, "");
        PrefUtils.getString(PkDpe.THANA, "");
        union.getId();
        // The location values are the display texts of the selected spinner rows, not their ids.
        final String division = spDivision.getSelectedItem().toString();
        final String district = spDistrict.getSelectedItem().toString();
        final String thana = spThana.getSelectedItem().toString();
        final String union = spUnion.getSelectedItem().toString();

        // The inspector name comes from the session, which holds the edited name saved by
        // isInspectorNameGiven; the headmaster values are whatever the edit fields show at this
        // moment, including any user edits.
        Form00 form00 = new Form00(
                SessionManagerX.getUserId(),
                SessionManagerX.getRoleId(),
                division,
                district,
                thana,
                union,
                school.getNameBangla(),
                CurrentForm.getSchoolId(),
                SessionManagerX.getName(),
                SessionManagerX.getDesignation(),
                SessionManagerX.getUserMobile(),
                Val.getText(etHeadmasterName.getText().toString()),
                Val.getText(etHeadmasterMobile.getText().toString()),
                Val.getText(headmasterJoiningDateG),
                VvUtils.getCurrentDateTime(),
                "not available",
                "not available",
                "23.777176",
                "90.399452"
        );

        String data00 = JsonUtils.toJsonPritty(form00);
        Log.d(TAG, "jobLockSchool: data00: " + data00);
        // Stored under field_00, the same key updateUploadTime later rewrites after a successful
        // upload.
        DataAdapter.updateAFormData(formId, "field_00", data00);
    }

    /**
     * Checks the stored form before asking the user to confirm sending it.
     */
    private void jobReportSubmit() {
        Log.d(TAG, "jobReportSubmit: ");
        // Read from storage, so it reflects all section data saved by the section screens.
        final FinalForm finalForm = DataAdapter.getCurrentForm();

        // A form already marked sent greys the submit button and is not posted again.
        if (DataAdapter.readFormStatus(CurrentForm.getId()) == ReportUtils.FORM_STATUS_SENT) {
            setSubmitButtonDead();
            DialogUtils.showAlerterPositive(this,
                    getString(R.string.bn_data_already_exist),
                    getString(R.string.bn_data_already_exist_2));
            return;
        }

        // Every section must be filled; otherwise only an alert is shown.
        if (!ReportUtils.isFilledAllSection(finalForm)) {
            DialogUtils.showAlerterNegative(FormCreateActivityForCovid.this, getString(R.string.bn_alert_fill_form_fully), getString(R.string.bn_alert_fill_form_fully2));
            return;
        }

        // Logs the parameter map for debugging; nothing is sent yet.
        ReportUtils.debugParamHashmap(ParamMap.getParams(finalForm));

        AlertDialog.Builder builder = new AlertDialog.Builder(FormCreateActivityForCovid.this);

        builder.setTitle(getString(R.string.bn_warning_send_data));
        builder.setMessage(getString(R.string.bn_msg_send_data));

        // Yes posts the form read at the start of this method; No only closes the dialog.
        builder.setPositiveButton(
                getString(R.string.bn_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        postRequest(finalForm);
                    }
                });

        builder.setNegativeButton(getString(R.string.bn_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        // create alert dialog
        builder.show();
    }

    /**
     * Posts the form and reacts to the server's return value; a null form returns silently with no
     * alert.
     */
    private void postRequest(final FinalForm finalForm) {
        if (finalForm == null) {
            return;
        }

        // Offline submission stops here after the alert, with no request made.
        if (!NetworkUtils.isConnectingToInternet(this)) {
            DialogUtils.showAlerterNegative(FormCreateActivityForCovid.this, getString(R.string.bn_no_internet), getString(R.string.bn_msg_open_internet));
            return;
        }
        // Switches the shared dialog's message to the sending text before showing it.
        progressDialog.setMessage(getString(R.string.bn_data_sending));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        networkCall.sendForm(ParamMap.getParams(finalForm), new ResponseCallback<PostResponse2>() {
            @Override
            public void onSuccess(PostResponse2 response) {
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
                // A null response is treated as a failed upload.
                if (response == null) {
                    failedAlert();
                    return;
                }
                Log.d(TAG, "onSuccess: " + response);
                Log.d(TAG, "onSuccessfullySved: " + response.getReturnVal());

                // "1" marks the form uploaded (status 2), records the upload time and shows
                // success. "2" means the server already has the data. Any other value shows the
                // failure alert.
                if (response.getReturnVal() != null) {
                    if ("1".equals(response.getReturnVal())) {
                        DataAdapter.updateFormStatus(CurrentForm.getId(), ReportUtils.FORM_STATUS_SENT);
                        updateUploadTime(finalForm);
                        successAlert();
                    } else if ("2".equals(response.getReturnVal())) {
                        duplicateDataAlert();
                    } else {
                        failedAlert();
                    }
                } else {
                    failedAlert();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                if (progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
                failedAlert();
            }
        });
    }

    /**
     * Failure dialog that cannot be dismissed by tapping outside, so the user must choose. Yes
     * re-reads the form from storage and posts it again; No closes the screen and the form keeps
     * its unsent status.
     */
    private void failedAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.bn_send_info));

        builder.setMessage(getString(R.string.bn_data_uploaded_failed_3));
        builder.setCancelable(false);

        builder.setPositiveButton(
                getString(R.string.bn_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        postRequest(DataAdapter.getCurrentForm());
                    }
                });

        builder.setNegativeButton(getString(R.string.bn_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });

        // create alert dialog
        builder.show();
    }

    /**
     * Shown when the server reports the data already exists; OK closes the screen, and the local
     * form status is not changed here.
     */
    private void duplicateDataAlert() {

        Typeface typeface = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(DialogUtils.getSpannableString(typeface, getString(R.string.bn_send_info)));
        builder.setMessage(getString(R.string.bn_data_already_exist_3));
        builder.setCancelable(false);

        builder.setPositiveButton(
                getString(R.string.bn_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });


        // create alert dialog
        builder.show();
    }

    /**
     * Shown after a successful upload whose status and upload time have already been saved; OK
     * closes the screen.
     */
    private void successAlert() {
        Typeface typeface = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(DialogUtils.getSpannableString(typeface, getString(R.string.bn_send_info)));
        builder.setMessage(getString(R.string.bn_data_uploaded_2));
        builder.setCancelable(false);

        builder.setPositiveButton(
                getString(R.string.bn_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });


        // create alert dialog
        builder.show();
    }

    /**
     * Stamps the upload time, formatted with the default locale's date-time format, into the
     * submitted form's Form00 and rewrites the whole field_00 JSON.
     */
    private void updateUploadTime(FinalForm finalForm) {
        String uploadTime = DateFormat.getDateTimeInstance().format(new Date());
        Form00 form00 = finalForm.getForm00();
        form00.setTimeUpload(uploadTime);
        DataAdapter.updateAFormData(CurrentForm.getId(), "field_00", JsonUtils.toJsonPritty(form00));
    }


    private void jobAutoNotice() {

        networkCall.autoNotice(new ResponseCallback<AutoNoticeResponse>() {
            @Override
            public void onSuccess(AutoNoticeResponse autoNoticeResponse) {
                Log.d(TAG, "onSuccess: " + autoNoticeResponse);
                if (autoNoticeResponse.isSuccess()) {
                    DbgUtils.pToast("noticed");
                } else {
                    DbgUtils.pToast("not noticed");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                DbgUtils.pToast("notice failed");
            }
        });
    }

    /**
     * Opens the report summary screen.
     */
    private void jobReportShow() {
        Log.d(TAG, "jobReportShow: ");
        Intent intent = new Intent(FormCreateActivityForCovid.this, ReportFinalActivity.class);
        startActivity(intent);
    }

    /**
     * Only closes the screen.
     */
    private void jobCancel() {
        Log.d(TAG, "jobCancel: ");
        finish();
    }

    private void visibleAllMenu() {
        setAllMenuVisiblity(View.VISIBLE);
        setBottomMenuVisiblity(View.VISIBLE);
    }

    /**
     * Only greys the text; clicks are still handled, and the sent-status check in jobReportSubmit
     * is what prevents a second upload.
     */
    private void setSubmitButtonDead() {
        btReportSubmit.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * Opens a section screen; coming back to this screen triggers onResume, which recolours the
     * section buttons.
     */
    private void openActivity(Class formClass) {
        Intent intent = new Intent(new Intent(this, formClass));
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.form_menu_home, menu);

        // The try block guards against an item missing from the menu, where findItem returns null.
        if (isHideMenu) {
            try {
                menu.findItem(R.id.mRefresh).setVisible(false);
                menu.findItem(R.id.mTips).setVisible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Tips shows a help dialog, home closes the screen, and refresh restarts the location
        // loading from the division level.
        switch (item.getItemId()) {
            case R.id.mTips:
                DialogUtils.showMessage(this, getString(R.string.bn_tips), getString(R.string.tips_home), getString(R.string.bn_ok), true);
                return true;
            case android.R.id.home:
                finish();
                return true;
            case R.id.mRefresh:
                spLockByLevel();
                return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btReportShow:
                jobReportShow();
                break;
            case R.id.btReportSubmit:
                jobReportSubmit();
                break;
            case R.id.btCancel:
                jobCancel();
                break;
            case R.id.btLockSchool:
                // Locking a school needs a non-empty inspector name; otherwise an alert is shown
                // and nothing is fetched.
                if (isInspectorNameGiven()) {
                    jobLockSchool();
                }
                break;
            // Each section button opens its own section screen.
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
            case R.id.bt9D:
                openActivity(Form9dActivity.class);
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
        }
    }

    /**
     * Returns false with an alert when the name is empty; otherwise it saves the name to the
     * session, which is how an edited name reaches Form00.
     */
    private boolean isInspectorNameGiven() {
        String iName = etInspectorName.getText().toString();
        if (Val.isEmptyOrNull(iName)) {
            DialogUtils.showAlerter(this, getString(R.string.bn_write_your_name), getString(R.string.bn_write_your_name_please));
            return false;
        }

        SessionManagerX.setName(Val.getText(iName));
        return true;
    }

    /**
     * Looks the layout up again on each call instead of keeping a field.
     */
    private void setAllMenuVisiblity(int visibilityState) {
        LinearLayout llAllMenu = findViewById(R.id.llAllMenu);
        llAllMenu.setVisibility(visibilityState);
    }

    private void setBottomMenuVisiblity(int visibilityState) {
        LinearLayout llBottomMenu = findViewById(R.id.llBottomMenu);
        llBottomMenu.setVisibility(visibilityState);
    }


    /**
     * Passes the form id, school code, school name and visit type from CurrentForm to the form
     * screen, all set earlier by openForm.
     */
    private void openFormActivity() {

        long formId = CurrentForm.getId();
        Log.d(TAG, "openFormActivity: formId: " + formId);
        String schoolCode = CurrentForm.getSchoolId();
        String schoolName = CurrentForm.getSchoolName();

        Intent intFormActivity = new Intent(FormCreateActivityForCovid.this, FormActivityForCovid.class);
        intFormActivity.putExtra("formId", formId);
        intFormActivity.putExtra("schoolCode", schoolCode);
        intFormActivity.putExtra("schoolName", schoolName);

        intFormActivity.putExtra("VISIT_TYPE", "VISIT_TYPE_COVID");

        startActivity(intFormActivity);
        // Finishing means the back button on the form screen does not return here.
        finish();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Recolours the section buttons from the stored form: grey when not filled, green when filled,
     * and shows the submit button once every section is filled.
     */
    private void refreshButtonState() {
        Log.d(TAG, "refreshButtonState: " + CurrentForm.getSchoolId());

        FinalForm fullForm = DataAdapter.getCurrentForm();

        // No stored current form leaves all buttons as they are.
        if (fullForm == null) return;

        int colorForOpened = getResources().getColor(R.color.gray);
        int colorForFilledButton = getResources().getColor(R.color.ch_appx_persian_green);

        // Every button is reset to grey first, so a section that is no longer filled loses its
        // green colour.
        bt04.setTextColor(colorForOpened);
        bt05.setTextColor(colorForOpened);
        bt06.setTextColor(colorForOpened);
        bt07.setTextColor(colorForOpened);
        bt08.setTextColor(colorForOpened);
        bt9A.setTextColor(colorForOpened);
        bt9B.setTextColor(colorForOpened);
        bt9C.setTextColor(colorForOpened);
        bt9D.setTextColor(colorForOpened);

        bt10.setTextColor(colorForOpened);
        bt11.setTextColor(colorForOpened);
        bt12.setTextColor(colorForOpened);
        bt13.setTextColor(colorForOpened);
        bt14.setTextColor(colorForOpened);
        bt15.setTextColor(colorForOpened);
        bt16.setTextColor(colorForOpened);
        bt17.setTextColor(colorForOpened);

        if (ReportUtils.isFilled04(fullForm.getForm04())) {
            bt04.setTextColor(colorForFilledButton);

        }
        if (ReportUtils.isFilled05(fullForm.getForm05())) {
            bt05.setTextColor(colorForFilledButton);

        }
        if (ReportUtils.isFilled06(fullForm.getForm06())) {
            bt06.setTextColor(colorForFilledButton);
        }
        if (ReportUtils.isFilled07(fullForm.getForm07())) {
            bt07.setTextColor(colorForFilledButton);
        }
        if (ReportUtils.isFilled08(fullForm.getForm08())) {
            bt08.setTextColor(colorForFilledButton);
        }
        if (ReportUtils.isFilled9a(fullForm.getForm9a())) {
            bt9A.setTextColor(colorForFilledButton);
        }
        if (ReportUtils.isFilled9b(fullForm.getForm9b())) {
            bt9B.setTextColor(colorForFilledButton);
        }
        if (ReportUtils.isFilled9c(fullForm.getForm9c())) {
            bt9C.setTextColor(colorForFilledButton);
        }
        if (ReportUtils.isFilled9d(fullForm.getForm9d())) {
            bt9D.setTextColor(colorForFilledButton);
        }

        if (ReportUtils.isFilled10(fullForm.getForm10())) {
            bt10.setTextColor(colorForFilledButton);
        }
        if (ReportUtils.isFilled11(fullForm.getForm11())) {
            bt11.setTextColor(colorForFilledButton);
        }
        if (ReportUtils.isFilled12(fullForm.getForm12())) {
            bt12.setTextColor(colorForFilledButton);
        }
        if (ReportUtils.isFilled13(fullForm.getForm13())) {
            bt13.setTextColor(colorForFilledButton);
        }
        if (ReportUtils.isFilled14(fullForm.getForm14())) {
            bt14.setTextColor(colorForFilledButton);
        }
        if (ReportUtils.isFilled14(fullForm.getForm14())) {
            bt14.setTextColor(colorForFilledButton);
        }
        if (ReportUtils.isFilled15(fullForm.getForm15())) {
            bt15.setTextColor(colorForFilledButton);
        }

        if (ReportUtils.isFilled16(fullForm.getForm16())) {
            bt16.setTextColor(colorForFilledButton);
        }

        if (ReportUtils.isFilled17(fullForm.getForm17())) {
            bt17.setTextColor(colorForFilledButton);
        }


        // The submit button is only ever turned on here; it is not hidden again when a section
        // becomes unfilled.
        if (ReportUtils.isFilledAllSection(fullForm)) {
            setSubmitButtonLive();
        }
    }

    /**
     * Makes the submit button visible and clickable, and its white text replaces the grey set by
     * setSubmitButtonDead.
     */
    private void setSubmitButtonLive() {
        btReportSubmit.setClickable(true);

        btReportSubmit.setVisibility(View.VISIBLE);
        btReportSubmit.setTextColor(getResources().getColor(R.color.white));
    }
}
