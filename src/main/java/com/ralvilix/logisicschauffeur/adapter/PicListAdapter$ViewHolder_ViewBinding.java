/*
 * Links an inflated picture row to the two TextViews and one ImageView of a
 * PicListAdapter.ViewHolder, and clears them on unbind. Each lookup throws if the id is absent or
 * of the wrong type. unbind throws IllegalStateException if it is called after the bindings were
 * already cleared.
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

public class PicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PicListAdapter.ViewHolder target;

  @UiThread
  public PicListAdapter$ViewHolder_ViewBinding(PicListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_piclist_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_adapter_piclist_state, "field 'tvState'", TextView.class);
    // The image is looked up as an ImageView, so a widget of another class under this id makes
    // binding fail.
    target.ivpic = Utils.findRequiredViewAsType(source, R.id.iv_adapter_piclist_img, "field 'ivpic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvState = null;
    target.ivpic = null;
  }
}
