/*
 * Shows a read-only report of the stored current form and can upload it to the server. The report
 * has a school header, an inspector block and the COVID questionnaire answers. onCreate shows a
 * progress dialog and, after 500 ms, starts ReportGeneratorAsncTask. The task's onPreExecute sets
 * the theme, layout and toolbar, doInBackground loads the form into finalForm, and onPostExecute
 * fills the three sections and closes the dialog. The submit menu item reloads the current form
 * and sends it through networkCall. A reply of "1" marks the form as sent and stamps its upload
 * time in local storage. onDestroy drops the pending start, cancels the task and closes the
 * dialog.
 */
package com.dalvevik.dpe.activity.general;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import base.DbgUtils;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.forms.models.formmodel.FinalForm;
import com.dalvevik.dpe.forms.models.formmodel.Form00;
import com.dalvevik.dpe.forms.models.formmodel.Form04;
import com.dalvevik.dpe.forms.models.formmodel.FormCovid;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.PostResponse2;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.ParamMap;
import com.dalvevik.dpe.forms.utils.ReportUtils;
import com.dalvevik.dpe.forms.utils.Val;
import com.dalvevik.dpe.network.dpeapi.NetworkCall;
import com.dalvevik.dpe.network.dpeapi.NetworkInterface;
import com.dalvevik.dpe.network.dpeapi.ResponseCallback;
import com.dalvevik.dpe.utils.AppInfo;
import com.dalvevik.dpe.utils.DialogUtils;
import com.dalvevik.dpe.utils.NetworkUtils;

import java.text.DateFormat;
import java.util.Date;

public class ReportCovidActivity extends AppCompatActivity {

    private static final String TAG = ReportCovidActivity.class.getSimpleName() + " xxx";
    /**
     * Created at the end of onCreate and used only by postRequest to send the form.
     */
    private NetworkInterface networkCall;
    private ProgressDialog progressDialog;
    private Handler mHandler;
    /**
     * Kept in a field so onDestroy can cancel the task if the activity goes away while it is still
     * working.
     */
    private ReportGeneratorAsncTask reportTask;

