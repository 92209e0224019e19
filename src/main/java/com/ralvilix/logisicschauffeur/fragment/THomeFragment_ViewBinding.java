/*
 * Butter Knife binding for THomeFragment. The constructor looks up the grid, banner and scan icon
 * in the given view by id and assigns them to the fragment's fields. unbind nulls those fields and
 * can run only once.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.MyGridView;
import com.ralvilix.logisicschauffeur.widget.banner.BannerView;

public class THomeFragment_ViewBinding implements Unbinder {
  private THomeFragment target;

  @UiThread
  public THomeFragment_ViewBinding(THomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.gvTransportationHome = Utils.findRequiredViewAsType(source, R.id.gv_transportation_home, "field 'gvTransportationHome'", MyGridView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mBannerView'", BannerView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_title_img, "field 'ivScan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    THomeFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvTransportationHome = null;
    target.mBannerView = null;
    target.ivScan = null;
  }
}
