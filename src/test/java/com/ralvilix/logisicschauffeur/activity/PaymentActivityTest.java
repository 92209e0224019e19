/*
 * Exercises PaymentActivity, whose two PaymentFragment tabs list carrier01's pay applications:
 * pending in the first tab and handled in the second. One test opens the pending application in
 * PaymentDetailsActivity, refuses it, and after a pause and resume expects the tab counts to move
 * from 1 and 1 to 0 and 2. The other test filters the pending tab by keyword. It then checks that
 * opening a handled application hides the details screen's action area.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static com.ralvilix.logisicschauffeur.TestBackend.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The carrier reviews pay applications in two tabs, searches them and refuses one. */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login("carrier01");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    // The list of the tab's PaymentFragment (0 pending, 1 handled).
    private static ListView list(PaymentActivity activity, int tab) {
        // The fragment manager's order is taken as the tab order, and getView is only usable after
        // setup has created the fragment views.
        Fragment page = activity.getSupportFragmentManager().getFragments().get(tab);
        return page.getView().findViewById(R.id.lv_payment);
    }

    @Test
    public void aRefusedApplicationMovesToTheHandledTab() {
        ActivityController<PaymentActivity> controller = Robolectric.buildActivity(PaymentActivity.class).setup();
        PaymentActivity activity = controller.get();
        // The two tabs load independently, so the wait holds until each shows its one row.
        TestBackend.waitFor(() -> rows(list(activity, 0)) == 1 && rows(list(activity, 1)) == 1);

        ListView pending = list(activity, 0);
        pending.performItemClick(null, 0, 0);
        PaymentDetailsActivity details = next(activity, PaymentDetailsActivity.class);
        TextView driver = details.findViewById(R.id.tv_payment_details_dirver_name);
        TestBackend.waitFor(() -> driver.getText().toString().equals("司机姓名：张伟"));
        assertEquals("申请支付金额：2000.00", ((TextView) details.findViewById(R.id.tv_payment_details_sum)).getText().toString());
        details.findViewById(R.id.tv_payment_details_refuse).performClick();
        // The refuse request is asynchronous, and the details screen finishing marks the reply.
        TestBackend.waitFor(details::isFinishing);

        // Reloading on resume is what moves the refused application: 1 pending and 1 handled
        // become 0 and 2.
        controller.pause().resume();
        TestBackend.waitFor(() -> rows(list(activity, 0)) == 0 && rows(list(activity, 1)) == 2);
    }

    @Test
    public void theSearchFiltersTheShownTabAndHandledOnesCannotBeRefused() {
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        TestBackend.waitFor(() -> rows(list(activity, 0)) == 1);
        EditText search = activity.findViewById(R.id.et_title_search);
        // The search box is given focus as it would have when the user types into it.
        shadowOf(activity).setCurrentFocus(search);
        search.setText("过路费");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 过路费 matches no pending application, which empties the tab, while 油费 brings the one row
        // back.
        TestBackend.waitFor(() -> rows(list(activity, 0)) == 0);
        search.setText("油费");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.waitFor(() -> rows(list(activity, 0)) == 1);
        ListView handled = list(activity, 1);
        // The handled tab still has its row, as the search only filters the tab shown.
        assertEquals(1, rows(handled));
        handled.performItemClick(null, 0, 0);
        PaymentDetailsActivity details = next(activity, PaymentDetailsActivity.class);
        // For a handled application the details layout hides the block holding the refuse action.
        assertEquals(View.GONE, details.findViewById(R.id.ll_payment_details).getVisibility());
    }
}
