/*
 * Shows a checklist of suggestions from a string array and saves the user's picks as a Form17.
 * Rows 9 to 13 open FormDialogActivity for sub-selections, and the last "other" row unlocks a
 * free-text comment. onCreate builds an empty list, then rebuilds it from any Form17 already on
 * the current form in DataAdapter. Sub-selections come back through onActivityResult into
 * subRecomendation, and onResume then sets the checkbox of rows 9 to 13 from whether each sub-list
 * is non-empty. Submit turns the checked 1-based ids, the comment and the sub-selections into a
 * new Form17, stores it as JSON and finishes; cancel and Up finish without saving.
 */
package com.dalvevik.dpe.activity.sections;

import android.app.Activity;
import android.content.Intent;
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
import com.dalvevik.dpe.forms.models.submodel.SubRecomendation;
import com.dalvevik.dpe.forms.models.submodel.Suggestions;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.forms.utils.VvUtils;
import com.dalvevik.dpe.helper.RVAdapterCheckboxView;
import com.dalvevik.dpe.helper.RVItemCheckboxView;

import java.util.ArrayList;
import java.util.List;

public class Form17ActivityView extends AppCompatActivity implements View.OnClickListener, RVAdapterCheckboxView.OnRecyclerViewItemClickListener, RVAdapterCheckboxView.OnRecyclerViewCheckboxClickListener {
    private static final String TAG = Form17ActivityView.class.getSimpleName() + " xxx";
    /**
     * Request code used to start FormDialogActivity; onActivityResult ignores results that carry
     * any other code.
     */
    private static final int REQ_CODE_DIALOG_ACTIVITY = 1004;
    RVAdapterCheckboxView mRVAdapter;
    private EditText etSuggestionOtherComment;
    private String otherComment;
    private String[] arrSuggestions;
    private RecyclerView rvSuggestions;
    private Button btSubmit, btCancel;
    /**
     * Row models shared with the adapter; index i holds suggestion id i + 1, so the list stays
     * parallel to arrSuggestions.
     */
    List<RVItemCheckboxView> rvItems = new ArrayList<>();
    /**
     * Sub-selections for rows 9 to 13, kept across dialog round trips and written back on submit.
     * updateUI can replace it with the saved value, which may be null.
     */
    private SubRecomendation subRecomendation = new SubRecomendation();

    /**
     * onActivityResult is delivered before onResume, so a sub-selection just returned from the
     * dialog is reflected in rows 9 to 13 before the list is redrawn.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateParentCheckboxStatus();
        if (mRVAdapter != null) mRVAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            setTheme(R.style.AppThemeXXLenovo);
        }
        setContentView(R.layout.activity_form17);

        // force to hide keyboard on activity loaded
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();
        // Runs after init so the comment box exists; it starts disabled until the "other" row or
        // saved data enables it.
        postInit();

        initRecyclerView();
        // Builds the list with nothing checked (null items), so the screen is usable even when no
        // Form17 is saved or loading it throws below.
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

        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt17));

        arrSuggestions = getResources().getStringArray(R.array.bn_suggestions);

        btSubmit = findViewById(R.id.btSubmit);
        btCancel = findViewById(R.id.btCancel);

        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        etSuggestionOtherComment = findViewById(R.id.etSuggestionOtherComment);

    }

    /**
     * Disables the comment box. updateUI and refreshCommentBox are the only places that enable it
     * again.
     */
    private void postInit() {
        etSuggestionOtherComment.setEnabled(false);
    }


    private void initRecyclerView() {
        rvSuggestions = findViewById(R.id.rvSuggestions);
        rvSuggestions.setHasFixedSize(true);
        rvSuggestions.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvSuggestions.setItemAnimator(new DefaultItemAnimator());

        mRVAdapter = new RVAdapterCheckboxView(this, rvItems, R.layout.cell_lv_mul_selection_suggestions_extended);

        rvSuggestions.setAdapter(mRVAdapter);
        mRVAdapter.setOnItemClickListener(this);
        mRVAdapter.setOnCheckedChangeListener(this);
    }


    /**
     * Rebuilds every row from arrSuggestions, checking a row when its 1-based id is in
     * suggestions.getItems(); null items leaves all rows unchecked. For example, items [2, 9]
     * checks rows at indexes 1 and 8. The array must hold at least 13 entries, or the get(8) to
     * get(12) calls throw. A new adapter is created each call, so mRVAdapter always points at the
     * one currently attached.
     */
    private void updateRecyclerView(Suggestions suggestions) {
        if (suggestions == null) return;

        rvItems.clear();

        List<Integer> items = suggestions.getItems();
        Log.d(TAG, "updateRecyclerView: " + items);
        for (int i = 0; i < arrSuggestions.length; i++) {
            if (items == null) {
                rvItems.add(new RVItemCheckboxView(i + 1, false, arrSuggestions[i], false, true));
            } else {
                if (items.contains(i + 1)) {
                    rvItems.add(new RVItemCheckboxView(i + 1, true, arrSuggestions[i], false, true));
                } else {
                    rvItems.add(new RVItemCheckboxView(i + 1, false, arrSuggestions[i], false, true));
                }
            }
        }

        // items 9 to 13 open a sub list; their checkbox is driven by the sub selection
        rvItems.get(8).setView(true);
        rvItems.get(9).setView(true);
        rvItems.get(10).setView(true);
        rvItems.get(11).setView(true);
        rvItems.get(12).setView(true);


        // Turns rows 9 to 13 off, as set out in the comment above.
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
     * Returns without touching the list when the current form has no Form17, leaving the empty
     * list built in onCreate.
     */
    private void updateUIfromDb() {
        Form17 form17 = DataAdapter.getCurrentForm().getForm17();
        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(form17));
        if (form17 == null) return;

        updateUI(form17);
    }

