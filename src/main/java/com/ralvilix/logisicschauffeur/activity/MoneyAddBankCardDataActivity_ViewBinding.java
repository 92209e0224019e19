/*
 * Binds the six views of the card details screen to the activity's fields and sets them to null on
 * unbind. The one-argument constructor searches the activity window's decor view, and the other
 * searches the view it is given. Unbind takes the target, clears the reference and then clears
 * each field, so calling it twice throws IllegalStateException.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class MoneyAddBankCardDataActivity_ViewBinding implements Unbinder {
  private MoneyAddBankCardDataActivity target;

  @UiThread
  public MoneyAddBankCardDataActivity_ViewBinding(MoneyAddBankCardDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyAddBankCardDataActivity_ViewBinding(MoneyAddBankCardDataActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so a
    // layout change that drops one of these ids fails when the screen binds.
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_money_add_bank_name, "field 'tvBank'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_money_add_bank_card_data_phone, "field 'etPhone'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_money_add_bank_card_data_clear, "field 'ivClear'", ImageView.class);
    target.tvConsent = Utils.findRequiredViewAsType(source, R.id.tv_money_add_bank_card_data_consent, "field 'tvConsent'", TextView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_money_add_bank_card_data_protocol, "field 'tvProtocol'", TextView.class);
    // tvType is written by initData and by the lookup callback, and read by the consent check and
    // the bank event handler.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_money_add_bank_card_data_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyAddBankCardDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBank = null;
    target.etPhone = null;
    target.ivClear = null;
    target.tvConsent = null;
    target.tvProtocol = null;
    target.tvType = null;
  }
}
