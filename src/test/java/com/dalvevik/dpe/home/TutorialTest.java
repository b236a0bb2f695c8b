/*
 * Checks that each screen's tap-target tutorial runs once and then stays off. complete() answers
 * every prompt by touching its target, prompt() finds the next one by letting the main looper run,
 * and showsOnceThenOff() builds the screen twice. The second build must show no prompt, and its
 * preference flag must read false. The login screen runs first and the rest after
 * FormFixture.openForm().
 */
package com.dalvevik.dpe.home;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalvevik.dpe.FormFixture;
import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.activity.general.FormCreateActivity;
import com.dalvevik.dpe.activity.general.FormListActivity;
import com.dalvevik.dpe.activity.general.HomeActivity;
import com.dalvevik.dpe.activity.general.LoginActivity;
import com.dalvevik.dpe.activity.sections.Form05Activity;
import com.dalvevik.dpe.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.PromptView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The tap-target tutorials that the screens start: shown until completed, then off by their flags. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest extends StubServerTest {

    /**
     * Runs the main looper two seconds ahead, so delayed prompts get attached. Then it looks only
     * at the decor view's direct children and returns the first PromptView, or null when none is
     * attached.
     */
    private static PromptView prompt(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof PromptView) return (PromptView) decor.getChildAt(i);
        }
        return null;
    }

    /** Taps the target of each prompt in turn, as the user does; gives the number of prompts shown. */
    private static int complete(Activity activity) {
        int shown = 0;
        // Each pass looks up the next prompt after the tap. The cap of 5 ends the loop if a prompt
        // keeps coming back, so the count returned is at most 5.
        for (PromptView prompt = prompt(activity); prompt != null && shown < 5; prompt = prompt(activity), shown++) {
            View target = prompt.getPromptOptions().getTargetView();
            int[] at = new int[2];
            target.getLocationInWindow(at);
            // Only an ACTION_DOWN is sent, at the target's centre in window coordinates. For
            // example, a 100×40 target at (10, 200) is touched at (60, 220).
            prompt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                    at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f, 0));
        }
        return shown;
    }

    private static void showsOnceThenOff(Class<? extends Activity> screen, String flag, int prompts) {
        // The first build must show exactly the expected number of prompts, and the screen's
        // simple name marks which screen failed.
        assertEquals(screen.getSimpleName(), prompts, complete(Robolectric.buildActivity(screen).setup().get()));
        // Reading with a default of true means a flag that was never written fails here as well as
        // one left true.
        assertFalse(flag, PrefUtils.getBoolean(flag, true));
        // The same screen is built a second time, and it must attach no prompt.
        assertNull(screen.getSimpleName(), prompt(Robolectric.buildActivity(screen).setup().get()));
    }

    @Test
    public void eachTutorialShowsUntilCompletedThenStaysOff() {
        showsOnceThenOff(LoginActivity.class, "TUTO_STATUS_LOGIN", 1);
        FormFixture.openForm();
        showsOnceThenOff(HomeActivity.class, "TUTO_STATUS_HOME", 1);
        showsOnceThenOff(FormListActivity.class, "TUTO_STATUS_FORM_LIST", 3);
        showsOnceThenOff(FormCreateActivity.class, "TUTO_STATUS_FORM_CREATE", 2);
        showsOnceThenOff(Form05Activity.class, "TUTO_STATUS_SECTION_05", 2);
    }
}
