/*
 * Drives HomeActivity's buttons, menu items and back key after a sign-in through FormFixture.
 * openHome waits for Home's start work before any tap, and each tap's result is read from the next
 * started intent, a dialog or the preferences. The tests cover a profile edit reaching the next
 * form's header, the network log, logout and reset confirmations, the about, mail, page and store
 * actions, and the launch count that triggers the rating request.
 */
package com.dalvevik.dpe.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvevik.dpe.FormFixture;
import com.dalvevik.dpe.R;
import com.dalvevik.dpe.Screens;
import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.activity.general.FormActivity;
import com.dalvevik.dpe.activity.general.FormCreateActivity;
import com.dalvevik.dpe.activity.general.HomeActivity;
import com.dalvevik.dpe.activity.general.LoginActivity;
import com.dalvevik.dpe.activity.general.UpdateProfileActivity;
import com.dalvevik.dpe.forms.models.formmodel.Form00;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.utils.PkDpe;
import com.dalvevik.dpe.utils.PrefUtils;
import com.dalvevik.dpe.utils.SessionManagerX;
import com.readystatesoftware.chuck.internal.ui.MainActivity;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's other buttons and menu items. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends StubServerTest {

    private static HomeActivity openHome() {
        FormFixture.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // btNewForm only becomes clickable once Home has finished its start work, so every test
        // waits for that before tapping.
        waitFor(() -> home.findViewById(R.id.btNewForm).isClickable());
        return home;
    }

    private static Intent click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        // Returns the intent Home started, or null if the tap opened nothing, which makes a
        // missing navigation fail the caller's assertion.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void profileEditsAreSavedAndTheNextFormTakesThem() {
        Intent intent = click(openHome(), R.id.btUpdateProfile);
        UpdateProfileActivity profile = Robolectric.buildActivity(UpdateProfileActivity.class, intent).setup().get();
        // These values come from the signed-in user's record on the server, not from the test.
        assertEquals("aueotest", ((TextView) profile.findViewById(R.id.tvUserId)).getText().toString());
        assertEquals("সহকারী উপজেলা শিক্ষা অফিসার", ((TextView) profile.findViewById(R.id.tvDesignation)).getText().toString());
        EditText mobile = profile.findViewById(R.id.etMobile);
        assertEquals("01700000003", mobile.getText().toString());
        ((EditText) profile.findViewById(R.id.etName)).setText("মোঃ সাইফুল হক");
        mobile.setText("01800000009");
        profile.findViewById(R.id.btSave).performClick();
        assertTrue(profile.isFinishing());

        // No intent is passed to the create screen, so the saved profile has to reach the form
        // header through stored data.
        FormCreateActivity create = Robolectric.buildActivity(FormCreateActivity.class).setup().get();
        Screens.chooseFirstSchool(create);
        create.findViewById(R.id.btLockSchool).performClick();
        waitFor(() -> create.isFinishing());
        assertEquals(FormActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());

        // The header takes the edited name and mobile, so the profile save is what later forms
        // read.
        Form00 form00 = DataAdapter.getCurrentForm().getForm00();
        assertEquals("মোঃ সাইফুল হক", form00.getInspectorName());
        assertEquals("01800000009", form00.getInspectorMobile());
    }

    @Test
    public void trafficScreenListsTheServerCheck() {
        Intent intent = click(openHome(), R.id.btJsons);
        Activity chuck = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Waits for a logged request row; Home's start-up sync call has to show up in the list.
        waitFor(() -> chuck.findViewById(com.readystatesoftware.chuck.R.id.path) != null);
        TextView path = chuck.findViewById(com.readystatesoftware.chuck.R.id.path);
        assertTrue(path.getText().toString(), path.getText().toString().contains("/api/SyncFeatch/index"));
    }

    /** Checks the open dialog asks the given question and answers yes. */
    private static void answerYes(String question) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Reads the title through appcompat's alertTitle id, which is where AlertDialog puts its
        // title.
        assertEquals(question, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutResetAndBackAskFirst() {
        // Way 0 is the logout button, way 1 the logout menu item, and way 2 the up arrow; each has
        // to ask the same question before it logs out.
        for (int way = 0; way < 3; way++) {
            HomeActivity home = openHome();
            if (way == 0) home.findViewById(R.id.btLogout).performClick();
            else shadowOf(home).clickMenuItem(way == 1 ? R.id.mLogout : android.R.id.home);
            // The session is still live before the answer, so none of the three ways logs out
            // without confirming.
            assertTrue(SessionManagerX.isLoggedIn());
            answerYes(home.getString(R.string.bn_alert_logout));
            assertFalse(SessionManagerX.isLoggedIn());
            assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertTrue(home.isFinishing());
        }

        HomeActivity home = openHome();
        // Sets the tutorial flag to false, so that reading true with a default of true after reset
        // shows the flag was cleared or reset.
        PrefUtils.putBoolean("TUTO_STATUS_HOME", false);
        shadowOf(home).clickMenuItem(R.id.mReset);
        answerYes(home.getString(R.string.bn_alert_reset));
        assertEquals("", PrefUtils.getString(PkDpe.THANA, ""));
        assertTrue(PrefUtils.getBoolean("TUTO_STATUS_HOME", true));
        assertFalse(SessionManagerX.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home = openHome();
        home.onBackPressed();
        // Back alone does not close Home; only the yes answer does.
        assertFalse(home.isFinishing());
        answerYes(home.getString(R.string.bn_app_close_warning));
        assertTrue(home.isFinishing());
    }

    @Test
    public void menuOpensAboutMailFacebookAndTheStorePage() {
        HomeActivity home = openHome();
        shadowOf(home).clickMenuItem(R.id.mAbout);
        String about = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        // The about dialog has to show the version label and the contact address.
        assertTrue(about, about.contains("১.০") && about.contains("developer@example.org"));

        shadowOf(home).clickMenuItem(R.id.mFeedback);
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:developer@example.org", mail.getDataString());

        shadowOf(home).clickMenuItem(R.id.mFacebook);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(home.getString(R.string.app_developer_facebook), page.getDataString());

        shadowOf(home).clickMenuItem(R.id.mRateUs);
        assertEquals("market://details?id=com.dalvevik.dpe", shadowOf(home).getNextStartedActivity().getDataString());
        // A phone with no app for the store page: Home stays open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(home).clickMenuItem(R.id.mRateUs));
    }

    @Test
    public void eachHomeOpenCountsOneLaunchTowardsTheRatingRequest() {
        FormFixture.signIn();
        // A first launch stored long in the past makes the elapsed-time rule pass, so only the
        // count of Home opens decides when the request appears.
        RuntimeEnvironment.getApplication().getSharedPreferences("dpe_app_rater", 0).edit()
                .putLong("FIRST_LAUNCH", 1L).apply();
        List<Integer> asked = new ArrayList<>();
        for (int launch = 1; launch <= 8; launch++) {
            int before = ShadowDialog.getShownDialogs().size();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // Looks only at the dialogs shown during this open, found by the rating word in their
            // message.
            for (Dialog dialog : ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size())) {
                TextView message = dialog.findViewById(android.R.id.message);
                if (message != null && message.getText().toString().contains("রেটিং")) {
                    asked.add(launch);
                    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertEquals("market://details?id=com.dalvevik.dpe", shadowOf(home).getNextStartedActivity().getDataString());
                }
            }
        }
        // Only the seventh open asks, and after the positive answer the eighth does not ask again.
        assertEquals(Collections.singletonList(7), asked);
    }
}
