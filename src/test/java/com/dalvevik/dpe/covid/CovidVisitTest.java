/*
 * Runs a Covid school visit end to end against the stub server through the real screens. Each test
 * either creates a form through CovidScreens.createOnScreen or opens one with
 * FormFixture.openForm. It then taps radio buttons on the section screen and checks what
 * DataAdapter stored, what the hub's status became, what the server received, or what the report
 * shows. Later steps read the form as CurrentForm and DataAdapter hold it, so the steps within a
 * test must run in the order given.
 */
package com.dalvevik.dpe.covid;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevik.dpe.FormFixture;
import com.dalvevik.dpe.R;
import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.activity.general.FormActivityForCovid;
import com.dalvevik.dpe.activity.general.FormListActivity;
import com.dalvevik.dpe.activity.general.ReportCovidActivity;
import com.dalvevik.dpe.activity.sections.FormCovidActivity;
import com.dalvevik.dpe.forms.models.formmodel.Form00;
import com.dalvevik.dpe.forms.models.formmodel.FormCovid;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.dalvevik.dpe.covid.CovidScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Covid visit: create, fill, complete and send, report, reopen from the form list. */
@RunWith(RobolectricTestRunner.class)
public class CovidVisitTest extends StubServerTest {
    /**
     * Answers are stored and sent as these two Bengali labels, not as booleans, so the assertions
     * compare against the labels.
     */
    private static final String YES = "হ্যাঁ";
    private static final String NO = "না";

    @Test
    public void createLocksASchoolAndOpensTheCovidHub() {
        Intent hub = CovidScreens.createOnScreen();
        assertEquals(FormActivityForCovid.class.getName(), hub.getComponent().getClassName());
        // Defaults to -1 so that a missing extra makes the database reads below fail instead of
        // reading some other form.
        long formId = hub.getLongExtra("formId", -1);
        assertEquals("VISIT_TYPE_COVID", DataAdapter.readTableCell(formId, "form", "VISIT_TYPE"));
        Form00 header = DataAdapter.readAFormData(formId).getForm00();
        assertEquals(FormFixture.SCHOOL, header.getSchoolCode());
        assertEquals("কলাবাগান", header.getUnion());
        assertEquals("রাশিদা বেগম", header.getHeadmasterName());

        // Only building the hub with the create screen's intent makes the form current, which is
        // why CurrentForm is checked afterwards.
        Robolectric.buildActivity(FormActivityForCovid.class, hub).setup();
        assertEquals(formId, CurrentForm.getId());
        assertEquals("VISIT_TYPE_COVID", CurrentForm.getVisitType());
    }

    @Test
    public void covidAnswersAreSavedAsLabelsAndRestored() {
        long formId = FormFixture.openForm();
        Activity covid = Robolectric.buildActivity(FormCovidActivity.class).setup().get();
        // Only A, C, D2 and P are tapped, so B and D1 must come back as their No buttons, and P1Q2
        // is saved as the No label.
        click(covid, R.id.rbAYes, R.id.rbCYes, R.id.rbD2Yes, R.id.rbPYes);
        ((EditText) covid.findViewById(R.id.etP1Q3)).setText("সাবান আছে");
        ((EditText) covid.findViewById(R.id.etP6Q3)).setText("মাস্ক কম");
        click(covid, R.id.btSubmit);
        assertTrue(covid.isFinishing());

        FormCovid saved = DataAdapter.readAFormData(formId).getFormCovid();
        assertEquals(YES, saved.getCovidP1Q1());
        assertEquals(NO, saved.getCovidP1Q2());
        assertEquals(YES, saved.getCovidP2Q3());
        assertEquals(NO, saved.getCovidP2Q4());
        assertEquals(YES, saved.getCovidP6Q1());
        assertEquals("মাস্ক কম", saved.getCovidP6Q3());

        // A fresh activity has only the database to go on, so the checked buttons, the open
        // health-care block (C was Yes) and the typed text prove that the answers were restored.
        Activity again = Robolectric.buildActivity(FormCovidActivity.class).setup().get();
        for (int id : new int[]{R.id.rbAYes, R.id.rbBNo, R.id.rbCYes, R.id.rbD1No, R.id.rbD2Yes, R.id.rbPYes}) {
            assertTrue(((RadioButton) again.findViewById(id)).isChecked());
        }
        assertEquals(View.VISIBLE, again.findViewById(R.id.loHealthCare).getVisibility());
        assertEquals("সাবান আছে", ((EditText) again.findViewById(R.id.etP1Q3)).getText().toString());
    }

