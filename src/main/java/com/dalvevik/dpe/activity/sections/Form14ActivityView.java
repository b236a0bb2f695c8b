/*
 * Shows the suggestions from the previous inspection as checkable rows, lets the user mark which
 * were ignored and why, and saves the result as JSON for the current form. onCreate builds a blank
 * list and disables rows the previous inspection did not suggest. It then restores any saved
 * Form14 record. Rows with ids 9 to 13 open FormDialogActivity for sub-items. Each dialog result
 * is stored in subRecomendationNow by onActivityResult, and onResume then checks those parent rows
 * when their sub-list is non-empty. Submitting packs the four reason boxes, the checked rows and
 * subRecomendationNow into one Form14 and writes it under field_14.
 */
package com.dalvevik.dpe.activity.sections;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.DbgUtils;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form14;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.IgnoreReason;
import com.dalvevik.dpe.forms.models.submodel.Inspection;
import com.dalvevik.dpe.forms.models.submodel.SubRecomendation;
import com.dalvevik.dpe.forms.models.submodel.Suggestions;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.ReportUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.forms.utils.VvUtils;
import com.dalvevik.dpe.helper.RVAdapterCheckboxView;
import com.dalvevik.dpe.helper.RVItemCheckboxView;
import com.dalvevik.dpe.network.models.PrevInspectionX;
import com.dalvevik.dpe.network.models.SchoolInfoX;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for both buttons and as the row-click and checkbox listener for
 * every adapter it builds, so each new adapter must be wired again with setOnItemClickListener and
 * setOnCheckedChangeListener.
 */
public class Form14ActivityView extends AppCompatActivity implements View.OnClickListener, RVAdapterCheckboxView.OnRecyclerViewItemClickListener, RVAdapterCheckboxView.OnRecyclerViewCheckboxClickListener {
    private static final String TAG = Form17Activity.class.getSimpleName() + " xxx";
    /**
     * Tags the sub-item dialog request so that onActivityResult ignores results from any other
     * request.
     */
    private static final int REQ_CODE_DIALOG_ACTIVITY = 1004;
    private Button btSubmit;
    private Button btCancel;

    private CheckBox cbReason01;
    private CheckBox cbReason02;
    private CheckBox cbReason03;
    private CheckBox cbReason04;
    private boolean isReason01;
    private boolean isReason02;
    private boolean isReason03;
    private boolean isReason04;
    private EditText etReason04;
    private String reason04;

    /**
     * Backing list handed to each adapter; index i holds the row with id i + 1, whose label is
     * arrSuggestions[i].
     */
    List<RVItemCheckboxView> rvItems = new ArrayList<>();
    RVAdapterCheckboxView mRVAdapter;
    private RecyclerView rvSuggestions;

    /**
     * Suggestion labels from resources. The list code reads positions 8 to 12, so the array needs
     * at least 13 entries.
     */
    private String[] arrSuggestions;
    /**
     * Previous inspection as loaded in onCreate; it is stored whole inside every saved Form14.
     */
    private Inspection prevInspectionCache;


    /**
     * Sub-item state of the previous inspection; only its unchecked lists are read, and they are
     * sent to the dialog as disabled items.
     */
    private SubRecomendation subRecomendationPrev = new SubRecomendation();
    /**
     * Sub-item picks for ids 9 to 13 in this session. updateSubReco replaces it with saved data,
     * dialog results edit it, and submit saves it.
     */
    private SubRecomendation subRecomendationNow = new SubRecomendation();

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again after onActivityResult when the dialog returns, so rows 9
        // to 13 reflect the latest sub-item lists before the redraw.
        updateParentCheckboxStatus();
        if (mRVAdapter != null)
            mRVAdapter.notifyDataSetChanged();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme has to come before setContentView to affect the inflated views.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo"))
            setTheme(R.style.AppThemeXXLenovo);

        setContentView(R.layout.activity_form14);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        init();

        postInit();

        // Has to run before the list is built, because disableCheckboxes and subRecomendationPrev
        // both read it.
        prevInspectionCache = getPrevInspection();
        subRecomendationPrev = prevInspectionCache.getSubRecomendation();

        // initRecyclerView wires the RecyclerView, and updateRecyclerViewBlank fills rvItems and
        // swaps in a fresh adapter. disableCheckboxes then edits that adapter, so this order must
        // hold.
        initRecyclerView();
        updateRecyclerViewBlank();
        disableCheckboxes(prevInspectionCache.getSuggestions());

