/*
 * Robolectric tests of PushMessageReceiver, which the manifest registers for the push service's
 * notifications. The push helper calls onReceive directly with a title, an alert and JSON extras,
 * then returns the activity it started, or null. One test follows a transport push from arrival,
 * which sets massageSign and the tab's red dot, to opening, which lands on MainActivity's order
 * list. The other maps each link to its screen and checks the flag, id and no-start cases.
 */
package com.ralvilix.logisicschauffeur.utils.jiguangutils;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.activity.MainActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.grantPermissions();
        // massageSign is static, so it is cleared before each test; otherwise a value set in one
        // test would carry into the next.
        LogisicsChauffeurApplication.massageSign = false;
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** Hands a notification to the receiver as the push service does; returns the screen it opens. */
    private Intent push(String action, String extras) {
        new PushMessageReceiver().onReceive(app, new Intent(action)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "运单通知")
                .putExtra(JPushInterface.EXTRA_ALERT, "您有新的运单")
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // The intent is taken off the shadow's queue, so each push sees only what that call
        // started, or null.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aTransportPushSetsTheDotAndOpensTheOrdersTab() {
        // The manifest hands the push service's notifications to this receiver.
        assertEquals(PushMessageReceiver.class.getName(), app.getPackageManager().queryBroadcastReceivers(
                new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                        .setPackage(app.getPackageName()), 0).get(0).activityInfo.name);
        // Logging in before building MainActivity lets the screen set the push alias to the
        // session's app token and the tags to the 司机 role.
        String token = TestBackend.login("driver01").getApp_token();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(token, JPushInterface.getAlias());
        assertEquals(Collections.singleton("司机"), JPushInterface.getTags());

        // A received notification starts no screen; its effect is only the flag.
        assertNull(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"link\":\"transportList\",\"order_id\":\"\"}"));
        // The flag was set after setup, so a pause and resume lets the screen show it as the red
        // dot.
        controller.pause().resume();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.iv_view_main_tab_red_dot).getVisibility());

        // The opened intent targets MainActivity and carries the notification title; built from
        // it, MainActivity shows OrderListFragment.
        Intent opened = push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"link\":\"transportList\",\"order_id\":\"\"}");
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("运单通知", opened.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE));
        MainActivity orders = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        // The fragment is found by its class name, which serves as its tag.
        assertTrue(orders.getSupportFragmentManager().findFragmentByTag(
                "com.ralvilix.logisicschauffeur.fragment.OrderListFragment").isVisible());
    }

    @Test
    public void eachLinkOpensItsScreen() {
        // Each pair is a link and the simple class name it must open. All pushes carry order_id 5,
        // because carrierTransportList opens nothing without an id.
        String[][] links = {{"orderInform", "OfferLetterActivity"}, {"userInfo", "DirverDataActivity"},
                {"tranpsortRate", "MainActivity"}, {"payList", "ApplyPayActivity"}, {"infoList", "MissageListActivity"},
                {"checkPayList", "PaymentActivity"}, {"projectList", "TransportationMainActivity"},
                {"carrierTransportList", "OrderListActivity"}};
        for (String[] link : links) {
            Intent opened = push(JPushInterface.ACTION_NOTIFICATION_OPENED,
                    "{\"link\":\"" + link[0] + "\",\"order_id\":\"5\"}");
            // The link is used as the message, so a failure names the link that went wrong.
            assertEquals(link[0], "com.ralvilix.logisicschauffeur.activity." + link[1], opened.getComponent().getClassName());
        }
        // projectList hands TransportationMainActivity flag 3.
        assertEquals(3, push(JPushInterface.ACTION_NOTIFICATION_OPENED,
                "{\"link\":\"projectList\",\"order_id\":\"\"}").getIntExtra("flag", 0));
        // carrierTransportList passes order_id on as the string extra id.
        assertEquals("5", push(JPushInterface.ACTION_NOTIFICATION_OPENED,
                "{\"link\":\"carrierTransportList\",\"order_id\":\"5\"}").getStringExtra("id"));
        // Without an order id, or with an unknown link, nothing opens.
        assertNull(push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"link\":\"carrierTransportList\",\"order_id\":\"\"}"));
        assertNull(push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"link\":\"other\",\"order_id\":\"\"}"));
        // Only transport and quote messages set the dot on arrival.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"link\":\"payList\"}");
        // massageSign was cleared in setUp, so false here shows payList did not set it.
        assertFalse(LogisicsChauffeurApplication.massageSign);
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"link\":\"orderInform\"}");
        assertTrue(LogisicsChauffeurApplication.massageSign);
    }
}
