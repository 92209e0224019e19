/*
 * Shows the signed-in company's profile as read-only text and photos. onCreate sets the layout and
 * title bar, binds the views, then asks the presenter for details using the stored user's app
 * token. The presenter answers through groupDetailsSuccess, which copies each model field into its
 * bound view and loads the document photos. The company type of the cached user, not of the model,
 * decides whether the product line or the transport rows are shown.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.TGMineDataModel;
import com.ralvilix.logisicschauffeur.presenter.TGMineDataPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.TGMineDataPresenterImp;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.view.TGMineDataView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

public class TGMineDataActivity extends BaseActivity implements TGMineDataView {
    @BindView(R.id.tv_mine_data_account)
    TextView tvAccount;
    @BindView(R.id.tv_mine_data_name)
    TextView tvName;
    @BindView(R.id.tv_mine_data_legal_person)
    TextView tvPerson;
    @BindView(R.id.tv_mine_data_address)
    TextView tvAddress;
    @BindView(R.id.tv_mine_data_work_address)
    TextView tvvWorkAddress;
    @BindView(R.id.tv_mine_data_credit_code)
    TextView tvCreditCode;
    @BindView(R.id.tv_mine_data_registered_capital)
    TextView tvCapital;
    @BindView(R.id.tv_mine_data_bank_num)
    TextView tvBankNum;
    @BindView(R.id.tv_mine_data_open_bank)
    TextView tvOpenBank;
    @BindView(R.id.tv_mine_data_special_plane)
    TextView tvPlane;
    @BindView(R.id.tv_mine_data_linkman)
    TextView tvLinkman;
    @BindView(R.id.tv_mine_data_phone)
    TextView tvPhone;
    @BindView(R.id.tv_mine_data_type)
    TextView tvType;
    @BindView(R.id.tv_mine_data_pattern1)
    TextView tvPattern1;
    @BindView(R.id.tv_mine_data_pattern2)
    TextView tvPattern2;

    @BindView(R.id.iv_mine_data_business)
    ImageView ivBusiness;
    @BindView(R.id.iv_mine_data_taxpayer)
    ImageView ivTaxpayer;
    @BindView(R.id.iv_mine_data_open_account)
    ImageView ivAccount;
    @BindView(R.id.iv_mine_data_road)
    ImageView ivRoad;
    @BindView(R.id.iv_mine_data_transport)
    ImageView ivTransport;
    @BindView(R.id.iv_mine_data_hand_idcard)
    ImageView ivHandIdcard;

    @BindView(R.id.ll_mine_data_business)
    LinearLayout llBusiness;
    @BindView(R.id.ll_mine_data_taxpayer)
    LinearLayout llTaxpayer;
    @BindView(R.id.ll_mine_data_open_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_mine_data_road)
    LinearLayout llRoad;
    @BindView(R.id.ll_mine_data_transport)
    LinearLayout llTransport;
    @BindView(R.id.ll_mine_data_hand_idcard)
    LinearLayout llHandIdcard;

    /**
     * Because this field shares its name with its interface type, a bare TGMineDataPresenter
     * inside this class's method bodies refers to the field, not to the type.
     */
    private TGMineDataPresenter TGMineDataPresenter;


    /**
     * Passes no extras, since everything shown is fetched after creation and keyed by the stored
     * user's token.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TGMineDataActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tg_mine_data);
        new StatusBar(this,"企业信息",true).init();
        // Binding must follow setContentView so the ids resolve, and must come before initData so
        // the callback never writes into unbound fields.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        TGMineDataPresenter = new TGMineDataPresenterImp(this);
        // The request's result comes back through groupDetailsSuccess, part of the TGMineDataView
        // this activity implements.
        TGMineDataPresenter.groupDetails(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
    }

    @Override
    public void groupDetailsSuccess(TGMineDataModel model) {
        // A null model leaves every view as the layout made it, and nothing is cleared or
        // reported.
        if (model != null) {
            // Only the account line gets a label prefix here; every other TextView receives the
            // raw model value.
            tvAccount.setText("登录账号："+model.getAccount());
            tvName.setText(model.getName());
            tvPerson.setText(model.getLegal_person());
            tvAddress.setText(model.getRegistered_address());
            tvvWorkAddress.setText(model.getOffice_address());

            tvCreditCode.setText(model.getCredit_code());
            tvCapital.setText(model.getRegistered_capital());
            tvBankNum.setText(model.getBank_number());
            tvOpenBank.setText(model.getOpening_bank());
            // The company's mobile goes to tvPlane, while the linkman's own mobile goes to
            // tvPhone.
            tvPlane.setText(model.getMobile());
            tvLinkman.setText(model.getLinkman());
            tvPhone.setText(model.getLinkman_mobile());
            tvType.setText(model.getIndustry_type());

            // These four photos load for every company type; the road and other photos load only
            // in the else branch.
            ImageUtils.loadImg(this, model.getLicense_photo(),ivBusiness);
            ImageUtils.loadImg(this, model.getTaxpayer_photo(),ivTaxpayer);
            ImageUtils.loadImg(this, model.getPermit_photo(),ivAccount);
            ImageUtils.loadImg(this, model.getId_card_photo(),ivHandIdcard);

            // For type "2" the road and transport rows are hidden and tvPattern2 shows the
            // product, with tvPattern1 relabelled. Any other value leaves those rows as the layout
            // has them, shows the management model and loads their two photos. Because the type
            // comes from the cached user, the same model can render differently per login.
            if (LogisicsChauffeurApplication.getApp().getUserInfo().getCompany_type().equals("2")){
                //类型2: 显示主要产品, 隐藏运输证件
                tvPattern1.setText("主要产品");
                llTransport.setVisibility(View.GONE);
                llRoad.setVisibility(View.GONE);
                tvPattern2.setText(model.getProduct());
            }else {
                tvPattern2.setText(model.getManagement_model());
                ImageUtils.loadImg(this, model.getRoad_transport_photo(),ivRoad);
                ImageUtils.loadImg(this, model.getOther_photos(),ivTransport);
            }
        }
    }
}
