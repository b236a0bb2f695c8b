/*
 * Shows a section that records the total number of home visits and a list of faculty members for
 * absence, shown in a RecyclerView. On creation it loads the saved Form08 if there is one.
 * Otherwise it builds unchecked, reasonless rows from the cached school info of the current form.
 * The adapter keeps a reference to listItem, so every refresh rewrites that list in place and then
 * notifies the adapter. On submit the count and the adapter's rows are packed into a Form08 and
 * stored as JSON.
 */
package com.dalvevik.dpe.activity.sections;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form08;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.FacultyAb;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.forms.utils.VvUtils;
import com.dalvevik.dpe.helper.RVAdapterAbsentHomeVisit;
import com.dalvevik.dpe.network.models.FacultyX;
import com.dalvevik.dpe.network.models.SchoolInfoX;

import java.util.ArrayList;
import java.util.List;

public class Form08Activity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = Form08Activity.class.getSimpleName() + " xxx";

    private Button btSubmit, btCancel;

    EditText etHomeVisit;
    ListView lvAbsent;
    RecyclerView rvAbsent;
    /**
     * Built over listItem in initRecyclerView; updateRecyclerView must not run before that, or
     * notifying a null adapter would fail.
     */
    RVAdapterAbsentHomeVisit mRVAdapter;


    private ArrayAdapter<String> adapter;
    private String[] arr;

    int totalHomeVisit;
    String noHomeVisitReason, noHomeVisitTeacher;

    /**
     * Owned by the adapter after initRecyclerView, so it is cleared and refilled, never replaced.
     */
    private List<FacultyAb> listItem = new ArrayList<>();
    List<FacultyAb> facultyAbs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            this.setTheme(R.style.AppThemeXXLenovo);
        }
        setContentView(R.layout.activity_form8);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();
        postInit();
        facultyAbs = getFacultiesFromCache();

        // The adapter must exist before updateUIfromDb or the cache fallback call
        // updateRecyclerView.
        initRecyclerView();
        try {
            // The boolean result picks the source: false means no Form08 was saved, so the faculty
            // list from the cache is shown instead.
            if (!updateUIfromDb())
                updateRecyclerView(getFacultiesFromCache());
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ui update failed", e);
        }
    }

    /**
     * Returns true once saved data has been shown, even if that data holds no faculty list.
     */
    private boolean updateUIfromDb() {
        Form08 form = DataAdapter.getCurrentForm().getForm08();
        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(form));
        if (form == null) return false;
        etHomeVisit.setText(Val.getText(form.getTotalHomeVisit()));
        updateRecyclerView(form.getFacultyAbs());
        return true;
    }

    private void init() {
        this.setSupportActionBar(findViewById(R.id.toolbar));
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        this.setTitle(getString(R.string.bt08));


        btSubmit = findViewById(R.id.btSubmit);
        btCancel = findViewById(R.id.btCancel);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        etHomeVisit = findViewById(R.id.etHomeVisit);

        lvAbsent = findViewById(R.id.lvAbsent);
        // Multiple-choice mode lets the list keep several checked positions at once, which
        // getCheckedItemPositions and setItemChecked rely on.
        lvAbsent.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

    }

    private void postInit() {
        facultyAbs = getFacultiesFromCache();
    }

    private List<FacultyAb> getFacultiesFromDb() {
        List<FacultyAb> facultyAbs = new ArrayList<>();
        return facultyAbs;
    }


    private void writeToDb(Form08 form) {
        long id = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + id);
        String json = JsonUtils.toJsonPritty(form);
        Log.d(TAG, "writeToDb: " + json);
        VvUtils.notifyDataSavingStatus(DataAdapter.updateAFormData(id, "field_08", json));
    }

    private void initRecyclerView() {

        rvAbsent = findViewById(R.id.rvAbsent);
        // Fixed size lets the RecyclerView skip re-measuring itself when only the contents change.
        rvAbsent.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this
                .getApplicationContext());

        rvAbsent.setLayoutManager(linearLayoutManager);
        rvAbsent.setItemAnimator(new DefaultItemAnimator());

        //creating our adapter
        mRVAdapter = new RVAdapterAbsentHomeVisit(this
                , listItem
                , R.layout.cell_lv_mul_selection_names_with_reason
        );
        //now adding the adapter to recyclerview
        rvAbsent.setAdapter(mRVAdapter);

    }

    private void updateRecyclerViewCheckAndReason() {


    }

    /**
     * A null list, as returned when the cache has no faculties, empties the rows rather than
     * failing. Either way the adapter is told to redraw all rows.
     */
    private void updateRecyclerView(List<FacultyAb> facultyAbs) {

        if (facultyAbs == null) {
            listItem.clear();
            mRVAdapter.notifyDataSetChanged();
            return;
        }

        listItem.clear();
        listItem.addAll(facultyAbs);
        mRVAdapter.notifyDataSetChanged();


    }

    private void jobSubmit() {
        getFieldValue();
    }

    private void jobCancel() {
        finish();

    }

    private void getFieldValue() {


        // The text of the visit field is converted to an int by Val.getInt before being stored.
        totalHomeVisit = Val.getInt(etHomeVisit.getText().toString());

        facultyAbs = getFacultiesFromRV();
        List<Integer> checkedPositions = new ArrayList<>();


        writeToDb(new Form08(totalHomeVisit, facultyAbs, checkedPositions));

    }

    /**
     * Returns the adapter's own mDataset reference, so the rows as last held by the adapter are
     * what gets saved.
     */
    private List<FacultyAb> getFacultiesFromRV() {

        List<FacultyAb> facultyAbs = new ArrayList<>();

        facultyAbs = mRVAdapter.mDataset;

        return facultyAbs;
    }

    private List<Integer> getCheckedPosition() {

        List<Integer> checkedPositions = new ArrayList<>();

        SparseBooleanArray checked = lvAbsent.getCheckedItemPositions();

        // Collects each index up to arr.length whose entry in the sparse array is true.
        for (int i = 0; i < arr.length; i++) {
            if (checked.get(i)) {
                checkedPositions.add(i);
            }
        }

        return checkedPositions;
    }

    private void updateListViewCheck(List<Integer> checkedPositions) {

        // A null list is ignored, leaving the current checks unchanged.
        if (checkedPositions == null) return;

        for (int i = 0; i < checkedPositions.size(); i++) {
            lvAbsent.setItemChecked(checkedPositions.get(i), true);
        }

    }

    /**
     * Returns null, not an empty list, when there is no school info, no faculty list, or a list of
     * size zero.
     */
    private List<FacultyAb> getFacultiesFromCache() {

        List<FacultyAb> facultyAbs = new ArrayList<>();

        final SchoolInfoX schoolInfoX = DataAdapter.readSchoolInfo(CurrentForm.getId());

        if (schoolInfoX == null)
            return null;

        final List<FacultyX> faculties = schoolInfoX.getFaculties();

        if (faculties == null)
            return null;

        if (faculties.size() <= 0)
            return null;

        for (int i = 0; i < faculties.size(); i++) {

            final FacultyX facultyX = faculties.get(i);

            // Each cached faculty becomes a row with its id and name, unchecked and with an empty
            // reason; three cached faculties give three such rows.
            final FacultyAb faculty = new FacultyAb(facultyX.getId(), facultyX.getName(), false, "");

            facultyAbs.add(faculty);
        }


        return facultyAbs;

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Save first, then close; cancel closes without writing anything.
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
     * Home closes the screen, mTest is consumed with no action, mTips shows a fixed message, and
     * other items fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Check if this is supposed to be a shortcut for Up.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;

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
