/*
 * Connects WaybillActivity's annotated view fields to views in its layout and disconnects them
 * again. The constructor looks up each id under a root view and stores the view in the matching
 * field. A missing id, or a view of another type, stops binding with an error naming the field.
 * unbind sets every field back to null and refuses a second call, and both run on the UI thread.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.MyListView;

public class WaybillActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null while bound; unbind clears it to mark the bindings as released.
	 */
	private WaybillActivity target;

	@UiThread
	public WaybillActivity_ViewBinding(WaybillActivity target) {
		// Uses the window's decor view as the search root, so the activity's content view must
		// already be set when this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public WaybillActivity_ViewBinding(WaybillActivity target, View source) {
		this.target = target;

		// The quoted text names the field in the error raised when the id is absent or the view
		// has another type.
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_name, "field 'tvName'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_time, "field 'tvTime'", TextView.class);
		target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_project, "field 'tvProject'", TextView.class);
		target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_start, "field 'tvStart'", TextView.class);
		target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_end, "field 'tvEnd'", TextView.class);
		target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_adapter_order_point, "field 'llPoint'", LinearLayout.class);
		target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_num, "field 'tvNum'", TextView.class);
		target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_button, "field 'tvButton'", TextView.class);
		target.tvProject1 = Utils.findRequiredViewAsType(source, R.id.tv_waybill_project, "field 'tvProject1'", TextView.class);
		target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_waybill_name, "field 'tvName1'", TextView.class);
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
		WaybillActivity target = this.target;
		// Because target is set to null right after this check, a second unbind fails here instead
		// of clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.tvTime = null;
		target.tvProject = null;
		target.tvStart = null;
		target.tvEnd = null;
		target.llPoint = null;
		target.tvNum = null;
		target.tvButton = null;
		target.tvProject1 = null;
		target.tvName1 = null;
		target.tvSendAddress = null;
		target.tvSendTime = null;
		target.tvRoute = null;
		target.tvReceivingAddress = null;
		target.tvReceivingTime = null;
		target.lvWaybill = null;
	}
}
