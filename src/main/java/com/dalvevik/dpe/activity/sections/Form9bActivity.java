/*
 * Edits one section of the current form: a class-running switch with a reason field, a set of
 * position-based spinners, one free-text field and a homework yes/no pair. onCreate finds the
 * views and fills sp01 with faculty names (init), applies defaults and listeners (postInit), then
 * overwrites them with any stored Form9b from DataAdapter.getCurrentForm(). This order makes
 * stored values win over defaults. The switch listener is attached only after that load. On
 * submit, getFieldValue copies every widget into the position fields, builds a Form9b and
 * writeToDb stores it as JSON under "field_9b" for CurrentForm.getId().
 */
package com.dalvevik.dpe.activity.sections;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form9b;
import com.dalvevik.dpe.forms.models.formmodel.HomeWork;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.FacultyAb;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.forms.utils.VvUtils;
import com.dalvevik.dpe.network.models.FacultyX;
import com.dalvevik.dpe.network.models.SchoolInfoX;

import java.util.ArrayList;
import java.util.List;

public class Form9bActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = Form9bActivity.class.getSimpleName() + " xxx";

    private Button btSubmit, btCancel;
    private Switch swIsClass;
    private TextView tvSwSum;
    private LinearLayout llClassWork, llNoClass;
    /**
     * Each spinner is saved and restored only by its selected position, never by its text. sp06x
     * and sp07x gate sp06 and sp07 through the listeners set in postInit.
     */
    private Spinner sp01, sp02, sp03, sp05, sp06, sp07, sp08, sp09, sp10,
            sp11, sp12, sp13, sp14, sp06x, sp07x;
    private EditText et04, etNoClassReason;

    // submodel -> HomeWork Class
    private Spinner spHomeWorkGiven, spHomeWorkChecked;

    // field 01 --> faculties of the school
    private boolean isClassRunning = true;
    private String noClassReason;
    /**
     * Snapshot of the widgets, filled by getFieldValue right before the Form9b is built; nothing
     * else in this class reads these fields.
     */
    private int sp01pos, sp02pos, sp03pos, sp05pos,
            sp06pos, sp07pos, sp08pos, sp09pos, sp10pos,
            sp11pos, sp12pos, sp13pos, sp14pos, sp06xpos, sp07xpos;
    private String et04text;

    // this is for home work given or not return in boolean
    private boolean isHomeWorkGiven, isHomeWorkChecked;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set after super.onCreate but before setContentView, so the layout inflates
        // with it.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            setTheme(R.style.AppThemeXXLenovo);
        }

        setContentView(R.layout.activity_form9b);
        // keep the soft keyboard hidden on start
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        init();
        postInit();

        // Any exception from the stored data is logged and the screen keeps the postInit defaults.
        // Fields applied before the failing line stay applied; for example, a null HomeWork throws
        // after the spinners and switch are already set.
        try {
            updateUIfromDb();
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ui update failed", e);
        }

        // Attached after updateUIfromDb, so the load's setChecked calls do not pass through here;
        // updateUIfromDb calls setViewOnSwitchStatus itself.
        swIsClass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
                setViewOnSwitchStatus(value);
            }
        });

    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);

        // set screen title
        this.setTitle(getString(R.string.bt9b));

        // initialize button
        btSubmit = findViewById(R.id.btSubmit);
        btCancel = findViewById(R.id.btCancel);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        // initialize all spinners from field 01 to field 14
        sp01 = findViewById(R.id.sp01);
        sp02 = findViewById(R.id.sp02);
        sp03 = findViewById(R.id.sp03);
        sp05 = findViewById(R.id.sp05);
        sp06 = findViewById(R.id.sp06);
        sp07 = findViewById(R.id.sp07);
        sp08 = findViewById(R.id.sp08);
        sp09 = findViewById(R.id.sp09);
        sp10 = findViewById(R.id.sp10);
        sp11 = findViewById(R.id.sp11);
        sp12 = findViewById(R.id.sp12);
        sp13 = findViewById(R.id.sp13);
        sp14 = findViewById(R.id.sp14);

        sp06x = findViewById(R.id.sp06x);
        sp07x = findViewById(R.id.sp07x);

        // interaction text field
        et04 = findViewById(R.id.et04);
        swIsClass = findViewById(R.id.swIsClass);
        tvSwSum = findViewById(R.id.tvSwSum);

        llClassWork = findViewById(R.id.llClassWork);
        llNoClass = findViewById(R.id.llNoClass);
        etNoClassReason = findViewById(R.id.etNoClassReason);

        spHomeWorkGiven = findViewById(R.id.spHomeWork);
        spHomeWorkChecked = findViewById(R.id.spHomeWorkValidated);

        // Must run after sp01 is found. Its adapter decides what each saved sp01 position means.
        initSpTeacher();
    }

    private void postInit() {
        // Matches the isClassRunning default of true. The switch text itself is only set once
        // setViewOnSwitchStatus runs, from the load or a toggle.
        llNoClass.setVisibility(View.GONE);
        initialCholtiman(); // field 05 to field 14 inital 'Cholti man'
        initialYesNoInHomeWork();

        // sp06 and sp07 stay disabled until sp06x or sp07x moves to a non-zero position.
        sp06.setEnabled(false);
        sp07.setEnabled(false);

        sp06x.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This runs for selections made in code as well as by the user. Position 0 resets
                // and hides sp06; any other position enables and shows sp06, at position 3 when
                // it was hidden.
                if (i == 0) {
                    sp06.setSelection(0);
                    sp06.setVisibility(View.INVISIBLE);
                } else {
                    sp06.setEnabled(true);
                    if (sp06.getVisibility() != View.VISIBLE) sp06.setSelection(3);
                    sp06.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });



        // Same gating as sp06x, applied to sp07.
        sp07x.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    sp07.setSelection(0);
                    sp07.setVisibility(View.INVISIBLE);
                } else {
                    sp07.setEnabled(true);
                    if (sp07.getVisibility() != View.VISIBLE) sp07.setSelection(3);
                    sp07.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spHomeWorkGiven.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Val.getBoolean turns the position into yes or no. A "no" disables the checked
                // spinner and resets it to 0 through setEnableSpHomeWorkChecked.
                boolean val = Val.getBoolean(pos);

                // set enable or disable view
                setEnableSpHomeWorkChecked(val);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void initialCholtiman() {
        // initial selection of spinner
        final int initShomiti = 3;
        sp05.setSelection(initShomiti);
        sp06.setSelection(initShomiti);
        sp07.setSelection(initShomiti);
        sp08.setSelection(initShomiti);
        sp09.setSelection(initShomiti);
        sp10.setSelection(initShomiti);
        sp11.setSelection(initShomiti);
        sp12.setSelection(initShomiti);
        sp13.setSelection(initShomiti);
        sp14.setSelection(initShomiti);
    }

    private void initialYesNoInHomeWork() {
        final int initNo = 1;

        // Position 1 is the starting homework-given choice. The checked spinner is then disabled
        // and reset, matching a "not given" answer.
        spHomeWorkGiven.setSelection(initNo);
        setEnableSpHomeWorkChecked(false);
    }

    /**
     * Disabling also forces position 0, so a hidden earlier answer can't be saved. Enabling leaves
     * the current selection as it is.
     */
    private void setEnableSpHomeWorkChecked(boolean val) {
        if (val) {
            spHomeWorkChecked.setEnabled(true);
        } else {
            spHomeWorkChecked.setEnabled(false);
            spHomeWorkChecked.setSelection(0);
        }
    }

    // from database
    private boolean updateUIfromDb() {
        // Returns false and changes nothing when no Form9b is stored. onCreate ignores the return
        // value.
        Form9b form9b = DataAdapter.getCurrentForm().getForm9b();

        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(form9b));
        if (form9b == null) return false;

        sp01.setSelection(form9b.getField01pos());
        sp02.setSelection(form9b.getField02pos());
        sp03.setSelection(form9b.getField03pos());
        sp05.setSelection(form9b.getField05pos());
        sp06.setSelection(form9b.getField06pos());
        sp07.setSelection(form9b.getField07pos());
        sp08.setSelection(form9b.getField08pos());
        sp09.setSelection(form9b.getField09pos());
        sp10.setSelection(form9b.getField10pos());
        sp11.setSelection(form9b.getField11pos());
        sp12.setSelection(form9b.getField12pos());
        sp13.setSelection(form9b.getField13pos());
        sp14.setSelection(form9b.getField14pos());

        // Set after sp06 and sp07. A stored x position of 0 makes the listener reset the matching
        // spinner to 0 and hide it.
        sp06x.setSelection(form9b.getField06xpos());
        sp07x.setSelection(form9b.getField07xpos());

        et04.setText(Val.getText(form9b.getField04text()));
        etNoClassReason.setText(Val.getText(form9b.getReason()));

        // Both the switch and the panels are set by hand here, because the switch listener is not
        // yet attached.
        if(form9b.isClassRunning()){
            swIsClass.setChecked(true);
            setViewOnSwitchStatus(true);
        }else{
            swIsClass.setChecked(false);
            setViewOnSwitchStatus(false);
        }

        // The enable call runs last. If homework was not given, the checked spinner is forced back
        // to 0 whatever was stored.
        spHomeWorkGiven.setSelection(Val.getInt(form9b.getHomeWork().isHomeWorkGiven()));
        spHomeWorkChecked.setSelection(Val.getInt(form9b.getHomeWork().isHomeWorkChecked()));
        setEnableSpHomeWorkChecked(form9b.getHomeWork().isHomeWorkGiven());

        return true;
    }

    /**
     * Only toggles which panel is visible. Widgets in the hidden panel keep their values and are
     * still saved by getFieldValue.
     */
    private void setViewOnSwitchStatus(boolean isClassRunning) {
        if (isClassRunning) {
            swIsClass.setText(getString(R.string.bn_class_running));
            tvSwSum.setText(getString(R.string.bn_class_running_sum));

            llClassWork.setVisibility(View.VISIBLE);
            llNoClass.setVisibility(View.GONE);
        } else {
            swIsClass.setText(getString(R.string.bn_class_off));
            tvSwSum.setText(getString(R.string.bn_class_off_sum));

            llClassWork.setVisibility(View.GONE);
            llNoClass.setVisibility(View.VISIBLE);
        }
    }

    private void initSpTeacher() {
        Log.d(TAG, "initSpTeacher: ");
        // A null result leaves fac empty, so sp01 gets an empty adapter instead of keeping any
        // entries from the layout.
        List<FacultyAb> facultyAbList = getFacultiesFromCache();
        List<String> fac = new ArrayList<>();

        if (facultyAbList != null) {
            Log.d(TAG, "initSpTeacher: got faculties");
            for (int i = 0; i < facultyAbList.size(); i++) {
                fac.add(facultyAbList.get(i).getName());
            }
        }
        setSpViewTeacher(fac);
    }

    private void setSpViewTeacher(List<String> data) {
        if (data == null) {
            Log.d(TAG, "setSpViewTeacher: data null");
            return;
        }
        // sp01 positions are indexes into the faculty order from the cached school info. A saved
        // sp01pos keeps its meaning only while that order stays the same.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        // attaching data adapter to spinner
        sp01.setAdapter(dataAdapter);
    }

    private List<FacultyAb> getFacultiesFromCache() {
        List<FacultyAb> facultyAbList = new ArrayList<>();

        // A missing school info, a null faculty list and an empty one all return null, and
        // initSpTeacher treats all three alike.
        long formId = CurrentForm.getId();
        SchoolInfoX schoolInfo = DataAdapter.readSchoolInfo(formId);

        if (schoolInfo == null) {
            return null;
        }

        List<FacultyX> facultyXList = schoolInfo.getFaculties();
        if (facultyXList == null) {
            return null;
        } else if (facultyXList.size() <= 0) {
            return null;
        }

        for (int i = 0; i < facultyXList.size(); i++) {
            FacultyX facultyX = facultyXList.get(i);
            // Only the id and name come from FacultyX; the two extra arguments are fixed at false
            // and "". initSpTeacher uses only the name.
            FacultyAb fc = new FacultyAb(facultyX.getId(), facultyX.getName(), false, "");
            facultyAbList.add(fc);
        }
        return facultyAbList;
    }

    private void writeToDb(Form9b value) {
        long formId = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + formId);

        String json = JsonUtils.toJsonPritty(value);
        Log.d(TAG, "writeToDb: " + json);

        // whenever jobSubmit, write to database
        boolean result = DataAdapter.updateAFormData(formId, "field_9b", json);
        VvUtils.notifyDataSavingStatus(result);
    }

    private void jobSubmit() {
        getFieldValue();
    }

    private void getFieldValue() {
        // Every widget is read whatever the switch state, so both the reason and the class-work
        // fields are always saved.
        this.isClassRunning = swIsClass.isChecked();
        this.noClassReason = Val.getText(etNoClassReason.getText().toString());

        this.sp01pos = sp01.getSelectedItemPosition();
        this.sp02pos = sp02.getSelectedItemPosition();
        this.sp03pos = sp03.getSelectedItemPosition();
        this.sp05pos = sp05.getSelectedItemPosition();
        this.sp06pos = sp06.getSelectedItemPosition();
        this.sp07pos = sp07.getSelectedItemPosition();
        this.sp08pos = sp08.getSelectedItemPosition();
        this.sp09pos = sp09.getSelectedItemPosition();
        this.sp10pos = sp10.getSelectedItemPosition();
        this.sp11pos = sp11.getSelectedItemPosition();
        this.sp12pos = sp12.getSelectedItemPosition();
        this.sp13pos = sp13.getSelectedItemPosition();
        this.sp14pos = sp14.getSelectedItemPosition();
        this.sp06xpos = sp06x.getSelectedItemPosition();
        this.sp07xpos = sp07x.getSelectedItemPosition();

        this.et04text = et04.getText().toString();

        this.isHomeWorkGiven = Val.getBoolean(spHomeWorkGiven.getSelectedItemPosition());
        // When homework was not given, this spinner was disabled and reset to 0, so it records
        // that position.
        this.isHomeWorkChecked = Val.getBoolean(spHomeWorkChecked.getSelectedItemPosition());

        // Argument order must match the Form9b constructor: et04text sits between sp03pos and
        // sp05pos, and HomeWork comes last.
        writeToDb(new Form9b(this.isClassRunning, this.noClassReason,
                this.sp01pos, this.sp02pos, this.sp03pos,
                this.et04text, this.sp05pos, this.sp06pos,
                this.sp07pos, this.sp08pos, this.sp09pos,
                this.sp10pos, this.sp11pos, this.sp12pos,
                this.sp13pos, this.sp14pos, this.sp06xpos,
                this.sp07xpos, new HomeWork(this.isHomeWorkGiven, this.isHomeWorkChecked)));
    }

    private void jobCancel() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btSubmit:
                // The activity closes after the write even when saving fails; a failure is only
                // reported through notifyDataSavingStatus.
                jobSubmit();
                finish();
                break;
            case R.id.btCancel:
                jobCancel();
                break;
        }
    }


    //  tool bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            // mTest is consumed without any action and falls through to return true.
            case R.id.mTest:
                break;
            case R.id.mTips:
                VvUtils.tips("No Tips Available");
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

}
