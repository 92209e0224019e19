/*
 * Robolectric tests of the serve tab and the mine tab's customer service row, run against the
 * backend that TestBackend starts before each test and stops after it. Each test logs an account
 * in, builds a main screen and clicks rows. Serve rows must start a web screen whose title and
 * loaded URL match the backend's serve data. 联系客服 must dial the config's service number. The
 * escort row must start the escort screen for a carrier and be hidden for an escort account.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.activity.EscortMainActivity;
import com.ralvilix.logisicschauffeur.activity.MainActivity;
import com.ralvilix.logisicschauffeur.activity.TEscortActivity;
import com.ralvilix.logisicschauffeur.activity.TransportationMainActivity;
import com.ralvilix.logisicschauffeur.activity.WebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServeFragmentTest {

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
     * Logs the account in before building, so the screen has the session from its first lifecycle
     * call. setup() runs create, start and resume, and flag reaches the screen as an int extra of
     * its starting intent.
     */
    private static <T extends AppCompatActivity> T open(Class<T> screen, String account, int flag) {
        TestBackend.login(account);
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("flag", flag)).setup().get();
    }

    /** Taps the serve row and opens the web page screen it starts; returns the URL it loads. */
    private static String page(AppCompatActivity main, int row, String title) {
        main.findViewById(row).performClick();
        // getNextStartedActivity consumes the started intent, so each call gets the start caused
        // by the click just made, or null if nothing started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        WebView wv = web.findViewById(R.id.wv_company_introduction);
        // getLastLoadedUrl stays null until the WebView has loaded something, so the test polls
        // for a value before reading it.
        TestBackend.waitFor(() -> shadowOf(wv).getLastLoadedUrl() != null);
        return shadowOf(wv).getLastLoadedUrl();
    }

    @Test
    public void theServeTabOpensItsPagesAndTheMineTabCallsService() {
        MainActivity main = open(MainActivity.class, "driver01", 1);
        JSONObject serve = TestBackend.server.store.data.getJSONObject("serve");
        // For driver01 on MainActivity the escort row is hidden; the other test shows it working
        // for a carrier.
        assertEquals(View.GONE, main.findViewById(R.id.ll_serve_escory).getVisibility());
        // Each row must load exactly the URL stored under its key in the serve data. For example,
        // ll_serve_allocation loads serve.today_source_of_supply with the title 空车配货.
        assertEquals(serve.getString("today_source_of_supply"), page(main, R.id.ll_serve_allocation, "空车配货"));
        assertEquals(serve.getString("peccancy"), page(main, R.id.ll_serve_break_the_law, "违章查询"));
        assertEquals(serve.getString("information"), page(main, R.id.ll_serve_information, "行业资讯"));

        // 我的 → 联系客服 dials the number myInfo gives.
        main.findViewById(R.id.ll_view_main_tab5).performClick();
        // The name and the service number come in the same myInfo response, so waiting for a
        // non-empty name means the number is there before the click.
        TestBackend.waitFor(() -> ((TextView) main.findViewById(R.id.tv_mine_name)).getText().length() > 0);
        main.findViewById(R.id.ll_mine_customer_service).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The expected number is config.service_tel, the value myInfo returns as serviceTel, with
        // the tel: scheme added.
        assertEquals("tel:" + TestBackend.server.store.data.getJSONObject("config").getString("service_tel"), dial.getDataString());
    }

    @Test
    public void onlyCarriersSeeTheEscortService() {
        TransportationMainActivity carrier = open(TransportationMainActivity.class, "carrier01", 1);
        carrier.findViewById(R.id.ll_serve_escory).performClick();
        // Only the started class is compared; the intent's extras are not checked.
        assertEquals(TEscortActivity.class.getName(), shadowOf(carrier).getNextStartedActivity().getComponent().getClassName());
        // open logs escort01 in on the same backend, so the account changes partway through the
        // test.
        EscortMainActivity escort = open(EscortMainActivity.class, "escort01", 1);
        assertEquals(View.GONE, escort.findViewById(R.id.ll_serve_escory).getVisibility());
    }
}
