/*
 * Lets the user pick absent teachers for the current form and returns them to the calling
 * activity. The teacher list is read from cached school info once in onCreate and then offered in
 * a multi-choice dialog, which opens at once and again from the select button. Confirming the
 * dialog copies the chosen entries, in list order, into absentsReal and rebuilds the list view so
 * each row can take a reason. Submit packs absentsReal into the result intent with RESULT_OK.
 * Cancel and the home arrow close the screen without setting a result.
 */
package com.dalvevik.dpe.activity.sections;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.DbgUtils;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.FacultyAb;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.helper.RVAdapterAbsentExtended;
import com.dalvevik.dpe.network.models.FacultyX;
import com.dalvevik.dpe.network.models.SchoolInfoX;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Form05AbsentDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Tag shared by every Log.d call in this activity.
     */
    private static final String TAG = Form05AbsentDetailsActivity.class.getSimpleName() + " xxx";

    //views
    private Button btSubmit, btCancel;
    Button btTest;
    //recycler view
    private RecyclerView rvAbsent;
    private RVAdapterAbsentExtended mRVAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * pointing at the same list object.
     */
    private List<FacultyAb> listItem = new ArrayList<>();
    private Button btSelectNames;
    /**
     * All teachers from the cache, or null when the school info or its faculty list is missing or
     * empty.
     */
    private List<FacultyAb> facultyAbs;
    /**
     * Teachers confirmed in the dialog, in ascending cache order; this same list is sent back in
     * the result.
     */
    List<FacultyAb> absentsReal = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme has to be set before setContentView so the inflated layout picks it up.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            setTheme(R.style.AppThemeXXLenovo);
        }

        setContentView(R.layout.activity_form5_absent_details);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The cache is read before init and postInit because postInit opens the dialog straight
        // away with this list.
        facultyAbs = getFacultiesFromCache();
        init();
        postInit();
    }

    private void postInit() {
        jobSelectNames(facultyAbs);
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //action bar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt05));

        //views
        btSubmit = findViewById(R.id.btSubmit);
        btCancel = findViewById(R.id.btCancel);

        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        btSelectNames = findViewById(R.id.btSelectNames);
        btSelectNames.setOnClickListener(this);
        initRecyclerView();
    }


    private void initRecyclerView() {
        rvAbsent = findViewById(R.id.rvAbsent);
        rvAbsent.setHasFixedSize(true);
        LinearLayoutManager lm = new LinearLayoutManager(getApplicationContext());
        rvAbsent.setLayoutManager(lm);
        rvAbsent.setItemAnimator(new DefaultItemAnimator());

        mRVAdapter = new RVAdapterAbsentExtended(
                this, listItem, R.layout.cell_lv_absent_extended);
        rvAbsent.setAdapter(mRVAdapter);
    }

    private void updateRecyclerView(List<FacultyAb> listItems) {
        // A null list simply empties the rows; jobSelectNames uses this to wipe the old selection
        // before the dialog opens.
        if (listItems == null) {
            listItem.clear();
            mRVAdapter.notifyDataSetChanged();
            return;
        }
        listItem.clear();
        listItem.addAll(listItems);
        mRVAdapter.notifyDataSetChanged();
    }

    // Rebuilds the adapter so the cells start with fresh reason inputs
    private void updateRecyclerView2(List<FacultyAb> listItems) {
        listItem.clear();
        listItem.addAll(listItems);
        mRVAdapter = new RVAdapterAbsentExtended(
                this, listItem, R.layout.cell_lv_absent_extended);
        rvAbsent.setAdapter(mRVAdapter);
        mRVAdapter.notifyDataSetChanged();
    }


    /**
     * The check set is local to each call and the dialog gets null for its checked items, so every
     * opening starts with nothing ticked.
     */
    private void jobSelectNames(List<FacultyAb> facultyAbs) {
        if (facultyAbs == null) {
            DbgUtils.pToast(getString(R.string.bn_teacher_data_not_found));
            return;
        }
        // Clearing both the rows and absentsReal here means a cancelled dialog leaves an empty
        // selection, not the previous one.
        updateRecyclerView(null);
        absentsReal.clear();
        List<Integer> checkedPos = new ArrayList<>();
        Set<Integer> checkedPosSet = new HashSet<>();


        List<String> facultyNames = new ArrayList<>();
        for (int i = 0; i < facultyAbs.size(); i++) {
            facultyNames.add(facultyAbs.get(i).getName());
        }
        final CharSequence[] names = facultyNames.toArray(new String[0]);
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.bn_absent_teacher));
        // With cancel disabled, the dialog can only be closed through OK or Cancel.
        alertDialog.setCancelable(false);

        alertDialog.setMultiChoiceItems(names, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i, boolean isChecked) {
                Log.d(TAG, "onClick: " + i + " : " + isChecked);
                if (isChecked) {
                    checkedPosSet.add(i);
                } else {
                    checkedPosSet.remove(i);
                }
            }
        });

        alertDialog.setPositiveButton(getString(R.string.bn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Log.d(TAG, "onClick: Ok: ");
                //update absenteelist
                absentsReal.clear();
                checkedPos.clear();
                checkedPos.addAll(checkedPosSet);
                // The HashSet has no order, so sorting makes the rows follow the cache order; for
                // example, ticking 3, 0, 2 gives [0, 2, 3].
                Collections.sort(checkedPos);

                Log.d(TAG, "onClick: " + checkedPos.toString());
                for (int j = 0; j < checkedPos.size(); j++) {
                    absentsReal.add(facultyAbs.get(checkedPos.get(j)));
                }
                //update recycler view
                updateRecyclerView2(absentsReal);
            }
        });
        alertDialog.setNegativeButton(getString(R.string.bn_cancell), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Log.d(TAG, "onClick: cancel: ");
            }
        });

        alertDialog.show();
    }


    private List<FacultyAb> getFacultiesFromCache() {
        List<FacultyAb> absents = new ArrayList<>();
        SchoolInfoX schoolInfo = DataAdapter.readSchoolInfo(CurrentForm.getId());
        if (schoolInfo == null) {
            return null;
        }
        List<FacultyX> faculties = schoolInfo.getFaculties();
        if (faculties == null) {
            return null;
        }
        // An empty faculty list is treated the same as a missing one, so the caller shows the
        // not-found toast.
        if (faculties.size() <= 0) {
            return null;
        }


        for (int i = 0; i < faculties.size(); i++) {
            FacultyX fx = faculties.get(i);
            // Each entry starts with the flag set to true and an empty reason, which the adapter
            // rows can then fill in.
            FacultyAb f = new FacultyAb(fx.getId(), fx.getName(),
                    true, "");
            absents.add(f);
        }
        return absents;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btSubmit:
                jobSubmit();
                finish();
                break;
            case R.id.btCancel:
                jobCancel();
                break;
            case R.id.btSelectNames:
                jobSelectNames(facultyAbs);
                break;
        }
    }

    private void jobSubmit() {
        getFieldValue();
    }

    private void jobCancel() {
        finish();
        Log.d(TAG, "jobCancel: ");
    }

    private void getFieldValue() {
        Log.d(TAG, "getFieldValue: absentRealSize" + absentsReal.size());
        Log.d(TAG, "getFieldValue: mRVAdapter.getItemCount" + mRVAdapter.getItemCount());
        Log.d(TAG, "getFieldValue: " + absentsReal.toString());
        for (int j = 0; j < absentsReal.size(); j++) {
            // Row j of the adapter holds the same object as absentsReal at j, because
            // updateRecyclerView2 filled listItem from absentsReal. Reasons typed into the rows
            // are therefore already on the entries that get returned.
            String reason = mRVAdapter.getItem(j).getAbsentReason();
            Log.d(TAG, j + " : getFieldValue: reason:" + reason);
        }
        Intent out = new Intent();
        out.putExtra("test", "hello");
        // The cast holds because absentsReal is created as an ArrayList, and this extra needs
        // FacultyAb to be Parcelable.
        out.putParcelableArrayListExtra("absentWithReasons", (ArrayList<? extends Parcelable>) absentsReal);
        setResult(RESULT_OK, out);
        finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes without calling setResult, so the caller receives the default
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything shows an empty options menu.
        return true;
    }
}
