/*
 * Each test logs an account in, then either walks from one money screen to the next through the
 * intents they start, or opens a screen directly with the extras it reads. It then checks texts,
 * toasts and the backend store. next() consumes the oldest started intent and builds the screen it
 * names, so each tap that starts a screen is followed by exactly one next() in order. tapWallet
 * retries the wallet row until the wallet check has answered, and reopen() pauses and resumes a
 * screen so its resume work runs again.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.TestBackend;
import com.ralvilix.logisicschauffeur.widget.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.ralvilix.logisicschauffeur.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet: open, balance, adding a card, withdrawing and the money flows, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MoneyActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** Builds the screen the last started intent leads to. */
    private static <T extends Activity> ActivityController<T> next(Class<T> type) {
        // Takes the intent off the application's queue of started activities, so a second call
        // reads the following one. The class check fails the test at once if a tap led somewhere
        // else.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setClass fills in the component, so the extras-only intents the tests build resolve to
        // the wanted screen.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
    }

    /**
     * Taps the mine tab's wallet row until it opens the given screen: the wallet check answers
     * after each resume, and taps before that go by the previous answer.
     */
    private static <T extends Activity> ActivityController<T> tapWallet(Activity main, Class<T> type) {
        TestBackend.waitFor(() -> {
            main.findViewById(R.id.ll_mine_money).performClick();
            // peek leaves a matching intent queued for next(type) to take. A non-matching one is
            // removed below so it does not block the next try.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (started != null && started.getComponent().getClassName().equals(type.getName())) {
                return true;
            }
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return false;
        });
        return next(type);
    }

    private static void reopen(ActivityController<?> controller) {
        controller.pause().resume();
    }

    @Test
    public void aDriverWithoutAWalletOpensItAndSeesTheBalance() {
        // driver02 has no wallet yet, so the wallet row first leads to the opening screen.
        TestBackend.login("driver02");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("flag", 4)).setup();
        MoneyWebviewActivity dredge = tapWallet(main.get(), MoneyWebviewActivity.class).get();
        dredge.findViewById(R.id.tv_money_dredge).performClick();
        // Opening must finish that screen once the request succeeds and show the success toast.
        TestBackend.waitFor(dredge::isFinishing);
        assertEquals("开通钱包成功", ShadowToast.getTextOfLatestToast());

        // The resume lets the wallet check answer again, now with the wallet open, so the row
        // leads to MoneyActivity.
        reopen(main);
        MoneyActivity wallet = tapWallet(main.get(), MoneyActivity.class).get();
        // A new wallet shows 0.00 as balance and as usable amount, and no card adapter is set at
        // all.
        TestBackend.waitFor(() -> text(wallet, R.id.tv_money_balance).equals("0.00"));
        assertEquals("0.00", text(wallet, R.id.tv_money_usable));
        assertNull(((ListView) wallet.findViewById(R.id.lv_money_bank_card)).getAdapter());
    }

    @Test
    public void aCardFoundByItsNumberIsBoundWithTheSmsCode() {
        TestBackend.login("driver01");
        // driver01 starts with one bound card, so the added card must become the second row.
        ActivityController<MoneyActivity> wallet = Robolectric.buildActivity(MoneyActivity.class).setup();
        ListView cards = wallet.get().findViewById(R.id.lv_money_bank_card);
        TestBackend.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
        wallet.get().findViewById(R.id.ll_money_add_bank_card).performClick();
        MoneyAddBankCardActivity number = next(MoneyAddBankCardActivity.class).get();
        ((EditText) number.findViewById(R.id.et_money_add_bank_card_num)).setText("6217000012345678901");
        number.findViewById(R.id.tv_money_add_bank_card_next).performClick();

        MoneyAddBankCardDataActivity data = next(MoneyAddBankCardDataActivity.class).get();
        // The data screen looks the typed number up and fills in the bank name and card type.
        TestBackend.waitFor(() -> text(data, R.id.tv_money_add_bank_name).equals("中国建设银行"));
        assertEquals("借记卡", text(data, R.id.tv_money_add_bank_card_data_type));
        data.findViewById(R.id.tv_money_add_bank_name).performClick();
        BankListActivity banks = next(BankListActivity.class).get();
        ListView bankList = banks.findViewById(R.id.lv_bank);
        TestBackend.waitFor(() -> bankList.getAdapter() != null && bankList.getCount() == 5);
        // Letters sort B, J, Z: the side bar's Z jumps to the first Z bank.
        SideBar sideBar = banks.findViewById(R.id.side_bar);
        // For a 540 px bar this gives 540 * 25.5 / 27 = 510, the centre of the 26th of 27 equal
        // bands; a touch there must select list position 2.
        float zY = sideBar.getHeight() * 25.5f / 27;
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, zY, 0));
        assertEquals(2, bankList.getSelectedItemPosition());
        // Picking position 3 finishes the bank list and writes its name back into the still-open
        // data screen.
        bankList.performItemClick(null, 3, 3);
        assertTrue(banks.isFinishing());
        assertEquals("中国建设银行", text(data, R.id.tv_money_add_bank_name));

        ((EditText) data.findViewById(R.id.et_money_add_bank_card_data_phone)).setText("13800000004");
        data.findViewById(R.id.tv_money_add_bank_card_data_consent).performClick();
        // Consent starts the code screen with the looked-up card type. The backend records a code
        // for the phone in store.codes, and the test types that code in.
        BankCodeActivity code = next(BankCodeActivity.class).get();
        assertEquals("借记卡", code.getIntent().getStringExtra("cardType"));
        TestBackend.waitFor(() -> TestBackend.server.store.codes.containsKey("13800000004"));
        ((EditText) code.findViewById(R.id.et_bank_code)).setText(TestBackend.server.store.codes.get("13800000004"));
        code.findViewById(R.id.tv_bank_code_affirm).performClick();
        TestBackend.waitFor(code::isFinishing);
        assertEquals("绑定银行卡成功！", ShadowToast.getTextOfLatestToast());
        // A successful bind finishes the whole chain: the code, data and number screens.
        assertTrue(data.isFinishing() && number.isFinishing());

        reopen(wallet);
        // After reopen the card list must hold two rows, and row 1 must be the new card's bank.
        TestBackend.waitFor(() -> cards.getAdapter().getCount() == 2);
        assertEquals("中国建设银行", ((TextView) cards.getAdapter().getView(1, null, cards)
                .findViewById(R.id.tv_adapter_money_bank_type)).getText().toString());
    }

    @Test
    public void aWrongSmsCodeBindsNoCard() {
        TestBackend.login("driver01");
        // Opens the code screen directly with the extras the data screen passes; the backend still
        // issues a code for the phone.
        BankCodeActivity code = open(BankCodeActivity.class, new Intent().putExtra("phone", "13800000004")
                .putExtra("bankCard", "6217000012345678901").putExtra("bankId", "2").putExtra("cardType", "借记卡")).get();
        TestBackend.waitFor(() -> TestBackend.server.store.codes.containsKey("13800000004"));
        // Picks whichever of 000000 and 111111 differs from the stored code, so the entry is wrong
        // in every case: a stored 000000 gets 111111.
        String wrong = TestBackend.server.store.codes.get("13800000004").equals("000000") ? "111111" : "000000";
        ((EditText) code.findViewById(R.id.et_bank_code)).setText(wrong);
        code.findViewById(R.id.tv_bank_code_affirm).performClick();
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open, and user 4 still has only the one card it started with.
        assertFalse(code.isFinishing());
        assertEquals(1, TestBackend.server.store.where("bank_cards", "user_id", "4").size());
    }

    @Test
    public void aCardTheLookupMissesIsBoundUnderTheBankPickedByHand() {
        TestBackend.login("driver01");
        MoneyAddBankCardDataActivity data = open(MoneyAddBankCardDataActivity.class, new Intent().putExtra("num", "6214830012345678")).get();
        // The lookup misses this number, which the toast shows; bank name and phone must then be
        // entered by hand.
        TestBackend.waitFor(() -> "该卡未被识别".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) data.findViewById(R.id.et_money_add_bank_card_data_phone)).setText("13800000004");
        data.findViewById(R.id.tv_money_add_bank_name).performClick();
        ListView bankList = next(BankListActivity.class).get().findViewById(R.id.lv_bank);
        TestBackend.waitFor(() -> bankList.getAdapter() != null && bankList.getCount() == 5);
        // Position 4 of the five banks is picked by hand.
        bankList.performItemClick(null, 4, 4);
        assertEquals("招商银行", text(data, R.id.tv_money_add_bank_name));

        data.findViewById(R.id.tv_money_add_bank_card_data_consent).performClick();
        BankCodeActivity code = next(BankCodeActivity.class).get();
        TestBackend.waitFor(() -> TestBackend.server.store.codes.containsKey("13800000004"));
        ((EditText) code.findViewById(R.id.et_bank_code)).setText(TestBackend.server.store.codes.get("13800000004"));
        code.findViewById(R.id.tv_bank_code_affirm).performClick();
        TestBackend.waitFor(code::isFinishing);
        // Index 1 is the new card after the account's existing one, stored under the bank picked
        // by hand.
        assertEquals("招商银行", TestBackend.server.store.where("bank_cards", "user_id", "4").get(1).getString("bank_name"));
    }

    @Test
    public void aWithdrawalToAPickedCardLowersTheBalanceAndAddsAFlow() {
        TestBackend.login("driver01");
        ActivityController<MoneyActivity> wallet = Robolectric.buildActivity(MoneyActivity.class).setup();
        TestBackend.waitFor(() -> text(wallet.get(), R.id.tv_money_usable).equals("3560.00"));
        wallet.get().findViewById(R.id.tv_money_take_out).performClick();
        MoneyWithdrawDepositActivity withdraw = next(MoneyWithdrawDepositActivity.class).get();
        // A card is preselected and shown as its bank with four digits in brackets before any
        // choice is made.
        TestBackend.waitFor(() -> text(withdraw, R.id.tv_money_withdraw_deposit_card_num).equals("中国工商银行（6789）"));
        assertEquals("确认提现", text(withdraw, R.id.tv_money_withdraw_deposit_next));
        withdraw.findViewById(R.id.ll_money_withdraw_deposit_select).performClick();
        // The card picker is a PopupWindow; choosing its first item must close it.
        TestBackend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView popupCards = popup.getContentView().findViewById(R.id.lv_popupwindow_list);
        popupCards.performItemClick(null, 0, 0);
        assertFalse(popup.isShowing());
        ((EditText) withdraw.findViewById(R.id.et_money_withdraw_deposit_money)).setText("500");
        withdraw.findViewById(R.id.tv_money_withdraw_deposit_next).performClick();
        TestBackend.waitFor(withdraw::isFinishing);
        assertEquals("提现成功！", ShadowToast.getTextOfLatestToast());

        reopen(wallet);
        // Withdrawing 500 from 3560.00 must leave 3060.00 as both usable amount and balance.
        TestBackend.waitFor(() -> text(wallet.get(), R.id.tv_money_usable).equals("3060.00"));
        assertEquals("3060.00", text(wallet.get(), R.id.tv_money_balance));
        wallet.get().findViewById(R.id.tv_title_next).performClick();
        MoneyDetailListActivity flows = next(MoneyDetailListActivity.class).get();
        ListView rows = flows.findViewById(R.id.lv_money_detail);
        // The flow list grows from 2 to 3 rows, and the new withdrawal comes first as -500.00.
        TestBackend.waitFor(() -> rows.getAdapter() != null && rows.getCount() == 3);
        assertEquals("-500.00", ((TextView) rows.getAdapter().getView(0, null, rows)
                .findViewById(R.id.tv_adapter_money_detail_list_sum)).getText().toString());
    }

    @Test
    public void aWithdrawalOverTheBalanceIsRefused() {
        TestBackend.login("driver01");
        // Only allMoney is passed in; the screen still loads a default card, so the test waits for
        // it before entering an amount.
        MoneyWithdrawDepositActivity withdraw = open(MoneyWithdrawDepositActivity.class,
                new Intent().putExtra("allMoney", "3560.00")).get();
        TestBackend.waitFor(() -> !text(withdraw, R.id.tv_money_withdraw_deposit_card_num).isEmpty());
        ((EditText) withdraw.findViewById(R.id.et_money_withdraw_deposit_money)).setText("3560.01");
        withdraw.findViewById(R.id.tv_money_withdraw_deposit_next).performClick();
        TestBackend.waitFor(() -> "提现金额不能超过可用余额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void theFlowsListOpensAFlowsDetails() {
        TestBackend.login("driver01");
        MoneyDetailListActivity flows = open(MoneyDetailListActivity.class, new Intent()).get();
        ListView rows = flows.findViewById(R.id.lv_money_detail);
        // Only two flows exist, so load-more finds nothing and shows the no-more toast.
        TestBackend.waitFor(() -> rows.getAdapter() != null && rows.getCount() == 2);
        ((SmartRefreshLayout) flows.findViewById(R.id.refreshLayout)).autoLoadmore();
        TestBackend.waitFor(() -> "没有更多数据了！".equals(ShadowToast.getTextOfLatestToast()));
        // Newest first: the withdrawal of 04-20, then the income.
        rows.performItemClick(null, 1, 1);
        MoneyDetailActivity detail = next(MoneyDetailActivity.class).get();
        // Item 1, the income, opens a detail screen that loads its own data; its sum, type, number
        // and remark are then checked.
        TestBackend.waitFor(() -> text(detail, R.id.tv_money_detail_sum).equals("+5000.00"));
        assertEquals("运费收入", text(detail, R.id.tv_money_detail_type));
        assertEquals("LS202404160001", text(detail, R.id.tv_money_detail_number));
        assertEquals("运单YS202404090001运费", text(detail, R.id.tv_money_detail_remark));
    }
}
