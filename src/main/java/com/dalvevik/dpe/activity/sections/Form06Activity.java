/*
 * Shows one questionnaire section made of eight radio groups and two spinners. On creation it
 * fills the section from the current form's saved Form06. On submit it reads every answer into a
 * new Form06 and stores it as JSON. onCreate must call init before updateUIfromDb, because loading
 * uses the view fields that init looks up. Each answer is stored as the checked button's visible
 * label, and loading compares that label against the localized yes string.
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
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.FinalForm;
import com.dalvevik.dpe.forms.models.formmodel.Form06;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.VvUtils;

public class Form06Activity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = Form06Activity.class.getSimpleName() + " xxx";

    private Button btSubmit, btCancel;
    private RadioGroup rgA, rgB, rgC, rgD, rgE, rgF, rgH, rgI;
    private Spinner spJ, spG;

    private String queA, queB, queC, queD, queE, queF, queG, queH, queI, queJ;

    /**
     * Scratch references used by both directions: when loading they point at the button to check,
     * and when saving at the button that is checked.
     */
    private RadioButton rbASel, rbBSel, rbCSel, rbDSel, rbESel, rbFSel, rbHSel, rbISel;

    /**
     * Set by getFieldValue on submit; updateUIfromDb declares its own local of the same name
     * instead of using this field.
     */
    Form06 form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be applied before setContentView, or the inflated views would not pick it
        // up.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            this.setTheme(R.style.AppThemeXXLenovo);
        }
        setContentView(R.layout.activity_form6);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();
        // A failed load is only logged, so the screen still opens with its default selections.
        try {
            updateUIfromDb();
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ui update failed", e);
        }
    }

    /**
     * Returns without touching the views when no Form06 has been saved yet, leaving the layout
     * defaults in place.
     */
    private void updateUIfromDb() {

        Form06 form = DataAdapter.getCurrentForm().getForm06();
        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(form));
        if (form == null) return;

        // Each group defaults to its second child, and only a stored yes moves it to the first
        // child, so the layout must put the yes option at index 0.
        rbASel = (RadioButton) rgA.getChildAt(1);
        rbBSel = (RadioButton) rgB.getChildAt(1);
        rbCSel = (RadioButton) rgC.getChildAt(1);
        rbDSel = (RadioButton) rgD.getChildAt(1);
        rbESel = (RadioButton) rgE.getChildAt(1);
        rbFSel = (RadioButton) rgF.getChildAt(1);
        rbHSel = (RadioButton) rgH.getChildAt(1);
        rbISel = (RadioButton) rgI.getChildAt(1);

        // For example, a stored "YES" against a yes string of "Yes" matches case-insensitively and
        // checks child 0, while any other text leaves child 1.
        if (isTrue(form.getQueA())) {
            rbASel = (RadioButton) rgA.getChildAt(0);
        }
        if (isTrue(form.getQueB())) {
            rbBSel = (RadioButton) rgB.getChildAt(0);
        }
        if (isTrue(form.getQueC())) {
            rbCSel = (RadioButton) rgC.getChildAt(0);
        }
        if (isTrue(form.getQueD())) {
            rbDSel = (RadioButton) rgD.getChildAt(0);
        }
        if (isTrue(form.getQueE())) {
            rbESel = (RadioButton) rgE.getChildAt(0);
        }
        if (isTrue(form.getQueF())) {
            rbFSel = (RadioButton) rgF.getChildAt(0);
        }
        if (isTrue(form.getQueH())) {
            rbHSel = (RadioButton) rgH.getChildAt(0);
        }
        if (isTrue(form.getQueI())) {
            rbISel = (RadioButton) rgI.getChildAt(0);
        }

        // Checking a button inside a RadioGroup clears its siblings, so exactly one answer per
        // group ends up checked.
        rbASel.setChecked(true);
        rbBSel.setChecked(true);
        rbCSel.setChecked(true);
        rbDSel.setChecked(true);
        rbESel.setChecked(true);
        rbFSel.setChecked(true);
        rbHSel.setChecked(true);
        rbISel.setChecked(true);


        String[] arrJ = getResources().getStringArray(R.array.sp_option_uniform);
        String[] arrG = getResources().getStringArray(R.array.sp_option_uniform_clean);


        String selJ = form.getQueJ();
        String selG = form.getQueG();

        // Selects the index whose entry equals the stored text ignoring case. If nothing matches,
        // the spinner keeps its current item; if several match, the last one wins.
        for (int i = 0; i < arrJ.length; i++) {

            if (selJ.equalsIgnoreCase(arrJ[i]))
                spJ.setSelection(i);

        }

        for (int i = 0; i < arrG.length; i++) {

            if (selG.equalsIgnoreCase(arrG[i]))
                spG.setSelection(i);

        }

    }

    /**
     * A null answer throws here, and the try in onCreate catches and logs it, stopping the rest of
     * the load.
     */
    private boolean isTrue(String s) {
        if (s.equalsIgnoreCase(getString(R.string.bn_yes)))
            return true;
        else return false;
    }

    /**
     * The toolbar must be installed as the support action bar before getSupportActionBar returns
     * it for the Up settings.
     */
    private void init() {
        this.setSupportActionBar(findViewById(R.id.toolbar));
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        this.setTitle(getString(R.string.bt06));

        btSubmit = findViewById(R.id.btSubmit);
        btCancel = findViewById(R.id.btCancel);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        rgA = findViewById(R.id.rgA);
        rgB = findViewById(R.id.rgB);
        rgC = findViewById(R.id.rgC);
        rgD = findViewById(R.id.rgD);
        rgE = findViewById(R.id.rgE);
        rgF = findViewById(R.id.rgF);
        rgH = findViewById(R.id.rgH);
        rgI = findViewById(R.id.rgI);

        spG = findViewById(R.id.spG);
        spJ = findViewById(R.id.spJ);

    }

    /**
     * Every group must have a checked button, because the id from getCheckedRadioButtonId is
     * resolved to a view and its text is read.
     */
    private void getFieldValue() {

        rbASel = findViewById(rgA.getCheckedRadioButtonId());
        rbBSel = findViewById(rgB.getCheckedRadioButtonId());
        rbCSel = findViewById(rgC.getCheckedRadioButtonId());
        rbDSel = findViewById(rgD.getCheckedRadioButtonId());
        rbESel = findViewById(rgE.getCheckedRadioButtonId());
        rbFSel = findViewById(rgF.getCheckedRadioButtonId());
        rbHSel = findViewById(rgH.getCheckedRadioButtonId());
        rbISel = findViewById(rgI.getCheckedRadioButtonId());

        queA = rbASel.getText().toString();
        queB = rbBSel.getText().toString();
        queC = rbCSel.getText().toString();
        queD = rbDSel.getText().toString();
        queE = rbESel.getText().toString();
        queF = rbFSel.getText().toString();

        queH = rbHSel.getText().toString();

        queI = rbISel.getText().toString();

        queG = spG.getSelectedItem().toString();
        queJ = spJ.getSelectedItem().toString();

        // The constructor takes G between F and H even though G comes from a spinner, so the
        // argument order must match Form06 and not the widget kinds.
        form = new Form06(queA, queB, queC, queD, queE, queF, queG, queH, queI, queJ);
        writeToDb(form);
    }

    private void writeToDb(Form06 form) {
        // The JSON is written under the "field_06" key of the form record whose id CurrentForm
        // holds, and the save result is reported to the user.
        long id = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + id);
        String json = JsonUtils.toJsonPritty(form);
        Log.d(TAG, "writeToDb: " + json);
        VvUtils.notifyDataSavingStatus(DataAdapter.updateAFormData(id, "field_06", json));

    }

    private void readDataFromDb() {
        FinalForm form = DataAdapter.readAFormData(CurrentForm.getId());
        Log.d(TAG, "readDataFromDb: " + JsonUtils.toJsonPritty(form));
    }

    private void jobSubmit() {
        getFieldValue();

    }

    private void jobCancel() {
        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Saving runs synchronously before finish, so the activity closes only after writeToDb
            // returns.
            case R.id.btSubmit:
                jobSubmit();
                finish();
                break;

            case R.id.btCancel:
                jobCancel();
                break;
        }

    }

    /**
     * Home closes the screen. mTest is consumed with no action, mTips shows a fixed message, and
     * any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Check if this is supposed to be a shortcut for Up.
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

}
