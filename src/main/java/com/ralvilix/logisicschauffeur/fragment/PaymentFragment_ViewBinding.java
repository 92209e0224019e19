/*
 * Finds the payment list, the refresh layout and the empty-state container by id in the given root
 * view and stores them in the fragment's fields; unbind sets those fields back to null.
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

public class PaymentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws instead of clearing the fields again.
   */
  private PaymentFragment target;

  @UiThread
  public PaymentFragment_ViewBinding(PaymentFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout has no view with that id, or if the view has another
    // type, instead of leaving a null field.
    target.lvPayment = Utils.findRequiredViewAsType(source, R.id.lv_payment, "field 'lvPayment'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPayment = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
