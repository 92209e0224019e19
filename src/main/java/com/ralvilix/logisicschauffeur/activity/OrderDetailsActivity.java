/*
 * Shows one order in two steps. First, the order card fields are filled at once from the
 * OrderListModel passed in the launching Intent. Then OrderDetailsPresenterImp is asked for the
 * full detail, using the user's app token and the order id. When the result comes back through
 * getDetailSuccess, the sender, receiver, cost, driver and vehicle fields are filled, and the
 * equipment list goes into a WaybillDatailsAdapter that is created once and reused. ButterKnife
 * binds the views in onCreate, and this must happen before initData touches any field.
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
import com.ralvilix.logisicschauffeur.model.OrderListModel;
import com.ralvilix.logisicschauffeur.presenter.OrderDetailsPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.OrderDetailsPresenterImp;
import com.ralvilix.logisicschauffeur.view.OrderDetailsView;
import com.ralvilix.logisicschauffeur.widget.MyListView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.List;

public class OrderDetailsActivity extends BaseActivity implements OrderDetailsView {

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

    @BindView(R.id.ll_adapter_order_address1)//途径点一
    LinearLayout llAddress1;
    @BindView(R.id.ll_adapter_order_address2)//途径点二
    LinearLayout llAddress2;

    @BindView(R.id.tv_order_details_send_address)//发货地址
            TextView tvSendAddress;
    @BindView(R.id.tv_order_details_send_name)//发货人
            TextView tvSendName;
    @BindView(R.id.tv_order_details_send_mobile)//发货人电话
            TextView tvSendMobile;
    @BindView(R.id.tv_order_details_send_time)//发货时间
            TextView tvSendTime;
    @BindView(R.id.tv_order_details_roult)//行车路线
            TextView tvRoult;
    @BindView(R.id.tv_order_details_receiving_address)//收货地址
            TextView tvReceivingAddress;
    @BindView(R.id.tv_order_details_receiving_name)//收货人
            TextView tvReceivingName;
    @BindView(R.id.tv_order_details_receiving_mobile)//收货人电话
            TextView tvReceivingMobile;
    @BindView(R.id.tv_order_details_receiving_time)//到达时间
            TextView tvReceivingTime;
    @BindView(R.id.tv_order_details_money)//运输费用
            TextView tvMoney;
    @BindView(R.id.tv_order_details_transport)//运输方式
            TextView tvTransport;
    @BindView(R.id.tv_order_details_dirver_name)//司机姓名
            TextView tvDirverName;
    @BindView(R.id.tv_order_details_dirver_mobile)//司机电话
            TextView tvDirverMobile;
    @BindView(R.id.tv_order_details_car_head)//车头号
            TextView tvCarHead;
    @BindView(R.id.tv_order_details_car_sweep)//车板号
            TextView tvCarSweep;
    @BindView(R.id.lv_order_details)
    MyListView lvDetails;

    /**
     * Created on the first detail result and kept for later ones, so the list view is given an
     * adapter only once.
     */
    private WaybillDatailsAdapter adapter;
    private OrderDetailsPresenter orderDetailsPresenter;
    /**
     * The order taken from the Intent extra; its id keys the detail request.
     */
    private OrderListModel model;

    /**
     * Puts the order under the key "model", which initData reads back with getSerializableExtra
     * and a cast, so the model must travel as a Serializable.
     */
    public static void start(Context context, OrderListModel model) {
        Intent starter = new Intent(context, OrderDetailsActivity.class);
        starter.putExtra("model", model);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        new StatusBar(this, "订单详情", true).init();
        // Binding comes after setContentView because the views are looked up in that layout, and
        // before initData because initData writes to them.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The extra and its status are used without null checks, so the activity must be opened
        // with a model, as start does.
        model = (OrderListModel) getIntent().getSerializableExtra("model");
        tvName.setText("承运商："+model.getCarrier_name());
        // Only status "3" shows the receive date; every other status, including unknown ones,
        // shows the send date.
        if(model.getStatus().equals("3")){
            tvTime.setText("到货时间："+model.getReceive_date());
        }else{
            tvTime.setText("发货时间："+model.getSend_date());
        }
        tvProject.setText("运单名称："+model.getOrder_name());
        tvStart.setText(model.getStart_address());
        tvEnd.setText(model.getEnd_address());

        tvNum.setText("订单编号："+model.getTrade_no());
        // The card views use the tv_adapter_order ids, and the button among them is always hidden
        // on this screen.
        tvButton.setVisibility(View.GONE);
        // With a null list both route rows keep their layout state; a size above 2 matches no
        // case, and the same holds.
        if(model.getBetween() != null){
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
        // The presenter gets this activity as its OrderDetailsView.
        orderDetailsPresenter = new OrderDetailsPresenterImp(OrderDetailsActivity.this);
        // Requires a logged-in user in the application, since getUserInfo() is dereferenced for
        // the token.
        orderDetailsPresenter.getDetail(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(),model.getId());
    }

    @Override
    public void getDetailSuccess(OrderDetailsModel details) {
        // A null result leaves every detail field with its layout text and the list untouched.
        if (details != null){
            tvSendAddress.setText("发货地址："+details.getSend_address());
            tvSendName.setText("发货联系人："+details.getSend_linkman());
            tvSendMobile.setText("联系电话："+details.getSend_mobile());
            tvSendTime.setText("发货时间："+details.getSend_date());
            tvReceivingAddress.setText("收货地址："+details.getReceive_address());
            tvReceivingName.setText("收货联系人："+details.getReceive_linkman());
            tvReceivingMobile.setText("联系电话："+details.getReceive_mobile());
            tvReceivingTime.setText("到达时间："+details.getReceive_date());
            // The amount is joined with a yuan suffix, so 150 gives "运输费用：150元"; like every getter
            // here, a null value prints as the text null.
            tvMoney.setText("运输费用："+details.getAmount()+"元");
            tvTransport.setText("运输方式："+details.getShipping_type());
            tvRoult.setText("行车路线："+details.getRoute());
            tvDirverName.setText("司机姓名："+details.getDriver_name());
            tvDirverMobile.setText("联系电话："+details.getDriver_mobile());
            tvCarHead.setText("车头号："+details.getCar_head_no());
            tvCarSweep.setText("车板号："+details.getCar_sweep_no());

            // The equipment list goes through the helper below so that repeated results reuse one
            // adapter.
            adapter(details.getDetail());
        }
    }

    /**
     * The first call builds the adapter with 1 as its second argument, loads the data and attaches
     * it to lvDetails; later calls only hand the new list to the existing adapter.
     */
    private void adapter(List<EquipmentModel> details){
        if (adapter == null) {
            adapter = new WaybillDatailsAdapter(OrderDetailsActivity.this, 1);
            adapter.setData(details);
            lvDetails.setAdapter(adapter);
        } else {
            adapter.setData(details);
        }
    }

}
