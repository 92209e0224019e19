/*
 * Connects the five views of the new-waybill assistance row to
 * AssistanceNewWaybillAdapter.ViewHolder by looking each one up by id and checking its type.
 * unbind nulls the same fields and can succeed only once.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class AssistanceNewWaybillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssistanceNewWaybillAdapter.ViewHolder target;

  @UiThread
  public AssistanceNewWaybillAdapter$ViewHolder_ViewBinding(
      AssistanceNewWaybillAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing view or wrong view class makes the lookup throw, and the quoted field name appears
    // in the error message.
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_project, "field 'tvProject'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_group, "field 'tvGroup'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_time, "field 'tvTime'", TextView.class);
    target.tvAssistance = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance, "field 'tvAssistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistanceNewWaybillAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of passing unnoticed, because target was cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProject = null;
    target.tvGroup = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvAssistance = null;
  }
}
