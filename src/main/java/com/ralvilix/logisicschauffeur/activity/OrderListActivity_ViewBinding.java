/*
 * Looks up the TabLayout and ViewPager of an OrderListActivity under the decor view or a given
 * root, and fails if either id is missing or of another type. Unbind clears both fields and may be
 * called only once.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvilix.logisicschauffeur.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    target.tlOrder = Utils.findRequiredViewAsType(source, R.id.xtl_order_list, "field 'tlOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order_list, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // A repeated unbind throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlOrder = null;
    target.vpOrder = null;
  }
}
