/*
 * Shows five radio-group questions for the current form, restores their saved answers from Form11
 * and saves the chosen answers back. When loading, updateUIfromDb checks the first button of a
 * group if the saved text matches R.string.bn_yes, and the second otherwise. On submit,
 * getFieldValue takes the label text of each group's checked button and wraps the five strings in
 * a Form11. writeToDb stores its JSON under "field_11" for CurrentForm's id before the screen
 * closes. init must run before loading because both paths use the RadioGroup fields it assigns.
 */
package com.dalvevik.dpe.activity.sections;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form11;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.VvUtils;

public class Form11Activity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = Form11Activity.class.getSimpleName()+" xxx";
    private RadioGroup rgA, rgB, rgC, rgD, rgE;
    /**
     * Scratch references to the button to check or the checked button; both updateUIfromDb and
     * getFieldValue reassign them, and nothing carries over between calls.
     */
    private RadioButton rbASel, rbBSel, rbCSel, rbDSel, rbESel;
    private String queA, queB, queC, queD, queE;
    private Button btSubmit, btCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo"))
            setTheme(R.style.AppThemeXXLenovo);

        setContentView(R.layout.activity_form11);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();

        // Any exception while restoring answers is only logged; groups not yet checked keep the
        // layout's default state.
        try {
            updateUIfromDb();
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ui update failed", e);
        }


    }

    private void updateUIfromDb() {
        Form11 form11 = DataAdapter.getCurrentForm().getForm11();
        Log.d(TAG, "updateUIfromDb: "+ JsonUtils.toJsonPritty(form11));
        if (form11 == null){
            return;
        }

        // Each group defaults to its second child (index 1) and switches to index 0 below when the
        // saved answer is yes, so every group needs at least two RadioButton children with the yes
        // option first.
        rbASel=(RadioButton)rgA.getChildAt(1);
        rbBSel=(RadioButton)rgB.getChildAt(1);
        rbCSel=(RadioButton)rgC.getChildAt(1);
        rbDSel=(RadioButton)rgD.getChildAt(1);
        rbESel=(RadioButton)rgE.getChildAt(1);


        // isTrue ignores case, so a saved label differing only in letter case from R.string.bn_yes
        // still selects index 0; any other text keeps index 1.
        if (isTrue(form11.getQueA()))  rbASel=(RadioButton)rgA.getChildAt(0);
        if (isTrue(form11.getQueB()))  rbBSel=(RadioButton)rgB.getChildAt(0);
        if (isTrue(form11.getQueC()))  rbCSel=(RadioButton)rgC.getChildAt(0);
        if (isTrue(form11.getQueD()))  rbDSel=(RadioButton)rgD.getChildAt(0);
        if (isTrue(form11.getQueE()))  rbESel=(RadioButton)rgE.getChildAt(0);

        // Checking one button in a RadioGroup unchecks its siblings, so each group ends with only
        // the selected answer checked.
        rbASel.setChecked(true) ;
        rbBSel.setChecked(true);
        rbCSel.setChecked(true);
        rbDSel.setChecked(true);
        rbESel.setChecked(true);

    }
    /**
     * Matches against the same string resource used for the yes label, so a round trip works only
     * while getFieldValue saves that exact label text.
     */
    private boolean isTrue(String s){
        if (s.equalsIgnoreCase(getString(R.string.bn_yes)))
            return true;
        else
            return false;
    }


    private void init() {
        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //Enabling the back button
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt11));


        //Buttons
        btSubmit = (Button) findViewById(R.id.btSubmit);
        btCancel = (Button) findViewById(R.id.btCancel);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        //RadioGroups
        rgA = (RadioGroup) findViewById(R.id.rgA);
        rgB = (RadioGroup) findViewById(R.id.rgB);
        rgC = (RadioGroup) findViewById(R.id.rgC);
        rgD = (RadioGroup) findViewById(R.id.rgD);
        rgE = (RadioGroup) findViewById(R.id.rgE);

    }

    private void getFieldValue() {

        // One id variable is reused for all five groups, and each button is looked up through the
        // activity's view tree.
        int selectedIdA = rgA.getCheckedRadioButtonId();
        rbASel = (RadioButton) findViewById(selectedIdA);
        selectedIdA = rgB.getCheckedRadioButtonId();
        rbBSel = (RadioButton) findViewById(selectedIdA);
        selectedIdA = rgC.getCheckedRadioButtonId();
        rbCSel = (RadioButton) findViewById(selectedIdA);
        selectedIdA = rgD.getCheckedRadioButtonId();
        rbDSel = (RadioButton) findViewById(selectedIdA);
        selectedIdA = rgE.getCheckedRadioButtonId();
        rbESel = (RadioButton) findViewById(selectedIdA);

        // Answers are saved as the visible label text rather than a position, so renaming a button
        // changes both what is stored and what isTrue will later recognise.
        queA = rbASel.getText().toString();
        queB = rbBSel.getText().toString();
        queC = rbCSel.getText().toString();
        queD = rbDSel.getText().toString();
        queE = rbESel.getText().toString();

        Form11 form11 = new Form11(queA, queB, queC, queD, queE);
        writeToDb(form11);

    }


    private void writeToDb(Form11 form11) {
        long id = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: "+id);

        String s = JsonUtils.toJsonPritty(form11);
        Log.d(TAG, "writeToDb: "+s);
        boolean dataUpdated = DataAdapter.updateAFormData(id, "field_11", s);

        VvUtils.notifyDataSavingStatus(dataUpdated);
    }


    private void jobSubmit() {

        getFieldValue();
    }

    private void jobCancel() {
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {

            case R.id.btCancel:
                jobCancel();
                break;

            // Submit saves and then closes the screen, whatever the save status.
            case R.id.btSubmit:
                jobSubmit();
                finish();
                break;

            default:
                break;
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.mTips: {
                VvUtils.tips("No Tips Available");
                return true;
            }

            // The test item is consumed without any action.
            case R.id.mTest: {

                return true;
            }

            //Back button only finishes the activity
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
