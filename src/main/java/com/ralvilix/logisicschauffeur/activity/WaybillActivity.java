/*
 * Shows one waybill in two layers: a summary filled at once from the WaybillModel passed in by
 * start, and a detail section filled later from the presenter's reply. The detail section holds
 * addresses, dates, route and the equipment list. onCreate sets the layout, binds the views, then
 * runs initData. initData fills the summary and asks the presenter for the order content, keyed by
 * the user's app token and the order id. The presenter is built with this activity as its view and
 * is detached in onDestroy; the equipment adapter is made on the first result and reused after
 * that.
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
import com.ralvilix.logisicschauffeur.model.WaybillDetailsModel;
import com.ralvilix.logisicschauffeur.model.WaybillModel;
import com.ralvilix.logisicschauffeur.presenter.WaybillDetailsPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.WaybillDetailsPresenterImp;
import com.ralvilix.logisicschauffeur.view.WaybillDetailsView;
import com.ralvilix.logisicschauffeur.widget.MyListView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.List;

public class WaybillActivity extends BaseActivity implements WaybillDetailsView {
	/**
	 * These views, with adapter_order ids, form the summary card. initData fills them from the
	 * passed-in model and hides the point row and the button.
	 */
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
	@BindView(R.id.ll_adapter_order_point)
			LinearLayout llPoint;
	@BindView(R.id.tv_adapter_order_num)
			TextView tvNum;
	@BindView(R.id.tv_adapter_order_button)
			TextView tvButton;
	@BindView(R.id.tv_waybill_project)
	/*项目名称*/
			TextView tvProject1;
	@BindView(R.id.tv_waybill_name)
	/*承运商*/
			TextView tvName1;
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
	 * Set only in initData from the intent extra. It feeds the summary fields and supplies the
	 * order id for the content request.
	 */
	private WaybillModel waybillModel;

	private WaybillDatailsAdapter adapter;

	private WaybillDetailsPresenter waybillDetailsPresenter;

	/**
	 * The extra key must match the one initData reads. The model goes in as a Serializable, and
	 * initData casts it back to WaybillModel.
	 */
	public static void start(Context context, WaybillModel waybillModel) {
		context.startActivity(new Intent(context, WaybillActivity.class).putExtra("waybillModel", waybillModel));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_waybill);
		StatusBar statusBar = new StatusBar(this, "运单详情", true);
		statusBar.init();
		// Binding must follow setContentView so the views exist. It must also come before
		// initData, which writes to them straight away.
		ButterKnife.bind(this);
		initData();
	}

	@Override
	protected void onDestroy() {
		// Detaches this view from the presenter before teardown; initData creates the presenter
		// during onCreate.
		waybillDetailsPresenter.unAttach();
		super.onDestroy();
	}

	private void initData() {
		waybillModel = (WaybillModel) getIntent().getSerializableExtra("waybillModel");
		tvName.setText("承运商：" + waybillModel.getCarrier_name());
		tvTime.setText("发货时间：" + waybillModel.getSend_date());
		tvProject.setText("项目名称：" + waybillModel.getProject_name());
		tvStart.setText(waybillModel.getSend_address());
		tvEnd.setText(waybillModel.getReceive_address());
		tvNum.setText("运单编号：" + waybillModel.getOrder_no());
		llPoint.setVisibility(View.GONE);
		tvButton.setVisibility(View.GONE);

		tvProject1.setText("项目名称：" + waybillModel.getProject_name());
		tvName1.setText("承运商：" + waybillModel.getCarrier_name());

		waybillDetailsPresenter = new WaybillDetailsPresenterImp(this);
		// Only the order id is sent. The matching view callback here is getOrderContentSuccess,
		// which fills the detail section.
		waybillDetailsPresenter.getOrderContent(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), waybillModel.getOrder_id());
	}

	@Override
	public void getOrderDetailSuccess(WaybillDetailsModel responseBody) {

	}

	@Override
	public void getOrderContentSuccess(WaybillDetailsModel responseBody) {
		// A null response leaves the detail views as they were in the layout.
		if (responseBody != null) {
			tvSendAddress.setText("发货地址：" + responseBody.getSend_address());
			tvSendTime.setText("发货时间：" + responseBody.getSend_date());
			tvReceivingAddress.setText("收货地址：" + responseBody.getReceive_address());
			tvReceivingTime.setText("收货时间：" + responseBody.getReceive_date());
			tvRoute.setText("运输路线：" + responseBody.getRoute());
			adapter(responseBody.getDetail());
		}
	}
	/**
	 * The first call builds the adapter, gives it the data and only then attaches it to the list.
	 * Later calls just swap the data on the existing adapter, so the list is attached once.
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
