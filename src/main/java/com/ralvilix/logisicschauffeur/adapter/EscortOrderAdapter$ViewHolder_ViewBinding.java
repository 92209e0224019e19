/*
 * Fills the six views of an EscortOrderAdapter row (carrier, captain, time, status, action text
 * and captain picture) on the holder. It clears them again in unbind, which throws if called a
 * second time.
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

public class EscortOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that owns the bound views. unbind nulls it, and a null here means the bindings were
   * already released.
   */
  private EscortOrderAdapter.ViewHolder target;

  @UiThread
  public EscortOrderAdapter$ViewHolder_ViewBinding(EscortOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field keeps the spelling tvTransprot to match the holder's declaration. Like every
    // lookup here, it throws IllegalStateException if the id is absent from the row or the view is
    // not a TextView.
    target.tvTransprot = Utils.findRequiredViewAsType(source, R.id.tv_adapter_escort_order_transport, "field 'tvTransprot'", TextView.class);
    target.tvCaptain = Utils.findRequiredViewAsType(source, R.id.tv_adapter_escort_order_captain, "field 'tvCaptain'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_escort_order_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_adapter_escort_order_type, "field 'tvType'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_adapter_escort_order_start, "field 'tvStart'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_adapter_escort_order_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EscortOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are cleared, so the holder keeps no views after unbind.
    target.tvTransprot = null;
    target.tvCaptain = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvStart = null;
    target.ivPic = null;
  }
}
