/*
 * Butter Knife binding for WaybillListFragment. The constructor finds the list, refresh layout and
 * empty-state layout by id and assigns them to the fragment, and unbind nulls all three.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaybillListFragment_ViewBinding implements Unbinder {
  private WaybillListFragment target;

  @UiThread
  public WaybillListFragment_ViewBinding(WaybillListFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not the expected type, naming the field in the
    // message.
    target.lvWaybill = Utils.findRequiredViewAsType(source, R.id.lv_waybill_list, "field 'lvWaybill'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillListFragment target = this.target;
    // A repeated unbind throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvWaybill = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
