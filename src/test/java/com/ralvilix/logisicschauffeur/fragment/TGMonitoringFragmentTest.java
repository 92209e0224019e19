/*
 * Robolectric tests of the monitoring tab on the group and carrier main screens. After a login,
 * the list helper opens the tab and waits for its adapter. The tests then compare the map overlays
 * and list rows with the backend's data, and the second test edits that data first.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.app.Dialog;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.activity.GroupMainActivity;
import com.ralvilix.logisicschauffeur.activity.TransportationMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.ralvilix.logisicschauffeur.TestBackend.text;
import static org.junit.Assert.assertEquals;

/** The 监控 tab shows a marker per device on a transport under way, and a transport's details. */
@RunWith(RobolectricTestRunner.class)
public class TGMonitoringFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    // The tab's list once the positions have come.
    private static ListView list(FragmentActivity main) {
        // The tab's ListView may still be missing or lack an adapter right after the click. The
        // poll checks for null first, then waits for the adapter that arrives with the positions.
        main.findViewById(R.id.ll_view_main_tab3).performClick();
        TestBackend.waitFor(() -> main.findViewById(R.id.lv_monitoring) != null
                && main.<ListView>findViewById(R.id.lv_monitoring).getAdapter() != null);
        return main.findViewById(R.id.lv_monitoring);
    }

    @Test
    public void theGroupSeesTheDeviceOnTheMapAndItsTransport() {
        TestBackend.login("group01");
        GroupMainActivity main = Robolectric.buildActivity(GroupMainActivity.class).setup().get();
        ListView list = list(main);
        MapView map = main.findViewById(R.id.view_map);
        // One overlay is the single marker, for the group's one positioned device at 32.4, 119.9.
        assertEquals(1, map.getMap().getOverlays().size());
        MarkerOptions marker = (MarkerOptions) map.getMap().getOverlays().get(0);
        // The 1e-9 delta treats the coordinates as exact values up to double rounding.
        assertEquals(32.4, marker.getPosition().latitude, 1e-9);
        assertEquals(119.9, marker.getPosition().longitude, 1e-9);
        // A row is the plate and the project name joined by two spaces.
        assertEquals("冀B54321  乐亭风电场设备运输项目", list.getAdapter().getItem(0));

        // A null view and id 0 are enough for the item listener to open the details dialog, which
        // getLatestDialog then returns.
        list.performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title is the plate alone. The content puts the project, the waybill number, and the
        // driver with the carrier on three lines.
        assertEquals("冀B54321", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title));
        assertEquals("项目：乐亭风电场设备运输项目\n运单号：YD202404280001\n司机：李娜  承运商：顺达运输有限公司",
                text(dialog.getWindow().getDecorView(), R.id.tv_dialog_content));
    }

    @Test
    public void onlyBoundDevicesAreListedAndOnlyThoseWithAPositionMarked() {
        // The driver's head car gets a device, which has not reported a position yet.
        TestBackend.server.store.byId("cars", "1").put("gps_no", "868120009");
        TestBackend.server.store.byId("transports", "2").remove("car");
        TestBackend.login("carrier01");
        TransportationMainActivity main = Robolectric.buildActivity(TransportationMainActivity.class).setup().get();
        ListView list = list(main);
        // Two rows are listed, but only one device has a reported position, so the map holds a
        // single overlay.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(1, main.<MapView>findViewById(R.id.view_map).getMap().getOverlays().size());
    }
}
