/*
 * Lets the user rate four headmaster qualities with spinners and stores the choices as a Form15
 * JSON record for the current form. onCreate binds the views and then restores saved spinner
 * positions. Submitting reads each spinner's label and position, saves them under field_15 and
 * closes the screen. Cancel or Up closes it without saving.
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
import com.dalvevik.dpe.forms.models.formmodel.Form15;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.VvUtils;

public class Form15Activity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = Form15Activity.class.getSimpleName() + " xxx";
    private Button btSubmit;
    private Button btCancel;

    /**
     * Selected label per spinner, stored next to the position.
     */
    private String headmasterQuality01;
    private String headmasterQuality02;
    private String headmasterQuality03;
    private String headmasterQuality04;

    /**
     * Selected position per spinner; this is the value updateUIfromDb restores.
     */
    private int headmasterQuality01Pos;
    private int headmasterQuality02Pos;
    private int headmasterQuality03Pos;
    private int headmasterQuality04Pos;

    private Spinner spHeadmasterQuality01;
    private Spinner spHeadmasterQuality02;
    private Spinner spHeadmasterQuality03;
    private Spinner spHeadmasterQuality04;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo"))
            setTheme(R.style.AppThemeXXLenovo);

        setContentView(R.layout.activity_form15);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        init();

        // A failed restore is logged and leaves the spinners at their default selections.
        try {
            updateUIfromDb();
        } catch (Exception e){
            Log.e(TAG, "onCreate: ui update failed", e);
        }
    }

    private void updateUIfromDb() {

        Form15 data = DataAdapter.getCurrentForm().getForm15();
        Log.d(TAG, "updateUIfromDb: "+ JsonUtils.toJsonPritty(data));

        // Without a saved record, the default selections stay.
        if (data == null)
            return;

        // Selections are restored by stored position, so reordering a spinner's entries changes
        // which answer is shown for old records.
        spHeadmasterQuality01.setSelection(data.getHeadmasterQuality01Pos());
        spHeadmasterQuality02.setSelection(data.getHeadmasterQuality02Pos());
        spHeadmasterQuality03.setSelection(data.getHeadmasterQuality03Pos());
        spHeadmasterQuality04.setSelection(data.getHeadmasterQuality04Pos());

    }

    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt15));


        btSubmit = (Button) findViewById(R.id.btSubmit);
        btCancel = (Button) findViewById(R.id.btCancel);

        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);


        spHeadmasterQuality01 = (Spinner) findViewById(R.id.spHeadmasterQuality01);
        spHeadmasterQuality02 = (Spinner) findViewById(R.id.spHeadmasterQuality02);
        spHeadmasterQuality03 = (Spinner) findViewById(R.id.spHeadmasterQuality03);
        spHeadmasterQuality04 = (Spinner) findViewById(R.id.spHeadmasterQuality04);

    }
    /**
     * Serializes the record to JSON and stores it under field_15 for the current form id, then
     * hands the success flag on for notification.
     */
    private void writeToDb(Form15 data) {
        long id = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + id);

        String json = JsonUtils.toJsonPritty(data);
        Log.d(TAG, "writeToDb: " + json);

        boolean isSuccess = DataAdapter.updateAFormData(id, "field_15", json);

        VvUtils.notifyDataSavingStatus(isSuccess);
    }
    /**
     * Only saves; onClick closes the screen after this returns.
     */
    private void jobSubmit() {

        //write to db
        getFieldValue();


    }

    private void getFieldValue() {
        // getSelectedItem() is null for a spinner with no entries, which would throw here, so each
        // spinner needs at least one entry.
        headmasterQuality01 = spHeadmasterQuality01.getSelectedItem().toString();
        headmasterQuality02 = spHeadmasterQuality02.getSelectedItem().toString();
        headmasterQuality03 = spHeadmasterQuality03.getSelectedItem().toString();
        headmasterQuality04 = spHeadmasterQuality04.getSelectedItem().toString();

        headmasterQuality01Pos = spHeadmasterQuality01.getSelectedItemPosition();
        headmasterQuality02Pos = spHeadmasterQuality02.getSelectedItemPosition();
        headmasterQuality03Pos = spHeadmasterQuality03.getSelectedItemPosition();
        headmasterQuality04Pos = spHeadmasterQuality04.getSelectedItemPosition();

        Form15 data = new Form15(headmasterQuality01,headmasterQuality02, headmasterQuality03,headmasterQuality04,
                headmasterQuality01Pos,headmasterQuality02Pos, headmasterQuality03Pos,headmasterQuality04Pos);

        writeToDb(data);
    }

    private void jobCancel() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btSubmit:
                jobSubmit();
                // The screen closes after every submit, whether or not the write succeeded.
                finish();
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
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
