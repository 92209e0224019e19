/*
 * Drives the driver's quoting flow against TestBackend. The driver opens the quote inbox from the
 * home grid and picks head and trailer cars through SelectCarActivity. The driver then submits a
 * price, and a carrier account reads that quote in CheckOfferActivity. A second test checks that
 * OrderPriceActivity refuses a submit with no cars, with unequal head and trailer counts, or with
 * no price. After those refusals the stored inform still has status "0". Before each test, setUp
 * starts the backend and grants permissions, and tearDown stops it afterwards.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The driver quotes for a waybill from the 我要报价 inbox; the carrier sees the quote. */
@RunWith(RobolectricTestRunner.class)
public class OfferLetterActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.grantPermissions();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    // The row as the list shows it at the position.
    private static View row(ListView list, int position) {
        // A null convertView asks the adapter for a newly bound row instead of a recycled one, so
        // the result reflects the list's current data.
        return list.getAdapter().getView(position, null, list);
    }

    // Picks every car SelectCarActivity lists for the price screen's head or trailer row.
    private static void pickCars(OrderPriceActivity price, int rowId) {
        price.findViewById(rowId).performClick();
        // The price screen starts the picker for a result, and the captured intent is used twice:
        // to build the picker and to route its result back.
        Intent request = shadowOf(price).getNextStartedActivityForResult().intent;
        SelectCarActivity select = Robolectric.buildActivity(SelectCarActivity.class, request).setup().get();
        ListView cars = select.findViewById(R.id.lv_select_car);
        // The car list is filled from the backend after setup, so the row can be tapped only once
        // an adapter is present.
        TestBackend.waitFor(() -> cars.getAdapter() != null);
        row(cars, 0).findViewById(R.id.ll_adapter_car_select).performClick();
        select.findViewById(R.id.tv_select_car_submit).performClick();
        // Submitting must finish the picker, because its result code and intent are then handed to
        // the price screen by hand through receiveResult.
        assertTrue(select.isFinishing());
        shadowOf(price).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void theDriverQuotesAndTheCarrierSeesTheQuote() {
        TestBackend.login("driver01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((GridView) main.findViewById(R.id.gv_dirver_home)).performItemClick(null, 5, 5);
        ActivityController<OfferLetterActivity> inbox = Robolectric.buildActivity(OfferLetterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        ListView offers = inbox.get().findViewById(R.id.lv_offer_letter);
        TestBackend.waitFor(() -> offers.getAdapter() != null);
        View first = row(offers, 0);
        assertEquals("运单编号：YD202405060001", text(first, R.id.tv_adapter_order_num));
        assertEquals("报价", text(first, R.id.tv_adapter_order_button));
        // A waybill already awarded can no longer be quoted.
        assertFalse(row(offers, 1).findViewById(R.id.tv_adapter_order_button).isEnabled());
        first.findViewById(R.id.tv_adapter_order_button).performClick();

        OrderPriceActivity price = next(inbox.get(), OrderPriceActivity.class);
        // One head and one trailer are picked, so the counts match and the submit gets past both
        // car checks that the second test exercises.
        pickCars(price, R.id.ll_order_price_head);
        pickCars(price, R.id.ll_order_price_sweep);
        assertEquals("苏E12345", text(row(price.findViewById(R.id.lv_order_price_head), 0), R.id.tv_adapter_order_price_num));
        ((EditText) price.findViewById(R.id.et_order_price_money)).setText("13800");
        ((EditText) price.findViewById(R.id.et_order_price_describe)).setText("明早可装车");
        price.findViewById(R.id.tv_order_price_submit).performClick();
        // The upload reply arrives asynchronously, and the screen finishing is the sign that it
        // succeeded.
        TestBackend.waitFor(price::isFinishing);
        assertEquals("上传报价成功", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming the inbox is expected to reload it, after which the first row's
        // button reads 已报价.
        inbox.pause().resume();
        TestBackend.waitFor(() -> text(row(offers, 0), R.id.tv_adapter_order_button).equals("已报价"));

        // Logging in as the carrier switches the user before the offer list is built directly with
        // extra id "1".
        TestBackend.login("carrier01");
        CheckOfferActivity check = Robolectric.buildActivity(CheckOfferActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        ListView quotes = check.findViewById(R.id.lv_check_offer);
        TestBackend.waitFor(() -> quotes.getAdapter() != null);
        // Two quotes are listed, and row 0 must be the one just sent, with 13800 shown to two
        // decimals as 13800.00.
        assertEquals(2, quotes.getAdapter().getCount());
        View quote = row(quotes, 0);
        assertEquals("张伟", text(quote, R.id.tv_adapter_check_offer_name));
        assertEquals("报价金额：13800.00", text(quote, R.id.tv_adapter_check_offer_money));
        assertEquals("车板车牌：苏E6789挂", text(quote, R.id.tv_adapter_check_offer_car_sweep));
    }

    @Test
    public void aQuoteNeedsCarsOfEqualCountAndAPrice() {
        TestBackend.login("driver01");
        // The price screen is built directly with id "1", skipping the inbox, so each refusal can
        // be triggered in turn.
        OrderPriceActivity price = Robolectric.buildActivity(OrderPriceActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        View submit = price.findViewById(R.id.tv_order_price_submit);
        submit.performClick();
        // The zero-count check comes first: nothing has been picked yet.
        assertEquals("车头和车板数量不能为零!", ShadowToast.getTextOfLatestToast());
        pickCars(price, R.id.ll_order_price_head);
        submit.performClick();
        // One head against zero trailers trips the mismatch check.
        assertEquals("选择的车头和车板数量不一致!", ShadowToast.getTextOfLatestToast());
        pickCars(price, R.id.ll_order_price_sweep);
        submit.performClick();
        // With one of each, only the empty price remains to be refused, and the screen stays open.
        assertEquals("请输入价格!", ShadowToast.getTextOfLatestToast());
        assertFalse(price.isFinishing());
        // Since every submit was refused, the backend record for inform "1" keeps status "0".
        assertEquals("0", TestBackend.server.store.byId("informs", "1").getString("status"));
    }
}
