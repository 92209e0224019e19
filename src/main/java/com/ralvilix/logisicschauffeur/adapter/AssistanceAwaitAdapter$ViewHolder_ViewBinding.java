/*
 * Connects the twelve views of the awaiting-assistance row layout to the fields of
 * AssistanceAwaitAdapter.ViewHolder, and later detaches them. The constructor looks up each view
 * by id in the row's root view and stores it in the matching holder field. unbind reverses this by
 * nulling the same fields. After unbind, the holder no longer points at any of these views.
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

public class AssistanceAwaitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that received the views. It is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private AssistanceAwaitAdapter.ViewHolder target;

  @UiThread
  public AssistanceAwaitAdapter$ViewHolder_ViewBinding(AssistanceAwaitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and checks the view's class. A missing or mistyped view
    // makes ButterKnife throw, and the quoted field name appears in the error so the broken
    // binding can be found.
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_project, "field 'tvProject'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_group, "field 'tvGroup'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_time, "field 'tvTime'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_unit, "field 'tvUnit'", TextView.class);
    target.tvAssistance = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance, "field 'tvAssistance'", TextView.class);
    target.tvInformDriver = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_inform_driver, "field 'tvInformDriver'", TextView.class);
    target.tvDriverOffer = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_driver_offer, "field 'tvDriverOffer'", TextView.class);
    target.tvTransportation = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_transportation, "field 'tvTransportation'", TextView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_adapter_assistance_continue, "field 'tvContinue'", TextView.class);
    target.llAccept = Utils.findRequiredViewAsType(source, R.id.ll_adapter_assistance_accept, "field 'llAccept'", LinearLayout.class);
    target.llMakeOver = Utils.findRequiredViewAsType(source, R.id.ll_adapter_assistance_make_over, "field 'llMakeOver'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistanceAwaitAdapter.ViewHolder target = this.target;
    // unbind may run only once. A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that this binding no longer keeps the holder
    // reachable.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor must
    // also be added to this list.
    target.tvProject = null;
    target.tvGroup = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvUnit = null;
    target.tvAssistance = null;
    target.tvInformDriver = null;
    target.tvDriverOffer = null;
    target.tvTransportation = null;
    target.tvContinue = null;
    target.llAccept = null;
    target.llMakeOver = null;
  }
}