    @Test
    public void noOnCHidesAndClearsTheHealthCareItemsAndYesOnCNeedsOne() {
        long formId = FormFixture.openForm();
        Activity covid = Robolectric.buildActivity(FormCovidActivity.class).setup().get();
        View block = covid.findViewById(R.id.loHealthCare);
        click(covid, R.id.rbCYes);
        assertEquals(View.VISIBLE, block.getVisibility());
        // D1 and D4 are set to Yes before C is switched to No, so the loop below shows that hiding
        // the block also resets every D item to No.
        click(covid, R.id.rbD1Yes, R.id.rbD4Yes, R.id.rbCNo);
        assertEquals(View.GONE, block.getVisibility());
        for (int id : new int[]{R.id.rbD1No, R.id.rbD2No, R.id.rbD3No, R.id.rbD4No, R.id.rbD5No}) {
            assertTrue(((RadioButton) covid.findViewById(id)).isChecked());
        }

        // C is Yes again, but each D item is now No, so submit shows the section's prompt, the
        // screen stays open and no Covid section is saved.
        click(covid, R.id.rbCYes, R.id.btSubmit);
        assertEquals("2. খ। স্বাস্থ্য সুরক্ষার জন্য কি কি সামগ্রী আছে তা নির্বাচন করুন", ShadowToast.getTextOfLatestToast());
        assertFalse(covid.isFinishing());
        assertNull(DataAdapter.readAFormData(formId).getFormCovid());
    }

