/*
 * Looks up the order list, the refresh layout and the empty-state container by id in the given
 * root view and stores them in the fragment's fields, then clears those fields again in unbind.
 * The fragment may use these fields only between the constructor and unbind.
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

public class OrderCommonalityFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; it is set to null there, which marks this binding as
   * used up.
   */
  private OrderCommonalityFragment target;

  @UiThread
  public OrderCommonalityFragment_ViewBinding(OrderCommonalityFragment target, View source) {
    this.target = target;

    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order_common, "field 'lvOrder'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCommonalityFragment target = this.target;
    // A second unbind finds target already null and throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrder = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
