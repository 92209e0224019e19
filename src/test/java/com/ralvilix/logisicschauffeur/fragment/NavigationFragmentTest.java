/*
 * Robolectric tests for driver01's navigation tab and the petrol station map. setUp enables the
 * network provider on Robolectric's shadow LocationManager. locate feeds a single fix at 36.6,
 * 117.0. The tests count the registered location listeners before and after tab switches, which
 * tells the tab's own listener apart from the main screen's. Guidance is checked through the
 * GuideActivity intent and, for petrol stations, through the route nodes returned by
 * BaiduNaviManagerFactory.lastRoute.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.activity.GuideActivity;
import com.ralvilix.logisicschauffeur.activity.MainActivity;
import com.ralvilix.logisicschauffeur.activity.PetrolStationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The navigation tab lists the current transport's stops and plans guidance; petrol stations from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class NavigationFragmentTest {
    /**
     * Shadow of the application's LocationManager. setUp fills it in, and every test uses it to
     * simulate fixes and count listeners.
     */
    private ShadowLocationManager locations;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.grantPermissions();
        TestBackend.login("driver01");
        locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        // locate sends its fix on this provider.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** A network fix near Jinan, the transport's second stop. */
    private void locate() {
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(36.6);
        here.setLongitude(117.0);
        // The fix reaches only listeners registered at that moment, so callers first wait for the
        // tab's listener.
        locations.simulateLocation(here);
    }

    private static String address(ListView list, int position) {
        // Builds a fresh row for position and reads its address text.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_navigation_address)).getText().toString();
    }

    @Test
    public void theDriverPicksAStopAndGuidanceOpens() {
        // The navigation engine keeps its files on external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Listeners the main screen has already registered; the wait below looks for the one the
        // tab adds on top.
        int others = locations.getLocationUpdateListeners().size();
        main.findViewById(R.id.ll_view_main_tab3).performClick();
        TestBackend.waitFor(() -> locations.getLocationUpdateListeners().size() > others);
        locate();
        ListView stops = main.findViewById(R.id.lv_navigation_list);
        TestBackend.waitFor(() -> stops.getAdapter() != null);
        // Four stops by reverse geocoding, "我的位置" at the nearest one.
        assertEquals(5, stops.getAdapter().getCount());
        // Stop addresses here read as latitude,longitude with six decimals: 31.3, 120.62 gives
        // 31.300000,120.620000.
        assertEquals("31.300000,120.620000", address(stops, 0));
        assertEquals("我的位置", address(stops, 1));
        assertEquals("39.430000,118.900000", address(stops, 4));
        // Picking index 3 plans guidance. The waitFor whose condition is already true gives
        // pending work a pass before the started intent is read.
        stops.performItemClick(null, 3, 3);
        TestBackend.waitFor(() -> true);
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // Building GuideActivity from that intent checks that it sets up without failing.
        Robolectric.buildActivity(GuideActivity.class, guide).setup();
    }

    @Test
    public void theDriverTapsAPetrolStationAndGuidanceOpens() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.<GridView>findViewById(R.id.gv_dirver_home).performItemClick(null, 3, 3);
        PetrolStationActivity petrol = next(main, PetrolStationActivity.class);
        MapView map = petrol.findViewById(R.id.mv_petrol_station);
        // Before any fix, a tap only shows the GPS failure toast.
        map.tap(new MapPoi(new LatLng(36.65, 117.05)));
        assertEquals("定位失败，请检查GPS是否打开!", ShadowToast.getTextOfLatestToast());
        locate();
        // After the fix, the first overlay is a marker at the driver's position, longitude 117.0.
        TestBackend.waitFor(() -> !map.getMap().getOverlays().isEmpty());
        assertEquals(117.0, ((MarkerOptions) map.getMap().getOverlays().get(0)).getPosition().longitude, 0);
        // Each station tap starts GuideActivity with a two-node route: the fix at latitude 36.6
        // first, then the tapped station.
        for (LatLng station : new LatLng[]{new LatLng(36.65, 117.05), new LatLng(36.7, 116.9)}) {
            map.tap(new MapPoi(station));
            TestBackend.waitFor(() -> true);
            assertEquals(GuideActivity.class.getName(), shadowOf(petrol).getNextStartedActivity().getComponent().getClassName());
            List<BNRoutePlanNode> route = BaiduNaviManagerFactory.lastRoute();
            assertEquals(36.6, route.get(0).getLatitude(), 0);
            assertEquals(station.latitude, route.get(1).getLatitude(), 0);
            assertEquals(station.longitude, route.get(1).getLongitude(), 0);
        }
    }

    @Test
    public void locationUpdatesStopWhileTheTabIsNotShown() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen's own location client stays registered; the tab adds one listener.
        int main = locations.getLocationUpdateListeners().size();
        // Showing tab 3 adds exactly one listener, and switching to tab 1 removes it again.
        controller.get().findViewById(R.id.ll_view_main_tab3).performClick();
        TestBackend.waitFor(() -> locations.getLocationUpdateListeners().size() == main + 1);
        controller.get().findViewById(R.id.ll_view_main_tab1).performClick();
        TestBackend.waitFor(() -> locations.getLocationUpdateListeners().size() == main);
        // Pause and resume while another tab is shown leave the count unchanged, so the hidden tab
        // does not register again.
        controller.pause().resume();
        assertEquals(main, locations.getLocationUpdateListeners().size());
        controller.get().findViewById(R.id.ll_view_main_tab3).performClick();
        TestBackend.waitFor(() -> locations.getLocationUpdateListeners().size() == main + 1);
        // Pausing while the tab is shown removes its listener at once; no wait is needed.
        controller.pause();
        assertEquals(main, locations.getLocationUpdateListeners().size());
    }
}
