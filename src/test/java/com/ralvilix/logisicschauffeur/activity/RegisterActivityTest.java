/*
 * Covers sign-up reached from LoginActivity's register link. setUp opens RegisterActivity, types a
 * mobile, requests a code and waits until the backend store holds a code for that number. The
 * tests submit the form with the stored code or a wrong one. On success the new account logs in
 * with company type "4"; otherwise a bad account name, a taken account or a wrong code is refused.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.widget.EditText;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.ralvilix.logisicschauffeur.TestBackend.lastBar;
import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private static final String MOBILE = "13900000002";
    private RegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // Login's 注册 link opens the screen; a code is sent to the mobile typed.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.tv_login_register).performClick();
        activity = next(login, RegisterActivity.class);
        type(R.id.et_register_phone_number, MOBILE);
        activity.findViewById(R.id.tv_register_code).performClick();
        // The code request is asynchronous, and the tests read the code from store.codes, so they
        // cannot start before it exists.
        TestBackend.waitFor(() -> TestBackend.server.store.codes.containsKey(MOBILE));
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Both password fields get the same value, so only the account and the code vary between
     * calls.
     */
    private void register(String account, String code) {
        type(R.id.et_register_account, account);
        type(R.id.et_register_password_one, TestBackend.PASSWORD);
        type(R.id.et_register_password_two, TestBackend.PASSWORD);
        type(R.id.et_register_code, code);
        activity.findViewById(R.id.tv_register_confirm).performClick();
    }

    @Test
    public void aNewAccountRegistersAndThenLogsIn() {
        register("new_driver", TestBackend.server.store.codes.get(MOBILE));
        TestBackend.waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.register_success), ShadowToast.getTextOfLatestToast());
        // Logging in with the new account returns its model, and a registered account gets company
        // type "4".
        assertEquals("4", TestBackend.login("new_driver").getCompany_type());
    }

    @Test
    public void aBadAccountATakenOneAndAWrongCodeAreRefused() {
        register("new driver!", TestBackend.server.store.codes.get(MOBILE));
        // The special-character check runs on the screen itself, so the bar text can be read
        // without waiting.
        assertEquals("账号不能包含特殊字符！", lastBar(activity));
        register("driver01", TestBackend.server.store.codes.get(MOBILE));
        // A taken account is only detected by the backend, so the toast is awaited.
        TestBackend.waitFor(() -> "该账号已被注册".equals(ShadowToast.getTextOfLatestToast()));
        // "000000x" cannot equal a sent code, so the backend refuses it.
        register("new_driver", "000000x");
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
