/*
 * Runs a COVID questionnaire screen of yes/no radio groups and three free-text fields, prefilled
 * from the current form's saved COVID section. onCreate applies the theme, inflates the layout,
 * binds views and listeners in init, then fills them in updateUIfromDb, which must come after init
 * because it reads the bound groups. On submit, getFieldValue copies every answer into a new
 * FormCovid and checks one rule, then writeToDb stores it as JSON under "field_COVID" for the id
 * held by CurrentForm and closes the screen. Group C's listener hides the health care block and
 * forces D1 to D5 to No whenever No is picked.
 */
package com.dalvevik.dpe.activity.sections;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.FinalForm;
import com.dalvevik.dpe.forms.models.formmodel.FormCovid;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.VvUtils;

public class FormCovidActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = FormCovidActivity.class.getSimpleName()+" xxx";

    /**
     * Built fresh by getFieldValue on each submit attempt; nothing reads it before then.
     */
    private FormCovid form;

    /**
     * One group per yes/no question; updateUIfromDb treats child 0 as the Yes button and child 1
     * as the No button.
     */
    private RadioGroup rgA,rgB,rgC,rgD1,rgD2,rgD3,rgD4,rgD5,rgF,rgG,rgH,rgI,rgJ,rgK,rgL,rgM,rgM1,rgN,rgO,rgP;
    private Spinner spG,spJ;
    /**
     * Scratch holders for the button chosen in each group, reused by both updateUIfromDb, for
     * loading, and getFieldValue, for saving.
     */
    private RadioButton rbASel,rbBSel,rbCSel,rbD1Sel,rbD2Sel,rbD3Sel,rbD4Sel,rbD5Sel,rbFSel,rbGSel,rbHSel,rbISel,rbJSel,rbKSel,rbLSel,rbMSel,rbM1Sel,rbNSel,rbOSel,rbPSel;
    private EditText etP1Q3,etP6Q2,etP6Q3;
    private Button btCancel,btSubmit;

    /**
     * Passed to every setChecked call in updateUIfromDb and never reassigned in this class, so
     * each chosen button is checked.
     */
    private boolean radioButtonChecked = true;
    private String que1,que2,que3,que4,que5,que6,que7,que8,que9,que10;
    private LinearLayout loHealthCare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be set before setContentView so the inflated views pick it up.
        if(Build.MANUFACTURER.equalsIgnoreCase("lenovo")){
            setTheme(R.style.AppThemeXXLenovo);
        }
        setContentView(R.layout.activity_form_covid);
        // Keeps the keyboard closed when the screen opens, even though it has text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        init();

        // A failure while filling the views is only logged, leaving the layout defaults on screen;
        // a null stored answer reaching isTrue ends here.
        try{
            updateUIfromDb();
        }catch (Exception e){
            Log.e(TAG, "onCreate: ui update failed",e );
        }

    }

    /**
     * Fills the views from the FormCovid held by the current form in DataAdapter; a null section
     * returns early and keeps the layout defaults.
     */
    private void updateUIfromDb() {
        FormCovid m = DataAdapter.getCurrentForm().getFormCovid();
        Log.d(TAG, "updateUIfromDb: "+ JsonUtils.toJsonPritty(m));
        if(m==null){
            return;
        }

        // Every group first defaults to its second child, No, so any stored value that is not the
        // Yes text loads as No.
        rbASel = (RadioButton) rgA.getChildAt(1);
        rbBSel = (RadioButton) rgB.getChildAt(1);
        rbCSel = (RadioButton) rgC.getChildAt(1);
        rbD1Sel = (RadioButton) rgD1.getChildAt(1);
        rbD2Sel = (RadioButton) rgD2.getChildAt(1);
        rbD3Sel = (RadioButton) rgD3.getChildAt(1);
        rbD4Sel = (RadioButton) rgD4.getChildAt(1);
        rbD5Sel = (RadioButton) rgD5.getChildAt(1);
        rbFSel = (RadioButton) rgF.getChildAt(1);
        rbGSel = (RadioButton) rgG.getChildAt(1);
        rbHSel = (RadioButton) rgH.getChildAt(1);
        rbISel = (RadioButton) rgI.getChildAt(1);
        rbJSel = (RadioButton) rgJ.getChildAt(1);
        rbKSel = (RadioButton) rgK.getChildAt(1);
        rbLSel = (RadioButton) rgL.getChildAt(1);
        rbMSel = (RadioButton) rgM.getChildAt(1);
        rbM1Sel = (RadioButton) rgM1.getChildAt(1);
        rbNSel = (RadioButton) rgN.getChildAt(1);
        rbOSel = (RadioButton) rgO.getChildAt(1);
        rbPSel = (RadioButton) rgP.getChildAt(1);

        // Each question switches to child 0 only when its stored text matches bn_yes; for example
        // a stored "" or No keeps child 1.
        if(isTrue(m.getCovidP1Q1())){ rbASel = (RadioButton) rgA.getChildAt(0); }
        if(isTrue(m.getCovidP1Q2())){ rbBSel = (RadioButton) rgB.getChildAt(0); }
        if(isTrue(m.getCovidP2Q1())){ rbCSel = (RadioButton) rgC.getChildAt(0); }
        if(isTrue(m.getCovidP2Q2())){ rbD1Sel = (RadioButton) rgD1.getChildAt(0); }
        if(isTrue(m.getCovidP2Q3())){ rbD2Sel = (RadioButton) rgD2.getChildAt(0); }
        if(isTrue(m.getCovidP2Q4())){ rbD3Sel = (RadioButton) rgD3.getChildAt(0); }
        if(isTrue(m.getCovidP2Q5())){ rbD4Sel = (RadioButton) rgD4.getChildAt(0); }
        if(isTrue(m.getCovidP2Q6())){ rbD5Sel = (RadioButton) rgD5.getChildAt(0); }
        if(isTrue(m.getCovidP3Q1())){ rbFSel = (RadioButton) rgF.getChildAt(0); }
        if(isTrue(m.getCovidP3Q2())){ rbGSel = (RadioButton) rgG.getChildAt(0); }
        if(isTrue(m.getCovidP3Q3())){ rbHSel = (RadioButton) rgH.getChildAt(0); }
        if(isTrue(m.getCovidP3Q4())){ rbISel = (RadioButton) rgI.getChildAt(0); }
        if(isTrue(m.getCovidP3Q5())){ rbJSel = (RadioButton) rgJ.getChildAt(0); }
        if(isTrue(m.getCovidP4Q1())){ rbKSel = (RadioButton) rgK.getChildAt(0); }
        if(isTrue(m.getCovidP4Q2())){ rbLSel = (RadioButton) rgL.getChildAt(0); }
        if(isTrue(m.getCovidP4Q3())){ rbMSel = (RadioButton) rgM.getChildAt(0); }
        if(isTrue(m.getCovidP4Q4())){ rbM1Sel = (RadioButton) rgM1.getChildAt(0); }
        if(isTrue(m.getCovidP5Q1())){ rbNSel = (RadioButton) rgN.getChildAt(0); }
        if(isTrue(m.getCovidP5Q2())){ rbOSel = (RadioButton) rgO.getChildAt(0); }
        if(isTrue(m.getCovidP6Q1())){ rbPSel = (RadioButton) rgP.getChildAt(0); }

        // Checking rbCSel fires rgC's listener, so a stored No for C hides the health care block
        // and sets D1 to D5 to No; the D lines that follow then check their stored values.
        rbASel.setChecked(radioButtonChecked);
        rbBSel.setChecked(radioButtonChecked);
        rbCSel.setChecked(radioButtonChecked);
        rbD1Sel.setChecked(radioButtonChecked);
        rbD2Sel.setChecked(radioButtonChecked);
        rbD3Sel.setChecked(radioButtonChecked);
        rbD4Sel.setChecked(radioButtonChecked);
        rbD5Sel.setChecked(radioButtonChecked);
        rbFSel.setChecked(radioButtonChecked);
        rbGSel.setChecked(radioButtonChecked);
        rbHSel.setChecked(radioButtonChecked);
        rbISel.setChecked(radioButtonChecked);
        rbJSel.setChecked(radioButtonChecked);
        rbKSel.setChecked(radioButtonChecked);
        rbLSel.setChecked(radioButtonChecked);
        rbMSel.setChecked(radioButtonChecked);
        rbM1Sel.setChecked(radioButtonChecked);
        rbNSel.setChecked(radioButtonChecked);
        rbOSel.setChecked(radioButtonChecked);
        rbPSel.setChecked(radioButtonChecked);

        // Free-text answers are restored exactly as saved.
        etP1Q3.setText(m.getCovidP1Q3());
        etP6Q2.setText(m.getCovidP6Q2());
        etP6Q3.setText(m.getCovidP6Q3());
    }

    /**
     * Case-insensitive match against the localized Yes label, the same text getFieldValue stores
     * from the Yes buttons; a null argument throws NullPointerException.
     */
    private boolean isTrue(String m) {
        if(m.equalsIgnoreCase(getString(R.string.bn_yes))){return true;}
        return false;
    }

    /**
     * Binds the toolbar, buttons, groups and text fields, and wires group C's show/hide rule; must
     * run before updateUIfromDb.
     */
    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // The action bar was just set from the toolbar, so ab is used without a null check.
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.covid));

        btSubmit = findViewById(R.id.btSubmit);
        btCancel = findViewById(R.id.btCancel);

        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        loHealthCare = findViewById(R.id.loHealthCare);

        rgA = findViewById(R.id.rgA);
        rgB = findViewById(R.id.rgB);
        rgC = findViewById(R.id.rgC);
        rgD1 = findViewById(R.id.rgD1);
        rgD2 = findViewById(R.id.rgD2);
        rgD3 = findViewById(R.id.rgD3);
        rgD4 = findViewById(R.id.rgD4);
        rgD5 = findViewById(R.id.rgD5);
        rgF = findViewById(R.id.rgF);
        rgG = findViewById(R.id.rgG);
        rgH = findViewById(R.id.rgH);
        rgI = findViewById(R.id.rgI);
        rgJ = findViewById(R.id.rgJ);
        rgK = findViewById(R.id.rgK);
        rgL = findViewById(R.id.rgL);
        rgM = findViewById(R.id.rgM);
        rgM1 = findViewById(R.id.rgM1);
        rgN = findViewById(R.id.rgN);
        rgO = findViewById(R.id.rgO);
        rgP = findViewById(R.id.rgP);
        etP1Q3 = findViewById(R.id.etP1Q3);
        etP6Q2 =findViewById(R.id.etP6Q2);
        etP6Q3 = findViewById(R.id.etP6Q3);

        rgC.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Answering "No" hides the health care items and resets them all to "No"
                RadioButton rb = group.findViewById(checkedId);
                // The choice is recognized by the button's label text, compared with the bn_no
                // string, not by its view id.
                String option = rb.getText().toString();
                if (option.equalsIgnoreCase(getString(R.string.bn_no))) {
                    loHealthCare.setVisibility(View.GONE);
                    ((RadioButton) findViewById(R.id.rbD1No)).setChecked(true);
                    ((RadioButton) findViewById(R.id.rbD2No)).setChecked(true);
                    ((RadioButton) findViewById(R.id.rbD3No)).setChecked(true);
                    ((RadioButton) findViewById(R.id.rbD4No)).setChecked(true);
                    ((RadioButton) findViewById(R.id.rbD5No)).setChecked(true);
                } else {
                    // Any choice other than No shows the block again but leaves the D answers as
                    // they are.
                    loHealthCare.setVisibility(View.VISIBLE);
                }

            }
        });

    }
    /**
     * Reads the checked button of every group; each group needs a checked button, since an empty
     * group gives id -1, findViewById returns null and getText throws.
     */
    private void getFieldValue(){
        rbASel = (RadioButton) findViewById(rgA.getCheckedRadioButtonId());
        rbBSel = (RadioButton) findViewById(rgB.getCheckedRadioButtonId());
        rbCSel = (RadioButton) findViewById(rgC.getCheckedRadioButtonId());
        rbD1Sel = (RadioButton) findViewById(rgD1.getCheckedRadioButtonId());
        rbD2Sel = (RadioButton) findViewById(rgD2.getCheckedRadioButtonId());
        rbD3Sel = (RadioButton) findViewById(rgD3.getCheckedRadioButtonId());
        rbD4Sel = (RadioButton) findViewById(rgD4.getCheckedRadioButtonId());
        rbD5Sel = (RadioButton) findViewById(rgD5.getCheckedRadioButtonId());
        rbFSel = (RadioButton) findViewById(rgF.getCheckedRadioButtonId());
        rbGSel = (RadioButton) findViewById(rgG.getCheckedRadioButtonId());
        rbHSel = (RadioButton) findViewById(rgH.getCheckedRadioButtonId());
        rbISel = (RadioButton) findViewById(rgI.getCheckedRadioButtonId());
        rbJSel = (RadioButton) findViewById(rgJ.getCheckedRadioButtonId());
        rbKSel = (RadioButton) findViewById(rgK.getCheckedRadioButtonId());
        rbLSel = (RadioButton) findViewById(rgL.getCheckedRadioButtonId());
        rbMSel = (RadioButton) findViewById(rgM.getCheckedRadioButtonId());
        rbM1Sel = (RadioButton) findViewById(rgM1.getCheckedRadioButtonId());
        rbNSel = (RadioButton) findViewById(rgN.getCheckedRadioButtonId());
        rbOSel = (RadioButton) findViewById(rgO.getCheckedRadioButtonId());
        rbPSel = (RadioButton) findViewById(rgP.getCheckedRadioButtonId());
        // Answers are stored as the buttons' label texts, which is why loading compares against
        // bn_yes.
        form = new FormCovid();
        form.setCovidP1Q1(rbASel.getText().toString());
        form.setCovidP1Q2(rbBSel.getText().toString());
        form.setCovidP1Q3(etP1Q3.getText().toString());
        form.setCovidP2Q1(rbCSel.getText().toString());
        form.setCovidP2Q2(rbD1Sel.getText().toString());
        form.setCovidP2Q3(rbD2Sel.getText().toString());
        form.setCovidP2Q4(rbD3Sel.getText().toString());
        form.setCovidP2Q5(rbD4Sel.getText().toString());
        form.setCovidP2Q6(rbD5Sel.getText().toString());
        form.setCovidP3Q1(rbFSel.getText().toString());
        form.setCovidP3Q2(rbGSel.getText().toString());
        form.setCovidP3Q3(rbHSel.getText().toString());
        form.setCovidP3Q4(rbISel.getText().toString());
        form.setCovidP3Q5(rbJSel.getText().toString());
        form.setCovidP4Q1(rbKSel.getText().toString());
        form.setCovidP4Q2(rbLSel.getText().toString());
        form.setCovidP4Q3(rbMSel.getText().toString());
        form.setCovidP4Q4(rbM1Sel.getText().toString());
        form.setCovidP5Q1(rbNSel.getText().toString());
        form.setCovidP5Q2(rbOSel.getText().toString());
        form.setCovidP6Q1(rbPSel.getText().toString());
        form.setCovidP6Q2(etP6Q2.getText().toString());
        form.setCovidP6Q3(etP6Q3.getText().toString());
        // Blocks saving when C is Yes but every one of D1 to D5 is No: a toast message is shown,
        // nothing is written and the screen stays open. For example, C=Yes with D1..D5 all No is
        // rejected, while C=No passes because the first check fails.
        if (form.getCovidP2Q1().equalsIgnoreCase(getString(R.string.bn_yes))
                && form.getCovidP2Q2().equalsIgnoreCase(getString(R.string.bn_no))
                && form.getCovidP2Q3().equalsIgnoreCase(getString(R.string.bn_no))
                && form.getCovidP2Q4().equalsIgnoreCase(getString(R.string.bn_no))
                && form.getCovidP2Q5().equalsIgnoreCase(getString(R.string.bn_no))
                && form.getCovidP2Q6().equalsIgnoreCase(getString(R.string.bn_no))
        ) {
            Toast.makeText(this, "2. খ। স্বাস্থ্য সুরক্ষার জন্য কি কি সামগ্রী আছে তা নির্বাচন করুন", Toast.LENGTH_SHORT).show();
            return;
        }

        // Reached only when the check above passes.
        writeToDb(form);

    }
    /**
     * Saves the section as pretty-printed JSON under the "field_COVID" key for the current form
     * id, reports the outcome through VvUtils and closes the screen whether or not the write
     * succeeded.
     */
    private void writeToDb(FormCovid v) {
        long id = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: "+id);

        String json = JsonUtils.toJsonPritty(v);
        Log.d(TAG, "writeToDb: "+json);
        boolean stat = DataAdapter.updateAFormData(id,"field_COVID",json);
        VvUtils.notifyDataSavingStatus(stat);
        finish();
    }

    /**
     * Loads the whole FinalForm for the current id and only logs it; nothing is returned or
     * applied to the views.
     */
    private void readDataFromDb() {
        FinalForm m = DataAdapter.readAFormData(CurrentForm.getId());
        Log.d(TAG, "readDataFromDb: "+JsonUtils.toJsonPritty(m));
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener; only submit and cancel ids are handled.
        switch (v.getId()){
            case R.id.btSubmit: jobSubmit(); break;
            case R.id.btCancel: jobCancel(); break;
        }
    }

    /**
     * Saving and closing happen inside getFieldValue, and only if its check passes.
     */
    private void jobSubmit(){
        getFieldValue();
    }

    /**
     * Closes without writing, so unsaved edits are dropped.
     */
    private void jobCancel(){
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home: finish(); break;
            case R.id.mTips: VvUtils.tips("No Tips Available");break;
            case R.id.mTest: break;
            default: return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
