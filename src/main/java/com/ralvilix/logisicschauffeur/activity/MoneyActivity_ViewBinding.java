/*
 * Attaches the seven views of the wallet screen to the activity's fields and detaches them on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root it is given. Unbind clears the target reference before the
 * fields, so a second unbind throws IllegalStateException and does not touch the fields again.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.MyListView;

public class MoneyActivity_ViewBinding implements Unbinder {
  private MoneyActivity target;

  @UiThread
  public MoneyActivity_ViewBinding(MoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyActivity_ViewBinding(MoneyActivity target, View source) {
    this.target = target;

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_money_balance, "field 'tvBalance'", TextView.class);
    target.tvTakeOut = Utils.findRequiredViewAsType(source, R.id.tv_money_take_out, "field 'tvTakeOut'", TextView.class);
    target.tvNotAvailable = Utils.findRequiredViewAsType(source, R.id.tv_money_not_available, "field 'tvNotAvailable'", TextView.class);
    target.tvUsable = Utils.findRequiredViewAsType(source, R.id.tv_money_usable, "field 'tvUsable'", TextView.class);
    target.llAddBankCard = Utils.findRequiredViewAsType(source, R.id.ll_money_add_bank_card, "field 'llAddBankCard'", LinearLayout.class);
    // The card list is looked up as MyListView, so the view with this id in the layout must be of
    // that type, or the lookup throws.
    target.lvBankCard = Utils.findRequiredViewAsType(source, R.id.lv_money_bank_card, "field 'lvBankCard'", MyListView.class);
    // The detail link uses the id tv_title_next, so the wallet layout must contain a view with
    // that id.
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_next, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvTakeOut = null;
    target.tvNotAvailable = null;
    target.tvUsable = null;
    target.llAddBankCard = null;
    target.lvBankCard = null;
    target.tvDetail = null;
  }
}
