/*
 * Robolectric tests for driver01's orders tab and the screens its rows open: order details, the
 * contract with its signature pad, and progress with its map, stage colours and photo upload. The
 * tab has three OrderCommonalityFragment pages, keyed by flag 0, 1 and 2, which the tests treat as
 * to-sign, current and history. Each test starts TestBackend, grants permissions and logs in. The
 * page helper finds a page's list by fragment class and flag. The sign helper draws one stroke in
 * the contract's popup and confirms it. Tests set up a needed state by writing to
 * TestBackend.server.store, and use controller pause/resume to make screens reload.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.activity.BigPictureActivity;
import com.ralvilix.logisicschauffeur.activity.ContractActivity;
import com.ralvilix.logisicschauffeur.activity.MainActivity;
import com.ralvilix.logisicschauffeur.activity.OrderDetailsActivity;
import com.ralvilix.logisicschauffeur.activity.OrderProgressActivity;
import com.ralvilix.logisicschauffeur.activity.PicListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static com.ralvilix.logisicschauffeur.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver's orders tab and the screens its rows open: contract and progress. */
@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.grantPermissions();
        TestBackend.login("driver01");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** The list of the orders tab's page for flag 0..2, once loaded. */
    private static ListView page(MainActivity main, int flag) {
        // This helper does not wait. It throws at once when no page has that flag, so callers wrap
        // it in waitFor until the page and its adapter exist.
        for (Fragment f : TestBackend.fragments(main)) {
            if (f instanceof OrderCommonalityFragment && f.getArguments().getInt("flag") == flag) {
                return f.getView().findViewById(R.id.lv_order_common);
            }
        }
        throw new AssertionError("no page " + flag);
    }

    /** Opens the signature pad, draws a stroke on it and confirms. */
    private static void sign(ContractActivity contract) {
        contract.findViewById(R.id.tv_contract_raise_bar).performClick();
        // The signature pad lives in a PopupWindow, taken as the latest one the application shadow
        // has seen.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View pad = popup.getContentView().findViewById(R.id.view_linepata_contract);
        // Touches are sent only after the pad has a laid-out width, so they land inside it.
        TestBackend.waitFor(() -> pad.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        // A down, move, up sequence from (20,20) to (80,60), 10 ms apart, leaves one stroke on the
        // pad to submit.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 80, 60, 0));
        popup.getContentView().findViewById(R.id.tv_popupwindow_confirm).performClick();
    }

    @Test
    public void theDriverListsTransportsByTabAndOpensOne() {
        // A transport with one stop shows it in the row that holds tv_adapter_order_point1.
        TestBackend.server.store.byId("transports", "1").put("between", Collections.singletonList("济南市"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_view_main_tab4).performClick();
        // Each page holds one transport, and tradeNos[flag] is its order number.
        String[] tradeNos = {"YS202405020001", "YS202404290001", "YS202404090001"};
        for (int flag = 0; flag < 3; flag++) {
            int f = flag;
            TestBackend.waitFor(() -> page(main, f).getAdapter() != null);
            ListView list = page(main, flag);
            assertEquals(1, list.getAdapter().getCount());
            View row = list.getAdapter().getView(0, null, list);
            assertEquals("订单编号：" + tradeNos[flag], text(row, R.id.tv_adapter_order_num));
            // Page 0's row hides ll_adapter_order_address1, while pages 1 and 2 show it; every row
            // shows the 济南市 stop.
            assertEquals(flag == 0 ? View.GONE : View.VISIBLE, row.findViewById(R.id.ll_adapter_order_address1).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.ll_adapter_order_address2).getVisibility());
            assertEquals("济南市", text(row, R.id.tv_adapter_order_point1));
        }
        ListView history = page(main, 2);
        // Page 2 is empty: the rows stay.
        ((SmartRefreshLayout) history.getParent()).autoLoadmore();
        // Loading more from an empty page is reported by this toast.
        TestBackend.waitFor(() -> "没有更多数据了！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("到货时间：2024-04-15 16:00:00", text(history.getAdapter().getView(0, null, history), R.id.tv_adapter_order_time));
        // History row 0 starts OrderDetailsActivity. Built from that intent, it shows the driver
        // name, arrival time and truck head.
        history.performItemClick(null, 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_order_details_dirver_name).equals("司机姓名：张伟"));
        assertEquals("到货时间：2024-04-15 16:00:00", text(details.getWindow().getDecorView(), R.id.tv_adapter_order_time));
        assertEquals("车头号：苏E12345", text(details.getWindow().getDecorView(), R.id.tv_order_details_car_head));
    }

    @Test
    public void theDriverSignsAndTheTransportBecomesCurrent() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.ll_view_main_tab4).performClick();
        TestBackend.waitFor(() -> page(main, 0).getAdapter() != null);
        ListView toSign = page(main, 0);
        View row = toSign.getAdapter().getView(0, null, toSign);
        // The to-sign row's button opens the contract screen for transport 1.
        row.findViewById(R.id.tv_adapter_order_button).performClick();
        ContractActivity contract = next(main, ContractActivity.class);
        sign(contract);
        View raise = contract.findViewById(R.id.tv_contract_raise_bar);
        // After signing, the raise bar hides. The web view loads a URL ending in transport_id=1,
        // and the server now stores a contract URL that starts with its base URL.
        TestBackend.waitFor(() -> raise.getVisibility() == View.GONE);
        assertTrue(shadowOf(contract.<WebView>findViewById(R.id.wv_contract)).getLastLoadedUrl().endsWith("&transport_id=1"));
        assertTrue(TestBackend.server.store.byId("transports", "1").getString("contract").startsWith(TestBackend.server.baseUrl()));

        // Pause and resume reload the tab. Transport 1 moves to page 1, which now has 2 rows, and
        // page 0, left empty, hides its list.
        controller.pause().resume();
        TestBackend.waitFor(() -> page(main, 1).getAdapter().getCount() == 2 && page(main, 0).getVisibility() == View.GONE);
    }

    @Test
    public void aContractAlreadySignedIsRefused() {
        // The server refuses to sign transport 2 with this toast, and the raise bar stays visible.
        ContractActivity contract = Robolectric.buildActivity(ContractActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContractActivity.class).putExtra("id", "2")).setup().get();
        sign(contract);
        TestBackend.waitFor(() -> "该订单已签约".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, contract.findViewById(R.id.tv_contract_raise_bar).getVisibility());
    }

    @Test
    public void theDriverFollowsProgressAndAddsAStagePhoto() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.ll_view_main_tab4).performClick();
        TestBackend.waitFor(() -> page(main, 1).getAdapter() != null);
        ListView current = page(main, 1);
        current.getAdapter().getView(0, null, current).findViewById(R.id.tv_adapter_order_button).performClick();
        // The progress screen is built from the intent that the current row's button started.
        ActivityController<OrderProgressActivity> progressController =
                Robolectric.buildActivity(OrderProgressActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        OrderProgressActivity progress = progressController.get();
        List<OverlayOptions> overlays = progress.<MapView>findViewById(R.id.view_map).getMap().getOverlays();
        // The planned route (start, end, line through the four stops), the driven track, the car and the driver.
        TestBackend.waitFor(() -> overlays.size() == 6);
        // Overlay order: index 0 is the start marker at longitude 120.62, index 2 the planned line
        // through 4 stops, and index 3 the driven track with 3 points.
        assertEquals(4, ((PolylineOptions) overlays.get(2)).getPoints().size());
        assertEquals(120.62, ((MarkerOptions) overlays.get(0)).getPosition().longitude, 0);
        assertEquals(3, ((PolylineOptions) overlays.get(3)).getPoints().size());
        // A tap on the map hides the order panels, a second shows them.
        MapView map = progress.findViewById(R.id.view_map);
        View order = progress.findViewById(R.id.ll_order_progress_data);
        View invoices = progress.findViewById(R.id.ll_order_progress_invoices);
        // Both taps land on the same point; each tap flips both panels.
        map.tap(new LatLng(31.3, 120.62));
        assertEquals(View.GONE, order.getVisibility());
        assertEquals(View.GONE, invoices.getVisibility());
        map.tap(new LatLng(31.3, 120.62));
        assertEquals(View.VISIBLE, order.getVisibility());
        assertEquals(View.VISIBLE, invoices.getVisibility());
        TextView receipt = progress.findViewById(R.id.tv_order_progress_huidan);
        TextView sent = progress.findViewById(R.id.tv_order_progress_fahuo);
        // Text colour marks a stage: #232323 for reached and #656565 for not yet. 发货 is reached
        // here and 回单 is not.
        TestBackend.waitFor(() -> sent.getCurrentTextColor() == Color.parseColor("#232323"));
        assertEquals(Color.parseColor("#656565"), receipt.getCurrentTextColor());

        // 回单 (type 1): no photo yet; one from the album is uploaded and listed for review.
        progress.findViewById(R.id.ll_order_progress_huidan).performClick();
        PicListActivity pics = next(progress, PicListActivity.class);
        TestBackend.waitFor(() -> pics.findViewById(R.id.ll_none).getVisibility() == View.VISIBLE);
        pics.findViewById(R.id.tv_pic_list_add).performClick();
        // The add button opens an options dialog; option 1 starts an activity for result to pick
        // from the album.
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_option);
        options.getAdapter().getView(1, null, options).performClick();
        Intent album = shadowOf(pics).getNextStartedActivityForResult().intent;
        // A 40x30 PNG is written to the cache dir, and its file URI comes back as the album
        // result's data.
        File image = new File(pics.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(pics).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ListView list = pics.findViewById(R.id.lv_pic_list);
        TestBackend.waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        // The uploaded photo is listed as 待审核. Tapping it opens BigPictureActivity with an image
        // URL under the server's img/ path.
        assertEquals("待审核", text(row, R.id.tv_adapter_piclist_state));
        row.findViewById(R.id.iv_adapter_piclist_img).performClick();
        Intent big = shadowOf(pics).getNextStartedActivity();
        assertTrue(big.getStringExtra("img").startsWith(TestBackend.server.baseUrl() + "img/"));
        Robolectric.buildActivity(BigPictureActivity.class, big).setup();

        // Resuming progress reloads the stages, so 回单 takes the reached colour once it has a
        // photo.
        progressController.pause().resume();
        TestBackend.waitFor(() -> receipt.getCurrentTextColor() == Color.parseColor("#232323"));
    }
}
