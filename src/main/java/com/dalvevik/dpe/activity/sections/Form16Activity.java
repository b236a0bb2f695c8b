/*
 * Shows one spinner for a form section and restores its saved choice from the current form that
 * DataAdapter holds. On submit it stores the chosen text and position as JSON under "field_16" for
 * the id from CurrentForm. onCreate runs init before updateUIfromDb because the restore needs
 * spSchoolQuality already found. Submit saves and then closes; cancel and up-navigation close
 * without saving.
 */
package com.dalvevik.dpe.activity.sections;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form16;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.VvUtils;

public class Form16Activity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = Form16Activity.class.getSimpleName() + " xxx";
    private Spinner spSchoolQuality;
    private int schoolQualityPos;
    private String schoolQuality;
    private Button btSubmit;
    private Button btCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView so that the layout inflates with it.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            setTheme(R.style.AppThemeXXLenovo);
        }
        setContentView(R.layout.activity_form16);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        init();
        // Any exception thrown while reading or applying saved data is logged, and the screen
        // keeps its default selection.
        try {
            updateUIfromDb();
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ui update failed", e);
        }
    }

    private void updateUIfromDb() {
        Form16 form16 = DataAdapter.getCurrentForm().getForm16();

        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(form16));
        // When this section was never saved, the spinner stays on its default entry.
        if (form16 == null) return;
        // Only the stored position is restored, not the text. The index follows the spinner's
        // entry order, so reordering the entries would select a different one.
        spSchoolQuality.setSelection(form16.getSchoolQualityPos());
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        // getSupportActionBar returns the toolbar that was just installed on the line above.
        actionbar.setDisplayShowHomeEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt16));

        btSubmit = findViewById(R.id.btSubmit);
        btCancel = findViewById(R.id.btCancel);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        spSchoolQuality = findViewById(R.id.spSchoolQuality);

    }

    private void writeToDb(Form16 i) {

        long formId = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + formId);
        String jsonData = JsonUtils.toJsonPritty(i);
        Log.d(TAG, "writeToDb: " + jsonData);

        // The returned boolean goes to the user notification. The "field_16" key is what getForm16
        // later reads back in updateUIfromDb.
        boolean ret = DataAdapter.updateAFormData(formId, "field_16", jsonData);
        VvUtils.notifyDataSavingStatus(ret);

    }

    private void jobSubmit() {
        getFieldValue();
    }

    private void getFieldValue() {

        // Both the label and its index are saved, but only the index is used when restoring.
        schoolQuality = spSchoolQuality.getSelectedItem().toString();
        schoolQualityPos = spSchoolQuality.getSelectedItemPosition();
        writeToDb(new Form16(schoolQuality, schoolQualityPos));
    }

    private void jobCancel() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btCancel:
                jobCancel();
                break;
            case R.id.btSubmit:
                jobSubmit();
                // The save in jobSubmit runs synchronously, so the screen closes only after
                // writeToDb returns, whatever its result.
                finish();
                break;
        }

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
                // Menu items not handled here go to the default handling.
                default:
                    return super.onOptionsItemSelected(item);
        }
    }

}
