/*
 * Looks up the six views of a DirverOfferListAdapter row (portrait, sex icon, select icon, name,
 * vehicle and contact text) and stores them on the holder. unbind sets all six back to null and
 * refuses a second call.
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
import com.ralvilix.logisicschauffeur.widget.CircleImageView;

public class DirverOfferListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder bound by the constructor. unbind nulls this first, so a repeated call throws.
   */
  private DirverOfferListAdapter.ViewHolder target;

  @UiThread
  public DirverOfferListAdapter$ViewHolder_ViewBinding(DirverOfferListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing from the row layout, or its view is not of the stated class, that lookup
    // throws IllegalStateException with the quoted field description. The layout and these six
    // lookups must therefore stay in step.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_adapter_dirver_list_head_portrait, "field 'ivPortrait'", CircleImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_adapter_dirver_list_sex, "field 'ivSex'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_adapter_dirver_select, "field 'ivSelect'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_adapter_dirver_list_name, "field 'tvName'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_adapter_dirver_list_car, "field 'tvCar'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_adapter_dirver_contact, "field 'tvContact'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirverOfferListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortrait = null;
    target.ivSex = null;
    target.ivSelect = null;
    target.tvName = null;
    target.tvCar = null;
    target.tvContact = null;
  }
}
