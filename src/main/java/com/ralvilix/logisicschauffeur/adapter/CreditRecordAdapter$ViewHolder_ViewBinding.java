/*
 * Connects a CreditRecordAdapter.ViewHolder to the three text views in its row layout, and later
 * disconnects them. The constructor fills the holder's fields from the row view, and unbind clears
 * them; unbind can succeed only once per instance.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class CreditRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and a null here marks the bindings as already
   * released.
   */
  private CreditRecordAdapter.ViewHolder target;

  @UiThread
  public CreditRecordAdapter$ViewHolder_ViewBinding(CreditRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent from
    // the row or the view is not a TextView, so the row layout must contain all three ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_credit_record_time, "field 'tvTime'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_credit_record_describe, "field 'tvDescribe'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_credit_record_score, "field 'tvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditRecordAdapter.ViewHolder target = this.target;
    // A second unbind call stops here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvDescribe = null;
    target.tvScore = null;
  }
}
