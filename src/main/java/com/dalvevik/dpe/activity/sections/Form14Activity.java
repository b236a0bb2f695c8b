/*
 * Lets the user mark which suggestions from the school's previous inspection were not followed,
 * and why, then saves that choice as the form's "field_14" JSON. onCreate builds the views, loads
 * the previous inspection for the current form id and fills the suggestion list from a string
 * array. If an inspection exists, only the suggestions it lists stay enabled and any earlier
 * answers are restored; if not, the whole list and all reasons are locked. Submit reads the four
 * reason checkboxes, the free-text reason and the adapter's checked rows into a Form14, writes it
 * and closes.
 */
package com.dalvevik.dpe.activity.sections;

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

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form14;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.IgnoreReason;
import com.dalvevik.dpe.forms.models.submodel.Inspection;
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

public class Form14Activity extends AppCompatActivity implements View.OnClickListener, RVAdapterCheckboxView.OnRecyclerViewCheckboxClickListener {

    private static final String TAG = Form17Activity.class.getSimpleName() + " xxx";

    private Button btSubmit;
    private Button btCancel;

    private CheckBox cbReason01;
    private CheckBox cbReason02;
    private CheckBox cbReason03;
    private CheckBox cbReason04;
    private EditText etReason04;

    /**
     * Converted previous inspection for the current form, or null when none is cached; it decides
     * which branch onCreate takes and is stored inside the saved Form14.
     */
    private Inspection prevInspectionCache;

    private RecyclerView rvSuggestions;
    RVAdapterCheckboxView mRVAdapter;
    /**
     * Backing list shared with each adapter instance; both blank-fill methods clear and refill it
     * before creating a new adapter over it.
     */
    List<RVItemCheckboxView> rvItems = new ArrayList<>();
    private String[] arrSuggestions;

