/*
 * Binds the name and phone text views and the circular picture of the escort-personnel row holder
 * by resource id, and clears them on unbind. unbind can run only once: it nulls its holder
 * reference first and throws IllegalStateException if called again.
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

public class TEscortPersonnelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TEscortPersonnelAdapter.ViewHolder target;

  @UiThread
  public TEscortPersonnelAdapter$ViewHolder_ViewBinding(TEscortPersonnelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_adapter_escort_personnel_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_adapter_escort_personnel_phone, "field 'tvPhone'", TextView.class);
    // The view is checked against CircleImageView, so the view at this id must be that widget or a
    // subclass, or construction throws.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_adapter_escort_personnel_pic, "field 'ivPic'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TEscortPersonnelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.ivPic = null;
  }
}
