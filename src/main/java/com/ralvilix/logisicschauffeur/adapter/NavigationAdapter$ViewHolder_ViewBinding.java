/*
 * Binds a navigation row's marker circle, connector line and address text to
 * NavigationAdapter.ViewHolder by id; unbind clears those three fields.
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

public class NavigationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NavigationAdapter.ViewHolder target;

  @UiThread
  public NavigationAdapter$ViewHolder_ViewBinding(NavigationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws, naming the quoted field, if the id is absent or the view is not the
    // declared ImageView or TextView.
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_navigation_circle, "field 'ivCircle'", ImageView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_navigation_line, "field 'ivLine'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_navigation_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCircle = null;
    target.ivLine = null;
    target.tvAddress = null;
  }
}
