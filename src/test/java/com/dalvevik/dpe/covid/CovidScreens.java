package com.dalvevik.dpe.covid;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dalvevik.dpe.FormFixture;
import com.dalvevik.dpe.R;
import com.dalvevik.dpe.Screens;
import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.activity.general.FormCreateActivityForCovid;
import com.dalvevik.dpe.activity.sections.FormCovidActivity;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the Covid visit as an inspector takes them on the real screens. */
final class CovidScreens {
    private CovidScreens() {
    }

    /** Home's Covid button: picks union and school, locks it; returns the intent that opens the Covid hub. */
    static Intent createOnScreen() {
        FormFixture.signIn();
        Activity create = Robolectric.buildActivity(FormCreateActivityForCovid.class).setup().get();
        Screens.chooseFirstSchool(create);
        ((EditText) create.findViewById(R.id.etInspectorName)).setText("মোঃ সাইফুল হক");
        create.findViewById(R.id.btLockSchool).performClick();
        StubServerTest.waitFor(() -> create.isFinishing());
        return shadowOf(create).getNextStartedActivity();
    }

    /** Opens the Covid section screen, taps the given buttons and presses submit. */
    static void fill(int... taps) {
        Activity covid = Robolectric.buildActivity(FormCovidActivity.class).setup().get();
        click(covid, taps);
        click(covid, R.id.btSubmit);
        assertTrue(covid.isFinishing());
    }

    static void click(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
