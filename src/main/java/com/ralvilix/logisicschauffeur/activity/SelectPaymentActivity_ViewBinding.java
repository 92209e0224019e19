/*
 * Connects SelectPaymentActivity's six view fields to views found by id: the amount and submit
 * text, the two option rows and their two icons. unbind nulls those fields again. The one-argument
 * constructor searches the activity's window decor view, so it must run after the content view is
 * set.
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

import com.ralvilix.logisicschauffeur.R;

public class SelectPaymentActivity_ViewBinding implements Unbinder {
  private SelectPaymentActivity target;

  @UiThread
  public SelectPaymentActivity_ViewBinding(SelectPaymentActivity target) {
    // Delegates to the two-argument constructor with the decor view as the root that all lookups
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPaymentActivity_ViewBinding(SelectPaymentActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another class; the error names the
    // field using the quoted text.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_select_payment_amount, "field 'tvAmount'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_select_payment_submit, "field 'tvSubmit'", TextView.class);
    target.llWeixin = Utils.findRequiredViewAsType(source, R.id.ll_select_payment_weixin, "field 'llWeixin'", LinearLayout.class);
    target.llZhifubao = Utils.findRequiredViewAsType(source, R.id.ll_select_payment_zhifubao, "field 'llZhifubao'", LinearLayout.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_select_payment_weixin, "field 'ivWeixin'", ImageView.class);
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_select_payment_zhifubao, "field 'ivZhifubao'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPaymentActivity target = this.target;
    // A second unbind call finds target null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvSubmit = null;
    target.llWeixin = null;
    target.llZhifubao = null;
    target.ivWeixin = null;
    target.ivZhifubao = null;
  }
}