    @Test
    public void completedCovidFormIsSentToInsertCovidData() {
        Intent intent = CovidScreens.createOnScreen();
        long formId = intent.getLongExtra("formId", -1);
        // Counts the dialogs shown so far, so the wait below can look only for a dialog the hub
        // opens on start.
        int dialogs = ShadowDialog.getShownDialogs().size();
        ActivityController<FormActivityForCovid> hub = Robolectric.buildActivity(FormActivityForCovid.class, intent).setup();
        // The wait holds until the hub has shown a new dialog and that dialog has closed, so the
        // tap below comes after the hub's start work.
        waitFor(() -> ShadowDialog.getShownDialogs().size() > dialogs && !ShadowDialog.getLatestDialog().isShowing());
        click(hub.get(), R.id.bt18);
        assertEquals(FormCovidActivity.class.getName(),
                shadowOf(hub.get()).getNextStartedActivity().getComponent().getClassName());
        // The hub is paused while the section screen is filled, as it would be behind it on a
        // phone.
        hub.pause();
        CovidScreens.fill(R.id.rbCYes, R.id.rbD1Yes);
        // The status is still 0 after the section is saved and becomes 1 only on resume, so the
        // hub works out completion when it comes back to the front.
        assertEquals(0, DataAdapter.readFormStatus(formId));
        hub.resume();
        assertEquals(1, DataAdapter.readFormStatus(formId));

        click(hub.get(), R.id.btReportSubmit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Status 2 is reached only after the positive button of the confirmation is pressed and
        // the upload has finished.
        waitFor(() -> DataAdapter.readFormStatus(formId) == 2);
        String start = DataAdapter.readAFormData(formId).getForm00().getTimeStart();
        // The server lives for the whole JVM and keeps forms from earlier tests, so the sent
        // record is matched by this form's start time.
        Map<String, String> sent = server.storedCovidForms().stream()
                .filter(f -> start.equals(f.get("startTime"))).findFirst().get();
        assertEquals(FormFixture.SCHOOL, sent.get("SCHOOL_CODE"));
        assertEquals(FormFixture.USER, sent.get("USERID"));
        // rbD1Yes was tapped and D2 was not, so P2Q2 arrives as Yes and P2Q3 as No.
        assertEquals(YES, sent.get("COVIDP2Q2"));
        assertEquals(NO, sent.get("COVIDP2Q3"));
        // A Covid form must reach only the Covid store, never the general form store.
        assertTrue(server.storedForms().stream().noneMatch(f -> start.equals(f.get("startTime"))));
    }

    @Test
    public void reportShowsTheHeaderAndEveryCovidAnswer() {
        Intent intent = CovidScreens.createOnScreen();
        Activity hub = Robolectric.buildActivity(FormActivityForCovid.class, intent).setup().get();
        CovidScreens.fill(R.id.rbAYes, R.id.rbCYes, R.id.rbD5Yes, R.id.rbKYes, R.id.rbPYes);
        click(hub, R.id.btReportShow);
        Intent show = shadowOf(hub).getNextStartedActivity();
        Activity report = Robolectric.buildActivity(ReportCovidActivity.class, show).setup().get();
        // Waits for the first answer view to exist and hold text, since the report may fill its
        // views after setup.
        waitFor(() -> report.findViewById(R.id.tvP1Q1) != null && !text(report, R.id.tvP1Q1).isEmpty());

        assertEquals(FormFixture.SCHOOL_NAME, text(report, R.id.tvSchoolName));
        assertEquals("রাশিদা বেগম", text(report, R.id.tvHeadmasterName));
        assertEquals("ধানমন্ডি", text(report, R.id.tvThana));
        assertEquals("মোঃ সাইফুল হক", text(report, R.id.tvInspectorName));
        FormCovid c = DataAdapter.getCurrentForm().getFormCovid();
        // The 22 answers and the 22 view ids are in the same order, so the loop compares them pair
        // by pair.
        String[] answers = {c.getCovidP1Q1(), c.getCovidP1Q2(), c.getCovidP1Q3(), c.getCovidP2Q1(), c.getCovidP2Q2(),
                c.getCovidP2Q3(), c.getCovidP2Q4(), c.getCovidP2Q5(), c.getCovidP2Q6(), c.getCovidP3Q1(), c.getCovidP3Q2(),
                c.getCovidP3Q3(), c.getCovidP3Q4(), c.getCovidP3Q5(), c.getCovidP4Q1(), c.getCovidP4Q2(), c.getCovidP4Q3(),
                c.getCovidP4Q4(), c.getCovidP5Q1(), c.getCovidP5Q2(), c.getCovidP6Q1(), c.getCovidP6Q2()};
        int[] views = {R.id.tvP1Q1, R.id.tvP1Q2, R.id.tvP1Q3, R.id.tvP2Q1, R.id.tvP2Q2, R.id.tvP2Q3, R.id.tvP2Q4,
                R.id.tvP2Q5, R.id.tvP2Q6, R.id.tvP3Q1, R.id.tvP3Q2, R.id.tvP3Q3, R.id.tvP3Q4, R.id.tvP3Q5, R.id.tvP4Q1,
                R.id.tvP4Q2, R.id.tvP4Q3, R.id.tvP4Q4, R.id.tvP5Q1, R.id.tvP5Q2, R.id.tvP6Q1, R.id.tvP6Q2};
        for (int i = 0; i < views.length; i++) {
            assertEquals(answers[i], text(report, views[i]));
        }
        // The loop compares with what is stored, so it would pass even if the stored values were
        // wrong; these two pin the report to the taps D5 Yes and K Yes.
        assertEquals(YES, text(report, R.id.tvP2Q6));
        assertEquals(YES, text(report, R.id.tvP4Q1));
    }

    @Test
    public void formListOpensACovidFormInTheCovidHub() {
        long formId = CovidScreens.createOnScreen().getLongExtra("formId", -1);
        // Clears the remembered visit type, so the list has to take the Covid type from the stored
        // form.
        CurrentForm.setVisitType(null);
        Activity list = Robolectric.buildActivity(FormListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The form just created is expected as row 0, and the row has to be bound before it can be
        // clicked.
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(FormActivityForCovid.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(FormActivityForCovid.class, open).setup();
        assertEquals(formId, CurrentForm.getId());
        assertEquals("VISIT_TYPE_COVID", CurrentForm.getVisitType());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
