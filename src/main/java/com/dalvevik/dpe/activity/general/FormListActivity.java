/*
 * Lists the saved forms of the current user (CurrentForm.getUserId()) in a RecyclerView and lets
 * the user open or delete them. fetchRVItems refills the listItem field from DataAdapter and
 * notifies mRVAdapter, whose row and delete clicks call back into this activity. An adapter
 * observer swaps the list for a placeholder text when it is empty. Opening a row starts
 * FormActivity or FormActivityForCovid depending on whether the row has a visit type, and deleting
 * asks for confirmation before removing the form from storage and from the list. A tap-target
 * tutorial over the status, bar and delete views runs after a delay while both tutorial preference
 * flags are true.
 */
package com.dalvevik.dpe.activity.general;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.DbgUtils;
import base.Lc;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.listmodel.FormListItem;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.helper.RVAdapterFormList;
import com.dalvevik.dpe.utils.DialogUtils;
import com.dalvevik.dpe.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class FormListActivity extends AppCompatActivity implements RVAdapterFormList.OnRecyclerViewItemClickListener {

    private static final String TAG = FormListActivity.class.getSimpleName()+" xxx";

    RecyclerView recyclerView;

    TextView tvPlaceholder;

    private RVAdapterFormList mRVAdapter;
    /**
     * Backing list for the adapter; fetchRVItems and the delete handler change this same object
     * rather than reassigning the field.
     */
    private List<FormListItem> listItem = new ArrayList<>();

    /**
     * Incremented once in onCreate, after the first fetch; onResume checks it before reloading.
     */
    int runCount = 0 ;

    @Override
    protected void onResume() {
        super.onResume();
        // the first load happens in onCreate; reload only when coming back
        if(runCount>0)
            fetchRVItems();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Lenovo theme has to be applied before setContentView so the inflated layout uses it.
        if(Build.MANUFACTURER.equalsIgnoreCase("lenovo")){
            setTheme(R.style.AppThemeXXLenovo);
        }
        setContentView(R.layout.activity_form_list);

        // init looks up the toolbar from the layout, so it must run after setContentView.
        init();

        recyclerView = findViewById(R.id.recyclerView);
        tvPlaceholder = findViewById(R.id.tvPlaceholder);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());



        // Rows are inflated from cell_lv_form_bar, and this activity receives both row clicks and
        // delete-button clicks.
        mRVAdapter = new RVAdapterFormList(this, listItem, R.layout.cell_lv_form_bar);
        recyclerView.setAdapter(mRVAdapter);
        mRVAdapter.setOnItemClickListener(this);

        // The observer below is registered after this first fetch, so the placeholder state is
        // only recomputed on later notifications, such as the reload in onResume or a deletion.
        fetchRVItems();

        runCount++;

        // show the placeholder instead of the list when there are no forms
        mRVAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                checkEmpty();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                checkEmpty();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                checkEmpty();
            }

            // An empty adapter hides the RecyclerView and shows tvPlaceholder; one or more items
            // reverse that. Deletions call notifyDataSetChanged, which arrives here through
            // onChanged.
            void checkEmpty() {
                if (mRVAdapter.getItemCount() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    tvPlaceholder.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvPlaceholder.setVisibility(View.GONE);
                }
            }
        });

        jobTuto();


    }

    /**
     * Schedules the tutorial only when both flags are still true, each defaulting to true when
     * unset. runTuto is posted after Lc.TUTO_STARTUP_DELAY_TIME on a Handler created on this
     * thread, and any exception it throws is caught and printed.
     */
    private void jobTuto() {
        if(!PrefUtils.getBoolean("TUTO_STATUS_CORE",true)) return;
        if(!PrefUtils.getBoolean("TUTO_STATUS_FORM_LIST",true)) return;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    runTuto();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }, Lc.TUTO_STARTUP_DELAY_TIME);
    }

    public void runTuto() {
        // With no items the tutorial is skipped; the form-list flag stays true, so it can run
        // again on a later onCreate.
        if(mRVAdapter.getItemCount()<=0) return;
        // Lenovo devices get roboto_light instead of solaimanlipinormal for both prompt texts.
        Typeface font = ResourcesCompat.getFont(FormListActivity.this,R.font.solaimanlipinormal);
        if(Build.MANUFACTURER.equalsIgnoreCase("lenovo")){
            font = ResourcesCompat.getFont(FormListActivity.this,R.font.roboto_light);
        }

        new MaterialTapTargetSequence()
                .addPrompt(new MaterialTapTargetPrompt.Builder(FormListActivity.this)
                        .setTarget(R.id.tvStatus)
                        .setPrimaryText(R.string.bn_form_status)
                        .setSecondaryText(R.string.sv_tips_form_status)
                        .setPromptFocal(new RectanglePromptFocal())
                        .setPrimaryTextTypeface(font)
                        .setSecondaryTextTypeface(font)
                )
                .addPrompt(new MaterialTapTargetPrompt.Builder(FormListActivity.this)
                        .setTarget(R.id.tvBar)
                        .setPrimaryText(R.string.bn_form_status)
                        .setSecondaryText(R.string.sv_tips_form_status_bar)
                        .setPromptFocal(new RectanglePromptFocal())
                        .setPrimaryTextTypeface(font)
                        .setSecondaryTextTypeface(font)
                )
                .addPrompt(new MaterialTapTargetPrompt.Builder(FormListActivity.this)
                        .setTarget(R.id.ibDelete)
                        .setPrimaryText(R.string.bn_delete_form)
                        .setSecondaryText(R.string.sv_tips_delete_form)
                        .setPrimaryTextTypeface(font)
                        .setSecondaryTextTypeface(font)
                )
                .setSequenceCompleteListener(new MaterialTapTargetSequence.SequenceCompleteListener() {
                    @Override
                    public void onSequenceComplete() {
                        // Only the form-list flag is cleared here; TUTO_STATUS_CORE is left as it
                        // is, so completing this sequence stops just this screen's tutorial.
                        DbgUtils.pToast("Tutorial Complete");
                        PrefUtils.putBoolean("TUTO_STATUS_FORM_LIST",false);
                    }
                })
                .show();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Up-arrow taps arrive as android.R.id.home, which onOptionsItemSelected turns into
        // finish().
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bn_form_list));
    }


    private void fetchRVItems() {
        List<FormListItem> listItem = new ArrayList<>();
        // Loads the rows for the current user id; the field's list is then cleared and refilled in
        // place, since it is the object handed to the adapter in onCreate.
        listItem = DataAdapter.readFormListItems(CurrentForm.getUserId());

        this.listItem.clear();
        this.listItem.addAll(listItem);
        mRVAdapter.notifyDataSetChanged();

    }

    /**
     * Builds a sample row from the demo school-name and date string resources, with three numeric
     * fields set to 0, school code "1001" and an empty last field.
     */
    private FormListItem getAFormListItem() {
        String schoolName = this.getString(R.string.demo_bn_school_name);
        String dateAndTime = this.getString(R.string.demo_bn_date);
        return new FormListItem(0, 0, 0, "1001", schoolName, dateAndTime, "");
    }

    @Override
    public void onRecyclerViewItemClick(View v, int position,int id) {
        Log.d(TAG, "onRecyclerViewItemClick: pos: "+position
                + "  item: " + mRVAdapter.getItem(position).toString() );

        // All row data is read up front; getVisitType is kept in remarks and decides which screen
        // opens.
        long formId = mRVAdapter.getItem(position).getId();
        String schoolCode = mRVAdapter.getItem(position).getSchoolCode();
        String schoolName = mRVAdapter.getItem(position).getSchoolName();
        String remarks = mRVAdapter.getItem(position).getVisitType();

        // A null visit type opens FormActivity with formId, schoolCode and schoolName; any
        // non-null value, even an empty string, opens FormActivityForCovid with the same extras
        // plus VISIT_TYPE.
        if(remarks==null) {
            Intent intent = new Intent(FormListActivity.this, FormActivity.class);
            intent.putExtra("formId", formId);
            intent.putExtra("schoolCode", schoolCode);
            intent.putExtra("schoolName", schoolName);

            startActivity(intent);
        } else {
            Intent intent = new Intent(FormListActivity.this,FormActivityForCovid.class);
            intent.putExtra("formId",formId);
            intent.putExtra("schoolCode",schoolCode);
            intent.putExtra("schoolName",schoolName);
            intent.putExtra("VISIT_TYPE",remarks);
            startActivity(intent);
        }
    }

    @Override
    public void onRecyclerViewItemClickDelete(View v, int position, int id) {
        Log.d(TAG, "onRecyclerViewItemClickDelete: pos: "+position
                + "  item: " + mRVAdapter.getItem(position).toString() );

        // formId is read when the delete button is tapped and captured for the dialog callback,
        // together with position.
        final long formId = mRVAdapter.getItem(position).getId();

        AlertDialog.Builder alertBox = new AlertDialog.Builder(FormListActivity.this);
        alertBox.setTitle(getString(R.string.bn_alert_data_delete));
        alertBox.setCancelable(true);
        alertBox.setPositiveButton(getString(R.string.bn_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The storage delete runs first, and its exceptions are caught and logged inside
                // deleteItemFromDb, so the row at position is removed from the list in every case
                // and onChanged then refreshes the placeholder.
                deleteItemFromDb( formId );
                listItem.remove(position);
                mRVAdapter.notifyDataSetChanged();
            }
        });
        alertBox.setNegativeButton(R.string.bn_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.d(TAG, "onClick: delete cancelled");

            }
        });
        alertBox.show();

    }

    private void deleteItemFromDb(long formId) {
        Log.d(TAG, "deleteItemFromDb: formId: "+ formId);
        try{
            // The success alert appears only when deleteAForm returns true; a false result is just
            // logged, and any exception is caught and logged with its stack trace.
            boolean b = DataAdapter.deleteAForm(formId);
            Log.d(TAG, "deleteItemFromDb: b: "+ b);
            if(b)
                DialogUtils.showAlerter(FormListActivity.this,
                        getString(R.string.bn_data_deleted), getString(R.string.bn_alert_form_deleted));

        } catch (Exception e) {
            Log.e(TAG, "deleteItemFromDb: delete form failed", e);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // get item id
        int id = item.getItemId();

        switch (id) {
            // Rate-us and settings items are consumed without any action; unknown ids go to the
            // superclass.
            case R.id.mRateUs:
                return true;
            case android.R.id.home:
                finish();
                return true;
            case R.id.mSettings:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
