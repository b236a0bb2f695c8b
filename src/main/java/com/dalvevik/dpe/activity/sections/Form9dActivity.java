/*
 * Shows and edits section 9d of the current form: eighteen integer fields, an English and a Bangla
 * value for each class from 00 to 08, plus a switch for whether the activity is running and a
 * reason field for when it is not. On creation the views are bound, the no-task panel is hidden,
 * and any Form9d already held by DataAdapter's current form is copied into the views. Submit reads
 * every field back, puts the numbers in an Odow and the switch state in a TaskStatus, serializes
 * the Form9d to JSON and saves it under "field_9d" for CurrentForm's id, then closes the screen.
 * Cancel and the Up arrow close it without saving.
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
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form9d;
import com.dalvevik.dpe.forms.models.formmodel.Odow;
import com.dalvevik.dpe.forms.models.formmodel.TaskStatus;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.forms.utils.VvUtils;

public class Form9dActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = Form9dActivity.class.getSimpleName() + " xxx";

    //field 9d
    private LinearLayout llTaskWork, llNoTask;
    private EditText etNoTaskReason;
    private TextView tvSwSum;
    private Button btSubmit, btCancel;

    private Switch swIsTask;
    /**
     * Starts true, matching the running layout that postInit sets; getFieldValue overwrites it
     * from the switch before it is used.
     */
    private boolean isTaskRunning = true;
    private String noTaskReason;

    /**
     * Each EditText here has an int field of the same name below; the ints only hold parsed values
     * between getFieldValue and the Odow built from them.
     */
    private EditText etClass00English, etClass00Bangla, etClass01English, etClass01Bangla, etClass02English, etClass02Bangla,
            etClass03English, etClass03Bangla, etClass04English, etClass04Bangla, etClass05English, etClass05Bangla,
            etClass06English, etClass06Bangla, etClass07English, etClass07Bangla, etClass08English, etClass08Bangla;

    private int class00English, class00Bangla, class01English, class01Bangla, class02English, class02Bangla,
            class03English, class03Bangla, class04English, class04Bangla, class05English, class05Bangla,
            class06English, class06Bangla, class07English, class07Bangla, class08English, class08Bangla;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView, because views inflated afterwards keep the
        // theme that was active at the time.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) setTheme(R.style.AppThemeXXLenovo);
        setContentView(R.layout.activity_form9d);
        // Keeps the keyboard closed when the screen opens, even though most of the inputs are
        // EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // init must run first, because postInit and updateUIfromDb both use view fields that only
        // init assigns; otherwise they would throw a NullPointerException.
        init();
        postInit();

        // A stored record that makes the copy throw, for example one whose Odow or status is null,
        // is logged, and the screen stays on its defaults instead of crashing.
        try {
            updateUIfromDb();
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ui update failed", e);
        }

        // The listener is attached after the restore, so the setChecked calls in updateUIfromDb do
        // not fire it; that is why updateUIfromDb calls setViewOnSwitchStatus itself.
        swIsTask.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setViewOnSwitchStatus(isChecked);
            }
        });

    }

    private void updateUIfromDb() {
        Form9d form9d = DataAdapter.getCurrentForm().getForm9d();
        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(form9d));
        // With no stored record the views keep their layout values, and the reason panel stays
        // hidden by postInit.
        if (form9d == null) return;

        // Fields are filled in the same English, Bangla order for classes 00 to 08 that
        // getFieldValue reads them back in; each value passes through Val.getText first.
        etClass00English.setText(Val.getText(form9d.getOdow().getClass00English()));
        etClass00Bangla.setText(Val.getText(form9d.getOdow().getClass00Bangla()));
        etClass01English.setText(Val.getText(form9d.getOdow().getClass01English()));
        etClass01Bangla.setText(Val.getText(form9d.getOdow().getClass01Bangla()));
        etClass02English.setText(Val.getText(form9d.getOdow().getClass02English()));
        etClass02Bangla.setText(Val.getText(form9d.getOdow().getClass02Bangla()));
        etClass03English.setText(Val.getText(form9d.getOdow().getClass03English()));
        etClass03Bangla.setText(Val.getText(form9d.getOdow().getClass03Bangla()));
        etClass04English.setText(Val.getText(form9d.getOdow().getClass04English()));
        etClass04Bangla.setText(Val.getText(form9d.getOdow().getClass04Bangla()));
        etClass05English.setText(Val.getText(form9d.getOdow().getClass05English()));
        etClass05Bangla.setText(Val.getText(form9d.getOdow().getClass05Bangla()));
        etClass06English.setText(Val.getText(form9d.getOdow().getClass06English()));
        etClass06Bangla.setText(Val.getText(form9d.getOdow().getClass06Bangla()));
        etClass07English.setText(Val.getText(form9d.getOdow().getClass07English()));
        etClass07Bangla.setText(Val.getText(form9d.getOdow().getClass07Bangla()));
        etClass08English.setText(Val.getText(form9d.getOdow().getClass08English()));
        etClass08Bangla.setText(Val.getText(form9d.getOdow().getClass08Bangla()));

        etNoTaskReason.setText(Val.getText(form9d.getStatus().getReason()));
        // Both branches set the switch and the panels together, so a stored running=false opens
        // with the reason panel showing the reason loaded just above.
        if (form9d.getStatus().isRunning()) {
            swIsTask.setChecked(true);
            setViewOnSwitchStatus(true);
        } else {
            swIsTask.setChecked(false);
            setViewOnSwitchStatus(false);
        }
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt9d));

        btSubmit = findViewById(R.id.btSubmit);
        btCancel = findViewById(R.id.btCancel);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        // Layout ids use "Class" names (swIsClass, llClassWork, llNoClass, etNoClassReason), while
        // the fields use "Task" names.
        swIsTask = findViewById(R.id.swIsClass);
        tvSwSum = findViewById(R.id.tvSwSum);
        llTaskWork = findViewById(R.id.llClassWork);
        llNoTask = findViewById(R.id.llNoClass);
        etNoTaskReason = findViewById(R.id.etNoClassReason);

        etClass00English = findViewById(R.id.etClass00English);
        etClass00Bangla = findViewById(R.id.etClass00Bangla);
        etClass01English = findViewById(R.id.etClass01English);
        etClass01Bangla = findViewById(R.id.etClass01Bangla);
        etClass02English = findViewById(R.id.etClass02English);
        etClass02Bangla = findViewById(R.id.etClass02Bangla);
        etClass03English = findViewById(R.id.etClass03English);
        etClass03Bangla = findViewById(R.id.etClass03Bangla);
        etClass04English = findViewById(R.id.etClass04English);
        etClass04Bangla = findViewById(R.id.etClass04Bangla);
        etClass05English = findViewById(R.id.etClass05English);
        etClass05Bangla = findViewById(R.id.etClass05Bangla);
        etClass06English = findViewById(R.id.etClass06English);
        etClass06Bangla = findViewById(R.id.etClass06Bangla);
        etClass07English = findViewById(R.id.etClass07English);
        etClass07Bangla = findViewById(R.id.etClass07Bangla);
        etClass08English = findViewById(R.id.etClass08English);
        etClass08Bangla = findViewById(R.id.etClass08Bangla);

    }

    /**
     * Hides the reason panel so that a fresh form opens in the running state; updateUIfromDb may
     * change this afterwards.
     */
    private void postInit() {
        llNoTask.setVisibility(View.GONE);
    }

    private void writeToDb(Form9d form9d) {
        // The id picks which stored form row the 9d JSON is written to.
        long id = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + id);
        String jsonResult = JsonUtils.toJsonPritty(form9d);
        Log.d(TAG, "writeToDb: " + jsonResult);
        // The return value of DataAdapter.updateAFormData goes to VvUtils.notifyDataSavingStatus;
        // "field_9d" is the key this section is stored under.
        VvUtils.notifyDataSavingStatus(DataAdapter.updateAFormData(id, "field_9d", jsonResult));
    }

    private void jobSubmit() {
        getFieldValue();
    }

    private void getFieldValue() {
        // Every field is read whatever the switch says, so values typed before the switch was
        // turned off are saved along with the reason.
        isTaskRunning = swIsTask.isChecked();

        noTaskReason = Val.getText(etNoTaskReason.getText().toString());

        class00English = Val.getInt(etClass00English.getText().toString());
        class00Bangla = Val.getInt(etClass00Bangla.getText().toString());

        class01English = Val.getInt(etClass01English.getText().toString());
        class01Bangla = Val.getInt(etClass01Bangla.getText().toString());
        class02English = Val.getInt(etClass02English.getText().toString());
        class02Bangla = Val.getInt(etClass02Bangla.getText().toString());
        class03English = Val.getInt(etClass03English.getText().toString());
        class03Bangla = Val.getInt(etClass03Bangla.getText().toString());
        class04English = Val.getInt(etClass04English.getText().toString());
        class04Bangla = Val.getInt(etClass04Bangla.getText().toString());
        class05English = Val.getInt(etClass05English.getText().toString());
        class05Bangla = Val.getInt(etClass05Bangla.getText().toString());
        class06English = Val.getInt(etClass06English.getText().toString());
        class06Bangla = Val.getInt(etClass06Bangla.getText().toString());
        class07English = Val.getInt(etClass07English.getText().toString());
        class07Bangla = Val.getInt(etClass07Bangla.getText().toString());
        class08English = Val.getInt(etClass08English.getText().toString());
        class08Bangla = Val.getInt(etClass08Bangla.getText().toString());

        // Arguments follow Odow's parameter order, English then Bangla for each class from 00 to
        // 08, then a trailing empty string; any change in the order stores values under the wrong
        // class.
        Odow odow = new Odow(class00English, class00Bangla, class01English, class01Bangla, class02English, class02Bangla,
                class03English, class03Bangla, class04English, class04Bangla, class05English, class05Bangla,
                class06English, class06Bangla, class07English, class07Bangla, class08English, class08Bangla, "");

        Form9d form9d = new Form9d(odow, new TaskStatus(isTaskRunning, noTaskReason));

        writeToDb(form9d);
    }

    /**
     * After each call exactly one of the two panels is visible: the work panel when on is true,
     * the reason panel when it is false. The bn_odow strings relabel the switch and its summary to
     * match.
     */
    private void setViewOnSwitchStatus(boolean on) {
        Log.d(TAG, "setViewOnSwitchStatus: " + on);
        if (on == true) {
            swIsTask.setText(getString(R.string.bn_odow_running));
            tvSwSum.setText(getString(R.string.bn_odow_running_sum));
            llTaskWork.setVisibility(View.VISIBLE);
            llNoTask.setVisibility(View.GONE);
        } else {
            swIsTask.setText(getString(R.string.bn_odow_off));
            tvSwSum.setText(getString(R.string.bn_odow_off_sum));
            llTaskWork.setVisibility(View.GONE);
            llNoTask.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The save in jobSubmit returns before finish, so the data is written before the
            // screen closes.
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
            // Consumes the test menu item and does nothing with it.
            case R.id.mTest:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
