/*
 * Looks up the account header and the row containers of TGMineFragment's layout by id, casts each
 * view and stores it in the fragment's fields. unbind() nulls those fields again. The only
 * constructor takes an explicit source view, which must be the fragment's inflated layout. A
 * missing id or a view of another type makes the constructor throw an exception naming the field.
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

/**
 * Binds the views of TGMineFragment's layout into its fields; unbind() clears them.
 */
public class TGMineFragment_ViewBinding implements Unbinder {
  private TGMineFragment target;

  @UiThread
  public TGMineFragment_ViewBinding(TGMineFragment target, View source) {
    this.target = target;

    // The header image is looked up as a CircleImageView, so the layout must declare that class
    // for this id.
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_mine_head_portrait, "field 'ivHeadPortrait'", CircleImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_mine_account, "field 'tvAccount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvName'", TextView.class);
    // The remaining seven lookups all expect LinearLayout rows.
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_mine_data, "field 'llData'", LinearLayout.class);
    target.llInformation = Utils.findRequiredViewAsType(source, R.id.ll_mine_information, "field 'llInformation'", LinearLayout.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_mine_setting, "field 'llSetting'", LinearLayout.class);
    target.llManageCar = Utils.findRequiredViewAsType(source, R.id.ll_mine_manage_car, "field 'llManageCar'", LinearLayout.class);
    target.llCredit = Utils.findRequiredViewAsType(source, R.id.ll_mine_credit, "field 'llCredit'", LinearLayout.class);
    target.llCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_mine_customer_service, "field 'llCustomerService'", LinearLayout.class);
    target.llIntro = Utils.findRequiredViewAsType(source, R.id.ll_mine_intro, "field 'llIntro'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TGMineFragment target = this.target;
    // The first unbind() sets target to null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field means the fragment no longer holds views of a layout that has been torn
    // down.
    target.ivHeadPortrait = null;
    target.tvAccount = null;
    target.tvName = null;
    target.llData = null;
    target.llInformation = null;
    target.llSetting = null;
    target.llManageCar = null;
    target.llCredit = null;
    target.llCustomerService = null;
    target.llIntro = null;
  }
}
