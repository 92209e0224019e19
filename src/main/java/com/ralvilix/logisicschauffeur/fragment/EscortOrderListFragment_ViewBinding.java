/*
 * Copies EscortOrderListFragment's list, refresh layout and empty-state views from the inflated
 * source view into the fragment's fields. It sets those fields back to null on unbind, so the
 * fragment holds no references to those views afterwards.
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

public class EscortOrderListFragment_ViewBinding implements Unbinder {
  private EscortOrderListFragment target;

  @UiThread
  public EscortOrderListFragment_ViewBinding(EscortOrderListFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.lvEscortOrder = Utils.findRequiredViewAsType(source, R.id.lv_escort_order_list, "field 'lvEscortOrder'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EscortOrderListFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.lvEscortOrder = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
