/*
 * Drives the section 14 to 17 screens under Robolectric: each test sets spinners, check boxes or
 * list rows, and submits. It then checks that the activity is finishing or reads the saved section
 * through DataAdapter.getCurrentForm(), opens the screen again and asserts that the same choices
 * are shown. The @Before method keeps the id returned by FormFixture.openForm(), which the section
 * 14 test uses to rewrite the stored school info before its screen opens. Positions passed to
 * row() count from 0, while saved suggestion numbers count from 1.
 */
package com.dalvevik.dpe.sections;

import android.widget.CheckBox;
import android.widget.Spinner;

import com.dalvevik.dpe.FormFixture;
import com.dalvevik.dpe.R;
import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.activity.sections.Form14Activity;
import com.dalvevik.dpe.activity.sections.Form15Activity;
import com.dalvevik.dpe.activity.sections.Form16Activity;
import com.dalvevik.dpe.activity.sections.Form17Activity;
import com.dalvevik.dpe.forms.models.formmodel.Form14;
import com.dalvevik.dpe.forms.models.formmodel.Form17;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.network.models.SchoolInfoX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.dalvevik.dpe.Screens.click;
import static com.dalvevik.dpe.Screens.idle;
import static com.dalvevik.dpe.Screens.open;
import static com.dalvevik.dpe.Screens.row;
import static com.dalvevik.dpe.Screens.text;
import static com.dalvevik.dpe.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Sections 14 to 17: what the inspector enters is saved on submit and shown again on reopen. */
@RunWith(RobolectricTestRunner.class)
public class Sections14To17Test extends StubServerTest {
    /**
     * Set anew before each test; it names the form whose network_data row is read and rewritten.
     */
    private long formId;

    @Before
    public void newForm() {
        formId = FormFixture.openForm();
    }

    @Test
    public void previousSuggestionsNotCarriedOutAndTheReasonsAreRestored() {
        // the last inspection gave suggestions 2, 9 and 14 (14 is a suggestion, 15 is "other")
        SchoolInfoX info = DataAdapter.readSchoolInfo(formId);
        // The previous suggestions are a comma-separated string of numbers counting from 1; the
        // rows for these numbers are the ones the screen should enable.
        info.getPrevInspection().setSuggestions("2,9,14");
        // Must run before open(), so that the screen reads the edited suggestions.
        DataAdapter.updateTableCell(formId, "network_data", "school_info", JsonUtils.toJsonPritty(info));

        Form14Activity a = open(Form14Activity.class);
        assertTrue(row(a, R.id.rvSuggestions2, 1).isEnabled());
        assertFalse(row(a, R.id.rvSuggestions2, 0).isEnabled());
        // Row 14 is number 15, which was not in the list, so it stays disabled.
        assertFalse(row(a, R.id.rvSuggestions2, 14).isEnabled());
        row(a, R.id.rvSuggestions2, 8).performClick();
        row(a, R.id.rvSuggestions2, 13).performClick();
        click(a, R.id.cbReason02);
        click(a, R.id.cbReason04);
        type(a, R.id.etReason04, "no budget");
        click(a, R.id.btSubmit);
        assertTrue(a.isFinishing());
        Form14 saved = DataAdapter.getCurrentForm().getForm14();
        // Clicked rows 8 and 13 are saved as the numbers 9 and 14.
        assertEquals(Arrays.asList(9, 14), saved.getSuggestionsIgnored());
        assertFalse(saved.getPrevInspection().getSuggestions().getCommentChecked());

        Form14Activity b = open(Form14Activity.class);
        assertTrue(row(b, R.id.rvSuggestions2, 8).isChecked());
        assertTrue(row(b, R.id.rvSuggestions2, 13).isChecked());
        assertFalse(row(b, R.id.rvSuggestions2, 1).isChecked());
        // cbReason01 was never clicked, so it must come back unticked.
        assertFalse(((CheckBox) b.findViewById(R.id.cbReason01)).isChecked());
        assertTrue(((CheckBox) b.findViewById(R.id.cbReason02)).isChecked());
        assertEquals("no budget", text(b, R.id.etReason04));
    }

    @Test
    public void headTeacherQualityIsRestored() {
        Form15Activity a = open(Form15Activity.class);
        ((Spinner) a.findViewById(R.id.spHeadmasterQuality01)).setSelection(1);
        ((Spinner) a.findViewById(R.id.spHeadmasterQuality04)).setSelection(3);
        click(a, R.id.btSubmit);
        // A quality is saved as the label at the chosen position of sp_option_headmaster_quality,
        // so position 3 is stored as scale[3], and reopening maps that text back to position 3.
        String[] scale = a.getResources().getStringArray(R.array.sp_option_headmaster_quality);
        assertEquals(scale[3], DataAdapter.getCurrentForm().getForm15().getHeadmasterQuality04());

        Form15Activity b = open(Form15Activity.class);
        assertEquals(1, ((Spinner) b.findViewById(R.id.spHeadmasterQuality01)).getSelectedItemPosition());
        // spHeadmasterQuality02 was left alone and comes back at position 0.
        assertEquals(0, ((Spinner) b.findViewById(R.id.spHeadmasterQuality02)).getSelectedItemPosition());
        assertEquals(3, ((Spinner) b.findViewById(R.id.spHeadmasterQuality04)).getSelectedItemPosition());
    }

    @Test
    public void schoolQualityIsRestored() {
        Form16Activity a = open(Form16Activity.class);
        ((Spinner) a.findViewById(R.id.spSchoolQuality)).setSelection(2);
        click(a, R.id.btSubmit);
        assertTrue(a.isFinishing());

        Form16Activity b = open(Form16Activity.class);
        assertEquals(2, ((Spinner) b.findViewById(R.id.spSchoolQuality)).getSelectedItemPosition());
    }

    @Test
    public void suggestionsWithOtherOpenTheCommentAndAreRestored() {
        Form17Activity a = open(Form17Activity.class);
        // The comment is disabled until the Other row is ticked.
        assertFalse(a.findViewById(R.id.etSuggestionOtherComment).isEnabled());
        row(a, R.id.rvSuggestions, 0).performClick();
        row(a, R.id.rvSuggestions, 14).performClick();
        idle();
        assertTrue(a.findViewById(R.id.etSuggestionOtherComment).isEnabled());
        type(a, R.id.etSuggestionOtherComment, "more books");
        click(a, R.id.btSubmit);
        Form17 saved = DataAdapter.getCurrentForm().getForm17();
        // Rows 0 and 14 are saved as 1 and 15; 15 is Other, which also sets the comment flag.
        assertEquals(Arrays.asList(1, 15), saved.getItems());
        assertTrue(saved.getCommentChecked());

        Form17Activity b = open(Form17Activity.class);
        assertTrue(row(b, R.id.rvSuggestions, 0).isChecked());
        assertFalse(row(b, R.id.rvSuggestions, 1).isChecked());
        assertTrue(row(b, R.id.rvSuggestions, 14).isChecked());
        assertTrue(b.findViewById(R.id.etSuggestionOtherComment).isEnabled());
        assertEquals("more books", text(b, R.id.etSuggestionOtherComment));
        // unticking "other" closes the comment again
        row(b, R.id.rvSuggestions, 14).performClick();
        assertFalse(b.findViewById(R.id.etSuggestionOtherComment).isEnabled());
    }
}
