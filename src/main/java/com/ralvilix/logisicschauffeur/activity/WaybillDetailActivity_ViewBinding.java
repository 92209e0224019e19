/*
 * Wires WaybillDetailActivity's annotated fields to the views of its layout and clears them on
 * unbind. Each lookup fails with an error naming the field if the id is missing or the view has
 * another type. unbind nulls every field and rejects a second call.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.MyListView;

public class WaybillDetailActivity_ViewBinding implements Unbinder {
	private WaybillDetailActivity target;

	@UiThread
	public WaybillDetailActivity_ViewBinding(WaybillDetailActivity target) {
		// The decor view is the search root, so this may run only after setContentView.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public WaybillDetailActivity_ViewBinding(WaybillDetailActivity target, View source) {
		this.target = target;

		// The send, route, receiving and lv_waybill ids are also bound for WaybillActivity, so
		// both activities' layouts must provide them with these same types.
		target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_waybill_project, "field 'tvProject'", TextView.class);
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_waybill_status, "field 'tvStatus'", TextView.class);
		target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_waybill_group, "field 'tvGroup'", TextView.class);
		target.tvTransportation = Utils.findRequiredViewAsType(source, R.id.tv_waybill_transportation, "field 'tvTransportation'", TextView.class);
		target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_waybill_send_address, "field 'tvSendAddress'", TextView.class);
		target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_waybill_send_time, "field 'tvSendTime'", TextView.class);
		target.tvRoute = Utils.findRequiredViewAsType(source, R.id.tv_waybill_route, "field 'tvRoute'", TextView.class);
		target.tvReceivingAddress = Utils.findRequiredViewAsType(source, R.id.tv_waybill_receiving_address, "field 'tvReceivingAddress'", TextView.class);
		target.tvReceivingTime = Utils.findRequiredViewAsType(source, R.id.tv_waybill_receiving_time, "field 'tvReceivingTime'", TextView.class);
		target.lvWaybill = Utils.findRequiredViewAsType(source, R.id.lv_waybill, "field 'lvWaybill'", MyListView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WaybillDetailActivity target = this.target;
		// Since target is nulled right after this check, a repeated unbind stops here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvProject = null;
		target.tvStatus = null;
		target.tvGroup = null;
		target.tvTransportation = null;
		target.tvSendAddress = null;
		target.tvSendTime = null;
		target.tvRoute = null;
		target.tvReceivingAddress = null;
		target.tvReceivingTime = null;
		target.lvWaybill = null;
	}
}
