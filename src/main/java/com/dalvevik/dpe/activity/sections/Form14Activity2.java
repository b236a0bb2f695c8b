/*
 * Lets the user record which suggestions from the school's previous inspection were ignored, and
 * why. onCreate reads the previous inspection from the cached school info for the current form id
 * and turns it into an Inspection held in prevInspectionCache. It then shows the inspector
 * details, a multi-choice list of that inspection's suggestions, and a RecyclerView of every
 * suggestion text with the earlier ones ticked. Answers saved before in the current form are put
 * back on the checkboxes and list. Submit reads the checkboxes, the reason text and the ticked
 * rows into a Form14 and stores its JSON under field_14.
 */
package com.dalvevik.dpe.activity.sections;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.FinalForm;
import com.dalvevik.dpe.forms.models.formmodel.Form14;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.IgnoreReason;
import com.dalvevik.dpe.forms.models.submodel.Inspection;
import com.dalvevik.dpe.forms.models.submodel.Staff;
import com.dalvevik.dpe.forms.models.submodel.SubRecomendation;
import com.dalvevik.dpe.forms.models.submodel.Suggestions;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.forms.utils.VvUtils;
import com.dalvevik.dpe.helper.RVAdapterPrevInsBefore;
import com.dalvevik.dpe.helper.RVItemCheckboxView;
import com.dalvevik.dpe.network.models.PrevInspectionX;
import com.dalvevik.dpe.network.models.SchoolInfoX;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener for the two buttons and for RecyclerView rows, so onClick and
 * onRecyclerViewItemClick both run on this instance.
 */
public class Form14Activity2 extends AppCompatActivity implements View.OnClickListener, RVAdapterPrevInsBefore.OnRecyclerViewItemClickListener {

    private static final String TAG = Form14Activity2.class.getSimpleName() + " xxx";
    private Button btCancel;
    private Button btSubmit;
    private TextView tvInspectorName;
    private TextView tvInspectorPosition;
    private TextView tvInspectionDate;
    private ListView lvSuggestions;
    private CheckBox cbReason01;
    private CheckBox cbReason02;
    private CheckBox cbReason03;
    private CheckBox cbReason04;
    private EditText etReason04;

    /**
     * Previous inspection, built once in onCreate. It is null when no school info or previous
     * inspection is cached; the lists then stay empty and Form14 is built with null.
     */
    private Inspection prevInspectionCache;

    /**
     * Texts of the rows shown in lvSuggestions. It starts empty and is replaced by updateListView.
     * Its size bounds the checked-row loops, so with no previous inspection nothing is read as
     * checked.
     */
    private List<String> listItems = new ArrayList<>();
    /**
     * All suggestion texts from resources; entry n-1 holds suggestion number n.
     */
    private String[] arr;
    private ArrayAdapter<String> adapter;
    /**
     * Snapshot of the ignore-reason inputs, taken by getFieldValue just before saving.
     */
    private boolean isReason01;
    private boolean isReason02;
    private boolean isReason03;
    private boolean isReason04;
    private String reason04;

    /**
     * Rows for the RecyclerView, one per entry in arr. It is filled only by updateRecyclerView, so
     * it stays empty when there is no previous inspection.
     */
    List<RVItemCheckboxView> itemsPrevInsBefore = new ArrayList<>();

    RVAdapterPrevInsBefore mRVAdapter;

    RecyclerView rvSuggestionsBefore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {//support for old & cheap android
            setTheme(R.style.AppThemeXXLenovo);
        }
        setContentView(R.layout.activity_form14);

        // Keeps the keyboard hidden when the screen opens, even though etReason04 is editable.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // init must run first: it binds the views and loads arr, which postInit, initUI and
        // updateRecyclerView all use.
        init();
        postInit();

        prevInspectionCache = getPrevInspection();

        // The list adapter is built before saved ticks are restored below, so the saved row
        // positions are applied to the rows actually shown.
        initUI();

        // The RecyclerView is bound to an empty list first; updateRecyclerView then fills the rows
        // and swaps in a new adapter.
        initRecyclerView();
        if (prevInspectionCache != null) updateRecyclerView(prevInspectionCache);


