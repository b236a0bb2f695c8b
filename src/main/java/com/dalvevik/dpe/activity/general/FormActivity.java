/*
 * Hub screen for filling in one school's multi-section form and sending it to the server. onCreate
 * copies the form id and school code from the launching intent into CurrentForm, and every
 * DataAdapter status read and write here is keyed by CurrentForm.getId(), so that copy must happen
 * before init and postInit. Each section button opens its own section activity; on return,
 * onResume recolours the buttons from DataAdapter.getCurrentForm(), moves the stored status from
 * opened to filled once every section is filled, and stamps an end time in form00. Submit checks
 * completeness, asks for confirmation, posts the ParamMap parameters through NetworkCall, and on a
 * "1" or "2" reply marks the form sent and records the upload time.
 */
package com.dalvevik.dpe.activity.general;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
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

/**
 * A single onClick implementation serves all 21 buttons and dispatches on the clicked view's id,
 * so every button wired in init must also have a case in onClick.
 */
public class FormActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = FormActivity.class.getSimpleName() + " xxx";


    private Button btReportShow;
    private Button btReportSubmit;
    private Button btCancel;

    /**
     * Created non-cancelable in init; postRequest shows it and both network callbacks cancel it
     * before showing any result dialog.
     */
    ProgressDialog progressDialog;

    /**
     * Assigned only at the end of onCreate, after init and postInit, so postRequest and
     * jobAutoNotice work only once onCreate has finished.
     */
    private NetworkInterface networkCall;

    /**
     * Each section button maps to one section activity in onClick and to one fill check in
     * refreshButtonState; bt18 maps to the Covid section rather than a numbered one.
     */
    private Button bt04,bt05,bt06,bt07,bt08;
    private Button bt9A,bt9B,bt9C,bt9D;
    private Button bt10,bt11,bt12,bt13,bt14,bt15,bt16,bt17,bt18;

    /**
     * Read from the intent with a default of 0 when the extra is absent; schoolCode and schoolName
     * stay null in that case.
     */
    long formId;
    String schoolCode;
    String schoolName;

    int runCount = 0;

    /**
     * The Lenovo theme is applied before setContentView, because a theme set after inflation does
     * not restyle views that already exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            setTheme(R.style.AppThemeXXLenovo);
        }
        setContentView(R.layout.activity_form_fill);
        formId = getIntent().getLongExtra("formId",0);
        schoolCode = getIntent().getStringExtra("schoolCode");
        schoolName = getIntent().getStringExtra("schoolName");
        // CurrentForm is static shared state, and later DataAdapter calls in this class pass
        // CurrentForm.getId(), so it must be set before postInit reads the status.
        CurrentForm.setId(formId);
        CurrentForm.setSchoolId(schoolCode);
        init();
        postInit();
        runCount++;
        networkCall = new NetworkCall(this);
    }

    /**
     * Runs the tutorial only while both preference flags are true; each defaults to true when it
     * was never stored. The prompts are posted on a Handler bound to the calling thread's looper
     * (the main thread in an activity) after Lc.TUTO_STARTUP_DELAY_TIME, and any exception from
     * runTuto is printed rather than propagated.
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
     * Builds a three-step prompt sequence over the cancel, show and submit buttons, one after
     * another. The font falls back to roboto_light on Lenovo devices. Completing the sequence
     * writes TUTO_STATUS_FORM_FILLUP as false, which makes jobTuto return early from then on.
     */
    public void runTuto() {
        Typeface font = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        if (Build.MANUFACTURER.equalsIgnoreCase("lenovo")) {
            font = ResourcesCompat.getFont(this, R.font.roboto_light);
        }

        MaterialTapTargetSequence sequence = new MaterialTapTargetSequence();
        // Add multiple targets
        sequence.addPrompt(new MaterialTapTargetPrompt.Builder(this)
                .setTarget(R.id.btCancel)
                .setPrimaryText(R.string.bd_status_send)
                .setSecondaryText(R.string.bd_status_send)
                .setPromptFocal(new RectanglePromptFocal())
                .setPrimaryTextTypeface(font)
                .setSecondaryTextTypeface(font))
                .addPrompt(new MaterialTapTargetPrompt.Builder(this)
                        .setTarget(R.id.btReportShow)
                        .setPrimaryText(R.string.bn_alert_data_delete)
                        .setSecondaryText(R.string.bd_status_send)
                        .setPromptFocal(new RectanglePromptFocal())
                        .setPrimaryTextTypeface(font)
                        .setSecondaryTextTypeface(font))
                .addPrompt(new MaterialTapTargetPrompt.Builder(this)
                        .setTarget(R.id.btReportSubmit)
                        .setPrimaryText(R.string.bn_alert_data_delete)
                        .setSecondaryText(R.string.bd_status_send)
                        .setPromptFocal(new RectanglePromptFocal())
                        .setPrimaryTextTypeface(font)
                        .setSecondaryTextTypeface(font))

                .setSequenceCompleteListener(new MaterialTapTargetSequence.SequenceCompleteListener() {
                    @Override
                    public void onSequenceComplete() {
                        DbgUtils.pToast("Tutorial Complete");
                        PrefUtils.putBoolean("TUTO_STATUS_FORM_FILLUP", false);
                    }
                });

        sequence.show();
    }

    /**
     * Section activities are started from this screen, so onResume runs each time the user comes
     * back from one, and the colours and status then reflect the edits just saved.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshButtonState();
    }


    /**
     * Requires the layout's toolbar so that getSupportActionBar is non-null; setTitle uses
     * schoolName, which onCreate reads before calling init. This activity is registered as the
     * click listener of all 21 buttons.
     */
    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(schoolName);
        btReportSubmit = (Button) findViewById(R.id.btReportSubmit);
        btReportShow = (Button) findViewById(R.id.btReportShow);
        btCancel = (Button) findViewById(R.id.btCancel);
        btReportSubmit.setOnClickListener(this);
        btReportShow.setOnClickListener(this);
        btCancel.setOnClickListener(this);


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

        // Non-cancelable, so the back key cannot dismiss it while a send is in flight; only the
        // callbacks in postRequest close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.bn_data_sending));
    }

    /**
     * Reacts only to the SENT status: it greys the submit button and shows an informational alert.
     * Other statuses leave the button as the layout defines it until onResume recolours it.
     */
    private void postInit() {
        int form_status = DataAdapter.readFormStatus(CurrentForm.getId());

        if (form_status == ReportUtils.FORM_STATUS_SENT) {
            setSubmitButtonDead();
            DialogUtils.showAlerterPositive(this,
                    getString(R.string.bn_data_already_exist),
                    getString(R.string.bn_data_already_exist_2)
            );
        }
    }

    /**
     * Returns early with colours untouched when there is no current form. Otherwise every section
     * button is first reset to gray and then turned teal if its section passes its fill check, so
     * a section that stops counting as filled goes back to gray. The method ends by recolouring
     * the submit button from the stored status.
     */
    private void refreshButtonState() {
        FinalForm current = DataAdapter.getCurrentForm();

        if (current == null)
            return;

        int grayId = getResources().getColor(R.color.gray);
        int tealId = getResources().getColor(R.color.ch_appx_persian_green);

        bt04.setTextColor(grayId);
        bt05.setTextColor(grayId);
        bt06.setTextColor(grayId);
        bt07.setTextColor(grayId);
        bt08.setTextColor(grayId);

        bt9A.setTextColor(grayId);
        bt9B.setTextColor(grayId);
        bt9C.setTextColor(grayId);
        bt9D.setTextColor(grayId);

        bt10.setTextColor(grayId);
        bt11.setTextColor(grayId);
        bt12.setTextColor(grayId);
        bt13.setTextColor(grayId);
        bt14.setTextColor(grayId);
        bt15.setTextColor(grayId);
        bt16.setTextColor(grayId);
        bt17.setTextColor(grayId);
        bt18.setTextColor(grayId);

        if (ReportUtils.isFilled04(current.getForm04()))
            bt04.setTextColor(tealId);
        if (ReportUtils.isFilled05(current.getForm05()))
            bt05.setTextColor(tealId);
        if (ReportUtils.isFilled06(current.getForm06()))
            bt06.setTextColor(tealId);
        if (ReportUtils.isFilled07(current.getForm07()))
            bt07.setTextColor(tealId);
        if (ReportUtils.isFilled08(current.getForm08()))
            bt08.setTextColor(tealId);

        if (ReportUtils.isFilled9a(current.getForm9a()))
            bt9A.setTextColor(tealId);
        if (ReportUtils.isFilled9b(current.getForm9b()))
            bt9B.setTextColor(tealId);
        if (ReportUtils.isFilled9c(current.getForm9c()))
            bt9C.setTextColor(tealId);
        if (ReportUtils.isFilled9d(current.getForm9d()))
            bt9D.setTextColor(tealId);

        if (ReportUtils.isFilled10(current.getForm10()))
            bt10.setTextColor(tealId);
        if (ReportUtils.isFilled11(current.getForm11()))
            bt11.setTextColor(tealId);
        if (ReportUtils.isFilled12(current.getForm12()))
            bt12.setTextColor(tealId);
        if (ReportUtils.isFilled13(current.getForm13()))
            bt13.setTextColor(tealId);
        if (ReportUtils.isFilled14(current.getForm14()))
            bt14.setTextColor(tealId);
        if (ReportUtils.isFilled14(current.getForm14()))
            bt14.setTextColor(tealId);
        if (ReportUtils.isFilled15(current.getForm15()))
            bt15.setTextColor(tealId);
        if (ReportUtils.isFilled16(current.getForm16()))
            bt16.setTextColor(tealId);
        if (ReportUtils.isFilled17(current.getForm17()))
            bt17.setTextColor(tealId);
        if (ReportUtils.isFilledCovid(current.getFormCovid()))
            bt18.setTextColor(tealId);

        // Status transition once every section is filled. With status OPENED, the status becomes
        // FILLED and the end time is written; isEndTimeWrote is then true, so the second stamp is
        // skipped. With status already FILLED but no usable end time stored, only the second
        // branch writes one.
        if (ReportUtils.isFilledAllSection(current)) {
            int form_status = DataAdapter.readFormStatus(CurrentForm.getId());
            if (form_status == ReportUtils.FORM_STATUS_OPENED) {
                DataAdapter.updateFormStatus(CurrentForm.getId(), ReportUtils.FORM_STATUS_FILLED);
                updateEndTime();
            }
            if (!isEndTimeWrote()) {
                updateEndTime();
            }

        }

        refreshSubmitButtonState();
    }

    /**
     * Changes only the submit button's colour: white for FILLED, gray for OPENED and SENT,
     * unchanged for any other value. The button stays clickable, and jobReportSubmit runs its own
     * completeness check.
     */
    private void refreshSubmitButtonState() {
        int form_status = DataAdapter.readFormStatus(CurrentForm.getId());
        if (form_status == ReportUtils.FORM_STATUS_OPENED)
            setSubmitButtonDead();
        else if (form_status == ReportUtils.FORM_STATUS_FILLED)
            setSubmitButtonLive();
        else if (form_status == ReportUtils.FORM_STATUS_SENT)
            setSubmitButtonDead();
    }

    /**
     * Looks the colour up in resources on each call, so a theme or resource change takes effect
     * the next time the state refreshes.
     */
    private void setSubmitButtonLive() {
        Log.d(TAG, "setSubmitButtonLive: ");
        int whiteId = getResources().getColor(R.color.white);
        btReportSubmit.setTextColor(whiteId);
    }

    private void setSubmitButtonDead() {
        Log.d(TAG, "setSubmitButtonDead: ");
        int grayId = getResources().getColor(R.color.gray);
        btReportSubmit.setTextColor(grayId);
    }

    /**
     * Logs the whole form as JSON, stops with an alert if any section is unfilled, logs the
     * request parameters in two debug formats, and then asks for confirmation. Only the positive
     * button leads to postRequest.
     */
    private void jobReportSubmit() {
        Log.d(TAG, "jobReportSubmit: ");
        FinalForm current = DataAdapter.getCurrentForm();

        printJson(current);

        int form_status = DataAdapter.readFormStatus(CurrentForm.getId());


        if (!ReportUtils.isFilledAllSection(current)) {
            DialogUtils.showAlerterNegative(this,
                    getString(R.string.bn_alert_fill_form_fully),
                    getString(R.string.bn_alert_fill_form_fully2)
            );
            return;
        }

        ReportUtils.debugParamHashmap(ParamMap.getParams(current));
        ReportUtils.debugParamHashmapForPostman(ParamMap.getParams(current));

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.bn_warning_send_data));
        builder.setMessage(getString(R.string.bn_msg_send_data));
        builder.setPositiveButton(getString(R.string.bn_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the FinalForm read when the submit was clicked, captured by the
                        // listener, not one re-read when the dialog is answered.
                        postRequest(current);

                    }
                });
        builder.setNegativeButton(getString(R.string.bn_no),
                new DialogInterface.OnClickListener() {
                    // The negative button only dismisses the dialog; the form and its status stay
                    // as they were.
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.show();
    }

    /**
     * Starts ReportFinalActivity with no extras attached.
     */
    private void jobReportShow() {
        Log.d(TAG, "jobReportShow: ");
        startActivity(new Intent(FormActivity.this, ReportFinalActivity.class));
    }

    /**
     * Parameter logging is wrapped in try/catch so that finish always runs, even if reading or
     * mapping the current form throws.
     */
    private void jobCancel() {
        Log.d(TAG, "jobCancel: ");
        try {
            FinalForm current = DataAdapter.getCurrentForm();
            ReportUtils.debugParamHashmap(ParamMap.getParams(current));
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Returns silently on a null form. When there is no connectivity it shows an alert and never
     * opens the progress dialog. Otherwise it shows progress, guarded against a second show, and
     * sends the mapped parameters.
     */
    private void postRequest(FinalForm formInfo) {
        if (formInfo == null)
            return;
        if (!NetworkUtils.isConnectingToInternet(this)) {
            DialogUtils.showAlerterNegative(this,
                    getString(R.string.bn_no_internet),
                    getString(R.string.bn_msg_open_internet));
        } else {
            progressDialog.setMessage(getString(R.string.bn_data_sending));
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            networkCall.sendForm(ParamMap.getParams(formInfo), new ResponseCallback<PostResponse2>() {
                @Override
                public void onSuccess(PostResponse2 data) {
                    // Progress is dismissed before the null check, so every path through this
                    // callback closes the spinner before showing its alert.
                    if (progressDialog.isShowing())
                        progressDialog.cancel();
                    if (data == null) {
                        failedAlert();
                        return;
                    }
                    Log.d(TAG, "onSuccess: " + data);
                    Log.d(TAG, "onSuccessfullySved: " + data.getReturnVal());
                    // Reply handling: "1" marks the form SENT, stamps the upload time and shows
                    // success. "2" also marks it SENT and stamps the time but shows the duplicate
                    // message. Any other non-null value shows a server error and leaves the status
                    // unchanged. A null reply or null value goes to failedAlert.
                    if (data.getReturnVal() != null) {
                        Log.d("API RESPONSE","API RESPONSE : "+data.getReturnVal());
                        if (data.getReturnVal().equals("1")) {
                            DataAdapter.updateFormStatus(CurrentForm.getId(), ReportUtils.FORM_STATUS_SENT);
                            updateUploadTime(formInfo);
                            successAlert();
                        } else if (data.getReturnVal().equals("2")) {
                            DataAdapter.updateFormStatus(CurrentForm.getId(), ReportUtils.FORM_STATUS_SENT);
                            updateUploadTime(formInfo);
                            duplicateDataAlert();
                        }
                        else {
                            serverErrorAlert();
                        }
                    } else {
                        failedAlert();
                    }
                }

                // Network or transport errors arrive here; after closing progress they get the
                // same retry dialog as an empty reply.
                @Override
                public void onFailure(Throwable throwable) {
                    Log.d(TAG, "onFailure: " + throwable.getMessage());
                    if (progressDialog.isShowing())
                        progressDialog.cancel();
                    failedAlert();
                }
            });
        }
    }

    /**
     * Non-cancelable, so the user must pick an option. Yes retries with the form freshly read from
     * DataAdapter rather than the earlier object, and a further failure shows this dialog again.
     * No closes the activity.
     */
    private void failedAlert() {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.bn_send_info));
        builder.setMessage(getString(R.string.bn_data_uploaded_failed_3));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.bn_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        postRequest(DataAdapter.getCurrentForm());
                    }
                });
        builder.setNegativeButton(getString(R.string.bn_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        builder.show();
    }


    /**
     * OK closes the activity; the title is rendered in the solaimanlipi font through a spannable.
     */
    private void successAlert() {
        Typeface font = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setTitle(DialogUtils.getSpannableString(font, getString(R.string.bn_send_info)));
        builder.setMessage(getString(R.string.bn_data_uploaded_2));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.bn_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        builder.show();
    }

    /**
     * Same shape as successAlert with a duplicate-data message; the status has already been set to
     * SENT before this is shown.
     */
    private void duplicateDataAlert() {
        Typeface font = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setTitle(DialogUtils.getSpannableString(font, getString(R.string.bn_send_info)));
        builder.setMessage(getString(R.string.bn_data_already_exist_3));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.bn_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        builder.show();
    }
    /**
     * Same shape again, but the stored status is not changed on this path, and OK closes the
     * activity.
     */
    private void serverErrorAlert() {
        Typeface font = ResourcesCompat.getFont(this, R.font.solaimanlipinormal);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setTitle(DialogUtils.getSpannableString(font, getString(R.string.bn_send_info)));
        builder.setMessage(getString(R.string.bn_data_already_exist_4));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.bn_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        builder.show();
    }

    /**
     * Re-reads form00 from DataAdapter, sets the upload time to the current moment in the locale's
     * default date-time format, and writes form00 back as JSON under the "field_00" key. It needs
     * getForm00 to be non-null.
     */
    private void updateUploadTime(FinalForm current) {
        String dateStr = DateFormat.getDateTimeInstance().format(new Date());
        Form00 form00 = DataAdapter.getCurrentForm().getForm00();
        form00.setTimeUpload(dateStr);
        DataAdapter.updateAFormData(CurrentForm.getId(), "field_00", JsonUtils.toJsonPritty(form00));
    }

    /**
     * Same read-modify-write on form00 as updateUploadTime, but for the end time;
     * refreshButtonState calls it on the opened-to-filled transition or when no usable end time is
     * stored.
     */
    private void updateEndTime() {
        String dateStr = DateFormat.getDateTimeInstance().format(new Date());
        Form00 form00 = DataAdapter.getCurrentForm().getForm00();
        form00.setTimeEnd(dateStr);
        DataAdapter.updateAFormData(CurrentForm.getId(), "field_00", JsonUtils.toJsonPritty(form00));
    }

    /**
     * Returns true only for a stored end time longer than five characters that is not "not
     * available" in any letter case. For example, null gives false, "NOT AVAILABLE" gives false,
     * "n/a" gives false because it has three characters, and a full formatted date-time string
     * gives true.
     */
    private boolean isEndTimeWrote() {
        Form00 form00 = DataAdapter.getCurrentForm().getForm00();
        String end_time = form00.getTimeEnd();
        if (end_time == null)
            return false;
        if (end_time.equalsIgnoreCase("not available"))
            return false;
        if (end_time.length() > 5)
            return true;
        return false;

    }

    /**
     * Calls the auto-notice endpoint and reports the outcome as a debug toast: success flag true,
     * false, or transport failure.
     */
    private void jobAutoNotice() {
        networkCall.autoNotice(new ResponseCallback<AutoNoticeResponse>() {
            @Override
            public void onSuccess(AutoNoticeResponse data) {
                Log.d(TAG, "onSuccess: " + data);
                if (data.isSuccess()) {
                    DbgUtils.pToast("noticed");
                } else {
                    DbgUtils.pToast("not noticed");
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                DbgUtils.pToast("notice failed");
            }
        });
    }

    /**
     * The toolbar's up arrow closes the activity; any other menu id is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish(); //Do something when touched the back button
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * refreshButtonState runs before dispatch, so each click, submit included, first re-evaluates
     * the colours and may move the status from opened to filled before the chosen action runs.
     */
    @Override
    public void onClick(View v) {
        refreshButtonState();
        switch (v.getId()) {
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
            // bt18 opens the Covid section, matching the isFilledCovid check that colours it.
            case R.id.bt18:
                openActivity(FormCovidActivity.class);
                break;

            case R.id.btCancel:
                jobCancel();
                break;
            case R.id.btReportShow:
                jobReportShow();
                break;
            case R.id.btReportSubmit:
                jobReportSubmit();
                break;
        }
    }

    /**
     * Starts the given section activity with no extras; section screens get no form id from this
     * intent.
     */
    private void openActivity(Class activity) {
        Intent intent = new Intent(FormActivity.this, activity);
        startActivity(new Intent(intent));
    }

    /**
     * Serialises the object with Gson, which writes the string "null" for a null object, and logs
     * it under the "duti" tag.
     */
    public void printJson(Object object)
    {
        //Create a new object of Gson Object Mapper
        Gson gson = new Gson();

        //Use of toJson method and pass the Java object to be convert
        String json = gson.toJson(object);

        // Log in chunks, as logcat truncates long lines
        int maxLogSize = 1000;
        // Splits the JSON into 1000-character slices. For example, a 2500-character string logs
        // slices 0–1000, 1000–2000 and 2000–2500, and an empty string logs nothing.
        for(int start = 0; start < json.length(); start += maxLogSize) {
            int end = Math.min(json.length(), start + maxLogSize);
            Log.d("duti", json.substring(start, end));
        }

    }



}
