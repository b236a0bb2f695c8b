/*
 * Drives the start and submission of an inspection form. The user picks a place through five
 * chained spinners, each filled by a network call keyed by the id chosen one level up, with the
 * user's stored division, district and thana preselected and locked when found. Choosing a school
 * fetches head teacher details; the lock button then fetches school info, and a background task
 * opens a local form record, stores that info and writes the header section before FormActivity
 * takes over. Later resumes recolour the section buttons from the stored form, and submitting
 * posts it and marks it sent on a reply of "1".
 */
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

public class FormCreateActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private static final String TAG = FormCreateActivity.class.getSimpleName() + " xxx";
    private LinearLayout llTop;
    private EditText etInspectorName;
    private TextView tvInspectorDesignation;
    private TextView tvUserName;
    private EditText etHeadmasterName;
    private EditText etHeadmasterMobile;
    private ScrollView scrollView;

    private Spinner spDivision;
    private Spinner spDistrict;
    private Spinner spThana;
    private Spinner spUnion;
    private Spinner spSchool;
    private Button btLockSchool;
    /**
     * Model lists behind each spinner; a spinner position indexes straight into its list because
     * the adapter names are built from these lists in the same order. Each stays null until the
     * first reply for its level arrives.
     */
    private List<DivisionX> alDivision;
    private List<DistrictX> alDistrict;
    private List<ThanaX> alThana;
    private List<UnionX> alUnion;
    private List<SchoolX> alSchool;

    /**
     * The item last picked at each level; thana is read again when a union is picked, and school
     * is read again when the lock step runs and the header is written.
     */
    private DivisionX division;
    private DistrictX district;
    private ThanaX thana;
    private UnionX union;
    private SchoolX school;

    private String headmasterMobile;
    private String headmasterName;
    private NetworkInterface networkCall;


    private Button btReportSubmit;
    private Button btReportShow;
    private Button btCancel;
    /**
     * Joining date from the last non-null head teacher reply; it keeps its earlier value (null at
     * first) when a lookup fails or returns nothing, and writeForm00 copies it into the header
     * section.
     */
    private String headmasterJoiningDateG;


    private Button bt04;
    private Button bt05;
    private Button bt06;
    private Button bt07;
    private Button bt08;

    private Button bt9A;
    private Button bt9B;
    private Button bt9C;
    private Button bt9D;

    private Button bt10;
    private Button bt11;
    private Button bt12;
    private Button bt13;
    private Button bt14;
    private Button bt15;
    private Button bt16;
    private Button bt17;
    private int userLevel;

    /**
     * Counts onResume calls, so the first resume, which directly follows onCreate, can be told
     * apart from a return from a section screen.
     */
    int runCount = 0;


    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: runCount: " + runCount);
        // Skips the first resume. For example, onCreate then onResume sees 0 and only bumps it to
        // 1; coming back from Form04Activity sees 1 and recolours the section buttons from the
        // stored form.
        if (runCount > 0) {
            refreshButtonState();
        }
        ++runCount;

    }


    /**
     *  main method & lifecycle
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is swapped before setContentView because a theme only affects views inflated
        // after it is set; on Lenovo devices this picks a separate style.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo"))
            this.setTheme(R.style.AppThemeXXLenovo);
        setContentView(R.layout.activity_form_create2);
        // Keeps the soft keyboard closed when the screen opens, even though an EditText is the
        // first field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Order matters: init binds the views and creates the shared progress dialog, postInit
        // needs those views, and networkCall must exist before spLockByLevel issues the first
        // request through it.
        init();
        postInit();
        networkCall = new NetworkCall(this);
        spLockByLevel();
        jobTuto();
    }


    private void jobTuto() {

        // Both flags default to true, so a fresh install shows the tutorial; either being false
        // skips it. Only the form-create flag is cleared here, when the sequence completes.
        boolean isAppTutRun = PrefUtils.getBoolean("TUTO_STATUS_CORE", true);
        if (!isAppTutRun) return;

        boolean isActivityTutRun = PrefUtils.getBoolean("TUTO_STATUS_FORM_CREATE", true);
        if (!isActivityTutRun) return;

        // The Handler is bound to the main thread's looper, since this runs from onCreate, and
        // runs runTuto after Lc.TUTO_STARTUP_DELAY_TIME. Any exception from it is printed and
        // swallowed, so a tutorial failure does not close the screen.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                try {
                    runTuto();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, Lc.TUTO_STARTUP_DELAY_TIME);
    }

    public void runTuto() {

        // The prompt texts use one bundled font, replaced by another on Lenovo devices, mirroring
        // the theme switch in onCreate.
        Typeface font = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo"))
            font = ResourcesCompat.getFont(this, R.font.roboto_light);

        // Shows two prompts in turn, first on the inspector name field and then on the school
        // spinner; only the first sets a transparent focal colour.
        new MaterialTapTargetSequence()
                .addPrompt(
                        new MaterialTapTargetPrompt.Builder(this)
                                .setTarget(R.id.etInspectorName)
                                .setPrimaryText(R.string.bn_write_your_name)
                                .setSecondaryText(R.string.bn_write_your_name_please)
                                .setPromptFocal(new RectanglePromptFocal())
                                .setFocalColour(getResources().getColor(R.color.transparent))
                                .setPrimaryTextTypeface(font)
                                .setSecondaryTextTypeface(font)

                )

                .addPrompt(
                        new MaterialTapTargetPrompt.Builder(this)
                                .setTarget(R.id.spSchool)
                                .setPrimaryText(R.string.bn_school)
                                .setSecondaryText(R.string.sv_tips_school_selection)
                                .setPromptFocal(new RectanglePromptFocal())
                                .setPrimaryTextTypeface(font)
                                .setSecondaryTextTypeface(font)
                )


                .setSequenceCompleteListener(new MaterialTapTargetSequence.SequenceCompleteListener() {
                    @Override
                    public void onSequenceComplete() {
                        DbgUtils.pToast("Tutorial Complete");
                        // Clearing this flag is what stops the tutorial on later visits; leaving
                        // the screen before the sequence completes keeps the flag set, so the
                        // tutorial runs again next time.
                        PrefUtils.putBoolean("TUTO_STATUS_FORM_CREATE", false);
                    }
                })
                .show();
    }


    private void spLockByLevel() {

        // Reads and logs the user level, then reloads the whole chain starting from the division
        // list; the refresh menu item also runs this.
        userLevel = SessionManagerX.getUserLevel();
        Log.d(TAG, "spLockByLevel: " + userLevel);

        setSpDivision();

    }

    private void init() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here only because the toolbar was just installed as the
        // action bar; the up arrow it enables is handled as finish in onOptionsItemSelected.
        ActionBar bar = getSupportActionBar();
        bar.setDisplayShowHomeEnabled(true);
        bar.setDisplayHomeAsUpEnabled(true);

        this.setTitle(getString(R.string.bn_form));


        llTop = (LinearLayout) findViewById(R.id.llTop);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        etInspectorName = (EditText) findViewById(R.id.etInspectorName);
        tvInspectorDesignation = (TextView) findViewById(R.id.tvInspectorDesignation);
        tvUserName = (TextView) findViewById(R.id.tvUserName);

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

        // All five spinners share this activity as their listener; onItemSelected tells them apart
        // by view id.
        spDivision.setOnItemSelectedListener(this);
        spDistrict.setOnItemSelectedListener(this);
        spThana.setOnItemSelectedListener(this);
        spUnion.setOnItemSelectedListener(this);
        spSchool.setOnItemSelectedListener(this);


        // The submit, report, cancel and lock buttons and the seventeen section buttons all route
        // through onClick.
        btReportSubmit = (Button) findViewById(R.id.btReportSubmit);
        btReportShow = (Button) findViewById(R.id.btReportShow);
        btCancel = findViewById(R.id.btCancel);
        btLockSchool = findViewById(R.id.btLockSchool);

        btReportSubmit.setOnClickListener(this);
        btReportShow.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        btLockSchool.setOnClickListener(this);

        bt04 = (Button) findViewById(R.id.bt04);
        bt05 = (Button) findViewById(R.id.bt05);
        bt06 = (Button) findViewById(R.id.bt06);
        bt07 = (Button) findViewById(R.id.bt07);
        bt08 = (Button) findViewById(R.id.bt08);
        bt9A = (Button) findViewById(R.id.bt9A);
        bt9B = (Button) findViewById(R.id.bt9B);
        bt9C = (Button) findViewById(R.id.bt9C);
        bt9D = (Button) findViewById(R.id.bt9D);
        bt10 = (Button) findViewById(R.id.bt10);
        bt11 = (Button) findViewById(R.id.bt11);
        bt12 = (Button) findViewById(R.id.bt12);
        bt13 = (Button) findViewById(R.id.bt13);
        bt14 = (Button) findViewById(R.id.bt14);
        bt15 = (Button) findViewById(R.id.bt15);
        bt16 = (Button) findViewById(R.id.bt16);
        bt17 = (Button) findViewById(R.id.bt17);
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

        // One dialog shared by the spinner loads, the head teacher lookup, the school info fetch
        // and form sending. The user cannot cancel it, so it closes only when a callback cancels
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.bn_data_loading));

    }

    private void postInit() {

        // Prefills the inspector name from the session; isInspectorNameGiven later writes any edit
        // back to the session.
        etInspectorName.setText(Val.getText(SessionManagerX.getName()));
        tvUserName.setText("( " + PrefUtils.getString("USERNAMEDESIGNATION", "") + " )");

        String userDesignation = SessionManagerX.getDesignation();
        // When the session holds an empty designation, a fixed placeholder text is shown instead.
        userDesignation = userDesignation.isEmpty() ? "\u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc \u09a8\u09bf" : userDesignation;
        tvInspectorDesignation.setText(userDesignation);


        // The section and bottom menus and the lock button start hidden, and the spinners below
        // division start disabled until their parent level is picked.
        setBottomMenuVisiblity(View.GONE);
        setAllMenuVisiblity(View.GONE);
        setLockSchoolButtonStatus(false);
        setSpinnerDisabled();

        // A missing connection only raises a warning; loading still starts, and the request's
        // failure callback closes the dialog.
        if (!NetworkUtils.isConnectingToInternet(this)) {
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_no_internet), getString(R.string.bn_msg_open_internet));
        }

    }


    /**
     * Spinner work load methods
     */

    private void setSpinnerDisabled() {
        spDistrict.setEnabled(false);
        spThana.setEnabled(false);
        spUnion.setEnabled(false);
        spSchool.setEnabled(false);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        Log.d(TAG, "onItemSelected: hello " + adapterView.getAdapter().toString() + "position: " + position);
        // Position 0 is ignored at every level, so the first entry of each list works as a
        // placeholder. This also swallows the automatic selection of item 0 that follows
        // installing a new adapter.
        if (position == 0) return;
        // Each level starts the request for the next with the id just picked; position indexes the
        // model list directly because the adapter names were built from it in order.
        switch (adapterView.getId()) {
            case R.id.spDivision:
                // Null until the first reply for this level has arrived, in which case the pick is
                // ignored.
                if (alDivision == null) return;
                division = alDivision.get(position);
                Log.d(TAG, "onItemSelected: " + division);
                setSpDistrict(division.getId());
                break;
            case R.id.spDistrict:
                if (alDistrict == null) return;
                district = alDistrict.get(position);
                Log.d(TAG, "onItemSelected: " + district);
                setSpThana(district.getId());
                break;
            case R.id.spThana:
                if (alThana == null) return;
                thana = alThana.get(position);
                Log.d(TAG, "onItemSelected: " + thana);
                setSpUnion(thana.getId());
                break;
            case R.id.spUnion:
                if (alUnion == null) return;
                union = alUnion.get(position);
                Log.d(TAG, "onItemSelected: " + union);
                // Schools are fetched by both union and thana id, so thana must already be set; it
                // is, because the union list is only filled after a thana is picked.
                setSpSchool(union.getId(), thana.getId());
                break;
            case R.id.spSchool:
                if (alSchool == null) return;
                school = alSchool.get(position);
                Log.d(TAG, "onItemSelected: " + school);
                jobSchoolSelected(school);
                break;
            default:
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    ProgressDialog progressDialog;

    /**
     * Network request for Spinner initialization
     */

    private void setSpDivision() {
        Log.d(TAG, "setSpDivision: ");
        // Shown here and, when the user's division is found, left open for the district load that
        // the programmatic selection triggers.
        if (!progressDialog.isShowing()) progressDialog.show();
        // The user's own division id from preferences, with "-1" as the default when none is
        // stored.
        final String userDivisionId = PrefUtils.getString(PkDpe.DIVISION, "-1");
        Log.d(TAG, "setSpDivision: userDivisionId: " + userDivisionId);
        networkCall.getDivisionList(new ResponseCallback<List<DivisionX>>() {
            @Override
            public void onSuccess(List<DivisionX> data) {
                Log.d(TAG, "setSpDivision: onSuccess: " + data.size());
                Log.d(TAG, "setSpDivision: onSuccess: " + data.toString());
                alDivision = data;
                // Maps the stored id to its index in the reply; only a result of 0 or more is
                // treated as a match.
                int currentSpPosition = DivDisUtils.getPositionFromIdDiv(userDivisionId, data);

                setSpViewDivision(data, currentSpPosition);
                // With a match, setSpViewDivision selects that row, which fires onItemSelected and
                // then setSpDistrict, so that chain is left to close the dialog; without a match,
                // loading stops here and the dialog is closed.
                if (currentSpPosition >= 0) return;
                if (progressDialog.isShowing()) progressDialog.cancel();
            }


            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "setSpDivision: onFailure: " + t.getMessage(), t);
                if (progressDialog.isShowing()) progressDialog.cancel();
            }
        });
    }

    /**
     * The argument is the picked division's id, used as the key for the district list; the lower
     * spinners are reset to placeholders before the request goes out.
     */
    private void setSpDistrict(String districtId) {
        Log.d(TAG, "setSpDistrict: " + districtId);
        if (!progressDialog.isShowing()) progressDialog.show();
        setSpViewDistrictInit();
        final String userDistrictId = PrefUtils.getString(PkDpe.DISTRICT, "-1");
        Log.d(TAG, "setSpDistrict: userDistrictId: " + userDistrictId);
        networkCall.getDistrictList(districtId, new ResponseCallback<List<DistrictX>>() {
            @Override
            public void onSuccess(List<DistrictX> data) {
                Log.d(TAG, "setSpDistrict: onSuccess: " + data.size());
                Log.d(TAG, "setSpDistrict: onSuccess: " + data.toString());
                alDistrict = data;
                // Same preselect-and-lock rule as for divisions: a match keeps the dialog open for
                // the thana load that follows.
                int currentSpPosition = DivDisUtils.getPositionFromIdDis(userDistrictId, data);
                setSpViewDistrict(data, currentSpPosition);
                if (currentSpPosition >= 0) return;
                if (progressDialog.isShowing()) progressDialog.cancel();
            }


            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "setSpDistrict: onFailure: " + t.getMessage(), t);
                if (progressDialog.isShowing()) progressDialog.cancel();
            }
        });
    }

    /**
     * Keyed by the picked district's id; works like setSpDistrict one level down, using the stored
     * thana id for preselection.
     */
    private void setSpThana(String thanaId) {
        Log.d(TAG, "setSpThana: " + thanaId);
        if (!progressDialog.isShowing()) progressDialog.show();
        setSpViewThanaInit();
        final String userThanaId = PrefUtils.getString(PkDpe.THANA, "-1");
        Log.d(TAG, "setSpThana: userThanaId: " + userThanaId);
        networkCall.getThanaList(thanaId, new ResponseCallback<List<ThanaX>>() {
            @Override
            public void onSuccess(List<ThanaX> data) {
                Log.d(TAG, "setSpThana: onSuccess: " + data.size());
                Log.d(TAG, "setSpThana: onSuccess: " + data.toString());
                alThana = data;
                int currentSpPosition = DivDisUtils.getPositionFromIdThana(userThanaId, data);
                setSpViewThana(data, currentSpPosition);
                // A match hands the dialog on to the union load fired by the programmatic
                // selection.
                if (currentSpPosition >= 0) return;
                if (progressDialog.isShowing()) progressDialog.cancel();
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "setSpThana: onFailure: " + t.getMessage(), t);
                if (progressDialog.isShowing()) progressDialog.cancel();
            }
        });
    }

    /**
     * Keyed by the picked thana's id. Unions are never preselected, so the success callback always
     * closes the dialog and the user must pick one.
     */
    private void setSpUnion(String unionId) {
        Log.d(TAG, "setSpUnion: " + unionId);
        if (!progressDialog.isShowing()) progressDialog.show();
        setSpViewUnionInit();
        networkCall.getUnionList(unionId, new ResponseCallback<List<UnionX>>() {
            @Override
            public void onSuccess(List<UnionX> data) {
                Log.d(TAG, "setSpUnion: onSuccess: " + data.size());
                Log.d(TAG, "setSpUnion: onSuccess: " + data.toString());
                alUnion = data;
                setSpViewUnion(data, -1);
                if (progressDialog.isShowing()) progressDialog.cancel();
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "setSpUnion: onFailure: " + t.getMessage(), t);
                if (progressDialog.isShowing()) progressDialog.cancel();
            }
        });
    }

    /**
     * Loads schools for the union and thana; unlike the other loads it resets no spinner first,
     * and the dialog is closed before the list is shown.
     */
    private void setSpSchool(String unionId, String thanaId) {
        Log.d(TAG, "setSpSchool: " + unionId);
        if (!progressDialog.isShowing()) progressDialog.show();
        networkCall.getSchoolList(unionId, thanaId, new ResponseCallback<List<SchoolX>>() {
            @Override
            public void onSuccess(List<SchoolX> data) {
                Log.d(TAG, "setSpSchool: onSuccess: " + data.size());
                Log.d(TAG, "setSpSchool: onSuccess: " + data.toString());
                if (progressDialog.isShowing()) progressDialog.cancel();
                alSchool = data;
                setSpViewSchool(data);
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "setSpSchool: onFailure: " + t.getMessage(), t);
                if (progressDialog.isShowing()) progressDialog.cancel();
            }
        });
    }


    /**
     * Spinner visualization methods
     * with progress dialog
     */

    private void setSpViewDivision(List<DivisionX> all, int currentDivisionPosition) {
        // A null reply leaves the division spinner as it was.
        if (all == null) {
            Log.d(TAG, "setSpViewDivision: data null");
            return;
        }
        Log.d(TAG, "setSpViewDivision: " + all.toString());
        List<String> nameList = new ArrayList<>();
        // Names are collected in reply order, so adapter position i shows the item at index i of
        // alDivision, which onItemSelected relies on.
        for (int i = 0; i < all.size(); i++) {
            nameList.add(all.get(i).getNameBangla());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, nameList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Enabled before the new adapter goes in, then disabled again after a preselection, so a
        // user whose division matches the stored one cannot change it.
        spDivision.setEnabled(true);
        spDivision.setAdapter(adapter);
        if (currentDivisionPosition >= 0) {
            spDivision.setSelection(currentDivisionPosition);
            spDivision.setEnabled(false);
        }


    }

    private void setSpViewDistrict(List<DistrictX> all, int currentSpPosition) {
        // Resets thana, union and school to placeholders first, so children of an earlier district
        // are not left selectable.
        setSpViewThanaInit();
        if (all == null) {
            Log.d(TAG, "setSpViewDistrict: data null");
            return;
        }
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            nameList.add(all.get(i).getNameBangla());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, nameList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDistrict.setEnabled(true);
        spDistrict.setAdapter(adapter);
        // Preselect-and-lock as for divisions; the selection fires onItemSelected, which loads the
        // thanas.
        if (currentSpPosition >= 0) {
            spDistrict.setSelection(currentSpPosition);
            spDistrict.setEnabled(false);
        }

    }

    private void setSpViewThana(List<ThanaX> all, int currentSpPosition) {
        // Clears the union and school levels before showing the new thanas.
        setSpViewUnionInit();
        if (all == null) {
            Log.d(TAG, "setSpViewThana: data null");
            return;
        }
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            nameList.add(all.get(i).getNameBangla());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, nameList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spThana.setEnabled(true);
        spThana.setAdapter(adapter);

        if (currentSpPosition >= 0) {
            spThana.setSelection(currentSpPosition);
            spThana.setEnabled(false);
        }
    }

    private void setSpViewUnion(List<UnionX> all, int currentSpPosition) {
        // Clears the school level, which also hides the lock button, before showing the new
        // unions.
        setSpViewSchoolInit();
        if (all == null) {
            Log.d(TAG, "setSpViewUnion: data null");
            return;
        }
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            nameList.add(all.get(i).getNameBangla());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, nameList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spUnion.setEnabled(true);
        spUnion.setAdapter(adapter);
        // Always skipped, as the only caller, setSpUnion, passes -1.
        if (currentSpPosition >= 0) {
            spUnion.setSelection(currentSpPosition);
            spUnion.setEnabled(false);
        }
    }

    private void setSpViewSchool(List<SchoolX> all) {
        if (all == null) {
            Log.d(TAG, "setSpViewSchool: data null");
            return;
        }
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            nameList.add(all.get(i).getNameBangla());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, nameList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Schools are never preselected; the spinner is enabled with the new list, and picking any
        // row but position 0 starts the head teacher lookup.
        spSchool.setEnabled(true);
        spSchool.setAdapter(adapter);
    }

    /**
     * for Spinner initialization
     */

    private void setSpViewDistrictInit() {
        // Disables every level below division and installs a placeholder list for each, cascading
        // through the thana, union and school Init methods; the last of these also hides the lock
        // button.
        spDistrict.setEnabled(false);
        spThana.setEnabled(false);
        spUnion.setEnabled(false);
        spSchool.setEnabled(false);
        String[] items = getResources().getStringArray(R.array.spi_bn_districts);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spDistrict.setEnabled(false);
        spDistrict.setAdapter(adapter);

        setSpViewThanaInit();
        setSpViewUnionInit();
        setSpViewSchoolInit();
    }

    private void setSpViewThanaInit() {
        // The same pattern one level lower: placeholders and disabling for thana, union and
        // school.
        spThana.setEnabled(false);
        spUnion.setEnabled(false);
        spSchool.setEnabled(false);
        String[] items = getResources().getStringArray(R.array.spi_bn_thanas);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spThana.setEnabled(false);
        spThana.setAdapter(adapter);

        setSpViewUnionInit();
        setSpViewSchoolInit();

    }

    private void setSpViewUnionInit() {
        spUnion.setEnabled(false);
        spSchool.setEnabled(false);
        String[] items = getResources().getStringArray(R.array.spi_bn_unions);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spUnion.setEnabled(false);
        spUnion.setAdapter(adapter);
        setSpViewSchoolInit();

    }

    private void setSpViewSchoolInit() {
        // Bottom of the cascade: a placeholder school list and a hidden lock button, so the lock
        // step cannot run until a new school is picked and its head teacher lookup has finished.
        spSchool.setEnabled(false);
        String[] items = getResources().getStringArray(R.array.spi_bn_schools);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSchool.setEnabled(false);
        spSchool.setAdapter(adapter);
        setLockSchoolButtonStatus(false);
    }

    /**
     * School selected operation methods/ internal works
     */

    private void jobSchoolSelected(SchoolX school) {
        // Also reached from the retry dialog with the same school.
        if (school == null) {
            Log.d(TAG, "jobSchoolSelected: school null");
            return;
        }

        Log.d(TAG, "jobSchoolSelected: " + school);
        // The school id goes into CurrentForm before any check, so it is set even when the
        // half-filled-form branch below stops the flow.
        CurrentForm.setSchoolId(school.getId());
        this.setTitle(school.getNameBangla());

        // An unfinished local form for this user and school blocks a second one: the user is
        // warned and the lock button stays hidden.
        if (DataAdapter.isAFormHalfFiled(SessionManagerX.getUserId(), school.getId())) {
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_opened_form_exits), getString(R.string.bn_opened_form_exits_msg_2));
            setLockSchoolButtonStatus(false);
            return;
        }


        if (!progressDialog.isShowing()) progressDialog.show();

        // A null reply and a failure both still show the lock button, put not-found text in the
        // head teacher fields and offer a retry; the joining date is only updated on a non-null
        // reply.
        networkCall.getHeadTeacher(school.getId(), new ResponseCallback<HeadTeacherX>() {
            @Override
            public void onSuccess(HeadTeacherX data) {
                if (progressDialog.isShowing()) progressDialog.cancel();
                if (data != null) {
                    headmasterJoiningDateG = data.getJoiningDate();
                    updateHeadTeacherUI(data.getNameBangla(), data.getMobile());
                    // setLockSchoolButtonStatus(true) also scrolls to the bottom and shows a
                    // prompt to press the button.
                    setLockSchoolButtonStatus(true);
                    Log.i("dev", school.getId());
                } else {
                    setLockSchoolButtonStatus(true);
                    updateHeadTeacherUI(getString(R.string.bn_data_not_found), getString(R.string.bn_data_not_found));
                    reTryForHeadmasterInfo(school);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (progressDialog.isShowing()) progressDialog.cancel();
                Log.e(TAG, "onFailure: head teacher data not found", t);
                setLockSchoolButtonStatus(true);
                updateHeadTeacherUI(getString(R.string.bn_data_not_found), getString(R.string.bn_data_not_found));
                reTryForHeadmasterInfo(school);
            }
        });

    }


    /**
     * A missing connection only adds a warning; the retry question is asked either way. Yes reruns
     * the whole school selection, including the half-filled-form check, and No leaves the
     * not-found values in place.
     */
    private void reTryForHeadmasterInfo(SchoolX school) {
        if (!NetworkUtils.isConnectingToInternet(this))
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_no_internet), getString(R.string.bn_msg_open_internet));

        AlertDialog.Builder builder = new AlertDialog.Builder(FormCreateActivity.this);
        builder.setTitle(getString(R.string.bn_re_try));
        builder.setMessage(getString(R.string.bn_re_try_msg_headmaster_info));
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.bn_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                jobSchoolSelected(school);
            }
        });

        builder.setNegativeButton(getString(R.string.bn_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        builder.show();
    }

    /**
     * The shown state scrolls the page down to the button and raises a prompt telling the user to
     * press it; hiding also makes the button unclickable.
     */
    private void setLockSchoolButtonStatus(boolean showLockButton) {
        if (showLockButton) {
            btLockSchool.setVisibility(View.VISIBLE);
            btLockSchool.setClickable(true);
            scrollView.fullScroll(View.FOCUS_DOWN);
            DialogUtils.showAlerterPositive(this, getString(R.string.bn_press_ok_button),
                    getString(R.string.bn_press_ok_button_2));

        } else {
            btLockSchool.setVisibility(View.GONE);
            btLockSchool.setClickable(false);
        }
    }


    private void updateHeadTeacherUI(String name, String mobile) {

        etHeadmasterName.setText(Val.getText(name));
        etHeadmasterMobile.setText(Val.getText(mobile));

    }


    /*
     * job1,
     * open a form,
     * jobOpenAForm,
     * write current Form
     * write net data
     * write data00
     * close
     *  */

    private void jobLockSchool() {
        // Precondition: school is set, which holds because the lock button only becomes visible
        // through jobSchoolSelected. A missing connection only warns; the request still goes out,
        // and its failure callback closes the dialog.
        if (!NetworkUtils.isConnectingToInternet(this))
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_no_internet), getString(R.string.bn_msg_open_internet));

        if (!progressDialog.isShowing()) progressDialog.show();

        // A fresh NetworkCall is built here instead of using the field; both are built from this
        // activity.
        NetworkCall networkCall = new NetworkCall(this);
        networkCall.getSchoolInfo(school.getId(), new ResponseCallback<SchoolInfoX>() {
            @Override
            public void onSuccess(SchoolInfoX data) {
                if (progressDialog.isShowing()) progressDialog.cancel();
                // The school info reply goes to the background task that creates the local form;
                // on failure nothing is written and the user stays on this screen.
                new FormOpeningAsyncTask(FormCreateActivity.this, data).execute();
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "onFailure: ", t);
                if (progressDialog.isShowing()) progressDialog.cancel();
            }
        });
    }

    /**
     * Creates the local form row first, because writeNetData and updateNecessaryData both write
     * through CurrentForm.getId(); the school id and name are kept alongside for FormActivity.
     */
    private void openForm() {
        // job1 open a form
        long formId = DataAdapter.openAForm(CurrentForm.getUserId());
        Log.d(TAG, "jobLockSchool: formId: " + formId);
        CurrentForm.setId(formId);
        CurrentForm.setSchoolId(school.getId());
        CurrentForm.setSchoolName(school.getNameBangla());
    }

    private void writeNetData(SchoolInfoX data) {
        // Keyed by the current form id, so it must run after openForm has set that id.
        DataAdapter.updateTableCell(CurrentForm.getId(), "network_data", "school_info", JsonUtils.toJsonPritty(data));
    }

    /**
     * Writes the school code, name and start time into the form row, then builds the header
     * section; it runs after openForm, so CurrentForm.getId() is already the new row.
     */
    private void updateNecessaryData() {
        Log.d(TAG, "updateNecessaryData: school code: " + school.getId());
        long formId = CurrentForm.getId();
        DataAdapter.updateTableCell(formId, "form", "school_code", school.getId());
        DataAdapter.updateTableCell(formId, "form", "school_name", school.getNameBangla());
        DataAdapter.updateTableCell(formId, "form", "time_start", VvUtils.getCurrentDateTime());
        writeForm00();
    }

    /**
     * Builds the header section from three sources: the visible texts of the four place spinners,
     * the session user, and the head teacher fields as the user may have edited them.
     */
    private void writeForm00() {
        long formId = CurrentForm.getId();
        String userDivisionId = PrefUtils.getString(PkDpe.DIVISION, "");
        String userDistrictId = PrefUtils.getString(PkDpe.DISTRICT, "");
        String userThanaId = PrefUtils.getString(PkDpe.THANA, "");
        String unionId = union.getId();


        /**select data*/
        String empDivision = spDivision.getSelectedItem().toString();
        // Like the division text above, these are display names rather than ids, taken from
        // whatever each spinner currently shows.
        String empDistrict = spDistrict.getSelectedItem().toString();
        String empThana = spThana.getSelectedItem().toString();
        String empUnion = spUnion.getSelectedItem().toString();

        /**session userdata*/
        String empEmpNo = SessionManagerX.getUserId();
        // The second constructor argument receives the session role id.
        String empEmpNoTeacher = SessionManagerX.getRoleId();
        String empSchoolName = school.getNameBangla();
        String empSchoolCode = CurrentForm.getSchoolId();
        // This is the name isInspectorNameGiven saved just before the lock step, so edits to the
        // name field are included.
        String empEmpName = SessionManagerX.getName();
        String empEmpDesignation = SessionManagerX.getDesignation();
        String empEmpSchoolMob = SessionManagerX.getUserMobile();

        /** school headmaster info*/
        String headmasterName = etHeadmasterName.getText().toString();
        // Taken from the edit field, so a user correction, or the not-found text from a failed
        // lookup, is what gets stored.
        headmasterName = Val.getText(headmasterName);

        String headmasterMobile = Val.getText(etHeadmasterMobile.getText().toString());


        // Carries the joining date from the head teacher lookup; after a failed lookup it is
        // whatever an earlier lookup left, or null.
        String schoolHeadJoining = headmasterJoiningDateG;
        schoolHeadJoining = Val.getText(schoolHeadJoining);

        String dateCreateResult = VvUtils.getCurrentDateTime();
        // The alignment fields hold the same fixed text in every header written here.
        String alignmentStatus = "not available";
        String alignmentTime = "not available";

        /* location */
        String latitude = "23.777176";
        String longitude = "90.399452";


        // The argument order must match the Form00 constructor; swapping two String arguments
        // still compiles but stores values in the wrong fields.
        Form00 form00 = new Form00(empEmpNo, empEmpNoTeacher,
                empDivision, empDistrict, empThana, empUnion,
                empSchoolName, empSchoolCode,
                empEmpName, empEmpDesignation, empEmpSchoolMob,
                headmasterName, headmasterMobile, schoolHeadJoining,
                dateCreateResult, alignmentStatus, alignmentTime, latitude, longitude);

        String jsonData00 = JsonUtils.toJsonPritty(form00);
        Log.d(TAG, "jobLockSchool: data00: " + jsonData00);
        // Saved as JSON in field_00, which updateUploadTime rewrites after a successful send.
        DataAdapter.updateAFormData(formId, "field_00", jsonData00);
    }

    /*
     * JOB
     * START
     *   READ FROM DATABASE
     *   CONVERT TO FINAL FORM OBJECT
     *   CONVERT TO PARAM HASHMAP
     *   SHOW PARAM HASHMAP
     *   SEND DATA
     * FINISH
     * */

    private void jobReportSubmit() {
        Log.d(TAG, "jobReportSubmit: ");

        // The form is read once here, and this same object is sent if the user confirms.
        final FinalForm finalForm = DataAdapter.getCurrentForm();
        /*
         * validtaion 1
         * all data filled
         * */
        long currentFormId = CurrentForm.getId();
        int currentFormStatus = DataAdapter.readFormStatus(currentFormId);
        // A form already marked sent is not sent again from here: the submit text turns grey and
        // the user is told the data exists.
        if (currentFormStatus == ReportUtils.FORM_STATUS_SENT) {
            setSubmitButtonDead();
            DialogUtils.showAlerterPositive(this, getString(R.string.bn_data_already_exist),
                    getString(R.string.bn_data_already_exist_2));
            return;
        }

        // Every section must be filled; refreshButtonState uses the same check to decide whether
        // the submit button is shown.
        if (!ReportUtils.isFilledAllSection(finalForm)) {
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_alert_fill_form_fully), getString(R.string.bn_alert_fill_form_fully2));
            return;
        }

        // Builds the parameter map only to log it; postRequest builds it again when sending.
        ReportUtils.debugParamHashmap(ParamMap.getParams(finalForm));


        AlertDialog.Builder builder = new AlertDialog.Builder(FormCreateActivity.this);
        builder.setTitle(getString(R.string.bn_warning_send_data));
        builder.setMessage(getString(R.string.bn_msg_send_data));
        // Sending only happens after this confirmation; No just closes the dialog.
        builder.setPositiveButton(getString(R.string.bn_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                postRequest(finalForm);
            }
        });

        builder.setNegativeButton(getString(R.string.bn_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        builder.show();


    }

    private void postRequest(FinalForm finalForm) {
        if (finalForm == null) return;
        // Unlike the earlier connection checks in this screen, a missing connection stops the send
        // here.
        if (!NetworkUtils.isConnectingToInternet(this)) {
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_no_internet), getString(R.string.bn_msg_open_internet));
            return;
        }

        // The shared dialog's message is switched here and not switched back.
        progressDialog.setMessage(getString(R.string.bn_data_sending));
        if (!progressDialog.isShowing())
            progressDialog.show();

        networkCall.sendForm(ParamMap.getParams(finalForm), new ResponseCallback<PostResponse2>() {
            @Override
            public void onSuccess(PostResponse2 data) {
                if (progressDialog.isShowing()) progressDialog.cancel();
                if (data == null) {
                    failedAlert();
                    return;
                }
                Log.d(TAG, "onSuccess: " + data);
                Log.d(TAG, "onSuccessfullySved: " + data.getReturnVal());
                // Server reply codes: "1" means stored, "2" means duplicate. Any other value
                // shows the failure alert.
                if (data.getReturnVal() != null) {
                    if ("1".equals(data.getReturnVal())) {
                        // The form is marked sent before the upload time is written; any later
                        // submit attempt then stops at the status check in jobReportSubmit.
                        DataAdapter.updateFormStatus(CurrentForm.getId(), ReportUtils.FORM_STATUS_SENT);
                        updateUploadTime(finalForm);
                        successAlert();
                    } else if ("2".equals(data.getReturnVal())) {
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
                if (progressDialog.isShowing()) progressDialog.cancel();
                failedAlert();

            }
        });
    }

    /**
     * Offers a retry that reads the form again from storage and posts it again, or finishes the
     * activity; it cannot be dismissed without choosing.
     */
    private void failedAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(FormCreateActivity.this);
        builder.setTitle(getString(R.string.bn_send_info));
        builder.setMessage(getString(R.string.bn_data_uploaded_failed_3));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.bn_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                postRequest(DataAdapter.getCurrentForm());
            }
        });

        builder.setNegativeButton(getString(R.string.bn_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });

        builder.show();
    }

    /**
     * Shown on reply "2"; the local status is left unchanged, and OK finishes the activity.
     */
    private void duplicateDataAlert() {
        Typeface font = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        AlertDialog.Builder builder = new AlertDialog.Builder(FormCreateActivity.this);
        builder.setTitle(DialogUtils.getSpannableString(font, getString(R.string.bn_send_info)));
        builder.setMessage(getString(R.string.bn_data_already_exist_3));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.bn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        builder.show();
    }

    /**
     * Only reached after the status was set to sent; OK finishes the activity.
     */
    private void successAlert() {
        Typeface font = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        AlertDialog.Builder builder = new AlertDialog.Builder(FormCreateActivity.this);
        builder.setTitle(DialogUtils.getSpannableString(font, getString(R.string.bn_send_info)));
        builder.setMessage(getString(R.string.bn_data_uploaded_2));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.bn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        });
        builder.show();
    }

    /**
     * Stamps the upload time in the device's default locale date-time format, so the stored text
     * differs between locales, then rewrites field_00 with the header object of the form that was
     * sent.
     */
    private void updateUploadTime(FinalForm finalForm) {
        Date date = new Date();
        DateFormat dateFormat = DateFormat.getDateTimeInstance();
        String timeUplod = dateFormat.format(date);
        Form00 form00 = finalForm.getForm00();
        form00.setTimeUpload(timeUplod);
        DataAdapter.updateAFormData(CurrentForm.getId(), "field_00", JsonUtils.toJsonPritty(form00));
    }


    private void jobAutoNotice() {
        // Toasts whether the server reported success; a transport failure gives its own toast.
        networkCall.autoNotice(new ResponseCallback<AutoNoticeResponse>() {
            @Override
            public void onSuccess(AutoNoticeResponse data) {
                Log.d(TAG, "onSuccess: " + data);
                if (data.isSuccess()) DbgUtils.pToast("noticed");
                else DbgUtils.pToast("not noticed");
            }

            @Override
            public void onFailure(Throwable t) {
                DbgUtils.pToast("notice failed");
            }
        });
    }

    private void jobReportShow() {
        Log.d(TAG, "jobReportShow: ");
        // Opens the report screen with no extras and keeps this activity underneath.
        startActivity(new Intent(this, ReportFinalActivity.class));
    }

    private void jobCancel() {

        Log.d(TAG, "jobCancel: ");
        finish();

    }

    private void visibleAllMenu() {
        setAllMenuVisiblity(View.VISIBLE);
        setBottomMenuVisiblity(View.VISIBLE);
    }

    private void setSubmitButtonDead() {
        // Only greys the text; the button stays clickable, and a further press runs the sent check
        // again.
        btReportSubmit.setTextColor(getResources().getColor(R.color.gray));
    }


    /**
     * Launches a section screen with no extras; this activity stays underneath, so coming back
     * triggers onResume and the button recolour.
     */
    private void openActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(new Intent(intent));
    }

    /**
     * Set once the form is being opened; the next menu rebuild then hides refresh and tips.
     */
    private boolean isHideMenu = false;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.form_menu_home, menu);
        if (isHideMenu) {
            // findItem returns null when the menu has no such item; the catch keeps a missing item
            // from failing menu creation.
            try {
                MenuItem menuItemSetting = menu.findItem(R.id.mRefresh);
                menuItemSetting.setVisible(false);
                MenuItem menuItemTips = menu.findItem(R.id.mTips);
                menuItemTips.setVisible(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;
            // Reloads the division list and, through preselection, the stored district and thana.
            case R.id.mRefresh:
                spLockByLevel();
                return true;
            case R.id.mTips:
                DialogUtils.showMessage(this, getString(R.string.bn_tips), getString(R.string.tips_home), getString(R.string.bn_ok), true);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /*
     * button mouse click events
     * */

    @Override
    public void onClick(View view) {
        // Only the lock button has a precondition: an inspector name must be entered first.
        switch (view.getId()) {
            case R.id.btLockSchool:
                if (isInspectorNameGiven()) jobLockSchool();
                break;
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
            default:
        }
    }


    /**
     * Final job for lock school
     */


    private boolean isInspectorNameGiven() {
        // An empty name blocks locking with a prompt; a non-empty one is saved to the session,
        // where writeForm00 reads it for the header.
        String name = etInspectorName.getText().toString();
        if (Val.isEmptyOrNull(name)) {
            DialogUtils.showAlerter(this, getString(R.string.bn_write_your_name), getString(R.string.bn_write_your_name_please));
            return false;
        }
        SessionManagerX.setName(Val.getText(name));
        return true;
    }


    /**
     * layout visibility management methods
     */
    private void setAllMenuVisiblity(int visiblity) {
        LinearLayout llAllMenu;
        llAllMenu = (LinearLayout) findViewById(R.id.llAllMenu);
        llAllMenu.setVisibility(visiblity);
    }

    private void setBottomMenuVisiblity(int visiblity) {
        LinearLayout llBottomMenu;
        llBottomMenu = (LinearLayout) findViewById(R.id.llBottomMenu);
        llBottomMenu.setVisibility(visiblity);
    }


    /**
     * Activity open methodes
     */

    public class FormOpeningAsyncTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Runs the three local writes for a new form in doInBackground: openForm, writeNetData and
         * updateNecessaryData, in that order, because the last two write into the row openForm
         * creates.
         */
        private SchoolInfoX schoolInfo;
        private Context context;
        /**
         * A dialog separate from the activity's shared one, created in onPreExecute and dismissed
         * in onPostExecute.
         */
        private ProgressDialog progressDialog;

        public FormOpeningAsyncTask(Context context, SchoolInfoX schoolInfo) {
            this.context = context;
            this.schoolInfo = schoolInfo;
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
            // job1 open a form
            openForm();
            // job2 write network response data
            writeNetData(schoolInfo);
            // job3 write necessary data
            updateNecessaryData();

            // Hides refresh and tips once the form exists, through the menu rebuild that
            // invalidateOptionsMenu requests.
            isHideMenu=true;
            invalidateOptionsMenu();
            // Always returns true; onPostExecute only logs the value.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            Log.d(TAG, "onPostExecute: result: " + aBoolean);
            if (progressDialog.isShowing()) progressDialog.dismiss();
            // Opens FormActivity once the dialog is gone; that call also finishes this activity.
            FormCreateActivity.this.openFormActivity();
        }
    }


    private void openFormActivity() {


        // Id, code and name all come from CurrentForm as set by openForm, and are passed as the
        // extras formId, schoolCode and schoolName.
        long formId = CurrentForm.getId();
        Log.d(TAG, "openFormActivity: formId: " + formId);

        String schoolCode = CurrentForm.getSchoolId();
        String schoolName = CurrentForm.getSchoolName();

        Intent intent = new Intent(this, FormActivity.class);
        intent.putExtra("formId", formId);
        intent.putExtra("schoolCode", schoolCode);
        intent.putExtra("schoolName", schoolName);
        startActivity(intent);
        // Finishing removes this screen, so going back from FormActivity does not return here.
        finish();


    }


    /**
     * Redraws every section button from the stored form: all grey first, then green for each
     * section the matching ReportUtils check accepts. Returns without any change when no current
     * form is stored.
     */
    private void refreshButtonState() {
        Log.d(TAG, "refreshButtonState: " + CurrentForm.getSchoolId());
        /*
         * read current Form,
         * convert to object,
         * set the color state,
         * set the submit  button visibility
         */

        FinalForm finalForm;
        finalForm = DataAdapter.getCurrentForm();
        if (finalForm == null) return;

        int colorInactive = getResources().getColor(R.color.gray);
        int colorActive = getResources().getColor(R.color.ch_appx_persian_green);

        bt04.setTextColor(colorInactive);
        bt05.setTextColor(colorInactive);
        bt06.setTextColor(colorInactive);
        bt07.setTextColor(colorInactive);
        bt08.setTextColor(colorInactive);
        bt9A.setTextColor(colorInactive);
        bt9B.setTextColor(colorInactive);
        bt9C.setTextColor(colorInactive);
        bt9D.setTextColor(colorInactive);
        bt10.setTextColor(colorInactive);
        bt11.setTextColor(colorInactive);
        bt12.setTextColor(colorInactive);
        bt13.setTextColor(colorInactive);
        bt14.setTextColor(colorInactive);
        bt15.setTextColor(colorInactive);
        bt16.setTextColor(colorInactive);
        bt17.setTextColor(colorInactive);

        if (ReportUtils.isFilled04(finalForm.getForm04())) bt04.setTextColor(colorActive);
        if (ReportUtils.isFilled05(finalForm.getForm05())) bt05.setTextColor(colorActive);
        if (ReportUtils.isFilled06(finalForm.getForm06())) bt06.setTextColor(colorActive);
        if (ReportUtils.isFilled07(finalForm.getForm07())) bt07.setTextColor(colorActive);
        if (ReportUtils.isFilled08(finalForm.getForm08())) bt08.setTextColor(colorActive);
        if (ReportUtils.isFilled9a(finalForm.getForm9a())) bt9A.setTextColor(colorActive);
        if (ReportUtils.isFilled9b(finalForm.getForm9b())) bt9B.setTextColor(colorActive);
        if (ReportUtils.isFilled9c(finalForm.getForm9c())) bt9C.setTextColor(colorActive);
        if (ReportUtils.isFilled9d(finalForm.getForm9d())) bt9D.setTextColor(colorActive);
        if (ReportUtils.isFilled10(finalForm.getForm10())) bt10.setTextColor(colorActive);
        if (ReportUtils.isFilled11(finalForm.getForm11())) bt11.setTextColor(colorActive);
        if (ReportUtils.isFilled12(finalForm.getForm12())) bt12.setTextColor(colorActive);
        if (ReportUtils.isFilled13(finalForm.getForm13())) bt13.setTextColor(colorActive);
        if (ReportUtils.isFilled14(finalForm.getForm14())) bt14.setTextColor(colorActive);
        if (ReportUtils.isFilled14(finalForm.getForm14())) bt14.setTextColor(colorActive);
        if (ReportUtils.isFilled15(finalForm.getForm15())) bt15.setTextColor(colorActive);
        if (ReportUtils.isFilled16(finalForm.getForm16())) bt16.setTextColor(colorActive);
        if (ReportUtils.isFilled17(finalForm.getForm17())) bt17.setTextColor(colorActive);


        // Shows the submit button once every section is filled; this method has no branch that
        // hides it.
        if (ReportUtils.isFilledAllSection(finalForm)) {
            setSubmitButtonLive();
        }

    }

    /**
     * Makes submit visible, clickable and white; setSubmitButtonDead only changes the colour back.
     */
    private void setSubmitButtonLive() {
        btReportSubmit.setClickable(true);
        btReportSubmit.setVisibility(View.VISIBLE);
        btReportSubmit.setTextColor(getResources().getColor(R.color.white));
    }


}