    private boolean isReason01;
    private boolean isReason02;
    private boolean isReason03;
    private boolean isReason04;
    private String reason04;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be switched before setContentView so the inflated layout picks it up.
        super.onCreate(savedInstanceState);
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            setTheme(R.style.AppThemeXXLenovo);
        }
        setContentView(R.layout.activity_form14);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // init must run first: the blank-fill and disable steps below read arrSuggestions and the
        // views it looks up.
        init();
        postInit();

        prevInspectionCache = getPrevInspection();
        initRecyclerView();
        // Replaces the adapter made by initRecyclerView with one holding a row per suggestion
        // string, so disableCheckboxes and the restore step see real rows.
        updateRecyclerViewBlank();

        if(prevInspectionCache!=null){
            Suggestions suggestions= prevInspectionCache.getSuggestions();
            disableCheckboxes(suggestions);

            try {
                // A failure while restoring saved answers is only logged, so the screen still
                // opens with blank selections.
                updateUIfromDb();
            } catch (Exception e) {
                Log.e(TAG, "onCreate: ui update failed",e );
            }
            // Registered after the restore, so restoring the fourth reason does not fire it;
            // updateCheckBoxes sets the text field's enabled state directly instead.
            cbReason04.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    etReason04.setEnabled(b);
                }
            });
        }else{
            // no previous inspection: show the list as non-selectable and lock the reasons
            updateRecyclerViewBlank2();
            cbReason01.setEnabled(false);
            cbReason02.setEnabled(false);
            cbReason03.setEnabled(false);
            cbReason04.setEnabled(false);
            etReason04.setEnabled(false);
        }



    }

    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt14));

        // Order of this array defines suggestion ids: entry i becomes row id i+1.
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


        Typeface font = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        // On one device maker the checkbox font falls back to a different bundled font, matching
        // the theme switch in onCreate.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            font = ResourcesCompat.getFont(this, R.font.roboto);
        }

        cbReason01.setTypeface(font);
        cbReason02.setTypeface(font);
        cbReason03.setTypeface(font);
        cbReason04.setTypeface(font);

    }

    /**
     * Stores the form as pretty-printed JSON in the "field_14" column of the row for CurrentForm's
     * id and reports the save result to the user.
     */
    private void writeToDb(Form14 form14) {
        long id = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + id);

        String rawData=JsonUtils.toJsonPritty(form14);
        Log.d(TAG, "writeToDb: "+rawData);
        boolean isSaved = DataAdapter.updateAFormData(id,"field_14",rawData);
        VvUtils.notifyDataSavingStatus(isSaved);
    }

    /**
     * Despite its name this also builds the Form14 and writes it; jobSubmit depends on that side
     * effect before finishing.
     */
    private void getFieldValue() {
        isReason01 = cbReason01.isChecked();
        isReason02 = cbReason02.isChecked();
        isReason03 = cbReason03.isChecked();
        isReason04 = cbReason04.isChecked();
        reason04 = etReason04.getText().toString();

        // Two views of the same selection are saved: the adapter's checked ids and its checked
        // positions, passed in that order to the Form14 constructor.
        List<Integer> ignoredSuggesionIndex = mRVAdapter.getCheckedIds();
        List<Integer> ignoredSuggesions = mRVAdapter.getCheckedPositions();

        IgnoreReason ignoreReason=new IgnoreReason(isReason01, isReason02, isReason03, isReason04, reason04);
        // The final constructor argument is passed as null.
        Form14 form14=new Form14(prevInspectionCache, ignoredSuggesionIndex,ignoredSuggesions,ignoreReason,null);
        Log.d(TAG, "getFieldValue: ignoredSuggestionsIndex:"+ignoredSuggesions);
        writeToDb(form14);
    }

    private void initRecyclerView() {
        rvSuggestions = (RecyclerView) findViewById(R.id.rvSuggestions2);
        // Only the RecyclerView setup here lasts; the adapter made below is replaced by
        // updateRecyclerViewBlank or updateRecyclerViewBlank2.
        rvSuggestions.setHasFixedSize(true);

        rvSuggestions.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvSuggestions.setItemAnimator(new DefaultItemAnimator());
        mRVAdapter = new RVAdapterCheckboxView(this, rvItems, R.layout.cell_lv_mul_selection_suggestions_extended);
        rvSuggestions.setAdapter(mRVAdapter);
        mRVAdapter.setOnCheckedChangeListener(this);
    }

    private void updateRecyclerViewBlank() {
        rvItems.clear();

        for (int i = 0; i < arrSuggestions.length; i++) {
            // Rows are numbered from 1 and start unchecked; the last argument is true here, unlike
            // updateRecyclerViewBlank2 which passes false. Example: three strings give ids 1, 2,
            // 3.
            rvItems.add(new RVItemCheckboxView(i+1,false,arrSuggestions[i],false,true));
        }
        Log.d(TAG, "updateRecyclerView: " + rvItems);
        // A fresh adapter is attached and the checkbox listener re-registered, because the
        // listener belongs to the adapter instance.
        mRVAdapter = new RVAdapterCheckboxView(this, rvItems, R.layout.cell_lv_mul_selection_suggestions_extended);
        rvSuggestions.setAdapter(mRVAdapter);
        mRVAdapter.setOnCheckedChangeListener(this);
        mRVAdapter.notifyDataSetChanged();
    }

    /**
     * Disables every row whose 1-based id is absent from the inspection's suggestion list; with no
     * suggestions object or no item list, all rows are disabled.
     */
    private void disableCheckboxes(Suggestions suggestions) {

        if(suggestions==null){
            mRVAdapter.disableAll();
            return;
        }

        List<Integer> suggesions=suggestions.getItems();
        if(suggesions==null){
            mRVAdapter.disableAll();
            return;
        }

        // suggestion ids are 1-based, adapter positions 0-based
        for (int i = 0; i < mRVAdapter.getItemCount(); i++) {
            // Example: items [2, 5] with six rows leaves positions 1 and 4 enabled and disables
            // positions 0, 2, 3 and 5.
            if (suggesions.contains(i + 1)) {
                continue;
            }
            mRVAdapter.setItemEnable(i, false);
        }

        mRVAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the cached school info for the current form and converts its previous-inspection part;
     * the result feeds both the UI setup and the saved form.
     */
    private Inspection getPrevInspection() {
        PrevInspectionX prevInspectionX=getPreviousInspectionFromCache();
        Inspection prevInspection=ReportUtils.toInspection(prevInspectionX);
        Log.d(TAG, "getPrevInspection: "+prevInspection);
        return prevInspection;
    }

    private PrevInspectionX getPreviousInspectionFromCache() {
        SchoolInfoX schoolInfo=DataAdapter.readSchoolInfo(CurrentForm.getId());
        // No school info for this form id means no previous inspection, which sends onCreate to
        // the locked branch.
        if(schoolInfo==null)return null;
        PrevInspectionX prevInspection=schoolInfo.getPrevInspection();
        Log.d(TAG, "getPreviousInspectionFromCache: "+prevInspection);
        return prevInspection;
    }

    private void updateUIfromDb(){
        Form14 form14= DataAdapter.getCurrentForm().getForm14();

        Log.d(TAG, "updateUIfromDb: "+JsonUtils.toJsonPritty(form14));
        // Nothing saved yet for this section leaves the blank list and unchecked reasons as they
        // are.
        if(form14==null)return;
        updateUI(form14);

    }
    private void updateUI(Form14 form14) {
        if(form14==null)return;
        // The reason checkboxes are restored before the list rows; updateCheckBoxes reads the
        // IgnoreReason's getters directly.
        updateCheckBoxes(form14.getIgnoreReason());
        updateRVCheckboxFromDb(form14);

    }

    private void updateRVCheckboxFromDb(Form14 form14) {
        if(form14==null)return;
        List<Integer> ignoredSuggesionIndex = form14.getSuggestionsIgnoredIndex();
        Log.d(TAG, "updateRVCheckboxFromDb: ignoredSuggesionIndex: "+ignoredSuggesionIndex);
        // Each stored value is passed straight to setItemChecked as an adapter index, so it must
        // lie within the list built from arrSuggestions.
        for (int i = 0; i < ignoredSuggesionIndex.size(); i++) {
            int index=ignoredSuggesionIndex.get(i);
            mRVAdapter.setItemChecked(index,true);
        }
        mRVAdapter.notifyDataSetChanged();
    }

    private void updateCheckBoxes(IgnoreReason ignoreReason) {


        cbReason01.setChecked(ignoreReason.isReason01());
        cbReason02.setChecked(ignoreReason.isReason02());
        cbReason03.setChecked(ignoreReason.isReason03());
        cbReason04.setChecked(ignoreReason.isReason04());
        etReason04.setEnabled(ignoreReason.isReason04());

        // When the fourth reason was chosen its saved text is restored through Val.getText;
        // otherwise the field is cleared and shows the 200-letter hint.
        if(ignoreReason.isReason04())
            etReason04.setText(Val.getText(ignoreReason.getReason04()));
        else {
            etReason04.setText("");
            etReason04.setHint(getString(R.string.bn_maximum_200_letters));
        }

    }

    private void postInit() {

    }

    private void jobSubmit() {
        // Saving happens before finish, so the write completes while the views still hold the
        // user's input.
        getFieldValue();
        this.finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btSubmit:
                jobSubmit();
                break;
            case R.id.btCancel:
                jobCancel();
                break;
        }
    }

    /**
     * Closes without saving; any earlier saved Form14 is left unchanged.
     */
    private void jobCancel() {
        this.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            // The test menu item is consumed with no action.
            case R.id.mTest:
                return true;
            case R.id.mTips:
                VvUtils.tips("No Tips Available");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Row clicks are only logged; checked state is read from the adapter at submit time.
     */
    @Override
    public void onRecyclerViewCheckboxClick(CompoundButton compoundButton, int position, boolean b) {
        Log.d(TAG, "onRecyclerViewCheckboxClick: "+position);
    }

    /**
     * Same as updateRecyclerViewBlank except the last RVItemCheckboxView argument is false, used
     * when there is no previous inspection.
     */
    private void updateRecyclerViewBlank2() {
        rvItems.clear();

        for (int i = 0; i < arrSuggestions.length; i++) {
            rvItems.add(new RVItemCheckboxView(i+1,false,arrSuggestions[i],false,false));
        }
        Log.d(TAG, "updateRecyclerView: " + rvItems);
        mRVAdapter = new RVAdapterCheckboxView(this, rvItems, R.layout.cell_lv_mul_selection_suggestions_extended);
        rvSuggestions.setAdapter(mRVAdapter);
        mRVAdapter.setOnCheckedChangeListener(this);
        mRVAdapter.notifyDataSetChanged();
    }
}