        // Saved answers are restored last so their row checks land on the already trimmed list; a
        // failure is logged and the form stays blank.
        try {
            updateUIfromDb();
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ui update failed", e);
        }


        // The free-text reason is editable only while the fourth box is checked.
        cbReason04.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etReason04.setEnabled(isChecked);
            }
        });


    }


    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt14));


        arrSuggestions = getResources().getStringArray(R.array.bn_suggestions);


        btSubmit = (Button) findViewById(R.id.btSubmit);
        btCancel = (Button) findViewById(R.id.btCancel);

        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        cbReason01 = (CheckBox) findViewById(R.id.cbReason01);
        cbReason02 = (CheckBox) findViewById(R.id.cbReason02);
        cbReason03 = (CheckBox) findViewById(R.id.cbReason03);
        cbReason04 = (CheckBox) findViewById(R.id.cbReason04);

        etReason04 = (EditText) findViewById(R.id.etReason04);

        Typeface typeface = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        cbReason01.setTypeface(typeface);
        cbReason02.setTypeface(typeface);
        cbReason03.setTypeface(typeface);
        cbReason04.setTypeface(typeface);

    }

    /**
     * Serializes the record to JSON and stores it under the key field_14 for the current form id,
     * then hands the success flag on for notification.
     */
    private void writeToDb(Form14 data) {

        long formId = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + formId);

        String json = JsonUtils.toJsonPritty(data);
        Log.d(TAG, "writeToDb: " + json);

        boolean isSuccess = DataAdapter.updateAFormData(formId, "field_14", json);

        VvUtils.notifyDataSavingStatus(isSuccess);

    }

    /**
     * Collects every answer on screen into one Form14 and saves it. Both checked ids and checked
     * positions are stored, and updateRVCheckboxFromDb later restores checks from the positions.
     */
    private void getFieldValue() {
        isReason01 = cbReason01.isChecked();
        isReason02 = cbReason02.isChecked();
        isReason03 = cbReason03.isChecked();
        isReason04 = cbReason04.isChecked();
        reason04 = etReason04.getText().toString();

        List<Integer> ignoredSuggestionsId = mRVAdapter.getCheckedIds();
        List<Integer> ignoredSuggestionsIndex = mRVAdapter.getCheckedPositions();

        IgnoreReason ignoreReason = new IgnoreReason(isReason01, isReason02, isReason03, isReason04, reason04);

        // The live object is stored as is, so sub-item picks made through the dialog are included.
        SubRecomendation subRecomendation = subRecomendationNow;

        Form14 data = new Form14(prevInspectionCache, ignoredSuggestionsId, ignoredSuggestionsIndex, ignoreReason, subRecomendation);

        Log.d(TAG, "getFieldValue: ignoredSuggestionsIndex:" + ignoredSuggestionsIndex);

        writeToDb(data);

    }

    private SubRecomendation getSubRecomendationIgnored() {
        return new SubRecomendation();
    }

    private void initRecyclerView() {
        // RecyclerView view
        rvSuggestions = (RecyclerView) findViewById(R.id.rvSuggestions2);
        rvSuggestions.setHasFixedSize(true);
        rvSuggestions.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvSuggestions.setItemAnimator(new DefaultItemAnimator());

        // RecyclerView Adapter
        mRVAdapter = new RVAdapterCheckboxView(this, rvItems, R.layout.cell_lv_mul_selection_suggestions_extended);
        rvSuggestions.setAdapter(mRVAdapter);
        mRVAdapter.setOnItemClickListener(this);
        mRVAdapter.setOnCheckedChangeListener(this);

    }

    /**
     * Fills rvItems with one unchecked row per suggestion, then marks positions 8 to 12 (ids 9 to
     * 13) with setView(true) and disables them. Their checked state comes from
     * updateParentCheckboxStatus, not a direct tap. A new adapter replaces the one from
     * initRecyclerView, so listeners are attached again. With fewer than 13 labels the get(12)
     * call throws IndexOutOfBoundsException.
     */
    private void updateRecyclerViewBlank() {

        rvItems.clear();
        for (int i = 0; i < arrSuggestions.length; i++) {
            rvItems.add(new RVItemCheckboxView(i + 1, false, arrSuggestions[i], false, true));
        }

        rvItems.get(8).setView(true);
        rvItems.get(9).setView(true);
        rvItems.get(10).setView(true);
        rvItems.get(11).setView(true);
        rvItems.get(12).setView(true);

        rvItems.get(8).setEnabled(false);
        rvItems.get(9).setEnabled(false);
        rvItems.get(10).setEnabled(false);
        rvItems.get(11).setEnabled(false);
        rvItems.get(12).setEnabled(false);

        Log.d(TAG, "updateRecyclerView: " + rvItems);

        mRVAdapter = new RVAdapterCheckboxView(this, rvItems, R.layout.cell_lv_mul_selection_suggestions_extended);
        rvSuggestions.setAdapter(mRVAdapter);
        mRVAdapter.setOnItemClickListener(this);
        mRVAdapter.setOnCheckedChangeListener(this);

        mRVAdapter.notifyDataSetChanged();


    }

    /**
     * Leaves enabled only the rows whose id appears in the previous suggestions; with no
     * suggestions or no list every row is disabled. Example: items [1, 4] leaves positions 0 and 3
     * as they were and disables every other row. It never re-enables a row, so positions 8 to 12
     * stay disabled either way.
     */
    private void disableCheckboxes(Suggestions suggestions) {
        if (suggestions == null) {
            mRVAdapter.disableAll();
            return;
        }

        List<Integer> items = suggestions.getItems();
        if (items == null) {
            mRVAdapter.disableAll();
            return;
        }

        for (int i = 0; i < mRVAdapter.getItemCount(); i++) {
            if (!items.contains(i + 1))
                mRVAdapter.setItemEnable(i, false);
        }
        mRVAdapter.notifyDataSetChanged();
    }


    /**
     * Rebuilds the list like the blank fill but pre-checks each row whose id is in the given
     * suggestions. A null argument leaves the list untouched, and a null item list gives all rows
     * unchecked.
     */
    private void updateRecyclerView(Suggestions suggestions) {

        if (suggestions == null)
            return;

        rvItems.clear();
        List<Integer> items = suggestions.getItems();
        Log.d(TAG, "updateRecyclerView: " + items);

        for (int i = 0; i < arrSuggestions.length; i++) {
            if (items == null) {
                rvItems.add(new RVItemCheckboxView(i + 1, false, arrSuggestions[i], false, true));
            } else if (items.contains(i + 1)) {
                rvItems.add(new RVItemCheckboxView(i + 1, true, arrSuggestions[i], false, true));

            } else {
                rvItems.add(new RVItemCheckboxView(i + 1, false, arrSuggestions[i], false, true));
            }
        }

        rvItems.get(8).setView(true);
        rvItems.get(9).setView(true);
        rvItems.get(10).setView(true);
        rvItems.get(11).setView(true);
        rvItems.get(12).setView(true);

        rvItems.get(8).setEnabled(false);
        rvItems.get(9).setEnabled(false);
        rvItems.get(10).setEnabled(false);
        rvItems.get(11).setEnabled(false);
        rvItems.get(12).setEnabled(false);

        Log.d(TAG, "updateRecyclerView: " + rvItems);

        mRVAdapter = new RVAdapterCheckboxView(this, rvItems, R.layout.cell_lv_mul_selection_suggestions_extended);
        rvSuggestions.setAdapter(mRVAdapter);
        mRVAdapter.setOnItemClickListener(this);
        mRVAdapter.setOnCheckedChangeListener(this);

        mRVAdapter.notifyDataSetChanged();


    }

    /**
     * Converts the cached previous inspection of the current form into an Inspection through
     * ReportUtils.
     */
    private Inspection getPrevInspection() {
        Inspection inspection = ReportUtils.toInspection(getPreviousInspectionFromCache());
        Log.d(TAG, "getPrevInspection: " + inspection);
        return inspection;
    }

    private PrevInspectionX getPreviousInspectionFromCache() {
        SchoolInfoX schoolInfo = DataAdapter.readSchoolInfo(CurrentForm.getId());
        // No stored school info for the current form id gives null.
        if (schoolInfo == null)
            return null;
        PrevInspectionX prevInspectionX = schoolInfo.getPrevInspection();
        Log.d(TAG, "getPreviousInspectionFromCache: " + prevInspectionX);
        return prevInspectionX;
    }


    private void updateUIfromDb() {

        Form14 data = DataAdapter.getCurrentForm().getForm14();
        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(data));

        // Without a saved Form14, the blank list and reason boxes stay as built.
        if (data == null)
            return;

        updateUI(data);

    }

    private void updateUI(Form14 data) {

        if (data == null)
            return;

        // Any exception in these steps skips the remaining ones and is caught and logged in
        // onCreate. For example, a null ignore reason stops before rows or sub-items are restored.
        updateCheckBoxes(data.getIgnoreReason());
        updateRVCheckboxFromDb(data);
        updateSubReco(data);


    }

    private void updateSubReco(Form14 data) {
        // Replaces the live object. A record without one starts from an empty object.
        SubRecomendation saved = data.getSubRecomendationIgnored();
        this.subRecomendationNow = saved != null ? saved : new SubRecomendation();
    }

    /**
     * Checks rows by saved position, not id, so position p is the row with id p + 1. A null saved
     * list throws here and is caught in onCreate.
     */
    private void updateRVCheckboxFromDb(Form14 data) {

        if (data == null)
            return;

        List<Integer> ignoredSuggesionIndex = data.getSuggestionsIgnoredIndex();
        Log.d(TAG, "updateRVCheckboxFromDb: ignoredSuggesionIndex: " + ignoredSuggesionIndex);

        for (int i = 0; i < ignoredSuggesionIndex.size(); i++) {
            mRVAdapter.setItemChecked(ignoredSuggesionIndex.get(i), true);
        }
        mRVAdapter.notifyDataSetChanged();
    }

    private void updateCheckBoxes(IgnoreReason ignoreReason) {

        cbReason01.setChecked(ignoreReason.isReason01());
        cbReason02.setChecked(ignoreReason.isReason02());
        cbReason03.setChecked(ignoreReason.isReason03());
        cbReason04.setChecked(ignoreReason.isReason04());

        etReason04.setEnabled(ignoreReason.isReason04());
        if (ignoreReason.isReason04()) {
            etReason04.setText(Val.getText(ignoreReason.getReason04()));
        } else {
            etReason04.setText("");
            etReason04.setHint(getString(R.string.bn_maximum_200_letters));
        }
    }


    private void jobSubmit() {
        // Saves first, then closes the screen.
        getFieldValue();
        finish();
    }


    private void postInit() {

    }



    /**
     * Checks the rows at positions 8 to 12 when the matching list (items09 to items13) is non-null
     * and non-empty, and unchecks them otherwise. It only edits the data, and onResume redraws
     * afterwards.
     */
    private void updateParentCheckboxStatus() {
        if(subRecomendationNow == null)
            return;

        if(isSelectedSubItems(subRecomendationNow.getItems09()))
            updateCheckbox(8,true);
        else
            updateCheckbox(8,false);

        if(isSelectedSubItems(subRecomendationNow.getItems10()))
            updateCheckbox(9,true);
        else
            updateCheckbox(9,false);

        if(isSelectedSubItems(subRecomendationNow.getItems11()))
            updateCheckbox(10,true);
        else
            updateCheckbox(10,false);

        if(isSelectedSubItems(subRecomendationNow.getItems12()))
            updateCheckbox(11,true);
        else
            updateCheckbox(11,false);

        if(isSelectedSubItems(subRecomendationNow.getItems13()))
            updateCheckbox(12,true);
        else
            updateCheckbox(12,false);

    }

    /**
     * suvId here is a row position, not an id: 8 means id 9. No redraw happens in this method.
     */
    private void updateCheckbox(int suvId, boolean isCheck) {

        if(mRVAdapter == null)
            return;
        mRVAdapter.mDataset.get(suvId).setChecked(isCheck);

    }

    private boolean isSelectedSubItems(List<Integer> items) {

        // True only for a list that is non-null and non-empty.
        if(items == null)
            return false;

        else {
            if(items.size() > 0)
                return true;
            else return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btSubmit:
                jobSubmit();
                break;
            case R.id.btCancel:
                jobCancel();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The test item does nothing but still reports the event as handled.
            case R.id.mTest:

                break;
            case R.id.mTips:
                VvUtils.tips("No Tips Available");
                break;
            // Up navigation closes the screen without saving.
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void jobCancel() {

    }


    @Override
    public void onRecyclerViewItemClick(View v, int position, int checkboxStatus) {
        Log.d(TAG, "onRecyclerViewItemClick: " + position);

        // Positions are zero-based and ids one-based, so tapping position 8 opens the dialog for
        // id 9.
        int suvId = position + 1;
        openSubmenu(suvId);

    }

    // opens the sub-item dialog with the current selection and the previously unchecked items disabled
    private void openSubmenu(int suvId) {
        Intent startDialogActivityIntent = new Intent(this, FormDialogActivity.class);
        startDialogActivityIntent.putExtra("id", suvId);
        // The title is the label for this id, so suvId must lie between 1 and the array length.
        startDialogActivityIntent.putExtra("title", Val.getText(arrSuggestions[suvId - 1]));

        startDialogActivityIntent.putIntegerArrayListExtra("itemsCheckedPrev", getSubIds(suvId));
        startDialogActivityIntent.putExtra("isDisabled", true);
        // For ids outside 9 to 13, both lists sent are null, because getSubIds and getDisabledIds
        // have no case for them.
        startDialogActivityIntent.putIntegerArrayListExtra("itemsDisabled", getDisabledIds(suvId));

        startActivityForResult(startDialogActivityIntent, REQ_CODE_DIALOG_ACTIVITY);

    }

    /**
     * Maps ids 9 to 13 to the current sub-item lists. Each cast throws ClassCastException unless
     * the getter returns an ArrayList or null.
     */
    private ArrayList<Integer> getSubIds(int suvId) {
        switch (suvId) {
            case 9:
                return (ArrayList<Integer>) subRecomendationNow.getItems09();
            case 10:
                return (ArrayList<Integer>) subRecomendationNow.getItems10();
            case 11:
                return (ArrayList<Integer>) subRecomendationNow.getItems11();
            case 12:
                return (ArrayList<Integer>) subRecomendationNow.getItems12();
            case 13:
                return (ArrayList<Integer>) subRecomendationNow.getItems13();
            default:
                return null;
        }
    }

    /**
     * Uses the same id mapping as getSubIds but reads the previous inspection's unchecked lists,
     * which are sent as itemsDisabled.
     */
    private ArrayList<Integer> getDisabledIds(int suvId) {
        switch (suvId) {
            case 9:
                return (ArrayList<Integer>) subRecomendationPrev.getItems09Unchecked();
            case 10:
                return (ArrayList<Integer>) subRecomendationPrev.getItems10Unchecked();
            case 11:
                return (ArrayList<Integer>) subRecomendationPrev.getItems11Unchecked();
            case 12:
                return (ArrayList<Integer>) subRecomendationPrev.getItems12Unchecked();
            case 13:
                return (ArrayList<Integer>) subRecomendationPrev.getItems13Unchecked();
            default:
                return null;
        }
    }



    @Override
    public void onRecyclerViewCheckboxClick(CompoundButton buttonView, int position, boolean isChecked) {
        Log.d(TAG, "onRecyclerViewCheckboxClick: " + position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes, or from a cancelled dialog, leave the sub-item state
        // unchanged.
        if (requestCode == REQ_CODE_DIALOG_ACTIVITY && resultCode == RESULT_OK) {

            List<Integer> checkedSubItems = data.getIntegerArrayListExtra("itemsChecked");
            // A result without an id falls back to 9.
            int suvId = data.getIntExtra("id", 9);


            if (checkedSubItems == null)
                return;

            Log.d(TAG, "onActivityResult: suvId: " + suvId + " : " + "checkedSubItems.size(): " + checkedSubItems.size());
            DbgUtils.pToast(String.valueOf(checkedSubItems.size()));

            // Only the stored list changes here; the parent row's check is updated in onResume,
            // which follows this callback.
            setSubRecomendation(suvId, checkedSubItems);

        }

    }

    /**
     * Replaces the list for ids 9 to 13; any other id is ignored.
     */
    private void setSubRecomendation(int suvId, List<Integer> checkedSubItems) {
        Log.d(TAG, "setSubRecomendation: " + suvId + " : " + checkedSubItems);
        switch (suvId) {
            case 9:
                subRecomendationNow.setItems09(checkedSubItems);
                break;
            case 10:
                subRecomendationNow.setItems10(checkedSubItems);
                break;
            case 11:
                subRecomendationNow.setItems11(checkedSubItems);
                break;
            case 12:
                subRecomendationNow.setItems12(checkedSubItems);
                break;
            case 13:
                subRecomendationNow.setItems13(checkedSubItems);
                break;
            default:
        }
    }


}
