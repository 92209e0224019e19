/*
 * Binds rows of several adapters, then passes the same row view back as convertView for a
 * different item. Each adapter must reset visibility, text-change binding or colour for the new
 * item instead of keeping the previous item's state. The first test covers EscortOrderAdapter's
 * start button and OrderListAdapter's via-stop rows. The second covers AddWaybillAdapter's amount
 * field, PaymentAdapter's audit colour and TEscortOrderAdapter's status colour. Each model sets
 * only the field its row depends on.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.model.AddWaybillModel;
import com.ralvilix.logisicschauffeur.model.EscortOrderModel;
import com.ralvilix.logisicschauffeur.model.OrderListModel;
import com.ralvilix.logisicschauffeur.model.PaymentModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

/** A row view bound for one item and handed to another, as a scrolled list does, shows the second item's views. */
@RunWith(RobolectricTestRunner.class)
public class RecycledRowsTest {

    @Test
    public void aRecycledRowShowsTheStartButtonAndEveryViaStopAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ListView serves only as the parent passed to getView; no adapter is attached to it.
        ListView list = new ListView(activity);

        EscortOrderAdapter escortOrders = new EscortOrderAdapter(activity);
        escortOrders.setData(Arrays.asList(escortOrder("30"), escortOrder("10"), escortOrder("20")));
        // Status "30" hides the start button, while the later checks expect "10" and "20" to show
        // it.
        View row = escortOrders.getView(0, null, list);
        View start = row.findViewById(R.id.tv_adapter_escort_order_start);
        assertEquals(View.GONE, start.getVisibility());
        // assertSame proves the row was reused, so the visibility checks keep reading the same
        // view object.
        assertSame(row, escortOrders.getView(1, row, list));
        assertEquals(View.VISIBLE, start.getVisibility());
        escortOrders.getView(0, row, list);
        // Going back to item 0 hides the button again, and item 2 must then show it once more.
        escortOrders.getView(2, row, list);
        assertEquals(View.VISIBLE, start.getVisibility());

        OrderListAdapter transports = new OrderListAdapter(activity, 1);
        // The items have zero, one and two via stops.
        transports.setData(Arrays.asList(transport(), transport("徐州市"), transport("徐州市", "沧州市")));
        row = transports.getView(0, null, list);
        View address1 = row.findViewById(R.id.ll_adapter_order_address1);
        View address2 = row.findViewById(R.id.ll_adapter_order_address2);
        transports.getView(1, row, list);
        // With one stop, the first address row is hidden and the second is shown.
        assertEquals(View.GONE, address1.getVisibility());
        assertEquals(View.VISIBLE, address2.getVisibility());
        transports.getView(0, row, list);
        // Rebinding from the empty item to the two-stop item must make both address rows visible
        // again.
        transports.getView(2, row, list);
        assertEquals(View.VISIBLE, address1.getVisibility());
        assertEquals(View.VISIBLE, address2.getVisibility());
    }

    @Test
    public void aRecycledRowTypesIntoItsOwnItemAndDropsTheLastItemsColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);

        AddWaybillModel typed = new AddWaybillModel();
        typed.amount = "5";
        AddWaybillModel next = new AddWaybillModel();
        AddWaybillAdapter waybillRows = new AddWaybillAdapter(activity);
        waybillRows.setData(Arrays.asList(typed, next));
        View row = waybillRows.getView(0, null, list);
        // The row now belongs to the second item, so typing must change that item and leave the
        // first one's "5" untouched.
        waybillRows.getView(1, row, list);
        ((EditText) row.findViewById(R.id.et_add_waybill_transport)).setText("8");
        assertEquals("5", typed.amount);
        assertEquals("8", next.amount);

        PaymentAdapter payments = new PaymentAdapter(activity, "2");
        // With the adapter built with "2", pay status "3" shows the audit text in #f46368, and
        // status "2" must not keep that colour.
        payments.setData(Arrays.asList(payment("3"), payment("2")));
        row = payments.getView(0, null, list);
        TextView audit = row.findViewById(R.id.tv_adapter_payment_audit);
        assertEquals(Color.parseColor("#f46368"), audit.getCurrentTextColor());
        payments.getView(1, row, list);
        assertNotEquals(Color.parseColor("#f46368"), audit.getCurrentTextColor());

        TEscortOrderAdapter escortOrders = new TEscortOrderAdapter(activity);
        // Status "30" colours the type text #656565, and the "40" row must not keep that colour.
        escortOrders.setData(Arrays.asList(escortOrder("30"), escortOrder("40")));
        row = escortOrders.getView(0, null, list);
        TextView type = row.findViewById(R.id.tv_adapter_escort_order_type);
        assertEquals(Color.parseColor("#656565"), type.getCurrentTextColor());
        escortOrders.getView(1, row, list);
        assertNotEquals(Color.parseColor("#656565"), type.getCurrentTextColor());
    }

    private static PaymentModel payment(String payStatus) {
        PaymentModel model = new PaymentModel();
        model.setPay_status(payStatus);
        return model;
    }

    private static EscortOrderModel escortOrder(String status) {
        EscortOrderModel model = new EscortOrderModel();
        model.setStatus(status);
        return model;
    }

    /**
     * With no arguments the via-stop list is empty, not null.
     */
    private static OrderListModel transport(String... between) {
        OrderListModel model = new OrderListModel();
        model.setBetween(Arrays.asList(between));
        return model;
    }
}
