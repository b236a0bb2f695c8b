/*
 * Drives form creation, the section hub and the quota check against the stub server. Most waits
 * use settle(), which needs a condition to hold without a break for 500 ms. choose() picks a
 * spinner entry by its shown name, and bannerTitle() and rows() read the outcome from the Alerter
 * banner and the form database. The tests check that the signed-in user's area is preset and
 * locked, and that a school with an unfinished form is refused. They also check the retry dialog
 * when no head teacher is found, the section buttons and section 04's save and restore, and the
 * refusal at 15 open forms.
 */
package com.dalvevik.dpe.newform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalvevik.dpe.FormFixture;
import com.dalvevik.dpe.R;
import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.activity.general.FormActivity;
import com.dalvevik.dpe.activity.general.FormCreateActivity;
import com.dalvevik.dpe.activity.general.HomeActivity;
import com.dalvevik.dpe.activity.sections.Form04Activity;
import com.dalvevik.dpe.forms.models.formmodel.Form00;
import com.dalvevik.dpe.forms.models.formmodel.Form04;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.helper.DbHelper;
import com.dalvevik.dpe.utils.PkDpe;
import com.dalvevik.dpe.utils.PrefUtils;
import com.dalvevik.dpe.utils.ResUtils;
import com.dalvevik.dpe.utils.SessionManagerX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choose a school, lock it into a new form, the hub and section 04, the form quota. */
@RunWith(RobolectricTestRunner.class)
public class NewFormTest extends StubServerTest {

    /**
     * Finds the Alerter banner by its tag and returns the text of its first child, or null when no
     * banner is shown.
     */
    private static String bannerTitle(Activity activity) {
        View banner = activity.getWindow().getDecorView().findViewWithTag("com.tapadoo.alerter.banner");
        return banner == null ? null : ((TextView) ((ViewGroup) banner).getChildAt(0)).getText().toString();
    }

    /**
     * Counts the rows whose _id equals formId in the given table of the DB_NAME1 database.
     */
    private static long rows(String table, long formId) {
        SQLiteDatabase db = new DbHelper(RuntimeEnvironment.getApplication(), ResUtils.DB_NAME1).getReadableDatabase();
        return DatabaseUtils.queryNumEntries(db, table, "_id=?", new String[]{String.valueOf(formId)});
    }

    /** Waits until the condition has held for half a second: each preset level is asked for twice, and a late answer resets the levels below. */
    private static void settle(BooleanSupplier condition) {
        // The start time is kept in a one-element array so the lambda can change it. A value of 0
        // means the condition is not currently holding.
        long[] since = {0};
        waitFor(() -> {
            // Any false reading restarts the clock. For example, if the condition is true at t=0,
            // false at 300 ms and true again from 400 ms, the wait ends at 900 ms or later.
            if (!condition.getAsBoolean()) since[0] = 0;
            else if (since[0] == 0) since[0] = System.currentTimeMillis();
            return since[0] != 0 && System.currentTimeMillis() - since[0] >= 500;
        });
    }

    /** Opens the create screen and waits until the levels above the union are set by the user's area. */
    private static FormCreateActivity createScreen() {
        FormCreateActivity create = Robolectric.buildActivity(FormCreateActivity.class).setup().get();
        Spinner spUnion = create.findViewById(R.id.spUnion);
        // The union spinner is enabled only after the levels above it are set, and settle() lets
        // late answers finish first.
        settle(spUnion::isEnabled);
        return create;
    }

