/*
 * Checks the credit screens reached from each role's mine tab. credit() logs in, opens the role's
 * main screen on its fifth tab, taps the credit row and waits for a score. records() goes on to
 * the record list and waits for its first pull to end. The driver account has evaluations to show;
 * the group and escort accounts have none and must show a full score.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralvilix.logisicschauffeur.TestBackend.next;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MineCreditActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.grantPermissions();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** Opens 我的信用 from the role's mine tab and waits for the score. */
    private static MineCreditActivity credit(Class<? extends AppCompatActivity> screen, String account) {
        TestBackend.login(account);
        // Flag 4 opens the fifth tab, where the credit row is; the same flag works for all three
        // role screens used here.
        AppCompatActivity main = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("flag", 4)).setup().get();
        main.findViewById(R.id.ll_mine_credit).performClick();
        MineCreditActivity credit = next(main, MineCreditActivity.class);
        // The score is filled in by a request, so the helper waits for any text before the caller
        // compares it.
        TestBackend.waitFor(() -> ((TextView) credit.findViewById(R.id.tv_mine_credit_score)).getText().length() > 0);
        return credit;
    }

    private static CreditRecordActivity records(MineCreditActivity credit) {
        credit.findViewById(R.id.ll_mine_credit_record).performClick();
        CreditRecordActivity records = next(credit, CreditRecordActivity.class);
        // It pulls the first page as it opens; the pull ends with the answer.
        TestBackend.waitFor(() -> !((SmartRefreshLayout) records.findViewById(R.id.refreshLayout)).isRefreshing());
        return records;
    }

    @Test
    public void theDriverSeesTheScoreTheRecordsAndTheExplanation() {
        MineCreditActivity credit = credit(MainActivity.class, "driver01");
        assertEquals("4.5", ((TextView) credit.findViewById(R.id.tv_mine_credit_score)).getText().toString());

        ListView list = records(credit).findViewById(R.id.lv_credit_record);
        // Two record rows are expected; the first is checked for both its description and its
        // whole-number score.
        TestBackend.waitFor(() -> list.getChildCount() == 2);
        assertEquals("描述：准时送达，货物完好",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_credit_record_describe)).getText().toString());
        assertEquals("5", ((TextView) list.getChildAt(0).findViewById(R.id.tv_credit_record_score)).getText().toString());

        credit.findViewById(R.id.ll_mine_credit_explain).performClick();
        CreditExplainActivity explain = next(credit, CreditExplainActivity.class);
        assertEquals("等级说明", ((TextView) explain.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void withoutEvaluationsTheScoreIsFullAndTheRecordsEmpty() {
        MineCreditActivity group = credit(GroupMainActivity.class, "group01");
        // With no evaluations, the score reads 5.0 and the record list shows its empty view
        // ll_none instead of rows.
        assertEquals("5.0", ((TextView) group.findViewById(R.id.tv_mine_credit_score)).getText().toString());
        assertEquals(View.VISIBLE, records(group).findViewById(R.id.ll_none).getVisibility());
        MineCreditActivity escort = credit(EscortMainActivity.class, "escort01");
        assertEquals("5.0", ((TextView) escort.findViewById(R.id.tv_mine_credit_score)).getText().toString());
    }
}
