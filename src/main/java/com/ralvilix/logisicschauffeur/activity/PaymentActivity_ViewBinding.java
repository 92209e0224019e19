/*
 * Links PaymentActivity's three view fields to the views found by their ids, and clears them again
 * on unbind.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvilix.logisicschauffeur.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Searches from the window's decor view, so the views are only found once the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type.
    target.tlPayment = Utils.findRequiredViewAsType(source, R.id.xtl_payment_order_list, "field 'tlPayment'", TabLayout.class);
    target.vpPayment = Utils.findRequiredViewAsType(source, R.id.vp_payment_order_list, "field 'vpPayment'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_title_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlPayment = null;
    target.vpPayment = null;
    target.etSearch = null;
  }
}
