/*
 * Shows the details of one wallet transaction. start puts the chosen row id into the launching
 * Intent, and onCreate binds the five text views and builds the presenter. Every onResume asks the
 * presenter for that id's details using the current user's token. The presenter answers through
 * apiGetWalletFlowDetailsSuccess, which copies the model's fields into the views.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.MoneyDetailListModel;
import com.ralvilix.logisicschauffeur.presenter.MoneyDetailListPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.MoneyDetailListPresenterImp;
import com.ralvilix.logisicschauffeur.view.MoneyDetailListView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.List;

/**
 * 支出详情
 */
public class MoneyDetailActivity extends BaseActivity implements MoneyDetailListView {

    @BindView(R.id.tv_money_detail_type)
    TextView tvType;//交易类型
    @BindView(R.id.tv_money_detail_time)
    TextView tvTime;//交易时间
    @BindView(R.id.tv_money_detail_number)
    TextView tvNumber;//订单编号
    @BindView(R.id.tv_money_detail_remark)
    TextView tvRemark;//备注
    @BindView(R.id.tv_money_detail_sum)
    TextView tvSum;//金额Sum

    /**
     * Read once from the "id" extra in initData, and null when the Intent carries no such extra.
     */
    private String id;//明细详情id
    private MoneyDetailListPresenter moneyDetailListPresenter;

    /**
     * 跳入详情页
     *
     * @param context 上下文件
     */
    public static void start(Context context, String id) {
        // The key "id" must match the one read back in initData.
        context.startActivity(new Intent(context, MoneyDetailActivity.class)
                .putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_detail);
        new StatusBar(this, "支出详情", true).init();
        // Views must be bound before the presenter's success callback writes to them, since the
        // fields stay null until then.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the details are fetched again each time. onCreate
        // has already built the presenter by this point.
        moneyDetailListPresenter
                .apiGetWalletFlowDetails(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), id);
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        moneyDetailListPresenter = new MoneyDetailListPresenterImp(this);
    }

    @Override
    public void apiGetWalletFlowDetailsSuccess(MoneyDetailListModel moneyDetailListModel) {
        // A null model leaves the views showing whatever they held before.
        if (moneyDetailListModel != null) {
            tvSum.setText(moneyDetailListModel.getMoney_str());
            tvType.setText(moneyDetailListModel.getFinancial_type());
            tvTime.setText(moneyDetailListModel.getTime_date());
            tvNumber.setText(moneyDetailListModel.getCode());
            tvRemark.setText(moneyDetailListModel.getRemarks());
        }
    }

    /**
     * The shared view interface requires this method, but this screen only requests details, so
     * the list callback does nothing.
     */
    @Override
    public void apiGetWalletFlowListSuccess(List<MoneyDetailListModel> moneyDetailListModelList) {

    }
}
