/*
 * Robolectric test that opens each role's main screen on its home tab, waits for two banner pages,
 * then taps every item in that role's menu grid. The home helper turns the taps into one
 * space-separated string. For each tap it records the started activity's short class name with
 * .activity. removed, or a dash when nothing started, followed by any flag extra. The single test
 * compares that string for the driver, group, carrier and escort accounts.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.content.Intent;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.activity.EscortMainActivity;
import com.ralvilix.logisicschauffeur.activity.GroupMainActivity;
import com.ralvilix.logisicschauffeur.activity.MainActivity;
import com.ralvilix.logisicschauffeur.activity.TransportationMainActivity;
import com.ralvilix.logisicschauffeur.widget.banner.BannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.grantPermissions();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** Opens the role's main screen on its home tab, waits for the banner and taps every grid item. */
    private static String home(Class<? extends AppCompatActivity> screen, String account, int grid) {
        TestBackend.login(account);
        AppCompatActivity main = Robolectric.buildActivity(screen).setup().get();
        BannerView banner = main.findViewById(R.id.bannerView);
        // Two banner pages mean the banner data has arrived; the grid is read only after that.
        TestBackend.waitFor(() -> banner.getBannerViewPager().getAdapter() != null
                && banner.getBannerViewPager().getAdapter().getCount() == 2);
        GridView gv = main.findViewById(grid);
        StringBuilder opened = new StringBuilder();
        for (int i = 0; i < gv.getAdapter().getCount(); i++) {
            // Each item is clicked with a freshly made view at position i. getNextStartedActivity
            // consumes the intent it returns, so each tap reads only what that tap started.
            gv.performItemClick(gv.getAdapter().getView(i, null, gv), i, i);
            Intent next = shadowOf(main).getNextStartedActivity();
            // For example, .activity.WebviewActivity becomes WebviewActivity, and with flag 4 the
            // entry reads WebviewActivity4 followed by a space.
            opened.append(next == null ? "-" : next.getComponent().getShortClassName().replace(".activity.", ""));
            opened.append(next != null && next.hasExtra("flag") ? next.getStringExtra("flag") + " " : " ");
        }
        // trim drops the space left after the last item.
        return opened.toString().trim();
    }

    @Test
    public void eachRoleSeesTheBannersAndItsMenu() {
        assertEquals("ApplyPayActivity - WebviewActivity4 PetrolStationActivity EquipmentSelectActivity OfferLetterActivity",
                home(MainActivity.class, "driver01", R.id.gv_dirver_home));
        assertEquals("- AlarmListActivity WebviewActivity4", home(GroupMainActivity.class, "group01", R.id.gv_group_home));
        // The group's first item started nothing; this toast, checked right after the group's
        // grid, is what that tap showed.
        assertEquals("正在开发中，敬请期待！", ShadowToast.getTextOfLatestToast());
        assertEquals("PaymentActivity AlarmListActivity WebviewActivity4 CarManageActivity DirverManagerActivity"
                        + " EquipmentSelectActivity AssistanceActivity",
                home(TransportationMainActivity.class, "carrier01", R.id.gv_transportation_home));
        // 联系客服 (the last item) has no case in EscortHomeFragment.
        assertEquals("ApplyPayActivity - WebviewActivity4 PetrolStationActivity EquipmentSelectActivity -",
                home(EscortMainActivity.class, "escort01", R.id.gv_escort_home));
    }
}
