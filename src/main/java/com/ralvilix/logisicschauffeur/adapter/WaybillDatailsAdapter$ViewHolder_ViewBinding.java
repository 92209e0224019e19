/*
 * Wires a WaybillDatailsAdapter.ViewHolder to the views of one inflated row and later releases
 * them. The constructor looks up eight text views and one linear layout by id under the given root
 * and stores them in the holder's fields. unbind clears those fields again and may succeed only
 * once for each binding object.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class WaybillDatailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private WaybillDatailsAdapter.ViewHolder target;

  @UiThread
  public WaybillDatailsAdapter$ViewHolder_ViewBinding(WaybillDatailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class, and the quoted text names the field in that error message.
    target.tvDetails1 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_details1, "field 'tvDetails1'", TextView.class);
    target.tvDetails2 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_details2, "field 'tvDetails2'", TextView.class);
    target.tvDetails3 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_details3, "field 'tvDetails3'", TextView.class);
    target.tvDetails4 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_details4, "field 'tvDetails4'", TextView.class);
    target.tvDetails5 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_details5, "field 'tvDetails5'", TextView.class);
    target.tvDetails6 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_details6, "field 'tvDetails6'", TextView.class);
    target.tvDetails7 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_details7, "field 'tvDetails7'", TextView.class);
    target.tvDetails8 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_details8, "field 'tvDetails8'", TextView.class);
    target.llTransport = Utils.findRequiredViewAsType(source, R.id.ll_adapter_order_transport, "field 'llTransport'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and clearing the field before nulling the views makes a repeated call
    // throw instead of silently running twice.
    WaybillDatailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetails1 = null;
    target.tvDetails2 = null;
    target.tvDetails3 = null;
    target.tvDetails4 = null;
    target.tvDetails5 = null;
    target.tvDetails6 = null;
    target.tvDetails7 = null;
    target.tvDetails8 = null;
    target.llTransport = null;
  }
}
