/*
 * Robolectric tests cover the project and waybill screens for the group, carrier and driver
 * accounts. TestBackend is started and stopped around each test, and each test picks its own
 * login. To find a tab page, the helpers scan the activity's fragments for a given fragment class
 * whose int argument (type or flag) matches, then wait until that page's ListView has an adapter;
 * rows counts items only while the list is visible. The main test walks from the projects tab into
 * project details, then the waybill list and its search, a waybill's details, and its transports.
 * The other tests check the carrier's tab count, that a search after load-more restarts paging,
 * and the route a driver sees from an offer letter.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.activity.GroupMainActivity;
import com.ralvilix.logisicschauffeur.activity.OfferLetterActivity;
import com.ralvilix.logisicschauffeur.activity.OrderListActivity;
import com.ralvilix.logisicschauffeur.activity.ProjectDetailsActivity;
import com.ralvilix.logisicschauffeur.activity.SearchActivity;
import com.ralvilix.logisicschauffeur.activity.TransportationMainActivity;
import com.ralvilix.logisicschauffeur.activity.WaybillActivity;
import com.ralvilix.logisicschauffeur.activity.WaybillDetailActivity;
import com.ralvilix.logisicschauffeur.activity.WaybillListActivity;
import com.ralvilix.logisicschauffeur.bean.SearchBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static com.ralvilix.logisicschauffeur.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Projects by tab, a project's details, its waybills by tab (search), a waybill and its transports. */
@RunWith(RobolectricTestRunner.class)
public class GProjectFragmentTest {
    /**
     * Expected route text on both the group's waybill details and the waybill the driver opens
     * from an offer letter.
     */
    private static final String ROUTE = "运输路线：江苏省苏州市工业园区星湖街88号—河北省唐山市乐亭县风电场";

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** The list of the page of this fragment class whose argument key holds value, once it has an adapter. */
    private static ListView page(FragmentActivity activity, Class<?> type, String key, int value, int listId) {
        // The wait needs both the fragment's view and its list adapter. find runs again on each
        // check because the fragment may not be attached yet when waiting begins.
        TestBackend.waitFor(() -> find(activity, type, key, value, listId) != null
                && ((ListView) find(activity, type, key, value, listId)).getAdapter() != null);
        // The list is looked up once more after the wait rather than kept from inside the
        // condition.
        return find(activity, type, key, value, listId);
    }

    private static <T extends View> T find(FragmentActivity activity, Class<?> type, String key, int value, int listId) {
        for (Fragment f : TestBackend.fragments(activity)) {
            // A fragment matches on its class, the int stored under key, and a view that already
            // exists. Fragments without a view are skipped, and the first match wins.
            if (type.isInstance(f) && f.getArguments().getInt(key) == value && f.getView() != null) {
                return f.getView().findViewById(listId);
            }
        }
        // null means no such page yet; page keeps waiting while find returns it.
        return null;
    }

    private static int rows(ListView list) {
        // A hidden list counts as 0 rows whatever its adapter holds, so an empty page that hides
        // its list reads 0.
        return list.getVisibility() == View.VISIBLE ? list.getAdapter().getCount() : 0;
    }

    private static ListView projects(FragmentActivity main, int type) {
        // Project pages are keyed by the type argument; the group has types 0 to 2.
        return page(main, TGProjectListFragment.class, "type", type, R.id.lv_project_list);
    }

    private static ListView waybills(WaybillListActivity activity, int flag) {
        // Waybill pages are keyed by the flag argument.
        return page(activity, WaybillListFragment.class, "flag", flag, R.id.lv_waybill_list);
    }

