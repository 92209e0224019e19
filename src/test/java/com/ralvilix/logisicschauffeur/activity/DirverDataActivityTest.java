/*
 * Tests DirverDataActivity for two driver accounts against TestBackend. open builds the screen and
 * waits for the account field, so the reads that follow see loaded data; type, pick, photo and
 * waitToast drive the form. The first test saves the basic, papers and pictures sections one after
 * another, then opens the screen again to read them back. The second shows a driver whose three
 * submit buttons are hidden and whose fields are plain text views. The third shows field checks
 * that refuse a submit before anything reaches the server.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.ralvilix.logisicschauffeur.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver's data in three tabs, saved part by part against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class DirverDataActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    private DirverDataActivity open() {
        DirverDataActivity activity = Robolectric.buildActivity(DirverDataActivity.class).setup().get();
        // Text in tv_basic_account is taken as the sign that the driver's data has arrived.
        TestBackend.waitFor(() -> text(activity, R.id.tv_basic_account).length() > 0);
        return activity;
    }

    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** Taps a view that opens a bottom option dialog, then the option at the position. */
    private static void pick(Activity activity, int id, int position) {
        // The dialog shown before the tap is kept, so only a newly opened dialog ends the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(id).performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_option);
        options.getAdapter().getView(position, null, options).performClick();
    }

    private static void waitToast(String text) {
        // Only the latest toast is compared, so a matching toast left from an earlier step ends
        // the wait at once; the test resets toasts before the second save for this reason.
        TestBackend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Replaces the shown photo of the view from the album or the camera: the host hands back an
     * image file, and the upload's answer shows the new photo.
     */
    private static void photo(Activity activity, int id, boolean camera) throws Exception {
        ImageView view = activity.findViewById(id);
        // The current photo is awaited first so saved holds it; the final wait then needs a
        // different drawable, not just any drawable.
        TestBackend.waitFor(() -> view.getDrawable() != null);
        Drawable saved = view.getDrawable();
        // Option 0 of the dialog is the camera and option 1 the album.
        pick(activity, id, camera ? 0 : 1);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        File image = new File(activity.getCacheDir(), "picked.png");
        Intent data = new Intent().setData(Uri.fromFile(image));
        if (camera) {
            // The camera writes into the file its FileProvider Uri names (external root, file_paths.xml).
            Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            image = new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment());
            // The camera answers with no data intent; the picture is only in the file named by
            // EXTRA_OUTPUT.
            data = null;
        }
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        TestBackend.waitFor(() -> view.getDrawable() != null && view.getDrawable() != saved);
    }

    @Test
    public void theDriverSavesEachPartAndItReadsBack() throws Exception {
        TestBackend.login("driver01");
        DirverDataActivity activity = open();
        assertEquals("张伟", text(activity, R.id.et_basic_name));
        // driver01 starts as 张伟 in 江苏省.
        assertEquals("江苏省", text(activity, R.id.tv_basic_province));

        // Basic: a new name and address in another province and city.
        type(activity, R.id.et_basic_name, "张小伟");
        pick(activity, R.id.tv_basic_province, 1);
        pick(activity, R.id.tv_basic_city, 1);
        // Province option 1 followed by city option 1 gives 唐山市, and the read-back later shows 河北省
        // for the province.
        assertEquals("唐山市", text(activity, R.id.tv_basic_city));
        type(activity, R.id.et_basic_address, "路北区建设路1号");
        activity.findViewById(R.id.tv_basic_submit).performClick();
        waitToast("保存成功");

        // Papers: another bank and the vehicle class from the server's options.
        type(activity, R.id.et_papers_bank, "中国银行唐山分行");
        // Option 2 of the server's vehicle classes reads back as C1.
        pick(activity, R.id.tv_papers_car_type, 2);
        // Cleared so that the first save's 保存成功 does not end the wait for the second.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_papers_submit).performClick();
        waitToast("保存成功");

        // Pictures: the ID front from the album, the portrait from the camera.
        photo(activity, R.id.iv_picture_idcard_up, false);
        photo(activity, R.id.iv_picture_photo, true);
        activity.findViewById(R.id.tv_picture_submit).performClick();
        waitToast("提交成功");
        // Submitting the pictures also finishes the screen.
        assertTrue(activity.isFinishing());

        JSONObject driver = TestBackend.server.store.find("users", "account", "driver01");
        // Each upload gets the next image name, so the album picture is u1 and the camera picture
        // u2.
        assertEquals(TestBackend.server.baseUrl() + "img/u1.jpg", driver.getString("identity_photo_up"));
        assertEquals(TestBackend.server.baseUrl() + "img/u2.jpg", driver.getString("portrait"));

        // What was saved reads back when the screen opens again.
        DirverDataActivity again = open();
        // The bank field is awaited as well, because the papers part fills in after the account
        // field that open waits on.
        TestBackend.waitFor(() -> !text(again, R.id.et_papers_bank).isEmpty());
        assertEquals("张小伟", text(again, R.id.et_basic_name));
        assertEquals("河北省", text(again, R.id.tv_basic_province));
        assertEquals("唐山市", text(again, R.id.tv_basic_city));
        assertEquals("中国银行唐山分行", text(again, R.id.et_papers_bank));
        assertEquals("C1", text(again, R.id.tv_papers_car_type));
    }

    @Test
    public void lockedSectionsShowReadOnly() {
        TestBackend.login("driver02");
        DirverDataActivity activity = open();
        // driver02's screen shows tv_ text views instead of the editable et_ fields, so the wait
        // is on the bank's text view.
        TestBackend.waitFor(() -> !text(activity, R.id.tv_papers_bank).isEmpty());
        assertEquals("李娜", text(activity, R.id.tv_basic_name));
        assertEquals("女", text(activity, R.id.tv_basic_gender));
        assertEquals("河北省唐山市路南区新华道20号", text(activity, R.id.tv_basic_address1));
        assertEquals("B2", text(activity, R.id.tv_papers_car_type));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_basic_submit).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_papers_submit).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_picture_submit).getVisibility());
    }

    @Test
    public void aMissingFieldIsAskedForAndNothingIsSent() {
        TestBackend.login("driver01");
        DirverDataActivity activity = open();
        type(activity, R.id.et_basic_name, "");
        activity.findViewById(R.id.tv_basic_submit).performClick();
        // The refusal toast is checked without waiting, since it comes from the screen itself
        // before any request.
        assertEquals("请您填写姓名！", ShadowToast.getTextOfLatestToast());
        // A new province clears the city, which must be picked again.
        type(activity, R.id.et_basic_name, "张小伟");
        // Picking a province clears the city, so this submit is refused for the city.
        pick(activity, R.id.tv_basic_province, 0);
        activity.findViewById(R.id.tv_basic_submit).performClick();
        assertEquals("请您选择所在城市！", ShadowToast.getTextOfLatestToast());
        // The stored name is unchanged, so neither refused submit reached the server.
        assertEquals("张伟", TestBackend.server.store.find("users", "account", "driver01").getString("name"));
    }
}
