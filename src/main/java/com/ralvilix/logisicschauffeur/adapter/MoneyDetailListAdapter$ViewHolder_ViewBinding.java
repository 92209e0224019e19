/*
 * Finds the type, time and amount views of a money detail row by id and assigns them to
 * MoneyDetailListAdapter.ViewHolder; unbind sets them back to null.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class MoneyDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoneyDetailListAdapter.ViewHolder target;

  @UiThread
  public MoneyDetailListAdapter$ViewHolder_ViewBinding(MoneyDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of a different type, makes the lookup throw with the quoted field
    // name in the message.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_adapter_money_detail_list_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_money_detail_list_time, "field 'tvTime'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_adapter_money_detail_list_sum, "field 'tvSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTime = null;
    target.tvSum = null;
  }
}
