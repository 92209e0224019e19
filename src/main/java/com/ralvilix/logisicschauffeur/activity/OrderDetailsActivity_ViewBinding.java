/*
 * Fills the view fields of an OrderDetailsActivity by looking up each layout id under a root view
 * and casting it to the declared type, and clears them again on unbind. The constructor must run
 * after the activity has set its content view so the ids exist. Unbind may run only once, since it
 * drops the target reference and a second call throws.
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

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; null after unbind marks the binding as spent.
   */
  private OrderDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so any id in the content layout is found.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: findRequiredViewAsType throws if the id is missing under source or
   * the view is not of the given class, and the quoted field name appears in that error. The
   * assignments write straight to the package-private fields of the activity, so the field names
   * and types here must match those declared there.
   */
  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_time, "field 'tvTime'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_project, "field 'tvProject'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_end, "field 'tvEnd'", TextView.class);
    target.tvPoint1 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_point1, "field 'tvPoint1'", TextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_point2, "field 'tvPoint2'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_num, "field 'tvNum'", TextView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_button, "field 'tvButton'", TextView.class);
    // The two route-point rows are LinearLayouts, unlike the TextViews around them.
    target.llAddress1 = Utils.findRequiredViewAsType(source, R.id.ll_adapter_order_address1, "field 'llAddress1'", LinearLayout.class);
    target.llAddress2 = Utils.findRequiredViewAsType(source, R.id.ll_adapter_order_address2, "field 'llAddress2'", LinearLayout.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_details_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_order_details_send_name, "field 'tvSendName'", TextView.class);
    target.tvSendMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_details_send_mobile, "field 'tvSendMobile'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_order_details_send_time, "field 'tvSendTime'", TextView.class);
    target.tvRoult = Utils.findRequiredViewAsType(source, R.id.tv_order_details_roult, "field 'tvRoult'", TextView.class);
    target.tvReceivingAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_details_receiving_address, "field 'tvReceivingAddress'", TextView.class);
    target.tvReceivingName = Utils.findRequiredViewAsType(source, R.id.tv_order_details_receiving_name, "field 'tvReceivingName'", TextView.class);
    target.tvReceivingMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_details_receiving_mobile, "field 'tvReceivingMobile'", TextView.class);
    target.tvReceivingTime = Utils.findRequiredViewAsType(source, R.id.tv_order_details_receiving_time, "field 'tvReceivingTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_details_money, "field 'tvMoney'", TextView.class);
    target.tvTransport = Utils.findRequiredViewAsType(source, R.id.tv_order_details_transport, "field 'tvTransport'", TextView.class);
    target.tvDirverName = Utils.findRequiredViewAsType(source, R.id.tv_order_details_dirver_name, "field 'tvDirverName'", TextView.class);
    target.tvDirverMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_details_dirver_mobile, "field 'tvDirverMobile'", TextView.class);
    target.tvCarHead = Utils.findRequiredViewAsType(source, R.id.tv_order_details_car_head, "field 'tvCarHead'", TextView.class);
    target.tvCarSweep = Utils.findRequiredViewAsType(source, R.id.tv_order_details_car_sweep, "field 'tvCarSweep'", TextView.class);
    // The view is cast to the MyListView widget class, so the layout must use that exact type for
    // this id.
    target.lvDetails = Utils.findRequiredViewAsType(source, R.id.lv_order_details, "field 'lvDetails'", MyListView.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so the fields can still be
    // cleared afterwards.
    OrderDetailsActivity target = this.target;
    // A second unbind finds target null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the view references held by the activity; any field added
    // to the activity needs a matching line both in the constructor and here.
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
    target.tvSendAddress = null;
    target.tvSendName = null;
    target.tvSendMobile = null;
    target.tvSendTime = null;
    target.tvRoult = null;
    target.tvReceivingAddress = null;
    target.tvReceivingName = null;
    target.tvReceivingMobile = null;
    target.tvReceivingTime = null;
    target.tvMoney = null;
    target.tvTransport = null;
    target.tvDirverName = null;
    target.tvDirverMobile = null;
    target.tvCarHead = null;
    target.tvCarSweep = null;
    target.lvDetails = null;
  }
}
