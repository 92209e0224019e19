/*
 * Robolectric tests drive the escort captain's orders tab and the order details screen. Before
 * each test, TestBackend is started, permissions are granted and escort01 is logged in; after each
 * test the backend is stopped. The first test moves one order from 待启动 through 护送中 to 已完成 from the
 * list, opens its details, then logs in as carrier01 and checks the carrier's own list. The second
 * test works from the details screen by order id: it ends order 2 and starts order 1. It then
 * changes order 1 in the server store and expects the server to refuse the stale end. Every state
 * change goes through the confirm helper, which checks the dialog title before confirming.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.activity.EscortMainActivity;
import com.ralvilix.logisicschauffeur.activity.TEscortOrderActivity;
import com.ralvilix.logisicschauffeur.activity.TEscortOrderDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static com.ralvilix.logisicschauffeur.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

/** The escort captain's orders tab: start and end an order, its details, the carrier's list. */
@RunWith(RobolectricTestRunner.class)
public class EscortOrderListFragmentTest {

    /**
     * Runs before each test, so every test builds its screens with a running backend and escort01
     * already logged in.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.grantPermissions();
        TestBackend.login("escort01");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** Taps the button, checks the confirm dialog's title and confirms it. */
    private static void confirm(View button, String title) {
        // The latest dialog is captured before the tap. assertNotSame can then prove that the
        // click opened a new dialog rather than finding one left over from an earlier step.
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        // The title is read from the dialog's own decor view, because tv_dialog_title belongs to
        // the dialog's window and not to the activity's.
        assertEquals(title, text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title));
        // Confirming is what sends the order change; callers then wait for the list or the button
        // to show the new state.
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
    }

    @Test
    public void theCaptainStartsAndEndsAnOrderAndEveryListShowsIt() {
        EscortMainActivity main = Robolectric.buildActivity(EscortMainActivity.class).setup().get();
        // Tab 4 of the escort main screen holds the orders list. The list view exists only once
        // that tab's fragment is attached, hence the wait that follows.
        main.findViewById(R.id.ll_view_main_tab4).performClick();
        TestBackend.waitFor(() -> main.findViewById(R.id.lv_escort_order_list) != null);
        ListView list = main.findViewById(R.id.lv_escort_order_list);
        // Rows are read only after the list shows three children; reading them earlier would find
        // an empty list.
        TestBackend.waitFor(() -> list.getChildCount() == 3);
        View row = list.getChildAt(0);
        assertEquals("待启动", text(row, R.id.tv_adapter_escort_order_type));
        // The third row offers no start/end button at all, while the first row is waiting to
        // start.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.tv_adapter_escort_order_start).getVisibility());

        // Row 0's button goes from start to 结束 to hidden as the order moves from 待启动 to 护送中 to
        // 已完成. Each move sits behind a dialog titled after the action.
        confirm(row.findViewById(R.id.tv_adapter_escort_order_start), "启动订单");
        TestBackend.waitFor(() -> text(list.getChildAt(0), R.id.tv_adapter_escort_order_type).equals("护送中"));
        assertEquals("结束", text(list.getChildAt(0), R.id.tv_adapter_escort_order_start));

        // Row 0 is taken from the list again instead of reusing row, so the click lands on the
        // view the list shows after reloading.
        confirm(list.getChildAt(0).findViewById(R.id.tv_adapter_escort_order_start), "结束订单");
        TestBackend.waitFor(() -> text(list.getChildAt(0), R.id.tv_adapter_escort_order_type).equals("已完成"));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_adapter_escort_order_start).getVisibility());
        // Row 1 still shows its button, so ending one order leaves the other rows' buttons as they
        // were.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_adapter_escort_order_start).getVisibility());

        // Clicking the finished row opens its details screen, which next returns as the started
        // TEscortOrderDetailsActivity.
        list.performItemClick(list.getChildAt(0), 0, 0);
        TEscortOrderDetailsActivity details = next(main, TEscortOrderDetailsActivity.class);
        TestBackend.waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_escort_order_details_status).equals("已完成"));
        // A finished order's details hide the action button tv_escort_order_type.
        assertEquals(View.GONE, details.findViewById(R.id.tv_escort_order_type).getVisibility());

        // The carrier who ordered the escort sees the finished order too.
        TestBackend.login("carrier01");
        // After switching the login to carrier01, a freshly built TEscortOrderActivity shows that
        // carrier's two orders. The finished order is first.
        Activity orders = Robolectric.buildActivity(TEscortOrderActivity.class).setup().get();
        ListView carrierList = orders.findViewById(R.id.lv_escort_order_list);
        TestBackend.waitFor(() -> carrierList.getChildCount() == 2);
        assertEquals("已完成", text(carrierList.getChildAt(0), R.id.tv_adapter_escort_order_type));
    }

    @Test
    public void theDetailsStartAWaitingOrderEndARunningOneAndRefuseAStaleMove() {
        // The id extra picks the order. Order 2 is running and offers 结束; order 1 is waiting and
        // offers 启动.
        TEscortOrderDetailsActivity details = Robolectric.buildActivity(TEscortOrderDetailsActivity.class,
                new Intent().putExtra("id", "2")).setup().get();
        TextView button = details.findViewById(R.id.tv_escort_order_type);
        TestBackend.waitFor(() -> button.getText().toString().equals("结束"));
        confirm(button, "结束订单");
        TestBackend.waitFor(() -> button.getVisibility() == View.GONE);
        assertEquals("已完成", text(details.getWindow().getDecorView(), R.id.tv_escort_order_details_status));

        TEscortOrderDetailsActivity waiting = Robolectric.buildActivity(TEscortOrderDetailsActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        TextView start = waiting.findViewById(R.id.tv_escort_order_type);
        TestBackend.waitFor(() -> start.getText().toString().equals("启动"));
        confirm(start, "启动订单");
        TestBackend.waitFor(() -> start.getText().toString().equals("结束"));
        assertEquals("护送中", text(waiting.getWindow().getDecorView(), R.id.tv_escort_order_details_status));

        // Ended meanwhile on another device: the screen still offers 结束 and the server refuses a second end.
        TestBackend.server.store.byId("escort_orders", "1").put("status", "30");
        confirm(start, "结束订单");
        // The refusal reaches the user only as a toast, so the test waits for that exact text.
        TestBackend.waitFor(() -> "订单当前状态不能进行该操作".equals(ShadowToast.getTextOfLatestToast()));
    }
}
