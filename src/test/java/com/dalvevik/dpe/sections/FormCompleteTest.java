/*
 * Builds a form whose sections 04 to 9d are written straight into storage as JSON, then fills
 * sections 10 to 17 through the hub. For each button the test clicks it, builds the screen the hub
 * started, submits it without changes and resumes the hub. Before the loop the form has status 0
 * and no end time. After it the status is 1, the end time is stamped and sample section buttons
 * show the completed colour.
 */
package com.dalvevik.dpe.sections;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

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
import org.robolectric.android.controller.ActivityController;

import static com.dalvevik.dpe.Screens.click;
import static com.dalvevik.dpe.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A form whose sections 04 to 17 are all saved turns complete when the inspector is back on the hub. */
@RunWith(RobolectricTestRunner.class)
public class FormCompleteTest extends StubServerTest {

    @Test
    public void savingTheLastSectionsCompletesTheFormAndStampsItsEndTime() throws Exception {
        long formId = FormFixture.openForm();
        // Writes section 00 with the school details, which sections 04 to 17 assume.
        FormFixture.writeForm00(formId);
        // sections 04 to 9d as their own screens save them
        String[][] earlier = {
                {"field_04", "{\"grade\":\"এ\",\"gradeYear\":\"2020\",\"shift\":\"১\"}"},
                {"field_05", "{\"acceptedPosition\":5,\"workingPosition\":5,\"present\":5}"},
                {"field_06", "{\"queA\":\"হ্যাঁ\"}"},
                {"field_07", "{\"addmitted01\":{\"boy\":20,\"girl\":22}}"},
                {"field_08", "{\"totalHomeVisit\":3}"},
                {"field_9a", "{\"isClassRunning\":true,\"field04text\":\"পাঠ ১\"}"},
                {"field_9b", "{\"isClassRunning\":false,\"reason\":\"পরীক্ষা\"}"},
                {"field_9c", "{\"items\":[1],\"isCommentChecked\":false,\"comment\":\"\"}"},
                {"field_9d", "{\"status\":{\"isRunning\":true}}"}};
        for (String[] section : earlier) {
            // Each pair is a storage column and that section's JSON.
            DataAdapter.updateAFormData(formId, section[0], section[1]);
        }

        Intent open = new Intent(RuntimeEnvironment.getApplication(), FormActivity.class)
                .putExtra("formId", formId).putExtra("schoolCode", FormFixture.SCHOOL).putExtra("schoolName", FormFixture.SCHOOL_NAME);
        ActivityController<FormActivity> hub = Robolectric.buildActivity(FormActivity.class, open).setup();
        // The colour the hub gives a saved section's button.
        int teal = hub.get().getResources().getColor(R.color.ch_appx_persian_green);
        // Before sections 10 to 17 are saved, the form is not complete and has no end time.
        assertEquals(0, DataAdapter.readFormStatus(formId));
        assertEquals("not available", DataAdapter.getCurrentForm().getForm00().getTimeEnd());

        int[] buttons = {R.id.bt10, R.id.bt11, R.id.bt12, R.id.bt13, R.id.bt14, R.id.bt15, R.id.bt16, R.id.bt17};
        for (int button : buttons) {
            click(hub.get(), button);
            Intent started = shadowOf(hub.get()).getNextStartedActivity();
            // The hub is paused while the section screen runs and resumed after its submit, as
            // when the user leaves it and comes back.
            hub.pause();
            Activity section = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            // Submitting with untouched defaults must be accepted: the section finishes.
            click(section, R.id.btSubmit);
            assertTrue(section.isFinishing());
            hub.resume();
            idle();
        }

        assertEquals(1, DataAdapter.readFormStatus(formId));
        assertNotEquals("not available", DataAdapter.getCurrentForm().getForm00().getTimeEnd());
        // Samples from both the JSON-written sections (04, 9d) and the screen-saved ones (13, 17).
        for (int button : new int[]{R.id.bt04, R.id.bt9D, R.id.bt13, R.id.bt17}) {
            assertEquals(teal, ((Button) hub.get().findViewById(button)).getCurrentTextColor());
        }
    }
}
