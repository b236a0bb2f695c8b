/*
 * Shows a multi-select list of study-quality suggestions from a string array; one "other" entry
 * enables a free-text comment. onCreate loads the array and wires views (init), builds the
 * multiple-choice adapter (postInit), then re-checks stored rows from
 * DataAdapter.getCurrentForm(). Checked rows are kept as 1-based positions: getCheckedPosition
 * adds 1 and updateListViewCheck subtracts it. On submit the positions, the other-flag and the
 * comment go into a Form9c, stored as JSON under "field_9c".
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
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import base.DbgUtils;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form9c;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.VvUtils;

import java.util.ArrayList;
import java.util.List;

public class Form9cActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = Form9cActivity.class.getSimpleName() + " xxx";
    private Button btSubmit, btCancel;
    private ListView lvSuggestions;
    private EditText etSuggestionOtherComment;
    /**
     * Filled in init before postInit builds the adapter from it. Its length also bounds the scan
     * in getCheckedPosition.
     */
    private String[] arr;
    private ArrayAdapter<String> adapter;
    // receive from field
    private String otherComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            setTheme(R.style.AppThemeXXLenovo);
        }

        setContentView(R.layout.activity_form9c);
        // keep the soft keyboard hidden on start
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        init();
        postInit();

        try {
            updateUIfromDb();
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ui update failed", e);
        }
    }

    private void updateUIfromDb() {
        Form9c form9c = DataAdapter.getCurrentForm().getForm9c();

        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(form9c));
        // With nothing stored, the comment field stays disabled as postInit left it.
        if (form9c == null) return ;

        // The comment text is restored and editable only when the stored flag says the other entry
        // was checked.
        if(form9c.getCommentChecked()) {
            etSuggestionOtherComment.setEnabled(true);
            etSuggestionOtherComment.setText(form9c.getComment());
        }
        // Works only because postInit has already set the adapter. setItemChecked does not call
        // onItemClick, so the comment hint is not changed here.
        updateListViewCheck(form9c.getItems());
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);

        // set screen title
        this.setTitle(getString(R.string.bt9c));

        // suggestions for study Quality
        arr = getResources().getStringArray(R.array.bn_suggestions_studyQuality);

        // initialize button
        btSubmit = findViewById(R.id.btSubmit);
        btCancel = findViewById(R.id.btCancel);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);


        // initialize listView
        lvSuggestions = findViewById(R.id.lvSuggestions);
        etSuggestionOtherComment = findViewById(R.id.etSuggestionOtherComment);
        lvSuggestions.setOnItemClickListener(this);

    }

    private void postInit() {
        etSuggestionOtherComment.setEnabled(false);

        // enable Multiple click on list view
        lvSuggestions.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter = new ArrayAdapter<>(this, R.layout.cell_lv_mul_selection, arr);
        lvSuggestions.setAdapter(adapter);
    }

    private void writeToDb(Form9c value) {
        long formId = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + formId);

        String json = JsonUtils.toJsonPritty(value);
        Log.d(TAG, "writeToDb: " + json);

        // whenever jobSubmit, write to database
        boolean result = DataAdapter.updateAFormData(formId, "field_9c", json);
        VvUtils.notifyDataSavingStatus(result);

    }

    private void jobSubmit() {
        getFieldValue();
    }

    private void getFieldValue() {

        List<Integer> positions = getCheckedPosition();
        // Form9c.LAST_ITEM_ID is compared with the 1-based list. When the other entry is
        // unchecked, any typed text is dropped and "" is saved.
        boolean checked = positions.contains(Form9c.LAST_ITEM_ID);
        if (checked) { // if user checked other comment
            otherComment = etSuggestionOtherComment.getText().toString();
        } else {
            otherComment = "";
        }

        writeToDb(new Form9c(positions, checked, otherComment));
    }

    // checked positions, counted from 1
    private List<Integer> getCheckedPosition() {
        List<Integer> positions = new ArrayList<>();
        SparseBooleanArray sp = lvSuggestions.getCheckedItemPositions();

        // Rows never touched are missing from the SparseBooleanArray and read as false. Example:
        // rows 0 and 2 checked gives [1, 3].
        for (int i = 0; i < arr.length; i++) {
            if (sp.get(i)) {
                positions.add(i + 1);
            }
        }

        return positions;
    }


    private void updateListViewCheck(List<Integer> positions) {
        for (int i = 0; i < positions.size(); i++) {
            // Subtracting 1 undoes the offset from getCheckedPosition; a stored 3 checks row 2.
            lvSuggestions.setItemChecked(positions.get(i) - 1, true);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btSubmit:
                jobSubmit();
                // The activity closes after the write even if saving fails; writeToDb only reports
                // the result.
                finish();
                break;
            case R.id.btCancel:
                jobCancel();
                break;
        }
    }

    private void jobCancel() {
        finish();
    }

    //  tool bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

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

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // Click handling compares with the 0-based LAST_ITEM_INDEX, while the check test uses the
        // 1-based LAST_ITEM_ID. In multiple mode the ListView toggles the row before calling this
        // listener, so the test sees the new state.
        if (pos == Form9c.LAST_ITEM_INDEX) {
            Log.d(TAG, "onItemClick: pos:" + pos + " : write comment: ");
            if (getCheckedPosition().contains(Form9c.LAST_ITEM_ID)) {
                DbgUtils.pToast(getString(R.string.bn_write_your_suggestions_below));
                etSuggestionOtherComment.setEnabled(true);
                etSuggestionOtherComment.setHint(getString(R.string.bn_maximum_200_letters));
            } else {
                // Unchecking disables the field but keeps its text; getFieldValue then saves ""
                // for the comment.
                etSuggestionOtherComment.setEnabled(false);
                etSuggestionOtherComment.setHint(getString(R.string.bn_hint_other_suggestion));
            }
        }
    }

}
