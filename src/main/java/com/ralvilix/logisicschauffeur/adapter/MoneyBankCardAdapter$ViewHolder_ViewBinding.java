/*
 * Looks up the bank card row's four views by id and stores them in the matching
 * MoneyBankCardAdapter.ViewHolder fields; unbind later sets those fields back to null.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;

public class MoneyBankCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoneyBankCardAdapter.ViewHolder target;

  @UiThread
  public MoneyBankCardAdapter$ViewHolder_ViewBinding(MoneyBankCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the layout lacks the id or the view has a
    // different type. The row layout must therefore contain all four ids.
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_adapter_money_bank_type, "field 'tvBankType'", TextView.class);
    target.tvBankCardType = Utils.findRequiredViewAsType(source, R.id.tv_adapter_money_bank_card_type, "field 'tvBankCardType'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_adapter_money_bank_card_number, "field 'tvNumber'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_adapter_money_bank_logo, "field 'ivLogo'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyBankCardAdapter.ViewHolder target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankType = null;
    target.tvBankCardType = null;
    target.tvNumber = null;
    target.ivLogo = null;
  }
}
