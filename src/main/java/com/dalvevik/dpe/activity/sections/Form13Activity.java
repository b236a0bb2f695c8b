/*
 * Android screen that collects a four-part survey section (meeting and decision counts, activity
 * lists with an other-comment, guardian and mother meetings, and subject/quality spinner pairs)
 * and stores it as JSON. onCreate binds the views, attaches listeners and then restores any Form13
 * already held by DataAdapter's current form. On submit, getFieldValue reads every widget into the
 * fields, rejects the input if a subject is picked without a quality, builds Form13a to Form13d
 * into one Form13 and has writeToDb save it under "field_13" for CurrentForm's id before the
 * activity closes. Subject spinners enable or reset their quality spinner through onItemSelected
 * and updateChildSp, while the radio groups and the checkbox enable their text fields.
 */
package com.dalvevik.dpe.activity.sections;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form13;
import com.dalvevik.dpe.forms.models.formmodel.Form13a;
import com.dalvevik.dpe.forms.models.formmodel.Form13b;
import com.dalvevik.dpe.forms.models.formmodel.Form13c;
import com.dalvevik.dpe.forms.models.formmodel.Form13d;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.forms.utils.VvUtils;
import com.dalvevik.dpe.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class Form13Activity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Log tag made from the class name with a fixed suffix added.
     */
    private static final String TAG = Form13Activity.class.getSimpleName()+" xxx";
    private Button btSubmit, btCancel;
    private EditText etTotalMeetingSmc, etAttendenceSmc, etTotalDeceisionSmc, etIgnoredDeceisionSmc;
    private EditText etTotalMeetingPta, etAttendencePta, etTotalDeceisionPta, etIgnoredDeceisionPta;
    private ListView lvSports, lvLiterature, lvArts;
    private EditText etExtraActivityOtherComment;
    private CheckBox cbExtraActivityOther;
    /*  2nd part  */
    private RadioButton rbGuardianMeetingSel, rbMotherMeetingSel;
    private RadioGroup rgGuardianMeeting, rgMotherMeeting;
    private Spinner spPtPared;
    private EditText etGuardianMeetingTotal, etMotherMeetingTotal;
    private ListView lvMotherMeetingSubject;
    /* 3rd  Part */
    private Spinner spBuildSubject, spBuildQuality, spRebuildSubject, spRebuildQuality, spRepairSubject, spRepairQuality, spReformSubject, spReformQuality, spLogisticSubject, spLogisticQuality;
    /**
     * Each adapter is backed by one of the string arrays below, and those arrays also set how far
     * the getCheckedPosition scans look.
     */
    private ArrayAdapter<String> adapterSports, adapterLiterature, adapterArts, adapterMotherMeetingSubject;

    private String[] arrSports, arrLiterature, arrArts, arrMotherMeetingSubject;

    /**
     * Working copies filled by getFieldValue just before the form models are built; the rest of
     * the class reads the widgets directly.
     */
    private int totalMeetingSmc, attendenceSmc, totalDeceisionSmc, ignoredDeceisionSmc;
    private int totalMeetingPta, attendencePta, totalDeceisionPta, ignoredDeceisionPta;
    private List<Integer> sports, literature, arts;
    private Boolean isExtraActivityOther;
    private String extraActivityOtherComment;
    private boolean isPtPared;
    private String guardianMeetingTotal, motherMeetingTotal;
    private boolean isGuardianMeeting, isMotherMeeting;
    private List<Integer> motherMeetingSubjectPos, guardianMeetingSubjectPos;
    private String buildSubject, buildQuality, rebuildSubject, rebuildQuality, repairSubject, repairQuality, reformSubject, reformQuality, logisticSubject, logisticQuality;
    /**
     * Spinner positions; position 0 of a subject spinner counts as nothing chosen in the
     * validation and in updateChildSp.
     */
    private int buildSubjectPos, buildQualityPos, rebuildSubjectPos, rebuildQualityPos, repairSubjectPos, repairQualityPos, reformSubjectPos, reformQualityPos, logisticSubjectPos, logisticQualityPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView, or the layout would be inflated with the
        // default theme.
        if(Build.MANUFACTURER.equalsIgnoreCase("lenovo"))
        setTheme(R.style.AppThemeXXLenovo);
        setContentView(R.layout.activity_form13);
        // Keeps the soft keyboard hidden when the screen opens, even though it starts with
        // editable fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();
        postInit();
        // Listeners are attached after postInit and before updateUIfromDb, so restoring the saved
        // radio and checkbox states fires them and sets the matching text fields enabled or
        // disabled.
        rgGuardianMeeting.setOnCheckedChangeListener(new Rbgroup(etGuardianMeetingTotal));
        rgMotherMeeting.setOnCheckedChangeListener(new Rbgroup(etMotherMeetingTotal));
        cbExtraActivityOther.setOnCheckedChangeListener(new CheckBoxC());
        // Any exception while restoring is logged and swallowed, so a partly restored screen stays
        // open instead of crashing the activity.
        try {
            updateUIfromDb();
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ui update failed", e);
        }
    }

    /**
     * Binds every view, sets up the toolbar up button (handled in onOptionsItemSelected) and puts
     * the four list views in multiple-choice mode, so getCheckedItemPositions reports every ticked
     * row.
     */
    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt13));

        btSubmit = findViewById(R.id.btSubmit);
        btCancel = findViewById(R.id.btCancel);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        etTotalMeetingSmc = findViewById(R.id.etTotalMeetingSmc);
        etAttendenceSmc = findViewById(R.id.etAttendenceSmc);
        etTotalDeceisionSmc = findViewById(R.id.etTotalDeceisionSmc);
        etIgnoredDeceisionSmc = findViewById(R.id.etIgnoredDeceisionSmc);
        etTotalMeetingPta = findViewById(R.id.etTotalMeetingPta);
        etAttendencePta = findViewById(R.id.etAttendencePta);
        etTotalDeceisionPta = findViewById(R.id.etTotalDeceisionPta);
        etIgnoredDeceisionPta = findViewById(R.id.etIgnoredDeceisionPta);
        lvSports = findViewById(R.id.lvSports);
        lvLiterature = findViewById(R.id.lvLiterature);
        lvArts = findViewById(R.id.lvArts);
        cbExtraActivityOther = findViewById(R.id.cbExtraActivityOther);
        etExtraActivityOtherComment = findViewById(R.id.etExtraActivityOtherComment);
        spPtPared = findViewById(R.id.spPtPared);
        arrSports = getResources().getStringArray(R.array.bn_sports);
        adapterSports = new ArrayAdapter<>(this, R.layout.cell_lv_mul_selection, arrSports);
        lvSports.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lvSports.setAdapter(adapterSports);

        arrLiterature = getResources().getStringArray(R.array.bn_literature);
        adapterLiterature = new ArrayAdapter<>(this, R.layout.cell_lv_mul_selection, arrLiterature);
        lvLiterature.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lvLiterature.setAdapter(adapterLiterature);

        arrArts = getResources().getStringArray(R.array.bn_arts);
        adapterArts = new ArrayAdapter<>(this, R.layout.cell_lv_mul_selection, arrArts);
        lvArts.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lvArts.setAdapter(adapterArts);
        //part 2
        rgGuardianMeeting = findViewById(R.id.rgGuardianMeeting);
        rgMotherMeeting = findViewById(R.id.rgMotherMeeting);
        etGuardianMeetingTotal = findViewById(R.id.etGuardianMeetingTotal);
        etMotherMeetingTotal = findViewById(R.id.etMotherMeetingTotal);
        lvMotherMeetingSubject = findViewById(R.id.lvMotherMeetingSubject);
        arrMotherMeetingSubject = getResources().getStringArray(R.array.sp_option_protipaddoBisoy);
        adapterMotherMeetingSubject = new ArrayAdapter<>(this, R.layout.cell_lv_mul_selection, arrMotherMeetingSubject);
        lvMotherMeetingSubject.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lvMotherMeetingSubject.setAdapter(adapterMotherMeetingSubject);
        // part 3
        spBuildSubject = findViewById(R.id.spBuildSubject);
        spBuildQuality = findViewById(R.id.spBuildQuality);
        spRebuildSubject = findViewById(R.id.spRebuildSubject);
        spRebuildQuality = findViewById(R.id.spRebuildQuality);
        spRepairSubject = findViewById(R.id.spRepairSubject);
        spRepairQuality = findViewById(R.id.spRepairQuality);
        spReformSubject = findViewById(R.id.spReformSubject);
        spReformQuality = findViewById(R.id.spReformQuality);
        spLogisticSubject = findViewById(R.id.spLogisticSubject);
        spLogisticQuality = findViewById(R.id.spLogisticQuality);

        //OnItemSelectedListener
        spBuildSubject.setOnItemSelectedListener(this);
        spRebuildSubject.setOnItemSelectedListener(this);
        spRepairSubject.setOnItemSelectedListener(this);
        spReformSubject.setOnItemSelectedListener(this);
        spLogisticSubject.setOnItemSelectedListener(this);
    }

    /**
     * Text fields start disabled until their radio group or checkbox enables them, and spPtPared
     * starts at position 1.
     */
    private void postInit() {
        etGuardianMeetingTotal.setEnabled(false);
        etMotherMeetingTotal.setEnabled(false);
        etExtraActivityOtherComment.setEnabled(false);
        spPtPared.setSelection(1);
    }

    /**
     * Looks up the quality spinner by id. Subject position 0 resets it to 0 and disables it, so a
     * row with no subject never carries a quality. For example, subject 0 gives quality 0,
     * disabled; subject 2 re-enables quality and leaves its current choice as it is.
     */
    private void updateChildSp(int view, int rawPos) {
        Log.d(TAG, "updateChildSp: " + view + " : " + rawPos);
        Spinner sp = findViewById(view);
        if (rawPos == 0) {
            sp.setSelection(0);
            sp.setEnabled(false);
        } else {
            sp.setEnabled(true);
        }
    }

    /**
     * Returns false and saves nothing when a subject/quality pair is incomplete. Otherwise it
     * builds and writes the whole Form13 and returns true.
     */
    private boolean getFieldValue() {
        // Entered text is turned into ints through Val.getInt.
        totalMeetingSmc = Val.getInt(etTotalMeetingSmc.getText().toString());
        attendenceSmc = Val.getInt(etAttendenceSmc.getText().toString());
        totalDeceisionSmc = Val.getInt(etTotalDeceisionSmc.getText().toString());
        ignoredDeceisionSmc = Val.getInt(etIgnoredDeceisionSmc.getText().toString());
        totalMeetingPta = Val.getInt(etTotalMeetingPta.getText().toString());
        attendencePta = Val.getInt(etAttendencePta.getText().toString());
        totalDeceisionPta = Val.getInt(etTotalDeceisionPta.getText().toString());
        ignoredDeceisionPta = Val.getInt(etIgnoredDeceisionPta.getText().toString());
        sports = getCheckedPositionSports();
        literature = getCheckedPositionLiterature();
        arts = getCheckedPositionArts();
        isExtraActivityOther = cbExtraActivityOther.isChecked();
        extraActivityOtherComment = etExtraActivityOtherComment.getText().toString();
        isPtPared = Val.getBoolean(spPtPared.getSelectedItemPosition());
        // Each yes/no answer comes from the checked button's label compared with the bn_yes
        // string, not from the button's id.
        rbGuardianMeetingSel = findViewById(rgGuardianMeeting.getCheckedRadioButtonId());
        rbMotherMeetingSel = findViewById(rgMotherMeeting.getCheckedRadioButtonId());
        if (rbGuardianMeetingSel.getText().toString().equalsIgnoreCase(getString(R.string.bn_yes)))
            isGuardianMeeting = true;
        else
            isGuardianMeeting = false;
        if (rbMotherMeetingSel.getText().toString().equalsIgnoreCase(getString(R.string.bn_yes)))
            isMotherMeeting = true;
        else
            isMotherMeeting = false;
        guardianMeetingTotal = etGuardianMeetingTotal.getText().toString();
        motherMeetingTotal = etMotherMeetingTotal.getText().toString();
        motherMeetingSubjectPos = getCheckedPositionMotherMeeting();

        // Each spinner's label and its position are both kept. The positions drive the check below
        // and let updateUIfromDb restore the selection.
        buildSubject = spBuildSubject.getSelectedItem().toString();
        buildQuality = spBuildQuality.getSelectedItem().toString();
        rebuildSubject = spRebuildSubject.getSelectedItem().toString();
        rebuildQuality = spRebuildQuality.getSelectedItem().toString();
        repairSubject = spRepairSubject.getSelectedItem().toString();
        repairQuality = spRepairQuality.getSelectedItem().toString();
        reformSubject = spReformSubject.getSelectedItem().toString();
        reformQuality = spReformQuality.getSelectedItem().toString();
        logisticSubject = spLogisticSubject.getSelectedItem().toString();
        logisticQuality = spLogisticQuality.getSelectedItem().toString();

        buildSubjectPos = spBuildSubject.getSelectedItemPosition();
        buildQualityPos = spBuildQuality.getSelectedItemPosition();
        rebuildSubjectPos = spRebuildSubject.getSelectedItemPosition();
        rebuildQualityPos = spRebuildQuality.getSelectedItemPosition();
        repairSubjectPos = spRepairSubject.getSelectedItemPosition();
        repairQualityPos = spRepairQuality.getSelectedItemPosition();
        reformSubjectPos = spReformSubject.getSelectedItemPosition();
        reformQualityPos = spReformQuality.getSelectedItemPosition();
        logisticSubjectPos = spLogisticSubject.getSelectedItemPosition();
        logisticQualityPos = spLogisticQuality.getSelectedItemPosition();
        /*
         * check selected both subject & Quality
         * if Subject selected then need to select Quality (Quality section can't be blank)
         * */
        boolean isAnyOneSubQualNotSel = false;
        // Example: build subject at position 3 with build quality at 0 sets the flag, and the
        // alert shows below. A quality without a subject is not checked here because updateChildSp
        // keeps that quality at 0.
        if (buildSubjectPos != 0 && buildQualityPos == 0)
            isAnyOneSubQualNotSel = true;
        if (rebuildSubjectPos != 0 && rebuildQualityPos == 0)
            isAnyOneSubQualNotSel = true;
        if (repairSubjectPos != 0 && repairQualityPos == 0)
            isAnyOneSubQualNotSel = true;
        if (reformSubjectPos != 0 && reformQualityPos == 0)
            isAnyOneSubQualNotSel = true;
        if (logisticSubjectPos != 0 && logisticQualityPos == 0)
            isAnyOneSubQualNotSel = true;

        // On failure the activity stays open with the entered values untouched and nothing is
        // written.
        if (isAnyOneSubQualNotSel) {
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_wrong_info), getString(R.string.bn_fill_info_please));
            return false;
        }

        // Argument order has to match each model constructor. Form13d takes all five subjects,
        // then the five qualities, then the subject positions, then the quality positions.
        Form13a form13a = new Form13a(totalMeetingSmc, attendenceSmc, totalDeceisionSmc, ignoredDeceisionSmc, totalMeetingPta, attendencePta, totalDeceisionPta, ignoredDeceisionPta);
        Form13b form13b = new Form13b(sports, literature, arts, isExtraActivityOther, extraActivityOtherComment, isPtPared);
        Form13c form13c = new Form13c(isGuardianMeeting, guardianMeetingTotal, guardianMeetingSubjectPos, isMotherMeeting, motherMeetingTotal, motherMeetingSubjectPos);
        Form13d form13d = new Form13d(buildSubject, rebuildSubject, repairSubject, reformSubject, logisticSubject, buildQuality, rebuildQuality, repairQuality, reformQuality, logisticQuality, buildSubjectPos, rebuildSubjectPos, repairSubjectPos, reformSubjectPos, logisticSubjectPos, buildQualityPos, rebuildQualityPos, repairQualityPos, reformQualityPos, logisticQualityPos);
        Form13 form13 = new Form13(form13a, form13b, form13c, form13d);
        // The write happens before returning true, so jobSubmit closes the screen only after the
        // save call.
        writeToDb(form13);
        return true;
    }

    /**
     * Serializes the form to pretty-printed JSON and stores it in the "field_13" slot of the
     * record whose id CurrentForm holds. The result of DataAdapter.updateAFormData is passed on to
     * VvUtils.notifyDataSavingStatus.
     */
    private void writeToDb(Form13 f13) {
        long id = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + id);
        String data = JsonUtils.toJsonPritty(f13);
        Log.d(TAG, "writeToDb: " + data);
        VvUtils.notifyDataSavingStatus(DataAdapter.updateAFormData(id, "field_13", data));
    }

    private void updateUIfromDb(){
        Form13 f13 = DataAdapter.getCurrentForm().getForm13();
        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(f13));
        // A null Form13 means nothing has been saved for this section yet, so the defaults from
        // postInit stay.
        if(f13==null)
            return;
        // Saved ints are turned back into display text with Val.getText.
        etTotalMeetingSmc.setText(Val.getText(f13.getForm13a().getTotalMeetingSmc()));
        etAttendenceSmc.setText(Val.getText(f13.getForm13a().getAttendenceSmc()));
        etTotalDeceisionSmc.setText(Val.getText(f13.getForm13a().getTotalDeceisionSmc()));
        etIgnoredDeceisionSmc.setText(Val.getText(f13.getForm13a().getIgnoredDeceisionSmc()));
        etTotalMeetingPta.setText(Val.getText(f13.getForm13a().getTotalMeetingPta()));
        etAttendencePta.setText(Val.getText(f13.getForm13a().getAttendencePta()));
        etTotalDeceisionPta.setText(Val.getText(f13.getForm13a().getTotalDeceisionPta()));
        etIgnoredDeceisionPta.setText(Val.getText(f13.getForm13a().getIgnoredDeceisionPta()));

        // Restoring only adds checks and never clears any, which relies on the lists starting with
        // nothing ticked.
        updateListViewCheckboxSports(f13.getForm13b().getSports());
        updateListViewCheckboxLiterature(f13.getForm13b().getLiterature());
        updateListViewCheckboxArts(f13.getForm13b().getArts());
        cbExtraActivityOther.setChecked(f13.getForm13b().isExtraActivityOther());
        etExtraActivityOtherComment.setText(Val.getText(f13.getForm13b().getExtraActivityOtherComment()));
        etExtraActivityOtherComment.setEnabled(f13.getForm13b().isExtraActivityOther());
        // The saved boolean is turned back into a spinner position with Val.getInt.
        spPtPared.setSelection(Val.getInt(f13.getForm13b().isPtPared()));
        // Child 1 is the default and child 0 is used when the saved flag is true. Reading goes by
        // label but restoring goes by child index, so the button order in the layout has to match
        // the yes/no labels.
        rbGuardianMeetingSel = (RadioButton) rgGuardianMeeting.getChildAt(1);
        rbMotherMeetingSel = (RadioButton) rgMotherMeeting.getChildAt(1);
        if (f13.getForm13c().isGuardianMeeting())
            rbGuardianMeetingSel = (RadioButton) rgGuardianMeeting.getChildAt(0);
        if (f13.getForm13c().isMotherMeeting())
            rbMotherMeetingSel = (RadioButton) rgMotherMeeting.getChildAt(0);
        // Checking a button fires Rbgroup, which writes "0" into the total on a "no" answer. The
        // saved totals are set after this so that reset does not overwrite them.
        rbGuardianMeetingSel.setChecked(true);
        rbMotherMeetingSel.setChecked(true);
        etGuardianMeetingTotal.setText(f13.getForm13c().getGuardianMeetingTotal());
        etMotherMeetingTotal.setText(f13.getForm13c().getMotherMeetingTotal());
        updateListViewCheckboxMotherMeeting(f13.getForm13c().getMotherMeetingSubjectPos());
        // Each subject is set before its quality. The later onItemSelected callback then enables
        // the quality spinner, or resets it to 0 if the subject is 0.
        spBuildSubject.setSelection(f13.getForm13d().getBuildSubjectPos());
        spBuildQuality.setSelection(f13.getForm13d().getBuildQualityPos());
        spRebuildSubject.setSelection(f13.getForm13d().getRebuildSubjectPos());
        spRebuildQuality.setSelection(f13.getForm13d().getRebuildQualityPos());
        spRepairSubject.setSelection(f13.getForm13d().getRepairSubjectPos());
        spRepairQuality.setSelection(f13.getForm13d().getRepairQualityPos());
        spReformSubject.setSelection(f13.getForm13d().getReformSubjectPos());
        spReformQuality.setSelection(f13.getForm13d().getReformQualityPos());
        spLogisticSubject.setSelection(f13.getForm13d().getLogisticSubjectPos());
        spLogisticQuality.setSelection(f13.getForm13d().getLogisticQualityPos());


    }

    /**
     * Ticks each saved row index; an empty list leaves the list unchanged.
     */
    private void updateListViewCheckboxSports(List<Integer> list) {
        for (int i = 0; i < list.size(); i++)
            lvSports.setItemChecked(list.get(i), true);
    }

    private void updateListViewCheckboxLiterature(List<Integer> list) {
        for (int i = 0; i < list.size(); i++)
            lvLiterature.setItemChecked(list.get(i), true);
    }

    private void updateListViewCheckboxArts(List<Integer> list) {
        for (int i = 0; i < list.size(); i++)
            lvArts.setItemChecked(list.get(i), true);
    }

    private void updateListViewCheckboxMotherMeeting(List<Integer> list) {
        for (int i = 0; i < list.size(); i++)
            lvMotherMeetingSubject.setItemChecked(list.get(i), true);
    }

    /**
     * Scans indexes 0 up to the array length, so the result is ascending and any checked entry
     * past the array is ignored. SparseBooleanArray.get gives false for missing keys. Example:
     * rows 0 and 2 ticked gives [0, 2].
     */
    private List<Integer> getCheckedPositionSports() {
        List<Integer> lst = new ArrayList<>();
        SparseBooleanArray sp = lvSports.getCheckedItemPositions();
        for (int i = 0; i < arrSports.length; i++)
            if (sp.get(i))
                lst.add(i);
        return lst;
    }

    private List<Integer> getCheckedPositionLiterature() {
        List<Integer> lst = new ArrayList<>();
        SparseBooleanArray sp = lvLiterature.getCheckedItemPositions();
        for (int i = 0; i < arrLiterature.length; i++)
            if (sp.get(i))
                lst.add(i);
        return lst;
    }

    private List<Integer> getCheckedPositionArts() {
        List<Integer> lst = new ArrayList<>();
        SparseBooleanArray sp = lvArts.getCheckedItemPositions();
        for (int i = 0; i < arrArts.length; i++)
            if (sp.get(i))
                lst.add(i);
        return lst;
    }

    private List<Integer> getCheckedPositionMotherMeeting() {
        List<Integer> lst = new ArrayList<>();
        SparseBooleanArray sp = lvMotherMeetingSubject.getCheckedItemPositions();
        for (int i = 0; i < arrMotherMeetingSubject.length; i++)
            if (sp.get(i))
                lst.add(i);
        return lst;
    }

    /**
     * The screen closes only when getFieldValue passed validation and saved; otherwise the alert
     * is left showing.
     */
    private void jobSubmit() {
        if(getFieldValue())
            finish();

    }

    /**
     * Leaves without calling getFieldValue, so nothing is written.
     */
    private void jobCancel() {
        finish();
    }

    /**
     * Case-insensitive match of a label against the bn_yes string, the same test getFieldValue
     * applies to the radio buttons.
     */
    private boolean isTrue(String value) {
        if (value.equalsIgnoreCase(getString(R.string.bn_yes)))
            return true;
        return false;
    }

    //<editor-fold desc="Override">
    @Override
    public void onClick(View v) {
        // Only the two buttons registered in init are handled; any other view id does nothing.
        switch (v.getId()) {
            case R.id.btSubmit:
                jobSubmit();
                break;
            case R.id.btCancel:
                jobCancel();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen without saving, as Cancel does. mTips shows a fixed message,
        // mTest is consumed with no action, and any other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.mTips:
                VvUtils.tips("No Tips Available");
                break;
            case R.id.mTest:
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        int rawPos = pos;
        switch (parent.getId()) {
            case R.id.spBuildSubject:
                updateChildSp(R.id.spBuildQuality, rawPos);
                break;
            case R.id.spRebuildSubject:
                updateChildSp(R.id.spRebuildQuality, rawPos);
                break;
            case R.id.spRepairSubject:
                updateChildSp(R.id.spRepairQuality, rawPos);
                break;
            case R.id.spReformSubject:
                updateChildSp(R.id.spReformQuality, rawPos);
                break;
            case R.id.spLogisticSubject:
                updateChildSp(R.id.spLogisticQuality, rawPos);
                break;
        }

    }

    //</editor-fold>

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Toggles the comment field's enabled state and hint. The typed text is not cleared when
     * unticked, and getFieldValue reads it either way.
     */
    class CheckBoxC implements CheckBox.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                etExtraActivityOtherComment.setEnabled(true);
                etExtraActivityOtherComment.setHint(getString(R.string.bn_maximum_150_letters));
            } else {
                etExtraActivityOtherComment.setEnabled(false);
                etExtraActivityOtherComment.setHint(getString(R.string.bn_hint_other_suggestion_150));
            }
        }
    }

    // Enables the given total field on "yes" and clears it on "no"
    class Rbgroup implements RadioGroup.OnCheckedChangeListener {
        /**
         * The total field this group controls; onCreate creates one instance per radio group.
         */
        private final EditText etTotal;

        Rbgroup(EditText etTotal) {
            this.etTotal = etTotal;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A button whose label is neither yes nor no leaves the field as it is.
            RadioButton rb = group.findViewById(checkedId);
            if (rb.getText().toString().equalsIgnoreCase(getString(R.string.bn_yes)))
                etTotal.setEnabled(true);
            if (rb.getText().toString().equalsIgnoreCase(getString(R.string.bn_no))) {
                etTotal.setEnabled(false);
                // Writing "0" means a disabled total is still saved as "0" instead of stale text.
                etTotal.setText("0");
            }

        }

    }
}
