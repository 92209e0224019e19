/*
 * Drives AssistanceActivity under Robolectric against TestBackend, which each test starts before
 * it runs and stops after. A test logs an account in and builds the activity. It then reads the
 * row counts of the three fragment lists through list and waitForTabs, which relies on the
 * fragment manager holding the tab fragments in the same order as LISTS. The first test searches,
 * hands the one fresh waybill to another carrier through SelectTransportationActivity and its
 * confirm dialog, and refreshes every tab. It then checks the order-list intent and opens the
 * screen as the receiving carrier. The second test checks that a waybill offered by the receiving
 * carrier finds no carrier to go to.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static com.ralvilix.logisicschauffeur.TestBackend.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Outsourcing waybills in three tabs, with search, handing one to another carrier. */
@RunWith(RobolectricTestRunner.class)
public class AssistanceActivityTest {
    /**
     * Each id is the list inside the fragment at the same index, so tab 0 means both the first
     * fragment and the first id.
     */
    private static final int[] LISTS = {R.id.lv_assistance_new_waybill, R.id.lv_assistance_underway, R.id.lv_assistance_await};

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /**
     * Takes the fragment by its index in the fragment manager, so it needs the fragments added in
     * tab order and their views already created; a fragment without a view throws a
     * NullPointerException here.
     */
    private static ListView list(AssistanceActivity activity, int tab) {
        return activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(LISTS[tab]);
    }

    // The row counts of the three tabs: 新运单, 外协中, 待外协.
    private static void waitForTabs(AssistanceActivity activity, int... counts) {
        // counts needs at least three values, and all three tabs must match at the same time; for
        // example, waitForTabs(a, 1, 0, 0) keeps waiting while the searched tab still shows its
        // old row.
        TestBackend.waitFor(() -> rows(list(activity, 0)) == counts[0] && rows(list(activity, 1)) == counts[1]
                && rows(list(activity, 2)) == counts[2]);
    }

    private static AssistanceActivity open(String account) {
        // The login comes before the build, so the requests the activity makes when it is set up
        // go out as that account.
        TestBackend.login(account);
        return Robolectric.buildActivity(AssistanceActivity.class).setup().get();
    }

    @Test
    public void aWaybillGivenToAnotherCarrierMovesTabsForBoth() {
        AssistanceActivity activity = open("carrier01");
        // carrier01 starts with one new waybill and one underway.
        waitForTabs(activity, 1, 1, 0);

        activity.findViewById(R.id.iv_title_img).performClick();
        SearchActivity search = next(activity, SearchActivity.class);
        EditText term = search.findViewById(R.id.et_title_search);
        // Robolectric gives no focus by itself, so the field is focused as a user's tap would
        // focus it before the search action.
        shadowOf(search).setCurrentFocus(term);
        term.setText("叶片");
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The term keeps the fresh waybill in the new tab and leaves the underway tab empty.
        waitForTabs(activity, 1, 0, 0);

        ListView fresh = list(activity, 0);
        // getView with a null convertView builds a new row, so the click reaches the listener the
        // adapter sets for position 0.
        fresh.getAdapter().getView(0, null, fresh).findViewById(R.id.tv_adapter_assistance).performClick();
        SelectTransportationActivity carriers = next(activity, SelectTransportationActivity.class);
        ListView others = carriers.findViewById(R.id.lv_select_transportation);
        // Only one other carrier is offered.
        TestBackend.waitFor(() -> rows(others) == 1);
        TextView firm = others.getAdapter().getView(0, null, others).findViewById(R.id.tv_adapter_select_transportation_firm);
        assertEquals("安通物流有限公司", firm.getText().toString());
        others.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        // The carrier screen finishing marks the server's answer to the confirmed hand-over.
        TestBackend.waitFor(carriers::isFinishing);

        // The tabs are not refreshed by the hand-over itself, so each fragment's refresh layout is
        // told to refresh before the counts are read.
        for (int tab = 0; tab < 3; tab++) {
            ((SmartRefreshLayout) activity.getSupportFragmentManager().getFragments().get(tab).getView()
                    .findViewById(R.id.refreshLayout)).autoRefresh();
        }
        // The handed waybill has left the new tab and sits in the underway tab beside the row that
        // was there before the search.
        waitForTabs(activity, 0, 2, 0);
        ListView given = list(activity, 1);
        given.getAdapter().getView(0, null, given).findViewById(R.id.tv_adapter_assistance_order_list).performClick();
        // The next started intent is the one the order-list tap started, and its "id" extra names
        // waybill 5.
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("5", orders.getStringExtra("id"));

        // The receiving carrier's await tab grows from one row to two.
        waitForTabs(open("carrier02"), 0, 0, 2);
    }

    @Test
    public void aWaybillIsNotOfferedToCarriersItHasBeenWith() {
        AssistanceActivity activity = open("carrier02");
        // carrier02 starts with one waybill awaiting outsourcing.
        waitForTabs(activity, 0, 0, 1);
        ListView given = list(activity, 2);
        TextView request = given.getAdapter().getView(0, null, given).findViewById(R.id.tv_adapter_assistance);
        assertEquals("请求外协", request.getText().toString());
        request.performClick();
        SelectTransportationActivity carriers = next(activity, SelectTransportationActivity.class);
        // ll_none becoming visible means the carrier list came back empty.
        TestBackend.waitFor(() -> carriers.findViewById(R.id.ll_none).getVisibility() == View.VISIBLE);
    }
}
