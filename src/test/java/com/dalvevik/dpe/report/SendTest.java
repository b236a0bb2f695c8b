/*
 * Tests submitting a form from its hub to the stub server held in StubServerTest. openHub builds
 * FormActivity with the same three extras the list passes. submit presses the submit button,
 * checks the confirmation text, answers Yes, and waits until a different AlertDialog replaces the
 * confirmation, which carries the server's answer. Success sets status 2, stamps the upload time
 * and stores one more form on the server; sending the same form again is answered as already there
 * and stores nothing. An incomplete form is refused with a banner and no dialog, and with the
 * server stopped the status stays 1.
 */
package com.dalvevik.dpe.report;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvevik.dpe.FormFixture;
import com.dalvevik.dpe.R;
import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.activity.general.FormActivity;
import com.dalvevik.dpe.forms.utils.DataAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SendTest extends StubServerTest {

    /**
     * Used by each test to reopen the hub for a form id, so every submit runs on a fresh activity.
     */
    static FormActivity openHub(long formId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormActivity.class)
                .putExtra("formId", formId)
                .putExtra("schoolCode", FormFixture.SCHOOL)
                .putExtra("schoolName", FormFixture.SCHOOL_NAME);
        return Robolectric.buildActivity(FormActivity.class, intent).setup().get();
    }

    /**
     * Cast to the AppCompat AlertDialog; a dialog of another class would throw here.
     */
    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Submit on the hub, then Yes on the confirmation; returns the answer's dialog. */
    private static AlertDialog submit(FormActivity hub) {
        hub.findViewById(R.id.btReportSubmit).performClick();
        AlertDialog confirm = dialog();
        assertEquals(hub.getString(R.string.bn_msg_send_data), message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Compared by identity so the wait ends only once a new dialog, the answer, has replaced
        // the confirmation.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && dialog() != confirm);
        return dialog();
    }

    /**
     * Holds "not available" until an upload succeeds.
     */
    private static String uploadTime(long formId) {
        return DataAdapter.readAFormData(formId).getForm00().getTimeUpload();
    }

    @Test
    public void submitPostsTheFormThenTheStoredFormIsAnsweredAsAlreadyThere() {
        long id = FilledForm.create();
        // Counted first because the server may already hold forms from setup, so later checks use
        // before + 1.
        int before = server.storedForms().size();

        FormActivity hub = openHub(id);
        assertEquals(hub.getString(R.string.bn_data_uploaded_2), message(submit(hub)));
        assertEquals(2, DataAdapter.readFormStatus(id));
        String firstUpload = uploadTime(id);
        assertNotEquals("not available", firstUpload);
        List<Map<String, String>> stored = server.storedForms();
        assertEquals(before + 1, stored.size());
        // The newest stored entry is this form. Its keys are the server's field names, such as
        // SCHOOL_CODE, hTNa and ODOW_BN_01.
        Map<String, String> form = stored.get(stored.size() - 1);
        assertEquals(FormFixture.SCHOOL, form.get("SCHOOL_CODE"));
        assertEquals("রাশিদা বেগম", form.get("hTNa"));
        assertEquals("1", form.get("TEACHER_EFFECIENCE"));
        assertEquals("4", form.get("ODOW_BN_01"));
        // Guards against the same field also arriving under a key with a trailing space.
        assertNull(form.get("ODOW_BN_01 "));

        // Sending again: the server answers with the already-exists message, stores nothing new
        // and the status stays 2.
        FormActivity again = openHub(id);
        AlertDialog answer = submit(again);
        assertEquals(again.getString(R.string.bn_data_already_exist_3), message(answer));
        assertEquals(before + 1, server.storedForms().size());
        assertEquals(2, DataAdapter.readFormStatus(id));
    }

    @Test
    public void incompleteFormIsRefusedAndServerDownLeavesTheStatus() {
        FormActivity hub = openHub(FormFixture.openForm());
        hub.findViewById(R.id.btReportSubmit).performClick();
        // The Alerter banner is found by its tag on the decor view; its child at index 1 is the
        // message TextView.
        ViewGroup banner = hub.getWindow().getDecorView().findViewWithTag("com.tapadoo.alerter.banner");
        assertEquals(hub.getString(R.string.bn_alert_fill_form_fully2), ((TextView) banner.getChildAt(1)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());

        long id = FilledForm.create();
        // try/finally makes restartServer run even if an assertion fails, so later tests get a
        // running server.
        stopServer();
        try {
            FormActivity down = openHub(id);
            AlertDialog failed = submit(down);
            assertEquals(down.getString(R.string.bn_data_uploaded_failed_3), message(failed));
            // Status 1 is a complete form that is not yet sent. The failed send leaves both it and
            // the upload time unchanged.
            assertEquals(1, DataAdapter.readFormStatus(id));
            assertEquals("not available", uploadTime(id));
        } finally {
            restartServer();
        }
    }
}
