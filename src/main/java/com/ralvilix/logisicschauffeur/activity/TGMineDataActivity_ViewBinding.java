/*
 * Binds TGMineDataActivity's views: the constructor looks up each id under a root view and assigns
 * it to the activity field of the same name, and unbind later clears those fields. Every lookup is
 * required. A layout that lacks one of these ids, or gives it another view type, therefore fails
 * at bind time instead of leaving a null field. The text passed with each lookup names the field
 * so that failure points at it. Binding must run after the activity's content view is set, because
 * the lookups search the existing view tree.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class TGMineDataActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private TGMineDataActivity target;

  @UiThread
  public TGMineDataActivity_ViewBinding(TGMineDataActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window,
    // including the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the ids can be searched under any view that holds them; the
   * one-argument constructor delegates here.
   */
  @UiThread
  public TGMineDataActivity_ViewBinding(TGMineDataActivity target, View source) {
    this.target = target;

    // Each lookup is independent, so the order of these assignments has no effect on the result.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_mine_data_account, "field 'tvAccount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_mine_data_name, "field 'tvName'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_mine_data_legal_person, "field 'tvPerson'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_mine_data_address, "field 'tvAddress'", TextView.class);
    target.tvvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_mine_data_work_address, "field 'tvvWorkAddress'", TextView.class);
    target.tvCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_mine_data_credit_code, "field 'tvCreditCode'", TextView.class);
    target.tvCapital = Utils.findRequiredViewAsType(source, R.id.tv_mine_data_registered_capital, "field 'tvCapital'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_data_bank_num, "field 'tvBankNum'", TextView.class);
    target.tvOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_mine_data_open_bank, "field 'tvOpenBank'", TextView.class);
    target.tvPlane = Utils.findRequiredViewAsType(source, R.id.tv_mine_data_special_plane, "field 'tvPlane'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_mine_data_linkman, "field 'tvLinkman'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_data_phone, "field 'tvPhone'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_mine_data_type, "field 'tvType'", TextView.class);
    target.tvPattern1 = Utils.findRequiredViewAsType(source, R.id.tv_mine_data_pattern1, "field 'tvPattern1'", TextView.class);
    target.tvPattern2 = Utils.findRequiredViewAsType(source, R.id.tv_mine_data_pattern2, "field 'tvPattern2'", TextView.class);
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_mine_data_business, "field 'ivBusiness'", ImageView.class);
    target.ivTaxpayer = Utils.findRequiredViewAsType(source, R.id.iv_mine_data_taxpayer, "field 'ivTaxpayer'", ImageView.class);
    target.ivAccount = Utils.findRequiredViewAsType(source, R.id.iv_mine_data_open_account, "field 'ivAccount'", ImageView.class);
    target.ivRoad = Utils.findRequiredViewAsType(source, R.id.iv_mine_data_road, "field 'ivRoad'", ImageView.class);
    target.ivTransport = Utils.findRequiredViewAsType(source, R.id.iv_mine_data_transport, "field 'ivTransport'", ImageView.class);
    target.ivHandIdcard = Utils.findRequiredViewAsType(source, R.id.iv_mine_data_hand_idcard, "field 'ivHandIdcard'", ImageView.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_mine_data_business, "field 'llBusiness'", LinearLayout.class);
    target.llTaxpayer = Utils.findRequiredViewAsType(source, R.id.ll_mine_data_taxpayer, "field 'llTaxpayer'", LinearLayout.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_mine_data_open_account, "field 'llAccount'", LinearLayout.class);
    target.llRoad = Utils.findRequiredViewAsType(source, R.id.ll_mine_data_road, "field 'llRoad'", LinearLayout.class);
    target.llTransport = Utils.findRequiredViewAsType(source, R.id.ll_mine_data_transport, "field 'llTransport'", LinearLayout.class);
    target.llHandIdcard = Utils.findRequiredViewAsType(source, R.id.ll_mine_data_hand_idcard, "field 'llHandIdcard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TGMineDataActivity target = this.target;
    // A repeated unbind throws instead of passing silently. The target is cleared before the
    // fields so that the guard trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so code that touches a view
    // after unbind hits a NullPointerException instead of a detached view.
    target.tvAccount = null;
    target.tvName = null;
    target.tvPerson = null;
    target.tvAddress = null;
    target.tvvWorkAddress = null;
    target.tvCreditCode = null;
    target.tvCapital = null;
    target.tvBankNum = null;
    target.tvOpenBank = null;
    target.tvPlane = null;
    target.tvLinkman = null;
    target.tvPhone = null;
    target.tvType = null;
    target.tvPattern1 = null;
    target.tvPattern2 = null;
    target.ivBusiness = null;
    target.ivTaxpayer = null;
    target.ivAccount = null;
    target.ivRoad = null;
    target.ivTransport = null;
    target.ivHandIdcard = null;
    target.llBusiness = null;
    target.llTaxpayer = null;
    target.llAccount = null;
    target.llRoad = null;
    target.llTransport = null;
    target.llHandIdcard = null;
  }
}
