/*
 * Covers the screens under the 我的 tab and handling of a superseded login, against a TestBackend
 * server started before each test. openFromMine logs an account in, opens its main screen and
 * clicks a row, and the tests then check the profile and company fields loaded from the server.
 * The avatar test feeds the album pick a real PNG file and expects an upload stored on the server.
 * The last test issues a newer login on the server before the screen loads, and expects the app to
 * return to the login screen with its user cleared.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static com.ralvilix.logisicschauffeur.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    // Logs the account in and opens the given row of the 我的 tab of its main screen.
    private static <T extends Activity> T openFromMine(String account, Class<? extends Activity> mainScreen, int row, Class<T> screen) {
        TestBackend.login(account);
        Activity main = Robolectric.buildActivity(mainScreen,
                new Intent(RuntimeEnvironment.getApplication(), mainScreen).putExtra("flag", 4)).setup().get();
        // next() waits for the screen the row started and fails if it is of another class.
        main.findViewById(row).performClick();
        return next(main, screen);
    }

    @Test
    public void accountInfoAndANewAvatar() throws Exception {
        IntroActivity intro = openFromMine("group01", GroupMainActivity.class, R.id.ll_mine_intro, IntroActivity.class);
        TestBackend.waitFor(() -> text(intro, R.id.tv_intro_account).equals("group01"));
        assertEquals("华能电力集团", text(intro, R.id.tv_intro_name));
        assertEquals("男", text(intro, R.id.tv_intro_gender));

        // The avatar row, 从相册选择, and the album gives back a picture.
        intro.findViewById(R.id.ll_intro_head_portrait).performClick();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_option);
        // Item 1 of the avatar dialog is the album choice, which starts an external picker for a
        // result.
        options.getAdapter().getView(1, null, options).performClick();
        // A real 8×8 PNG is written to the cache directory so the screen has an actual image to
        // read and upload.
        File picture = new File(intro.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The recorded picker intent is answered with RESULT_OK and the file's Uri as the data.
        shadowOf(intro).receiveResult(shadowOf(intro).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        TestBackend.waitFor(() -> !TestBackend.server.store.files.isEmpty());
        // The upload is stored, and the user's pic becomes the server base URL plus img/u1.jpg.
        assertEquals(TestBackend.server.baseUrl() + "img/u1.jpg", TestBackend.server.store.find("users", "account", "group01").getString("pic"));
    }

    @Test
    public void companyInfoOfGroupAndCarrier() {
        TGMineDataActivity group = openFromMine("group01", GroupMainActivity.class, R.id.ll_mine_data, TGMineDataActivity.class);
        TestBackend.waitFor(() -> text(group, R.id.tv_mine_data_account).equals("登录账号：group01"));
        assertEquals("赵国强", text(group, R.id.tv_mine_data_legal_person));
        assertEquals("风电设备", text(group, R.id.tv_mine_data_pattern2));

        // The same screen is opened for the carrier role, which fills the credit-code field that
        // the group check does not read.
        TGMineDataActivity carrier = openFromMine("carrier01", TransportationMainActivity.class, R.id.ll_mine_data, TGMineDataActivity.class);
        TestBackend.waitFor(() -> text(carrier, R.id.tv_mine_data_account).equals("登录账号：carrier01"));
        assertEquals("91130200200002345Y", text(carrier, R.id.tv_mine_data_credit_code));
        assertEquals("大件运输", text(carrier, R.id.tv_mine_data_pattern2));
    }

    @Test
    public void aTokenSupersededByANewerLoginSendsTheScreenBackToLogin() {
        TestBackend.login("driver01");
        // The same account logs in on another device.
        TestBackend.server.store.login(TestBackend.server.store.find("users", "account", "driver01"));
        IntroActivity intro = Robolectric.setupActivity(IntroActivity.class);
        TestBackend.waitFor(() -> shadowOf(intro).peekNextStartedActivity() != null);
        // The first request made with the old token sends the screen back to login.
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertEquals("您的账号已在其他设备上登录", ShadowToast.getTextOfLatestToast());
        // The app's stored user is cleared, so later screens do not reuse the stale login.
        assertNull(LogisicsChauffeurApplication.getApp().getUserInfo());
    }
}
