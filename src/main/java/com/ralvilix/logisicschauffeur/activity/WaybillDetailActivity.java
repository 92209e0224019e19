/*
 * Shows a waybill looked up by id alone. start passes only the id, and initData hands it, with the
 * user's app token, to the presenter's order-detail request. getOrderDetailSuccess fills name,
 * status, enterprise, carrier, addresses, dates, route and the equipment list from the response.
 * Unlike WaybillActivity, nothing is shown until that response arrives. The presenter is built
 * with this activity as its view and detached in onDestroy.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.WaybillDatailsAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.EquipmentModel;
import com.ralvilix.logisicschauffeur.model.WaybillDetailsModel;
import com.ralvilix.logisicschauffeur.presenter.WaybillDetailsPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.WaybillDetailsPresenterImp;
import com.ralvilix.logisicschauffeur.view.WaybillDetailsView;
import com.ralvilix.logisicschauffeur.widget.MyListView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.List;

public class WaybillDetailActivity extends BaseActivity implements WaybillDetailsView {
	@BindView(R.id.tv_waybill_project)
	/*运单名称*/
			TextView tvProject;
	@BindView(R.id.tv_waybill_status)
	/*状态*/
			TextView tvStatus;
	@BindView(R.id.tv_waybill_group)
	/*集团用户*/
			TextView tvGroup;
	@BindView(R.id.tv_waybill_transportation)
	/*承运商*/
			TextView tvTransportation;
	@BindView(R.id.tv_waybill_send_address)
	/*发货地址*/
			TextView tvSendAddress;
	@BindView(R.id.tv_waybill_send_time)
	/*发货时间*/
			TextView tvSendTime;
	@BindView(R.id.tv_waybill_route)
	/*运输路线*/
			TextView tvRoute;
	@BindView(R.id.tv_waybill_receiving_address)
	/*收货地址*/
			TextView tvReceivingAddress;
	@BindView(R.id.tv_waybill_receiving_time)
	/*收货时间*/
			TextView tvReceivingTime;
	@BindView(R.id.lv_waybill)
	/*运单内容*/
			MyListView lvWaybill;

	/**
	 * Order id read from the intent; it is the only input to the detail request besides the token.
	 */
	private String id;

	private WaybillDatailsAdapter adapter;

	private WaybillDetailsPresenter waybillDetailsPresenter;

	public static void start(Context context, String id) {
		Intent intent = new Intent(context, WaybillDetailActivity.class).putExtra("id", id);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_waybill_detail);
		StatusBar statusBar = new StatusBar(this, "运单详情", Boolean.TRUE);
		statusBar.init();
		// Layout comes first so binding finds the views, and binding comes before initData so the
		// views are set before any response can fill them.
		ButterKnife.bind(this);

		initData();
	}

	@Override
	protected void onDestroy() {
		// Detaches before super.onDestroy; the presenter is created in initData during onCreate.
		waybillDetailsPresenter.unAttach();
		super.onDestroy();
	}

	private void initData() {
		id = getIntent().getStringExtra("id");

		waybillDetailsPresenter = new WaybillDetailsPresenterImp(this);
		waybillDetailsPresenter.getOrderDetail(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), id);
	}

	@Override
	public void getOrderDetailSuccess(WaybillDetailsModel responseBody) {
		// A null response leaves every field as laid out. The status text is shown as received,
		// with no label prefix.
		if (responseBody != null) {
			tvProject.setText("运单名称："+ responseBody.getOrder_name());
			tvStatus.setText(responseBody.getStatus_str());
			tvGroup.setText("集团用户："+ responseBody.getEnterprise_name());
			tvTransportation.setText("承运商："+ responseBody.getCarrier_name());
			tvSendAddress.setText("发货地址："+ responseBody.getSend_address());
			tvSendTime.setText("发货时间："+ responseBody.getSend_date());
			tvReceivingAddress.setText("收货地址："+ responseBody.getReceive_address());
			tvReceivingTime.setText("收货时间："+ responseBody.getReceive_date());
			tvRoute.setText("运输路线："+ responseBody.getRoute());
			adapter(responseBody.getDetail());
		}
	}

	@Override
	public void getOrderContentSuccess(WaybillDetailsModel responseBody) {

	}

	/**
	 * Builds and attaches the adapter on the first call only. Later calls replace its data, so
	 * repeated responses reuse one adapter.
	 */
	private void adapter(List<EquipmentModel> data) {
		if (adapter == null) {
			adapter = new WaybillDatailsAdapter(this, 0);
			adapter.setData(data);
			lvWaybill.setAdapter(adapter );
		}else {
			adapter.setData(data);
		}
	}
}
