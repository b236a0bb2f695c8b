package com.dalvevik.dpe.network;

import com.dalvevik.dpe.StubServerTest;
import com.dalvevik.dpe.network.dpeapi.NetworkCall;
import com.dalvevik.dpe.network.dpeapi.ResponseCallback;
import com.dalvevik.dpe.network.models.LoginInfo;
import com.dalvevik.dpe.network.models.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginCallTest extends StubServerTest {

    private LoginResponse login(String user, String password) {
        AtomicReference<LoginResponse> answer = new AtomicReference<>();
        new NetworkCall(RuntimeEnvironment.getApplication()).getLoginResponse(user, password,
                new ResponseCallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {
                        answer.set(data);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        throw new AssertionError(t);
                    }
                });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void loginAnswersWithTheUsersAreaOrRefusesAWrongPassword() {
        LoginResponse ok = login("aueotest", "PASSWORD_3");
        assertEquals(1, ok.getSuccess());
        LoginInfo info = ok.getInfo().get(0);
        assertEquals("30", info.getDivision());
        assertEquals("3026", info.getDistrict());
        assertEquals("302616", info.getThana());

        LoginResponse wrong = login("aueotest", "wrong");
        assertEquals(0, wrong.getSuccess());
        assertTrue(wrong.getInfo() == null || wrong.getInfo().isEmpty());
    }
}
