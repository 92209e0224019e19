/*
 * Drives the four role main screens (group, carrier, driver, escort) through Robolectric against
 * TestBackend. Each test logs an account in, builds a screen with a "flag" extra that chooses the
 * first tab, then clicks tabs and reads labels, fragments, dialogs or map overlays. open, labels,
 * shown and walk are the shared helpers; walk clicks the TABS ids in order and collects what shown
 * reports after each click. setUp resets the static message flag and tearDown resets RxJava hooks,
 * so static state one test changes is put back before the next.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.utils.updata.UpdateModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Tab containers in screen order. A flag of i starts on entry i: flag 3 opens the fourth tab
     * and flag 4 the fifth. walk clicks them in this order.
     */
    private static final int[] TABS = {R.id.ll_view_main_tab1, R.id.ll_view_main_tab2, R.id.ll_view_main_tab3,
            R.id.ll_view_main_tab4, R.id.ll_view_main_tab5};
    /**
     * Tab label views, parallel to TABS; labels() reads them in this order.
     */
    private static final int[] TEXTS = {R.id.tv_view_main_tab_text1, R.id.tv_view_main_tab_text2,
            R.id.tv_view_main_tab_text3, R.id.tv_view_main_tab_text4, R.id.tv_view_main_tab_text5};

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.grantPermissions();
        // The red-dot test sets this static flag to true. Clearing it before every test gives each
        // test the same starting value, whatever an earlier test left.
        LogisicsChauffeurApplication.massageSign = false;
    }

    @After
    public void tearDown() {
        // The update-dialog test swaps the io scheduler for trampoline; reset restores the default
        // so later tests no longer run requests on the calling thread.
        RxJavaPlugins.reset();
        TestBackend.stop();
    }

    /**
     * Logs the account in before building, so the screen's setup requests run as that user.
     * setup() takes the activity through create, start and resume before it is returned, and
     * calling open again in the same test switches the logged-in account.
     */
    private static <T extends AppCompatActivity> T open(Class<T> screen, String account, int flag) {
        TestBackend.login(account);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("flag", flag);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Joins the five label texts with single spaces in TEXTS order, so a wrong or missing label
     * changes the whole compared string; trim drops the trailing space.
     */
    private static String labels(Activity a) {
        StringBuilder s = new StringBuilder();
        for (int id : TEXTS) s.append(((TextView) a.findViewById(id)).getText()).append(' ');
        return s.toString().trim();
    }

    /**
     * Returns the simple class name of the first visible fragment whose tag equals its class name,
     * or null when there is none. Fragments in the framework manager, such as the update dialog,
     * are not in this list.
     */
    private static String shown(AppCompatActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The main screens tag each tab's fragment with its class name.
            if (f.isVisible() && f.getClass().getName().equals(f.getTag())) return f.getClass().getSimpleName();
        }
        return null;
    }

    /**
     * Clicks the five tabs from first to last and records shown() after each click, so the result
     * lists one fragment per tab in order. A tab with nothing visible appears as "null", and the
     * screen is left on the fifth tab.
     */
    private static String walk(AppCompatActivity a) {
        StringBuilder s = new StringBuilder();
        for (int id : TABS) {
            a.findViewById(id).performClick();
            TestBackend.waitFor(() -> true);
            s.append(shown(a)).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void eachRoleHasFiveTabsStartingAtTheFlag() {
        // With flag 3 the fourth tab's fragment must already be showing, and its label must
        // already be in the checked colour, before any click.
        GroupMainActivity group = open(GroupMainActivity.class, "group01", 3);
        assertEquals("首页 服务 监控 项目 我的", labels(group));
        assertEquals("GProjectFragment", shown(group));
        assertEquals(Color.parseColor("#f46368"), ((TextView) group.findViewById(R.id.tv_view_main_tab_text4)).getCurrentTextColor());
        assertEquals("GroupHomeFragment ServeFragment TGMonitoringFragment GProjectFragment TGMineFragment", walk(group));
        // Each main screen sets the push alias to the token and the role's tag.
        assertEquals(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), JPushInterface.getAlias());
        assertEquals(Collections.singleton("集团用户"), JPushInterface.getTags());

        TransportationMainActivity carrier = open(TransportationMainActivity.class, "carrier01", 0);
        assertEquals("首页 服务 监控 项目 我的", labels(carrier));
        assertEquals("THomeFragment ServeFragment TGMonitoringFragment TProjectFragment TGMineFragment", walk(carrier));
        // Equality with a one-element set shows the group tag set earlier was replaced, not added
        // to.
        assertEquals(Collections.singleton("承运商"), JPushInterface.getTags());

        MainActivity driver = open(MainActivity.class, "driver01", 0);
        assertEquals("首页 服务 导航 订单 我的", labels(driver));
        // The driver's third and fourth tabs differ from the carrier's; no push tag is checked for
        // this role.
        assertEquals("HomeFragment ServeFragment NavigationFragment OrderListFragment MineFragment", walk(driver));

        // Flag 4 must open the escort screen on its fifth tab.
        EscortMainActivity escort = open(EscortMainActivity.class, "escort01", 4);
        assertEquals("EscortMineFragment", shown(escort));
        assertEquals("首页 服务 导航 订单 我的", labels(escort));
        assertEquals("EscortHomeFragment ServeFragment NavigationFragment EscortOrderListFragment EscortMineFragment", walk(escort));
        assertEquals(Collections.singleton("车队长"), JPushInterface.getTags());
    }

    @Test
    public void aRestoredMainScreenKeepsOneFragmentPerTab() {
        TestBackend.login("driver01");
        ActivityController<MainActivity> driver = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("flag", 0)).setup();
        // Walking before recreate adds all five tab fragments, so the recreated activity starts
        // with restored ones. The count below is 5 only if each tab reuses its restored fragment
        // instead of adding a second one with the same tag.
        walk(driver.get());
        driver.recreate();
        assertEquals("HomeFragment ServeFragment NavigationFragment OrderListFragment MineFragment", walk(driver.get()));
        // Counts every fragment tagged with its class name, visible or not; a sixth would mean
        // some tab got a second instance.
        assertEquals(5, driver.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getName().equals(f.getTag())).count());
    }

    @Test
    public void theRedDotShowsWhileAMessageWaitsAndClearsOnItsTab() {
        // Set before opening so the screen starts with a message waiting.
        LogisicsChauffeurApplication.massageSign = true;
        TransportationMainActivity main = open(TransportationMainActivity.class, "carrier01", 0);
        View dot = main.findViewById(R.id.iv_view_main_tab_red_dot);
        assertEquals(View.VISIBLE, dot.getVisibility());
        // The third tab leaves the dot shown. Only the fourth tab hides it and sets the static
        // flag back to false.
        main.findViewById(R.id.ll_view_main_tab3).performClick();
        assertEquals(View.VISIBLE, dot.getVisibility());
        main.findViewById(R.id.ll_view_main_tab4).performClick();
        assertEquals(View.GONE, dot.getVisibility());
        assertFalse(LogisicsChauffeurApplication.massageSign);
    }

    @Test
    public void theUpdateDialogShowsOnlyForANewerVersion() {
        // Requests run as they are made, so their answers are queued once the screen is set up.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        GroupMainActivity current = open(GroupMainActivity.class, "group01", 0);
        TestBackend.waitFor(() -> true);
        // The update dialog is looked up in the framework fragment manager, not the support one
        // that shown() scans.
        assertNull(current.getFragmentManager().findFragmentByTag("DialogUpdate"));

        // The test relies on this being the stored object itself: raising mark to 2 changes what
        // the next version checks see. desc and down are read from the same object for the
        // assertions.
        JSONObject version = TestBackend.server.store.data.getJSONObject("version");
        version.put("mark", 2);
        EscortMainActivity older = open(EscortMainActivity.class, "escort01", 0);
        TestBackend.waitFor(() -> older.getFragmentManager().findFragmentByTag("DialogUpdate") != null);
        View dialog = older.getFragmentManager().findFragmentByTag("DialogUpdate").getView();
        assertEquals(version.getString("desc"), ((TextView) dialog.findViewById(R.id.tv_dialog_update_desc)).getText().toString());
        // Confirming must start an ACTION_VIEW intent whose data is the version's down link.
        dialog.findViewById(R.id.tv_dialog_update_confirm).performClick();
        Intent download = shadowOf(older).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(version.getString("down"), download.getDataString());

        // Below mark_low the update is forced: no cancel, and the dialog stays.
        version.put("mark_low", 2);
        MainActivity forced = open(MainActivity.class, "driver01", 0);
        TestBackend.waitFor(() -> forced.getFragmentManager().findFragmentByTag("DialogUpdate") != null);
        View forcedView = forced.getFragmentManager().findFragmentByTag("DialogUpdate").getView();
        assertEquals(View.GONE, forcedView.findViewById(R.id.tv_dialog_update_cancel).getVisibility());
        // The forced dialog must still be registered after confirm, even after a waitFor turn.
        forcedView.findViewById(R.id.tv_dialog_update_confirm).performClick();
        TestBackend.waitFor(() -> true);
        assertNotNull(forced.getFragmentManager().findFragmentByTag("DialogUpdate"));

        // A reply that comes after the screen has gone to the background shows when it is back.
        TestBackend.login("carrier01");
        ActivityController<TransportationMainActivity> away = Robolectric.buildActivity(TransportationMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransportationMainActivity.class)).setup();
        // Saving instance state moves the activity past the point where a fragment commit throws
        // IllegalStateException. The reply is then delivered by calling getVersionSuccess directly
        // with the version converted to UpdateModel, and the dialog is expected only after
        // restart, start and resume.
        away.pause().stop().saveInstanceState(new Bundle());
        away.get().getVersionSuccess(version.toJavaObject(UpdateModel.class));
        away.restart().start().resume();
        TestBackend.waitFor(() -> away.get().getFragmentManager().findFragmentByTag("DialogUpdate") != null);
    }

    @Test
    public void theDriversFixesShowOnTheCarriersProgressMap() {
        // Robolectric's location shadow hands out simulated fixes. GPS is enabled first so a
        // listener on that provider receives them.
        ShadowLocationManager locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        open(MainActivity.class, "driver01", 0);
        // This is the stored array itself, so its size grows as the driver's fixes reach the
        // backend.
        JSONArray track = TestBackend.server.store.byId("transports", "2").getJSONArray("track");
        double[][] fixes = {{35.1, 117.9}, {35.6, 117.5}};
        for (double[] fix : fixes) {
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(fix[0]);
            here.setLongitude(fix[1]);
            // before is taken for each fix, so each wait needs exactly one new track entry, and
            // the second fix is sent only after the first is stored.
            int before = track.size();
            locations.simulateLocation(here);
            TestBackend.waitFor(() -> track.size() == before + 1);
        }

        TestBackend.login("carrier01");
        // As the carrier, the alarm list must reach two rows; its first row opens the progress
        // map.
        AlarmListActivity alarms = Robolectric.buildActivity(AlarmListActivity.class).setup().get();
        ListView list = alarms.findViewById(R.id.lv_alarm_list);
        TestBackend.waitFor(() -> TestBackend.rows(list) == 2);
        list.performItemClick(null, 0, 0);
        AlarmOrderProgressActivity progress = TestBackend.next(alarms, AlarmOrderProgressActivity.class);
        List<OverlayOptions> overlays = ((MapView) progress.findViewById(R.id.view_map)).getMap().getOverlays();
        TestBackend.waitFor(() -> overlays.size() == 6);
        boolean driverMarker = false;
        boolean driverTrack = false;
        // A marker must sit at the second fix. For the polyline in the checked colour, its last
        // two points must be the two fixes in the order sent. driverTrack is assigned, not or-ed,
        // so the last matching polyline decides.
        for (OverlayOptions overlay : overlays) {
            if (overlay instanceof MarkerOptions) {
                LatLng at = ((MarkerOptions) overlay).getPosition();
                driverMarker |= at.latitude == 35.6 && at.longitude == 117.5;
            } else if (((PolylineOptions) overlay).getColor() == 0xAAFF0000) {
                List<LatLng> points = ((PolylineOptions) overlay).getPoints();
                LatLng first = points.get(points.size() - 2);
                LatLng last = points.get(points.size() - 1);
                driverTrack = first.latitude == 35.1 && first.longitude == 117.9 && last.latitude == 35.6 && last.longitude == 117.5;
            }
        }
        assertTrue(driverMarker);
        assertTrue(driverTrack);
    }
}
