/*
 * Binds the eight view fields of EscortMineFragment (the head portrait, three text views and four
 * clickable rows) to views found in an inflated layout, and nulls them all on unbind. The
 * fragment's click wiring and info display read these fields, so they must be bound first, and
 * unbind can succeed only once.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;

public class EscortMineFragment_ViewBinding implements Unbinder {
  private EscortMineFragment target;

  @UiThread
  public EscortMineFragment_ViewBinding(EscortMineFragment target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing from source or if the view found is not the
    // requested class, and the quoted field name appears in that error.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_mine_head_portrait, "field 'ivHeadPortrait'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mine_mobile, "field 'tvMobile'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_mine_company, "field 'tvCompany'", TextView.class);
    target.llInformation = Utils.findRequiredViewAsType(source, R.id.ll_mine_information, "field 'llInformation'", LinearLayout.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_mine_setting, "field 'llSetting'", LinearLayout.class);
    target.llCredit = Utils.findRequiredViewAsType(source, R.id.ll_mine_credit, "field 'llCredit'", LinearLayout.class);
    target.llCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_mine_customer_service, "field 'llCustomerService'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null; a later unbind
    // sees null and throws.
    EscortMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvCompany = null;
    target.llInformation = null;
    target.llSetting = null;
    target.llCredit = null;
    target.llCustomerService = null;
  }
}
