/*
 * Takes order details as Intent extras, lets the user pick one of two payment options and submits
 * the payment through EquipmentPresenter. Submit first calls payApply. payApplySuccess keeps the
 * returned EquipmentPayModel and calls gpsApply with its trade number, and gpsApplySuccess then
 * starts WXPaymentUtils with that stored model, so the three steps must run in this order. The
 * activity listens on EventBus from onCreate to onDestroy, and a WXPayCodeBean with code 111
 * triggers delApplyOrder.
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
import com.ralvilix.logisicschauffeur.bean.WXPayCodeBean;
import com.ralvilix.logisicschauffeur.model.EquipmentAddressModel;
import com.ralvilix.logisicschauffeur.model.EquipmentPayModel;
import com.ralvilix.logisicschauffeur.model.EquipmentSubscribeModel;
import com.ralvilix.logisicschauffeur.presenter.EquipmentPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.EquipmentPresentImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.utils.WXPaymentUtils;
import com.ralvilix.logisicschauffeur.view.EquipmentView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPaymentActivity extends BaseActivity implements View.OnClickListener, EquipmentView {

    @BindView(R.id.tv_select_payment_amount)
    TextView tvAmount;
    @BindView(R.id.tv_select_payment_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_select_payment_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_select_payment_zhifubao)
    LinearLayout llZhifubao;
    @BindView(R.id.iv_select_payment_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_select_payment_zhifubao)
    ImageView ivZhifubao;

    /**
     * 2 means no option has been chosen yet. The weixin row sets 0 and the zhifubao row sets 1,
     * and the value is sent as text, so 0 becomes "0".
     */
    private int trade_type = 2;
    private EquipmentPresenter equipmentPresenter;
    private String province_id = "";
    private String city_id = "";
    private String car_id = "";
    private String num = "";
    private String name = "";
    private String mobile = "";
    private String address = "";
    private String amount = "";
    /**
     * Null until payApplySuccess receives a non-null model; gpsApplySuccess hands this stored
     * value to WXPaymentUtils.
     */
    private EquipmentPayModel model = null;
    private WXPaymentUtils wxPaymentUtils;
    /**
     * Points at the most recently created instance, assigned in onCreate.
     */
    public static SelectPaymentActivity instance = null;

    /**
     * The extra keys must match the ones initData reads back, for example address_province_id and
     * car_ids.
     */
    public static void start(Context context, String name, String mobile, String address, String address_province_id, String address_city_id, String car_ids, String num, String amount) {
        context.startActivity(new Intent(context, SelectPaymentActivity.class)
                .putExtra("name", name)
                .putExtra("mobile", mobile)
                .putExtra("address", address)
                .putExtra("address_province_id", address_province_id)
                .putExtra("address_city_id", address_city_id)
                .putExtra("car_ids", car_ids)
                .putExtra("num", num)
                .putExtra("amount", amount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_payment);
        new StatusBar(this, "选择支付方式", true).init();
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so wxPayCodeEventBus receives events only
        // while this activity exists.
        EventBus.getDefault().register(this);
        instance = this;
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initData() {
        province_id = getIntent().getStringExtra("address_province_id");
        city_id = getIntent().getStringExtra("address_city_id");
        car_id = getIntent().getStringExtra("car_ids");
        num = getIntent().getStringExtra("num");
        name = getIntent().getStringExtra("name");
        mobile = getIntent().getStringExtra("mobile");
        address = getIntent().getStringExtra("address");
        amount = getIntent().getStringExtra("amount");
        // The amount is shown exactly as received; the same string is later sent to payApply and
        // gpsApply.
        tvAmount.setText(amount);

        equipmentPresenter = new EquipmentPresentImp(this);
        llWeixin.setOnClickListener(this);
        llZhifubao.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void getAddressSuccess(EquipmentAddressModel model) {

    }

    @Override
    public void saveAddressSuccess() {

    }

    @Override
    public void gpsCarListSuccess(List<EquipmentSubscribeModel> gpsCarList) {

    }

    @Override
    public void gpsApplySuccess() {
        // Relies on the model saved by payApplySuccess, which runs before gpsApply in this flow.
        wxPaymentUtils = new WXPaymentUtils(this, model);
        wxPaymentUtils.toWxPay();
    }

    @Override
    public void payApplySuccess(EquipmentPayModel model) {
        if (model != null) {
            this.model = model;
            // payment() calls payApply only once trade_type is 0 or 1, so this check holds on that
            // path. A null model stops the chain one line earlier.
            if (trade_type != 2) {
                // Sends the trade number from the payApply result together with the extras read in
                // initData.
                equipmentPresenter.gpsApply(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), name, mobile, province_id, city_id, address, car_id, num, model.getTrade_no(), amount, trade_type + "");
            }
        }
    }

    @Override
    public void delApplyOrderSuccess() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_payment_weixin:
                // Choosing an option only updates trade_type and swaps the two icons; nothing is
                // sent until submit.
                trade_type = 0;
                ivWeixin.setImageResource(R.mipmap.xuanzhong);
                ivZhifubao.setImageResource(R.mipmap.xiaoyuanquan);
                break;
            case R.id.ll_select_payment_zhifubao:
                trade_type = 1;
                ivWeixin.setImageResource(R.mipmap.xiaoyuanquan);
                ivZhifubao.setImageResource(R.mipmap.xuanzhong);
                break;
            case R.id.tv_select_payment_submit:
                payment();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayCodeEventBus(WXPayCodeBean bean) {
        // Only code 111 triggers delApplyOrder; events with other codes are ignored here.
        if (bean.getCode() == 111) {
            equipmentPresenter.delApplyOrder(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token());
        }
    }

    /**
     * 支付
     */
    private void payment() {
        // While trade_type is still 2, a toast asks for a choice and no request is made.
        if (trade_type == 2) {
            SnackBarUtils.showToast(this, "请选择支付方式！");
        } else {
            equipmentPresenter.payApply(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), num, amount, trade_type + "");
        }
    }
}
