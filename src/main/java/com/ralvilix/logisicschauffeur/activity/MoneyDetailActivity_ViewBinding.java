/*
 * Connects MoneyDetailActivity's five TextView fields to their layout views by id, and releases
 * them again on unbind. ButterKnife.bind(this) in the activity reaches this class.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class MoneyDetailActivity_ViewBinding implements Unbinder {
  private MoneyDetailActivity target;

  @UiThread
  public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across all the content the
    // activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field text, when the id is missing or the view is
    // not a TextView.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_number, "field 'tvNumber'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_remark, "field 'tvRemark'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_sum, "field 'tvSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailActivity target = this.target;
    // A second unbind call fails here because the target was already cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.tvRemark = null;
    target.tvSum = null;
  }
}
