/*
 * Tests the handling of alarms on the carrier's transports: the carrier lists the alarms, opens
 * one alarm's order progress with its map overlays, dials the driver and submits a note. The group
 * user then opens the same alarm and sees the note and the handler's account, with no submit
 * button. A second test shows that an empty note is refused without changing the stored status.
 * Each test starts a fresh backend and logs its own account in.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.map.MapView;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static com.ralvilix.logisicschauffeur.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Alarms of the carrier's transports, their map and their handling. */
@RunWith(RobolectricTestRunner.class)
public class AlarmListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /**
     * Logs the account in before building the screen, then opens the handling screen for alarm "1"
     * straight from an intent extra.
     */
    private static AlarmDisposeActivity dispose(String account) {
        TestBackend.login(account);
        return Robolectric.buildActivity(AlarmDisposeActivity.class, new Intent().putExtra("id", "1")).setup().get();
    }

    @Test
    public void theCarrierHandlesAnAlarmWithANote() {
        TestBackend.login("carrier01");
        ActivityController<AlarmListActivity> controller = Robolectric.buildActivity(AlarmListActivity.class).setup();
        AlarmListActivity alarms = controller.get();
        ListView list = alarms.findViewById(R.id.lv_alarm_list);
        // The seeded data gives the carrier two alarms; the first starts out unhandled.
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("处理状态：未处理", text(list.getAdapter().getView(0, null, list), R.id.tv_adapter_alarm_status));

        // A null view is enough, since only the position picks the alarm passed on.
        list.performItemClick(null, 0, 0);
        AlarmOrderProgressActivity progress = next(alarms, AlarmOrderProgressActivity.class);
        // The map stand-in gets the car and driver markers, the track and the planned route with its ends.
        MapView map = progress.findViewById(R.id.view_map);
        // Both the order number and the overlay count are awaited, since they arrive from separate
        // loads.
        TestBackend.waitFor(() -> text(progress.getWindow().getDecorView(), R.id.tv_adapter_order_num).equals("订单编号：YS202404290001")
                && map.getMap().getOverlays().size() == 6);
        progress.findViewById(R.id.ll_order_progress_alarm_dirver).performClick();
        // The driver tap starts a dial intent; only its tel: data is checked, and no call is
        // placed.
        assertEquals("tel:13800000004", shadowOf(progress).getNextStartedActivity().getDataString());
        progress.findViewById(R.id.ll_order_progress_alarm_dispose).performClick();

        AlarmDisposeActivity dispose = next(progress, AlarmDisposeActivity.class);
        // Typing waits until the screen hides ll_alarm_dispose, so the load cannot overwrite the
        // note.
        TestBackend.waitFor(() -> dispose.findViewById(R.id.ll_alarm_dispose).getVisibility() == View.GONE);
        ((EditText) dispose.findViewById(R.id.et_alarm_dispose)).setText("已联系司机减速");
        dispose.findViewById(R.id.tv_alarm_dispose_submit).performClick();
        TestBackend.waitFor(dispose::isFinishing);

        // Pausing and resuming reloads the list; the handled row then hides its status text.
        controller.pause().resume();
        TestBackend.waitFor(() -> list.getAdapter().getView(0, null, list)
                .findViewById(R.id.tv_adapter_alarm_status).getVisibility() == View.GONE);

        // The group user reads the handling.
        AlarmDisposeActivity read = dispose("group01");
        TestBackend.waitFor(() -> text(read.getWindow().getDecorView(), R.id.tv_alarm_dispose_describe).equals("处理意见：已联系司机减速"));
        assertEquals("处理人：carrier01", text(read.getWindow().getDecorView(), R.id.tv_alarm_dispose_person));
        // The reader's screen hides the submit button.
        assertEquals(View.GONE, read.findViewById(R.id.tv_alarm_dispose_submit).getVisibility());
    }

    @Test
    public void anAlarmIsNotHandledWithoutANote() {
        AlarmDisposeActivity dispose = dispose("carrier01");
        TestBackend.waitFor(() -> dispose.findViewById(R.id.ll_alarm_dispose).getVisibility() == View.GONE);
        dispose.findViewById(R.id.tv_alarm_dispose_submit).performClick();
        assertEquals("处理描述不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(dispose.isFinishing());
        // The stored status stays "1", so no request reached the backend.
        assertEquals("1", TestBackend.server.store.byId("alarms", "1").getString("status"));
    }
}
