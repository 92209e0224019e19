/*
 * Binds the four views of the card-number screen to the activity's fields and sets them back to
 * null on unbind. The two constructors differ only in the root they search: the window's decor
 * view or a given view. A second unbind throws IllegalStateException, because the target is
 * cleared first.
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

public class MoneyAddBankCardActivity_ViewBinding implements Unbinder {
  private MoneyAddBankCardActivity target;

  @UiThread
  public MoneyAddBankCardActivity_ViewBinding(MoneyAddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyAddBankCardActivity_ViewBinding(MoneyAddBankCardActivity target, View source) {
    this.target = target;

    // tvName is the view the sticky event handler writes to, so it must be bound before that
    // handler can run.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_money_add_bank_card_name, "field 'tvName'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_money_add_bank_card_num, "field 'etNum'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_money_add_bank_card_clear, "field 'ivClear'", ImageView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_money_add_bank_card_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyAddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.etNum = null;
    target.ivClear = null;
    target.tvNext = null;
  }
}
