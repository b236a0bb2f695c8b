/*
 * Tests section 05 (Form05Activity). The accepted count is prefilled and read-only, the other
 * teacher counts are typed, and absent teachers come from Form05AbsentDetailsActivity, started for
 * a result. tickNames opens that screen and ticks names in its dialog; pickAbsent also sets each
 * row's reason and hands the result back to the section screen through Robolectric's
 * receiveResult. Each breach of the count and list rules is refused with its own Alerter banner,
 * the activity stays open and nothing is saved, and a valid submit finishes the activity.
 */
package com.dalvevik.dpe.sections;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvevik.dpe.FormFixture;
import com.dalvevik.dpe.R;
import com.dalvevik.dpe.Screens;
import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.activity.sections.Form05AbsentDetailsActivity;
import com.dalvevik.dpe.activity.sections.Form05Activity;
import com.dalvevik.dpe.forms.utils.DataAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Section 05: teacher counts and absent teachers picked on the details screen, saved and shown again; the rules. */
@RunWith(RobolectricTestRunner.class)
public class Form05Test extends StubServerTest {

    /**
     * Each test gets a new open form whose teachers and accepted count come from FormFixture.
     */
    @Before
    public void form() {
        FormFixture.openForm();
    }

    @Test
    public void countsAndAbsentTeachersAreSavedAndShownAgain() {
        Form05Activity a = Screens.open(Form05Activity.class);
        EditText accepted = a.findViewById(R.id.etAcceptedPosition);
        // The accepted count of 6 comes from the form and cannot take focus, so it cannot be
        // edited.
        assertEquals("6", accepted.getText().toString());
        assertFalse(accepted.isFocusable());
        Screens.type(a, R.id.etWorkingPosition, "5");
        Screens.type(a, R.id.etPresent, "3");
        Screens.type(a, R.id.etAddedTeacher, "1");
        Screens.type(a, R.id.etParaTeacher, "2");
        Screens.type(a, R.id.etComment, "দুইজন অনুপস্থিত");
        // Rows 1 and 3 are ticked. Reasons go to 2 + 2*0 = 2 and 2 + 2*1 = 4, the reasons[2] and
        // reasons[4] checked below.
        pickAbsent(a, 2, 1, 3);
        Screens.click(a, R.id.btSubmit);
        assertTrue(a.isFinishing());

        Form05Activity b = Screens.open(Form05Activity.class);
        assertEquals("5", Screens.text(b, R.id.etWorkingPosition));
        assertEquals("3", Screens.text(b, R.id.etPresent));
        assertEquals("1", Screens.text(b, R.id.etAddedTeacher));
        assertEquals("2", Screens.text(b, R.id.etParaTeacher));
        assertEquals("দুইজন অনুপস্থিত", Screens.text(b, R.id.etComment));
        RecyclerView rv = b.findViewById(R.id.rvAbsent);
        // 5 working minus 3 present gives 2 absent, matching the two rows shown.
        assertEquals(2, rv.getChildCount());
        String[] reasons = b.getResources().getStringArray(R.array.absent_reason);
        assertEquals("মোঃ কামরুল হাসান", Screens.text(rv.getChildAt(0), R.id.tvName));
        assertEquals(reasons[2], Screens.text(rv.getChildAt(0), R.id.tvReason));
        assertEquals("তানিয়া সুলতানা", Screens.text(rv.getChildAt(1), R.id.tvName));
        assertEquals(reasons[4], Screens.text(rv.getChildAt(1), R.id.tvReason));
    }

