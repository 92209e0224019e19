/*
 * Links the escort-order row holder to its views, four text views and one image, each found by id
 * in the row, and unlinks them later. The constructor must run before the adapter writes to these
 * fields. unbind then nulls them and the holder reference so the row views are no longer held
 * here, and it refuses to run twice.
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

public class TEscortOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TEscortOrderAdapter.ViewHolder target;

  @UiThread
  public TEscortOrderAdapter$ViewHolder_ViewBinding(TEscortOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTransprot = Utils.findRequiredViewAsType(source, R.id.tv_adapter_escort_order_transport, "field 'tvTransprot'", TextView.class);
    target.tvCaptain = Utils.findRequiredViewAsType(source, R.id.tv_adapter_escort_order_captain, "field 'tvCaptain'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_escort_order_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_adapter_escort_order_type, "field 'tvType'", TextView.class);
    // This field is checked only as a plain ImageView, so any ImageView subclass in the layout
    // passes the type check.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_adapter_escort_order_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TEscortOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTransprot = null;
    target.tvCaptain = null;
    target.tvTime = null;
    target.tvType = null;
    target.ivPic = null;
  }
}