    /**
     * The comment text is restored only when commentChecked is true; otherwise the box stays
     * disabled and empty.
     */
    private void updateUI(Form17 form17) {
        updateRecyclerView(new Suggestions(form17.getItems(), form17.getCommentChecked(), form17.getComment()));
        if (form17.getCommentChecked()) {
            etSuggestionOtherComment.setEnabled(true);
            etSuggestionOtherComment.setText(form17.getComment());
        }
        subRecomendation = form17.getSubRecomendation();

    }

    /**
     * Saves the form as pretty JSON under "field_17" for the id from CurrentForm, then reports the
     * save result through VvUtils.
     */
    private void writeToDb(Form17 form17) {
        long id = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + id);
        String json = JsonUtils.toJsonPritty(form17);
        Log.d(TAG, "writeToDb: " + json);
        boolean isSuccessComplete = DataAdapter.updateAFormData(id, "field_17", json);
        VvUtils.notifyDataSavingStatus(isSuccessComplete);
    }


    /**
     * Saves before finish, so the stored data is current when the previous screen resumes.
     */
    private void jobSubmit() {
        getFieldValue();
        finish();
    }

    /**
     * The comment is kept only when the "other" id is among the checked ids; otherwise an empty
     * string is saved, even if text was typed earlier.
     */
    private void getFieldValue() {

        List<Integer> checkedPosition = getCheckedPosition();

        boolean commentChecked = checkedPosition.contains(Form17.LAST_ITEM_ID);

        if (commentChecked) {
            otherComment = etSuggestionOtherComment.getText().toString();
        } else {
            otherComment = "";
        }


        writeToDb(new Form17(checkedPosition, commentChecked, otherComment, subRecomendation));
    }

    /**
     * Reads check states from the adapter's dataset and returns 1-based ids in list order. For
     * example, checked indexes 0 and 8 give [1, 9].
     */
    private List<Integer> getCheckedPosition() {
        List<Integer> selectedNo = new ArrayList<>();
        for (int i = 0; i < arrSuggestions.length; i++) {
            if (mRVAdapter.mDataset.get(i).isChecked())
                selectedNo.add(i + 1);
        }
        Log.d(TAG, "getCheckedPosition: " + selectedNo);
        return selectedNo;
    }

    /**
     * A row counts as checked when its sub-list holds at least one entry. An empty or null
     * sub-list unchecks it. This also overrides any check state loaded from the stored items.
     * Indexes 8 to 12 are rows 9 to 13.
     */
    private void updateParentCheckboxStatus() {
        if (subRecomendation == null) return;

        if (isSelectedSubItems(subRecomendation.getItems09())) {
            updateCheckbox(8, true);
        } else {
            updateCheckbox(8, false);
        }

        if (isSelectedSubItems(subRecomendation.getItems10())) {
            updateCheckbox(9, true);
        } else {
            updateCheckbox(9, false);
        }

        if (isSelectedSubItems(subRecomendation.getItems11())) {
            updateCheckbox(10, true);
        } else {
            updateCheckbox(10, false);
        }
        if (isSelectedSubItems(subRecomendation.getItems12())) {
            updateCheckbox(11, true);
        } else {
            updateCheckbox(11, false);
        }

        if (isSelectedSubItems(subRecomendation.getItems13())) {
            updateCheckbox(12, true);
        } else {
            updateCheckbox(12, false);
        }
    }

    /**
     * Changes only the model. onResume calls notifyDataSetChanged afterwards to redraw.
     */
    private void updateCheckbox(int id, boolean isChecked) {
        if (mRVAdapter == null) return;

        mRVAdapter.mDataset.get(id).setChecked(isChecked);
    }

    /**
     * Treats null and empty the same way: both mean nothing is selected.
     */
    private boolean isSelectedSubItems(List<Integer> items) {
        if (items == null) return false;

        if (items.size() > 0) return true;

        return false;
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
        }
    }

    /**
     * Closes without writing, so changes made on this screen are dropped.
     */
    private void jobCancel() {
        finish();
    }

    /**
     * The mTest item is consumed and does nothing. Up (home) finishes without saving, like cancel.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.mTest:
                break;
            case R.id.mTips:
                VvUtils.tips("No Tips Available");
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }


    /**
     * position is 0-based, and the dialog works with 1-based ids. For example, position 8 opens
     * sub list 9.
     */
    @Override
    public void onRecyclerViewItemClick(View v, int position, int visibility) {
        Log.d(TAG, "onRecyclerViewItemClick: " + position);
        openSubmenu(position + 1);
    }

    /**
     * Passes the row id, the title taken from the matching array entry, and the previous
     * sub-selection from getSubIds and getDisabledIds. For ids outside 9 to 13, both lists come
     * back null.
     */
    private void openSubmenu(int suvId) {
        Intent intent = new Intent(this, FormDialogActivity.class);
        intent.putExtra("id", suvId);
        intent.putExtra("title", Val.getText(arrSuggestions[suvId - 1]));
        intent.putIntegerArrayListExtra("itemsCheckedPrev", getSubIds(suvId));
        intent.putExtra("isDisabled", false);
        intent.putIntegerArrayListExtra("itemsDisabled", getDisabledIds(suvId));
        startActivityForResult(intent, REQ_CODE_DIALOG_ACTIVITY);
    }

    /**
     * Maps row ids 9 to 13 onto the matching sub-list in subRecomendation; any other id gives
     * null.
     */
    private ArrayList<Integer> getSubIds(int suvId) {
        List<Integer> items = null;
        switch (suvId) {
            case 9:
                items = subRecomendation.getItems09();
                break;
            case 10:
                items = subRecomendation.getItems10();
                break;
            case 11:
                items = subRecomendation.getItems11();
                break;
            case 12:
                items = subRecomendation.getItems12();
                break;
            case 13:
                items = subRecomendation.getItems13();
                break;
        }
        return (ArrayList<Integer>) items;
    }

    /**
     * Uses the same id to sub-list mapping as getSubIds.
     */
    private ArrayList<Integer> getDisabledIds(int suvId) {
        List<Integer> items = null;
        switch (suvId) {
            case 9:
                items = subRecomendation.getItems09();
                break;
            case 10:
                items = subRecomendation.getItems10();
                break;
            case 11:
                items = subRecomendation.getItems11();
                break;
            case 12:
                items = subRecomendation.getItems12();
                break;
            case 13:
                items = subRecomendation.getItems13();
                break;
        }
        return (ArrayList<Integer>) items;
    }


    /**
     * Only the "other" row has an effect here; clicks on any other row are passed on and ignored
     * by refreshCommentBox.
     */
    @Override
    public void onRecyclerViewCheckboxClick(CompoundButton buttonView, int pos, boolean isChecked) {
        Log.d(TAG, "onRecyclerViewCheckboxClick: " + pos);
        refreshCommentBox(pos);
    }


    /**
     * A missing "id" extra falls back to 9. A null checked list leaves subRecomendation unchanged,
     * so a cancelled or empty reply keeps the previous selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE_DIALOG_ACTIVITY && resultCode == Activity.RESULT_OK) {
            List<Integer> itemsChecked = data.getIntegerArrayListExtra("itemsChecked");
            int suvId = data.getIntExtra("id", 9);
            if (itemsChecked == null) return;
            Log.d(TAG, "onActivityResult: suvId: " + suvId + " : checkedSubItems.size(): " + itemsChecked.size());
            setSubRecomendation(suvId, itemsChecked);
        }
    }


    /**
     * Replaces the whole sub-list for the row; ids outside 9 to 13 are ignored.
     */
    private void setSubRecomendation(int suvId, List<Integer> checkedSubItems) {
        Log.d(TAG, "setSubRecomendation: " + suvId + " : " + checkedSubItems);
        switch (suvId) {
            case 9:
                subRecomendation.setItems09(checkedSubItems);
                break;
            case 10:
                subRecomendation.setItems10(checkedSubItems);
                break;
            case 11:
                subRecomendation.setItems11(checkedSubItems);
                break;
            case 12:
                subRecomendation.setItems12(checkedSubItems);
                break;
            case 13:
                subRecomendation.setItems13(checkedSubItems);
                break;
        }
    }

    // the comment box is enabled only while the "other" item (15) is checked
    private void refreshCommentBox(int pos) {
        // The check state is read again through getCheckedPosition, not taken from the callback's
        // isChecked. When the row is checked and the box is still empty, a toast asks the user to
        // write a suggestion.
        if (pos == Form17.LAST_ITEM_INDEX) {
            Log.d(TAG, "refreshCommentBox: pos:" + pos + " : write comment: ");
            if (getCheckedPosition().contains(Form17.LAST_ITEM_ID)) {
                if (Val.isEmptyOrNull(etSuggestionOtherComment.getText().toString())) {
                    DbgUtils.pToast(getString(R.string.bn_write_your_suggestions_below));
                }
                etSuggestionOtherComment.setEnabled(true);
                etSuggestionOtherComment.setHint(getString(R.string.bn_maximum_200_letters));

            } else {
                etSuggestionOtherComment.setEnabled(false);
                etSuggestionOtherComment.setHint(getString(R.string.bn_hint_other_suggestion));
            }
        }
    }

}
