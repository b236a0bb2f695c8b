/*
 * Tests the class-observation screens 9a and 9b, the suggestions screen 9c and the ODOW screen 9d.
 * Each test sets values, submits, checks that the activity is finishing, then opens a fresh
 * instance and checks that it shows what was saved. select sets a spinner and idles the looper so
 * the screen's selection listeners run before the next step. noClassWithReason tests the
 * class-not-running path shared by 9b and 9d, and assertPositions compares several spinners at
 * once.
 */
package com.dalvevik.dpe.sections;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;

import com.dalvevik.dpe.FormFixture;
import com.dalvevik.dpe.R;
import com.dalvevik.dpe.Screens;
import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.activity.sections.Form9aActivity;
import com.dalvevik.dpe.activity.sections.Form9bActivity;
import com.dalvevik.dpe.activity.sections.Form9cActivity;
import com.dalvevik.dpe.activity.sections.Form9dActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Sections 9a and 9b (class observations), 9c (study-quality suggestions), 9d (ODOW): enter, submit, reopen, see. */
@RunWith(RobolectricTestRunner.class)
public class ClassSectionsTest extends StubServerTest {

    /**
     * Runs before each test, so every screen opened by Screens.open has a new form behind it.
     */
    @Before
    public void form() {
        FormFixture.openForm();
    }

    @Test
    public void classObservation1IsSavedAndShownAgain() {
        Form9aActivity a = Screens.open(Form9aActivity.class);
        // Spinner items come from the fixture's teachers; position 2 is one of their names.
        assertEquals("শাহনাজ পারভীন", spinner(a, R.id.sp01).getItemAtPosition(2));
        select(a, R.id.sp01, 2);
        select(a, R.id.sp02, 3);
        select(a, R.id.sp03, 2);
        Screens.type(a, R.id.et04, "আমাদের গ্রাম");
        select(a, R.id.sp05, 1);
        // Picking 1 on sp06x moves sp06 to position 3 through the screen's listener, which is why
        // select idles. sp06 is then set to 5.
        select(a, R.id.sp06x, 1);
        assertEquals(3, spinner(a, R.id.sp06).getSelectedItemPosition());
        select(a, R.id.sp06, 5);
        select(a, R.id.sp14, 4);
        select(a, R.id.spHomeWorkValidated, 1);
        Screens.click(a, R.id.btSubmit);
        assertTrue(a.isFinishing());

        Form9aActivity b = Screens.open(Form9aActivity.class);
        // ids and expected positions pair up by index. sp07x (0) and spHomeWork (1) were never
        // picked; these are the positions the screen restores for them.
        assertPositions(b, new int[]{R.id.sp01, R.id.sp02, R.id.sp03, R.id.sp05, R.id.sp06x, R.id.sp06, R.id.sp07x,
                R.id.sp14, R.id.spHomeWork, R.id.spHomeWorkValidated}, 2, 3, 2, 1, 1, 5, 0, 4, 1, 1);
        assertEquals("আমাদের গ্রাম", Screens.text(b, R.id.et04));
    }

    @Test
    public void classObservation2AndClassNotRunningAreSavedAndShownAgain() {
        Form9bActivity a = Screens.open(Form9bActivity.class);
        select(a, R.id.sp01, 4);
        select(a, R.id.sp07x, 1);
        select(a, R.id.sp07, 2);
        select(a, R.id.spHomeWork, 0);
        Screens.click(a, R.id.btSubmit);
        Form9bActivity b = Screens.open(Form9bActivity.class);
        // sp06x was not picked and comes back at 0.
        assertPositions(b, new int[]{R.id.sp01, R.id.sp06x, R.id.sp07x, R.id.sp07, R.id.spHomeWork}, 4, 0, 1, 2, 0);

        // Reuses the reopened screen b. With the class off, the class work block is hidden.
        Form9bActivity c = noClassWithReason(b, "শিক্ষক ছুটিতে");
        assertEquals(View.GONE, c.findViewById(R.id.llClassWork).getVisibility());
    }

    @Test
    public void suggestionsWithOtherCommentAreSavedAndShownAgain() {
        Form9cActivity a = Screens.open(Form9cActivity.class);
        ListView lv = a.findViewById(R.id.lvSuggestions);
        EditText comment = a.findViewById(R.id.etSuggestionOtherComment);
        assertFalse(comment.isEnabled());
        // Rows 1 and 9 are ticked through the ListView's click path. Ticking row 9 enables the
        // other-comment field, which starts disabled.
        lv.performItemClick(null, 1, 1);
        lv.performItemClick(null, 9, 9);
        assertTrue(comment.isEnabled());
        comment.setText("অভিভাবক সমাবেশ করতে হবে");
        Screens.click(a, R.id.btSubmit);
        assertTrue(a.isFinishing());

        Form9cActivity b = Screens.open(Form9cActivity.class);
        lv = b.findViewById(R.id.lvSuggestions);
        // Exactly the two ticked rows come back checked, and the comment field is enabled again
        // with its text.
        assertEquals(2, lv.getCheckedItemCount());
        assertTrue(lv.isItemChecked(1) && lv.isItemChecked(9));
        assertTrue(b.findViewById(R.id.etSuggestionOtherComment).isEnabled());
        assertEquals("অভিভাবক সমাবেশ করতে হবে", Screens.text(b, R.id.etSuggestionOtherComment));
    }

    @Test
    public void odowCountsAndReasonAreSavedAndShownAgain() {
        Form9dActivity a = Screens.open(Form9dActivity.class);
        Screens.type(a, R.id.etClass00English, "3");
        Screens.type(a, R.id.etClass08Bangla, "4");
        Screens.click(a, R.id.btSubmit);
        Form9dActivity b = Screens.open(Form9dActivity.class);
        assertEquals("3", Screens.text(b, R.id.etClass00English));
        assertEquals("4", Screens.text(b, R.id.etClass08Bangla));
        // With the class running, the class work block is visible before the class is turned off.
        assertEquals(View.VISIBLE, b.findViewById(R.id.llClassWork).getVisibility());

        noClassWithReason(b, "বই নেই");
    }

    /** Turns the class off on a, gives the reason, submits, and checks that the reopened screen shows both. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T noClassWithReason(T a, String reason) {
        // One click turns the switch off, so this expects it to start on. The reopened screen must
        // show it off, the no-class block visible and the reason kept.
        Screens.click(a, R.id.swIsClass);
        Screens.type(a, R.id.etNoClassReason, reason);
        Screens.click(a, R.id.btSubmit);
        // getClass returns Class<? extends Activity>, hence the unchecked cast back to T.
        T c = Screens.open((Class<T>) a.getClass());
        assertFalse(((Switch) c.findViewById(R.id.swIsClass)).isChecked());
        assertEquals(View.VISIBLE, c.findViewById(R.id.llNoClass).getVisibility());
        assertEquals(reason, Screens.text(c, R.id.etNoClassReason));
        return c;
    }

    /**
     * The target type of findViewById is inferred from the return type, so no cast is needed.
     */
    private static Spinner spinner(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Picks an entry as a user does; the screen's listeners run before the next step. */
    private static void select(Activity a, int id, int position) {
        spinner(a, id).setSelection(position);
        Screens.idle();
    }

    /**
     * A failure message carries the spinner's resource entry name, so it points at the spinner
     * that differs. positions must have at least ids.length entries, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    private static void assertPositions(Activity a, int[] ids, int... positions) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(a.getResources().getResourceEntryName(ids[i]), positions[i], spinner(a, ids[i]).getSelectedItemPosition());
        }
    }
}