    /**
     * Null until doInBackground assigns it; setReport01, setReport02 and setReportCovid all read
     * it and must run only after the task has loaded it.
     */
    FinalForm finalForm;
    Typeface typefaceBn;
    /**
     * Applied by setReport02 to the date and mobile-number fields.
     */
    Typeface typefaceEn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shown at once and stays up until onPostExecute cancels it, because no layout is set
        // until the task's onPreExecute runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.bn_loading));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        mHandler = new Handler();
        // The task is started 500 ms after onCreate rather than directly; onDestroy removes this
        // runnable if the activity is destroyed before it fires.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reportTask = new ReportGeneratorAsncTask(ReportCovidActivity.this);
                reportTask.execute();
            }
        }, 500);

        networkCall = new NetworkCall(this);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        // With cancel(false) a running doInBackground may finish, but AsyncTask then calls
        // onCancelled instead of onPostExecute, so the views are not filled after destruction.
        if (reportTask != null) reportTask.cancel(false);
        if (progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Fills the school header from form00 and the grade and shift fields from form04. Each block
     * is skipped on its own when its section is null, leaving those views with their layout text.
     * Every value passes through Val.getText before display.
     */
    private void setReport01() {
        Form00 form00 = finalForm.getForm00();
        Form04 form04 = finalForm.getForm04();
        TextView tvSchoolName = findViewById(R.id.tvSchoolName);
        TextView tvHeadmasterName = findViewById(R.id.tvHeadmasterName);
        TextView tvHeadmasterMobile = findViewById(R.id.tvHeadmasterMobile);
        TextView tvJoiningDate = findViewById(R.id.tvJoiningDate);

        TextView tvGrade = findViewById(R.id.tvGrade);
        TextView tvGradeYear = findViewById(R.id.tvGradeYear);
        TextView tvShift = findViewById(R.id.tvShift);
        TextView tvThana = findViewById(R.id.tvThana);
        TextView tvDistrict = findViewById(R.id.tvDistrict);

        if (form00 != null) {
            tvSchoolName.setText(Val.getText(form00.getSchoolName()));
            tvHeadmasterName.setText(Val.getText(form00.getHeadmasterName()));
            tvHeadmasterMobile.setText(Val.getText(form00.getHeadmasterMobile()));
            tvJoiningDate.setText(Val.getText(form00.getHeadmasterJoiningDate()));

            tvThana.setText(Val.getText(form00.getThana()));
            tvDistrict.setText(Val.getText(form00.getDistrict()));

        }

        if (form04 != null) {
            tvGrade.setText(Val.getText(form04.getGrade()));
            tvGradeYear.setText(Val.getText(form04.getGradeYear()));
            tvShift.setText(Val.getText(form04.getShift()));
        }

    }


    /**
     * Fills the inspector block from form00, showing timeStart as the inspection date and
     * timeUpload as the upload date.
     */
    private void setReport02() {
        Form00 form00 = finalForm.getForm00();

        TextView tvInspectorName = findViewById(R.id.tvInspectorName);
        TextView tvInspectorDesignation = findViewById(R.id.tvInspectorDesignation);
        TextView tvInspectorMobile = findViewById(R.id.tvInspectorMobile);
        TextView tvInspectionDate = findViewById(R.id.tvInspectionDate);
        TextView tvUploadDate = findViewById(R.id.tvUploadDate);

        if (form00 != null) {
            tvInspectorName.setText(Val.getText(form00.getInspectorName()));
            tvInspectorDesignation.setText(Val.getText(form00.getInspectorDesignation()));
            tvInspectorMobile.setText(Val.getText(form00.getInspectorMobile()));
            tvInspectionDate.setText(Val.getText(form00.getTimeStart()));
            tvUploadDate.setText(Val.getText(form00.getTimeUpload()));
        }

        // The fonts are set even when form00 is null, so these views use typefaceEn in every case.
        tvInspectionDate.setTypeface(typefaceEn);
        tvUploadDate.setTypeface(typefaceEn);
        tvInspectorMobile.setTypeface(typefaceEn);
    }

    /**
     * Copies the COVID answers into twenty-two views across six parts. Unlike the other sections,
     * the values go to setText directly, without Val.getText.
     */
    private void setReportCovid() {

        FormCovid formCovid = finalForm.getFormCovid();

        // Without a COVID section the views keep their layout defaults.
        if (formCovid==null)
            return;

        TextView tvP1Q1 = findViewById(R.id.tvP1Q1);
        tvP1Q1.setText(formCovid.getCovidP1Q1());

        TextView tvP1Q2 = findViewById(R.id.tvP1Q2);
        tvP1Q2.setText(formCovid.getCovidP1Q2());

        TextView tvP1Q3 = findViewById(R.id.tvP1Q3);
        tvP1Q3.setText(formCovid.getCovidP1Q3());

        TextView tvP2Q1 = findViewById(R.id.tvP2Q1);
        tvP2Q1.setText(formCovid.getCovidP2Q1());

        TextView tvP2Q2 = findViewById(R.id.tvP2Q2);
        tvP2Q2.setText(formCovid.getCovidP2Q2());

        TextView tvP2Q3 = findViewById(R.id.tvP2Q3);
        tvP2Q3.setText(formCovid.getCovidP2Q3());

        TextView tvP2Q4 = findViewById(R.id.tvP2Q4);
        tvP2Q4.setText(formCovid.getCovidP2Q4());

        TextView tvP2Q5 = findViewById(R.id.tvP2Q5);
        tvP2Q5.setText(formCovid.getCovidP2Q5());

        TextView tvP2Q6 = findViewById(R.id.tvP2Q6);
        tvP2Q6.setText(formCovid.getCovidP2Q6());

        TextView tvP3Q1 = findViewById(R.id.tvP3Q1);
        tvP3Q1.setText(formCovid.getCovidP3Q1());

        TextView tvP3Q2 = findViewById(R.id.tvP3Q2);
        tvP3Q2.setText(formCovid.getCovidP3Q2());

        TextView tvP3Q3 = findViewById(R.id.tvP3Q3);
        tvP3Q3.setText(formCovid.getCovidP3Q3());

        TextView tvP3Q4 = findViewById(R.id.tvP3Q4);
        tvP3Q4.setText(formCovid.getCovidP3Q4());

        TextView tvP3Q5 = findViewById(R.id.tvP3Q5);
        tvP3Q5.setText(formCovid.getCovidP3Q5());

        TextView tvP4Q1 = findViewById(R.id.tvP4Q1);
        tvP4Q1.setText(formCovid.getCovidP4Q1());

        TextView tvP4Q2 = findViewById(R.id.tvP4Q2);
        tvP4Q2.setText(formCovid.getCovidP4Q2());

        TextView tvP4Q3 = findViewById(R.id.tvP4Q3);
        tvP4Q3.setText(formCovid.getCovidP4Q3());

        TextView tvP4Q4 = findViewById(R.id.tvP4Q4);
        tvP4Q4.setText(formCovid.getCovidP4Q4());

        TextView tvP5Q1 = findViewById(R.id.tvP5Q1);
        tvP5Q1.setText(formCovid.getCovidP5Q1());

        TextView tvP5Q2 = findViewById(R.id.tvP5Q2);
        tvP5Q2.setText(formCovid.getCovidP5Q2());

        TextView tvP6Q1 = findViewById(R.id.tvP6Q1);
        tvP6Q1.setText(formCovid.getCovidP6Q1());

        TextView tvP6Q2 = findViewById(R.id.tvP6Q2);
        tvP6Q2.setText(formCovid.getCovidP6Q2());

    }

    /**
     * Must run after setContentView, since it looks up the toolbar in the inflated layout.
     * setSupportActionBar makes getSupportActionBar return the toolbar's action bar.
     */
    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bn_report));

        // Both fonts are loaded here, so they are null until onPreExecute has called init.
        typefaceBn = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        typefaceEn = ResourcesCompat.getFont(this,R.font.roboto_light);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is filled only in debug mode; returning true still lets the system show the
        // otherwise empty menu.
        if (AppInfo.isDbgModeEnabled())
            getMenuInflater().inflate(R.menu.report_show_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.mSubmit:
                submit();
                return true;
            case R.id.mDebug:
                debug();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads the form again from DataAdapter instead of using the finalForm field loaded at
     * start-up.
     */
    private void submit() {
        postRequest(DataAdapter.getCurrentForm());
    }

    /**
     * Uploads one form and reports the outcome with a toast. It returns silently when the form is
     * null and shows an alert instead of sending when there is no connection.
     */
    private void postRequest(final FinalForm finalForm) {
        if (finalForm==null)
            return;

        if (!NetworkUtils.isConnectingToInternet(this)){
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_no_internet),
                    getString(R.string.bn_msg_open_internet));
            return;
        }

        // Reuses the start-up dialog, now with a sending message; both callbacks close it before
        // showing any toast.
        progressDialog.setMessage(getString(R.string.bn_data_sending));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        // ParamMap.getParams turns the whole form into the request parameters.
        networkCall.sendForm(ParamMap.getParams(finalForm), new ResponseCallback<PostResponse2>() {
            @Override
            public void onSuccess(PostResponse2 postResponse) {
                if (progressDialog.isShowing())
                    progressDialog.cancel();

                // A missing body is treated the same as a failed request.
                if (postResponse == null) {
                    failedAlert();
                    return;
                }

                Log.d(TAG, "onSuccess: " + postResponse);
                Log.d(TAG, "onSuccessfullySved: " + postResponse.getReturnVal());

                // "1": saved, "2": already submitted
                if (postResponse.getReturnVal() != null) {
                    // Only "1" changes stored data. "2" shows the duplicate toast, and any other
                    // value, or a null value, counts as a failure.
                    if ("1".equals(postResponse.getReturnVal())) {
                        // The status is set to sent before the upload time is written, both keyed
                        // by the current form id.
                        DataAdapter.updateFormStatus(CurrentForm.getId(), ReportUtils.FORM_STATUS_SENT);
                        updateUploadTime(finalForm);
                        successAlert();
                    }
                    else if ("2".equals(postResponse.getReturnVal())) {
                        duplicateDataAlert();
                    }
                    else {
                        failedAlert();
                    }
                } else {
                    failedAlert();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
                if (progressDialog.isShowing())
                    progressDialog.cancel();
                failedAlert();
            }
        });
    }

    private void successAlert() {
        DbgUtils.pToast("Success");
    }

    private void duplicateDataAlert() {
        DbgUtils.pToast(getString(R.string.bn_data_already_exist_3));
    }

    private void failedAlert() {
        DbgUtils.pToast("failed");
    }

    /**
     * Stamps the current time, in the default locale's date-time format, into a freshly read
     * form00. It then saves that section back as pretty JSON under the "field_00" key of the
     * current form. Nothing is written when the stored form has no form00.
     */
    private void updateUploadTime(FinalForm finalForm) {
        String timeUpload = DateFormat.getDateTimeInstance().format(new Date());
        Form00 form00 = DataAdapter.getCurrentForm().getForm00();
        if (form00 == null)
            return;
        form00.setTimeUpload(timeUpload);
        DataAdapter.updateAFormData(CurrentForm.getId(), "field_00", JsonUtils.toJsonPritty(form00));
    }

    /**
     * Opens JsonViewerActivity with the current form's text and the school info JSON, joined by a
     * dashed line, under the "json" extra. Any exception is only printed.
     */
    private void debug() {
        try {
            String jsonText = DataAdapter.getCurrentFormAsText() + "\n-------------\n" +
                    JsonUtils.toJsonPritty(DataAdapter.readSchoolInfo(CurrentForm.getId()));

            Intent intent = new Intent(this, JsonViewerActivity.class);
            intent.putExtra("json", jsonText);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postInit() {
    }


    /**
     * Sets up the screen and loads the form off the main thread. onPreExecute and onPostExecute
     * run on the main thread, so they can touch views.
     */
    private class ReportGeneratorAsncTask extends AsyncTask<Void, Void, Void> {

        Context context;

        public ReportGeneratorAsncTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // setTheme must come before setContentView for the theme to apply to the inflated
            // layout.
            if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
                setTheme(R.style.AppThemeXXLenovo);
            }
            setContentView(R.layout.activity_report_covid);
            init();
            postInit();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on a worker thread; the result is handed over through the activity field, not
            // through the task's result, which is Void.
            finalForm = DataAdapter.getCurrentForm();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs only after the layout exists and finalForm is set. The dialog is closed last,
            // after all three sections are filled.
            setReport01();
            setReport02();
            setReportCovid();

            if (progressDialog.isShowing())
                progressDialog.cancel();
        }
    }
}
