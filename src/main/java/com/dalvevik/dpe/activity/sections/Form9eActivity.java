/*
 * A screen for section 9e: a running/not-running switch with a reason field, and three spinners
 * labelled homework, Bangla and English. On creation the views are bound, the reason panel is
 * hidden, and the switch listener then keeps the panels in step with the switch. On submit, the
 * switch state, the reason and the three spinner positions are read into a Form9e whose first
 * argument is null, which then goes to writeToDb before the screen closes. updateUIfromDb loads
 * nothing, so each opening starts from the layout's defaults.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form9e;
import com.dalvevik.dpe.forms.models.formmodel.TaskStatus;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.forms.utils.VvUtils;

public class Form9eActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = Form9eActivity.class.getSimpleName() + " xxx";

    private LinearLayout llTaskWork, llNoTask;
    private EditText etNoTaskReason;
    private TextView tvSwSum;
    private Button btSubmit, btCancel;

    private Switch swIsTask;
    private boolean isTaskRunning = true;
    private String noTaskReason;
    /**
     * Spinner selections are saved as zero-based positions, not item text, so a stored value
     * depends on the order of entries in each spinner's list.
     */
    private Spinner spHomeWork, spBangla, spEnglish;

    private int spHomeWorkPos, spBanglaPos, spEnglishPos;
    private int english, bangla;
    private boolean isHomeWork;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the inflated views pick up the device-specific theme.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) setTheme(R.style.AppThemeXXLenovo);
        setContentView(R.layout.activity_form9e);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        init();
        postInit();

        // Kept in a try so that a failure while restoring is logged rather than ending the
        // activity; this version only logs.
        try {
            updateUIfromDb();
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ui update failed", e);
        }

        // Attached after the restore step, so only changes made by the user on the switch update
        // the panels.
        swIsTask.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setViewOnSwitchStatus(isChecked);
            }
        });

    }

    private void updateUIfromDb() {
        // no stored 9e data is loaded yet
        Form9e form9e = null;
        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(form9e));
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt9e));

        btSubmit = findViewById(R.id.btSubmit);
        btCancel = findViewById(R.id.btCancel);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        swIsTask = findViewById(R.id.swIsClass);
        tvSwSum = findViewById(R.id.tvSwSum);
        llTaskWork = findViewById(R.id.llClassWork);
        llNoTask = findViewById(R.id.llNoClass);
        etNoTaskReason = findViewById(R.id.etNoClassReason);

        // The font is applied only to the switch, whose text is set from the bn_hw strings.
        Typeface typeface = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        swIsTask.setTypeface(typeface);

        spHomeWork = findViewById(R.id.spHomeWork);
        spBangla = findViewById(R.id.spBangla);
        spEnglish = findViewById(R.id.spEnglish);
    }

    /**
     * The reason panel starts hidden, which matches isTaskRunning's initial true.
     */
    private void postInit() {
        llNoTask.setVisibility(View.GONE);
    }

    /**
     * Serializes the record to JSON and logs it with the current form id; this method makes no
     * DataAdapter call.
     */
    private void writeToDb(Form9e form9e) {
        long id = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + id);
        String jsonResult = JsonUtils.toJsonPritty(form9e);
        Log.d(TAG, "writeToDb: " + jsonResult);
    }

    private void jobSubmit() {
        getFieldValue();
    }

    private void getFieldValue() {
        isTaskRunning = swIsTask.isChecked();
        noTaskReason = Val.getText(etNoTaskReason.getText().toString());

        spHomeWorkPos = spHomeWork.getSelectedItemPosition();
        spBanglaPos = spBangla.getSelectedItemPosition();
        spEnglishPos = spEnglish.getSelectedItemPosition();

        isHomeWork = (spHomeWorkPos == 0) ? true : false;

        // Positions go in exactly as the spinners report them; the first Form9e argument is null.
        writeToDb(new Form9e(null, new TaskStatus(isTaskRunning, noTaskReason), spHomeWorkPos, spBanglaPos, spEnglishPos));
    }

    /**
     * Mirrors the 9d behaviour: true shows the work panel and false shows the reason panel, with
     * labels taken from the bn_hw strings.
     */
    private void setViewOnSwitchStatus(boolean on) {
        if (on == true) {
            swIsTask.setText(getString(R.string.bn_hw_running));
            tvSwSum.setText(getString(R.string.bn_hw_running_sum));
            llTaskWork.setVisibility(View.VISIBLE);
            llNoTask.setVisibility(View.GONE);
        } else {
            swIsTask.setText(getString(R.string.bn_hw_off));
            tvSwSum.setText(getString(R.string.bn_hw_off_sum));
            llTaskWork.setVisibility(View.GONE);
            llNoTask.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // jobSubmit finishes building and logging the record before finish closes the screen.
            case R.id.btSubmit:
                jobSubmit();
                finish();
                break;

            case R.id.btCancel: {
                jobCancel();
                break;
            }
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
            // The test menu item is consumed and does nothing here.
            case R.id.mTest:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