    /** Picks a thana, union or school by its shown name, as the inspector does. */
    private static void choose(Activity create, int spinnerId, String name) {
        Spinner spinner = create.findViewById(spinnerId);
        // Waits until the spinner is enabled before scanning its items, because the items are
        // loaded with it.
        settle(spinner::isEnabled);
        for (int i = 0; i < spinner.getCount(); i++) {
            // The items are compared as shown names, so the name must match exactly, including
            // Bangla spelling.
            if (name.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                // Runs the main looper so the selection listener runs before the next step.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(name + " not in the list");
    }

    @Test
    public void chooseAndLockStoresTheFormAndOpensTheHub() {
        FormFixture.signIn();
        FormCreateActivity create = createScreen();
        Spinner spDivision = create.findViewById(R.id.spDivision);
        Spinner spDistrict = create.findViewById(R.id.spDistrict);
        Spinner spThana = create.findViewById(R.id.spThana);
        // A user with a thana preset sees division, district and thana filled in, and all three
        // spinners disabled.
        assertEquals("ঢাকা", spDivision.getSelectedItem());
        assertEquals("ঢাকা", spDistrict.getSelectedItem());
        assertEquals("ধানমন্ডি", spThana.getSelectedItem());
        assertFalse(spDivision.isEnabled() || spDistrict.isEnabled() || spThana.isEnabled());

        choose(create, R.id.spUnion, "কলাবাগান");
        choose(create, R.id.spSchool, FormFixture.SCHOOL_NAME);
        Button lock = create.findViewById(R.id.btLockSchool);
        // The lock button becomes visible only once a school has been chosen and its data has
        // loaded.
        waitFor(() -> lock.getVisibility() == View.VISIBLE);
        EditText headmaster = create.findViewById(R.id.etHeadmasterName);
        // The head teacher's name is filled in from the server and can still be edited. The edited
        // name is the one expected in Form00.
        assertEquals("রাশিদা বেগম", headmaster.getText().toString());
        headmaster.setText("রাশিদা খাতুন");

        // With no inspector name, the lock shows the write-your-name banner and no form is opened
        // for the user.
        lock.performClick();
        assertEquals(create.getString(R.string.bn_write_your_name), bannerTitle(create));
        assertEquals(0, DataAdapter.getFormCount(FormFixture.USER));

        ((EditText) create.findViewById(R.id.etInspectorName)).setText("আবুল কাশেম");
        lock.performClick();
        // Waits until the activity start is queued, and then takes the intent from the shadow.
        waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);
        Intent hub = shadowOf(create).getNextStartedActivity();
        assertEquals(FormActivity.class.getName(), hub.getComponent().getClassName());
        assertTrue(create.isFinishing());
        // A default of -1 shows a missing formId extra as a mismatch in the row counts below.
        long formId = hub.getLongExtra("formId", -1);
        assertEquals(FormFixture.SCHOOL, hub.getStringExtra("schoolCode"));
        assertEquals(FormFixture.SCHOOL_NAME, hub.getStringExtra("schoolName"));

        // Locking creates exactly one row for the form in each of the three tables.
        assertEquals(1, rows(DataAdapter.TABLE_FORM, formId));
        assertEquals(1, rows(DataAdapter.TABLE_FORM_DATA, formId));
        assertEquals(1, rows(DataAdapter.TABLE_NETWORK_DATA, formId));
        assertEquals(FormFixture.SCHOOL, DataAdapter.readTableCell(formId, DataAdapter.TABLE_FORM, "school_code"));
        assertEquals(FormFixture.SCHOOL, DataAdapter.readSchoolInfo(formId).getShortSchoolInfoX().getROWID());
        // The inspector name typed on the create screen is also kept in the session.
        assertEquals("আবুল কাশেম", SessionManagerX.getName());

        Form00 form00 = DataAdapter.readAFormData(formId).getForm00();
        assertEquals(FormFixture.USER, form00.getUserId());
        assertEquals("ধানমন্ডি", form00.getThana());
        assertEquals("কলাবাগান", form00.getUnion());
        assertEquals(FormFixture.SCHOOL, form00.getSchoolCode());
        assertEquals(FormFixture.SCHOOL_NAME, form00.getSchoolName());
        assertEquals("আবুল কাশেম", form00.getInspectorName());
        assertEquals("রাশিদা খাতুন", form00.getHeadmasterName());
        assertEquals("01711000001", form00.getHeadmasterMobile());

        // Building the hub from the same intent sets its title to the school name and makes this
        // form the current one.
        FormActivity hubScreen = Robolectric.buildActivity(FormActivity.class, hub).setup().get();
        assertEquals(FormFixture.SCHOOL_NAME, hubScreen.getTitle().toString());
        assertEquals(formId, CurrentForm.getId());
    }

    @Test
    public void aSchoolWithAnUnfinishedFormIsRefusedAndAMissingHeadTeacherOffersARetry() {
        // The fixture's open form belongs to this school, so picking the school shows the
        // existing-form banner, hides the lock button and leaves the head teacher field empty.
        FormFixture.openForm();
        FormCreateActivity create = createScreen();
        choose(create, R.id.spUnion, "কলাবাগান");
        choose(create, R.id.spSchool, FormFixture.SCHOOL_NAME);
        assertEquals(create.getString(R.string.bn_opened_form_exits), bannerTitle(create));
        assertEquals(View.GONE, create.findViewById(R.id.btLockSchool).getVisibility());
        assertEquals("", ((EditText) create.findViewById(R.id.etHeadmasterName)).getText().toString());

        // A district-level user picks the thana too; this school's head teacher is unknown to the server.
        PrefUtils.putString(PkDpe.DISTRICT, "3033");
        PrefUtils.putString(PkDpe.THANA, "");
        FormCreateActivity other = Robolectric.buildActivity(FormCreateActivity.class).setup().get();
        choose(other, R.id.spThana, "গাজীপুর সদর");
        choose(other, R.id.spUnion, "বাড়িয়া");
        choose(other, R.id.spSchool, "বাড়িয়া সরকারি প্রাথমিক বিদ্যালয়");
        // Waits until the latest dialog is a showing AlertDialog, which is the retry offer.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        String notFound = other.getString(R.string.bn_data_not_found);
        // The head teacher field shows the not-found text, and the lock button stays visible.
        assertEquals(notFound, ((EditText) other.findViewById(R.id.etHeadmasterName)).getText().toString());
        assertEquals(View.VISIBLE, other.findViewById(R.id.btLockSchool).getVisibility());
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the positive button is pressed, the wait passes only once a different AlertDialog
        // has become the latest.
        waitFor(() -> ShadowDialog.getLatestDialog() != retry && ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void sectionButtonsOpenTheirScreensAndSection04IsSavedMarkedAndRestored() {
        long formId = FormFixture.openForm();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormActivity.class)
                .putExtra("formId", formId).putExtra("schoolCode", FormFixture.SCHOOL)
                .putExtra("schoolName", FormFixture.SCHOOL_NAME);
        ActivityController<FormActivity> controller = Robolectric.buildActivity(FormActivity.class, intent).setup();
        FormActivity hub = controller.get();
        // Each button index matches the same index in screens, so bt18 must open
        // FormCovidActivity.
        int[] buttons = {R.id.bt05, R.id.bt06, R.id.bt07, R.id.bt08, R.id.bt9A, R.id.bt9B, R.id.bt9C, R.id.bt9D,
                R.id.bt10, R.id.bt11, R.id.bt12, R.id.bt13, R.id.bt14, R.id.bt15, R.id.bt16, R.id.bt17, R.id.bt18};
        String[] screens = {"Form05", "Form06", "Form07", "Form08", "Form9a", "Form9b", "Form9c", "Form9d",
                "Form10", "Form11", "Form12", "Form13", "Form14", "Form15", "Form16", "Form17", "FormCovid"};
        for (int i = 0; i < buttons.length; i++) {
            hub.findViewById(buttons[i]).performClick();
            // The short class name is relative to the app package, hence the leading dot.
            assertEquals(".activity.sections." + screens[i] + "Activity",
                    shadowOf(hub).getNextStartedActivity().getComponent().getShortClassName());
        }

        Button bt04 = hub.findViewById(R.id.bt04);
        int gray = hub.getColor(R.color.gray);
        int teal = hub.getColor(R.color.ch_appx_persian_green);
        // A section with nothing saved shows its button text in gray.
        assertEquals(gray, bt04.getCurrentTextColor());
        bt04.performClick();
        Intent section = shadowOf(hub).getNextStartedActivity();
        assertEquals(Form04Activity.class.getName(), section.getComponent().getClassName());
        Activity form04 = Robolectric.buildActivity(Form04Activity.class, section).setup().get();
        ((Spinner) form04.findViewById(R.id.spGrade)).setSelection(1);
        ((EditText) form04.findViewById(R.id.etGradeYear)).setText("2019");
        ((Spinner) form04.findViewById(R.id.spShift)).setSelection(1);
        // Submitting saves the section and finishes the screen.
        form04.findViewById(R.id.btSubmit).performClick();
        assertTrue(form04.isFinishing());
        Form04 saved = DataAdapter.readAFormData(formId).getForm04();
        // The spinners store their selected label, not their position. Position 1 of grade is
        // "বি", and position 1 of shift is "২".
        assertEquals("বি", saved.getGrade());
        assertEquals("2019", saved.getGradeYear());
        assertEquals("২", saved.getShift());

        // Pausing and resuming the hub recolours its buttons. Section 04 turns teal, and section
        // 05, which has nothing saved, stays gray.
        controller.pause().resume();
        assertEquals(teal, bt04.getCurrentTextColor());
        assertEquals(gray, ((Button) hub.findViewById(R.id.bt05)).getCurrentTextColor());

        // A new section 04 screen built from the same intent shows the saved values again.
        Activity again = Robolectric.buildActivity(Form04Activity.class, section).setup().get();
        assertEquals("বি", ((Spinner) again.findViewById(R.id.spGrade)).getSelectedItem());
        assertEquals("2019", ((EditText) again.findViewById(R.id.etGradeYear)).getText().toString());
        assertEquals("২", ((Spinner) again.findViewById(R.id.spShift)).getSelectedItem());

        hub.findViewById(R.id.btCancel).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void homeRefusesANewFormAtTheQuota() {
        FormFixture.signIn();
        // Opens 15 forms for the user, and the new-form click is then expected to be refused.
        for (int i = 0; i < 15; i++) {
            DataAdapter.openAForm(FormFixture.USER);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The GPS provider is switched on before the click. With it on, the refusal comes as the
        // quota-full banner, and no activity is started.
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        View newForm = home.findViewById(R.id.btNewForm);
        // The button is waited on until it becomes clickable, and only then pressed.
        waitFor(newForm::isClickable);
        newForm.performClick();
        assertEquals(home.getString(R.string.bn_form_quota_full), bannerTitle(home));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
