/*
 * Finds the eight views of a waybill row by id and stores them in OfferLetterAdapter.ViewHolder:
 * carrier, send time, project, start and end addresses, point strip, waybill number and action
 * button. unbind sets all eight back to null.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class OfferLetterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OfferLetterAdapter.ViewHolder target;

  @UiThread
  public OfferLetterAdapter$ViewHolder_ViewBinding(OfferLetterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every id must exist in the row layout with the declared type. Otherwise the lookup throws
    // with the quoted field name in its message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_time, "field 'tvTime'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_project, "field 'tvProject'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_end, "field 'tvEnd'", TextView.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_adapter_order_point, "field 'llPoint'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_num, "field 'tvNum'", TextView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_button, "field 'tvButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the method clear the field first and still null each view. A
    // repeated call throws, because the field is already null.
    OfferLetterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvProject = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.llPoint = null;
    target.tvNum = null;
    target.tvButton = null;
  }
}
