/*
 * Edits three rows of yearly results (year, admitted, dr, exam, pass, talentpool, normal and a
 * comment) plus one overall comment, for the form identified by CurrentForm. onCreate binds the
 * views in init, fills them from the stored Form10 in updateUIfromDb, and wires each year field to
 * a number-picker dialog. init has to run first because the loader and the listeners dereference
 * the EditText fields it assigns. Submitting reads every field in getFieldValue and packs the rows
 * into Result objects inside a new Form10. writeToDb then serializes it to JSON and stores it
 * under the "field_10" key, and the screen closes.
 */
package com.dalvevik.dpe.activity.sections;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form10;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.Result;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.forms.utils.VvUtils;

import java.util.Calendar;

public class Form10Activity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = Form10Activity.class.getSimpleName() + " xxx";
    private Button btSubmit, btCancel;
    private EditText etYear01, etAddmitted01, etDr01, etExam01, etPass01, etTalentpool01, etNormal01, etComment01;
    /**
     * Staging copies of each row's numeric values; getFieldValue overwrites them on every submit
     * just before building the Result objects, and nothing reads them outside that method.
     */
    private int year01, addmitted01, dr01, exam01, pass01, talentpool01, normal01;
    private String comment01;

    private EditText etYear02, etAddmitted02, etDr02, etExam02, etPass02, etTalentpool02, etNormal02, etComment02;
    private int year02, addmitted02, dr02, exam02, pass02, talentpool02, normal02;
    private String comment02;

    private EditText etYear03, etAddmitted03, etDr03, etExam03, etPass03, etTalentpool03, etNormal03, etComment03;
    private int year03, addmitted03, dr03, exam03, pass03, talentpool03, normal03;
    private String comment03;
    private EditText etComment;
    private String comment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme must be set before setContentView, otherwise the inflated layout would already
        // use the default theme.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo"))
            setTheme(R.style.AppThemeXXLenovo);

        setContentView(R.layout.activity_form10);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        init();

        // Loading saved values is wrapped so any exception while reading the stored form is only
        // logged; fields set before the failure keep their text and the rest stay as the layout
        // defines them.
        try {
            updateUIfromDb();
        } catch (Exception e) {
            Log.e(TAG, "onCreate: ui update failed", e);
        }

        // Tapping a year field opens the picker preset to the field's year when
        // VvUtils.isValidYear accepts its text; otherwise -1 is passed, which showYearDialog
        // replaces with its default. The other two year fields repeat this with their own ids.
        etYear01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = etYear01.getText().toString();
                if (VvUtils.isValidYear(string))
                    showYearDialog(Integer.valueOf(string), R.id.etYear01);
                else
                    showYearDialog(-1, R.id.etYear01);
            }
        });
        etYear02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = etYear02.getText().toString();
                if (VvUtils.isValidYear(string))
                    showYearDialog(Integer.valueOf(string), R.id.etYear02);
                else
                    showYearDialog(-1, R.id.etYear02);


            }
        });
        etYear03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String string = etYear03.getText().toString();
                if (VvUtils.isValidYear(string))
                    showYearDialog(Integer.valueOf(string), R.id.etYear03);
                else
                    showYearDialog(-1, R.id.etYear03);
            }
        });

    }

    /**
     * Copies the stored Form10 into the views, one Result per row, passing each value through
     * Val.getText before setting it. A null form returns early and leaves every field as laid out.
     */
    private void updateUIfromDb() {
        Form10 form10 = DataAdapter.getCurrentForm().getForm10();
        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(form10));

        if (form10 == null) {
            return;
        }

        // Row 1 reads result01, row 2 result02 and row 3 result03, mirroring getFieldValue, which
        // builds result01 from the ...01 fields and passes it first to the Form10 constructor.
        etYear01.setText(Val.getText(form10.getResult01().getYear()));
        etAddmitted01.setText(Val.getText(form10.getResult01().getAddmitted()));
        etDr01.setText(Val.getText(form10.getResult01().getDr()));
        etExam01.setText(Val.getText(form10.getResult01().getExam()));
        etPass01.setText(Val.getText(form10.getResult01().getPass()));
        etTalentpool01.setText(Val.getText(form10.getResult01().getTalentpool()));
        etNormal01.setText(Val.getText(form10.getResult01().getNormal()));
        etComment01.setText(Val.getText(form10.getResult01().getComment()));



        etYear02.setText(Val.getText(form10.getResult02().getYear()));
        etAddmitted02.setText(Val.getText(form10.getResult02().getAddmitted()));
        etDr02.setText(Val.getText(form10.getResult02().getDr()));
        etExam02.setText(Val.getText(form10.getResult02().getExam()));
        etPass02.setText(Val.getText(form10.getResult02().getPass()));
        etTalentpool02.setText(Val.getText(form10.getResult02().getTalentpool()));
        etNormal02.setText(Val.getText(form10.getResult02().getNormal()));
        etComment02.setText(Val.getText(form10.getResult02().getComment()));

        etYear03.setText(Val.getText(form10.getResult03().getYear()));
        etAddmitted03.setText(Val.getText(form10.getResult03().getAddmitted()));
        etDr03.setText(Val.getText(form10.getResult03().getDr()));
        etExam03.setText(Val.getText(form10.getResult03().getExam()));
        etPass03.setText(Val.getText(form10.getResult03().getPass()));
        etTalentpool03.setText(Val.getText(form10.getResult03().getTalentpool()));
        etNormal03.setText(Val.getText(form10.getResult03().getNormal()));
        etComment03.setText(Val.getText(form10.getResult03().getComment()));

        etComment.setText(Val.getText(form10.getComment()));


    }

    /**
     * Binds the toolbar, buttons and EditTexts; getSupportActionBar is non-null here only because
     * setSupportActionBar was called just before it.
     */
    private void init() {
        //Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //Enabling the back button
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt10));


        //Buttons
        btSubmit = (Button) findViewById(R.id.btSubmit);
        btCancel = (Button) findViewById(R.id.btCancel);
        // Both buttons share this activity's onClick, which dispatches on the view id.
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);


        //EditTexts
        etYear01 = (EditText) findViewById(R.id.etYear01);
        etAddmitted01 = (EditText) findViewById(R.id.etAddmitted01);
        etDr01 = (EditText) findViewById(R.id.etDr01);
        etExam01 = (EditText) findViewById(R.id.etExam01);
        etPass01 = (EditText) findViewById(R.id.etPass01);
        etTalentpool01 = (EditText) findViewById(R.id.etTalentpool01);
        etNormal01 = (EditText) findViewById(R.id.etNormal01);
        etComment01 = (EditText) findViewById(R.id.etComment01);

        etYear02 = (EditText) findViewById(R.id.etYear02);
        etAddmitted02 = (EditText) findViewById(R.id.etAddmitted02);
        etDr02 = (EditText) findViewById(R.id.etDr02);
        etExam02 = (EditText) findViewById(R.id.etExam02);
        etPass02 = (EditText) findViewById(R.id.etPass02);
        etTalentpool02 = (EditText) findViewById(R.id.etTalentpool02);
        etNormal02 = (EditText) findViewById(R.id.etNormal02);
        etComment02 = (EditText) findViewById(R.id.etComment02);

        etYear03 = (EditText) findViewById(R.id.etYear03);
        etAddmitted03 = (EditText) findViewById(R.id.etAddmitted03);
        etDr03 = (EditText) findViewById(R.id.etDr03);
        etExam03 = (EditText) findViewById(R.id.etExam03);
        etPass03 = (EditText) findViewById(R.id.etPass03);
        etTalentpool03 = (EditText) findViewById(R.id.etTalentpool03);
        etNormal03 = (EditText) findViewById(R.id.etNormal03);
        etComment03 = (EditText) findViewById(R.id.etComment03);

        etComment = (EditText) findViewById(R.id.etComment);

    }


    /**
     * Saves the serialized form for the current form id under the "field_10" key and hands the
     * returned success flag to VvUtils.notifyDataSavingStatus, which is the only place a failed
     * save is reported.
     */
    private void writeToDb(Form10 form10) {
        long id = CurrentForm.getId();
        Log.d(TAG, "writeToDb: id: " + id);

        String s = JsonUtils.toJsonPritty(form10);
        Log.d(TAG, "writeToDb: " + s);
        boolean dataUpdated = DataAdapter.updateAFormData(id, "field_10", s);

        VvUtils.notifyDataSavingStatus(dataUpdated);
    }

    private void jobSubmit() {

        getFieldValue();
    }

    /**
     * Reads every field, converting counts with Val.getInt and comments with Val.getText. The new
     * Form10 is built only from what is on screen, including blank fields, rather than merged with
     * the stored one.
     */
    private void getFieldValue() {
        year01 = Val.getInt(etYear01.getText().toString());
        addmitted01 = Val.getInt(etAddmitted01.getText().toString());
        dr01 = Val.getInt(etDr01.getText().toString());
        exam01 = Val.getInt(etExam01.getText().toString());
        pass01 = Val.getInt(etPass01.getText().toString());
        talentpool01 = Val.getInt(etTalentpool01.getText().toString());
        normal01 = Val.getInt(etNormal01.getText().toString());

        year02 = Val.getInt(etYear02.getText().toString());
        addmitted02 = Val.getInt(etAddmitted02.getText().toString());
        dr02 = Val.getInt(etDr02.getText().toString());
        exam02 = Val.getInt(etExam02.getText().toString());
        pass02 = Val.getInt(etPass02.getText().toString());
        talentpool02 = Val.getInt(etTalentpool02.getText().toString());
        normal02 = Val.getInt(etNormal02.getText().toString());

        year03 = Val.getInt(etYear03.getText().toString());
        addmitted03 = Val.getInt(etAddmitted03.getText().toString());
        dr03 = Val.getInt(etDr03.getText().toString());
        exam03 = Val.getInt(etExam03.getText().toString());
        pass03 = Val.getInt(etPass03.getText().toString());
        talentpool03 = Val.getInt(etTalentpool03.getText().toString());
        normal03 = Val.getInt(etNormal03.getText().toString());

        comment = Val.getText(etComment.getText().toString());

        comment01 = Val.getText(etComment01.getText().toString());
        comment02 = Val.getText(etComment02.getText().toString());
        comment03 = Val.getText(etComment03.getText().toString());


        // Constructor arguments follow the column order year, admitted, dr, exam, pass,
        // talentpool, normal, comment; swapping two of them would store one column's count under
        // another.
        Result result01 = new Result(year01, addmitted01, dr01, exam01, pass01, talentpool01, normal01, comment01);
        Result result02 = new Result(year02, addmitted02, dr02, exam02, pass02, talentpool02, normal02, comment02);
        Result result03 = new Result(year03, addmitted03, dr03, exam03, pass03, talentpool03, normal03, comment03);

        // Rows go in positions one to three and the overall comment last, the same order in which
        // updateUIfromDb reads them back.
        Form10 form10 = new Form10(result01, result02, result03, comment);

        writeToDb(form10);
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

            // Submit saves first and then closes the screen whatever the save result was.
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
                // Items not handled here go to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens a dialog whose NumberPicker spans 2016 to the current calendar year, and writes the
     * chosen year into the view with the given id when OK is tapped. A selectedYear of -1 (no
     * valid text) or 0 is replaced by 2018 as the starting value. For example, a field holding
     * 2017 opens at 2017, while an empty field opens at 2018. Cancel leaves the field unchanged,
     * because only the OK handler writes to it.
     */
    public void showYearDialog(int selectedYear, int id) {


        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int minYear = 2016;
        // Looked up in the activity layout, so the id must name a TextView there; the final
        // reference is captured by the OK listener.
        final TextView yearView = (TextView) findViewById(id);

        if (selectedYear == -1 || selectedYear == 0) {
            selectedYear = 2018;
        }

        final Dialog d = new Dialog(Form10Activity.this);
        d.setTitle("Year Picker");
        d.setContentView(R.layout.layout_year_dialog);
        Button bOk = (Button) d.findViewById(R.id.btOk);
        Button bCancel = (Button) d.findViewById(R.id.btCancel);
        TextView tvTitle = (TextView)d.findViewById(R.id.tvTitle);
        // The title shows the starting year only; nothing updates it while the picker is scrolled.
        tvTitle.setText(Val.getText(selectedYear));
        final NumberPicker numberPicker = (NumberPicker) d.findViewById(R.id.numberPicker1);
        numberPicker.setMaxValue(currentYear);
        numberPicker.setMinValue(minYear);
        // With wrapping off, setValue clamps a starting year outside the range to the nearest
        // bound, e.g. 2015 would show as 2016.
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setValue(selectedYear);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // year can be scrolled but not typed.
        numberPicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        bOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker value is written as plain digits, the text the year click handlers
                // later check with VvUtils.isValidYear.
                yearView.setText(String.valueOf(numberPicker.getValue()));
                d.dismiss();
            }

        });
        bCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();

    }
}
