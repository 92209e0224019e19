/*
 * Fills the eight view fields of OrderPriceActivity by finding each layout id in a source view and
 * checking its type with ButterKnife's Utils, and clears them on unbind. The one-argument
 * constructor searches the activity window's decor view, so it must run after setContentView has
 * inflated the layout. unbind works once: it drops the target reference first, so a second call
 * throws IllegalStateException.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.MyListView;

public class OrderPriceActivity_ViewBinding implements Unbinder {
  private OrderPriceActivity target;

  @UiThread
  public OrderPriceActivity_ViewBinding(OrderPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPriceActivity_ViewBinding(OrderPriceActivity target, View source) {
    this.target = target;

    // Each description string names the field, so a missing view or one of another type fails with
    // a message that points at that field.
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_order_price_head, "field 'llHead'", LinearLayout.class);
    target.llSweep = Utils.findRequiredViewAsType(source, R.id.ll_order_price_sweep, "field 'llSweep'", LinearLayout.class);
    target.tvTextQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_price_text_quantity, "field 'tvTextQuantity'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_order_price_submit, "field 'tvSubmit'", TextView.class);
    target.lvHead = Utils.findRequiredViewAsType(source, R.id.lv_order_price_head, "field 'lvHead'", MyListView.class);
    target.lvSweep = Utils.findRequiredViewAsType(source, R.id.lv_order_price_sweep, "field 'lvSweep'", MyListView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_order_price_money, "field 'etPrice'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_order_price_describe, "field 'etDescribe'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field after unbinding leaves the activity holding no view references through
    // these fields.
    target.llHead = null;
    target.llSweep = null;
    target.tvTextQuantity = null;
    target.tvSubmit = null;
    target.lvHead = null;
    target.lvSweep = null;
    target.etPrice = null;
    target.etDescribe = null;
  }
}
