/*
 * Binds the four text views of an ApplyPayDetailsAdapter row to its ViewHolder and clears them on
 * unbind. The constructor finds each view by id within source and throws if one is missing or of
 * another type.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class ApplyPayDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplyPayDetailsAdapter.ViewHolder target;

  @UiThread
  public ApplyPayDetailsAdapter$ViewHolder_ViewBinding(ApplyPayDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_pay_details_time, "field 'tvTime'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_adapter_pay_details_amount, "field 'tvAmount'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_adapter_pay_details_cause, "field 'tvCause'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_adapter_pay_details_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyPayDetailsAdapter.ViewHolder target = this.target;
    // unbind works only once, because the target is set to null before the fields, so a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its view references.
    target.tvTime = null;
    target.tvAmount = null;
    target.tvCause = null;
    target.tvStatus = null;
  }
}
