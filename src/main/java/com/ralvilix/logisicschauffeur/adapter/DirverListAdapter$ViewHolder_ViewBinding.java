/*
 * Wires a DirverListAdapter.ViewHolder to its portrait image and its name and mobile text views,
 * and later clears those references. unbind may be called only once.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;

public class DirverListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null target means the bindings were already released.
   */
  private DirverListAdapter.ViewHolder target;

  @UiThread
  public DirverListAdapter$ViewHolder_ViewBinding(DirverListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The portrait id must resolve to a CircleImageView. Otherwise the lookup throws
    // IllegalStateException naming the field, as the two text lookups also do when an id is
    // missing.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_dirver_list_head_portrait, "field 'ivPortrait'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_adapter_dirver_list_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_adapter_dirver_list_mobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirverListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortrait = null;
    target.tvName = null;
    target.tvMobile = null;
  }
}
