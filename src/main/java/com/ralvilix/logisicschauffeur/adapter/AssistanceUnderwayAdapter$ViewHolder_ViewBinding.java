/*
 * Connects the eight views of the underway assistance row to AssistanceUnderwayAdapter.ViewHolder.
 * The constructor finds each view by id in the row root and checks its class before storing it.
 * unbind nulls all eight fields and drops the holder reference. A second call to unbind throws
 * because the reference is already gone.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class AssistanceUnderwayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssistanceUnderwayAdapter.ViewHolder target;

  @UiThread
  public AssistanceUnderwayAdapter$ViewHolder_ViewBinding(AssistanceUnderwayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing view or wrong class makes the lookup throw, and the quoted field name appears in
    // the error message.
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_project, "field 'tvProject'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_group, "field 'tvGroup'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_time, "field 'tvTime'", TextView.class);
    target.tvOrderList = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_order_list, "field 'tvOrderList'", TextView.class);
    // The field tvAssistance is filled from the id tv_adapter_assistance_hint, not
    // tv_adapter_assistance. A layout change must keep this id.
    target.tvAssistance = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_hint, "field 'tvAssistance'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_adapter_assistance_jiantou, "field 'ivJiantou'", ImageView.class);
    // llAssistance is a LinearLayout whose background the adapter changes depending on status.
    target.llAssistance = Utils.findRequiredViewAsType(source, R.id.ll_assistance, "field 'llAssistance'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistanceUnderwayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tvProject = null;
    target.tvGroup = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvOrderList = null;
    target.tvAssistance = null;
    target.ivJiantou = null;
    target.llAssistance = null;
  }
}
