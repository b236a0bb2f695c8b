/*
 * Checks that the final report screen shows a filled form's stored values, with Bengali text,
 * numbers and dates, in the text views for each section. openReport builds the activity and
 * advances the main looper by 600 ms so delayed work runs. It then waits until the section 17
 * suggestions view exists and has text, and the tests treat the report as fully drawn from that
 * point. text reads any TextView by id; it fails with a ClassCastException or a
 * NullPointerException if the view is of another type or missing.
 */
package com.dalvevik.dpe.report;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.activity.general.ReportFinalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportTest extends StubServerTest {

    /**
     * Shared with other tests in the package. The report is built with no extras, so it does not
     * depend on a form id being passed in.
     */
    static ReportFinalActivity openReport() {
        ReportFinalActivity report = Robolectric.buildActivity(ReportFinalActivity.class).setup().get();
        // Runs work posted with delays of up to 600 ms before polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Both checks are needed: the view must exist, then its text must be non-empty. Checking
        // text on a missing view would throw.
        waitFor(() -> report.findViewById(R.id.tvSuggestions17) != null
                && text(report, R.id.tvSuggestions17).length() > 0);
        return report;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void reportShowsTheHeaderAndEachSectionsValuesUnderTheirLabels() {
        // The returned id is unused; the report is opened without it.
        FilledForm.create();
        ReportFinalActivity r = openReport();
        assertEquals("কলাবাগান সরকারি প্রাথমিক বিদ্যালয়", text(r, R.id.tvSchoolName));
        assertEquals("রাশিদা বেগম", text(r, R.id.tvHeadmasterName));
        assertEquals("বি", text(r, R.id.tvGrade));
        assertEquals("ধানমন্ডি", text(r, R.id.tvThana));
        assertEquals("মোঃ আব্দুল করিম", text(r, R.id.tvInspectorName));
        assertEquals("5", text(r, R.id.tvWorkingPosition));
        assertEquals("শাহনাজ পারভীন", text(r, R.id.tvAbsent));
        assertEquals("মোটামুটি পরিচ্ছন্ন", text(r, R.id.tvSixG));
        assertEquals("66", text(r, R.id.tvClass08Total));
        assertEquals("মোঃ কামরুল হাসান", text(r, R.id.tvNoHomeVisitTeacher));
        assertEquals("মোঃ কামরুল হাসান", text(r, R.id.tvTeacherName_A));
        // fields 12 (teacher's activity), 13 (relation) and 14 (special needs) as the section screen labels them
        assertEquals("অতি উত্তম", text(r, R.id.tvTeacherActivities_A));
        assertEquals("উত্তম", text(r, R.id.tvStudentTeacherRelation_A));
        assertEquals("চলতি মানের নিচে", text(r, R.id.tvSpecialChild_A));
        assertEquals("শিক্ষক ছুটিতে", text(r, R.id.tvReason_B));
        assertEquals("18", text(r, R.id.tvClass08Bangla));
        assertEquals("2022", text(r, R.id.tvYearX02));
        assertEquals("হ্যাঁ", text(r, R.id.tvElevenE));
        assertEquals("না", text(r, R.id.tv12_slipPlan));
        assertEquals("120", text(r, R.id.tvStudentsBroughtFood));
        assertEquals("3", text(r, R.id.tv13_C_02));
        // The value joins the item label in parentheses and its rating with " - ".
        assertEquals("(শৌচাগার) - মোটামুটি", text(r, R.id.tv13_D_03));
        // The previous inspection date is shown in yyyy-MM-dd form.
        assertEquals("2023-11-20", text(r, R.id.tvPrevInspectionDate));
        assertEquals("চলতি মান", text(r, R.id.tvOutlook));
        assertEquals("বি", text(r, R.id.tvSchoolQuality));
        // The suggestion lists are checked only at their end, where the other comment follows
        // "অন্যান্য : ".
        assertTrue(text(r, R.id.tvSuggestions9c).endsWith("অন্যান্য : আরও অনুশীলন"));
        // Starts with a newline, so the item text sits on its own line.
        assertEquals("\nপাঠদানে শিক্ষা উপকরণ ব্যবহার করতে হবে", text(r, R.id.tvSuggestions14NotImplimented));
        assertTrue(text(r, R.id.tvSuggestions17).endsWith("অন্যান্য : পাঠাগার চাই"));
    }
}
