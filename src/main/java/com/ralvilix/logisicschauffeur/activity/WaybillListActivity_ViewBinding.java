/*
 * Binds WaybillListActivity's tab bar, pager and title image from its layout. It fails with the
 * field name if an id is missing or holds another type. unbind nulls the fields and may run only
 * once.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.CustomScrollViewPager;

public class WaybillListActivity_ViewBinding implements Unbinder {
	private WaybillListActivity target;

	@UiThread
	public WaybillListActivity_ViewBinding(WaybillListActivity target) {
		// Searches from the decor view, so setContentView must have run first.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public WaybillListActivity_ViewBinding(WaybillListActivity target, View source) {
		this.target = target;

		target.tlWaybill = Utils.findRequiredViewAsType(source, R.id.xtl_waybill_list, "field 'tlWaybill'", TabLayout.class);
		target.vpWaybill = Utils.findRequiredViewAsType(source, R.id.vp_waybill_list, "field 'vpWaybill'", CustomScrollViewPager.class);
		target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_title_img, "field 'ivSearch'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WaybillListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tlWaybill = null;
		target.vpWaybill = null;
		target.ivSearch = null;
	}
}
