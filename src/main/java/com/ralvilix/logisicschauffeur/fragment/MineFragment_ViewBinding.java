/*
 * Binds the views of MineFragment's layout to its fields and clears them again. The constructor
 * finds each view in the source view by id, checks it against the field's type and stores it
 * straight into the fragment's fields. unbind then sets the same fields to null and drops the
 * fragment reference, so both methods must cover the same set of fields, and unbind can run only
 * once per binding.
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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value here means the binding has already
   * been released.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type fails at this point, and
    // the quoted field name appears in the error message.
    target.llIntro = Utils.findRequiredViewAsType(source, R.id.ll_mine_intro, "field 'llIntro'", LinearLayout.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_mine_head_portrait, "field 'ivHeadPortrait'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_mine_account, "field 'tvAccount'", TextView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_mine_data, "field 'llData'", LinearLayout.class);
    target.llInformation = Utils.findRequiredViewAsType(source, R.id.ll_mine_information, "field 'llInformation'", LinearLayout.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_mine_setting, "field 'llSetting'", LinearLayout.class);
    target.llManageCar = Utils.findRequiredViewAsType(source, R.id.ll_mine_manage_car, "field 'llManageCar'", LinearLayout.class);
    target.llCredit = Utils.findRequiredViewAsType(source, R.id.ll_mine_credit, "field 'llCredit'", LinearLayout.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_mine_money, "field 'llMoney'", LinearLayout.class);
    target.llCustomerService = Utils.findRequiredViewAsType(source, R.id.ll_mine_customer_service, "field 'llCustomerService'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call to unbind throws instead of doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIntro = null;
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvAccount = null;
    target.llData = null;
    target.llInformation = null;
    target.llSetting = null;
    target.llManageCar = null;
    target.llCredit = null;
    target.llMoney = null;
    target.llCustomerService = null;
  }
}
