/*
 * Connects the bank-name text view and the logo image view of the bank-card popup row to
 * BankCardPopupwindowAdapter.ViewHolder. unbind nulls both fields and may be called only once.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class BankCardPopupwindowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankCardPopupwindowAdapter.ViewHolder target;

  @UiThread
  public BankCardPopupwindowAdapter$ViewHolder_ViewBinding(
      BankCardPopupwindowAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing view or wrong class makes the lookup throw, and the quoted field name appears in
    // the error.
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_adapter_popupwindow_bank_card, "field 'tvBankCard'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_adapter_popupwindow_bank_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardPopupwindowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankCard = null;
    target.ivLogo = null;
  }
}
