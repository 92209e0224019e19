/*
 * Tests the carrier's settings screen. setUp logs in as carrier01, builds
 * TransportationMainActivity with flag 4 and taps the settings row. One test opens About Us and
 * then logs out, checking that the saved user, the JPush alias and the tags are all cleared. The
 * other two tests change the password and the mobile, then read the backend's users record back to
 * confirm each change. The app token kept in setUp is what the JPush alias must equal while the
 * carrier is logged in.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity setting;
    /**
     * The logged-in carrier's app token, compared with the JPush alias before logout.
     */
    private String token;

    // The carrier's main screen, tab 我的 → 设置.
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        token = TestBackend.login("carrier01").getApp_token();
        TransportationMainActivity main = Robolectric.buildActivity(TransportationMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransportationMainActivity.class).putExtra("flag", 4)).setup().get();
        main.findViewById(R.id.ll_mine_setting).performClick();
        setting = next(main, SettingActivity.class);
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aboutUsThenLogOut() {
        setting.findViewById(R.id.ll_setting_about_us).performClick();
        AboutUsActivity about = next(setting, AboutUsActivity.class);
        assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.tv_about_us_version)).getText().toString());
        // While logged in, the JPush alias is the login token.
        assertEquals(token, JPushInterface.getAlias());

        setting.findViewById(R.id.tv_setting_outlogin).performClick();
        // Logging out must start LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // After logout there is no user, no alias and an empty tag set.
        assertNull(LogisicsChauffeurApplication.getApp().getUserInfo());
        assertNull(JPushInterface.getAlias());
        assertTrue(JPushInterface.getTags().isEmpty());
    }

    @Test
    public void changePassword() {
        setting.findViewById(R.id.ll_setting_amend_password).performClick();
        AlterPasswordActivity alter = next(setting, AlterPasswordActivity.class);
        // The new password is typed the same in both fields, so the only failing check is the
        // wrong old password.
        type(alter, R.id.et_alter_old_password, "wrong1");
        type(alter, R.id.et_alter_new_password, "654321");
        type(alter, R.id.et_alter_again_new_password, "654321");
        alter.findViewById(R.id.tv_alter_confirm).performClick();
        TestBackend.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Only the old password is retyped; the two new fields still hold 654321.
        type(alter, R.id.et_alter_old_password, TestBackend.PASSWORD);
        alter.findViewById(R.id.tv_alter_confirm).performClick();
        TestBackend.waitFor(alter::isFinishing);
        // The store's users record holds the new password exactly as typed.
        assertEquals("654321", TestBackend.server.store.find("users", "account", "carrier01").getString("password"));
    }

    @Test
    public void changeMobile() {
        setting.findViewById(R.id.ll_setting_amend_mobile).performClick();
        ChangePhoneNumActivity change = next(setting, ChangePhoneNumActivity.class);
        type(change, R.id.et_change_mobile_new, "13900000003");
        change.findViewById(R.id.tv_change_mobile_code).performClick();
        // The code is sent asynchronously and is read from the store, so the test waits until it
        // exists.
        TestBackend.waitFor(() -> TestBackend.server.store.codes.containsKey("13900000003"));
        type(change, R.id.et_change_mobile_code, TestBackend.server.store.codes.get("13900000003"));
        change.findViewById(R.id.tv_change_mobile_confirm).performClick();
        TestBackend.waitFor(change::isFinishing);
        // The store record for carrier01 now carries the new mobile.
        assertEquals("13900000003", TestBackend.server.store.find("users", "account", "carrier01").getString("mobile"));
    }
}
