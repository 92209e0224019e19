/*
 * Connects MoneyWebviewActivity's WebView and TextView fields to their layout views by id, and
 * clears them on unbind.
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

public class MoneyWebviewActivity_ViewBinding implements Unbinder {
  private MoneyWebviewActivity target;

  @UiThread
  public MoneyWebviewActivity_ViewBinding(MoneyWebviewActivity target) {
    // Searches from the decor view, the root of the activity's whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyWebviewActivity_ViewBinding(MoneyWebviewActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the id is missing or the view has another
    // type.
    target.wvMoney = Utils.findRequiredViewAsType(source, R.id.wv_money, "field 'wvMoney'", WebView.class);
    target.tvDredge = Utils.findRequiredViewAsType(source, R.id.tv_money_dredge, "field 'tvDredge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyWebviewActivity target = this.target;
    // Clearing target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvMoney = null;
    target.tvDredge = null;
  }
}
