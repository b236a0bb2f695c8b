package com.dalvevik.dpe;

import com.dalvevik.dpe.forms.models.formmodel.Form00;
import com.dalvevik.dpe.forms.models.submodel.CurrentForm;
import com.dalvevik.dpe.forms.utils.DataAdapter;
import com.dalvevik.dpe.forms.utils.JsonUtils;
import com.dalvevik.dpe.forms.utils.VvUtils;
import com.dalvevik.dpe.network.dpeapi.NetworkCall;
import com.dalvevik.dpe.network.dpeapi.ResponseCallback;
import com.dalvevik.dpe.network.models.SchoolInfoX;
import com.dalvevik.dpe.utils.PkDpe;
import com.dalvevik.dpe.utils.PrefUtils;
import com.dalvevik.dpe.utils.SessionManagerX;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Shortcuts for tests that start past Login or past the create-form screen: the same calls that
 * LoginActivity and FormCreateActivity's lock make, with a thana-level user of the replacement's data.
 */
public final class FormFixture {
    public static final String USER = "aueotest";
    public static final String PASSWORD = "PASSWORD_3";
    public static final String SCHOOL = "99302616011";
    public static final String SCHOOL_NAME = "কলাবাগান সরকারি প্রাথমিক বিদ্যালয়";

    private FormFixture() {
    }

    /** Session and prefs as LoginActivity leaves them for this user. */
    public static void signIn() {
        PrefUtils.putString(PkDpe.DIVISION, "30");
        PrefUtils.putString(PkDpe.DISTRICT, "3026");
        PrefUtils.putString(PkDpe.THANA, "302616");
        PrefUtils.putString("USERNAMEDESIGNATION", "মোঃ সাইফুল হক");
        SessionManagerX.setDesignation("সহকারী উপজেলা শিক্ষা অফিসার");
        SessionManagerX.setUserLevel(com.dalvevik.dpe.forms.utils.UserUtils.LEVEL_THANA);
        SessionManagerX.login();
        SessionManagerX.setUserId(USER);
        SessionManagerX.setRoleId("103");
        SessionManagerX.setUserMobile("01700000003");
        CurrentForm.setUserId(USER);
    }

    /** A new form for SCHOOL, as the lock on FormCreateActivity stores it; the school info comes from the server. */
    public static long openForm() {
        signIn();
        AtomicReference<SchoolInfoX> info = new AtomicReference<>();
        new NetworkCall(RuntimeEnvironment.getApplication()).getSchoolInfo(SCHOOL, new ResponseCallback<SchoolInfoX>() {
            @Override
            public void onSuccess(SchoolInfoX data) {
                info.set(data);
            }

            @Override
            public void onFailure(Throwable t) {
                throw new AssertionError(t);
            }
        });
        StubServerTest.waitFor(() -> info.get() != null);
        long formId = DataAdapter.openAForm(CurrentForm.getUserId());
        CurrentForm.setId(formId);
        CurrentForm.setSchoolId(SCHOOL);
        CurrentForm.setSchoolName(SCHOOL_NAME);
        CurrentForm.setVisitType(null);
        DataAdapter.updateTableCell(formId, "network_data", "school_info", JsonUtils.toJsonPritty(info.get()));
        DataAdapter.updateTableCell(formId, "form", "school_code", SCHOOL);
        DataAdapter.updateTableCell(formId, "form", "school_name", SCHOOL_NAME);
        DataAdapter.updateTableCell(formId, "form", "time_start", "2026-12-17 10:00:00");
        return formId;
    }

    /**
     * Form00 as FormCreateActivity.writeForm00 builds it from the session and the chosen school. The
     * server keys a stored form by user, school and start time, so each form gets its own start.
     */
    public static void writeForm00(long formId) {
        DataAdapter.updateAFormData(formId, "field_00", JsonUtils.toJsonPritty(new Form00(SessionManagerX.getUserId(),
                SessionManagerX.getRoleId(), "ঢাকা", "ঢাকা", "ধানমন্ডি", "কলাবাগান", SCHOOL_NAME, SCHOOL,
                SessionManagerX.getName(), SessionManagerX.getDesignation(), SessionManagerX.getUserMobile(),
                "রাশিদা বেগম", "01711000001", "2012-03-15", VvUtils.getCurrentDateTime() + " " + System.nanoTime(),
                "not available", "not available", "23.777176", "90.399452")));
    }
}