        // Any exception while restoring saved answers, for example a null current form or ignore
        // reason, is logged, and the inputs keep their default values.
        try {
            updateUIfromDb();
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ui update failed", e);
        }
    }

    private void updateUINormalInit() {
        Log.d(TAG, "updateUINormalInit: ");
        if (prevInspectionCache == null) return;
        updateInspectorDetails(prevInspectionCache);
        updateListView(prevInspectionCache);
    }

    private void initUI() {
        Log.d(TAG, "initUI: ");
        if (prevInspectionCache == null) return;
        updateInspectorDetails(prevInspectionCache);
        updateListView(prevInspectionCache);
    }

    /**
     * Adds one row per suggestion text, numbered from 1, with the second argument true when that
     * number was among the previous inspection's suggestions. For example, oldItems [2, 9] ticks
     * rows 2 and 9. Rows are appended to itemsPrevInsBefore, so this runs once per screen.
     */
    private void updateRecyclerView(Inspection prevInspectionCache) {
        List<Integer> oldItems = prevInspectionCache.getSuggestions().getItems();

        Log.d(TAG, "updateRecyclerView: " + oldItems);
        for (int i = 0; i < arr.length; i++) {
            if (oldItems.contains(i + 1)) {
                itemsPrevInsBefore.add(new RVItemCheckboxView(i + 1, true, arr[i], false, true));
            } else {
                itemsPrevInsBefore.add(new RVItemCheckboxView(i + 1, false, arr[i], false, true));
            }
        }

        //suggestions 9 to 13 have sub recommendations to view
        int[] i = {9, 10, 11, 12, 13};
        // Indexes 8 to 12 are read directly, so arr must hold at least 13 texts or get throws
        // IndexOutOfBoundsException.
        itemsPrevInsBefore.get(i[0] - 1).setView(true);
        itemsPrevInsBefore.get(i[1] - 1).setView(true);
        itemsPrevInsBefore.get(i[2] - 1).setView(true);
        itemsPrevInsBefore.get(i[3] - 1).setView(true);
        itemsPrevInsBefore.get(i[4] - 1).setView(true);


        Log.d(TAG, "updateRecyclerView: " + itemsPrevInsBefore);

        // A fresh adapter over the filled list replaces the empty one made in initRecyclerView, so
        // the click listener has to be set again on it.
        mRVAdapter = new RVAdapterPrevInsBefore(this, itemsPrevInsBefore, R.layout.cell_lv_mul_selection_suggestions_extended);

        rvSuggestionsBefore.setAdapter(mRVAdapter);
        mRVAdapter.setOnItemClickListener(this);

    }

    /**
     * LinearLayoutManager gives a single vertical column. setHasFixedSize tells RecyclerView that
     * item changes don't alter its own size.
     */
    private void initRecyclerView() {
        rvSuggestionsBefore = (RecyclerView) findViewById(R.id.rvSuggestionsBefore);
        rvSuggestionsBefore.setHasFixedSize(true);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getApplicationContext());
        rvSuggestionsBefore.setLayoutManager(llm);
        rvSuggestionsBefore.setItemAnimator(new DefaultItemAnimator());

        mRVAdapter = new RVAdapterPrevInsBefore(this, itemsPrevInsBefore, R.layout.cell_lv_mul_selection_suggestions_extended);

        rvSuggestionsBefore.setAdapter(mRVAdapter);

        mRVAdapter.setOnItemClickListener(this);

    }

    /**
     * Returns false and leaves the inputs untouched when the current form has no Form14 yet.
     * Otherwise the reasons are restored first and then the list ticks.
     */
    private boolean updateUIfromDb() {
        FinalForm cf = DataAdapter.getCurrentForm();
        Form14 form = cf.getForm14();

        String json = JsonUtils.toJsonPritty(form);
        Log.d(TAG, "updateUIfromDb: " + json);

        if (form == null) return false;

        updateCheckBoxes(form.getIgnoreReason());

        //restore checked positions
        updateListViewCheckboxFromDb(form);
        return true;
    }

    private void postInit() {

        // Multiple choice mode lets several rows stay checked and makes getCheckedItemPositions
        // report their states.
        lvSuggestions.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

    }

    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt14));

        arr = getResources().getStringArray(R.array.bn_suggestions);

        btSubmit = (Button) findViewById(R.id.btSubmit);
        btCancel = (Button) findViewById(R.id.btCancel);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        tvInspectorName = (TextView) findViewById(R.id.etInspectorName);
        tvInspectorPosition = (TextView) findViewById(R.id.tvInspectorDesignation);
        tvInspectionDate = (TextView) findViewById(R.id.tvInspectionDate);

        Typeface typeface = ResourcesCompat.getFont(this, R.font.roboto);
        tvInspectionDate.setTypeface(typeface);

        lvSuggestions = (ListView) findViewById(R.id.lvSuggestions);

        cbReason01 = (CheckBox) findViewById(R.id.cbReason01);
        cbReason02 = (CheckBox) findViewById(R.id.cbReason02);
        cbReason03 = (CheckBox) findViewById(R.id.cbReason03);
        cbReason04 = (CheckBox) findViewById(R.id.cbReason04);
        etReason04 = (EditText) findViewById(R.id.etReason04);

        Typeface font = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        cbReason01.setTypeface(font);
        cbReason02.setTypeface(font);
        cbReason03.setTypeface(font);
        cbReason04.setTypeface(font);


    }


    @Override
    public void onClick(View v) {
        // Submit saves and then closes the screen; Cancel closes without saving.
        switch (v.getId()) {
            case R.id.btSubmit:
                jobSubmit();
                Form14Activity2.this.finish();
                break;
            case R.id.btCancel:
                jobCancel();
                break;
        }
    }

    private void writeToDb(Form14 submitForm) {
        // The current form's id selects the record, and the Form14 JSON is stored under the key
        // field_14. The result of the update is passed to notifyDataSavingStatus.
        long id = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + id);

        String json = JsonUtils.toJsonPritty(submitForm);
        Log.d(TAG, "writeToDb: " + json);

        //notify saving status
        VvUtils.notifyDataSavingStatus(DataAdapter.updateAFormData(id, "field_14", json));
    }

    private void jobSubmit() {
        getFieldValue();
    }

    /**
     * Builds a Form14 from the current input: the previous inspection, the ignored suggestion
     * numbers, their row positions (used later to restore ticks), the reasons and an empty
     * SubRecomendation. It then saves it.
     */
    private void getFieldValue() {
        isReason01 = cbReason01.isChecked();
        isReason02 = cbReason02.isChecked();
        isReason03 = cbReason03.isChecked();
        isReason04 = cbReason04.isChecked();
        reason04 = etReason04.getText().toString();

        // Both lists come from the same checked-state array, so they stay in step: entry k of one
        // is the suggestion number of the row in entry k of the other.
        List<Integer> suggestionsIgnored = getCheckedPositionsValue();
        List<Integer> suggestionsIgnoredIndex = getCheckedPositionsIndex();
        IgnoreReason ignoreReason = new IgnoreReason(isReason01, isReason02, isReason03, isReason04, reason04);
        SubRecomendation subRecomendationIgnored = getSubRecomendationIgnored();
        Form14 form14 = new Form14(prevInspectionCache, suggestionsIgnored, suggestionsIgnoredIndex, ignoreReason, subRecomendationIgnored);

        writeToDb(form14);

    }

    private SubRecomendation getSubRecomendationIgnored() {
        return new SubRecomendation();
    }


    private void jobCancel() {
        finish();
    }

    /**
     * Returns null when no school info or previous inspection is cached.
     */
    private Inspection getPrevInspection() {
        PrevInspectionX piX = getPreviousInspectionFromCache();

        Inspection inspection = toInspection(piX);

        Log.d(TAG, "getPrevInspection: " + inspection);
        return inspection;
    }

    /**
     * Converts the cached network model into the Inspection form model. Staff gets the literal
     * none for its first and last fields.
     */
    private Inspection toInspection(PrevInspectionX prevInspectionX) {
        if (prevInspectionX == null) return null;


        String name = prevInspectionX.getInspectorName();
        String designation = prevInspectionX.getInspectorDesignation();
        String sugegstionsString = prevInspectionX.getSuggestions();

        List<Integer> items = new ArrayList<>();
        boolean is14_done = false;
        if (!Val.isEmptyOrNull(sugegstionsString)) {
            // The suggestions string is a comma-separated list of numbers; for example, 2,9,14
            // gives [2, 9, 14]. Each piece must be a bare integer, since Integer.valueOf throws
            // NumberFormatException on spaces or other text.
            String[] arr = sugegstionsString.split(",");

            if (arr.length > 0) {
                for (int i = 0; i < arr.length; i++) {
                    items.add(Integer.valueOf(arr[i]));
                }
            }

            // Suggestion 14 being present sets the done flag on Suggestions.
            if (items.contains(14)) {
                is14_done = true;
            }
        }


        Staff staff = new Staff("none", name, designation, "none");
        String suggesionsExtraString = "";
        Suggestions suggestions = new Suggestions(items, is14_done, suggesionsExtraString);
        String date = prevInspectionX.getDate();


        SubRecomendation subRec = new SubRecomendation();


        // Sub-recommendations exist only for suggestions 9 to 13, matching the rows given a view
        // in updateRecyclerView.
        subRec.setItems09(VvUtils.getArrayListFromString(prevInspectionX.getSubRec09()));
        subRec.setItems10(VvUtils.getArrayListFromString(prevInspectionX.getSubRec10()));
        subRec.setItems11(VvUtils.getArrayListFromString(prevInspectionX.getSubRec11()));
        subRec.setItems12(VvUtils.getArrayListFromString(prevInspectionX.getSubRec12()));
        subRec.setItems13(VvUtils.getArrayListFromString(prevInspectionX.getSubRec13()));

        Inspection inspection = new Inspection(staff, suggestions, subRec, date);


        Log.d(TAG, "toInspection: " + inspection);
        return inspection;
    }

    private PrevInspectionX getPreviousInspectionFromCache() {
        SchoolInfoX schoolInfo = DataAdapter.readSchoolInfo(CurrentForm.getId());
        if (schoolInfo == null) return null;
        PrevInspectionX prevInspectionX = schoolInfo.getPrevInspection();
        Log.d(TAG, "getPreviousInspectionFromCache: " + prevInspectionX);
        return prevInspectionX;
    }

    /**
     * Maps suggestion numbers to their texts. Numbers are 1-based, so [3, 7] gives arr[2] and
     * arr[6], and 0 or a number above arr.length throws.
     */
    private List<String> getListItems(List<Integer> items) {
        List<String> listItems = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            listItems.add(arr[items.get(i) - 1]);
        }
        return listItems;
    }

    //returns the suggestion numbers of the checked rows, not the row positions
    private List<Integer> getCheckedPositionsValue() {
        Log.d(TAG, "getCheckedPositionsValue: ----------vvv");
        List<Integer> items = new ArrayList<>();
        SparseBooleanArray checked = lvSuggestions.getCheckedItemPositions();
        Log.d(TAG, "getCheckedPositionsValue: " + checked);
        Inspection inspection = prevInspectionCache;

        Log.d(TAG, "getCheckedPositionsValue: listItems size: " + listItems.size());
        for (int index = 0; index < listItems.size(); index++) {

            // SparseBooleanArray.get returns false for rows never touched, and a row unticked
            // after being ticked is kept as false, so only rows ticked now count.
            boolean isChecked = checked.get(index);
            if (isChecked) {
                // A row index maps back to a suggestion number because updateListView built the
                // rows in the same order as these items. For example, items [2, 5, 9] with row 1
                // checked yields 5.
                items.add(inspection.getSuggestions().getItems().get(index));
            }

        }
        Log.d(TAG, "getCheckedPositionsValue: items:" + items);
        return items;
    }

    /**
     * Returns row positions rather than suggestion numbers; for the example above it gives [1].
     * These are what updateListViewCheckboxFromDb reapplies.
     */
    private List<Integer> getCheckedPositionsIndex() {
        Log.d(TAG, "getCheckedPositionsIndex: ------------------");
        List<Integer> items = new ArrayList<>();
        SparseBooleanArray checked = lvSuggestions.getCheckedItemPositions();
        Log.d(TAG, "getCheckedPositionsIndex: " + checked);
        Log.d(TAG, "getCheckedPositionsIndex: listItem size: " + listItems.size());

        for (int index = 0; index < listItems.size(); index++) {
            boolean isChecked = checked.get(index);
            if (isChecked) {
                items.add(index);
            }
        }
        Log.d(TAG, "getCheckedPositionsIndex: " + items);
        return items;

    }

    /**
     * The parameter shadows the field. The inspection and its inspector must be non-null.
     */
    private void updateInspectorDetails(Inspection prevInspectionCache) {
        String _name = prevInspectionCache.getInspector().getName();
        String _designation = prevInspectionCache.getInspector().getDesignation();
        String _date = prevInspectionCache.getDate();

        tvInspectorName.setText(_name);
        tvInspectorPosition.setText(_designation);
        tvInspectionDate.setText(_date);

    }

    /**
     * ir must not be null; the text field gets Val.getText of the stored reason, not the raw
     * value.
     */
    private void updateCheckBoxes(IgnoreReason ir) {
        cbReason01.setChecked(ir.isReason01());
        cbReason02.setChecked(ir.isReason02());
        cbReason03.setChecked(ir.isReason03());
        cbReason04.setChecked(ir.isReason04());
        etReason04.setText(Val.getText(ir.getReason04()));

    }


    /**
     * Rows show only the previous inspection's suggestions, in their stored order. Setting a new
     * adapter replaces whatever rows the list showed before.
     */
    private void updateListView(Inspection instance) {
        listItems = getListItems(instance.getSuggestions().getItems());
        adapter = new ArrayAdapter<>(this, R.layout.cell_lv_mul_selection, listItems);
        lvSuggestions.setAdapter(adapter);
    }

    /**
     * Saved positions are applied as row indexes. They point at the right suggestions only while
     * the previous inspection lists the same items, in the same order, as when they were saved.
     */
    private void updateListViewCheckboxFromDb(Form14 form14) {
        if (form14 == null) return;

        List<Integer> checkedItemPosition = form14.getSuggestionsIgnoredIndex();

        for (int i = 0; i < checkedItemPosition.size(); i++) {
            int pos = checkedItemPosition.get(i);
            lvSuggestions.setItemChecked(pos, true);
        }

    }

    /**
     * Home closes the screen like Cancel, without saving; mTips shows a fixed message.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            case R.id.mTips:
                VvUtils.tips("No Tips Available");
                return true;
            case R.id.mTest:

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRecyclerViewItemClick(View v, int pos, int type) {
        Log.d(TAG, "onRecyclerViewItemClick: pos: " + pos);
        switch (pos + 1) {
            case 9: {
                popUp(getString(R.string.bt06), R.layout.form_seventeen_09);
                break;
            }
            case 10: {
                popUp(getString(R.string.bt9b), R.layout.form_seventeen_10);
                break;
            }
            case 11: {
                popUp(getString(R.string.bt11), R.layout.form_seventeen_11);
                break;
            }
            case 12: {
                popUp(getString(R.string.bt12), R.layout.form_seventeen_12);
                break;
            }
            case 13: {
                popUp(getString(R.string.bt13), R.layout.form_seventeen_13);
                break;
            }

        }
    }

    private void popUp(String title, int layout) {
        // Each call inflates a new view from the layout with no parent. Pressing OK only closes
        // the dialog, since AlertDialog dismisses on a button press, and nothing is read back from
        // the inflated view.
        AlertDialog.Builder builder = new AlertDialog.Builder(Form14Activity2.this);
        builder.setView(getLayoutInflater().inflate(layout, null));
        builder.setTitle(title);


        builder.setPositiveButton(getString(R.string.bn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }
}
