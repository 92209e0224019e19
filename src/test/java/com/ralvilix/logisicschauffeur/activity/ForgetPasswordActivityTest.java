/*
 * Exercises password reset from the login screen against a TestBackend server. The test requests a
 * code, then checks a local mismatch message, a server refusal of a wrong code and finally a reset
 * with the code kept in the server's store. The result is checked by calling the login request
 * straight through HttpUtils, and the new password must succeed while the old one is refused.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.base.ServiceApi;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    /**
     * The reset screen under test; type() writes into its fields, so it must be set before type()
     * is called.
     */
    private ForgetPasswordActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    // The msg the server answers a login with.
    private static String loginMsg(String password) {
        // The login request is made directly and blockingFirst waits for the first envelope, so
        // the check needs no login screen.
        JSONObject envelope = HttpUtils.post().getLogin("driver01", password).blockingFirst();
        return envelope.getString(ServiceApi.ConstantKey.MSG);
    }

    @Test
    public void aResetPasswordLogsInAndTheOldOneNoLonger() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.tv_login_forgetpassword).performClick();
        activity = next(login, ForgetPasswordActivity.class);
        type(R.id.et_forgetpassword_phone, "13800000004");
        activity.findViewById(R.id.tv_forgetpassword_code).performClick();
        TestBackend.waitFor(() -> TestBackend.server.store.codes.containsKey("13800000004"));
        type(R.id.et_forgetpassword, "654321");
        type(R.id.et_forgetpassword_two, "654322");
        // The code is wrong on purpose, so the server refuses it once the passwords match.
        type(R.id.et_forgetpassword_code, "000000x");
        activity.findViewById(R.id.tv_forgetpassword_confirm).performClick();
        // The mismatch is caught on the device before any request is sent, so the message is read
        // at once without waiting.
        assertEquals("两次输入密码不一致！", TestBackend.lastBar(activity));
        type(R.id.et_forgetpassword_two, "654321");
        activity.findViewById(R.id.tv_forgetpassword_confirm).performClick();
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The code the server stored for this mobile is typed, so the third confirm succeeds and
        // the screen finishes.
        type(R.id.et_forgetpassword_code, TestBackend.server.store.codes.get("13800000004"));
        activity.findViewById(R.id.tv_forgetpassword_confirm).performClick();
        TestBackend.waitFor(activity::isFinishing);
        assertEquals("成功", loginMsg("654321"));
        // The old password no longer works, which shows that the reset replaced it.
        assertEquals("账号或密码错误", loginMsg(TestBackend.PASSWORD));
    }
}
