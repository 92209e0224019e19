/*
 * Binds each @BindView field of MoneyWithdrawDepositActivity by looking up its id under a root
 * view and casting it to the field's type, then clears them all in unbind. The one-argument
 * constructor uses the window's decor view as that root. unbind may be called only once; a second
 * call throws IllegalStateException.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class MoneyWithdrawDepositActivity_ViewBinding implements Unbinder {
  private MoneyWithdrawDepositActivity target;

  @UiThread
  public MoneyWithdrawDepositActivity_ViewBinding(MoneyWithdrawDepositActivity target) {
    // Using the decor view as root lets the lookups reach every view in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyWithdrawDepositActivity_ViewBinding(MoneyWithdrawDepositActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // field name is put in that error message.
    target.llBankCard = Utils.findRequiredViewAsType(source, R.id.ll_money_withdraw_deposit_bank_card, "field 'llBankCard'", LinearLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_money_withdraw_deposit_select, "field 'llSelect'", LinearLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_money_withdraw_deposit_all, "field 'llAll'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_money_withdraw_deposit_bank_logo, "field 'ivLogo'", ImageView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_money_withdraw_deposit_card_num, "field 'tvCardNum'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_money_withdraw_deposit_all, "field 'tvAll'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_money_withdraw_deposit_next, "field 'tvNext'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money_withdraw_deposit_money, "field 'etMoney'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyWithdrawDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so any repeated unbind hits the check above.
    this.target = null;

    target.llBankCard = null;
    target.llSelect = null;
    target.llAll = null;
    target.ivLogo = null;
    target.tvCardNum = null;
    target.tvAll = null;
    target.tvNext = null;
    target.etMoney = null;
  }
}
