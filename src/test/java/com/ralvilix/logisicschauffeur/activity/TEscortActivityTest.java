/*
 * Walks the carrier's escort service: TransportationMainActivity with flag 1 opens
 * TEscortActivity, and from there the test visits the orders, personnel, cars and monitoring
 * screens. Each screen is opened through the open helper, and its list is checked once it holds
 * the expected row count from TestBackend. The orders and personnel screens are checked through
 * their list rows and the order details screen. A car tap must show a dialog describing the car
 * and its order. The map must carry one overlay per car.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static com.ralvilix.logisicschauffeur.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The carrier's escort service: orders, personnel, cars and monitoring. */
@RunWith(RobolectricTestRunner.class)
public class TEscortActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.grantPermissions();
        TestBackend.login("carrier01");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** Taps the view and builds the screen it starts. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Asserting the class name makes a tap that starts the wrong screen fail here with a
        // readable message, not later with a cast error.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup drives the new screen through create, start and resume, so it begins loading its
        // data.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static ListView loaded(View root, int id, int count) {
        ListView list = root.findViewById(id);
        // Waiting on the count as well as the adapter makes the wait end only once exactly the
        // expected rows are shown.
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    @Test
    public void theCarrierSeesEscortOrdersPersonnelCarsAndPositions() {
        TransportationMainActivity main = Robolectric.buildActivity(TransportationMainActivity.class,
                new Intent().putExtra("flag", 1)).setup().get();
        TEscortActivity escort = open(main, R.id.ll_serve_escory, TEscortActivity.class);

        // Orders: the two the carrier created; a row opens its details, without the start button.
        TEscortOrderActivity orders = open(escort, R.id.iv_escort_dingdan, TEscortOrderActivity.class);
        // The decor view is passed as the root because the helper searches a View, not an
        // Activity.
        ListView list = loaded(orders.getWindow().getDecorView(), R.id.lv_escort_order_list, 2);
        assertEquals("待启动", text(list.getAdapter().getView(0, null, list), R.id.tv_adapter_escort_order_type));
        // Tapping row 1 opens its details, and the screen is read once the order number has
        // loaded.
        list.performItemClick(null, 1, 1);
        TEscortOrderDetailsActivity details = next(orders, TEscortOrderDetailsActivity.class);
        TestBackend.waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_escort_order_details_num).equals("订单编号：YY202405010001"));
        assertEquals("护送中", text(details.getWindow().getDecorView(), R.id.tv_escort_order_details_status));
        assertEquals(View.GONE, details.findViewById(R.id.tv_escort_order_type).getVisibility());

        // Personnel: captains and traffic guides in two tabs.
        TEscortPersonnelActivity personnel = open(escort, R.id.iv_escort_renyuanguanli, TEscortPersonnelActivity.class);
        View root = personnel.getWindow().getDecorView();
        ListView captains = loaded(root, R.id.lv_escort_captain, 1);
        assertEquals("王强", text(captains.getAdapter().getView(0, null, captains), R.id.tv_adapter_escort_personnel_name));
        ListView guides = loaded(root, R.id.lv_escort_dredge, 1);
        assertEquals("周涛", text(guides.getAdapter().getView(0, null, guides), R.id.tv_adapter_escort_personnel_name));

        // Cars: a tap shows the car and the escort order it is on.
        TEscortCarActivity cars = open(escort, R.id.iv_escort_husongcheliang, TEscortCarActivity.class);
        ListView carList = loaded(cars.getWindow().getDecorView(), R.id.lv_escort_car, 2);
        assertEquals("GPS离线", text(carList.getAdapter().getView(1, null, carList), R.id.tv_adapter_escort_car_gps));
        // The last dialog before the tap is remembered, so the wait can tell when the car tap has
        // shown a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        carList.performItemClick(null, 0, 0);
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        // The dialog joins model, GPS state and the order number with its status on separate
        // lines.
        assertEquals("车型：丰田-普拉多\nGPS：在线\n护送订单：YY202405080001 待启动",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString());

        // Monitoring: one marker per car, the cars listed under the map.
        TEscortMonitoringActivity monitoring = open(escort, R.id.iv_escort_jiankong, TEscortMonitoringActivity.class);
        loaded(monitoring.getWindow().getDecorView(), R.id.lv_monitoring, 2);
        // Two overlays for two listed cars: one marker per car.
        assertEquals(2, ((MapView) monitoring.findViewById(R.id.view_map)).getMap().getOverlays().size());
    }
}
