/*
 * Wallet screen that shows the balance figures and the bound bank cards, with links to add a card,
 * withdraw and view the money detail list. Both the card list and the balances are fetched in
 * onResume, so returning from the add-card or withdraw screens reloads them. The results arrive in
 * the two success callbacks. The withdraw button reads the usable amount back from its text view,
 * which is the only place this class keeps that amount between the two steps.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.MoneyBankCardAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.MoneyBindingBankCardModel;
import com.ralvilix.logisicschauffeur.presenter.MoneyPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.MoneyPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.MoneyView;
import com.ralvilix.logisicschauffeur.widget.MyListView;
import com.ralvilix.logisicschauffeur.widget.StatusBarText;

import java.util.List;

public class MoneyActivity extends BaseActivity implements View.OnClickListener, MoneyView {

    @BindView(R.id.tv_money_balance)
    TextView tvBalance;
    @BindView(R.id.tv_money_take_out)
    TextView tvTakeOut;
    @BindView(R.id.tv_money_not_available)
    TextView tvNotAvailable;
    @BindView(R.id.tv_money_usable)
    TextView tvUsable;
    @BindView(R.id.ll_money_add_bank_card)
    LinearLayout llAddBankCard;
    @BindView(R.id.lv_money_bank_card)
    MyListView lvBankCard;
    /**
     * Bound through the generic id tv_title_next; clicking it opens the money detail list.
     */
    @BindView(R.id.tv_title_next)
    TextView tvDetail;
    private MoneyBankCardAdapter adapter;
    private MoneyPresenter moneyPresenter;

    /**
     * Opens the wallet screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MoneyActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money);
        new StatusBarText(this, "钱包", "明细").init();
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each request has its own success callback, and each callback updates only its own views.
        moneyPresenter.apiGetBindBankCardList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
        moneyPresenter.apiGetWalletBalanceInfo(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }

    private void initData() {
        moneyPresenter = new MoneyPresenterImp(this);
        tvDetail.setOnClickListener(this);
        llAddBankCard.setOnClickListener(this);
        tvTakeOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_money_add_bank_card:
                MoneyAddBankCardActivity.start(this);
                break;
            case R.id.tv_money_take_out:
                // The usable amount is taken from the text set by apiGetWalletBalanceInfoSuccess;
                // before that callback runs, the text is whatever the layout holds. Only empty
                // text or exactly "0" blocks withdrawal, because the check compares strings; any
                // other text, such as "12.50", is passed on unchanged.
                String usable = tvUsable.getText().toString();
                if (TextUtils.isEmpty(usable) || usable.equals("0")) {
                    SnackBarUtils.showToast(this, "暂无可用余额！");
                    return;
                }
                MoneyWithdrawDepositActivity.start(this, usable);
                break;
            case R.id.tv_title_next:
                MoneyDetailListActivity.start(this);
                break;
            default:
                break;
        }
    }

    /**
     * A null or empty result returns early and leaves any cards already shown in place.
     */
    @Override
    public void apiGetBindBankCardListSuccess(List<MoneyBindingBankCardModel> datas) {
        if (datas == null) {
            return;
        }
        if (datas.size() == 0) {
            return;
        }
        adapter(datas);
    }

    /**
     * The three values are shown as received: the sum in tvBalance, the frozen part in
     * tvNotAvailable, and the usable part in tvUsable, which the withdraw button reads later.
     */
    @Override
    public void apiGetWalletBalanceInfoSuccess(String account_balance, String fronzen_balance, String account_sum) {
        tvBalance.setText(account_sum);
        tvNotAvailable.setText(fronzen_balance);
        tvUsable.setText(account_balance);
    }

    /**
     * Creates and attaches the adapter once; later calls pass the new list to setData on the same
     * adapter.
     */
    private void adapter(List<MoneyBindingBankCardModel> datas) {
        if (adapter == null) {
            adapter = new MoneyBankCardAdapter(this);
            adapter.setData(datas);
            lvBankCard.setAdapter(adapter);
        } else {
            adapter.setData(datas);
        }
    }
}
