/*
 * Edits section 04 of the form being filled. onCreate picks a theme, inflates the layout and keeps
 * the soft keyboard hidden, then init binds the views and updateUIfromDb restores the saved
 * section from DataAdapter.getCurrentForm(). Submit reads the two spinners' label texts and the
 * trimmed year into a new Form04, serializes it with JsonUtils and writes it to the current form's
 * row through DataAdapter.updateAFormData, passing the result to VvUtils. Cancel and the home
 * arrow close without saving.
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
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form04;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.forms.utils.VvUtils;

/**
 * Screen for form section 04: the school's grade, the year of that grade and the shift, saved as
 * JSON under "field_04" of the current form.
 */
public class Form04Activity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = Form04Activity.class.getSimpleName() + " xxx";
    private Spinner spGrade;
    private EditText etGradeYear;
    private Spinner spShift;
    private Button btSubmit;
    private Button btCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lenovo devices get their own theme; it is set before setContentView so the layout is
        // inflated with it.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            setTheme(R.style.AppThemeXXLenovo);
        }
        setContentView(R.layout.activity_form4);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        init();
        try {
            // A failure while restoring is only logged, so the screen still opens with its default
            // selections and an empty year.
            updateUIfromDb();
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ui update failed", e);
        }
    }

    private void updateUIfromDb() {
        Form04 form04 = DataAdapter.getCurrentForm().getForm04();
        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(form04));
        if (form04 == null) return;

        // The label texts are stored, so the spinners are restored by matching them against the
        // same arrays the layout fills them from.
        selectText(spGrade, R.array.sp_option_school_grade, form04.getGrade());
        etGradeYear.setText(Val.getText(form04.getGradeYear()));
        selectText(spShift, R.array.sp_option_shift, form04.getShift());
    }

    /**
     * Selects the position whose array text equals the given text. If the text occurs more than
     * once the last match wins, and if it is absent or null the spinner keeps its current
     * selection.
     */
    private void selectText(Spinner spinner, int arrayId, String text) {
        String[] arr = getResources().getStringArray(arrayId);
        for (int i = 0; i < arr.length; i++) {
            if (arr[i].equals(text))
                spinner.setSelection(i);
        }
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt04));

        btSubmit = findViewById(R.id.btSubmit);
        btCancel = findViewById(R.id.btCancel);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        spGrade = findViewById(R.id.spGrade);
        etGradeYear = findViewById(R.id.etGradeYear);
        spShift = findViewById(R.id.spShift);
    }

    private void writeToDb(Form04 form04) {
        // The row id comes from CurrentForm, so the section goes to whichever form is current
        // rather than to one passed in.
        long id = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + id);
        String json = JsonUtils.toJsonPritty(form04);
        Log.d(TAG, "writeToDb: " + json);
        // The boolean from updateAFormData is handed straight to VvUtils.notifyDataSavingStatus.
        VvUtils.notifyDataSavingStatus(DataAdapter.updateAFormData(id, "field_04", json));
    }

    private void getFieldValue() {
        // The label text, not the index, is kept; that text is what selectText matches on when the
        // screen reopens.
        String grade = spGrade.getSelectedItem().toString();
        String gradeYear = etGradeYear.getText().toString().trim();
        String shift = spShift.getSelectedItem().toString();
        writeToDb(new Form04(grade, gradeYear, shift));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btSubmit:
                // Saves first, then closes; cancel closes without writing anything.
                getFieldValue();
                finish();
                break;
            case R.id.btCancel:
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
