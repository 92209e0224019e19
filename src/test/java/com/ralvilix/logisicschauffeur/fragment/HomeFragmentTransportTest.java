/*
 * Robolectric tests for driver01's home tab: the card for the current transport, and the share
 * item of the menu grid. Each test starts TestBackend, grants permissions and logs in. The first
 * test follows the card to order details and to progress, then checks the shared route link. The
 * second marks the transport finished in the server store and checks that the card hides and
 * sharing is refused.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.activity.MainActivity;
import com.ralvilix.logisicschauffeur.activity.OrderDetailsActivity;
import com.ralvilix.logisicschauffeur.activity.OrderProgressActivity;
import com.ralvilix.logisicschauffeur.model.OrderListModel;
import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The driver's current transport on the home tab, and the trip share. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTransportTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.grantPermissions();
        TestBackend.login("driver01");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /**
     * Position 1 of the driver's grid is the share item; it starts no activity.
     */
    private static void share(MainActivity main) {
        GridView menu = main.findViewById(R.id.gv_dirver_home);
        menu.performItemClick(null, 1, 1);
    }

    @Test
    public void theCurrentTransportShowsAndTheTripIsShared() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View card = main.findViewById(R.id.ll_fragment_home_order);
        // The card is shown only once the current transport has loaded.
        TestBackend.waitFor(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("订单编号：YS202404290001", ((TextView) card.findViewById(R.id.tv_adapter_order_num)).getText().toString());
        card.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The card passes transport 2's OrderListModel in the model extra.
        assertEquals("2", ((OrderListModel) details.getSerializableExtra("model")).getId());
        card.findViewById(R.id.tv_adapter_order_button).performClick();
        assertEquals(OrderProgressActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        share(main);
        // The shared link is the server's base URL plus page/route.html and the current
        // transport's id, here 2.
        TestBackend.waitFor(() -> ShareAction.getLastShared() != null
                && ShareAction.getLastShared().getUrl().equals(TestBackend.server.baseUrl() + "page/route.html?transport_id=2"));
    }

    @Test
    public void withoutACurrentTransportTheCardHidesAndNothingIsShared() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View card = controller.get().findViewById(R.id.ll_fragment_home_order);
        TestBackend.waitFor(() -> card.getVisibility() == View.VISIBLE);
        // The transport in progress is finished; back on the home tab the card goes.
        TestBackend.server.store.byId("transports", "2").put("type", "2");
        // Pause then resume makes the home tab reload, which is what picks up the changed type.
        controller.pause().resume();
        TestBackend.waitFor(() -> card.getVisibility() == View.GONE);
        // With no current transport, the share item only shows this toast.
        share(controller.get());
        TestBackend.waitFor(() -> "您还没有正在进行中的订单！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
