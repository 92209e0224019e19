/*
 * Binds the three text fields of an OrderPriceAdapter.ViewHolder to their views in a row and
 * clears them again. The constructor looks each id up in source and throws if it is missing or not
 * a TextView. unbind nulls the fields once and throws IllegalStateException on a second call.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class OrderPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPriceAdapter.ViewHolder target;

  @UiThread
  public OrderPriceAdapter$ViewHolder_ViewBinding(OrderPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_price_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_price_mobile, "field 'tvMobile'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_price_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPriceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the fields means any repeat unbind fails the null check above.
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvNum = null;
  }
}
