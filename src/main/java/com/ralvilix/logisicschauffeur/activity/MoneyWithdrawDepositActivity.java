/*
 * Runs a withdraw screen that sends a typed amount to a chosen bank card. onCreate reads the
 * balance passed in by start, shows it and builds both presenters. Each onResume asks for the
 * default card, and apiGetDefaultBankCardSuccess then sets flag, cardNum and the card row. Tapping
 * the select row fetches the bound cards into a popup, and the popup's choice comes back through
 * contract. Tapping next calls apiWalletWithdraw only when flag is true and cardNum is set; when
 * flag is false it opens the add-card screen instead.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.MoneyBindingBankCardModel;
import com.ralvilix.logisicschauffeur.model.MoneyWithdrawDepositModel;
import com.ralvilix.logisicschauffeur.presenter.MoneyPresenter;
import com.ralvilix.logisicschauffeur.presenter.MoneyWithdrawDepositPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.MoneyPresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.MoneyWithdrawDepositPresenterImp;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.MoneyView;
import com.ralvilix.logisicschauffeur.view.MoneyWithdrawDepositView;
import com.ralvilix.logisicschauffeur.widget.BankCardListPopupwindow;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.List;

/**
 * Implements both presenters' view callbacks and the popup's callback, so all replies land in this
 * one activity.
 */
public class MoneyWithdrawDepositActivity extends BaseActivity implements View.OnClickListener, MoneyWithdrawDepositView, MoneyView, BankCardListPopupwindow.BankCardListPresenter {

    @BindView(R.id.ll_money_withdraw_deposit_bank_card)
    LinearLayout llBankCard;
    @BindView(R.id.ll_money_withdraw_deposit_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_money_withdraw_deposit_all)
    LinearLayout llAll;
    @BindView(R.id.iv_money_withdraw_deposit_bank_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_money_withdraw_deposit_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_money_withdraw_deposit_all)
    TextView tvAll;
    @BindView(R.id.tv_money_withdraw_deposit_next)
    TextView tvNext;
    @BindView(R.id.et_money_withdraw_deposit_money)
    EditText etMoney;

    private MoneyWithdrawDepositPresenter moneyWithdrawDepositPresenter;
    private BankCardListPopupwindow bankCardListPopupwindow;
    private MoneyPresenter moneyPresenter;
    /**
     * Balance text from the intent extra, used as typed for the label and the fill-all button; it
     * is never parsed.
     */
    private String allMoney;
    /**
     * Card number sent with the withdraw request, set by the default-card reply or by contract;
     * the no-card branch does not clear it, but flag is then false, so it is not sent.
     */
    private String cardNum;
    /**
     * True only after a default-card reply with a non-empty id; it decides whether next withdraws
     * or opens the add-card screen.
     */
    private boolean flag = false;

    /**
     * The balance travels as a String extra under "allMoney", the same key initData reads back.
     */
    public static void start(Context context, String allMoney) {
        context.startActivity(new Intent(context, MoneyWithdrawDepositActivity.class).putExtra("allMoney", allMoney));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_withdraw_deposit);
        new StatusBar(MoneyWithdrawDepositActivity.this, "提现", true).init();
        // Binding must follow setContentView so the views exist, and must precede initData, which
        // uses tvAll and the rows.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the add-card screen reloads the default card and
        // flag; the presenter already exists because onCreate runs first.
        moneyWithdrawDepositPresenter.apiGetDefaultBankCard(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }

    private void initData() {
        allMoney = getIntent().getStringExtra("allMoney");
        tvAll.setText(allMoney);
        moneyWithdrawDepositPresenter = new MoneyWithdrawDepositPresenterImp(this);
        moneyPresenter = new MoneyPresenterImp(this);
        llAll.setOnClickListener(this);
        llSelect.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_money_withdraw_deposit_select:
                moneyPresenter.apiGetBindBankCardList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
                break;
            case R.id.ll_money_withdraw_deposit_all:
                // Copies the balance text unchanged into the amount field.
                etMoney.setText(allMoney);
                break;
            case R.id.tv_money_withdraw_deposit_next:
                String money = etMoney.getText().toString();
                // Only emptiness is checked here; the amount goes to the presenter as the typed
                // string.
                if (TextUtils.isEmpty(money)) {
                    SnackBarUtils.showToast(MoneyWithdrawDepositActivity.this, "请输入要提现的金额！");
                } else if (flag) {
                    if (TextUtils.isEmpty(cardNum)) {
                        SnackBarUtils.showToast(MoneyWithdrawDepositActivity.this, "请选择提现的银行卡！");
                    } else {
                        moneyWithdrawDepositPresenter.apiWalletWithdraw(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), money, cardNum);
                    }

                } else {
                    // No default card yet: bind a new one first
                    MoneyAddBankCardActivity.start(MoneyWithdrawDepositActivity.this);
                }
                break;
        }

    }

    @Override
    public void apiGetWalletBalanceInfoSuccess(String toatl_amount, String bond_amount, String drawing_amount) {

    }

    @Override
    public void apiGetDefaultBankCardSuccess(MoneyWithdrawDepositModel model) {
        // A null model or an empty id both count as no card: the card row is hidden and the button
        // switches to its new-card label.
        if (model == null || TextUtils.isEmpty(model.getId())) {
            flag = false;
            llBankCard.setVisibility(View.GONE);
            tvNext.setText("提现至新卡");
        } else {
            llBankCard.setVisibility(View.VISIBLE);
            tvNext.setText("确认提现");
            flag = true;
            ImageUtils.loadImg(MoneyWithdrawDepositActivity.this, model.getBank_logo(), ivLogo);
            tvCardNum.setText(model.getBank_name() + "（" + model.getLast_four() + "）");
            // The full bank_card value is what gets sent; the last four digits are only for
            // display.
            cardNum = model.getBank_card();
        }
    }

    @Override
    public void apiWalletWithdrawSuccess() {
        SnackBarUtils.showToast(MoneyWithdrawDepositActivity.this, "提现成功！");
        // Closes the screen once the withdrawal succeeds.
        finish();
    }

    @Override
    public void apiGetBindBankCardListSuccess(List<MoneyBindingBankCardModel> list) {
        // A null or empty list does nothing at all: no popup and no message.
        if (list != null && list.size() != 0) {
            // If the popup is already showing when the list arrives, it is dismissed; otherwise a
            // new popup is built from this latest list on every fetch.
            if (bankCardListPopupwindow != null && bankCardListPopupwindow.isShowing()) {
                bankCardListPopupwindow.dismiss();
            } else {
                bankCardListPopupwindow = new BankCardListPopupwindow(MoneyWithdrawDepositActivity.this, list, MoneyWithdrawDepositActivity.this);
                bankCardListPopupwindow.showAtLocation(tvAll, Gravity.BOTTOM, 0, 0);
            }
        }

    }

    @Override
    public void contract(MoneyBindingBankCardModel model) {
        ImageUtils.loadImg(MoneyWithdrawDepositActivity.this, model.getBank_logo(), ivLogo);
        tvCardNum.setText(model.getBank_name() + "（" + model.getLast_four() + "）");
        cardNum = model.getBank_card();
    }
}
