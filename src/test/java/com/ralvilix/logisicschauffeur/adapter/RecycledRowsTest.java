package com.ralvilix.logisicschauffeur.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.model.EscortOrderModel;
import com.ralvilix.logisicschauffeur.model.OrderListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** A row view bound for one item and handed to another, as a scrolled list does, shows the second item's views. */
@RunWith(RobolectricTestRunner.class)
public class RecycledRowsTest {

    @Test
    public void aRecycledRowShowsTheStartButtonAndEveryViaStopAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(activity);

        EscortOrderAdapter escortOrders = new EscortOrderAdapter(activity);
        escortOrders.setData(Arrays.asList(escortOrder("30"), escortOrder("10"), escortOrder("20")));
        View row = escortOrders.getView(0, null, list);
        View start = row.findViewById(R.id.tv_adapter_escort_order_start);
        assertEquals(View.GONE, start.getVisibility());
        assertSame(row, escortOrders.getView(1, row, list));
        assertEquals(View.VISIBLE, start.getVisibility());
        escortOrders.getView(0, row, list);
        escortOrders.getView(2, row, list);
        assertEquals(View.VISIBLE, start.getVisibility());

        OrderListAdapter transports = new OrderListAdapter(activity, 1);
        transports.setData(Arrays.asList(transport(), transport("徐州市"), transport("徐州市", "沧州市")));
        row = transports.getView(0, null, list);
        View address1 = row.findViewById(R.id.ll_adapter_order_address1);
        View address2 = row.findViewById(R.id.ll_adapter_order_address2);
        transports.getView(1, row, list);
        assertEquals(View.GONE, address1.getVisibility());
        assertEquals(View.VISIBLE, address2.getVisibility());
        transports.getView(0, row, list);
        transports.getView(2, row, list);
        assertEquals(View.VISIBLE, address1.getVisibility());
        assertEquals(View.VISIBLE, address2.getVisibility());
    }

    private static EscortOrderModel escortOrder(String status) {
        EscortOrderModel model = new EscortOrderModel();
        model.setStatus(status);
        return model;
    }

    private static OrderListModel transport(String... between) {
        OrderListModel model = new OrderListModel();
        model.setBetween(Arrays.asList(between));
        return model;
    }
}
