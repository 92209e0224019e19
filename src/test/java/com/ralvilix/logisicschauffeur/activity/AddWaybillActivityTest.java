/*
 * Drives the group user's waybill creation under Robolectric against a freshly seeded in-process
 * backend. The path runs from the project tab's new-project page through a row's new-waybill
 * button to AddWaybillActivity, where amounts are typed per row, then to AddWaybillAddressActivity
 * for addresses and dates, then back to the lists that should show the result. One test follows a
 * waybill through to the lists, one checks the amount rules the screen enforces, and one makes the
 * backend refuse an amount the screen already accepted. Helpers share only TestBackend.server,
 * which setUp replaces before each test.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.fragment.TGProjectListFragment;
import com.ralvilix.logisicschauffeur.fragment.WaybillListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ralvilix.logisicschauffeur.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The group picks amounts of a new project's rows, fills in the addresses and dates, and sends the waybill. */
@RunWith(RobolectricTestRunner.class)
public class AddWaybillActivityTest {

    @Before
    public void setUp() throws Exception {
        // Start must come first: login posts to the base URL that start sets, and start also
        // clears any user saved by an earlier test.
        TestBackend.start();
        // The user is saved before any activity is built, so every screen loads the group
        // account's data.
        TestBackend.login("group01");
    }

    @After
    public void tearDown() {
        // Stopping here lets the next test's start bring up a server with untouched seed data.
        TestBackend.stop();
    }

    /** The loaded list of the fragment page whose int argument key is value. */
    private static ListView page(FragmentActivity activity, Class<?> type, String key, int value, int listId) {
        // A one-element array because the lambda can only capture effectively final locals; the
        // loop stores the match in it.
        ListView[] list = new ListView[1];
        TestBackend.waitFor(() -> {
            for (Fragment f : TestBackend.fragments(activity)) {
                // Pages of one fragment class are told apart by an int argument, e.g. "type" 0 for
                // new projects and 1 for ongoing ones; a null view means the page has not been
                // created yet.
                if (type.isInstance(f) && f.getArguments().getInt(key) == value && f.getView() != null) {
                    list[0] = f.getView().findViewById(listId);
                }
            }
            // The adapter is only set once the page's data has arrived, so waiting on it waits for
            // the load.
            return list[0] != null && list[0].getAdapter() != null;
        });
        return list[0];
    }

