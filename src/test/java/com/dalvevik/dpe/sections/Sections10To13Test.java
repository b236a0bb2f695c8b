/*
 * Drives the section 10 to 13 screens under Robolectric. The first four tests fill one screen's
 * text fields, picker dialogs, spinners, radio groups or list items, and tap btSubmit. Each then
 * checks that the activity is finishing, or reads the saved section through
 * DataAdapter.getCurrentForm(). Finally it opens a second instance of the same screen and asserts
 * that each value comes back. The last test checks the section 13 rules that enable, lock and
 * reset meeting counts and work qualities, including a submit that is refused. Every test starts
 * from FormFixture.openForm(), run by the @Before method.
 */
package com.dalvevik.dpe.sections;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalvevik.dpe.FormFixture;
import com.dalvevik.dpe.R;
import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.activity.sections.Form10Activity;
import com.dalvevik.dpe.activity.sections.Form11Activity;
import com.dalvevik.dpe.activity.sections.Form12Activity;
import com.dalvevik.dpe.activity.sections.Form13Activity;
import com.dalvevik.dpe.forms.utils.DataAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dalvevik.dpe.Screens.click;
import static com.dalvevik.dpe.Screens.idle;
import static com.dalvevik.dpe.Screens.open;
import static com.dalvevik.dpe.Screens.text;
import static com.dalvevik.dpe.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Sections 10 to 13: what the inspector enters is saved on submit and shown again on reopen. */
@RunWith(RobolectricTestRunner.class)
public class Sections10To13Test extends StubServerTest {

    @Before
    public void newForm() {
        FormFixture.openForm();
    }

