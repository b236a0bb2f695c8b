/*
 * Shows a read-only summary of the current inspection form, section by section, and offers menu
 * actions to send that form to the server or open its raw JSON; the menu is inflated only when
 * debug mode is enabled. onCreate shows a progress dialog and, 500 ms later on the main thread,
 * starts ReportGeneratorAsncTask. Its onPreExecute inflates the layout and runs init,
 * doInBackground loads the form from DataAdapter into the shared finalForm field, and
 * onPostExecute calls the setReport methods in layout order. The setReport methods rely on that
 * order, because they need both the inflated views and a non-null finalForm. Sending goes through
 * submit, postRequest and a NetworkCall callback, and the progress dialog is shared between
 * loading and sending.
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
import com.dalvevik.dpe.forms.models.formmodel.Form05;
import com.dalvevik.dpe.forms.models.formmodel.Form06;
import com.dalvevik.dpe.forms.models.formmodel.Form07;
import com.dalvevik.dpe.forms.models.formmodel.Form08;
import com.dalvevik.dpe.forms.models.formmodel.Form10;
import com.dalvevik.dpe.forms.models.formmodel.Form11;
import com.dalvevik.dpe.forms.models.formmodel.Form12;
import com.dalvevik.dpe.forms.models.formmodel.Form13;
import com.dalvevik.dpe.forms.models.formmodel.Form13a;
import com.dalvevik.dpe.forms.models.formmodel.Form13b;
import com.dalvevik.dpe.forms.models.formmodel.Form13c;
import com.dalvevik.dpe.forms.models.formmodel.Form13d;
import com.dalvevik.dpe.forms.models.formmodel.Form14;
import com.dalvevik.dpe.forms.models.formmodel.Form15;
import com.dalvevik.dpe.forms.models.formmodel.Form16;
import com.dalvevik.dpe.forms.models.formmodel.Form17;
import com.dalvevik.dpe.forms.models.formmodel.Form9a;
import com.dalvevik.dpe.forms.models.formmodel.Form9b;
import com.dalvevik.dpe.forms.models.formmodel.Form9c;
import com.dalvevik.dpe.forms.models.formmodel.Form9d;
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

public class ReportFinalActivity extends AppCompatActivity {
    /**
     * Log tag for every Log.d call in this activity: the simple class name followed by a fixed
     * suffix, so these lines can be filtered together.
     */
    private static final String TAG = ReportFinalActivity.class.getSimpleName() + " xxx";
    /**
     * Written once by doInBackground on a worker thread and read by every setReport method in
     * onPostExecute on the main thread; AsyncTask runs onPostExecute only after doInBackground
     * returns, so the value is ready there. It stays null until then, and the setReport methods
     * dereference it without a check, so none of them may be called earlier. submit() does not use
     * this field and fetches the form again.
     */
    FinalForm finalForm;
    /**
     * Both fonts are loaded in init(), which runs in onPreExecute before any setReport method;
     * typefaceEn is applied to the date, mobile-number and count views.
     */
    Typeface typefaceEn, typefaceBn;

    /**
     * Built at the end of onCreate and used only by postRequest to send the form.
     */
    private NetworkInterface networkCall;
    /**
     * One dialog serves two jobs: the loading phase, which uses only the title, and the sending
     * phase, where postRequest adds a message. Both paths cancel it only if it is showing, so a
     * second show or cancel is harmless.
     */
    private ProgressDialog progressDialog;
    /**
     * Created in onCreate on the main thread, so the delayed runnable, and therefore
     * AsyncTask.execute, runs on the main thread as execute requires. onDestroy clears its queue.
     */
    private Handler mHandler;
    /**
     * Kept only so onDestroy can cancel a running load.
     */
    private ReportGeneratorAsncTask reportTask;


    /**
     * No content view is set here; the layout is inflated later in the task's onPreExecute. Until
     * the 500 ms delay passes, the window therefore holds only the progress dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built with this activity as its context, so it must be dismissed before the activity's
        // window goes away, which onDestroy does.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.bn_loading));
        // The dialog is shown before any content view is set. It stays up until onPostExecute
        // cancels it after the last section is filled, or until the activity is destroyed.
        if (!progressDialog.isShowing()) progressDialog.show();

        // A Handler made with no arguments binds to the looper of the thread that creates it, here
        // the main thread.
        mHandler = new Handler();
        // The delayed start is the only place the report task is created; if the activity is
        // destroyed within the 500 ms, onDestroy removes this runnable and no task is ever
        // started.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                // The task is a non-static inner class and gets this activity passed in, so it
                // holds the activity until it finishes or is cancelled.
                reportTask = new ReportGeneratorAsncTask(ReportFinalActivity.this);
                // An AsyncTask instance may be executed only once; a fresh instance is built each
                // time this runnable runs.
                reportTask.execute();
            }
        }, 500);
        // The order relative to the delayed post does not matter: the runnable cannot run before
        // onCreate returns, and networkCall is not touched by the load.
        networkCall = new NetworkCall(this);
    }

    /**
     * Tears down in dependency order: first stop a task from being started, then stop a started
     * task from delivering results, then remove the dialog window, and finally call super.
     */
    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, which covers the delayed task
        // start.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        // cancel(false) does not interrupt doInBackground, but AsyncTask then calls onCancelled
        // instead of onPostExecute, so the setReport methods never touch views of a destroyed
        // activity.
        if (reportTask != null) reportTask.cancel(false);
        // Dismissing here prevents the dialog's window from outliving the activity that owns it.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        super.onDestroy();
    }


    /**
     * Fills the school header. It reads from two models: school, headmaster and location fields
     * from form00, and grade, grade year and shift from form04. Each model is checked separately,
     * so a missing form04 still lets the form00 fields fill in. Any field whose model is missing
     * keeps the text from the layout.
     */
    private void setReport01() {
        Form00 form00 = finalForm.getForm00();
        Form04 form04 = finalForm.getForm04();
        // The views belong to activity_report_final, which onPreExecute inflates before this runs;
        // before that, findViewById would return null.
        TextView tvSchoolName = findViewById(R.id.tvSchoolName);
        TextView tvHeadmasterName = findViewById(R.id.tvHeadmasterName);
        TextView tvHeadmasterMobile = findViewById(R.id.tvHeadmasterMobile);
        TextView tvJoiningDate = findViewById(R.id.tvJoiningDate);
        TextView tvGrade = findViewById(R.id.tvGrade);
        TextView tvGradeYear = findViewById(R.id.tvGradeYear);
        TextView tvShift = findViewById(R.id.tvShift);
        TextView tvThana = findViewById(R.id.tvThana);
        TextView tvDistrict = findViewById(R.id.tvDistrict);

        // The guard covers only the text; the views were looked up above whether or not form00
        // exists.
        if (form00 != null) {
            tvSchoolName.setText(Val.getText(form00.getSchoolName()));
            tvHeadmasterName.setText(Val.getText(form00.getHeadmasterName()));
            tvHeadmasterMobile.setText(Val.getText(form00.getHeadmasterMobile()));
            tvJoiningDate.setText(Val.getText(form00.getHeadmasterJoiningDate()));
            tvThana.setText(Val.getText(form00.getThana()));
            tvDistrict.setText(Val.getText(form00.getDistrict()));
        }

        // Grade, grade year and shift come from form04, not form00, so this block is independent
        // of the one above.
        if (form04 != null) {
            tvGrade.setText(Val.getText(form04.getGrade()));
            tvGradeYear.setText(Val.getText(form04.getGradeYear()));
            tvShift.setText(Val.getText(form04.getShift()));
        }
    }

    /**
     * Fills the inspector block from form00: name, designation and mobile, plus the form's start
     * time shown as the inspection date and its upload time. The three typeface calls sit outside
     * the null check, so the English font is applied even when form00 is missing.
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
            // The inspection date shown is the form's start timestamp, passed through unchanged.
            tvInspectionDate.setText(Val.getText(form00.getTimeStart()));
            // This is the upload time as loaded when the screen opened; updateUploadTime changes
            // the stored value after a successful send, but onPostExecute runs only once, so this
            // view is not refreshed.
            tvUploadDate.setText(Val.getText(form00.getTimeUpload()));
        }

        // typefaceEn is set in init(), which onPreExecute runs before onPostExecute calls this
        // method.
        tvInspectionDate.setTypeface(typefaceEn);
        tvUploadDate.setTypeface(typefaceEn);
        tvInspectorMobile.setTypeface(typefaceEn);
    }

    /**
     * Fills the teacher-position section. When form05 is missing, the method returns before any
     * view lookup, so the whole section keeps its layout text.
     */
    private void setReport05() {
        Form05 form05 = finalForm.getForm05();
        if (form05 == null) return;

        TextView tvAcceptedPosition = findViewById(R.id.tvAcceptedPosition);
        TextView tvWorkingPosition = findViewById(R.id.tvWorkingPosition);
        TextView tvPresent = findViewById(R.id.tvPresent);
        TextView tvAddedTeacher = findViewById(R.id.tvAddedTeacher);

        TextView tvAbsent = findViewById(R.id.tvAbsent);
        TextView tvAbsentReason = findViewById(R.id.tvAbsentReason);
        TextView tvComment_05 = findViewById(R.id.tvComment_05);

        // Position counts go in as the model returns them, and the same typeface is applied to
        // these four numeric views further down.
        tvAcceptedPosition.setText(Val.getText(form05.getAcceptedPosition()));
        tvWorkingPosition.setText(Val.getText(form05.getWorkingPosition()));
        tvPresent.setText(Val.getText(form05.getPresent()));
        tvAddedTeacher.setText(Val.getText(form05.getAddedTeacher()));

        // The absent teachers' names and reasons come already joined as text by form05, so this
        // view just receives one string for each.
        tvAbsent.setText(Val.getText(form05.getAbesntTeacherNamesAsText()));
        tvAbsentReason.setText(Val.getText(form05.getAbesntTeacherReasonsAsText()));
        tvComment_05.setText(Val.getText(form05.getComment()));

        // Only the four count views get the English font; the names, reasons and comment keep the
        // layout's font.
        tvAcceptedPosition.setTypeface(typefaceEn);
        tvWorkingPosition.setTypeface(typefaceEn);
        tvPresent.setTypeface(typefaceEn);
        tvAddedTeacher.setTypeface(typefaceEn);
    }


    /**
     * Fills ten answers, A through J, from form06 into the matching tvSix views, in the same
     * order. No typeface is changed here.
     */
    private void setReport06() {
        Form06 form06 = finalForm.getForm06();
        if (form06 == null) return;

        TextView tvSixA = findViewById(R.id.tvSixA);
        TextView tvSixB = findViewById(R.id.tvSixB);
        TextView tvSixC = findViewById(R.id.tvSixC);
        TextView tvSixD = findViewById(R.id.tvSixD);
        TextView tvSixE = findViewById(R.id.tvSixE);
        TextView tvSixF = findViewById(R.id.tvSixF);
        TextView tvSixG = findViewById(R.id.tvSixG);
        TextView tvSixH = findViewById(R.id.tvSixH);
        TextView tvSixI = findViewById(R.id.tvSixI);
        TextView tvSixJ = findViewById(R.id.tvSixJ);

        tvSixA.setText(Val.getText(form06.getQueA()));
        tvSixB.setText(Val.getText(form06.getQueB()));
        tvSixC.setText(Val.getText(form06.getQueC()));
        tvSixD.setText(Val.getText(form06.getQueD()));
        tvSixE.setText(Val.getText(form06.getQueE()));

        tvSixF.setText(Val.getText(form06.getQueF()));
        tvSixG.setText(Val.getText(form06.getQueG()));
        tvSixH.setText(Val.getText(form06.getQueH()));
        tvSixI.setText(Val.getText(form06.getQueI()));
        tvSixJ.setText(Val.getText(form06.getQueJ()));
    }

    /**
     * Fills the enrolment table for nine classes, 00 to 08. Each class has an admitted row and a
     * present row, and each row has boy, girl, special and total values, giving 9 x 2 x 4 = 72
     * views. Only form07 itself is null-checked; every getAddmittedNN and getPresentNN result is
     * dereferenced directly, so all eighteen sub-objects must exist. The totals are read from the
     * model, not summed here.
     */
    private void setReport07() {
        Form07 form07 = finalForm.getForm07();
        if (form07 == null) return;
        TextView tvClass00Boy = findViewById(R.id.tvClass00Boy);
        TextView tvClass00Girl = findViewById(R.id.tvClass00Girl);
        TextView tvClass00Sp = findViewById(R.id.tvClass00Sp);
        TextView tvClass00Total = findViewById(R.id.tvClass00Total);

        TextView tvClass00BoyPresent = findViewById(R.id.tvClass00BoyPresent);
        TextView tvClass00GirlPresent = findViewById(R.id.tvClass00GirlPresent);
        TextView tvClass00SpPresent = findViewById(R.id.tvClass00SpPresent);
        TextView tvClass00TotalPresent = findViewById(R.id.tvClass00TotalPresent);

        TextView tvClass01Boy = findViewById(R.id.tvClass01Boy);
        TextView tvClass01Girl = findViewById(R.id.tvClass01Girl);
        TextView tvClass01Sp = findViewById(R.id.tvClass01Sp);
        TextView tvClass01Total = findViewById(R.id.tvClass01Total);

        TextView tvClass01BoyPresent = findViewById(R.id.tvClass01BoyPresent);
        TextView tvClass01GirlPresent = findViewById(R.id.tvClass01GirlPresent);
        TextView tvClass01SpPresent = findViewById(R.id.tvClass01SpPresent);
        TextView tvClass01TotalPresent = findViewById(R.id.tvClass01TotalPresent);

        TextView tvClass02Boy = findViewById(R.id.tvClass02Boy);
        TextView tvClass02Girl = findViewById(R.id.tvClass02Girl);
        TextView tvClass02Sp = findViewById(R.id.tvClass02Sp);
        TextView tvClass02Total = findViewById(R.id.tvClass02Total);

        TextView tvClass02BoyPresent = findViewById(R.id.tvClass02BoyPresent);
        TextView tvClass02GirlPresent = findViewById(R.id.tvClass02GirlPresent);
        TextView tvClass02SpPresent = findViewById(R.id.tvClass02SpPresent);
        TextView tvClass02TotalPresent = findViewById(R.id.tvClass02TotalPresent);

        TextView tvClass03Boy = findViewById(R.id.tvClass03Boy);
        TextView tvClass03Girl = findViewById(R.id.tvClass03Girl);
        TextView tvClass03Sp = findViewById(R.id.tvClass03Sp);
        TextView tvClass03Total = findViewById(R.id.tvClass03Total);

        TextView tvClass03BoyPresent = findViewById(R.id.tvClass03BoyPresent);
        TextView tvClass03GirlPresent = findViewById(R.id.tvClass03GirlPresent);
        TextView tvClass03SpPresent = findViewById(R.id.tvClass03SpPresent);
        TextView tvClass03TotalPresent = findViewById(R.id.tvClass03TotalPresent);

        TextView tvClass04Boy = findViewById(R.id.tvClass04Boy);
        TextView tvClass04Girl = findViewById(R.id.tvClass04Girl);
        TextView tvClass04Sp = findViewById(R.id.tvClass04Sp);
        TextView tvClass04Total = findViewById(R.id.tvClass04Total);

        TextView tvClass04BoyPresent = findViewById(R.id.tvClass04BoyPresent);
        TextView tvClass04GirlPresent = findViewById(R.id.tvClass04GirlPresent);
        TextView tvClass04SpPresent = findViewById(R.id.tvClass04SpPresent);
        TextView tvClass04TotalPresent = findViewById(R.id.tvClass04TotalPresent);

        TextView tvClass05Boy = findViewById(R.id.tvClass05Boy);
        TextView tvClass05Girl = findViewById(R.id.tvClass05Girl);
        TextView tvClass05Sp = findViewById(R.id.tvClass05Sp);
        TextView tvClass05Total = findViewById(R.id.tvClass05Total);

        TextView tvClass05BoyPresent = findViewById(R.id.tvClass05BoyPresent);
        TextView tvClass05GirlPresent = findViewById(R.id.tvClass05GirlPresent);
        TextView tvClass05SpPresent = findViewById(R.id.tvClass05SpPresent);
        TextView tvClass05TotalPresent = findViewById(R.id.tvClass05TotalPresent);

        TextView tvClass06Boy = findViewById(R.id.tvClass06Boy);
        TextView tvClass06Girl = findViewById(R.id.tvClass06Girl);
        TextView tvClass06Sp = findViewById(R.id.tvClass06Sp);
        TextView tvClass06Total = findViewById(R.id.tvClass06Total);

        TextView tvClass06BoyPresent = findViewById(R.id.tvClass06BoyPresent);
        TextView tvClass06GirlPresent = findViewById(R.id.tvClass06GirlPresent);
        TextView tvClass06SpPresent = findViewById(R.id.tvClass06SpPresent);
        TextView tvClass06TotalPresent = findViewById(R.id.tvClass06TotalPresent);

        TextView tvClass07Boy = findViewById(R.id.tvClass07Boy);
        TextView tvClass07Girl = findViewById(R.id.tvClass07Girl);
        TextView tvClass07Sp = findViewById(R.id.tvClass07Sp);
        TextView tvClass07Total = findViewById(R.id.tvClass07Total);

        TextView tvClass07BoyPresent = findViewById(R.id.tvClass07BoyPresent);
        TextView tvClass07GirlPresent = findViewById(R.id.tvClass07GirlPresent);
        TextView tvClass07SpPresent = findViewById(R.id.tvClass07SpPresent);
        TextView tvClass07TotalPresent = findViewById(R.id.tvClass07TotalPresent);

        TextView tvClass08Boy = findViewById(R.id.tvClass08Boy);
        TextView tvClass08Girl = findViewById(R.id.tvClass08Girl);
        TextView tvClass08Sp = findViewById(R.id.tvClass08Sp);
        TextView tvClass08Total = findViewById(R.id.tvClass08Total);

        TextView tvClass08BoyPresent = findViewById(R.id.tvClass08BoyPresent);
        TextView tvClass08GirlPresent = findViewById(R.id.tvClass08GirlPresent);
        TextView tvClass08SpPresent = findViewById(R.id.tvClass08SpPresent);
        TextView tvClass08TotalPresent = findViewById(R.id.tvClass08TotalPresent);

        // Class 00 shows its admitted row first, then its present row; the same eight-line pattern
        // repeats for classes 01 to 08, and each view's id matches its class number and column.
        tvClass00Boy.setText(Val.getText(form07.getAddmitted00().getBoy()));
        tvClass00Girl.setText(Val.getText(form07.getAddmitted00().getGirl()));
        tvClass00Sp.setText(Val.getText(form07.getAddmitted00().getSpeacial()));
        tvClass00Total.setText(Val.getText(form07.getAddmitted00().getTotal()));
        tvClass00BoyPresent.setText(Val.getText(form07.getPresent00().getBoy()));
        tvClass00GirlPresent.setText(Val.getText(form07.getPresent00().getGirl()));
        tvClass00SpPresent.setText(Val.getText(form07.getPresent00().getSpeacial()));
        tvClass00TotalPresent.setText(Val.getText(form07.getPresent00().getTotal()));

        tvClass01Boy.setText(Val.getText(form07.getAddmitted01().getBoy()));
        tvClass01Girl.setText(Val.getText(form07.getAddmitted01().getGirl()));
        tvClass01Sp.setText(Val.getText(form07.getAddmitted01().getSpeacial()));
        tvClass01Total.setText(Val.getText(form07.getAddmitted01().getTotal()));
        tvClass01BoyPresent.setText(Val.getText(form07.getPresent01().getBoy()));
        tvClass01GirlPresent.setText(Val.getText(form07.getPresent01().getGirl()));
        tvClass01SpPresent.setText(Val.getText(form07.getPresent01().getSpeacial()));
        tvClass01TotalPresent.setText(Val.getText(form07.getPresent01().getTotal()));

        tvClass02Boy.setText(Val.getText(form07.getAddmitted02().getBoy()));
        tvClass02Girl.setText(Val.getText(form07.getAddmitted02().getGirl()));
        tvClass02Sp.setText(Val.getText(form07.getAddmitted02().getSpeacial()));
        tvClass02Total.setText(Val.getText(form07.getAddmitted02().getTotal()));
        tvClass02BoyPresent.setText(Val.getText(form07.getPresent02().getBoy()));
        tvClass02GirlPresent.setText(Val.getText(form07.getPresent02().getGirl()));
        tvClass02SpPresent.setText(Val.getText(form07.getPresent02().getSpeacial()));
        tvClass02TotalPresent.setText(Val.getText(form07.getPresent02().getTotal()));

        tvClass03Boy.setText(Val.getText(form07.getAddmitted03().getBoy()));
        tvClass03Girl.setText(Val.getText(form07.getAddmitted03().getGirl()));
        tvClass03Sp.setText(Val.getText(form07.getAddmitted03().getSpeacial()));
        tvClass03Total.setText(Val.getText(form07.getAddmitted03().getTotal()));
        tvClass03BoyPresent.setText(Val.getText(form07.getPresent03().getBoy()));
        tvClass03GirlPresent.setText(Val.getText(form07.getPresent03().getGirl()));
        tvClass03SpPresent.setText(Val.getText(form07.getPresent03().getSpeacial()));
        tvClass03TotalPresent.setText(Val.getText(form07.getPresent03().getTotal()));

        tvClass04Boy.setText(Val.getText(form07.getAddmitted04().getBoy()));
        tvClass04Girl.setText(Val.getText(form07.getAddmitted04().getGirl()));
        tvClass04Sp.setText(Val.getText(form07.getAddmitted04().getSpeacial()));
        tvClass04Total.setText(Val.getText(form07.getAddmitted04().getTotal()));
        tvClass04BoyPresent.setText(Val.getText(form07.getPresent04().getBoy()));
        tvClass04GirlPresent.setText(Val.getText(form07.getPresent04().getGirl()));
        tvClass04SpPresent.setText(Val.getText(form07.getPresent04().getSpeacial()));
        tvClass04TotalPresent.setText(Val.getText(form07.getPresent04().getTotal()));

        tvClass05Boy.setText(Val.getText(form07.getAddmitted05().getBoy()));
        tvClass05Girl.setText(Val.getText(form07.getAddmitted05().getGirl()));
        tvClass05Sp.setText(Val.getText(form07.getAddmitted05().getSpeacial()));
        tvClass05Total.setText(Val.getText(form07.getAddmitted05().getTotal()));
        tvClass05BoyPresent.setText(Val.getText(form07.getPresent05().getBoy()));
        tvClass05GirlPresent.setText(Val.getText(form07.getPresent05().getGirl()));
        tvClass05SpPresent.setText(Val.getText(form07.getPresent05().getSpeacial()));
        tvClass05TotalPresent.setText(Val.getText(form07.getPresent05().getTotal()));

        tvClass06Boy.setText(Val.getText(form07.getAddmitted06().getBoy()));
        tvClass06Girl.setText(Val.getText(form07.getAddmitted06().getGirl()));
        tvClass06Sp.setText(Val.getText(form07.getAddmitted06().getSpeacial()));
        tvClass06Total.setText(Val.getText(form07.getAddmitted06().getTotal()));
        tvClass06BoyPresent.setText(Val.getText(form07.getPresent06().getBoy()));
        tvClass06GirlPresent.setText(Val.getText(form07.getPresent06().getGirl()));
        tvClass06SpPresent.setText(Val.getText(form07.getPresent06().getSpeacial()));
        tvClass06TotalPresent.setText(Val.getText(form07.getPresent06().getTotal()));

        tvClass07Boy.setText(Val.getText(form07.getAddmitted07().getBoy()));
        tvClass07Girl.setText(Val.getText(form07.getAddmitted07().getGirl()));
        tvClass07Sp.setText(Val.getText(form07.getAddmitted07().getSpeacial()));
        tvClass07Total.setText(Val.getText(form07.getAddmitted07().getTotal()));
        tvClass07BoyPresent.setText(Val.getText(form07.getPresent07().getBoy()));
        tvClass07GirlPresent.setText(Val.getText(form07.getPresent07().getGirl()));
        tvClass07SpPresent.setText(Val.getText(form07.getPresent07().getSpeacial()));
        tvClass07TotalPresent.setText(Val.getText(form07.getPresent07().getTotal()));

        tvClass08Boy.setText(Val.getText(form07.getAddmitted08().getBoy()));
        tvClass08Girl.setText(Val.getText(form07.getAddmitted08().getGirl()));
        tvClass08Sp.setText(Val.getText(form07.getAddmitted08().getSpeacial()));
        tvClass08Total.setText(Val.getText(form07.getAddmitted08().getTotal()));
        tvClass08BoyPresent.setText(Val.getText(form07.getPresent08().getBoy()));
        tvClass08GirlPresent.setText(Val.getText(form07.getPresent08().getGirl()));
        tvClass08SpPresent.setText(Val.getText(form07.getPresent08().getSpeacial()));
        tvClass08TotalPresent.setText(Val.getText(form07.getPresent08().getTotal()));
    }

    /**
     * Fills the home-visit section: the total count, plus the joined names and reasons of teachers
     * who made no visit, both already turned into text by form08.
     */
    private void setReport08() {
        Form08 form08 = finalForm.getForm08();
        if (form08 == null) return;

        TextView tvHomeVisit = findViewById(R.id.tvHomeVisit);
        TextView tvNoHomeVisitTeacher = findViewById(R.id.tvNoHomeVisitTeacher);
        TextView tvNoHomeVisitReason = findViewById(R.id.tvNoHomeVisitReason);

        tvHomeVisit.setText(Val.getText(form08.getTotalHomeVisit()));
        tvNoHomeVisitTeacher.setText(Val.getText(form08.getAbesntTeacherNamesAsText()));
        tvNoHomeVisitReason.setText(Val.getText(form08.getAbesntTeacherReasonsAsText()));

        // Only the numeric total gets the English font.
        tvHomeVisit.setTypeface(typefaceEn);
    }


    /**
     * Fills classroom observation A. If the class was not running, it shows the not-running status
     * and the reason, then returns, so all detail views keep their layout text. Otherwise it
     * clears the reason and turns each stored selection (getFieldNNpos) into display text with
     * form9a's own posTo* helpers. Fields 06 and 07 go through posToText22 and the other rating
     * fields through posToText.
     */
    private void setReport9a() {
        Form9a form9a = finalForm.getForm9a();
        if (form9a == null) return;

        boolean classRunning = form9a.isClassRunning();
        String reason = form9a.getReason();

        TextView tvClassStatus_A = findViewById(R.id.tvClassStatus_A);
        TextView tvReason_A = findViewById(R.id.tvReason_A);

        // Both branches set the status and the reason, so a view never keeps a reason from an
        // earlier state.
        if (classRunning) {
            tvClassStatus_A.setText(Val.getText(getString(R.string.bn_class_running)));
            tvReason_A.setText("");
        } else {
            tvClassStatus_A.setText(Val.getText(getString(R.string.bn_class_not_running)));
            tvReason_A.setText(Val.getText(reason));
            // The early return skips every lookup below, including the homework rows.
            return;
        }

        // Teacher, class and subject each have their own converter on the form; the sub-module is
        // plain text and is not converted.
        String teacher = form9a.posToTeacher(form9a.getField01pos());
        String clazz = form9a.posToClass(form9a.getField02pos());
        String subject = form9a.posToSubject(form9a.getField03pos());
        String subModule = form9a.getField04text();

        String teacherPreparation = form9a.posToText(form9a.getField05pos());
        // Lesson plan (06) and equipment use (07) use posToText22, so they may map to a different
        // set of labels than the other ratings.
        String lessonPlan = form9a.posToText22(form9a.getField06pos());
        String studyEquipmentUse = form9a.posToText22(form9a.getField07pos());
        String weekStudentHelp = form9a.posToText(form9a.getField08pos());
        String studentPractice = form9a.posToText(form9a.getField09pos());
        String studentActivities = form9a.posToText(form9a.getField10pos());
        String stuentResult = form9a.posToText(form9a.getField11pos());
        // The field numbers do not follow the variable order: field 13 feeds the student-teacher
        // relation, 14 feeds special child, and 12 feeds teacher activities. Keep this mapping
        // when editing, since the view assignments below follow the variables, not the field
        // numbers.
        String studentTeacherRelation = form9a.posToText(form9a.getField13pos());
        String specialChild = form9a.posToText(form9a.getField14pos());
        String teacherActivities = form9a.posToText(form9a.getField12pos());


        TextView tvTeacherName_A = findViewById(R.id.tvTeacherName_A);
        TextView tvClass_A = findViewById(R.id.tvClass_A);
        TextView tvSubject_A = findViewById(R.id.tvSubject_A);
        TextView tvTeacherPreparation_A = findViewById(R.id.tvTeacherPreparation_A);
        TextView tvLessonPlan_A = findViewById(R.id.tvLessonPlan_A);
        TextView tvStudyEquipmentUse_A = findViewById(R.id.tvStudyEquipmentUse_A);
        TextView tvWeekStudentHelp_A = findViewById(R.id.tvWeekStudentHelp_A);
        TextView tvStudentPractice_A = findViewById(R.id.tvStudentPractice_A);
        TextView tvStudentActivities_A = findViewById(R.id.tvStudentActivities_A);
        TextView tvStuentResult_A = findViewById(R.id.tvStuentResult_A);
        TextView tvStudentTeacherRelation_A = findViewById(R.id.tvStudentTeacherRelation_A);
        TextView tvSpecialChild_A = findViewById(R.id.tvSpecialChild_A);
        TextView tvTeacherActivities_A = findViewById(R.id.tvTeacherActivities_A);


        tvTeacherName_A.setText(Val.getText(teacher));
        tvClass_A.setText(Val.getText(clazz));
        // Subject and sub-module are joined by two spaces. Only the subject goes through
        // Val.getText; Java string concatenation renders a null subModule as the text null.
        tvSubject_A.setText(Val.getText(subject) + "  " + subModule);
        tvTeacherPreparation_A.setText(Val.getText(teacherPreparation));
        tvLessonPlan_A.setText(Val.getText(lessonPlan));
        tvStudyEquipmentUse_A.setText(Val.getText(studyEquipmentUse));
        tvWeekStudentHelp_A.setText(Val.getText(weekStudentHelp));
        tvStudentPractice_A.setText(Val.getText(studentPractice));
        tvStudentActivities_A.setText(Val.getText(studentActivities));
        tvStuentResult_A.setText(Val.getText(stuentResult));
        tvStudentTeacherRelation_A.setText(Val.getText(studentTeacherRelation));
        tvSpecialChild_A.setText(Val.getText(specialChild));
        tvTeacherActivities_A.setText(Val.getText(teacherActivities));


        TextView tvIsHomeWorkGiven_A = findViewById(R.id.tvIsHomeWorkGiven_A);
        TextView tvIsHomeWorkChecked_A = findViewById(R.id.tvIsHomeWorkChecked_A);

        // getHomeWork() is dereferenced without a check, so a running class must carry a homework
        // object; Val.getTextBN turns each boolean into display text.
        tvIsHomeWorkGiven_A.setText(Val.getTextBN(form9a.getHomeWork().isHomeWorkGiven()));
        tvIsHomeWorkChecked_A.setText(Val.getTextBN(form9a.getHomeWork().isHomeWorkChecked()));
    }

    /**
     * Mirror of setReport9a for the second observed class, writing into the _B views. It has the
     * same early return when the class is not running, the same field-to-converter mapping (06 and
     * 07 via posToText22) and the same unchecked getHomeWork(). Changes to one method usually
     * belong in both.
     */
    private void setReport9b() {
        Form9b form9b = finalForm.getForm9b();
        if (form9b == null) return;

        boolean classRunning = form9b.isClassRunning();
        String reason = form9b.getReason();

        TextView tvClassStatus_B = findViewById(R.id.tvClassStatus_B);
        TextView tvReason_B = findViewById(R.id.tvReason_B);

        if (classRunning) {
            tvClassStatus_B.setText(Val.getText(getString(R.string.bn_class_running)));
            tvReason_B.setText("");
        } else {
            tvClassStatus_B.setText(Val.getText(getString(R.string.bn_class_not_running)));
            tvReason_B.setText(Val.getText(reason));
            return;
        }

        // Same conversions as in setReport9a, read from form9b.
        String teacher = form9b.posToTeacher(form9b.getField01pos());
        String clazz = form9b.posToClass(form9b.getField02pos());
        String subject = form9b.posToSubject(form9b.getField03pos());
        String subModule = form9b.getField04text();

        String teacherPreparation = form9b.posToText(form9b.getField05pos());
        String lessonPlan = form9b.posToText22(form9b.getField06pos());
        String studyEquipmentUse = form9b.posToText22(form9b.getField07pos());
        String weekStudentHelp = form9b.posToText(form9b.getField08pos());
        String studentPractice = form9b.posToText(form9b.getField09pos());
        String studentActivities = form9b.posToText(form9b.getField10pos());
        String stuentResult = form9b.posToText(form9b.getField11pos());
        String studentTeacherRelation = form9b.posToText(form9b.getField13pos());
        String specialChild = form9b.posToText(form9b.getField14pos());
        // Field 12 feeds teacher activities and field 13 the student-teacher relation, as in
        // setReport9a.
        String teacherActivities = form9b.posToText(form9b.getField12pos());


        TextView tvTeacherName_B = findViewById(R.id.tvTeacherName_B);
        TextView tvClass_B = findViewById(R.id.tvClass_B);
        TextView tvSubject_B = findViewById(R.id.tvSubject_B);
        TextView tvTeacherPreparation_B = findViewById(R.id.tvTeacherPreparation_B);
        TextView tvLessonPlan_B = findViewById(R.id.tvLessonPlan_B);
        TextView tvStudyEquipmentUse_B = findViewById(R.id.tvStudyEquipmentUse_B);
        TextView tvWeekStudentHelp_B = findViewById(R.id.tvWeekStudentHelp_B);
        TextView tvStudentPractice_B = findViewById(R.id.tvStudentPractice_B);
        TextView tvStudentActivities_B = findViewById(R.id.tvStudentActivities_B);
        TextView tvStuentResult_B = findViewById(R.id.tvStuentResult_B);
        TextView tvStudentTeacherRelation_B = findViewById(R.id.tvStudentTeacherRelation_B);
        TextView tvSpecialChild_B = findViewById(R.id.tvSpecialChild_B);
        TextView tvTeacherActivities_B = findViewById(R.id.tvTeacherActivities_B);

        tvTeacherName_B.setText(Val.getText(teacher));
        tvClass_B.setText(Val.getText(clazz));
        // As in setReport9a, the sub-module text is concatenated raw after two spaces.
        tvSubject_B.setText(Val.getText(subject) + "  " + subModule);
        tvTeacherPreparation_B.setText(Val.getText(teacherPreparation));
        tvLessonPlan_B.setText(Val.getText(lessonPlan));
        tvStudyEquipmentUse_B.setText(Val.getText(studyEquipmentUse));
        tvWeekStudentHelp_B.setText(Val.getText(weekStudentHelp));
        tvStudentPractice_B.setText(Val.getText(studentPractice));
        tvStudentActivities_B.setText(Val.getText(studentActivities));
        tvStuentResult_B.setText(Val.getText(stuentResult));
        tvStudentTeacherRelation_B.setText(Val.getText(studentTeacherRelation));
        tvSpecialChild_B.setText(Val.getText(specialChild));
        tvTeacherActivities_B.setText(Val.getText(teacherActivities));


        TextView tvIsHomeWorkGiven_B = findViewById(R.id.tvIsHomeWorkGiven_B);
        TextView tvIsHomeWorkChecked_B = findViewById(R.id.tvIsHomeWorkChecked_B);


        // Requires a non-null homework object whenever the class is running.
        tvIsHomeWorkGiven_B.setText(Val.getTextBN(form9b.getHomeWork().isHomeWorkGiven()));
        tvIsHomeWorkChecked_B.setText(Val.getTextBN(form9b.getHomeWork().isHomeWorkChecked()));
    }


    /**
     * Fills the single suggestions view of section 9c from form9c's report text; the section is
     * left unchanged when form9c is missing.
     */
    private void setReport9c() {
        Form9c form9c = finalForm.getForm9c();
        if (form9c == null) return;

        TextView tvSuggestions9c = findViewById(R.id.tvSuggestions9c);
        tvSuggestions9c.setText(Val.getText(form9c.getReport()));
    }

    /**
     * Fills the ODOW section. getStatus() decides whether it is running. When it is not, the
     * method shows the off label and the reason, then returns. When it is, it fills one English
     * and one Bangla value for each of classes 00 to 08, eighteen views in all, from getOdow().
     */
    private void setReport9d() {
        /*ODOW*/
        Form9d form9d = finalForm.getForm9d();
        if (form9d == null) return;
        // getStatus() is dereferenced without a check, so a present form9d must carry a status
        // object.
        boolean running = form9d.getStatus().isRunning();
        String reason = form9d.getStatus().getReason();
        TextView tvClassStatus_D = findViewById(R.id.tvClassStatus_D);
        TextView tvReason_D = findViewById(R.id.tvReason_D);

        if (running) {
            tvClassStatus_D.setText(Val.getText(getString(R.string.bn_odow_running)));
            tvReason_D.setText("");
        } else {
            tvClassStatus_D.setText(Val.getText(getString(R.string.bn_odow_off)));
            tvReason_D.setText(Val.getText(reason));
            // Returning here leaves all eighteen class views untouched when the status is off.
            return;
        }

        TextView tvClass00English = findViewById(R.id.tvClass00English);
        TextView tvClass00Bangla = findViewById(R.id.tvClass00Bangla);
        TextView tvClass01English = findViewById(R.id.tvClass01English);
        TextView tvClass01Bangla = findViewById(R.id.tvClass01Bangla);
        TextView tvClass02English = findViewById(R.id.tvClass02English);
        TextView tvClass02Bangla = findViewById(R.id.tvClass02Bangla);
        TextView tvClass03English = findViewById(R.id.tvClass03English);
        TextView tvClass03Bangla = findViewById(R.id.tvClass03Bangla);
        TextView tvClass04English = findViewById(R.id.tvClass04English);
        TextView tvClass04Bangla = findViewById(R.id.tvClass04Bangla);
        TextView tvClass05English = findViewById(R.id.tvClass05English);
        TextView tvClass05Bangla = findViewById(R.id.tvClass05Bangla);
        TextView tvClass06English = findViewById(R.id.tvClass06English);
        TextView tvClass06Bangla = findViewById(R.id.tvClass06Bangla);
        TextView tvClass07English = findViewById(R.id.tvClass07English);
        TextView tvClass07Bangla = findViewById(R.id.tvClass07Bangla);
        TextView tvClass08English = findViewById(R.id.tvClass08English);
        TextView tvClass08Bangla = findViewById(R.id.tvClass08Bangla);

        // getOdow() is fetched again for every view and dereferenced without a check; each class
        // id in the view name matches the getter's class number.
        tvClass00English.setText(Val.getText(form9d.getOdow().getClass00English()));
        tvClass00Bangla.setText(Val.getText(form9d.getOdow().getClass00Bangla()));
        tvClass01English.setText(Val.getText(form9d.getOdow().getClass01English()));
        tvClass01Bangla.setText(Val.getText(form9d.getOdow().getClass01Bangla()));
        tvClass02English.setText(Val.getText(form9d.getOdow().getClass02English()));
        tvClass02Bangla.setText(Val.getText(form9d.getOdow().getClass02Bangla()));
        tvClass03English.setText(Val.getText(form9d.getOdow().getClass03English()));
        tvClass03Bangla.setText(Val.getText(form9d.getOdow().getClass03Bangla()));
        tvClass04English.setText(Val.getText(form9d.getOdow().getClass04English()));
        tvClass04Bangla.setText(Val.getText(form9d.getOdow().getClass04Bangla()));
        tvClass05English.setText(Val.getText(form9d.getOdow().getClass05English()));
        tvClass05Bangla.setText(Val.getText(form9d.getOdow().getClass05Bangla()));
        tvClass06English.setText(Val.getText(form9d.getOdow().getClass06English()));
        tvClass06Bangla.setText(Val.getText(form9d.getOdow().getClass06Bangla()));
        tvClass07English.setText(Val.getText(form9d.getOdow().getClass07English()));
        tvClass07Bangla.setText(Val.getText(form9d.getOdow().getClass07Bangla()));
        tvClass08English.setText(Val.getText(form9d.getOdow().getClass08English()));
        tvClass08Bangla.setText(Val.getText(form9d.getOdow().getClass08Bangla()));

    }


    /**
     * Fills two tables from the same three result rows, 01 to 03. The first table shows year,
     * admitted, dr, exam and pass; the second shows year, talentpool and normal. getResult01 to
     * getResult03 are dereferenced without checks, so all three must exist.
     */
    private void setReport10() {
        Form10 form10 = finalForm.getForm10();
        if (form10 == null) return;

        TextView tvYear01 = findViewById(R.id.tvYear01);
        TextView tvAdmitted01 = findViewById(R.id.tvAdmitted01);
        TextView tvDr01 = findViewById(R.id.tvDr01);
        TextView tvExam01 = findViewById(R.id.tvExam01);
        TextView tvPass01 = findViewById(R.id.tvPass01);

        TextView tvYear02 = findViewById(R.id.tvYear02);
        TextView tvAdmitted02 = findViewById(R.id.tvAdmitted02);
        TextView tvDr02 = findViewById(R.id.tvDr02);
        TextView tvExam02 = findViewById(R.id.tvExam02);
        TextView tvPass02 = findViewById(R.id.tvPass02);

        TextView tvYear03 = findViewById(R.id.tvYear03);
        TextView tvAdmitted03 = findViewById(R.id.tvAdmitted03);
        TextView tvDr03 = findViewById(R.id.tvDr03);
        TextView tvExam03 = findViewById(R.id.tvExam03);
        TextView tvPass03 = findViewById(R.id.tvPass03);

        TextView tvYearX01 = findViewById(R.id.tvYearX01);
        TextView tvTalentpool01 = findViewById(R.id.tvTalentpool01);
        TextView tvGeneral01 = findViewById(R.id.tvGeneral01);

        TextView tvYearX02 = findViewById(R.id.tvYearX02);
        TextView tvTalentpool02 = findViewById(R.id.tvTalentpool02);
        TextView tvGeneral02 = findViewById(R.id.tvGeneral02);

        TextView tvYearX03 = findViewById(R.id.tvYearX03);
        TextView tvTalentpool03 = findViewById(R.id.tvTalentpool03);
        TextView tvGeneral03 = findViewById(R.id.tvGeneral03);

        // Row 01 of the first table; rows 02 and 03 follow the same five-field pattern with their
        // own getResultNN.
        tvYear01.setText(Val.getText(form10.getResult01().getYear()));
        tvAdmitted01.setText(Val.getText(form10.getResult01().getAddmitted()));
        tvDr01.setText(Val.getText(form10.getResult01().getDr()));
        tvExam01.setText(Val.getText(form10.getResult01().getExam()));
        tvPass01.setText(Val.getText(form10.getResult01().getPass()));

        tvYear02.setText(Val.getText(form10.getResult02().getYear()));
        tvAdmitted02.setText(Val.getText(form10.getResult02().getAddmitted()));
        tvDr02.setText(Val.getText(form10.getResult02().getDr()));
        tvExam02.setText(Val.getText(form10.getResult02().getExam()));
        tvPass02.setText(Val.getText(form10.getResult02().getPass()));

        tvYear03.setText(Val.getText(form10.getResult03().getYear()));
        tvAdmitted03.setText(Val.getText(form10.getResult03().getAddmitted()));
        tvDr03.setText(Val.getText(form10.getResult03().getDr()));
        tvExam03.setText(Val.getText(form10.getResult03().getExam()));
        tvPass03.setText(Val.getText(form10.getResult03().getPass()));


        // The second table reads the same result objects again, so tvYearX0N always shows the same
        // year as tvYear0N.
        tvYearX01.setText(Val.getText(form10.getResult01().getYear()));
        tvTalentpool01.setText(Val.getText(form10.getResult01().getTalentpool()));
        // The tvGeneral views show the model's getNormal() values.
        tvGeneral01.setText(Val.getText(form10.getResult01().getNormal()));

        tvYearX02.setText(Val.getText(form10.getResult02().getYear()));
        tvTalentpool02.setText(Val.getText(form10.getResult02().getTalentpool()));
        tvGeneral02.setText(Val.getText(form10.getResult02().getNormal()));

        tvYearX03.setText(Val.getText(form10.getResult03().getYear()));
        tvTalentpool03.setText(Val.getText(form10.getResult03().getTalentpool()));
        tvGeneral03.setText(Val.getText(form10.getResult03().getNormal()));
    }

    /**
     * Fills five answers, A through E, from form11 into the matching tvEleven views, in order.
     */
    private void setReport11() {
        Form11 form11 = finalForm.getForm11();
        if (form11 == null) return;

        TextView tvElevenA = findViewById(R.id.tvElevenA);
        TextView tvElevenB = findViewById(R.id.tvElevenB);
        TextView tvElevenC = findViewById(R.id.tvElevenC);
        TextView tvElevenD = findViewById(R.id.tvElevenD);
        TextView tvElevenE = findViewById(R.id.tvElevenE);

        tvElevenA.setText(Val.getText(form11.getQueA()));
        tvElevenB.setText(Val.getText(form11.getQueB()));
        tvElevenC.setText(Val.getText(form11.getQueC()));
        tvElevenD.setText(Val.getText(form11.getQueD()));
        tvElevenE.setText(Val.getText(form11.getQueE()));
    }

    /**
     * Fills the funds section. Six yes/no flags are turned into labels by form12.getYesNo, and
     * three money amounts are int values handled by the int form of Val.getText. The mid-day meal
     * rows at the end come from getMidDayMeal(), which is dereferenced without a check.
     */
    private void setReport12() {
        Form12 form12 = finalForm.getForm12();
        if (form12 == null) return;

        TextView tv12_yearPlan = findViewById(R.id.tv12_yearPlan);
        TextView tv12_slipMoney = findViewById(R.id.tv12_slipMoney);
        TextView tv12_slipPlan = findViewById(R.id.tv12_slipPlan);
        TextView tv12_slipMoneySpend = findViewById(R.id.tv12_slipMoneySpend);
        TextView tv12_vouchar = findViewById(R.id.tv12_vouchar);
        TextView tv12_voucharEUE = findViewById(R.id.tv12_voucharEUE);
        TextView tv12_hostMoney = findViewById(R.id.tv12_hostMoney);
        TextView tv12_moneyAccount = findViewById(R.id.tv12_moneyAccount);
        TextView tv12_moneyPresident = findViewById(R.id.tv12_moneyPresident);

        // Each flag getter's value goes through getYesNo on the form itself, not through
        // Val.getTextBN as the boolean fields elsewhere do.
        String yearPlan = form12.getYesNo(form12.getIsYearPlan());
        String slipPlan = form12.getYesNo(form12.getIsSlipPlan());

        String vouchar = form12.getYesNo(form12.getIsVouchar());
        String voucharEUE = form12.getYesNo(form12.getIsVoucharEUE());

        String moneyAccount = form12.getYesNo(form12.getIsMoneyAccount());
        String moneyPresident = form12.getYesNo(form12.getIsMoneyPresident());

        // The amounts are primitive ints, so there is no null case to handle here.
        int slipMoney = form12.getSlipMoney();
        int slipMoneySpend = form12.getSlipMoneySpend();
        int hostMoney = form12.getHostMoney();

        tv12_yearPlan.setText(Val.getText(yearPlan));
        tv12_slipPlan.setText(Val.getText(slipPlan));

        tv12_vouchar.setText(Val.getText(vouchar));
        tv12_voucharEUE.setText(Val.getText(voucharEUE));

        tv12_moneyAccount.setText(Val.getText(moneyAccount));
        tv12_moneyPresident.setText(Val.getText(moneyPresident));

        tv12_slipMoney.setText(Val.getText(slipMoney));
        tv12_slipMoneySpend.setText(Val.getText(slipMoneySpend));
        tv12_hostMoney.setText(Val.getText(hostMoney));


        /*MDM*/
        TextView tvIsMdmRunning = findViewById(R.id.tvIsMdmRunning);
        TextView tvStudentsBroughtFood = findViewById(R.id.tvStudentsBroughtFood);
        // The mid-day meal running flag uses Val.getTextBN on a boolean, unlike the getYesNo flags
        // above.
        String isMdmRunning = Val.getTextBN(form12.getMidDayMeal().isRunning());
        String studentsBroughtFood = Val.getText(form12.getMidDayMeal().getStudentsBroughtFood());
        tvIsMdmRunning.setText(isMdmRunning);
        tvStudentsBroughtFood.setText(studentsBroughtFood);
    }

    /**
     * Fills subsections 13a to 13d. All 22 views are looked up first, then each subsection is
     * filled only if its model exists. Each missing subsection returns from the method, so a
     * missing 13b also leaves 13c and 13d empty even when they are present. Only form13 itself
     * ends the method before any lookup.
     */
    private void setReport13() {
        Form13 form13 = finalForm.getForm13();
        if (form13 == null) return;

        TextView tv13_A_01 = findViewById(R.id.tv13_A_01);
        TextView tv13_A_02 = findViewById(R.id.tv13_A_02);
        TextView tv13_A_03 = findViewById(R.id.tv13_A_03);
        TextView tv13_A_04 = findViewById(R.id.tv13_A_04);
        TextView tv13_A_05 = findViewById(R.id.tv13_A_05);
        TextView tv13_A_06 = findViewById(R.id.tv13_A_06);
        TextView tv13_A_07 = findViewById(R.id.tv13_A_07);
        TextView tv13_A_08 = findViewById(R.id.tv13_A_08);

        TextView tv13_B_01 = findViewById(R.id.tv13_B_01);
        TextView tv13_B_02 = findViewById(R.id.tv13_B_02);
        TextView tv13_B_03 = findViewById(R.id.tv13_B_03);
        TextView tv13_B_04 = findViewById(R.id.tv13_B_04);

        TextView tv13_C_01 = findViewById(R.id.tv13_C_01);
        TextView tv13_C_02 = findViewById(R.id.tv13_C_02);
        TextView tv13_C_03 = findViewById(R.id.tv13_C_03);
        TextView tv13_C_04 = findViewById(R.id.tv13_C_04);
        TextView tv13_C_05 = findViewById(R.id.tv13_C_05);

        TextView tv13_D_01 = findViewById(R.id.tv13_D_01);
        TextView tv13_D_02 = findViewById(R.id.tv13_D_02);
        TextView tv13_D_03 = findViewById(R.id.tv13_D_03);
        TextView tv13_D_04 = findViewById(R.id.tv13_D_04);
        TextView tv13_D_05 = findViewById(R.id.tv13_D_05);

        // The four sub-models are read together, but each one is checked only just before its own
        // block.
        Form13a form13a = form13.getForm13a();
        Form13b form13b = form13.getForm13b();
        Form13c form13c = form13.getForm13c();
        Form13d form13d = form13.getForm13d();

        // A missing 13a ends the method here, so nothing in 13b to 13d is shown either.
        if (form13a == null) return;

        // Meeting counts for SMC (views A_01 to A_04) and PTA (A_05 to A_08), in the order total
        // meetings, attendance, total decisions, ignored decisions.
        int totalMeetingSmc = form13a.getTotalMeetingSmc();
        int attendenceSmc = form13a.getAttendenceSmc();
        int totalDeceisionSmc = form13a.getTotalDeceisionSmc();
        int ignoredDeceisionSmc = form13a.getIgnoredDeceisionSmc();

        int totalMeetingPta = form13a.getTotalMeetingPta();
        int attendencePta = form13a.getAttendencePta();
        int totalDeceisionPta = form13a.getTotalDeceisionPta();
        int ignoredDeceisionPta = form13a.getIgnoredDeceisionPta();

        tv13_A_01.setText(Val.getText(totalMeetingSmc));
        tv13_A_02.setText(Val.getText(attendenceSmc));
        tv13_A_03.setText(Val.getText(totalDeceisionSmc));
        tv13_A_04.setText(Val.getText(ignoredDeceisionSmc));

        tv13_A_05.setText(Val.getText(totalMeetingPta));
        tv13_A_06.setText(Val.getText(attendencePta));
        tv13_A_07.setText(Val.getText(totalDeceisionPta));
        tv13_A_08.setText(Val.getText(ignoredDeceisionPta));


        // The same early-return chaining applies: without 13b, the 13c and 13d views keep their
        // layout text.
        if (form13b == null) return;

        // Row B_01 shows the fixed yes string whenever form13b exists; only the three title rows
        // come from the model.
        String isActivity = getString(R.string.bn_yes);
        String sportsTitle = form13b.getSportsTitleAsText();
        String literatureTitle = form13b.getLiteratureTitleAsText();
        String artsTitle = form13b.getArtsTitleAsText();


        tv13_B_01.setText(Val.getText(isActivity));
        tv13_B_02.setText(Val.getText(sportsTitle));
        tv13_B_03.setText(Val.getText(literatureTitle));
        tv13_B_04.setText(Val.getText(artsTitle));

        // 13c holds two yes/no meeting flags, shown through Val.getTextBN, plus their totals as
        // strings and the mother-meeting titles as joined text.
        if (form13c == null) return;
        boolean guardianMeeting = form13c.isGuardianMeeting();
        String guardianMeetingTotal = form13c.getGuardianMeetingTotal();
        boolean motherMeeting = form13c.isMotherMeeting();
        String motherMeetingTotal = form13c.getMotherMeetingTotal();
        String motherMeetingTitle = form13c.getMotherMeetingTitleAsText();

        tv13_C_01.setText(Val.getTextBN(guardianMeeting));
        tv13_C_02.setText(Val.getText(guardianMeetingTotal));
        tv13_C_03.setText(Val.getTextBN(motherMeeting));
        tv13_C_04.setText(Val.getText(motherMeetingTotal));
        tv13_C_05.setText(Val.getText(motherMeetingTitle));

        // 13d supplies five free-text details that go straight to views D_01 to D_05.
        if (form13d == null) return;
        String buildDetails = form13d.getBuildDetails();
        String rebuildDetails = form13d.getRebuildDetails();
        String repairDetails = form13d.getRepairDetails();
        String reformDetails = form13d.getReformDetails();
        String logisticDetails = form13d.getLogisticDetails();

        tv13_D_01.setText(Val.getText(buildDetails));
        tv13_D_02.setText(Val.getText(rebuildDetails));
        tv13_D_03.setText(Val.getText(repairDetails));
        tv13_D_04.setText(Val.getText(reformDetails));
        tv13_D_05.setText(Val.getText(logisticDetails));
    }

    /**
     * Fills the previous-inspection section. The views are looked up first; the method returns if
     * form14 or its getPrevInspection() is missing. After that check, getInspector() and
     * getIgnoreReason() are dereferenced directly, so both must exist whenever a previous
     * inspection is present.
     */
    private void setReport14() {
        /*Previous inspection*/
        Form14 form14 = finalForm.getForm14();
        if (form14 == null) return;

        TextView tvPrevInspectorName = findViewById(R.id.tvPrevInspectorName);
        TextView tvPrevInspectorDesignation = findViewById(R.id.tvPrevInspectorDesignation);
        TextView tvPrevInspectionDate = findViewById(R.id.tvPrevInspectionDate);
        TextView tvSuggestions14 = findViewById(R.id.tvSuggestions14);
        TextView tvSuggestions14NotImplimented = findViewById(R.id.tvSuggestions14NotImplimented);
        TextView tvSuggestions14NotImplimentedReason = findViewById(R.id.tvSuggestions14NotImplimentedReason);

        // Without a previous inspection, the suggestion views also stay empty, even though the
        // suggestion texts are read from form14 itself.
        if (form14.getPrevInspection() == null) return;
        String name = form14.getPrevInspection().getInspector().getName();
        String designation = form14.getPrevInspection().getInspector().getDesignation();
        String date = form14.getPrevInspection().getDate();

        // The previous report suggestions and the ignored suggestions come straight from form14;
        // the ignore reason is the report text of getIgnoreReason().
        String report = form14.getReportSuggestionsPrev();
        String prevIgnored = form14.getReportSuggestionsPrevIgnored();
        String reason = form14.getIgnoreReason().getReport();

        tvPrevInspectorName.setText(Val.getText(name));
        tvPrevInspectorDesignation.setText(Val.getText(designation));
        tvPrevInspectionDate.setText(Val.getText(date));

        tvSuggestions14.setText(Val.getText(report));
        tvSuggestions14NotImplimented.setText(Val.getText(prevIgnored));
        tvSuggestions14NotImplimentedReason.setText(Val.getText(reason));
    }

    /**
     * Maps headmaster qualities 01 to 04 onto the knowledge, capability, outlook and activity
     * views, in that order.
     */
    private void setReport15() {
        Form15 form15 = finalForm.getForm15();
        if (form15 == null) return;

        TextView tvKnowledge = findViewById(R.id.tvKnowledge);
        TextView tvCapability = findViewById(R.id.tvCapability);
        TextView tvOutlook = findViewById(R.id.tvOutlook);
        TextView tvActivity = findViewById(R.id.tvActivity);

        tvKnowledge.setText(Val.getText(form15.getHeadmasterQuality01()));
        tvCapability.setText(Val.getText(form15.getHeadmasterQuality02()));
        tvOutlook.setText(Val.getText(form15.getHeadmasterQuality03()));
        tvActivity.setText(Val.getText(form15.getHeadmasterQuality04()));
    }

    /**
     * Fills the one school-quality view from form16, or leaves it unchanged when form16 is
     * missing.
     */
    private void setReport16() {
        Form16 form16 = finalForm.getForm16();
        if (form16 == null) return;

        TextView tvSchoolQuality = findViewById(R.id.tvSchoolQuality);
        tvSchoolQuality.setText(Val.getText(form16.getSchoolQuality()));
    }

    /**
     * Shows the final suggestions of form17. Unlike the other sections, the text is set directly
     * without Val.getText and is also written to the debug log.
     */
    private void setReport17() {

        Form17 form17 = finalForm.getForm17();
        if (form17 == null) return;

        TextView tvSuggestions17 = findViewById(R.id.tvSuggestions17);
        String reportSuggestions = form17.getReport();
        // Logs the full suggestion text at debug level on every load.
        Log.d(TAG, "setReport17: " + reportSuggestions);
        tvSuggestions17.setText(reportSuggestions);
    }

    /**
     * Fills six parts of COVID questions, P1 to P6, with 3, 6, 5, 4, 2 and 2 questions, 22 views
     * in all. Each view is cast from findViewById and given the model's value directly, without
     * Val.getText.
     */
    private void setReportCovid() {

        FormCovid formCovid = finalForm.getFormCovid();
        // This is the only null check; after it, every view id listed below must exist in the
        // layout or the cast result will be null.
        if (formCovid == null) return;

        ((TextView) findViewById(R.id.tvP1Q1)).setText(formCovid.getCovidP1Q1());
        ((TextView) findViewById(R.id.tvP1Q2)).setText(formCovid.getCovidP1Q2());
        ((TextView) findViewById(R.id.tvP1Q3)).setText(formCovid.getCovidP1Q3());

        ((TextView) findViewById(R.id.tvP2Q1)).setText(formCovid.getCovidP2Q1());
        ((TextView) findViewById(R.id.tvP2Q2)).setText(formCovid.getCovidP2Q2());
        ((TextView) findViewById(R.id.tvP2Q3)).setText(formCovid.getCovidP2Q3());
        ((TextView) findViewById(R.id.tvP2Q4)).setText(formCovid.getCovidP2Q4());
        ((TextView) findViewById(R.id.tvP2Q5)).setText(formCovid.getCovidP2Q5());
        ((TextView) findViewById(R.id.tvP2Q6)).setText(formCovid.getCovidP2Q6());

        ((TextView) findViewById(R.id.tvP3Q1)).setText(formCovid.getCovidP3Q1());
        ((TextView) findViewById(R.id.tvP3Q2)).setText(formCovid.getCovidP3Q2());
        ((TextView) findViewById(R.id.tvP3Q3)).setText(formCovid.getCovidP3Q3());
        ((TextView) findViewById(R.id.tvP3Q4)).setText(formCovid.getCovidP3Q4());
        ((TextView) findViewById(R.id.tvP3Q5)).setText(formCovid.getCovidP3Q5());

        ((TextView) findViewById(R.id.tvP4Q1)).setText(formCovid.getCovidP4Q1());
        ((TextView) findViewById(R.id.tvP4Q2)).setText(formCovid.getCovidP4Q2());
        ((TextView) findViewById(R.id.tvP4Q3)).setText(formCovid.getCovidP4Q3());
        ((TextView) findViewById(R.id.tvP4Q4)).setText(formCovid.getCovidP4Q4());

        ((TextView) findViewById(R.id.tvP5Q1)).setText(formCovid.getCovidP5Q1());
        ((TextView) findViewById(R.id.tvP5Q2)).setText(formCovid.getCovidP5Q2());

        ((TextView) findViewById(R.id.tvP6Q1)).setText(formCovid.getCovidP6Q1());
        ((TextView) findViewById(R.id.tvP6Q2)).setText(formCovid.getCovidP6Q2());

    }

    /**
     * Sets up the toolbar as the action bar, enables the up button, sets the title and loads both
     * fonts. It must run after setContentView, because the toolbar is looked up in the inflated
     * layout, and before any setReport method, which uses typefaceEn.
     */
    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // After setSupportActionBar with a toolbar, getSupportActionBar returns that toolbar's
        // wrapper, so it is used here without a null check.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        // The up button sends android.R.id.home to onOptionsItemSelected, which finishes the
        // activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.bn_report));

        // ResourcesCompat.getFont loads each font resource on the calling thread, here the main
        // thread inside onPreExecute.
        typefaceBn = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        typefaceEn = ResourcesCompat.getFont(this, R.font.roboto_light);
    }

    /**
     * The menu resource is inflated only when AppInfo.isDbgModeEnabled() is true; returning true
     * either way lets the system show whatever was added, which may be nothing.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (AppInfo.isDbgModeEnabled())
            getMenuInflater().inflate(R.menu.report_show_menu, menu);
        return true;
    }

    /**
     * Handles three item ids: the up button closes the screen, mSubmit starts the upload and
     * mDebug opens the JSON view. Each returns true to consume the event; anything else goes to
     * super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.mSubmit:
                submit();
                return true;
            case R.id.mDebug:
                debug();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Fetches the form again from DataAdapter on the main thread instead of using the finalForm
     * field, so it sends the stored state at the moment of the tap. The local variable hides the
     * field of the same name.
     */
    private void submit() {
        FinalForm finalForm = DataAdapter.getCurrentForm();
        postRequest(finalForm);
    }

    /**
     * Sends the given form. It does nothing for null, shows an alert and returns when there is no
     * connection, and otherwise shows the shared dialog with a sending message and posts the
     * form's parameter map. Every callback path cancels the dialog and ends in exactly one toast.
     */
    private void postRequest(final FinalForm finalForm) {
        if (finalForm == null) return;

        // The check happens before the dialog is shown, so the offline path never shows a progress
        // dialog.
        if (!NetworkUtils.isConnectingToInternet(this)) {
            DialogUtils.showAlerterNegative(this,
                    getString(R.string.bn_no_internet),
                    getString(R.string.bn_msg_open_internet));
            return;
        }

        // The dialog keeps its loading title from onCreate; only the message changes for sending.
        progressDialog.setMessage(getString(R.string.bn_data_sending));
        if (!progressDialog.isShowing()) progressDialog.show();

        // ParamMap.getParams turns the whole form into the request parameters; the result arrives
        // through onSuccess or onFailure.
        networkCall.sendForm(ParamMap.getParams(finalForm), new ResponseCallback<PostResponse2>() {
            @Override
            public void onSuccess(PostResponse2 success) {
                // The dialog is cancelled first, so it closes on every outcome, including a null
                // body.
                if (progressDialog.isShowing()) progressDialog.cancel();
                if (success == null) {
                    failedAlert();
                    return;
                }
                // Both log lines run only for a non-null body, after the null check above.
                Log.d(TAG, "onSuccess: " + success);
                Log.d(TAG, "onSuccessfullySved: " + success.getReturnVal());

                // Only two return values are handled. "1" marks the stored form as status 2,
                // stamps the upload time and toasts success. "2" shows the duplicate-data message.
                // Any other value, a null body or a null return value shows the failure toast.
                if (success.getReturnVal() != null) {
                    // Order of the success steps: update the stored status, stamp the upload time,
                    // then toast. A failure inside the status or time update stops before the
                    // success toast.
                    if ("1".equals(success.getReturnVal())) {
                        // The same CurrentForm id is used here and in updateUploadTime, so both
                        // writes hit the same stored form.
                        long currentFormId = CurrentForm.getId();
                        DataAdapter.updateFormStatus(currentFormId, ReportUtils.FORM_STATUS_SENT);
                        updateUploadTime(finalForm);
                        successAlert();
                    } else if ("2".equals(success.getReturnVal()))
                        duplicateDataAlert();
                    else failedAlert();
                } else failedAlert();
            }

            // Logs only the throwable's message, then cancels the dialog and shows the same
            // failure toast used for unexpected return values.
            @Override
            public void onFailure(Throwable throwable) {
                Log.d(TAG, "onFailure: " + throwable.getMessage());
                if (progressDialog.isShowing()) progressDialog.cancel();
                failedAlert();
            }
        });
    }

    /**
     * Success and failure use fixed English text, while the duplicate case uses a string resource.
     */
    private void successAlert() {
        DbgUtils.pToast("Success");
    }

    /**
     * Shown when the server returns "2".
     */
    private void duplicateDataAlert() {
        DbgUtils.pToast(getString(R.string.bn_data_already_exist_3));
    }

    /**
     * Shared by a null body, a null return value, any return value other than "1" or "2", and
     * transport failure.
     */
    private void failedAlert() {
        DbgUtils.pToast("failed");
    }

    /**
     * Stamps the current form's upload time. It formats the current time with the device's default
     * date and time style, reads form00 again from the stored current form, sets the time on it,
     * and writes only that section back as pretty JSON under the key field_00 for the current id.
     * It returns without writing if the stored form has no form00.
     */
    private void updateUploadTime(FinalForm finalForm) {
        // DateFormat.getDateTimeInstance uses the default locale and default style, so the stored
        // text varies with device settings.
        String timeStamp = DateFormat.getDateTimeInstance().format(new Date());
        // The data comes from DataAdapter, not from the form that was sent; getCurrentForm() is
        // dereferenced without a null check.
        Form00 form00 = DataAdapter.getCurrentForm().getForm00();
        if (form00 == null) return;
        form00.setTimeUpload(timeStamp);
        // Only the field_00 column is rewritten; the other sections of the stored form stay as
        // they were.
        DataAdapter.updateAFormData(CurrentForm.getId(), "field_00", JsonUtils.toJsonPritty(form00));
    }

    /**
     * Builds one text block from the current form's text, a dashed separator line and the
     * pretty-printed school info for the current id, then opens JsonViewerActivity with it in the
     * json extra. Any exception is printed and swallowed, so on failure nothing opens and no
     * message is shown.
     */
    private void debug() {
        try {
            String allForms = DataAdapter.getCurrentFormAsText();
            String json = "";
            json += allForms;
            json += "\n-------------\n";
            // School info is read separately by the current form id and pretty-printed before
            // being appended.
            String schoolInfoText = JsonUtils.toJsonPritty(DataAdapter.readSchoolInfo(CurrentForm.getId()));
            json += schoolInfoText;
            Intent intent = new Intent(this, JsonViewerActivity.class);
            // The receiving activity must read the same json extra key.
            intent.putExtra("json", json);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postInit() {

    }

    /**
     * Loads and shows the report in three phases, all tied to this activity's fields. onPreExecute
     * and onPostExecute run on the main thread and touch views; doInBackground runs on a worker
     * thread and only reads the stored form. Because the class is a non-static inner class, it
     * writes finalForm and calls the setReport methods on the enclosing activity directly.
     */
    private class ReportGeneratorAsncTask extends AsyncTask<Void, Void, Void> {
        Context context;

        public ReportGeneratorAsncTask(Context context) {
            this.context = context;
        }

        /**
         * Runs synchronously inside execute(), which the delayed runnable calls on the main
         * thread, so the layout appears 500 ms after onCreate.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The theme must be set before setContentView so the inflated views take its
            // attributes; Build.MANUFACTURER is compared with the fixed manufacturer string,
            // ignoring case.
            if (Build.MANUFACTURER.equalsIgnoreCase("lenovo"))
                setTheme(R.style.AppThemeXXLenovo);
            // The content view is set here, not in onCreate, so every findViewById in this class
            // depends on this line having run.
            setContentView(R.layout.activity_report_final);
            // init must follow setContentView because it looks up the toolbar in the new layout.
            init();
            postInit();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Writes the outer field. DataAdapter.getCurrentForm must return a non-null form,
            // because each setReport method dereferences finalForm without a check.
            finalForm = DataAdapter.getCurrentForm();
            return null;
        }

        /**
         * Fills the sections in the layout's order. The methods share only finalForm and the
         * typefaces, so each is independent of the others. If one throws, the rest do not run and
         * the cancel call at the end is not reached.
         */
        @Override
        protected void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            setReport01();
            setReport02();
            setReport05();
            setReport06();
            setReport07();
            setReport08();

            setReport9a();
            setReport9b();
            setReport9c();
            setReport9d();

            setReport10();
            setReport11();
            setReport12();
            setReport13();
            setReport14();
            setReport15();
            setReport16();
            setReport17();
            setReportCovid();
            // Closes the loading dialog only after every section has been filled.
            if (progressDialog.isShowing()) progressDialog.cancel();
        }
    }
}
