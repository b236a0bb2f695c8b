/*
 * Edits section 12 of the current form: yes/no style spinners, money amounts, three date answers,
 * a comment and a mid-day meal block, stored together as one JSON value. On create, it binds the
 * views, disables the two money spinners, fills every control from the stored Form12 and only then
 * attaches a watcher that enables those spinners while the host-money amount is above zero. Submit
 * reads every control back into a new Form12, serialises it and writes it under the "field_12" key
 * of the form whose id CurrentForm holds, then closes. The three question fields take dates from a
 * picker limited to the last 13 years.
 */
package com.dalvevik.dpe.activity.sections;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.Form12;
import com.dalvevik.dpe.forms.models.formmodel.MidDayMeal;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.forms.utils.VvUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Section-12
 */
public class Form12Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The " xxx" suffix is part of every log tag this activity writes.
     */
    private static final String TAG = Form12Activity.class.getSimpleName() + " xxx";
    private Button btSubmit;
    private Button btCancel;
    private Spinner spIsMdmRunning;
    private EditText etStudentsBroughtFood;
    private String economyYear;
    private Spinner spEconomyYear;
    private Spinner spYearPlan;
    private Spinner spSlipPlan;
    private Spinner spVouchar;
    private Spinner spVoucharEUE;
    private Spinner spMoneyAccount;
    private Spinner spMoneyPresident;
    private Spinner spQuestionNumber9;
    private Spinner spQuestionNumber10;
    private EditText etSlipMoney;
    private EditText etSlipMoneySpend;
    private EditText etHostMoney;
    private EditText etQuestion11;
    private EditText etQuestion12;
    private EditText etQuestion13;
    private EditText etComment;

    /**
     * The int fields below hold spinner positions or parsed numbers and are filled only by
     * getFieldValue, just before the Form12 is built.
     */
    private int economyYearId;
    private int isYearPlan;
    private int isSlipPlan;
    private int isVouchar;
    private int isVoucharEUE;
    private int isMoneyAccount;
    private int isMoneyPresident;
    private int slipMoney;
    private int slipMoneySpend;
    private int hostMoney;
    private int questionNumber9;
    private int questionNumber10;

    protected int studentsBroughtFood;
    private boolean isMdmRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme must run before setContentView so the inflated views pick up the replacement
        // theme on matching devices.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            setTheme(R.style.AppThemeXXLenovo);
        }
        setContentView(R.layout.activity_form12);

        // Keeps the keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Order matters: init binds the views, postInit disables the money spinners, and the load
        // may enable them again if a positive host amount is restored.
        init();
        postInit();
        // Any exception while restoring, for example a stored value that no control can take, is
        // only logged, so the screen can open partly filled instead of crashing.
        try {
            updateUIfromDb();
        } catch (Exception k) {
            Log.e(TAG, "onCreate: ui update failed", k);
        }

        // Money account/president questions only apply when there is host money
        etHostMoney.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The check runs on every edit, so clearing the field or typing 0 disables both
                // spinners again.
                if (Val.getInt(String.valueOf(s)) > 0) {
                    spMoneyAccount.setEnabled(true);
                    spMoneyPresident.setEnabled(true);
                } else {
                    spMoneyAccount.setEnabled(false);
                    spMoneyPresident.setEnabled(false);
                }
            }
        });
    }

    private void updateUIfromDb() {


        // When no section 12 has been saved yet, the method returns and every control keeps its
        // layout default, with the money spinners left disabled by postInit.
        Form12 f = DataAdapter.getCurrentForm().getForm12();
        Log.d(TAG, "updateUIfromDb: " + JsonUtils.toJsonPritty(f));
        if (f == null) {
            return;
        }
        // Spinner answers are stored as item positions, so each saved number is fed straight back
        // as a selection index; the order of spinner entries must stay the same between saving and
        // loading.
        spEconomyYear.setSelection(f.getEconomyYearId());
        spYearPlan.setSelection(f.getIsYearPlan());
        spSlipPlan.setSelection(f.getIsSlipPlan());
        spVouchar.setSelection(f.getIsVouchar());
        spVoucharEUE.setSelection(f.getIsVoucharEUE());
        spMoneyAccount.setSelection(f.getIsMoneyAccount());
        spMoneyPresident.setSelection(f.getIsMoneyPresident());

        spEconomyYear.setSelection(f.getEconomyYearId());
        spQuestionNumber9.setSelection(f.getQuestion9());
        spQuestionNumber10.setSelection(f.getQuestion10());

        etSlipMoney.setText(Val.getText(f.getSlipMoney()));
        etSlipMoneySpend.setText(Val.getText(f.getSlipMoneySpend()));
        etHostMoney.setText(Val.getText(f.getHostMoney()));

        etQuestion11.setText(f.getQuestion11());
        etQuestion12.setText(f.getQuestion12());
        etQuestion13.setText(f.getQuestion13());

        etComment.setText(f.getComment());

        // Repeats the watcher's rule for the restored amount, because the watcher is attached only
        // after this method runs.
        if (Val.getInt(etHostMoney.getText().toString()) > 0) {
            spMoneyAccount.setEnabled(true);
            spMoneyPresident.setEnabled(true);
        } else {
            spMoneyAccount.setEnabled(false);
            spMoneyPresident.setEnabled(false);
        }


        MidDayMeal t = f.getMidDayMeal();
        // The running flag was saved through Val.getBoolean of a spinner position and is turned
        // back into a position here for the selection.
        spIsMdmRunning.setSelection(Val.getInt(t.isRunning()));
        etStudentsBroughtFood.setText(Val.getText(t.getStudentsBroughtFood()));

    }


    /**
     * Initialized field
     */
    private void init() {
        // Assumes the layout has a toolbar; getSupportActionBar returns the bar set just above.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bt12));

        btSubmit = findViewById(R.id.btSubmit);
        btCancel = findViewById(R.id.btCancel);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        spYearPlan = findViewById(R.id.spYearPlan);
        spSlipPlan = findViewById(R.id.spSlipPlan);
        spVouchar = findViewById(R.id.spVouchar);
        spVoucharEUE = findViewById(R.id.spVoucharEUE);
        spMoneyAccount = findViewById(R.id.spMoneyAccount);
        spMoneyPresident = findViewById(R.id.spMoneyPresident);

        spEconomyYear = findViewById(R.id.spEconomyYear);
        spQuestionNumber9 = findViewById(R.id.spQuestionNumber9);
        spQuestionNumber10 = findViewById(R.id.spQuestionNumber10);

        etSlipMoney = findViewById(R.id.etSlipMoney);
        etSlipMoneySpend = findViewById(R.id.etSlipMoneySpend);
        etHostMoney = findViewById(R.id.etHostMoney);

        etQuestion11 = findViewById(R.id.etQuestion11);
        etQuestion12 = findViewById(R.id.etQuestion12);
        etQuestion13 = findViewById(R.id.etQuestion13);

        etComment = findViewById(R.id.etComment);

        spIsMdmRunning = findViewById(R.id.spIsMdmRunning);
        etStudentsBroughtFood = findViewById(R.id.etStudentsBroughtFood);


        // Attaches the date-picker handlers, which need the question fields bound above.
        onClick();

    }

    /**
     * The three question fields take their text from the date picker only through clicks, each
     * filled with a yyyy-MM-dd string.
     */
    private void onClick() {
        etQuestion11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCalender(Form12Activity.this, "yyyy-MM-dd", new CalenderDialogListener() {
                    @Override
                    public void onSet(String date) {
                        etQuestion11.setText(date);
                    }
                });
            }
        });
        etQuestion12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getCalender(Form12Activity.this, "yyyy-MM-dd", new CalenderDialogListener() {
                    @Override
                    public void onSet(String date) {
                        etQuestion12.setText(date);
                    }
                });
            }
        });
        etQuestion13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getCalender(Form12Activity.this, "yyyy-MM-dd", new CalenderDialogListener() {
                    @Override
                    public void onSet(String date) {
                        etQuestion13.setText(date);
                    }
                });
            }
        });

    }

    /**
     * Starts both money spinners disabled so they are unavailable until a host amount above zero
     * exists.
     */
    private void postInit() {

        spMoneyAccount.setEnabled(false);
        spMoneyPresident.setEnabled(false);
    }


    /**
     * Reads every control back in one pass, builds a complete Form12 and saves it, so each submit
     * replaces the whole stored section rather than merging with it.
     */
    private void getFieldValue() {
        isYearPlan = spYearPlan.getSelectedItemPosition();
        isSlipPlan = spSlipPlan.getSelectedItemPosition();
        isVouchar = spVouchar.getSelectedItemPosition();
        isVoucharEUE = spVoucharEUE.getSelectedItemPosition();
        isMoneyAccount = spMoneyAccount.getSelectedItemPosition();
        isMoneyPresident = spMoneyPresident.getSelectedItemPosition();

        slipMoney = Val.getInt(etSlipMoney.getText().toString());
        slipMoneySpend = Val.getInt(etSlipMoneySpend.getText().toString());
        hostMoney = Val.getInt(etHostMoney.getText().toString());

        // The selected year text and its position are both kept: the text becomes the numeric
        // year, the position is what updateUIfromDb restores.
        economyYear = spEconomyYear.getSelectedItem().toString();
        economyYearId = spEconomyYear.getSelectedItemPosition();
        questionNumber9 = spQuestionNumber9.getSelectedItemPosition();
        questionNumber10 = spQuestionNumber10.getSelectedItemPosition();

        // Spinner position converted through Val.getBoolean; loading converts it back with
        // Val.getInt.
        isMdmRunning = Val.getBoolean(spIsMdmRunning.getSelectedItemPosition());
        studentsBroughtFood = Val.getInt(etStudentsBroughtFood.getText().toString());
        Log.d(TAG, "getFieldValue: " + isMdmRunning + " : " + studentsBroughtFood);

        Form12 f = new Form12(isYearPlan, isSlipPlan, isVouchar, isVoucharEUE, isMoneyAccount, isMoneyPresident, slipMoney, slipMoneySpend, hostMoney, new MidDayMeal(isMdmRunning, studentsBroughtFood));

        // Integer.parseInt throws on entries that are not plain digits, so the year setter is
        // skipped for those and only the position is recorded.
        try {
            f.setEconomyYear(Integer.parseInt(economyYear));
        } catch (Exception r) {
            // a non-numeric year entry is left unset
        }
        f.setEconomyYearId(economyYearId);
        f.setQuestion9(questionNumber9);
        f.setQuestion10(questionNumber10);

        // Date answers and the comment are trimmed before saving.
        f.setQuestion11(etQuestion11.getText().toString().trim());
        f.setQuestion12(etQuestion12.getText().toString().trim());
        f.setQuestion13(etQuestion13.getText().toString().trim());
        f.setComment(etComment.getText().toString().trim());
        writeToDb(f);

    }

    /**
     * Serialises the section to JSON and stores it as the "field_12" value of the record whose id
     * CurrentForm holds; the success flag from DataAdapter goes to VvUtils.notifyDataSavingStatus.
     */
    private void writeToDb(Form12 f) {
        long id = CurrentForm.getId();

        Log.d(TAG, "writeToDb: id: " + id);

        String d = JsonUtils.toJsonPritty(f);
        Log.d(TAG, "writeToDb: " + d);
        boolean isSuccess = DataAdapter.updateAFormData(id, "field_12", d);
        VvUtils.notifyDataSavingStatus(isSuccess);
    }


    private void jobSubmit() {
        getFieldValue();
    }

    private void jobCancel() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Submit saves and then closes, whatever the save result; Cancel closes without saving
        // anything.
        switch (v.getId()) {
            case R.id.btSubmit:
                jobSubmit();
                finish();
                break;
            case R.id.btCancel:
                jobCancel();
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen like Cancel, without saving.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.mTest:
                return true;
            case R.id.mTips:
                VvUtils.tips("No Tips Available");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Callback through which getCalender hands the formatted date back to the field that opened
     * the picker.
     */
    private interface CalenderDialogListener {
        void onSet(String date);
    }

    /**
     * Opens a themed date picker starting on today and, once a date is chosen, formats it with the
     * given SimpleDateFormat pattern and passes it to the listener.
     */
    private void getCalender(Context context, final String pattern, final CalenderDialogListener calenderDialogListener) {
        final Calendar myCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The picker's month is zero-based like Calendar.MONTH, so it can be set without
                // adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                calenderDialogListener.onSet(sdf.format(myCalendar.getTime()));

            }
        };

        DatePickerDialog d = new DatePickerDialog(context,
                R.style.DatePickerTheme, date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        // Selectable range runs from 13 years before today up to the current moment, so future
        // dates cannot be chosen.
        d.getDatePicker().setMaxDate(System.currentTimeMillis());
        // getTodayDate supplies dd-MM-yyyy text, the layout get13YearsMilliSecond splits; if
        // parsing fails the minimum becomes 0.
        d.getDatePicker().setMinDate(get13YearsMilliSecond(getTodayDate()));

        d.show();

    }

    /**
     * Returns the time 13 years before the given dd-MM-yyyy date, or 0 if it cannot be parsed.
     */
    private Long get13YearsMilliSecond(String todayDate) {
        // Stays 0 when the rebuilt string cannot be parsed.
        long createdDateMilli = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // Input is day-month-year, so index 2 is the year and index 0 the day; the parts are
        // reordered into yyyy-MM-dd with the year reduced by 13, for example day 5, month 3 and
        // year Y give "(Y-13)-03-05".
        int year = Integer.parseInt(todayDate.split("-")[2]);
        int month = Integer.parseInt(todayDate.split("-")[1]);
        int day = Integer.parseInt(todayDate.split("-")[0]);
        // Month and day are zero-padded to two digits to match the yyyy-MM-dd parser.
        String date = "" + (year - 13) + "-" + getIntToString(month) + "-" + getIntToString(day);
        try {
            Date mDate = format.parse(date);
            createdDateMilli = mDate.getTime();
        } catch (ParseException e) {
            Log.e("log", e.getMessage(), e);
        }

        return createdDateMilli;

    }

    /**
     * Pads a value below 10 with a leading zero: 3 gives "03", 12 gives "12".
     */
    private String getIntToString(int a) {
        String s = "";
        if (a < 10) {
            s = "" + 0 + a;

        } else {
            s = String.valueOf(a);
        }
        return s;
    }

    /**
     * Returns the current date as dd-MM-yyyy in the default time zone.
     */
    public static String getTodayDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat mdformat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat timeFormate = new SimpleDateFormat("hh:mm a");
        SimpleDateFormat dayFormate = new SimpleDateFormat("EEEE");
        String currentDate = mdformat.format(calendar.getTime());
        return currentDate;
    }
}
