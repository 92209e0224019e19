/*
 * Attaches the six text views of a payment row to a PaymentAdapter.ViewHolder and detaches them
 * again. Each lookup in the constructor throws if the layout lacks the id or the view is not a
 * TextView. unbind clears the target first and then the six fields, so it works once and throws on
 * a repeat.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class PaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentAdapter.ViewHolder target;

  @UiThread
  public PaymentAdapter$ViewHolder_ViewBinding(PaymentAdapter.ViewHolder target, View source) {
    this.target = target;

    // A lookup that throws aborts the constructor. Fields bound on earlier lines stay set, and the
    // later ones stay null.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_adapter_payment_start_address, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_adapter_payment_end_address, "field 'tvEnd'", TextView.class);
    target.tvDirver = Utils.findRequiredViewAsType(source, R.id.tv_adapter_payment_dirver, "field 'tvDirver'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_adapter_payment_cause, "field 'tvCause'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_adapter_payment_pay, "field 'tvPay'", TextView.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_adapter_payment_audit, "field 'tvAudit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.tvEnd = null;
    target.tvDirver = null;
    target.tvCause = null;
    target.tvPay = null;
    target.tvAudit = null;
  }
}
