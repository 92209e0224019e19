/*
 * Covers binding a scanned GPS device to a car. The first test goes from the carrier's main screen
 * through the code scanner, the bind screen's car list and the SMS-code screen, then checks that
 * the car list shows the device. The second test opens the bind screen with a device that is
 * already bound and expects it to be refused. The cars helper waits for the bind list to load and
 * ticks rows by plate. Each test runs against a TestBackend server started in setUp.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.zxing.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A scanned GPS device is bound to a car with the code sent to the car's mobile. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentBindActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.grantPermissions();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    // The bind screen's car list once loaded; the row of the plate ticked.
    private static ListView cars(EquipmentBindActivity bind, String plate) {
        // The list is filled by a server request after setup, so its adapter is null until the
        // request answers.
        ListView list = bind.findViewById(R.id.lv_equipment_bind);
        TestBackend.waitFor(() -> list.getAdapter() != null);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            // Rows are matched on the full label, which includes the 车牌号： prefix. Every matching
            // row is ticked, and the whole list is returned so callers can count the cars offered.
            if (((TextView) row.findViewById(R.id.tv_popupwindow_car_head)).getText().toString().equals("车牌号：" + plate)) {
                row.findViewById(R.id.iv_adapter_popupwindow_select).performClick();
            }
        }
        return list;
    }

    @Test
    public void theCarrierScansADeviceAndBindsItToAHead() {
        TestBackend.login("carrier01");
        TransportationMainActivity main = Robolectric.buildActivity(TransportationMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransportationMainActivity.class).putExtra("flag", 0)).setup().get();
        main.findViewById(R.id.iv_title_img).performClick();
        // The title image starts the scanner for a result, and the recorded request holds the
        // intent the scanner needs.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        ((EditText) capture.findViewById(R.id.et_capture_code)).setText("868120099");
        // Confirming a typed code stands in for a camera scan; the capture screen sets the code as
        // its result.
        capture.findViewById(R.id.tv_capture_confirm).performClick();
        // The capture screen's result code and data are handed back to the main screen, which then
        // opens the bind screen.
        shadowOf(main).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        EquipmentBindActivity bind = next(main, EquipmentBindActivity.class);
        // The carrier has two cars offered, and the car with the given plate is ticked.
        assertEquals(2, cars(bind, "冀B11111").getAdapter().getCount());
        bind.findViewById(R.id.tv_equipment_bind_next).performClick();
        // The bind screen finishes once the server accepts the device, and then opens the code
        // screen.
        TestBackend.waitFor(bind::isFinishing);
        EquipmentBindCarActivity code = next(bind, EquipmentBindCarActivity.class);
        code.findViewById(R.id.tv_equipment_code).performClick();
        // The server keeps each sent code keyed by mobile number, so the test reads the real code
        // from the store after the send request has landed.
        TestBackend.waitFor(() -> TestBackend.server.store.codes.containsKey("13800000003"));
        ((EditText) code.findViewById(R.id.et_equipment_code)).setText(TestBackend.server.store.codes.get("13800000003"));
        code.findViewById(R.id.tv_equipment_bind).performClick();
        TestBackend.waitFor(code::isFinishing);
        assertEquals("绑定设备成功！", ShadowToast.getTextOfLatestToast());

        ((GridView) main.findViewById(R.id.gv_transportation_home)).performItemClick(null, 3, 3);
        Activity carManage = next(main, CarManageActivity.class);
        ListView heads = carManage.findViewById(R.id.lv_car_head);
        // Waiting for a count of 1 and not just for an adapter avoids reading an empty list before
        // it is filled.
        TestBackend.waitFor(() -> heads.getAdapter() != null && heads.getAdapter().getCount() == 1);
        assertEquals("GPS：868120099", ((TextView) heads.getAdapter().getView(0, null, heads).findViewById(R.id.tv_adapter_car_gps)).getText().toString());
    }

    @Test
    public void aDeviceAlreadyBoundIsRefusedAndBoundCarsAreNotOffered() {
        TestBackend.login("driver02");
        EquipmentBindActivity bind = Robolectric.buildActivity(EquipmentBindActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EquipmentBindActivity.class).putExtra("content", "868120001")).setup().get();
        // Only one car is listed for this account, because cars that already carry a device are
        // left out.
        assertEquals(1, cars(bind, "冀B0987挂").getAdapter().getCount());
        bind.findViewById(R.id.tv_equipment_bind_next).performClick();
        TestBackend.waitFor(() -> "该设备已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the bind screen opens nothing.
        assertEquals(null, shadowOf(bind).getNextStartedActivity());
    }
}
