/*
 * Binds the contract WebView and the raise button of ContractActivity by id into its fields and
 * nulls them on unbind.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  /**
   * Delegates with the decor view, so it finds the views only after setContentView has run.
   */
  @UiThread
  public ContractActivity_ViewBinding(ContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractActivity_ViewBinding(ContractActivity target, View source) {
    this.target = target;

    target.wvCargo = Utils.findRequiredViewAsType(source, R.id.wv_contract,
        "field 'wvCargo'", WebView.class);
    target.tvRaise = Utils.findRequiredViewAsType(source, R.id.tv_contract_raise_bar,
        "field 'tvRaise'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractActivity target = this.target;
    // Throws on a second call, since the first one clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvCargo = null;
    target.tvRaise = null;
  }
}
