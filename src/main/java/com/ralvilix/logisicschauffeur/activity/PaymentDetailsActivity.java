/*
 * Shows one payment request and lets the user refuse it: the amount and reason passed in, plus the
 * order details loaded through a presenter. start() packs five string extras and initData reads
 * them back. initData fills the request text and asks OrderDetailsPresenterImp for the order by
 * id, using the logged-in user's app token. The result arrives in getDetailSuccess, which fills
 * the order views and the equipment list. Pressing refuse calls PaymentPresenterImp.payRefuse with
 * transport_pay_id; payRefuseSuccess then shows a toast and closes the screen.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.WaybillDatailsAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.EquipmentModel;
import com.ralvilix.logisicschauffeur.model.OrderDetailsModel;
import com.ralvilix.logisicschauffeur.model.PaymentModel;
import com.ralvilix.logisicschauffeur.presenter.OrderDetailsPresenter;
import com.ralvilix.logisicschauffeur.presenter.PaymentPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.OrderDetailsPresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.PaymentPresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.OrderDetailsView;
import com.ralvilix.logisicschauffeur.view.PaymentView;
import com.ralvilix.logisicschauffeur.widget.MyListView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;
import com.trycatch.mysnackbar.Prompt;

import java.util.List;

public class PaymentDetailsActivity extends BaseActivity implements OrderDetailsView, PaymentView, View.OnClickListener {
    @BindView(R.id.tv_adapter_order_name)
    TextView tvName;
    @BindView(R.id.tv_adapter_order_time)
    TextView tvTime;
    @BindView(R.id.tv_adapter_order_project)
    TextView tvProject;
    @BindView(R.id.tv_adapter_order_start)
    TextView tvStart;
    @BindView(R.id.tv_adapter_order_end)
    TextView tvEnd;
    @BindView(R.id.tv_adapter_order_point1)
    TextView tvPoint1;
    @BindView(R.id.tv_adapter_order_point2)
    TextView tvPoint2;
    @BindView(R.id.tv_adapter_order_num)
    TextView tvNum;
    @BindView(R.id.tv_adapter_order_button)
    TextView tvButton;
    @BindView(R.id.ll_adapter_order_address1)
    LinearLayout llAddress1;
    @BindView(R.id.ll_adapter_order_address2)
    LinearLayout llAddress2;
    @BindView(R.id.tv_payment_details_project)
    TextView tvProject1;
    @BindView(R.id.tv_payment_details_money)
    TextView tvMoney;
    @BindView(R.id.tv_payment_details_dirver_name)
    TextView tvDirverName;
    @BindView(R.id.tv_payment_details_dirver_mobile)
    TextView tvDirverMobile;
    @BindView(R.id.tv_payment_details_car_head)
    TextView tvCarHead;
    @BindView(R.id.tv_payment_details_car_sweep)
    TextView tvCarSweep;
    @BindView(R.id.tv_payment_details_sum)
    TextView tvSum;
    @BindView(R.id.tv_payment_details_cause)
    TextView tvCause;
    @BindView(R.id.tv_payment_details_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_payment_details_consent)
    TextView tvConsent;
    @BindView(R.id.ll_payment_details)
    LinearLayout llPayment;
    @BindView(R.id.lv_payment_details)
    MyListView lvPayment;
    private WaybillDatailsAdapter adapter;
    private OrderDetailsPresenter presenter;
    private String id;
    private String status;
    private String transport_pay_id;
    private String amount;
    private String reason;
    private PaymentPresenter paymentPresenter;


    /**
     * The extra keys must match the ones initData reads. id selects the order to load,
     * transport_pay_id the request to refuse, and status decides whether the refuse/approve block
     * is shown.
     */
    public static void start(Context context, String status, String id, String transport_pay_id, String amount, String reason) {
        Intent starter = new Intent(context, PaymentDetailsActivity.class);
        starter.putExtra("status", status)
                .putExtra("id", id)
                .putExtra("transport_pay_id", transport_pay_id)
                .putExtra("amount", amount)
                .putExtra("reason", reason);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        new StatusBar(this, "申请详情", true).init(); //创建并初始化状态栏
        // Binding comes after setContentView so that the decor view already holds the layout's
        // ids.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        amount = getIntent().getStringExtra("amount");
        reason = getIntent().getStringExtra("reason");
        transport_pay_id = getIntent().getStringExtra("transport_pay_id");
        status = getIntent().getStringExtra("status");
        tvSum.setText("申请支付金额：" + amount);
        tvCause.setText("申请原因：" + reason);
        // Status "2" hides the whole llPayment block, so the refuse and approve buttons can only
        // be reached for other status values.
        if (status.equals("2")) {
            llPayment.setVisibility(View.GONE);
        }
        // Both presenters receive this activity, which implements OrderDetailsView and
        // PaymentView; getDetailSuccess and payRefuseSuccess are callbacks of those views.
        paymentPresenter = new PaymentPresenterImp(this);
        presenter = new OrderDetailsPresenterImp(this);
        presenter.getDetail(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), id);
        // The click listeners are set after the presenters exist, so a tap can never reach onClick
        // while paymentPresenter is still null.
        tvRefuse.setOnClickListener(this);
        tvConsent.setOnClickListener(this);
    }

    @Override
    public void getDetailSuccess(OrderDetailsModel model) {
        tvName.setText("承运商：" + model.getCarrier_name());
        tvTime.setText("发货时间：" + model.getSend_date());
        tvProject.setText("项目名称：" + model.getProject_name());
        tvStart.setText(model.getStart_address());
        tvEnd.setText(model.getEnd_address());
        tvNum.setText("订单编号：" + model.getTrade_no());
        tvButton.setVisibility(View.GONE);
        // getBetween's entries fill the point rows: with 0 entries both rows are hidden and with 2
        // each row gets one entry. A null list, or 3 or more entries, leaves both rows as they
        // are.
        if (model.getBetween() != null) {
            switch (model.getBetween().size()) {
                case 0:
                    llAddress1.setVisibility(View.GONE);
                    llAddress2.setVisibility(View.GONE);
                    break;
                case 1:
                    llAddress1.setVisibility(View.GONE);
                    tvPoint1.setText(model.getBetween().get(0));
                    break;
                case 2:
                    tvPoint1.setText(model.getBetween().get(0));
                    tvPoint2.setText(model.getBetween().get(1));
                    break;
            }
        }
        tvProject1.setText("项目名称：" + model.getProject_name());
        tvMoney.setText("运费金额：" + model.getAmount());
        tvDirverName.setText("司机姓名：" + model.getDriver_name());
        tvDirverMobile.setText("联系电话：" + model.getDriver_mobile());
        tvCarHead.setText("车头号：" + model.getCar_head_no());
        tvCarSweep.setText("车板号：" + model.getCar_sweep_no());
        adapter(model.getDetail());
    }

    @Override
    public void payRefuseSuccess() {
        SnackBarUtils.showToast(this, "已拒绝支付！");
        finish();
    }

    /**
     * On first use it creates a WaybillDatailsAdapter with the argument 1 and attaches it. Later
     * calls only swap its data, so a repeated detail result reuses the same adapter.
     */
    private void adapter(List<EquipmentModel> List) {
        if (adapter == null) {
            adapter = new WaybillDatailsAdapter(this, 1);
            adapter.setData(List);
            lvPayment.setAdapter(adapter);
        } else {
            adapter.setData(List);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_payment_details_refuse:
                paymentPresenter.payRefuse(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), transport_pay_id);
                break;
            case R.id.tv_payment_details_consent:
                // Approving is not done here: the tap only shows an error snackbar telling the
                // user to review on the PC side, and no request is sent.
                SnackBarUtils.showShort(tvConsent, "抱歉，当前在APP端无法完成该操作，请前往PC端进行审核！", Prompt.ERROR);
                break;
        }
    }

    @Override
    public void getPayListSuccess(List<PaymentModel> models) {

    }
}
