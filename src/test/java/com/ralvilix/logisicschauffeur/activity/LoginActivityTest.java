/*
 * Drives the login screen and the third-party sign-ins against a TestBackend server started before
 * each test. logIn types both fields and taps login, and nextScreen waits for and returns the
 * screen opened next. The tests check where each role lands, the GPS prompt shown to a driver,
 * when the login button is enabled, the server's error message, and WeChat and QQ sign-in, where a
 * new QQ user first binds a mobile and a role. The GPS state is controlled through the shadow of
 * the system LocationManager.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * This is the system service whose shadow sets the GPS provider on or off before a driver logs
     * in.
     */
    private final LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    // Waits for the screen to open another and gives that one's intent.
    private static Intent nextScreen(Activity activity) {
        // The next screen opens only after the server answers, so the test waits for it instead of
        // reading it at once.
        TestBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static LoginActivity logIn(String account, String password) {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        type(activity, R.id.et_login_account, account);
        type(activity, R.id.et_login_password, password);
        activity.findViewById(R.id.tv_login).performClick();
        return activity;
    }

    @Test
    public void eachRoleLogsInToItsMainScreen() {
        // Group, carrier and escort accounts each land on their own main screen without any GPS
        // check.
        assertEquals(GroupMainActivity.class.getName(), nextScreen(logIn("group01", TestBackend.PASSWORD)).getComponent().getClassName());
        assertEquals(TransportationMainActivity.class.getName(), nextScreen(logIn("carrier01", TestBackend.PASSWORD)).getComponent().getClassName());
        assertEquals(EscortMainActivity.class.getName(), nextScreen(logIn("escort01", TestBackend.PASSWORD)).getComponent().getClassName());
        // A driver is asked to turn GPS on; back from the settings with it on, the main screen opens.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With GPS off, a driver's login opens a dialog instead of the main screen.
        LoginActivity activity = logIn("driver01", TestBackend.PASSWORD);
        // Only a dialog with a confirm button counts, so any other dialog showing at that point is
        // not taken for the GPS prompt.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS is switched on before the settings result is delivered, because the screen checks
        // the provider again when it gets the result.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLoginButtonWorksOnlyWhileBothFieldsHaveText() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        View login = activity.findViewById(R.id.tv_login);
        // The button starts disabled, is enabled only once both fields have text, and becomes
        // disabled again when either field is cleared.
        assertFalse(login.isEnabled());
        type(activity, R.id.et_login_account, "driver01");
        assertFalse(login.isEnabled());
        type(activity, R.id.et_login_password, TestBackend.PASSWORD);
        assertTrue(login.isEnabled());
        type(activity, R.id.et_login_account, "");
        assertFalse(login.isEnabled());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity activity = logIn("driver01", "wrong1");
        TestBackend.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login opens no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void weChatAndQqSignIn() throws Exception {
        TestBackend.grantPermissions();
        // A bound WeChat account logs in at once.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Sets the uid that the next third-party sign-in reports; wx-driver01 is already bound, so
        // the login goes straight to the driver's main screen.
        UMShareAPI.nextUid = "wx-driver01";
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        activity.findViewById(R.id.iv_login_weixin).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(activity).getComponent().getClassName());

        // An unbound QQ account binds a mobile with its code and a role, then reaches that role's main screen.
        UMShareAPI.nextUid = "qq-new-user";
        activity = Robolectric.setupActivity(LoginActivity.class);
        activity.findViewById(R.id.iv_login_qq).performClick();
        // An unknown QQ uid leads to the bind screen, which is built from the intent the login
        // screen recorded.
        LoginBindActivity bind = Robolectric.buildActivity(LoginBindActivity.class, nextScreen(activity)).setup().get();
        type(bind, R.id.et_login_bind_mobile, "13900000001");
        bind.findViewById(R.id.tv_login_bind_code).performClick();
        TestBackend.waitFor(() -> TestBackend.server.store.codes.containsKey("13900000001"));
        bind.findViewById(R.id.tv_login_bind_type).performClick();
        ListView roles = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_option);
        roles.getAdapter().getView(1, null, roles).performClick();
        // A wrong code is tried first, so the server's refusal is checked before the real code is
        // typed.
        type(bind, R.id.et_login_bind_code, "000000x");
        bind.findViewById(R.id.tv_login_bind_confirm).performClick();
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.et_login_bind_code, TestBackend.server.store.codes.get("13900000001"));
        bind.findViewById(R.id.tv_login_bind_confirm).performClick();
        // The launcher routes the bound user by role.
        Intent next = nextScreen(bind);
        // After binding, the app opens StartProjectActivity, and that screen then picks the main
        // screen for the user's role.
        assertEquals(StartProjectActivity.class.getName(), next.getComponent().getClassName());
        StartProjectActivity start = Robolectric.buildActivity(StartProjectActivity.class, next).setup().get();
        assertEquals(TransportationMainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