    // AddWaybillActivity for the group's new project, opened by its row's 新建运单.
    private static ActivityController<AddWaybillActivity> openAddWaybill(GroupMainActivity main) {
        // The fourth tab holds the TGProjectListFragment pages searched for next.
        main.findViewById(R.id.ll_view_main_tab4).performClick();
        ListView fresh = page(main, TGProjectListFragment.class, "type", 0, R.id.lv_project_list);
        // Row 0 is built fresh from the adapter rather than taken from the laid-out children, and
        // its button starts AddWaybillActivity from main.
        fresh.getAdapter().getView(0, null, fresh).findViewById(R.id.tv_adapter_project_waybill).performClick();
        // The controller is returned, not just the activity, so a test can pause and resume it to
        // make it reload.
        return Robolectric.buildActivity(AddWaybillActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    // Types the amounts into the shown rows and taps 下一步.
    private static void next(AddWaybillActivity add, String... amounts) {
        ListView rows = add.findViewById(R.id.lv_add_waybill);
        // Waits until one row per amount is laid out, so callers must pass exactly as many amounts
        // as the project has rows (two here).
        TestBackend.waitFor(() -> rows.getChildCount() == amounts.length);
        for (int i = 0; i < amounts.length; i++) {
            // Child i is row i only because every row fits on screen without scrolling.
            rows.getChildAt(i).<EditText>findViewById(R.id.et_add_waybill_transport).setText(amounts[i]);
        }
        // The tap either shows a validation toast or starts AddWaybillAddressActivity from add.
        add.findViewById(R.id.tv_add_waybill_next).performClick();
    }

    // Answers the date dialog the text view opens as a user would.
    private static void pickDate(AddWaybillAddressActivity activity, int id, int year, int month, int day) {
        activity.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so June given as 6 is passed as 5.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the posted callbacks so the text view shows the date before the caller reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fill(AddWaybillAddressActivity address) {
        // Ids and values pair up by index, eight of each.
        int[] ids = {R.id.et_add_waybill_address_num, R.id.et_add_waybill_address_start, R.id.et_add_waybill_address_start_person,
                R.id.et_add_waybill_address_start_mobile, R.id.et_add_waybill_address_end, R.id.et_add_waybill_address_end_person,
                R.id.et_add_waybill_address_end_mobile, R.id.et_add_waybill_address_doc};
        String[] values = {"变压器第一批", "江苏省常州市武进区", "冯军", "13700000001", "河北省石家庄市鹿泉区变电站", "陈亮", "13700000002", "轻放"};
        for (int i = 0; i < ids.length; i++) {
            address.<EditText>findViewById(ids[i]).setText(values[i]);
        }
    }

    @Test
    public void theNewWaybillTakesFromTheRowsAndListsUnderNewWaybills() {
        ActivityController<GroupMainActivity> mainController = Robolectric.buildActivity(GroupMainActivity.class).setup();
        GroupMainActivity main = mainController.get();
        ActivityController<AddWaybillActivity> addController = openAddWaybill(main);
        // One amount per project row: 1 for the first and 10 for the second.
        next(addController.get(), "1", "10");
        AddWaybillAddressActivity address = TestBackend.next(addController.get(), AddWaybillAddressActivity.class);
        fill(address);
        pickDate(address, R.id.tv_add_waybill_address_start_time, 2024, 6, 1);
        pickDate(address, R.id.tv_add_waybill_address_end_time, 2024, 6, 5);
        // The screen writes the date without zero padding: 2024, June, 1 gives "2024-6-1".
        assertEquals("2024-6-1", text(address.getWindow().getDecorView(), R.id.tv_add_waybill_address_start_time));
        address.findViewById(R.id.tv_add_waybill_address_submit).performClick();
        // The submit request is asynchronous, and the screen only finishes once it succeeds.
        TestBackend.waitFor(address::isFinishing);
        assertEquals("新建运单成功！", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming makes AddWaybillActivity reload its rows, whose shipped column
        // should now show the amounts taken.
        addController.pause().resume();
        ListView rows = addController.get().findViewById(R.id.lv_add_waybill);
        TestBackend.waitFor(() -> text(rows.getChildAt(0), R.id.tv_add_waybill_shipped).equals("1")
                && text(rows.getChildAt(1), R.id.tv_add_waybill_shipped).equals("10"));
        // The backend record with id "3" now holds the first row's amount under quantity_other.
        assertEquals("1", TestBackend.server.store.byId("project_rows", "3").getString("quantity_other"));

        // The project now has a waybill, so it is under 进行中 with its waybill list.
        mainController.pause().resume();
        // Page "type" 1 must now hold two projects; its first row opens this project's waybill
        // list, as the waybill name checked below shows.
        ListView going = page(main, TGProjectListFragment.class, "type", 1, R.id.lv_project_list);
        TestBackend.waitFor(() -> going.getAdapter().getCount() == 2);
        going.getAdapter().getView(0, null, going).findViewById(R.id.ll_adapter_project_list).performClick();
        WaybillListActivity list = TestBackend.next(main, WaybillListActivity.class);
        // The "flag" 0 page of the waybill list holds the one waybill just created.
        ListView fresh = page(list, WaybillListFragment.class, "flag", 0, R.id.lv_waybill_list);
        assertEquals(1, fresh.getAdapter().getCount());
        assertEquals("运单名称：变压器第一批", text(fresh.getAdapter().getView(0, null, fresh), R.id.tv_adapter_waybill_project));
    }

    @Test
    public void theAmountsMustBeGivenAndNoMoreThanRemains() {
        AddWaybillActivity add = openAddWaybill(Robolectric.buildActivity(GroupMainActivity.class).setup().get()).get();
        // With no amount in any row, the screen asks for equipment to be chosen before anything
        // else.
        next(add, "", "");
        assertEquals("请选择需要运输的设备！", ShadowToast.getTextOfLatestToast());
        // Three is more than the first row has left; the next test gets two through the same
        // check.
        next(add, "3", "");
        assertEquals("您填写的数量不能大于剩余数量！", ShadowToast.getTextOfLatestToast());
        // A null next activity shows that neither tap left the screen.
        assertEquals(null, shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void theServerRefusesWhatNoLongerRemains() {
        AddWaybillActivity add = openAddWaybill(Robolectric.buildActivity(GroupMainActivity.class).setup().get()).get();
        next(add, "2", "");
        AddWaybillAddressActivity address = TestBackend.next(add, AddWaybillAddressActivity.class);
        fill(address);
        pickDate(address, R.id.tv_add_waybill_address_start_time, 2024, 6, 1);
        address.findViewById(R.id.tv_add_waybill_address_submit).performClick();
        // The missing arrival date is caught on the screen; the start date alone is not enough.
        assertEquals("请选择到货日期！", ShadowToast.getTextOfLatestToast());
        pickDate(address, R.id.tv_add_waybill_address_end_time, 2024, 6, 5);
        // Meanwhile one of the two transformers went on another waybill.
        JSONObject row = TestBackend.server.store.byId("project_rows", "3");
        // The store's own object is changed in place, so the server now finds less left on this
        // row than the two asked.
        row.put("quantity_other", "1");
        address.findViewById(R.id.tv_add_waybill_address_submit).performClick();
        // The server answers with the same message as the screen's own check; the wait covers the
        // asynchronous reply.
        TestBackend.waitFor(() -> "您填写的数量不能大于剩余数量！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(address.isFinishing());
        // The refused waybill leaves quantity_send at "0".
        assertEquals("0", row.getString("quantity_send"));
    }
}
