/*
 * Robolectric tests for the form list screen. With no forms it shows only the placeholder. Three
 * forms are then written through FormFixture, FilledForm and DataAdapter, and a fresh list is
 * built so it reads them. The test checks row order and status text, which hub each row click
 * starts, and that confirmed deletion removes the form from both the adapter and storage. The
 * RecyclerView, dialogs and started intents are inspected through Robolectric shadows, with no
 * real device.
 */
package com.dalvevik.dpe.report;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevik.dpe.FormFixture;
import com.dalvevik.dpe.R;
import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.activity.general.FormActivity;
import com.dalvevik.dpe.activity.general.FormActivityForCovid;
import com.dalvevik.dpe.activity.general.FormListActivity;
import com.dalvevik.dpe.forms.utils.DataAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FormListTest extends StubServerTest {

    /**
     * Reads the text of one view in the row bound at the given adapter position.
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this helper
     * only works for rows on screen.
     */
    private static String cell(RecyclerView rv, int position, int id) {
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheUsersFormsNewestFirstOpensTheirHubAndDeletesAfterAsking() {
        // Sign in first, because the list is later compared with the forms stored for
        // FormFixture.USER.
        FormFixture.signIn();
        // Built before any form exists: the placeholder must show and the recycler view must be
        // gone.
        FormListActivity empty = Robolectric.buildActivity(FormListActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvPlaceholder).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recyclerView).getVisibility());

        long filled = FilledForm.create();
        long open = FormFixture.openForm();
        long covid = FormFixture.openForm();
        // The third form becomes a sent COVID visit: its VISIT_TYPE cell is rewritten and its
        // status is set to 2, the status shown as sent.
        DataAdapter.updateTableCell(covid, "form", "VISIT_TYPE", "VISIT_TYPE_COVID");
        DataAdapter.updateFormStatus(covid, 2);
        DataAdapter.openAForm("gzpr");
        // A new activity is built because the list is read when the activity is set up, after all
        // the writes above.
        FormListActivity list = Robolectric.buildActivity(FormListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.tvPlaceholder).getVisibility());
        // Rows come in reverse creation order: the COVID form is at 0, the open form at 1 and the
        // filled form at 2. Their statuses 2, 0 and 1 map to sent, not full and not sent.
        assertEquals(FormFixture.SCHOOL_NAME, cell(rv, 0, R.id.tvSchoolName));
        assertEquals("2026-12-17 10:00:00", cell(rv, 0, R.id.tvDate));
        assertEquals(list.getString(R.string.bd_status_send), cell(rv, 0, R.id.tvStatus));
        assertEquals(list.getString(R.string.bd_status_not_full), cell(rv, 1, R.id.tvStatus));
        assertEquals(list.getString(R.string.bd_status_not_send), cell(rv, 2, R.id.tvStatus));

        // A row click starts a hub for that row's formId. An open form goes to FormActivity; a
        // form whose VISIT_TYPE is VISIT_TYPE_COVID goes to FormActivityForCovid.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent hub = shadowOf(list).getNextStartedActivity();
        assertEquals(FormActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals(open, hub.getLongExtra("formId", 0));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent covidHub = shadowOf(list).getNextStartedActivity();
        assertEquals(FormActivityForCovid.class.getName(), covidHub.getComponent().getClassName());
        assertEquals(covid, covidHub.getLongExtra("formId", 0));

        // The delete button on the filled form's row does not delete at once. It opens an
        // AlertDialog whose title is the delete prompt.
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ibDelete).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.bn_alert_data_delete),
                ((TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Let queued main-thread work run, so the deletion is seen before the counts are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, rv.getAdapter().getItemCount());
        // Deletion shrinks both the adapter and the stored list to 2, and removes the form's data
        // and its school info.
        assertEquals(2, DataAdapter.readFormListItems(FormFixture.USER).size());
        assertNull(DataAdapter.readAFormData(filled));
        assertNull(DataAdapter.readSchoolInfo(filled));
    }
}