    /**
     * The generic findViewById takes Spinner from the return type, so callers need no cast.
     */
    private static Spinner spinner(android.app.Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void resultsKeepThePickedYearAndEachRowsComment() {
        Form10Activity a = open(Form10Activity.class);
        click(a, R.id.etYear01);
        // getLatestDialog() gives the dialog shown most recently, so this must come right after
        // the click that is expected to open the year picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("2018", ((TextView) picker.findViewById(R.id.tvTitle)).getText().toString());
        ((NumberPicker) picker.findViewById(R.id.numberPicker1)).setValue(2022);
        picker.findViewById(R.id.btOk).performClick();
        type(a, R.id.etAddmitted01, "120");
        type(a, R.id.etPass03, "95");
        type(a, R.id.etComment01, "row one");
        type(a, R.id.etComment02, "row two");
        type(a, R.id.etComment, "overall");
        click(a, R.id.btSubmit);
        // isFinishing() is the sign that the submit was accepted; the last test shows that a
        // refused submit leaves it false.
        assertTrue(a.isFinishing());

        // A new instance of the screen has none of the first one's views, so these values can only
        // come from what the submit saved.
        Form10Activity b = open(Form10Activity.class);
        assertEquals("2022", text(b, R.id.etYear01));
        assertEquals("120", text(b, R.id.etAddmitted01));
        assertEquals("95", text(b, R.id.etPass03));
        assertEquals("row one", text(b, R.id.etComment01));
        assertEquals("row two", text(b, R.id.etComment02));
        assertEquals("overall", text(b, R.id.etComment));
    }

    @Test
    public void yesNoAnswersAreRestored() {
        Form11Activity a = open(Form11Activity.class);
        ((RadioGroup) a.findViewById(R.id.rgA)).getChildAt(0).performClick();
        ((RadioGroup) a.findViewById(R.id.rgD)).getChildAt(0).performClick();
        click(a, R.id.btSubmit);
        // The answer is saved as the text of R.string.bn_yes, not as a flag or an index.
        assertEquals(a.getString(R.string.bn_yes), DataAdapter.getCurrentForm().getForm11().getQueA());

        Form11Activity b = open(Form11Activity.class);
        assertEquals(R.id.rbAYes, ((RadioGroup) b.findViewById(R.id.rgA)).getCheckedRadioButtonId());
        // rgB was never clicked in the first instance, yet the reopened screen must show rbBNo
        // checked.
        assertEquals(R.id.rbBNo, ((RadioGroup) b.findViewById(R.id.rgB)).getCheckedRadioButtonId());
        assertEquals(R.id.rbDYes, ((RadioGroup) b.findViewById(R.id.rgD)).getCheckedRadioButtonId());
    }

    @Test
    public void financeKeepsSpinnersAmountsDatesAndMidDayMeal() {
        Form12Activity a = open(Form12Activity.class);
        // spMoneyAccount starts disabled; the amounts typed next are what the test expects to
        // enable it.
        assertFalse(spinner(a, R.id.spMoneyAccount).isEnabled());
        spinner(a, R.id.spEconomyYear).setSelection(4);
        spinner(a, R.id.spSlipPlan).setSelection(2);
        type(a, R.id.etSlipMoney, "40000");
        type(a, R.id.etHostMoney, "500");
        assertTrue(spinner(a, R.id.spMoneyAccount).isEnabled());
        spinner(a, R.id.spMoneyAccount).setSelection(1);
        click(a, R.id.etQuestion11);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so updateDate(2024, 2, 5) is 5 March 2024, shown in the
        // field as 2024-03-05.
        date.updateDate(2024, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2024-03-05", text(a, R.id.etQuestion11));
        spinner(a, R.id.spIsMdmRunning).setSelection(1);
        type(a, R.id.etStudentsBroughtFood, "35");
        click(a, R.id.btSubmit);
        // The economy year is saved as a year number, not as the spinner position: position 4 is
        // stored as 2020, and reopening must map 2020 back to position 4.
        assertEquals(2020, DataAdapter.getCurrentForm().getForm12().getEconomyYear());

        Form12Activity b = open(Form12Activity.class);
        assertEquals(4, spinner(b, R.id.spEconomyYear).getSelectedItemPosition());
        assertEquals(2, spinner(b, R.id.spSlipPlan).getSelectedItemPosition());
        assertEquals("40000", text(b, R.id.etSlipMoney));
        // The account spinner is enabled again on reopen without any typing, so the restored
        // amounts must reapply the rule that unlocked it.
        assertTrue(spinner(b, R.id.spMoneyAccount).isEnabled());
        assertEquals(1, spinner(b, R.id.spMoneyAccount).getSelectedItemPosition());
        assertEquals("2024-03-05", text(b, R.id.etQuestion11));
        assertEquals(1, spinner(b, R.id.spIsMdmRunning).getSelectedItemPosition());
        assertEquals("35", text(b, R.id.etStudentsBroughtFood));
    }

    @Test
    public void smcPtaActivitiesMeetingsAndWorksAreRestored() {
        Form13Activity a = open(Form13Activity.class);
        type(a, R.id.etTotalMeetingSmc, "6");
        type(a, R.id.etIgnoredDeceisionPta, "1");
        ((ListView) a.findViewById(R.id.lvSports)).performItemClick(null, 1, 1);
        ((ListView) a.findViewById(R.id.lvArts)).performItemClick(null, 3, 3);
        // Ticking Other is what the reopen check ties to etExtraActivityOtherComment being enabled
        // with its text.
        click(a, R.id.cbExtraActivityOther);
        type(a, R.id.etExtraActivityOtherComment, "science fair");
        spinner(a, R.id.spPtPared).setSelection(0);
        click(a, R.id.rbMotherMeetingYes);
        type(a, R.id.etMotherMeetingTotal, "2");
        ((ListView) a.findViewById(R.id.lvMotherMeetingSubject)).performItemClick(null, 4, 4);
        spinner(a, R.id.spRepairSubject).setSelection(2);
        // The quality spinner's state follows the chosen repair subject, so the quality is set
        // only after the subject and idle(); the last test shows that a work subject at position 0
        // keeps its quality locked.
        idle();
        spinner(a, R.id.spRepairQuality).setSelection(1);
        click(a, R.id.btSubmit);
        assertTrue(a.isFinishing());

        Form13Activity b = open(Form13Activity.class);
        assertEquals("6", text(b, R.id.etTotalMeetingSmc));
        assertEquals("1", text(b, R.id.etIgnoredDeceisionPta));
        assertTrue(((ListView) b.findViewById(R.id.lvSports)).isItemChecked(1));
        // Row 0 was never clicked, so this catches a restore that checks rows that were not saved.
        assertFalse(((ListView) b.findViewById(R.id.lvSports)).isItemChecked(0));
        assertTrue(((ListView) b.findViewById(R.id.lvArts)).isItemChecked(3));
        assertTrue(b.findViewById(R.id.etExtraActivityOtherComment).isEnabled());
        assertEquals("science fair", text(b, R.id.etExtraActivityOtherComment));
        assertEquals(0, spinner(b, R.id.spPtPared).getSelectedItemPosition());
        assertEquals(R.id.rbMotherMeetingYes, ((RadioGroup) b.findViewById(R.id.rgMotherMeeting)).getCheckedRadioButtonId());
        assertEquals("2", text(b, R.id.etMotherMeetingTotal));
        assertTrue(((ListView) b.findViewById(R.id.lvMotherMeetingSubject)).isItemChecked(4));
        assertEquals(2, spinner(b, R.id.spRepairSubject).getSelectedItemPosition());
        assertEquals(1, spinner(b, R.id.spRepairQuality).getSelectedItemPosition());
        assertTrue(spinner(b, R.id.spRepairQuality).isEnabled());
    }

    @Test
    public void meetingsAndWorksFollowTheScreensRules() {
        Form13Activity a = open(Form13Activity.class);
        // a count only under "yes"; "no" locks it at 0
        assertFalse(a.findViewById(R.id.etGuardianMeetingTotal).isEnabled());
        click(a, R.id.rbGuardianMeetingYes);
        type(a, R.id.etGuardianMeetingTotal, "4");
        click(a, R.id.rbGuardianMeetingNo);
        assertFalse(a.findViewById(R.id.etGuardianMeetingTotal).isEnabled());
        // Choosing No both locks the field and replaces the typed 4 with 0.
        assertEquals("0", text(a, R.id.etGuardianMeetingTotal));
        // no work chosen: its quality stays at 0 and locked
        assertFalse(spinner(a, R.id.spBuildQuality).isEnabled());
        // a chosen work without a quality is refused with the screen's message, nothing is saved
        spinner(a, R.id.spBuildSubject).setSelection(1);
        idle();
        assertTrue(spinner(a, R.id.spBuildQuality).isEnabled());
        click(a, R.id.btSubmit);
        assertFalse(a.isFinishing());
        // The refused submit stored nothing for section 13, so the form still has no Form13.
        assertNull(DataAdapter.getCurrentForm().getForm13());
        // The banner is found by the tag the Alerter stub gives the view it adds to the decor
        // view; its first child holds the title, or the text when no title was set.
        View banner = a.getWindow().getDecorView().findViewWithTag("com.tapadoo.alerter.banner");
        assertEquals(a.getString(R.string.bn_wrong_info), ((TextView) ((ViewGroup) banner).getChildAt(0)).getText().toString());
        // setting the work back to none clears and locks its quality again, and the form saves
        spinner(a, R.id.spBuildQuality).setSelection(2);
        spinner(a, R.id.spBuildSubject).setSelection(0);
        idle();
        assertEquals(0, spinner(a, R.id.spBuildQuality).getSelectedItemPosition());
        click(a, R.id.btSubmit);
        assertTrue(a.isFinishing());
    }
}
