/*
 * Shows a checkbox list of suggestions from the bn_suggestions array plus an "other" free-text
 * box. It restores the checks and the comment from the stored Form17. On submit it saves the
 * checked 1-based ids, a flag for whether Form17.LAST_ITEM_ID is among them, and the comment, as
 * JSON under "field_17". onCreate loads the array and views, disables the comment box, attaches an
 * adapter, fills every row unchecked, and then overlays any saved state. Checkbox clicks come back
 * through onRecyclerViewCheckboxClick, which enables or disables the comment box. Checked state is
 * always read back from the adapter's mDataset.
 */
package com.dalvevik.dpe.activity.sections;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.DbgUtils;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form17;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.Suggestions;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.forms.utils.VvUtils;
import com.dalvevik.dpe.helper.RVAdapterCheckboxView;
import com.dalvevik.dpe.helper.RVItemCheckboxView;

import java.util.ArrayList;
import java.util.List;

public class Form17Activity extends AppCompatActivity implements View.OnClickListener, RVAdapterCheckboxView.OnRecyclerViewCheckboxClickListener {

    private static final String TAG = Form17Activity.class.getSimpleName() + " xxx";
    private Button btSubmit;
    private Button btCancel;
    private String otherComment;
    private EditText etSuggestionOtherComment;
    private String[] arrSuggestions;
    private RecyclerView rvSuggestions;
    /**
     * This single list object is handed to every adapter this screen creates. updateRecyclerView
     * clears and refills it in place rather than replacing it.
     */
    List<RVItemCheckboxView> rvItems = new ArrayList<>();
    RVAdapterCheckboxView mRVAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            setTheme(R.style.AppThemeXXLenovo);
        }
        setContentView(R.layout.activity_form17);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        init();
        postInit();
        initRecyclerView();
        // A Suggestions with null items renders every row unchecked, so the list appears even when
        // nothing was saved or the restore fails.
        updateRecyclerView(new Suggestions(null, false, ""));

        try {
            updateUIfromDb();
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ui update failed", e);
        }
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayShowHomeEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt17));

        arrSuggestions = getResources().getStringArray(R.array.bn_suggestions);

        btSubmit = findViewById(R.id.btSubmit);
        btCancel = findViewById(R.id.btCancel);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        etSuggestionOtherComment = findViewById(R.id.etSuggestionOtherComment);

    }

    private void postInit() {
        etSuggestionOtherComment.setEnabled(false);

    }

    private void initRecyclerView() {
        rvSuggestions = findViewById(R.id.rvSuggestions);
        rvSuggestions.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvSuggestions.setLayoutManager(mLayoutManager);
        rvSuggestions.setItemAnimator(new DefaultItemAnimator());
        mRVAdapter = new RVAdapterCheckboxView(this, rvItems, R.layout.cell_lv_mul_selection_suggestions_extended);
        rvSuggestions.setAdapter(mRVAdapter);
        mRVAdapter.setOnCheckedChangeListener(this);
    }

    private void updateRecyclerView(Suggestions suggestions) {
        if (suggestions == null) return;

        rvItems.clear();

        // The saved values are 1-based ids, not indices. For example, [2, 5] checks the strings at
        // indices 1 and 4.
        List<Integer> checkedList=suggestions.getItems();
        Log.d(TAG, "updateRecyclerView: "+checkedList);
        for (int i = 0; i < arrSuggestions.length; i++) {
            if (checkedList == null) {
                rvItems.add(new RVItemCheckboxView(i+1, false, arrSuggestions[i],false,true));
            } else {
                if (checkedList.contains(i + 1)) {
                    rvItems.add(new RVItemCheckboxView(i+1, true, arrSuggestions[i],false,true));
                } else {
                    rvItems.add(new RVItemCheckboxView(i+1, false, arrSuggestions[i],false,true));
                }
            }

        }

        Log.d(TAG, "updateRecyclerView: "+rvItems);

        // A fresh adapter replaces the one from initRecyclerView. Updating the mRVAdapter field
        // keeps getCheckedPosition reading the rows on screen. The listener must be registered
        // again, or checkbox clicks would stop reaching refreshCommentBox.
        mRVAdapter = new RVAdapterCheckboxView(this, rvItems, R.layout.cell_lv_mul_selection_suggestions_extended);
        rvSuggestions.setAdapter(mRVAdapter);
        mRVAdapter.setOnCheckedChangeListener(this);
        mRVAdapter.notifyDataSetChanged();
    }

    private void updateUIfromDb() {
        Form17 form17 = DataAdapter.getCurrentForm().getForm17();

        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(form17));
        if (form17 == null) return;

        updateUI(form17);
    }

    private void updateUI(Form17 f) {

        // updateRecyclerView uses only the item list. The comment flag and the text are applied
        // below.
        updateRecyclerView(new Suggestions(f.getItems(), f.getCommentChecked(),f.getComment()));

        // The box is enabled and filled only when the saved flag is set. Otherwise it stays
        // disabled from postInit.
        if (f.getCommentChecked()) {
            etSuggestionOtherComment.setEnabled(true);
            etSuggestionOtherComment.setText(f.getComment());
        }
    }

    private void writeToDb(Form17 i) {
        long formId = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + formId);
        String jsonData = JsonUtils.toJsonPritty(i);
        Log.d(TAG, "writeToDb: " + jsonData);

        // getForm17 in updateUIfromDb reads this "field_17" entry back.
        boolean ret = DataAdapter.updateAFormData(formId, "field_17", jsonData);
        VvUtils.notifyDataSavingStatus(ret);
    }

    private void jobSubmit() {
        getFieldValue();
        finish();
    }

    private void getFieldValue() {

        List<Integer> items = getCheckedPosition();
        boolean commentChecked;
        // The comment flag is derived from the checked ids, so it matches whether the "other" row
        // is ticked.
        if (items.contains(Form17.LAST_ITEM_ID)) {
            commentChecked = true;
        } else {
            commentChecked = false;
        }

        if (commentChecked) {
            otherComment = etSuggestionOtherComment.getText().toString();
        } else {
            // When the "other" row is unchecked, the box text is dropped so that leftover text is
            // not saved.
            otherComment = "";
        }

        writeToDb(new Form17(items, commentChecked, otherComment, null));
    }

    private List<Integer> getCheckedPosition() {
        List<Integer> checkedSuggestionList = new ArrayList<>();

        // The loop runs over arrSuggestions.length and assumes the adapter holds a row for each
        // string. Row index i maps to id i + 1, so checked rows 0 and 3 give [1, 4].
        for (int i = 0; i < arrSuggestions.length; i++) {
            if (mRVAdapter.mDataset.get(i).isChecked()) {
                checkedSuggestionList.add(i + 1);
            }
        }

        Log.d(TAG, "getCheckedPosition: "+checkedSuggestionList);

        return checkedSuggestionList;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btCancel:
                jobCancel();
                break;
            case R.id.btSubmit:
                jobSubmit();
                break;
        }
    }

    private void jobCancel() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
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
    public void onRecyclerViewCheckboxClick(CompoundButton compoundButton, int position, boolean isChecked) {
        Log.d(TAG, "onRecyclerViewCheckboxClick: " + position);
        // Only the position is passed on. The checked state is read again from the adapter instead
        // of using isChecked.
        refreshCommentBox(position);
    }

    private void refreshCommentBox(int position) {
        // position 14 is the 15th suggestion, the "other" entry with a free-text comment
        if (position == Form17.LAST_ITEM_INDEX) {
            Log.d(TAG, "refreshCommentBox: pos:" + position + " : write comment: ");
            // The check at this point compares the 1-based LAST_ITEM_ID, while the test above
            // compares the row index against LAST_ITEM_INDEX.
            List<Integer> checkedSuggestionList = getCheckedPosition();
            if (checkedSuggestionList.contains(Form17.LAST_ITEM_ID)) {
                String s = etSuggestionOtherComment.getText().toString();
                // The toast only prompts when the box is empty. Existing text is kept as is.
                if (Val.isEmptyOrNull(s)) {
                    DbgUtils.pToast(getString(R.string.bn_write_your_suggestions_below));
                }
                etSuggestionOtherComment.setEnabled(true);
                etSuggestionOtherComment.setHint(getString(R.string.bn_maximum_200_letters));
            } else {
                // Disabling the box does not clear its text. getFieldValue ignores that text while
                // the row is unchecked.
                etSuggestionOtherComment.setEnabled(false);
                etSuggestionOtherComment.setHint(getString(R.string.bn_hint_other_suggestion));
            }
        }
    }
}
