/*
 * Hosts the section menu for one school visit form that also has a Covid section. It reads the
 * form id, school code, school name and visit type from the launching intent and publishes them
 * through CurrentForm, then lets the user open each section screen, view the report, submit or
 * leave. Whenever the screen resumes or any button is clicked, the stored form is read again
 * through DataAdapter and the filled sections are coloured. Once every section counts as filled,
 * the form's status moves from opened to filled and an end time is saved in its Form00 part.
 * Submitting checks completeness, asks for confirmation and posts the form's Covid parameter map
 * through NetworkInterface, and the server's return value decides the status change and the
 * closing dialog. A background task started shortly after creation loads the form to set the
 * submit button's first colour, and it shares the progressDialog field with the submit path.
 */
package com.dalvevik.dpe.activity.general;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import base.DbgUtils;
import base.Lc;

import com.google.gson.Gson;
import com.dalvevik.dpe.R;
import com.dalvevik.dpe.activity.sections.Form04Activity;
import com.dalvevik.dpe.activity.sections.Form05Activity;
import com.dalvevik.dpe.activity.sections.Form06Activity;
import com.dalvevik.dpe.activity.sections.Form07Activity;
import com.dalvevik.dpe.activity.sections.Form08Activity;
import com.dalvevik.dpe.activity.sections.Form10Activity;
import com.dalvevik.dpe.activity.sections.Form11Activity;
import com.dalvevik.dpe.activity.sections.Form12Activity;
import com.dalvevik.dpe.activity.sections.Form13Activity;
import com.dalvevik.dpe.activity.sections.Form14Activity;
import com.dalvevik.dpe.activity.sections.Form15Activity;
import com.dalvevik.dpe.activity.sections.Form16Activity;
import com.dalvevik.dpe.activity.sections.Form17Activity;
import com.dalvevik.dpe.activity.sections.Form9aActivity;
import com.dalvevik.dpe.activity.sections.Form9bActivity;
import com.dalvevik.dpe.activity.sections.Form9cActivity;
import com.dalvevik.dpe.activity.sections.Form9dActivity;
import com.dalvevik.dpe.activity.sections.FormCovidActivity;
import com.dalvevik.dpe.forms.models.formmodel.FinalForm;
import com.dalvevik.dpe.forms.models.formmodel.Form00;
import com.dalvevik.dpe.forms.models.formmodel.FormCovid;
import com.dalvevik.dpe.forms.models.submodel.AutoNoticeResponse;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.models.submodel.PostResponse2;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.ParamMap;
import com.dalvevik.dpe.forms.utils.ReportUtils;
import com.dalvevik.dpe.network.dpeapi.NetworkCall;
import com.dalvevik.dpe.network.dpeapi.NetworkInterface;
import com.dalvevik.dpe.network.dpeapi.ResponseCallback;
import com.dalvevik.dpe.utils.DialogUtils;
import com.dalvevik.dpe.utils.NetworkUtils;
import com.dalvevik.dpe.utils.PrefUtils;

