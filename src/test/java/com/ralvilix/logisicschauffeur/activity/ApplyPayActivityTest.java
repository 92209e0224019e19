/*
 * Tests the driver's payment application on a transport. The driver opens the 申请支付 list from the
 * home grid, picks a transport, chooses a reason in an options dialog, types an amount and
 * submits. The reopened details screen and the carrier's payment screen then show the application.
 * Other tests check that amount and reason are both required, in that order, and that searching
 * after loading a second page replaces the list. setUp grants the requested permissions, since
 * every test builds the main screen.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

/** The driver applies for payment on a transport; the carrier sees the application. */
@RunWith(RobolectricTestRunner.class)
public class ApplyPayActivityTest {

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
     * Builds the row view from the adapter, so rows that are not laid out can be read too.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    // The driver's 申请支付 list, opened from the home tab's grid.
    private static ApplyPayActivity openApplyPay() {
        TestBackend.login("driver01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((GridView) main.findViewById(R.id.gv_dirver_home)).performItemClick(null, 0, 0);
        ApplyPayActivity pay = next(main, ApplyPayActivity.class);
        ListView list = pay.findViewById(R.id.lv_apply_pay_list);
        // The adapter appears once the first page has loaded.
        TestBackend.waitFor(() -> list.getAdapter() != null);
        return pay;
    }

    @Test
    public void theDriverAppliesForPaymentAndTheCarrierSeesIt() {
        ApplyPayActivity pay = openApplyPay();
        ListView list = pay.findViewById(R.id.lv_apply_pay_list);
        // The seeded data gives driver01 two transports.
        assertEquals(2, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("订单编号：YS202404290001", text(first, R.id.tv_adapter_order_num));
        first.findViewById(R.id.tv_adapter_order_button).performClick();

        ApplyPayDetailsActivity details = next(pay, ApplyPayDetailsActivity.class);
        TextView money = details.findViewById(R.id.tv_apply_pay_details_money);
        // The freight amount is shown with two decimals.
        TestBackend.waitFor(() -> money.getText().toString().equals("运费金额：16000.00"));
        // The current dialog is kept so the wait can tell when the reason tap has opened a new
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        details.findViewById(R.id.tv_apply_pay_details_cause).performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        Dialog options = ShadowDialog.getLatestDialog();
        ListView reasons = options.findViewById(R.id.lv_dialog_option);
        // The option at position 1 is 过路费, as the next assertion shows.
        row(reasons, 1).performClick();
        assertEquals("申请原因：过路费", ((TextView) details.findViewById(R.id.tv_apply_pay_details_cause)).getText().toString());
        ((EditText) details.findViewById(R.id.et_apply_pay_details)).setText("800");
        details.findViewById(R.id.tv_apply_pay_details_submit).performClick();
        TestBackend.waitFor(details::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());

        // The record list of the transport now starts with the new application.
        ApplyPayDetailsActivity again = Robolectric.buildActivity(ApplyPayDetailsActivity.class,
                details.getIntent()).setup().get();
        // The title bar's next button brings up the record list.
        again.findViewById(R.id.tv_title_next).performClick();
        ListView records = again.findViewById(R.id.lv_apply_pay_details_record_list);
        TestBackend.waitFor(() -> records.getAdapter() != null);
        // Two records: the new one first, then the one that was already there.
        assertEquals(2, records.getAdapter().getCount());
        assertEquals("800.00", text(row(records, 0), R.id.tv_adapter_pay_details_amount));
        assertEquals("待处理", text(row(records, 0), R.id.tv_adapter_pay_details_status));

        TestBackend.login("carrier01");
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        ListView pending = payment.findViewById(R.id.lv_payment);
        TestBackend.waitFor(() -> pending.getAdapter() != null);
        // The carrier's pending list also has two entries, and the driver's new application comes
        // first.
        assertEquals(2, pending.getAdapter().getCount());
        assertEquals("申请司机：张伟", text(row(pending, 0), R.id.tv_adapter_payment_dirver));
        assertEquals("申请原因：过路费", text(row(pending, 0), R.id.tv_adapter_payment_cause));
        assertEquals("申请金额：800.00", text(row(pending, 0), R.id.tv_adapter_payment_pay));
    }

    @Test
    public void anApplicationNeedsAnAmountAndAReason() {
        ApplyPayActivity pay = openApplyPay();
        row(pay.findViewById(R.id.lv_apply_pay_list), 0).findViewById(R.id.tv_adapter_order_button).performClick();
        ApplyPayDetailsActivity details = next(pay, ApplyPayDetailsActivity.class);
        View submit = details.findViewById(R.id.tv_apply_pay_details_submit);
        submit.performClick();
        assertEquals("请填写申请金额!", ShadowToast.getTextOfLatestToast());
        ((EditText) details.findViewById(R.id.et_apply_pay_details)).setText("800");
        submit.performClick();
        assertEquals("请选择申请原因!", ShadowToast.getTextOfLatestToast());
        // The pays table still has its two seeded rows, so neither refused submit sent a request.
        assertEquals(2, TestBackend.server.store.table("pays").size());
    }

    @Test
    public void aSearchAfterPagingStartsAgainAtPageOne() {
        // Ten more signed transports make the list two pages long.
        for (int i = 0; i < 10; i++) {
            // Each copy of transport "2" gets its own trade_no; with the two seeded ones the list
            // holds twelve, two pages.
            JSONObject t = (JSONObject) TestBackend.server.store.byId("transports", "2").clone();
            t.put("trade_no", "YS2024050100" + i);
            TestBackend.server.store.insert("transports", t);
        }
        ApplyPayActivity pay = openApplyPay();
        ListView list = pay.findViewById(R.id.lv_apply_pay_list);
        ((SmartRefreshLayout) pay.findViewById(R.id.refreshLayout)).autoLoadmore();
        TestBackend.waitFor(() -> list.getAdapter().getCount() == 12);
        EditText search = pay.findViewById(R.id.et_title_search);
        search.setText("YS202404090001");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A single matching row, rather than page two's rows plus the match, shows that the search
        // replaced the list and started again from the first page.
        TestBackend.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("订单编号：YS202404090001", text(row(list, 0), R.id.tv_adapter_order_num));
    }
}
