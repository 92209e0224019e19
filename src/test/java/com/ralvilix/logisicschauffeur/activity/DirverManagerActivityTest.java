/*
 * Tests DirverManagerActivity, which lists carrier01's drivers with a dial button, and
 * DirverListActivity, which searches drivers and returns the one picked. search focuses the field,
 * types the key and fires the search action; driverList builds the search screen with a label
 * extra of "0". The second test adds ten drivers to the store so that the results span two pages,
 * then checks that a new search after loading more replaces the rows.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.model.DirverListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.ralvilix.logisicschauffeur.TestBackend.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The carrier's drivers (DirverManagerActivity) and the driver search (DirverListActivity). */
@RunWith(RobolectricTestRunner.class)
public class DirverManagerActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login("carrier01");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    // DirverListActivity as AddCarActivity opens it for a new car, with the key searched.
    private static DirverListActivity search(DirverListActivity activity, String key) {
        EditText search = activity.findViewById(R.id.et_title_search);
        // Focus goes to the field first, as a user's tap would give it, before the search action
        // is fired.
        shadowOf(activity).setCurrentFocus(search);
        search.setText(key);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return activity;
    }

    private static DirverListActivity driverList() {
        return Robolectric.buildActivity(DirverListActivity.class,
                new Intent(Intent.ACTION_MAIN).putExtra("label", "0")).setup().get();
    }

    @Test
    public void theCarrierCallsItsDriversAndPicksOneBySearch() {
        DirverManagerActivity manager = Robolectric.buildActivity(DirverManagerActivity.class).setup().get();
        ListView drivers = manager.findViewById(R.id.lv_dirver_list);
        // carrier01 has two drivers, with 李娜 in row 0.
        TestBackend.waitFor(() -> rows(drivers) == 2);
        View row = drivers.getAdapter().getView(0, null, drivers);
        assertEquals("李娜", ((TextView) row.findViewById(R.id.tv_adapter_dirver_list_name)).getText().toString());
        row.findViewById(R.id.tv_adapter_dirver_contact).performClick();
        Intent dial = shadowOf(manager).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the row's mobile number as a tel: Uri.
        assertEquals("tel:13800000014", dial.getDataString());

        // The key matches only one driver's mobile, and the pick below shows it is 张伟.
        DirverListActivity list = search(driverList(), "1380000000");
        ListView found = list.findViewById(R.id.lv_dirver_list);
        TestBackend.waitFor(() -> rows(found) == 1);
        found.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_confirm).performClick();
        // The pick comes back as result code 1 with the driver as the Serializable "data" extra.
        assertEquals(1, shadowOf(list).getResultCode());
        DirverListModel picked = (DirverListModel) shadowOf(list).getResultIntent().getSerializableExtra("data");
        assertEquals("张伟", picked.getName());
    }

    @Test
    public void aSearchAfterLoadingMoreStartsFromPageOne() {
        // Ten drivers with mobiles 13900000000 to 13900000009 are added, so together with the
        // existing two the key "13" matches 12 drivers: 10 on page one and 2 on page two.
        for (int i = 0; i < 10; i++) {
            JSONObject driver = new JSONObject();
            driver.put("company_type", "4");
            driver.put("name", "王" + i);
            driver.put("mobile", "1390000000" + i);
            TestBackend.server.store.insert("users", driver);
        }
        DirverListActivity list = search(driverList(), "13");
        ListView found = list.findViewById(R.id.lv_dirver_list);
        TestBackend.waitFor(() -> rows(found) == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadmore();
        // Loading more appends page two, giving 12 rows.
        TestBackend.waitFor(() -> rows(found) == 12);
        search(list, "李娜");
        // One row shows that the new search started again from page one rather than from page
        // three.
        TestBackend.waitFor(() -> rows(found) == 1);
    }
}
