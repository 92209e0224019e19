/*
 * Tests CarManageActivity and AddCarActivity as carrier01 against TestBackend. The first test adds
 * a head with photos and a driver, then deletes it by a left swipe. The second edits a head's load
 * and binds it to another driver, and the third adds a trailer that needs no driver. The helpers
 * follow one pattern: act on a view, then wait for the list, dialog or image to change, because
 * the server answers later. Results between screens are handed over explicitly: photo answers the
 * album request with a file, and chooseDriver builds DirverListActivity from the intent the car
 * screen started and passes its result back with receiveResult. After each AddCarActivity
 * finishes, the list screen is paused and resumed before its rows are read again.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.widget.lelftslide.SlideLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static com.ralvilix.logisicschauffeur.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The carrier's heads and trailers, added, edited, deleted and given a driver. */
@RunWith(RobolectricTestRunner.class)
public class CarManageActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login("carrier01");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static ListView list(Activity activity, int id, int rows) {
        ListView list = activity.findViewById(id);
        // Both the adapter count and the laid-out child count must equal rows, so getChildAt works
        // straight after; a bare adapter count could be ahead of layout.
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows && list.getChildCount() == rows);
        return list;
    }

    /** Taps a view that opens a bottom option dialog, then the option at the position. */
    private static void pick(Activity activity, int id, int position) {
        // The dialog shown before the tap is kept, so the wait ends only when a new dialog appears
        // and not on one left over from an earlier pick.
        Dialog before = ShadowDialog.getLatestDialog();
        click(activity, id);
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_option);
        // The click goes to the row view the adapter builds for that position, so it reaches the
        // adapter's own row listener rather than the ListView's item click.
        options.getAdapter().getView(position, null, options).performClick();
    }

    /** Picks a photo for the view from the album; the host hands back an image file. */
    private static void photo(Activity activity, int id) throws Exception {
        // Option 1 of the dialog is the album, so the next started-for-result intent is the album
        // request that is answered below.
        pick(activity, id, 1);
        Intent album = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The view id in the name gives each photo of one car its own file, so the driving licence
        // and the car photo do not overwrite each other.
        File image = new File(activity.getCacheDir(), "car" + id + ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A blank 40 by 30 bitmap is enough to upload; PNG is lossless and ignores the quality
            // of 100.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries the file Uri as its data, as an album pick does.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The uploaded picture shows once the server has answered.
        TestBackend.waitFor(() -> ((ImageView) activity.findViewById(id)).getDrawable() != null);
    }

    /** Opens the driver search the view starts, finds the driver, confirms and returns to the car. */
    private static void chooseDriver(Activity car, String key) {
        click(car, R.id.tv_add_car_binding);
        // The started intent is reused to build the driver screen, so that screen sees the extras
        // the car screen put in.
        Intent search = shadowOf(car).getNextStartedActivityForResult().intent;
        DirverListActivity drivers = Robolectric.buildActivity(DirverListActivity.class, search).setup().get();
        EditText field = drivers.findViewById(R.id.et_title_search);
        // The user taps into the field: the host gives it the focus.
        shadowOf(drivers).setCurrentFocus(field);
        field.setText(key);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The key must match exactly one driver.
        ListView rows = list(drivers, R.id.lv_dirver_list, 1);
        // The item click on the laid-out child opens the confirm dialog whose button is pressed
        // next.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        TestBackend.waitFor(drivers::isFinishing);
        // The driver screen's own result code and intent go back to the car screen, which fills in
        // the driver fields from them.
        shadowOf(car).receiveResult(search, shadowOf(drivers).getResultCode(), shadowOf(drivers).getResultIntent());
    }

    private static void fill(Activity activity, String no) {
        // ids and values line up by index across all ten fields; the fourth value is the plate
        // number passed in.
        int[] ids = {R.id.et_add_car_name, R.id.et_add_car_mobile, R.id.et_add_car_address, R.id.et_add_car_license_number,
                R.id.et_add_car_load, R.id.et_add_car_axles, R.id.et_add_car_length, R.id.et_add_car_breadth,
                R.id.etd_add_car_height, R.id.et_add_car_chassis};
        String[] values = {"孙海", "13800000003", "建设路12号", no, "50", "4", "7", "2.5", "3", "1.1"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(values[i]);
        }
    }

    private static void swipeLeft(View row) {
        // The four events are sent 20 ms apart at mid-height, from near the right edge to x = 10;
        // for a 300 px row the x values are 290, 260, 10 and 10, a left swipe across nearly the
        // whole row.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float[] xs = {row.getWidth() - 10, row.getWidth() - 40, 10, 10};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], xs[i], y, 0));
        }
    }

    @Test
    public void theCarrierAddsAHeadThenDeletesItBySliding() throws Exception {
        // setup runs create, start and resume; the controller is kept so the screen can be paused
        // and resumed later.
        ActivityController<CarManageActivity> controller = Robolectric.buildActivity(CarManageActivity.class).setup();
        CarManageActivity manage = controller.get();
        // carrier01 starts with one head and one trailer.
        list(manage, R.id.lv_car_head, 1);
        assertEquals("冀B2222挂", ((TextView) list(manage, R.id.lv_car_sweep, 1).getChildAt(0)
                .findViewById(R.id.tv_adapter_car_number)).getText().toString());

        click(manage, R.id.iv_title_img);
        AddCarActivity add = next(manage, AddCarActivity.class);
        assertEquals("新增车头", text(add, R.id.tv_title));
        fill(add, "冀B33333");
        pick(add, R.id.tv_add_car_province, 1);
        pick(add, R.id.tv_add_car_city, 1);
        photo(add, R.id.iv_add_car_traver);
        photo(add, R.id.iv_add_car_photo);
        click(add, R.id.iv_title_img);
        // Submitting without a driver is refused with a toast, so a head cannot be saved until a
        // driver is bound.
        assertEquals("请您选择需要绑定的司机！", ShadowToast.getTextOfLatestToast());
        chooseDriver(add, "张伟");
        assertEquals("张伟", text(add, R.id.tv_add_car_driver_name));
        assertEquals("江苏省苏州市工业园区星湖街88号", text(add, R.id.tv_add_car_driver_address));
        click(add, R.id.iv_title_img);
        // The add screen finishing marks the server's answer to the second submit.
        TestBackend.waitFor(add::isFinishing);
        assertEquals("新增车辆成功", ShadowToast.getTextOfLatestToast());

        // Back on the list, the new head shows; sliding it open shows the delete that removes it.
        controller.pause().resume();
        // Resuming the list screen brings the new head in as the second row.
        ListView heads = list(manage, R.id.lv_car_head, 2);
        // One page holds every car: loading more finds no more.
        ((SmartRefreshLayout) heads.getParent()).autoLoadmore();
        TestBackend.waitFor(() -> "没有更多数据了！".equals(ShadowToast.getTextOfLatestToast()));
        SlideLayout row = (SlideLayout) list(manage, R.id.lv_car_head, 2).getChildAt(1);
        assertEquals("冀B33333", ((TextView) row.findViewById(R.id.tv_adapter_car_number)).getText().toString());
        swipeLeft(row);
        // A positive scrollX shows the row slid open to its menu.
        assertTrue(row.getScrollX() > 0);
        row.findViewById(R.id.tv_adapter_car_menu).performClick();
        // After the delete the list returns to one row, and the row's scrollX of 0 shows it closed
        // again.
        list(manage, R.id.lv_car_head, 1);
        assertEquals(0, row.getScrollX());
        // The store finds no car with that plate once the server has removed it.
        assertEquals(null, TestBackend.server.store.find("cars", "no", "冀B33333"));
    }

    @Test
    public void anEditedHeadAndItsNewDriverShowInTheDetailAndTheList() {
        ActivityController<CarManageActivity> controller = Robolectric.buildActivity(CarManageActivity.class).setup();
        CarManageActivity manage = controller.get();
        // Tapping the content area of the first head opens its detail.
        list(manage, R.id.lv_car_head, 1).getChildAt(0).findViewById(R.id.ll_adapter_car_content).performClick();
        AddCarActivity detail = next(manage, AddCarActivity.class);
        // The detail loads after the screen opens, so the test waits on the name before reading
        // the other fields.
        TestBackend.waitFor(() -> text(detail, R.id.tv_add_car_name).equals("孙海"));
        assertEquals("车辆详情", text(detail, R.id.tv_title));
        assertEquals("河北省唐山市路北区建设路12号", text(detail, R.id.tv_add_car_address1));
        assertEquals("李娜", text(detail, R.id.tv_add_car_driver_name));

        // The pencil opens the form filled in; the tick saves and shows the detail again.
        click(detail, R.id.iv_title_img);
        // The edit form opens filled with the stored load of 40.
        assertEquals("40", text(detail, R.id.et_add_car_load));
        ((EditText) detail.findViewById(R.id.et_add_car_load)).setText("45");
        click(detail, R.id.iv_title_img);
        TestBackend.waitFor(() -> "修改车辆成功".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.waitFor(() -> text(detail, R.id.tv_add_car_load).equals("45"));

        // 换绑司机 saves the new driver at once.
        chooseDriver(detail, "13800000004");
        assertEquals("张伟", text(detail, R.id.tv_add_car_driver_name));
        // The server's car 5 now holds driver id 4; the driver was found by mobile here rather
        // than by name.
        assertEquals("4", TestBackend.server.store.byId("cars", "5").getString("driver_id"));

        // Resuming the list screen loads it again, so the row shows the saved load.
        controller.pause().resume();
        TextView load = list(manage, R.id.lv_car_head, 1).getChildAt(0).findViewById(R.id.tv_adapter_car_load);
        TestBackend.waitFor(() -> load.getText().toString().equals("45"));
    }

    @Test
    public void aNewTrailerAsksForAMissingFieldAndNeedsNoDriver() throws Exception {
        ActivityController<CarManageActivity> controller = Robolectric.buildActivity(CarManageActivity.class).setup();
        CarManageActivity manage = controller.get();
        list(manage, R.id.lv_car_sweep, 1);
        ((TabLayout) manage.findViewById(R.id.xtl_car_manage_list)).getTabAt(1).select();
        click(manage, R.id.iv_title_img);
        AddCarActivity add = next(manage, AddCarActivity.class);
        assertEquals("新增车板", text(add, R.id.tv_title));
        assertEquals(View.GONE, add.findViewById(R.id.tv_add_car_binding).getVisibility());
        fill(add, "冀B4444挂");
        ((EditText) add.findViewById(R.id.et_add_car_chassis)).setText("");
        click(add, R.id.iv_title_img);
        assertEquals("请您填写底盘高度！", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_add_car_chassis)).setText("1.1");
        pick(add, R.id.tv_add_car_province, 1);
        pick(add, R.id.tv_add_car_city, 1);
        click(add, R.id.iv_title_img);
        // With the fields, province and city filled, the next refusal is the missing licence
        // photo.
        assertEquals("请您上传行驶本照片！", ShadowToast.getTextOfLatestToast());
        photo(add, R.id.iv_add_car_traver);
        photo(add, R.id.iv_add_car_photo);
        click(add, R.id.iv_title_img);
        TestBackend.waitFor(add::isFinishing);

        controller.pause().resume();
        list(manage, R.id.lv_car_sweep, 2);
        // A trailer is stored with an empty driver_id.
        assertEquals("", TestBackend.server.store.find("cars", "no", "冀B4444挂").getString("driver_id"));
    }
}
