/*
 * Drives the GPS-device booking and WeChat payment screens under Robolectric against the
 * in-process server from TestBackend, which is started before and stopped after each test. The
 * first test walks from the escort's home grid through device selection, the booking form and its
 * car popup to the payment screen. The second starts the payment screen directly from a hand-built
 * intent. Both observe the server through the row count of its gps_applies table. WeChat's answer
 * is replayed by weChatResult, which hands a PayResp to WXPayEntryActivity the way the SDK would.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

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

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static com.ralvilix.logisicschauffeur.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** GPS devices booked from the home menu and paid through WeChat, which is not installed here. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentActivityTest {

    @Before
    public void setUp() throws Exception {
        // The server must be running before any screen is built, because screens begin loading
        // data as soon as setup() creates them.
        TestBackend.start();
        TestBackend.grantPermissions();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    // Taps the field, waits for its bottom dialog and taps the option showing the text.
    private static void pick(android.view.View field, String option) {
        // The dialog open before the click is kept so the wait can tell a newly opened dialog from
        // a stale one. Without it, the city pick would read the province dialog's list, which is
        // still the latest dialog.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        field.performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_option);
        // Every row whose item equals the text is clicked. A row is built with getView, which
        // attaches the adapter's click handling. If no row matches, nothing is clicked and nothing
        // fails here, so a misspelt option only shows up in a later assertion.
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if (option.equals(options.getAdapter().getItem(i))) options.getAdapter().getView(i, null, options).performClick();
        }
    }

    private static int applies() {
        // The table starts with one seeded row, so a new booking makes the count 2, and deleting
        // that booking brings it back to 1.
        return TestBackend.server.store.table("gps_applies").size();
    }

    // Hands WeChat's payment answer to the screen that receives it, as the SDK does; returns that screen.
    private static WXPayEntryActivity weChatResult(int errCode) {
        // setup() takes the entry screen through create, start and resume before onResp is called,
        // so the response arrives at a running screen.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        return entry;
    }

    @Test
    public void theEscortBooksADeviceForItsCarAndTheBookingStaysUnpaid() {
        TestBackend.login("escort01");
        EscortMainActivity main = Robolectric.buildActivity(EscortMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EscortMainActivity.class).putExtra("flag", 0)).setup().get();
        ((GridView) main.findViewById(R.id.gv_escort_home)).performItemClick(null, 4, 4);
        // Item 4 of the escort home grid leads to device selection; next() fails unless that is
        // the screen opened.
        EquipmentSelectActivity select = next(main, EquipmentSelectActivity.class);
        select.findViewById(R.id.iv_equipment_select_small).performClick();
        EquipmentActivity form = next(select, EquipmentActivity.class);
        // The notice is filled from the server after the form opens, so the test waits for it
        // before typing. It shows the deposit as 199.0, while amounts further on are formatted
        // with two decimals.
        TestBackend.waitFor(() -> text(form, R.id.tv_equipment_notice).equals("注意：该设备押金为199.0元/台,包邮"));

        ((EditText) form.findViewById(R.id.et_equipment_name)).setText("王强");
        ((EditText) form.findViewById(R.id.et_equipment_mobile)).setText("13800000005");
        ((EditText) form.findViewById(R.id.et_equipment_address)).setText("路南区新华道20号");
        // The province must be picked first, because the city dialog depends on it.
        pick(form.findViewById(R.id.tv_equipment_province), "河北省");
        pick(form.findViewById(R.id.tv_equipment_city), "唐山市");
        form.findViewById(R.id.tv_equipment_car).performClick();
        TestBackend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView cars = popup.getContentView().findViewById(R.id.lv_popupwindow_list);
        // This account has exactly one car to offer, so only row 0 can be ticked.
        assertEquals(1, cars.getAdapter().getCount());
        cars.getAdapter().getView(0, null, cars).findViewById(R.id.iv_adapter_popupwindow_select).performClick();
        popup.getContentView().findViewById(R.id.tv_popupwindow_confirm).performClick();
        // One ticked car gives quantity 1, and 1 × 199.0 is shown as 199.00.
        assertEquals("设备数量：1 199.00", text(form, R.id.tv_equipment_quintity) + " " + text(form, R.id.tv_equipment_money));

        form.findViewById(R.id.tv_equipment_submit).performClick();
        // Robolectric records started activities without running them, so the payment screen is
        // built by hand from the recorded intent.
        TestBackend.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        ActivityController<SelectPaymentActivity> payment = Robolectric.buildActivity(SelectPaymentActivity.class,
                shadowOf(form).getNextStartedActivity()).setup();
        SelectPaymentActivity pay = payment.get();
        assertEquals("199.00", text(pay, R.id.tv_select_payment_amount));
        pay.findViewById(R.id.ll_select_payment_weixin).performClick();
        pay.findViewById(R.id.tv_select_payment_submit).performClick();
        // Choosing WeChat and submitting creates the booking on the server before any WeChat
        // answer, so the count moves from the seeded 1 to 2.
        TestBackend.waitFor(() -> applies() == 2);

        // No WeChat answers, so the payment screen stays and the booking waits unpaid in the records.
        form.findViewById(R.id.tv_title_next).performClick();
        // The title bar's next button on the form opens the booking records.
        EquipmentRecordActivity records = next(form, EquipmentRecordActivity.class);
        ListView list = records.findViewById(R.id.lv_equipment_record);
        TestBackend.waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        // The only record is the new booking, still marked 待支付 because no payment answer has
        // arrived.
        assertEquals("待支付", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_adapter_equipment_record_type)).getText().toString());
        // The payment screen finishes only on a WeChat answer, so it is still open here.
        assertEquals(false, pay.isFinishing());
        payment.destroy();
    }

    @Test
    public void aCancelledPaymentDeletesTheUnpaidBookingAndAWrongAmountMakesNone() {
        TestBackend.login("driver01");
        // The intent carries the fields the booking form would send. An amount of 1.00 does not
        // match one device's 199.00 deposit, so the server should refuse it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectPaymentActivity.class)
                .putExtra("name", "张伟").putExtra("mobile", "13800000004").putExtra("address", "工业园区星湖街88号")
                .putExtra("address_province_id", "3").putExtra("address_city_id", "5")
                .putExtra("car_ids", "1").putExtra("num", "1").putExtra("amount", "1.00");
        ActivityController<SelectPaymentActivity> payment = Robolectric.buildActivity(SelectPaymentActivity.class, start).setup();
        SelectPaymentActivity wrong = payment.get();
        wrong.findViewById(R.id.tv_select_payment_submit).performClick();
        // Submitting with no payment method chosen is stopped on the device with a toast, before
        // any request is sent.
        assertEquals("请选择支付方式！", ShadowToast.getTextOfLatestToast());
        wrong.findViewById(R.id.ll_select_payment_weixin).performClick();
        wrong.findViewById(R.id.tv_select_payment_submit).performClick();
        TestBackend.waitFor(() -> "支付金额有误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused amount added no row, so the count stays at the seeded 1.
        assertEquals(1, applies());
        payment.destroy();

        // putExtra changes the same intent and replaces only the amount; the other booking fields
        // are reused.
        payment = Robolectric.buildActivity(SelectPaymentActivity.class, start.putExtra("amount", "199.00")).setup();
        SelectPaymentActivity pay = payment.get();
        pay.findViewById(R.id.ll_select_payment_weixin).performClick();
        pay.findViewById(R.id.tv_select_payment_submit).performClick();
        TestBackend.waitFor(() -> applies() == 2);
        // A success answer leaves the booking in place, so the count stays 2 once the entry screen
        // has finished.
        WXPayEntryActivity paid = weChatResult(BaseResp.ErrCode.ERR_OK);
        TestBackend.waitFor(paid::isFinishing);
        assertEquals(2, applies());
        // A cancel answer deletes the unpaid booking, which takes the count from 2 back to 1.
        weChatResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        TestBackend.waitFor(() -> applies() == 1);
        // The row that remains must have status "2", which shows that the row removed was the new
        // booking.
        assertEquals("2", TestBackend.server.store.table("gps_applies").getJSONObject(0).getString("status"));
        payment.destroy();
    }
}