    @Test
    public void theGroupOpensAProjectItsWaybillsAndTheirTransports() {
        TestBackend.login("group01");
        GroupMainActivity main = Robolectric.buildActivity(GroupMainActivity.class).setup().get();
        main.findViewById(R.id.ll_view_main_tab4).performClick();
        String[] names = {"石家庄变电站设备项目", "乐亭风电场设备运输项目", "曹妃甸港机设备项目"};
        // Each of the group's three project tabs holds one project, named by names[type].
        for (int type = 0; type < 3; type++) {
            ListView list = projects(main, type);
            assertEquals(1, rows(list));
            View row = list.getAdapter().getView(0, null, list);
            assertEquals("项目名称：" + names[type], text(row, R.id.tv_adapter_project_name));
            // 新项目 offers 新建运单, the others the waybill list
            assertEquals(type == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.tv_adapter_project_waybill).getVisibility());
            assertEquals(type == 0 ? View.GONE : View.VISIBLE, row.findViewById(R.id.ll_adapter_project_list).getVisibility());
        }
        // On the type 1 page, row 0 opens ProjectDetailsActivity, which shows tender number
        // HT2024001 and two list entries.
        ListView going = projects(main, 1);
        going.performItemClick(null, 0, 0);
        ProjectDetailsActivity details = next(main, ProjectDetailsActivity.class);
        TestBackend.waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_project_details_num).equals("招标文件编号：HT2024001"));
        assertEquals(2, details.<ListView>findViewById(R.id.lv_project).getAdapter().getCount());

        // The row's ll_adapter_project_list link is shown only for types other than 0; here it
        // opens WaybillListActivity.
        going.getAdapter().getView(0, null, going).findViewById(R.id.ll_adapter_project_list).performClick();
        WaybillListActivity list = next(main, WaybillListActivity.class);
        assertEquals(2, rows(waybills(list, 0)));
        assertEquals(2, rows(waybills(list, 1)));
        // Flag 2 has no waybills, so the check waits for its ll_none view rather than counting
        // rows.
        TestBackend.waitFor(() -> find(list, WaybillListFragment.class, "flag", 2, R.id.ll_none).getVisibility() == View.VISIBLE);

        // The title image opens the search screen.
        list.findViewById(R.id.iv_title_img).performClick();
        SearchActivity search = next(list, SearchActivity.class);
        EditText key = search.findViewById(R.id.et_title_search);
        // Robolectric's activity reports no focus unless told (the keyboard's field is focused)
        shadowOf(search).setCurrentFocus(key);
        key.setText("叶片");
        // Sending IME_ACTION_SEARCH submits 叶片. The waybill list, still alive behind the search
        // screen, then narrows pages 0 and 1 to one row each.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.waitFor(() -> rows(waybills(list, 0)) == 1 && rows(waybills(list, 1)) == 1);
        ListView fresh = waybills(list, 0);
        assertEquals("运单名称：叶片第四批", text(fresh.getAdapter().getView(0, null, fresh), R.id.tv_adapter_waybill_project));

        // The filtered row opens WaybillDetailActivity, which shows ROUTE and one transport row.
        fresh.performItemClick(null, 0, 0);
        WaybillDetailActivity waybill = next(list, WaybillDetailActivity.class);
        TestBackend.waitFor(() -> text(waybill.getWindow().getDecorView(), R.id.tv_waybill_route).equals(ROUTE));
        assertEquals(1, waybill.<ListView>findViewById(R.id.lv_waybill).getAdapter().getCount());

        ListView underWay = waybills(list, 1);
        // On page 1, the row's tv_adapter_waybill_offer opens OrderListActivity, whose flag 1 page
        // lists two transports.
        underWay.getAdapter().getView(0, null, underWay).findViewById(R.id.tv_adapter_waybill_offer).performClick();
        OrderListActivity transports = next(list, OrderListActivity.class);
        ListView current = page(transports, OrderCommonalityFragment.class, "flag", 1, R.id.lv_order_common);
        TestBackend.waitFor(() -> rows(current) == 2);
        assertEquals("订单编号：YS202404290001", text(current.getAdapter().getView(0, null, current), R.id.tv_adapter_order_num));
    }

    @Test
    public void theCarrierHasNoNewProjectsTab() {
        TestBackend.login("carrier01");
        TransportationMainActivity main = Robolectric.buildActivity(TransportationMainActivity.class).setup().get();
        main.findViewById(R.id.ll_view_main_tab4).performClick();
        // The carrier has pages only for types 1 and 2, which matches the two tabs in the layout.
        assertEquals(1, rows(projects(main, 1)));
        assertEquals(1, rows(projects(main, 2)));
        assertEquals(2, main.<TabLayout>findViewById(R.id.xtl_project_list).getTabCount());
    }

    @Test
    public void aSearchAfterLoadMoreStartsFromPageOne() {
        TestBackend.login("group01");
        // Ten copies of order 5, each with its own name, bring project 1's page 0 to 12 waybills.
        // The first load stops at 10, and one load-more adds the remaining 2.
        for (int i = 0; i < 10; i++) {
            JSONObject order = (JSONObject) TestBackend.server.store.byId("orders", "5").clone();
            order.put("order_name", "塔筒批" + i);
            TestBackend.server.store.insert("orders", order);
        }
        WaybillListActivity list = Robolectric.buildActivity(WaybillListActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        TestBackend.waitFor(() -> rows(waybills(list, 0)) == 10);
        ((SmartRefreshLayout) waybills(list, 0).getParent()).autoLoadmore();
        TestBackend.waitFor(() -> rows(waybills(list, 0)) == 12);
        SearchBean search = new SearchBean();
        search.setSearch("第四");
        // The search is posted straight on the default EventBus as a SearchBean. Getting one row,
        // not 12 plus matches, shows that the search restarted from page one instead of adding to
        // the pages already loaded.
        EventBus.getDefault().post(search);
        TestBackend.waitFor(() -> rows(waybills(list, 0)) == 1);
    }

    @Test
    public void theInvitedDriverSeesTheWaybillsRoute() {
        TestBackend.login("driver01");
        OfferLetterActivity inbox = Robolectric.buildActivity(OfferLetterActivity.class).setup().get();
        ListView letters = inbox.findViewById(R.id.lv_offer_letter);
        TestBackend.waitFor(() -> letters.getAdapter() != null);
        // The driver's first offer letter opens WaybillActivity, which must show the same ROUTE as
        // the group's waybill details.
        letters.performItemClick(null, 0, 0);
        WaybillActivity waybill = next(inbox, WaybillActivity.class);
        TestBackend.waitFor(() -> text(waybill.getWindow().getDecorView(), R.id.tv_waybill_route).equals(ROUTE));
    }
}