    @Test
    public void badCountsAndListsAreRefusedWithTheirMessages() {
        Form05Activity a = Screens.open(Form05Activity.class);
        // 7 working exceeds the accepted 6.
        Screens.type(a, R.id.etWorkingPosition, "7");
        Screens.type(a, R.id.etPresent, "3");
        assertRefused(a, R.string.bn_acc_pos_working_mismatch);
        Screens.type(a, R.id.etWorkingPosition, "5");
        // 6 present exceeds the 5 working.
        Screens.type(a, R.id.etPresent, "6");
        assertRefused(a, R.string.bn_present_working_mismatch);

        Screens.type(a, R.id.etPresent, "3");
        // Ticking row 0 twice lists the same teacher twice.
        pickAbsent(a, 1, 0);
        pickAbsent(a, 1, 0);
        assertRefused(a, R.string.bn_double_absent_message);
        // The reset button empties the absent list.
        Screens.click(a, R.id.ibAbsentReset);
        // One absent teacher is listed, but 5 working minus 3 present is 2.
        pickAbsent(a, 1, 0);
        assertRefused(a, R.string.absent_teacher_data_less_than_ab_number);
        // With 5 present none are absent, yet one teacher is still listed.
        Screens.type(a, R.id.etPresent, "5");
        assertRefused(a, R.string.absent_teacher_data_grater_than_ab_number);
        // After every refusal, section 05 is still unsaved.
        assertNull(DataAdapter.getCurrentForm().getForm05());

        // With an empty list and 5 present out of 5, the rules pass and the section saves an empty
        // absent list.
        Screens.click(a, R.id.ibAbsentReset);
        Screens.click(a, R.id.btSubmit);
        assertTrue(a.isFinishing());
        assertEquals(0, DataAdapter.getCurrentForm().getForm05().getFacultyAbs().size());
    }

    @Test
    public void namesPickedAgainAndCancelledLeaveNoAbsentTeacher() {
        Form05Activity a = Screens.open(Form05Activity.class);
        Screens.type(a, R.id.etWorkingPosition, "5");
        Screens.type(a, R.id.etPresent, "4");
        Form05AbsentDetailsActivity details = tickNames(a, 0);
        // Pressing select names again reopens the name dialog; cancelling it leaves the result
        // with an empty absentWithReasons list.
        Screens.click(details, R.id.btSelectNames);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.click(details, R.id.btSubmit);
        assertEquals(0, shadowOf(details).getResultIntent().getParcelableArrayListExtra("absentWithReasons").size());
    }

    /**
     * Submits and expects a refusal: the activity keeps running and the banner's child at index 1
     * shows the given message.
     */
    private static void assertRefused(Form05Activity a, int message) {
        Screens.click(a, R.id.btSubmit);
        assertFalse(a.isFinishing());
        ViewGroup banner = a.getWindow().getDecorView().findViewWithTag("com.tapadoo.alerter.banner");
        assertEquals(a.getString(message), ((TextView) banner.getChildAt(1)).getText().toString());
    }

    /** Taps "+" and, on the details screen that opens, ticks the teachers of the given rows and confirms. */
    private static Form05AbsentDetailsActivity tickNames(Form05Activity a, int... rows) {
        Screens.click(a, R.id.ibAbsentAdd);
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Form05AbsentDetailsActivity.class.getName(), started.getComponent().getClassName());
        Form05AbsentDetailsActivity details = Screens.open(Robolectric.buildActivity(Form05AbsentDetailsActivity.class, started));
        AlertDialog names = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        for (int row : rows) {
            shadowOf(names).clickOnItem(row);
        }
        names.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        return details;
    }

    /** Ticks the teachers of the given rows as tickNames does, picks reasons and brings the result back. */
    private static void pickAbsent(Form05Activity a, int reasonOfFirst, int... rows) {
        Form05AbsentDetailsActivity details = tickNames(a, rows);
        RecyclerView rv = details.findViewById(R.id.rvAbsent);
        // The reason spinners are set by index in the details list, in the order the rows were
        // ticked.
        for (int i = 0; i < rows.length; i++) {
            ((Spinner) rv.getChildAt(i).findViewById(R.id.spReason)).setSelection(reasonOfFirst + 2 * i);
        }
        Screens.idle();
        Screens.click(details, R.id.btSubmit);
        Intent result = shadowOf(details).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Delivers the result as if the details screen returned it. receiveResult finds the
        // request by the intent, so the started intent must be passed.
        shadowOf(a).receiveResult(details.getIntent(), Activity.RESULT_OK, result);
        Screens.idle();
    }
}
