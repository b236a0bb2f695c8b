/*
 * Tests sections 06, 07 and 08. Each test changes a few inputs, submits, checks that the activity
 * is finishing, then opens a fresh screen for the same form and checks that the values come back.
 * Section 07 opens with the fixture's student counts and recomputes totals as counts are typed.
 * Section 08 lists one row per teacher with an absent checkbox and reason.
 */
package com.dalvevik.dpe.sections;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvevik.dpe.FormFixture;
import com.dalvevik.dpe.R;
import com.dalvevik.dpe.Screens;
import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.activity.sections.Form06Activity;
import com.dalvevik.dpe.activity.sections.Form07Activity;
import com.dalvevik.dpe.activity.sections.Form08Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Sections 06 (school condition), 07 (students by class) and 08 (home visits): enter, submit, reopen, see. */
@RunWith(RobolectricTestRunner.class)
public class SchoolSectionsTest extends StubServerTest {

    /**
     * A new form for each test, so every screen starts from the fixture's data.
     */
    @Before
    public void form() {
        FormFixture.openForm();
    }

    @Test
    public void schoolConditionIsSavedAndShownAgain() {
        Form06Activity a = Screens.open(Form06Activity.class);
        Screens.click(a, R.id.rbAYes);
        Screens.click(a, R.id.rbIYes);
        ((Spinner) a.findViewById(R.id.spG)).setSelection(2);
        ((Spinner) a.findViewById(R.id.spJ)).setSelection(1);
        Screens.click(a, R.id.btSubmit);
        assertTrue(a.isFinishing());

        Form06Activity b = Screens.open(Form06Activity.class);
        assertTrue(((RadioButton) b.findViewById(R.id.rbAYes)).isChecked());
        // B was never clicked, yet No comes back checked: that is the saved value for an untouched
        // B.
        assertTrue(((RadioButton) b.findViewById(R.id.rbBNo)).isChecked());
        assertTrue(((RadioButton) b.findViewById(R.id.rbIYes)).isChecked());
        assertEquals(2, ((Spinner) b.findViewById(R.id.spG)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) b.findViewById(R.id.spJ)).getSelectedItemPosition());
    }

    @Test
    public void studentCountsArePrefilledSummedSavedAndShownAgain() {
        Form07Activity a = Screens.open(Form07Activity.class);
        // Totals are derived: 22 boys plus 25 girls gives 47. Class 05 totals 44, and entries
        // start at 0.
        assertEquals("22", Screens.text(a, R.id.etClass00Boy));
        assertEquals("25", Screens.text(a, R.id.etClass00Girl));
        assertEquals("47", Screens.text(a, R.id.etClass00Total));
        assertEquals("0", Screens.text(a, R.id.etClass00Entry));
        assertEquals("44", Screens.text(a, R.id.etClass05Total));
        // Setting class 01 boys to 31 gives a total of 59, so the prefilled girls count is 59 - 31
        // = 28.
        Screens.type(a, R.id.etClass01Boy, "31");
        assertEquals("59", Screens.text(a, R.id.etClass01Total));
        Screens.type(a, R.id.etClass01BoyPresent, "20");
        Screens.type(a, R.id.etClass01GirlPresent, "21");
        // 20 boys plus 21 girls present gives 41.
        assertEquals("41", Screens.text(a, R.id.etClass01TotalPresent));
        Screens.type(a, R.id.etClass00Entry, "5");
        Screens.type(a, R.id.etClass00Sp, "1");
        Screens.click(a, R.id.btSubmit);
        assertTrue(a.isFinishing());

        Form07Activity b = Screens.open(Form07Activity.class);
        assertEquals("31", Screens.text(b, R.id.etClass01Boy));
        assertEquals("59", Screens.text(b, R.id.etClass01Total));
        assertEquals("41", Screens.text(b, R.id.etClass01TotalPresent));
        assertEquals("5", Screens.text(b, R.id.etClass00Entry));
        assertEquals("1", Screens.text(b, R.id.etClass00Sp));
        // Class 05 girls were not touched; the prefilled 23 survives the save.
        assertEquals("23", Screens.text(b, R.id.etClass05Girl));
    }

    @Test
    public void homeVisitsPerTeacherAreSavedAndShownAgain() {
        Form08Activity a = Screens.open(Form08Activity.class);
        Screens.type(a, R.id.etHomeVisit, "12");
        RecyclerView rv = a.findViewById(R.id.rvAbsent);
        // Five teacher rows are laid out.
        assertEquals(5, rv.getChildCount());
        // Only row 1 is marked absent and given a reason; row 0 must come back unchecked.
        rv.getChildAt(1).findViewById(R.id.cbIsAbsent).performClick();
        ((EditText) rv.getChildAt(1).findViewById(R.id.etReason)).setText("অসুস্থ ছিলেন");
        Screens.click(a, R.id.btSubmit);
        assertTrue(a.isFinishing());

        Form08Activity b = Screens.open(Form08Activity.class);
        assertEquals("12", Screens.text(b, R.id.etHomeVisit));
        rv = b.findViewById(R.id.rvAbsent);
        assertEquals("মোঃ কামরুল হাসান", Screens.text(rv.getChildAt(1), R.id.tvName));
        assertTrue(((CheckBox) rv.getChildAt(1).findViewById(R.id.cbIsAbsent)).isChecked());
        assertEquals("অসুস্থ ছিলেন", Screens.text(rv.getChildAt(1), R.id.etReason));
        assertFalse(((CheckBox) rv.getChildAt(0).findViewById(R.id.cbIsAbsent)).isChecked());
    }
}
