/*
 * Binds every field of OrderProgressActivity to the view with the matching id, and later clears
 * those fields again. The one-argument constructor searches the whole window from its decor view.
 * The two-argument form searches any given root. After unbind, the binding cannot be used again.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ralvilix.logisicschauffeur.R;

public class OrderProgressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the bindings as cleared.
   */
  private OrderProgressActivity target;

  @UiThread
  public OrderProgressActivity_ViewBinding(OrderProgressActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderProgressActivity_ViewBinding(OrderProgressActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist and to have the stated class. If either check fails, it
    // throws, and the quoted field text names the failing field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_time, "field 'tvTime'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_project, "field 'tvProject'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_end, "field 'tvEnd'", TextView.class);
    target.tvPoint1 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_point1, "field 'tvPoint1'", TextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_point2, "field 'tvPoint2'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_num, "field 'tvNum'", TextView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_button, "field 'tvButton'", TextView.class);
    target.llAddress1 = Utils.findRequiredViewAsType(source, R.id.ll_adapter_order_address1, "field 'llAddress1'", LinearLayout.class);
    target.llAddress2 = Utils.findRequiredViewAsType(source, R.id.ll_adapter_order_address2, "field 'llAddress2'", LinearLayout.class);
    // The map is looked up as the Baidu MapView class, so the layout must declare that view type
    // under view_map.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.view_map, "field 'mapView'", MapView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order_progress_data, "field 'llOrder'", LinearLayout.class);
    target.llInvoices = Utils.findRequiredViewAsType(source, R.id.ll_order_progress_invoices, "field 'llInvoices'", LinearLayout.class);
    target.llTihuo = Utils.findRequiredViewAsType(source, R.id.ll_order_progress_tihuo, "field 'llTihuo'", LinearLayout.class);
    target.llFahuo = Utils.findRequiredViewAsType(source, R.id.ll_order_progress_fahuo, "field 'llFahuo'", LinearLayout.class);
    target.llHuidan = Utils.findRequiredViewAsType(source, R.id.ll_order_progress_huidan, "field 'llHuidan'", LinearLayout.class);
    target.llKuaidi = Utils.findRequiredViewAsType(source, R.id.ll_order_progress_kuaidi, "field 'llKuaidi'", LinearLayout.class);
    target.tvTihuo = Utils.findRequiredViewAsType(source, R.id.tv_order_progress_tihuo, "field 'tvTihuo'", TextView.class);
    target.tvFahuo = Utils.findRequiredViewAsType(source, R.id.tv_order_progress_fahuo, "field 'tvFahuo'", TextView.class);
    target.tvHuidan = Utils.findRequiredViewAsType(source, R.id.tv_order_progress_huidan, "field 'tvHuidan'", TextView.class);
    target.tvKuaidi = Utils.findRequiredViewAsType(source, R.id.tv_order_progress_kuaidi, "field 'tvKuaidi'", TextView.class);
    target.ivTihuo = Utils.findRequiredViewAsType(source, R.id.iv_order_progress_tihuo, "field 'ivTihuo'", ImageView.class);
    target.ivFahuo = Utils.findRequiredViewAsType(source, R.id.iv_order_progress_fahuo, "field 'ivFahuo'", ImageView.class);
    target.ivHuidan = Utils.findRequiredViewAsType(source, R.id.iv_order_progress_huidan, "field 'ivHuidan'", ImageView.class);
    target.ivKuaidi = Utils.findRequiredViewAsType(source, R.id.iv_order_progress_kuaidi, "field 'ivKuaidi'", ImageView.class);
  }

  /**
   * Must be called at most once, and subclasses overriding it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderProgressActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call is detected even if the activity is
    // still alive.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so the view tree is
    // no longer reachable through these fields after unbinding.
    target.tvName = null;
    target.tvTime = null;
    target.tvProject = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvPoint1 = null;
    target.tvPoint2 = null;
    target.tvNum = null;
    target.tvButton = null;
    target.llAddress1 = null;
    target.llAddress2 = null;
    target.mapView = null;
    target.llOrder = null;
    target.llInvoices = null;
    target.llTihuo = null;
    target.llFahuo = null;
    target.llHuidan = null;
    target.llKuaidi = null;
    target.tvTihuo = null;
    target.tvFahuo = null;
    target.tvHuidan = null;
    target.tvKuaidi = null;
    target.ivTihuo = null;
    target.ivFahuo = null;
    target.ivHuidan = null;
    target.ivKuaidi = null;
  }
}
