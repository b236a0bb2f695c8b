/*
 * Shows an input form of spinners, text fields, a class-running switch and homework spinners,
 * fills it from the current form's stored Form9a, and on submit turns the widget state back into a
 * Form9a and saves it as JSON. onCreate runs init (finds views, fills the teacher spinner from
 * cached school info), then postInit (defaults and listeners), then updateUIfromDb, so stored
 * values replace the defaults. Spinner choices are saved as positions, not labels, so a saved form
 * reads correctly only while each spinner's item order stays the same. Submit, Cancel and the Up
 * button each close the activity; only Submit writes anything.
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
import com.dalvevik.dpe.forms.models.formmodel.Form9a;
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

/**
 * Activity is for inputData
 */
public class Form9aActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Used as the log tag by every Log call here; the fixed suffix is appended to the class name
     * so these lines can be filtered together.
     */
    private static final String TAG = Form9aActivity.class.getSimpleName() + " xxx";

    //initial value for swIsClass
    private boolean isClassRunning = true;

    ////submit & Calcel button
    private Button btSubmit;
    private Button btCancel;

    //teacher
    private Spinner sp01;

    //class
    private Spinner sp02;
    private int sp02pos;

    //section
    private Spinner sp03;
    private int sp03pos;

    //ekothar name
    private EditText et04;
    private String et04text;

    //swichboard , Teacher on is class or noClass
    private Switch swIsClass;
    private TextView tvSwSum;

    /**
     * setViewOnSwitchStatus keeps exactly one of llClassWork and llNoClass visible, according to
     * the switch state.
     */
    private LinearLayout llClassWork; //ClassRoom Activity panel if class is on

    private LinearLayout llNoClass; // No class Panel active f class is off

    private EditText etNoClassReason; //No Active Reason

    //Homework given yes no choose
    private Spinner spHomeWorkGiven; //"Home Work Take Hoyese de deka ba i, khali thale hob",

    // "Tik Moyre nibo","Tik Moyre na nibo"
    //if yes Then only ge and else this section will disable
    private Spinner spHomeWorkChecked;

    // free text if there no class , values field
    private String noClassReason;
    /**
     * These position and flag fields hold a snapshot taken in getFieldValue and are passed
     * straight into the Form9a constructor; nothing else reads them.
     */
    private int sp01pos;
    private int sp05pos;
    private int sp06pos;
    private int sp07pos;
    private int sp08pos;
    private int sp09pos;
    private int sp10pos;
    private int sp11pos;
    private int sp12pos;
    private int sp13pos;
    private int sp14pos;
    private int sp06xpos;
    private int sp07xpos;
    private Spinner sp05;
    private Spinner sp06;
    private Spinner sp07;
    private Spinner sp08;
    private Spinner sp09;
    private Spinner sp10;
    private Spinner sp11;
    private Spinner sp12;
    private Spinner sp13;
    private Spinner sp14;
    private Spinner sp06x;
    private Spinner sp07x;

    //kazer thethermaan
    private boolean isHomeWorkGiven;
    private boolean isHomeWorkChecked;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme runs after super.onCreate but before setContentView, so the alternate style
        // applies to the inflated layout; it is chosen only when the device manufacturer string
        // matches this fixed name, ignoring case.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            setTheme(R.style.AppThemeXXLenovo);
        }

        setContentView(R.layout.activity_form9a);

        //keep keyboard hidden on start
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        /***************************
         * init
         **************************/
        init();

        /***************************
         * Post init
         **************************/
        postInit();

        /**
         * Restore the saved values of this form on the UI
         */
        try {
            // An exception thrown partway through restoring is only logged: fields set before it
            // keep their stored values and later ones keep the defaults from postInit, and the
            // screen stays open.
            updateUIfromDb();
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ui update failed", e);
        }

        //Set Up swichBoard if on or off
        swIsClass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // This listener is registered after updateUIfromDb, which sets the switch and
                // calls setViewOnSwitchStatus itself, so from here on only user toggles reach it.
                setViewOnSwitchStatus(b);
            }
        });

    }

    //init All view obj
    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //for show back button
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar installed just above; it is used without a null
        // check, so the layout must contain R.id.toolbar.
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        //title string
        setTitle(getString(R.string.bt9a));


        //submit&cancel bt

        btSubmit = (Button) findViewById(R.id.btSubmit);
        btCancel = (Button) findViewById(R.id.btCancel);

        // Both buttons share this activity's onClick, which chooses the action by view id.
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);


        //spinners initial

        sp01 = (Spinner) findViewById(R.id.sp01);
        sp02 = (Spinner) findViewById(R.id.sp02);
        sp03 = (Spinner) findViewById(R.id.sp03);
        sp05 = (Spinner) findViewById(R.id.sp05);
        sp06 = (Spinner) findViewById(R.id.sp06);
        sp07 = (Spinner) findViewById(R.id.sp07);
        sp08 = (Spinner) findViewById(R.id.sp08);
        sp09 = (Spinner) findViewById(R.id.sp09);
        sp10 = (Spinner) findViewById(R.id.sp10);
        sp11 = (Spinner) findViewById(R.id.sp11);
        sp12 = (Spinner) findViewById(R.id.sp12);
        sp13 = (Spinner) findViewById(R.id.sp13);
        sp14 = (Spinner) findViewById(R.id.sp14);
        sp06x = (Spinner) findViewById(R.id.sp06x);
        sp07x = (Spinner) findViewById(R.id.sp07x);

        //ekothar name et

        et04 = (EditText) findViewById(R.id.et04);

        //ekothar pet switchboard for on of off
        swIsClass = (Switch) findViewById(R.id.swIsClass);

        tvSwSum = (TextView) findViewById(R.id.tvSwSum);

        //linear Layout for swON or off

        llClassWork = (LinearLayout) findViewById(R.id.llClassWork);
        llNoClass = (LinearLayout) findViewById(R.id.llNoClass);

        //edit text for off class reason

        etNoClassReason = (EditText) findViewById(R.id.etNoClassReason);

        //Home work Given spinner

        spHomeWorkGiven = (Spinner) findViewById(R.id.spHomeWork);

        //home Work checked Spinner

        spHomeWorkChecked = (Spinner) findViewById(R.id.spHomeWorkValidated);

        // Must come after sp01 is found, because it sets sp01's adapter.
        initSpTeacher();

    }

    private void postInit() {

        // Only the no-class panel is hidden here; llClassWork keeps the visibility set in the
        // layout until setViewOnSwitchStatus runs.
        llNoClass.setVisibility(View.GONE);

        initialCholtiman();

        initialYesNoInHomeWork();

        // sp06 and sp07 start disabled; only the sp06x and sp07x listeners enable them, and
        // position 0 there hides them again but does not disable them.
        sp06.setEnabled(false);
        sp07.setEnabled(false);

        // When position 0 is picked, sp06 is reset to position 0 and hidden. Any other choice
        // makes sp06 editable and visible, at position 3 when it was hidden; a value restored from
        // a saved form stays.
        sp06x.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Minute
                if (position == 0) {
                    sp06.setSelection(0);
                    sp06.setVisibility(View.INVISIBLE);
                } else {
                    sp06.setEnabled(true);
                    if (sp06.getVisibility() != View.VISIBLE) sp06.setSelection(3);
                    sp06.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This mirrors the sp06x rule for sp07: position 0 resets sp07 to 0 and hides it, and any
        // other choice shows it, at position 3 when it was hidden.
        sp07x.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //MDT
                if (position == 0) {
                    sp07.setSelection(0);
                    sp07.setVisibility(View.INVISIBLE);
                } else {
                    sp07.setEnabled(true);
                    if (sp07.getVisibility() != View.VISIBLE) sp07.setSelection(3);
                    sp07.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spHomeWorkGiven.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Val.getBoolean turns the given-spinner position into a flag; when it is false
                // the checked spinner is disabled and reset to position 0.
                setEnableSpHomeWorkChecked(Val.getBoolean(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Position 3 is the default for these ten spinners; updateUIfromDb replaces them when a saved
     * form exists.
     */
    private void initialCholtiman() {
        sp05.setSelection(3);
        sp06.setSelection(3);
        sp07.setSelection(3);
        sp08.setSelection(3);
        sp09.setSelection(3);
        sp10.setSelection(3);
        sp11.setSelection(3);
        sp12.setSelection(3);
        sp13.setSelection(3);
        sp14.setSelection(3);
    }

    /**
     * Defaults to position 1 with the checked spinner locked at 0; the listener set later in
     * postInit can recompute the checked spinner's enabled state from whatever position is then
     * selected.
     */
    private void initialYesNoInHomeWork() {
        spHomeWorkGiven.setSelection(1);
        setEnableSpHomeWorkChecked(false);
    }

    /**
     * Disabling also resets the selection, so a form saved with homework not given always stores
     * the checked spinner's position 0, whatever was picked before.
     */
    private void setEnableSpHomeWorkChecked(boolean b) {
        if (b) {
            spHomeWorkChecked.setEnabled(true);
        } else {
            spHomeWorkChecked.setEnabled(false);
            spHomeWorkChecked.setSelection(0);
        }
    }

    /**
     * Changes only the labels and panel visibility, not the switch's checked state, so callers
     * must set the switch and call this with the same value.
     */
    private void setViewOnSwitchStatus(boolean isCheck) {

        if (isCheck) {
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

    /**
     * Returns false when there is no saved Form9a, leaving the postInit defaults; onCreate ignores
     * the result. The log line runs before the null check, so it also logs the missing case.
     */
    private boolean updateUIfromDb() {

        Form9a form9a = DataAdapter.getCurrentForm().getForm9a();

        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(form9a));

        if (form9a == null) return false;


        //go to assign as the team demend
        sp01.setSelection(form9a.getField01pos());
        sp02.setSelection(form9a.getField02pos());
        sp03.setSelection(form9a.getField03pos());
        sp05.setSelection(form9a.getField05pos());
        sp06.setSelection(form9a.getField06pos());
        sp07.setSelection(form9a.getField07pos());
        sp08.setSelection(form9a.getField08pos());
        sp09.setSelection(form9a.getField09pos());
        sp10.setSelection(form9a.getField10pos());
        sp11.setSelection(form9a.getField11pos());
        sp12.setSelection(form9a.getField12pos());
        sp13.setSelection(form9a.getField13pos());
        sp14.setSelection(form9a.getField14pos());
        sp06x.setSelection(form9a.getField06xpos());
        sp07x.setSelection(form9a.getField07xpos());

        et04.setText(Val.getText(form9a.getField04text()));

        etNoClassReason.setText(Val.getText(form9a.getReason()));

        // The switch listener is not registered yet, so both the checked state and the panels are
        // set directly here.
        if (form9a.isClassRunning()) {
            swIsClass.setChecked(true);
            setViewOnSwitchStatus(true);
        } else {
            swIsClass.setChecked(false);
            setViewOnSwitchStatus(false);
        }

        //home work if Given

        spHomeWorkGiven.setSelection(Val.getInt(form9a.getHomeWork().isHomeWorkGiven()));

        // Restored before the next call on purpose: if homework was not given,
        // setEnableSpHomeWorkChecked then disables the spinner and puts it back to position 0.
        spHomeWorkChecked.setSelection(Val.getInt(form9a.getHomeWork().isHomeWorkChecked()));

        setEnableSpHomeWorkChecked(form9a.getHomeWork().isHomeWorkGiven());


        return true;
    }


    /**
     * Names are added in cache order, so a sp01 position saved earlier means the faculty at that
     * index in the cache; when no faculties are cached the list stays empty and sp01 gets an
     * adapter with no items.
     */
    private void initSpTeacher() {
        Log.d(TAG, "initSpTeacher: ");
        List<FacultyAb> facultyAbs = getFacultiesFromCache();

        List<String> listName = new ArrayList<>();

        if (facultyAbs != null) {
            Log.d(TAG, "initSpTeacher: got faculties");
            for (int i = 0; i < facultyAbs.size(); i++) listName.add(facultyAbs.get(i).getName());
        }
        setSpViewTeacher(listName);
    }

    private void setSpViewTeacher(List<String> data) {

        // initSpTeacher always passes a list, so its calls never take this branch.
        if (data == null) {
            Log.d(TAG, "setSpViewTeacher: data null");
            return;
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp01.setAdapter(adapter);

    }

    /**
     * Saves the JSON under the key field_9a for the form id from CurrentForm, then hands the
     * update's boolean result to VvUtils to report success or failure.
     */
    private void writeToDb(Form9a form9a) {


        //1. get json
        long formNumber = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + formNumber);
        String json = JsonUtils.toJsonPritty(form9a);
        Log.d(TAG, "writeToDb: " + json);

        //2. write db
        boolean rv = DataAdapter.updateAFormData(formNumber, "field_9a", json);
        VvUtils.notifyDataSavingStatus(rv);

    }

    /**
     * Only collects and saves; onClick closes the activity afterwards whatever the save result
     * was.
     */
    private void jobSubmit() {

        getFieldValue();

    }

    /**
     * Reads every widget into the snapshot fields. A hidden sp06 or sp07 was reset to 0 by its
     * sp06x or sp07x listener, so in that case 0 is stored for it.
     */
    private void getFieldValue() {

        // free text if there no class reason
        isClassRunning = swIsClass.isChecked();
        // The reason text goes through Val.getText, while et04's text below is stored as typed.
        noClassReason = Val.getText(etNoClassReason.getText().toString());

        sp01pos = sp01.getSelectedItemPosition();
        sp02pos = sp02.getSelectedItemPosition();
        sp03pos = sp03.getSelectedItemPosition();
        sp05pos = sp05.getSelectedItemPosition();
        sp06pos = sp06.getSelectedItemPosition();
        sp07pos = sp07.getSelectedItemPosition();
        sp08pos = sp08.getSelectedItemPosition();
        sp09pos = sp09.getSelectedItemPosition();
        sp10pos = sp10.getSelectedItemPosition();
        sp11pos = sp11.getSelectedItemPosition();
        sp12pos = sp12.getSelectedItemPosition();
        sp13pos = sp13.getSelectedItemPosition();
        sp14pos = sp14.getSelectedItemPosition();
        sp06xpos = sp06x.getSelectedItemPosition();
        sp07xpos = sp07x.getSelectedItemPosition();

        et04text = et04.getText().toString();

        // Val.getBoolean converts the two homework spinner positions back into the flags stored in
        // HomeWork.
        isHomeWorkGiven = Val.getBoolean(spHomeWorkGiven.getSelectedItemPosition());

        isHomeWorkChecked = Val.getBoolean(spHomeWorkChecked.getSelectedItemPosition());

        // The argument order must match the Form9a constructor exactly: et04text sits between
        // sp03pos and sp05pos, and the sp06x and sp07x positions come after sp14pos.
        Form9a form9a = new Form9a(isClassRunning,
                noClassReason,
                sp01pos,
                sp02pos,
                sp03pos,
                et04text,
                sp05pos,
                sp06pos,
                sp07pos,
                sp08pos,
                sp09pos,
                sp10pos,
                sp11pos,
                sp12pos,
                sp13pos,
                sp14pos,
                sp06xpos,
                sp07xpos,
                new HomeWork(isHomeWorkGiven, isHomeWorkChecked)
        );

        writeToDb(form9a);

    }

    /**
     * Returns null, not an empty list, when there is no school info, the faculty list is null or
     * it is empty; otherwise each FacultyX becomes a FacultyAb with its id and name, false and an
     * empty string.
     */
    private List<FacultyAb> getFacultiesFromCache() {

        List<FacultyAb> facultyAbList = new ArrayList<>();

        SchoolInfoX schoolInfoX = DataAdapter.readSchoolInfo(CurrentForm.getId());

        if (schoolInfoX == null) return null;

        List<FacultyX> facultyXList = schoolInfoX.getFaculties();

        if (facultyXList == null) return null;

        if (!(facultyXList.size() > 0)) return null;

        for (int i = 0; i < facultyXList.size(); i++) {
            FacultyX f = facultyXList.get(i);
            facultyAbList.add(new FacultyAb(f.getId(), f.getName(), false, ""));
        }

        Log.d(TAG, "getFacultiesFromCache: " + facultyAbList);
        return facultyAbList;
    }


    /**
     * Closes the activity without reading or saving any field.
     */
    private void jobCancel() {
        finish();

    }


    /**
     * Submit saves first and then finishes; Cancel only finishes. Ids other than the two buttons
     * are ignored.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();

        switch (id) {
            case R.id.btSubmit:
                jobSubmit();
                finish();
                break;
            case R.id.btCancel:
                jobCancel();
                break;

        }

    }

    /**
     * The Up button closes without saving, like Cancel; mTips shows a fixed message, mTest is
     * consumed with no action, and any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;

            case R.id.mTips:
                VvUtils.tips("No Tips Available");
                return true;
            case R.id.mTest:
                return true;


        }
        return super.onOptionsItemSelected(item);
    }

}
