/*
 * Copies GroupHomeFragment's grid and banner views from the inflated source view into its fields.
 * It sets both fields back to null on unbind, so the fragment stops holding those views.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.MyGridView;
import com.ralvilix.logisicschauffeur.widget.banner.BannerView;

public class GroupHomeFragment_ViewBinding implements Unbinder {
  private GroupHomeFragment target;

  @UiThread
  public GroupHomeFragment_ViewBinding(GroupHomeFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type.
    target.gvGroupHome = Utils.findRequiredViewAsType(source, R.id.gv_group_home, "field 'gvGroupHome'", MyGridView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mBannerView'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHomeFragment target = this.target;
    // A second unbind throws, because the first call drops the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.gvGroupHome = null;
    target.mBannerView = null;
  }
}
