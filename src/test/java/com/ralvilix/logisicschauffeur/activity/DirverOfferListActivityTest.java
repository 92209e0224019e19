/*
 * Tests telling drivers of a waybill through DirverOfferListActivity, a driver's inbox in
 * OfferLetterActivity, and reading quotes through CheckOfferActivity and CheckOfferMoreActivity.
 * One test switches accounts with TestBackend.login between screens, building each screen after
 * the login it should act as. tickFirstDriver builds the driver list for an order id, ticks row 0
 * and submits. The tests then read success from the screen finishing, a refusal from a toast, and
 * a search that empties the list from a bar message and an unchanged count of informs.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static com.ralvilix.logisicschauffeur.TestBackend.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The carrier tells drivers of a waybill and reads the drivers' quotes. */
@RunWith(RobolectricTestRunner.class)
public class DirverOfferListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    // The driver list for the order as the waybill rows open it, with the first driver ticked.
    private static DirverOfferListActivity tickFirstDriver(String orderId) {
        // The "order_id" extra names the waybill the drivers are told of.
        DirverOfferListActivity activity = Robolectric.buildActivity(DirverOfferListActivity.class,
                new Intent().putExtra("order_id", orderId)).setup().get();
        ListView drivers = activity.findViewById(R.id.lv_dirver_list);
        // The carrier's two drivers are listed before any tick.
        TestBackend.waitFor(() -> rows(drivers) == 2);
        // The tick is the select icon in the row view the adapter builds for position 0.
        drivers.getAdapter().getView(0, null, drivers).findViewById(R.id.iv_adapter_dirver_select).performClick();
        activity.findViewById(R.id.tv_dirver_offer_submit).performClick();
        return activity;
    }

    @Test
    public void toldDriversSeeTheWaybillAndTheirQuotesCanBeRead() {
        // Order 5 was outsourced to carrier02, which now tells driver01 (张伟) of it.
        TestBackend.login("carrier02");
        DirverOfferListActivity inform = tickFirstDriver("5");
        // The screen finishing marks the server's acceptance.
        TestBackend.waitFor(inform::isFinishing);

        TestBackend.login("driver01");
        OfferLetterActivity letters = Robolectric.buildActivity(OfferLetterActivity.class).setup().get();
        ListView inbox = letters.findViewById(R.id.lv_offer_letter);
        // driver01's inbox holds three letters after being told.
        TestBackend.waitFor(() -> rows(inbox) == 3);
        TextView number = inbox.getAdapter().getView(0, null, inbox).findViewById(R.id.tv_adapter_order_num);
        assertEquals("运单编号：YD202405070001", number.getText().toString());

        // Order 1 of carrier01 has 李娜's quote.
        TestBackend.login("carrier01");
        // The "id" extra names the order whose quotes are listed.
        CheckOfferActivity offers = Robolectric.buildActivity(CheckOfferActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        ListView quotes = offers.findViewById(R.id.lv_check_offer);
        TestBackend.waitFor(() -> rows(quotes) == 1);
        View quote = quotes.getAdapter().getView(0, null, quotes);
        // The quote amount is shown with two decimals.
        assertEquals("报价金额：14500.00", ((TextView) quote.findViewById(R.id.tv_adapter_check_offer_money)).getText().toString());
        quote.findViewById(R.id.tv_adapter_check_offer_contact).performClick();
        Intent dial = shadowOf(offers).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000014", dial.getDataString());

        quote.findViewById(R.id.ll_adapter_check_offer).performClick();
        // next follows the intent the quote tap started.
        CheckOfferMoreActivity more = next(offers, CheckOfferMoreActivity.class);
        ListView cars = more.findViewById(R.id.lv_check_offer_list);
        View car = cars.getAdapter().getView(0, null, cars);
        // The quote lists exactly one car.
        assertEquals(1, cars.getAdapter().getCount());
        assertEquals("车头车牌：冀B54321", ((TextView) car.findViewById(R.id.tv_adapter_check_offer_more_head)).getText().toString());
    }

    @Test
    public void aWaybillGivenToAnotherCarrierCannotBeOfferedToDrivers() {
        TestBackend.login("carrier01");
        DirverOfferListActivity inform = tickFirstDriver("5");
        // carrier01 has handed order 5 on, so the server refuses with a toast and the screen stays
        // open.
        TestBackend.waitFor(() -> "该运单已外协".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(inform.isFinishing());
    }

    @Test
    public void driversTickedBeforeASearchThatFindsNoneAreNotTold() {
        TestBackend.login("carrier02");
        DirverOfferListActivity inform = Robolectric.buildActivity(DirverOfferListActivity.class,
                new Intent().putExtra("order_id", "5")).setup().get();
        ListView drivers = inform.findViewById(R.id.lv_dirver_list);
        TestBackend.waitFor(() -> rows(drivers) == 2);
        // The informs for order 5 are counted before the attempt so the count can be compared
        // afterwards.
        int told = TestBackend.server.store.where("informs", "order_id", "5").size();
        // Select-all ticks the drivers listed at that moment.
        inform.findViewById(R.id.ll_dirver_offer_all).performClick();
        EditText search = inform.findViewById(R.id.et_title_search);
        shadowOf(inform).setCurrentFocus(search);
        search.setText("没有这个司机");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A key that matches no driver empties the list and shows ll_none.
        TestBackend.waitFor(() -> inform.findViewById(R.id.ll_none).getVisibility() == View.VISIBLE);
        inform.findViewById(R.id.tv_dirver_offer_submit).performClick();
        // The submit is refused with a bar message, so the drivers ticked before the search are
        // not sent.
        assertEquals("请选择需要通知的司机！", TestBackend.lastBar(inform));
        // The unchanged count shows that no inform was stored.
        assertEquals(told, TestBackend.server.store.where("informs", "order_id", "5").size());
    }
}
