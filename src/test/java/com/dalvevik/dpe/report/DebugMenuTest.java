/*
 * Checks that the report screen's menu gives debug actions only when AppInfo's context reports
 * debug mode. The test swaps AppInfo's static mContext by reflection for a wrapper that answers
 * "true" for is_dbg_mode_enabled. Through that wrapper it opens the JSON viewer and sends the form
 * to the stub server. The release context is put back in a finally block.
 */
package com.dalvevik.dpe.report;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.activity.general.JsonViewerActivity;
import com.dalvevik.dpe.activity.general.ReportFinalActivity;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.utils.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DebugMenuTest extends StubServerTest {

    /** AppInfo reads is_dbg_mode_enabled ("false" in the build) through its context; this one answers "true". */
    private static Context debugBuild(Context app) {
        // The wrapper builds new Resources from the application's assets, metrics and
        // configuration. Only the string is_dbg_mode_enabled is changed, and every other id reads
        // as normal.
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                Resources r = app.getResources();
                return new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return id == R.string.is_dbg_mode_enabled ? "true" : super.getString(id);
                    }
                };
            }
        };
    }

    private static Menu menu(ReportFinalActivity report) {
        return ((Toolbar) report.findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void reportMenuOnlyInDebugModeOpensTheJsonViewerAndSends() throws Exception {
        long id = FilledForm.create();
        // With the release context, the report menu has no submit item.
        assertNull(menu(ReportTest.openReport()).findItem(R.id.mSubmit));

        Field context = AppInfo.class.getDeclaredField("mContext");
        context.setAccessible(true);
        // The release context is kept so the finally block can restore it even when an assertion
        // fails.
        Object release = context.get(null);
        context.set(null, debugBuild(RuntimeEnvironment.getApplication()));
        try {
            ReportFinalActivity report = ReportTest.openReport();
            // The debug item starts JsonViewerActivity with the form's JSON in the "json" extra.
            // The viewer must show that same text.
            report.onOptionsItemSelected(menu(report).findItem(R.id.mDebug));
            Intent viewer = shadowOf(report).getNextStartedActivity();
            assertEquals(JsonViewerActivity.class.getName(), viewer.getComponent().getClassName());
            assertTrue(viewer.getStringExtra("json").contains("\"field04text\": \"যোগ\""));
            JsonViewerActivity json = Robolectric.buildActivity(JsonViewerActivity.class, viewer).setup().get();
            assertEquals(viewer.getStringExtra("json"), ReportTest.text(json, R.id.tvJson));

            // The server's form count is taken before sending, so the check below needs exactly
            // one new stored form.
            int stored = server.storedForms().size();
            report.onOptionsItemSelected(menu(report).findItem(R.id.mSubmit));
            // Sending is finished when the form's status reads 2, and a "Success" toast is then
            // shown.
            waitFor(() -> DataAdapter.readFormStatus(id) == 2);
            assertEquals("Success", ShadowToast.getTextOfLatestToast());
            assertEquals(stored + 1, server.storedForms().size());
        } finally {
            context.set(null, release);
        }
    }
}
