/*
 * Binds MineCreditActivity's score text and its record and explanation rows by id, and nulls all
 * three on unbind.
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

/**
 * Binds MineCreditActivity's score text and its two entry rows by id.
 */
public class MineCreditActivity_ViewBinding implements Unbinder {
  private MineCreditActivity target;

  @UiThread
  public MineCreditActivity_ViewBinding(MineCreditActivity target) {
    // The one-argument form searches the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCreditActivity_ViewBinding(MineCreditActivity target, View source) {
    this.target = target;

    // Each lookup is required: an absent id or the wrong view class throws, and the error quotes
    // the field.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_mine_credit_score, "field 'tvScore'", TextView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_mine_credit_record, "field 'llRecord'", LinearLayout.class);
    target.llExplain = Utils.findRequiredViewAsType(source, R.id.ll_mine_credit_explain, "field 'llExplain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCreditActivity target = this.target;
    // unbind clears target before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The three cleared fields match the three bound in the constructor.
    target.tvScore = null;
    target.llRecord = null;
    target.llExplain = null;
  }
}
