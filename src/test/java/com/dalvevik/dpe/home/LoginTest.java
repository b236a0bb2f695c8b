/*
 * Runs the login screen through its change-password link, an empty password, a wrong password and
 * a valid one, all on one activity. After each attempt it reads the Alerter banner by tag and
 * counts the HTTP requests in the Chuck provider installed before each test. This shows that an
 * empty field never reaches the server, while a wrong password makes exactly one request. A valid
 * login opens Home and fills the session and the stored area codes.
 */
package com.dalvevik.dpe.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvevik.dpe.R;
import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.activity.general.ChangePasswordActivity;
import com.dalvevik.dpe.activity.general.HomeActivity;
import com.dalvevik.dpe.activity.general.LoginActivity;
import com.dalvevik.dpe.forms.utils.UserUtils;
import com.dalvevik.dpe.utils.PkDpe;
import com.dalvevik.dpe.utils.PrefUtils;
import com.dalvevik.dpe.utils.SessionManagerX;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login with a user of the replacement's data, and its two error paths. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StubServerTest {

    /** The title of the Alerter banner on the activity, or null when none shows. */
    static String bannerTitle(Activity activity) {
        ViewGroup banner = activity.getWindow().getDecorView().findViewWithTag("com.tapadoo.alerter.banner");
        // The banner's first child is taken as its title view; null means no banner is showing.
        return banner == null ? null : ((TextView) banner.getChildAt(0)).getText().toString();
    }

    static int requestCount(Activity activity) {
        // Each row of the Chuck transaction table is one request the app made, and the cursor is
        // closed by try-with-resources.
        try (android.database.Cursor c = activity.getContentResolver()
                .query(ChuckContentProvider.TRANSACTION_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    private static void login(LoginActivity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.etUsername)).setText(user);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btLogin).performClick();
    }

    @Test
    public void loginOpensHomeWithTheSessionOrShowsWhyNot() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.btChangePassword).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With an empty password the banner appears after one idle and the count stays 0, so the
        // check runs before any network call.
        login(activity, "aueotest", "");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.bn_no_id_password), bannerTitle(activity));
        assertEquals(0, requestCount(activity));

        // The banner comes back asynchronously, so this waits for the failure title; one request,
        // no started activity and no session follow.
        login(activity, "aueotest", "wrong");
        waitFor(() -> activity.getString(R.string.bn_login_failed).equals(bannerTitle(activity)));
        assertEquals(1, requestCount(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SessionManagerX.isLoggedIn());

        login(activity, "aueotest", "PASSWORD_3");
        // Login success is read from the session rather than the banner, and the Home intent is
        // checked only after it is set.
        waitFor(() -> SessionManagerX.isLoggedIn());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("aueotest", SessionManagerX.getUserId());
        assertEquals("সহকারী উপজেলা শিক্ষা অফিসার", SessionManagerX.getDesignation());
        assertEquals(UserUtils.LEVEL_THANA, SessionManagerX.getUserLevel());
        assertEquals("01700000003", SessionManagerX.getUserMobile());
        // Each code extends the one before it: 30, then 3026, then 302616.
        assertEquals("30", PrefUtils.getString(PkDpe.DIVISION, ""));
        assertEquals("3026", PrefUtils.getString(PkDpe.DISTRICT, ""));
        assertEquals("302616", PrefUtils.getString(PkDpe.THANA, ""));
        assertTrue(PrefUtils.getString("LOGIN_INFO", "").contains("aueotest"));
    }
}
