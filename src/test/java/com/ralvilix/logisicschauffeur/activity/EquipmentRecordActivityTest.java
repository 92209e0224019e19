/*
 * Checks the GPS booking records list and one booking's detail screen against a seeded TestBackend
 * server, with driver01 logged in before each test. The list shows the first page, and a load-more
 * request reports that there is no more data. A row click opens the details, whose copy and
 * service buttons are checked through the clipboard and a dial intent.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.ListView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static com.ralvilix.logisicschauffeur.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The booking records, paged, and one booking's details with copy and call. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentRecordActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login("driver01");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void aShippedBookingShowsItsDetails() {
        EquipmentRecordActivity records = Robolectric.buildActivity(EquipmentRecordActivity.class).setup().get();
        ListView list = records.findViewById(R.id.lv_equipment_record);
        TestBackend.waitFor(() -> list.getAdapter() != null);
        android.view.View row = list.getAdapter().getView(0, null, list);
        // The first row shows title, status, amount and quantity; ￥398.00 for x2 matches two
        // devices at 199.00 each.
        assertEquals("北斗GPS定位终端 已发货 ￥398.00 x2", text(row, R.id.tv_adapter_equipment_record_title) + " "
                + text(row, R.id.tv_adapter_equipment_record_type) + " " + text(row, R.id.tv_adapter_equipment_record_amount)
                + " " + text(row, R.id.tv_adapter_equipment_record_num));
        ((SmartRefreshLayout) records.findViewById(R.id.refreshLayout)).autoLoadmore();
        TestBackend.waitFor(() -> "没有更多数据了！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getCount());

        list.performItemClick(row, 0, 0);
        EquipmentRecordDetailsActivity details = next(records, EquipmentRecordDetailsActivity.class);
        // The decor view is used because the text helper reads from a View; the details fields
        // live in the activity's window.
        android.view.View shown = details.getWindow().getDecorView();
        // The details arrive from the server after the screen opens, so the test waits for the
        // tracking number first.
        TestBackend.waitFor(() -> text(shown, R.id.tv_equipment_record_details_expressage_num).equals("快递单号：SF1234567890"));
        assertEquals("已发货 张伟  13800000004 支付方式：微信支付 ￥398.00", text(shown, R.id.tv_title) + " "
                + text(shown, R.id.tv_equipment_record_details_name) + " " + text(shown, R.id.tv_equipment_record_details_mode)
                + " " + text(shown, R.id.tv_equipment_record_details_money));
        details.findViewById(R.id.tv_equipment_record_details_copy).performClick();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Copy puts the bare tracking number on the clipboard, without the 快递单号： label shown on
        // screen.
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        details.findViewById(R.id.tv_equipment_record_details_service).performClick();
        Intent call = shadowOf(details).getNextStartedActivity();
        // The service button opens the dialler with the number filled in rather than placing a
        // call, so no call permission is involved.
        assertEquals(Intent.ACTION_DIAL + " tel:4008005678", call.getAction() + " " + call.getData());
    }
}
