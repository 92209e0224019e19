/*
 * Wires the three views of a bank list row into the holder's fields and nulls them again on
 * unbind, so the holder stops holding the row's views.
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

public class BankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankListAdapter.ViewHolder target;

  @UiThread
  public BankListAdapter$ViewHolder_ViewBinding(BankListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the requested
    // type, so the layout and these fields must match.
    target.tvCatalog = Utils.findRequiredViewAsType(source, R.id.tv_catalog, "field 'tvCatalog'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCatalog = null;
    target.tvName = null;
    target.ivLogo = null;
  }
}