import java.text.DateFormat;
import java.util.Date;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class FormActivityForCovid extends AppCompatActivity implements View.OnClickListener {
    /**
     * Log tag made of the simple class name plus a suffix. Every Log.d call here uses it except
     * the JSON dump in printJson, which logs under its own tag.
     */
    private static final String TAG = FormActivityForCovid.class.getSimpleName() + " xxx";
    /**
     * Id of the stored form, read from the intent extra formId. It is 0 when that extra is absent.
     * It is copied into CurrentForm, and later lookups use CurrentForm.getId() rather than this
     * field.
     */
    long formId;
    String schoolCode;
    String schoolName;
    /**
     * Read from the VISIT_TYPE intent extra. It is null when that extra is absent.
     */
    String visitTYpe;
    private Button bt04, bt05, bt06, bt07, bt08;
    private Button bt9A, bt9B, bt9C, bt9D;
    /**
     * bt18 opens the Covid section. The last three are the action buttons for showing the report,
     * submitting it and leaving the screen.
     */
    private Button bt10, bt11, bt12, bt13, bt14, bt15, bt16, bt17, bt18, btReportShow, btReportSubmit, btCancel;
    private NetworkInterface networkCall;
    int runCount = 0;
    /**
     * Shared by submission and the loading task. init creates one with the sending message, and
     * ReportGeneratorAsncTask.onPreExecute replaces it with a new dialog titled loading, so
     * postRequest later reuses that newer instance and sets its message again before showing it.
     */
    ProgressDialog progressDialog;
    /**
     * Holds an empty FinalForm from onCreate until ReportGeneratorAsncTask assigns the result of
     * DataAdapter.getCurrentForm(), which may be null.
     */
    FinalForm finalForm;
    /**
     * The Covid section of finalForm once the loading task has run. It is null when either the
     * form or that section is missing, and its presence alone decides the submit button's first
     * colour.
     */
    FormCovid formCovid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A separate theme is applied on devices from one manufacturer. This has to happen before
        // setContentView so that the inflated views use it.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo"))
            setTheme(R.style.AppThemeXXLenovo);

        setContentView(R.layout.activity_form_fill_for_covid);
        // Missing extras give formId 0 and null strings, and nothing here rejects them.
        formId = getIntent().getLongExtra("formId", 0);
        schoolCode = getIntent().getStringExtra("schoolCode");
        schoolName = getIntent().getStringExtra("schoolName");
        visitTYpe = getIntent().getStringExtra("VISIT_TYPE");

        // CurrentForm is set through static calls so that the active form is known outside this
        // screen. It must be set before postInit and refreshButtonState, because both read
        // CurrentForm.getId().
        CurrentForm.setId(formId);
        CurrentForm.setSchoolId(schoolCode);
        CurrentForm.setVisitType(visitTYpe);


        this.finalForm = new FinalForm();
        this.formCovid = new FormCovid();


        // init must run before postInit: the buttons and progressDialog it creates are used by the
        // loading task and by onResume, which recolours the buttons.
        init();
        postInit();

        ++runCount;

        // networkCall is created after postInit. That ordering is harmless because postInit only
        // schedules a 500 ms delayed task that makes no network call, and requests are sent only
        // after the user confirms a submission.
        networkCall = new NetworkCall(this);

    }


    /**
     * Shows the tap-target tutorial only while both the global tutorial flag and this screen's
     * flag are true; each flag counts as true when it is unset. The tutorial is delayed by
     * Lc.TUTO_STARTUP_DELAY_TIME, and any exception from building it is printed and swallowed.
     */
    private void jobTuto() {
        if (!PrefUtils.getBoolean("TUTO_STATUS_CORE", true))
            return;

        if (!PrefUtils.getBoolean("TUTO_STATUS_FORM_FILLUP", true))
            return;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    runTuto();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, Lc.TUTO_STARTUP_DELAY_TIME);
    }

    /**
     * Chains three rectangular prompts in order: the cancel button, then the report show button,
     * then the report submit button. Finishing the whole sequence sets TUTO_STATUS_FORM_FILLUP to
     * false, so jobTuto returns early from then on.
     */
    public void runTuto() {
        Typeface typeface = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);

        // The same manufacturer check as in onCreate picks a different font for the prompt texts.
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo"))
            typeface = ResourcesCompat.getFont(this, R.font.roboto_light);

        MaterialTapTargetSequence sequence = new MaterialTapTargetSequence()
                .addPrompt(new MaterialTapTargetPrompt.Builder(this)
                        .setTarget(R.id.btCancel)
                        .setPrimaryText(R.string.bd_status_send)
                        .setPrimaryTextTypeface(typeface)
                        .setSecondaryText(R.string.bd_status_send)
                        .setSecondaryTextTypeface(typeface)
                        .setPromptFocal(new RectanglePromptFocal())
                )
                .addPrompt(new MaterialTapTargetPrompt.Builder(this)
                        .setTarget(R.id.btReportShow)
                        .setPrimaryText(R.string.bn_alert_data_delete)
                        .setPrimaryTextTypeface(typeface)
                        .setSecondaryText(R.string.bd_status_send)
                        .setSecondaryTextTypeface(typeface)
                        .setPromptFocal(new RectanglePromptFocal())
                )
                .addPrompt(new MaterialTapTargetPrompt.Builder(this)
                        .setTarget(R.id.btReportSubmit)
                        .setPrimaryText(R.string.bn_alert_data_delete)
                        .setPrimaryTextTypeface(typeface)
                        .setSecondaryText(R.string.bd_status_send)
                        .setSecondaryTextTypeface(typeface)
                        .setPromptFocal(new RectanglePromptFocal()))
                .setSequenceCompleteListener(new MaterialTapTargetSequence.SequenceCompleteListener() {
                    @Override
                    public void onSequenceComplete() {
                        DbgUtils.pToast("Tutorial Complete");
                        PrefUtils.putBoolean("TUTO_STATUS_FORM_FILLUP", false);
                    }
                });

        sequence.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshButtonState();
    }

    /**
     * Sets up the toolbar with an up arrow, which onOptionsItemSelected handles, and titles the
     * screen with the school name. It registers this activity as the click listener for all 18
     * section buttons and the three action buttons, so every click goes through onClick.
     */
    private void init() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        setTitle(schoolName);

        btReportSubmit = findViewById(R.id.btReportSubmit);
        btReportShow = findViewById(R.id.btReportShow);
        btCancel = findViewById(R.id.btCancel);

        btReportSubmit.setOnClickListener(this);
        btReportShow.setOnClickListener(this);
        btCancel.setOnClickListener(this);

        //buttons
        bt04 = (Button) findViewById(R.id.bt04);
        bt05 = (Button) findViewById(R.id.bt05);
        bt06 = (Button) findViewById(R.id.bt06);
        bt07 = (Button) findViewById(R.id.bt07);
        bt08 = (Button) findViewById(R.id.bt08);

        bt9A = (Button) findViewById(R.id.bt9A);
        bt9B = (Button) findViewById(R.id.bt9B);
        bt9C = (Button) findViewById(R.id.bt9C);
        bt9D = (Button) findViewById(R.id.bt9D);

        bt10 = (Button) findViewById(R.id.bt10);
        bt11 = (Button) findViewById(R.id.bt11);
        bt12 = (Button) findViewById(R.id.bt12);
        bt13 = (Button) findViewById(R.id.bt13);
        bt14 = (Button) findViewById(R.id.bt14);
        bt15 = (Button) findViewById(R.id.bt15);
        bt16 = (Button) findViewById(R.id.bt16);
        bt17 = (Button) findViewById(R.id.bt17);
        bt18 = (Button) findViewById(R.id.bt18);


        bt04.setOnClickListener(this);
        bt05.setOnClickListener(this);
        bt06.setOnClickListener(this);
        bt07.setOnClickListener(this);
        bt08.setOnClickListener(this);
        bt9A.setOnClickListener(this);
        bt9B.setOnClickListener(this);
        bt9C.setOnClickListener(this);
        bt9D.setOnClickListener(this);
        bt10.setOnClickListener(this);
        bt11.setOnClickListener(this);
        bt12.setOnClickListener(this);
        bt13.setOnClickListener(this);
        bt14.setOnClickListener(this);
        bt15.setOnClickListener(this);
        bt16.setOnClickListener(this);
        bt17.setOnClickListener(this);
        bt18.setOnClickListener(this);


        // The dialog is not cancelable, so it stays up until code dismisses it, as the postRequest
        // callback does.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.bn_data_sending));


    }

    private void postInit() {
        // A form already marked sent only gets an alert, and the loading task is not started. The
        // submit button therefore keeps the grey that refreshSubmitButtonState gives a sent form.
        // Any other status starts the task after a 500 ms delay.
        if (DataAdapter.readFormStatus(CurrentForm.getId()) == ReportUtils.FORM_STATUS_SENT) {
            DialogUtils.showAlerterPositive(this, getString(R.string.bn_data_already_exist),
                    getString(R.string.bn_data_already_exist_2));
        } else
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new FormActivityForCovid.ReportGeneratorAsncTask(FormActivityForCovid.this).execute();
                }
            }, 500);
    }

    /**
     * Reads the stored form once and recolours the section buttons from that single snapshot.
     * Every button is set to grey first and then to persian green if its section is filled, so a
     * section that has become empty again loses its highlight. Nothing changes when no current
     * form is stored.
     */
    private void refreshButtonState() {

        FinalForm dForm = DataAdapter.getCurrentForm();

        if (dForm == null)
            return;

        int normalColor = getResources().getColor(R.color.gray);
        int highlightColor = getResources().getColor(R.color.ch_appx_persian_green);

        bt04.setTextColor(normalColor);
        bt05.setTextColor(normalColor);
        bt06.setTextColor(normalColor);
        bt07.setTextColor(normalColor);
        bt08.setTextColor(normalColor);
        bt9A.setTextColor(normalColor);
        bt9B.setTextColor(normalColor);
        bt9C.setTextColor(normalColor);
        bt9D.setTextColor(normalColor);
        bt10.setTextColor(normalColor);
        bt11.setTextColor(normalColor);
        bt12.setTextColor(normalColor);
        bt13.setTextColor(normalColor);
        bt14.setTextColor(normalColor);
        bt15.setTextColor(normalColor);
        bt16.setTextColor(normalColor);
        bt17.setTextColor(normalColor);
        bt18.setTextColor(normalColor);


        // Each check passes one section object of dForm to its own ReportUtils filled test.
        if (ReportUtils.isFilled04(dForm.getForm04())) {
            bt04.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled05(dForm.getForm05())) {
            bt05.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled06(dForm.getForm06())) {
            bt06.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled07(dForm.getForm07())) {
            bt07.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled08(dForm.getForm08())) {
            bt08.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled9a(dForm.getForm9a())) {
            bt9A.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled9b(dForm.getForm9b())) {
            bt9B.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled9c(dForm.getForm9c())) {
            bt9C.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled9d(dForm.getForm9d())) {
            bt9D.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled10(dForm.getForm10())) {
            bt10.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled11(dForm.getForm11())) {
            bt11.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled12(dForm.getForm12())) {
            bt12.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled13(dForm.getForm13())) {
            bt13.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled14(dForm.getForm14())) {
            bt14.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled14(dForm.getForm14())) {
            bt14.setTextColor(highlightColor);
        }

        if (ReportUtils.isFilled15(dForm.getForm15())) {
            bt15.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled16(dForm.getForm16())) {
            bt16.setTextColor(highlightColor);
        }
        if (ReportUtils.isFilled17(dForm.getForm17())) {
            bt17.setTextColor(highlightColor);
        }
        // bt18 takes the colour of the Covid section.
        if (ReportUtils.isFilledCovid(dForm.getFormCovid())) {
            bt18.setTextColor(highlightColor);
        }

        // When every section counts as filled, an opened form is promoted to filled and gets an
        // end time. A form that is already filled or sent gets an end time only when
        // isEndTimeWrote finds no usable one.
        if (ReportUtils.isFilledAllSectionForCovid(dForm)) {

            if (DataAdapter.readFormStatus(CurrentForm.getId()) == ReportUtils.FORM_STATUS_OPENED) {
                DataAdapter.updateFormStatus(CurrentForm.getId(), ReportUtils.FORM_STATUS_FILLED);
                updateEndTime();
            }
            if (!isEndTimeWrote()) {
                updateEndTime();
            }
        }

        // This runs after the status update above, so a form just promoted to filled gets a white
        // submit button right away.
        refreshSubmitButtonState();
    }

    /**
     * Maps the stored status to the submit button colour: filled gives white, while opened and
     * sent give grey. Any other status leaves the colour as it was. The colour is only a visual
     * cue, because onClick calls jobReportSubmit whatever the colour is.
     */
    private void refreshSubmitButtonState() {
        int status = DataAdapter.readFormStatus(CurrentForm.getId()); // 0 = New, 1 = Unsubmitted, 2 = Submitted;

        if (status == ReportUtils.FORM_STATUS_OPENED)
            setSubmitButtonDead();
        else if (status == ReportUtils.FORM_STATUS_FILLED) {
            setSubmitButtonLive();
        } else if (status == ReportUtils.FORM_STATUS_SENT) {
            setSubmitButtonDead();
        }
    }


    private void setSubmitButtonLive() {
        Log.d(TAG, "setSubmitButtonLive: ");
        btReportSubmit.setTextColor(getResources().getColor(R.color.white));
    }

    private void setSubmitButtonDead() {
        Log.d(TAG, "setSubmitButtonDead: ");
        btReportSubmit.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * Reads the stored form and dumps it to the log. It shows an alert and stops unless
     * isFilledAllSectionForCovid passes. Otherwise it logs the parameter map in two debug formats
     * and asks for confirmation, and only the positive button calls postRequest, with the form
     * object read at the start of this method.
     */
    private void jobReportSubmit() {
        Log.d(TAG, "jobReportSubmit: ");

        final FinalForm dform = DataAdapter.getCurrentForm();

        printJson(dform);

        DataAdapter.readFormStatus(CurrentForm.getId());


        if (!ReportUtils.isFilledAllSectionForCovid(dform)) {
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_alert_fill_form_fully),
                    getString(R.string.bn_alert_fill_form_fully2));

        } else {

            //for debugging
            ReportUtils.debugParamHashmap(ParamMap.getParams(dform));
            ReportUtils.debugParamHashmapForPostman(ParamMap.getParams(dform));


            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(getString(R.string.bn_warning_send_data));
            alertDialogBuilder.setMessage(getString(R.string.bn_msg_send_data));
            alertDialogBuilder.setPositiveButton(getString(R.string.bn_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    postRequest(dform);
                }
            });
            // The negative button only closes the dialog and sends nothing.
            alertDialogBuilder.setNegativeButton(getString(R.string.bn_no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialogBuilder.show();


        }
    }

    /**
     * Opens the report screen without putting any extras on the intent.
     */
    private void jobReportShow() {
        Log.d(TAG, "jobReportShow: ");

        startActivity(new Intent(this, ReportCovidActivity.class));
    }

    /**
     * Logs the current parameter map and then closes the screen. The try block makes sure that an
     * exception while building the map cannot stop finish() from running.
     */
    private void jobCancel() {
        Log.d(TAG, "jobCancel: ");
        try {
            ReportUtils.debugParamHashmap(ParamMap.getParams(DataAdapter.getCurrentForm()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Sends the Covid parameter map of the given form. A null form returns silently. With no
     * connection, an alert is shown and nothing is sent. The progress dialog is shown only if it
     * is not already visible.
     */
    private void postRequest(FinalForm form) {

        if (form == null) {
            return;
        }

        if (!NetworkUtils.isConnectingToInternet(this)) {
            DialogUtils.showAlerterNegative(this, getString(R.string.bn_no_internet), getString(R.string.bn_msg_open_internet));
            return;
        }

        progressDialog.setMessage(getString(R.string.bn_data_sending));
        if (!progressDialog.isShowing())
            progressDialog.show();


        // The callback reads getReturnVal. "1" marks the form sent, writes the upload time and
        // shows the success alert. "2" does the same but shows the duplicate alert. Any other
        // non-null value shows the server error alert and leaves the status unchanged. A null
        // response or a null return value, like a transport failure, leads to failedAlert.
        networkCall.sendFormCovid(ParamMap.getParamsForCovid(form), new ResponseCallback<PostResponse2>() {
            @Override
            public void onSuccess(PostResponse2 response) {

                // The progress dialog is closed first on every outcome, before any status change
                // or alert.
                if (progressDialog.isShowing())
                    progressDialog.cancel();

                if (response != null) {

                    Log.d(TAG, "onSuccess: " + response);
                    Log.d(TAG, "onSuccessfullySved: " + response.getReturnVal());

                    if (response.getReturnVal() != null) {

                        if (response.getReturnVal().equals("1")) {
                            // The sent status is written before the alert, so reopening this form
                            // makes postInit show the already-exists alert instead of loading it.
                            DataAdapter.updateFormStatus(CurrentForm.getId(), ReportUtils.FORM_STATUS_SENT);
                            updateUploadTime(form);
                            successAlert();
                        } else if (response.getReturnVal().equals("2")) {
                            DataAdapter.updateFormStatus(CurrentForm.getId(), ReportUtils.FORM_STATUS_SENT);
                            updateUploadTime(form);
                            duplicateDataAlert();
                        } else {
                            serverErrorAlert();
                        }
                    } else {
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

    /**
     * Non-cancelable prompt after a failed send. Yes reads the stored form again and calls
     * postRequest, so a retry sends whatever is stored now. No closes the screen and leaves the
     * form status unchanged, so the form can be submitted later.
     */
    private void failedAlert() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.bn_send_info));
        alertDialogBuilder.setMessage(getString(R.string.bn_data_uploaded_failed_3));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(getString(R.string.bn_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                postRequest(DataAdapter.getCurrentForm());
            }
        });
        alertDialogBuilder.setNegativeButton(getString(R.string.bn_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alertDialogBuilder.show();
    }


    /**
     * Shown after the status has already been set to sent; its only button closes the screen. The
     * title goes through DialogUtils.getSpannableString with the loaded font, while the message
     * uses the dialog's default font.
     */
    private void successAlert() {

        Typeface typeface = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(DialogUtils.getSpannableString(typeface, getString(R.string.bn_send_info)));
        alertDialogBuilder.setMessage(getString(R.string.bn_data_uploaded_2));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(getString(R.string.bn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        alertDialogBuilder.show();
    }

    /**
     * Same layout as successAlert but with the duplicate message. This case also marks the form
     * sent before the dialog appears.
     */
    private void duplicateDataAlert() {

        Typeface typeface = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(DialogUtils.getSpannableString(typeface, getString(R.string.bn_send_info)));
        alertDialogBuilder.setMessage(getString(R.string.bn_data_already_exist_3));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(getString(R.string.bn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Shown when the server returns a value other than "1" or "2". The form keeps its earlier
     * status, so it can still be submitted later, but the only button closes this screen.
     */
    private void serverErrorAlert() {
        Typeface typeface = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(DialogUtils.getSpannableString(typeface, getString(R.string.bn_send_info)));
        alertDialogBuilder.setMessage(getString(R.string.bn_data_already_exist_4));
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(getString(R.string.bn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alertDialogBuilder.show();

    }


    /**
     * Stamps Form00 with the current time, formatted by the default locale's date-time format. It
     * reads the form through DataAdapter, saves the whole Form00 as pretty JSON under field_00 for
     * CurrentForm's id, and leaves the other sections untouched.
     */
    private void updateUploadTime(FinalForm dForm) {
        String curTime = DateFormat.getDateTimeInstance().format(new Date());
        Form00 f00 = DataAdapter.getCurrentForm().getForm00();
        f00.setTimeUpload(curTime);
        DataAdapter.updateAFormData(CurrentForm.getId(), "field_00",
                JsonUtils.toJsonPritty(f00));
    }


    /**
     * Uses the same write path as updateUploadTime but sets the end time. It is called when a form
     * is first promoted to filled, and again whenever isEndTimeWrote reports no usable end time.
     */
    private void updateEndTime() {
        String curTime = DateFormat.getDateTimeInstance().format(new Date());
        Form00 f00 = DataAdapter.getCurrentForm().getForm00();
        f00.setTimeEnd(curTime);
        DataAdapter.updateAFormData(CurrentForm.getId(), "field_00",
                JsonUtils.toJsonPritty(f00));
    }

    /**
     * An end time counts as written only when it is non-null, is not the text "not available" in
     * any letter case, and is longer than five characters. For example, null, "Not Available" and
     * any five-character string give false, while any other string of six or more characters gives
     * true.
     */
    private boolean isEndTimeWrote() {

        String t = DataAdapter.getCurrentForm().getForm00().getTimeEnd();

        if (t == null)
            return false;

        if (t.equalsIgnoreCase("not available"))
            return false;

        if (t.length() > 5)
            return true;

        return false;
    }


    /**
     * Calls autoNotice and reports the result only with a debug toast: noticed, not noticed or
     * notice failed. No form state or status changes here.
     */
    private void jobAutoNotice() {
        networkCall.autoNotice(new ResponseCallback<AutoNoticeResponse>() {
            @Override
            public void onSuccess(AutoNoticeResponse response) {
                Log.d(TAG, "onSuccess: " + response);
                if (response.isSuccess()) {
                    DbgUtils.pToast("noticed");
                } else {
                    DbgUtils.pToast("not noticed");
                }

            }

            @Override
            public void onFailure(Throwable t) {
                DbgUtils.pToast("notice failed");
            }
        });
    }


    /**
     * The toolbar's up arrow closes the screen like the cancel button, but without the log dump.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Every click first recolours the sections and may update the stored status and end time. The
     * click is then dispatched by view id: the section buttons open their screens, bt18 opens the
     * Covid section, and the three action buttons run their jobs. Ids not listed are ignored.
     */
    @Override
    public void onClick(View view) {
        refreshButtonState();

        switch (view.getId()) {
            case R.id.bt04:
                openActivity(Form04Activity.class);
                break;
            case R.id.bt05:
                openActivity(Form05Activity.class);
                break;
            case R.id.bt06:
                openActivity(Form06Activity.class);
                break;
            case R.id.bt07:
                openActivity(Form07Activity.class);
                break;
            case R.id.bt08:
                openActivity(Form08Activity.class);
                break;
            case R.id.bt9A:
                openActivity(Form9aActivity.class);
                break;
            case R.id.bt9B:
                openActivity(Form9bActivity.class);
                break;
            case R.id.bt9C:
                openActivity(Form9cActivity.class);
                break;
            case R.id.bt9D:
                openActivity(Form9dActivity.class);
                break;
            case R.id.bt10:
                openActivity(Form10Activity.class);
                break;
            case R.id.bt11:
                openActivity(Form11Activity.class);
                break;
            case R.id.bt12:
                openActivity(Form12Activity.class);
                break;
            case R.id.bt13:
                openActivity(Form13Activity.class);
                break;
            case R.id.bt14:
                openActivity(Form14Activity.class);
                break;
            case R.id.bt15:
                openActivity(Form15Activity.class);
                break;
            case R.id.bt16:
                openActivity(Form16Activity.class);
                break;
            case R.id.bt17:
                openActivity(Form17Activity.class);
                break;
            case R.id.bt18:
                openActivity(FormCovidActivity.class);
                break;
            case R.id.btReportShow:
                jobReportShow();
                break;
            case R.id.btReportSubmit:
                jobReportSubmit();
                break;
            case R.id.btCancel:
                jobCancel();
                break;

        }
    }

    /**
     * Starts the given screen with an intent that carries no extras.
     */
    private void openActivity(Class closs) {
        Intent intent = new Intent(this, closs);
        startActivity(intent);
    }


    /**
     * Loads the stored form on a worker thread and sets the submit button colour on the main
     * thread afterwards. It writes the outer finalForm, formCovid and progressDialog fields.
     */
    private class ReportGeneratorAsncTask extends AsyncTask<Void, Void, Void> {

        Context context;

        public ReportGeneratorAsncTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            /**progressdialog*/
            progressDialog = new ProgressDialog(FormActivityForCovid.this);
            progressDialog.setTitle(getString(R.string.bn_loading));
            if (!progressDialog.isShowing())
                progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Only the DataAdapter read runs on the worker thread; the views are touched in
            // onPostExecute on the main thread.
            finalForm = DataAdapter.getCurrentForm();
            return null;
        }

        @Override
        protected void onPostExecute(Void results) {
            super.onPostExecute(results);

            // The submit button turns white whenever a Covid section object exists, even if other
            // sections are empty. This task runs after onResume, so its colour stands until the
            // next resume or click, when refreshButtonState sets the colour from the stored status
            // again.
            formCovid = finalForm != null ? finalForm.getFormCovid() : null;

            if (finalForm != null) {
                if (formCovid != null)
                    setSubmitButtonLive();
                else
                    setSubmitButtonDead();
            } else
                setSubmitButtonDead();

            if (progressDialog.isShowing())
                progressDialog.cancel();
        }

    }


    /**
     * Serialises the object with Gson and logs the JSON under the tag duti in slices of at most
     * 1000 characters. For example, a 2500-character string gives the slices 0 to 1000, 1000 to
     * 2000 and 2000 to 2500, with Math.min keeping the last end inside the string. An empty string
     * logs nothing.
     */
    public void printJson(Object object) {
        String json = new Gson().toJson(object);

        // log in 1000-character chunks
        for (int i = 0; i < json.length(); i += 1000) {
            Log.d("duti", json.substring(i, Math.min(json.length(), i + 1000)));
        }
    }


}
