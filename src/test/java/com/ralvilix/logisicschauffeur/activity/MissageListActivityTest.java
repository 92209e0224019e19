/*
 * Tests the message list reached from the driver's mine tab. Rows show a dot on some messages, a
 * tap opens the detail, and a leftward slide uncovers a delete button. Paging with load-more must
 * not double any row when the list comes back from a detail screen. touch() builds the synthetic
 * events the slide needs, and the TestBackend store is read afterwards to check what the server
 * holds.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static com.ralvilix.logisicschauffeur.TestBackend.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MissageListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.grantPermissions();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /**
     * Sends a single-pointer MotionEvent at x, with y fixed at 20 and no meta state; down time and
     * event time are the same instant.
     */
    private static void touch(View v, int action, float x) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 20, 0));
    }

    @Test
    public void theUserReadsAMessageAndDeletesOneBySliding() {
        TestBackend.login("driver01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra("flag", 4)).setup().get();
        main.findViewById(R.id.ll_mine_information).performClick();
        MissageListActivity list = next(main, MissageListActivity.class);
        ListView lv = list.findViewById(R.id.lv_missage);
        TestBackend.waitFor(() -> lv.getChildCount() == 2);
        View newest = lv.getChildAt(0);
        assertEquals("您有新的运单报价邀请", ((TextView) newest.findViewById(R.id.tv_adapter_missage_name)).getText().toString());
        // The dot is hidden on the newest row and shown on the older one.
        assertEquals(View.GONE, newest.findViewById(R.id.view_missage_dot).getVisibility());
        assertEquals(View.VISIBLE, lv.getChildAt(1).findViewById(R.id.view_missage_dot).getVisibility());

        newest.findViewById(R.id.ll_adapter_massage).performClick();
        MassageDetailActivity detail = next(list, MassageDetailActivity.class);
        TextView sender = detail.findViewById(R.id.tv_massage_detail_sender);
        // The sender arrives by request, so the test waits for it before checking both detail
        // fields.
        TestBackend.waitFor(() -> sender.getText().length() > 0);
        assertEquals("您有新的运单报价邀请", ((TextView) detail.findViewById(R.id.tv_massage_detail_name)).getText().toString());
        assertEquals("发送人：顺达运输有限公司", sender.getText().toString());

        // Slide the oldest row left to uncover 删除, then tap it.
        View oldest = lv.getChildAt(1);
        // Down at x 400 and moves to 300 then 100 make a 300 px slide to the left. A positive
        // scrollX afterwards shows the row moved aside to uncover its menu.
        touch(oldest, MotionEvent.ACTION_DOWN, 400);
        touch(oldest, MotionEvent.ACTION_MOVE, 300);
        touch(oldest, MotionEvent.ACTION_MOVE, 100);
        touch(oldest, MotionEvent.ACTION_UP, 100);
        assertTrue(oldest.getScrollX() > 0);
        oldest.findViewById(R.id.tv_adapter_massage_menu).performClick();
        // After the delete, the adapter must drop to one row, the slid row must scroll back to 0,
        // and the store must keep only message id 2 for user 4.
        TestBackend.waitFor(() -> lv.getAdapter().getCount() == 1);
        assertEquals(0, oldest.getScrollX());
        assertEquals("2", TestBackend.server.store.where("messages", "user_id", "4").get(0).getString("id"));
        assertEquals(1, TestBackend.server.store.where("messages", "user_id", "4").size());
    }

    @Test
    public void comingBackAfterLoadMoreShowsEachMessageOnce() {
        TestBackend.login("driver01");
        // Eleven more messages on top of the driver's two make 13. The first page shows 10, and
        // one load-more brings the remaining 3.
        for (int i = 0; i < 11; i++) {
            TestBackend.server.store.addMessage("4", "消息" + i, "系统消息");
        }
        ActivityController<MissageListActivity> controller = Robolectric.buildActivity(MissageListActivity.class).setup();
        MissageListActivity list = controller.get();
        ListView lv = list.findViewById(R.id.lv_missage);
        TestBackend.waitFor(() -> rows(lv) == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadmore();
        TestBackend.waitFor(() -> rows(lv) == 13);

        // The list is stopped first, as it is while another screen covers it. The row is then
        // built straight from the adapter to tap it.
        controller.pause().stop();
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.ll_adapter_massage).performClick();
        // The detail screen is built from the intent the list started, so it runs as the real next
        // screen before the list restarts.
        Robolectric.buildActivity(MassageDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        controller.restart().start().resume();
        // Back on the list: page 1 again, then the rest once more.
        TestBackend.waitFor(() -> rows(lv) == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadmore();
        TestBackend.waitFor(() -> rows(lv) == 13);
        // Thirteen distinct names for 13 rows means no message appears twice after the page-1
        // reload and the second load-more.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < rows(lv); i++) {
            names.add(TestBackend.text(lv.getAdapter().getView(i, null, lv), R.id.tv_adapter_missage_name));
        }
        assertEquals(13, names.size());
    }
}
