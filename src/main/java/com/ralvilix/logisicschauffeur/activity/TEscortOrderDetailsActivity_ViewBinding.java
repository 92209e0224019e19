/*
 * Connects the seventeen view fields of TEscortOrderDetailsActivity to their layout views by ID,
 * and sets all of them back to null on unbind. The one-argument constructor searches the activity
 * window's decor view. It must therefore run after setContentView has inflated the layout, which
 * onCreate does before ButterKnife.bind.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class TEscortOrderDetailsActivity_ViewBinding implements Unbinder {
  private TEscortOrderDetailsActivity target;

  @UiThread
  public TEscortOrderDetailsActivity_ViewBinding(TEscortOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TEscortOrderDetailsActivity_ViewBinding(TEscortOrderDetailsActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing ID, or a view of another class, raises an error naming
    // the field. A layout change that drops one of these views therefore fails at bind time rather
    // than later in setText.
    target.tvTransport = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_details_transport, "field 'tvTransport'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_details_status, "field 'tvStatus'", TextView.class);
    target.tvCaptain = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_details_captain, "field 'tvCaptain'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_details_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_details_num, "field 'tvNum'", TextView.class);
    target.tvCaptain1 = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_details_captain1, "field 'tvCaptain1'", TextView.class);
    target.tvDredge = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_details_dredge, "field 'tvDredge'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_details_time1, "field 'tvTime1'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_details_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_details_end, "field 'tvEnd'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_details_car, "field 'tvCar'", TextView.class);
    target.tvOwn = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_details_own, "field 'tvOwn'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_details_company, "field 'tvCompany'", TextView.class);
    target.tvCompanyCar = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_details_company_car, "field 'tvCompanyCar'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_details_money, "field 'tvMoney'", TextView.class);
    // tvType is the status action button; the activity changes its text, colours, visibility and
    // click listener on every order load.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_escort_order_type, "field 'tvType'", TextView.class);
    // ivPic is looked up as an ImageView because ImageUtils.loadImg draws the captain's picture
    // into it.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_escort_order_details_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TEscortOrderDetailsActivity target = this.target;
    // Unbind may run only once; target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the activity's references to the inflated views.
    target.tvTransport = null;
    target.tvStatus = null;
    target.tvCaptain = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvCaptain1 = null;
    target.tvDredge = null;
    target.tvTime1 = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvCar = null;
    target.tvOwn = null;
    target.tvCompany = null;
    target.tvCompanyCar = null;
    target.tvMoney = null;
    target.tvType = null;
    target.ivPic = null;
  }
}
