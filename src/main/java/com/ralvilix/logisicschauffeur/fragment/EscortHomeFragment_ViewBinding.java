/*
 * Binds EscortHomeFragment's grid and banner fields to views in an inflated layout and nulls them
 * on unbind; a second unbind throws.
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

public class EscortHomeFragment_ViewBinding implements Unbinder {
  private EscortHomeFragment target;

  @UiThread
  public EscortHomeFragment_ViewBinding(EscortHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class, and it
    // names the field in the message.
    target.gvEscortHome = Utils.findRequiredViewAsType(source, R.id.gv_escort_home, "field 'gvEscortHome'", MyGridView.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mBannerView'", BannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EscortHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields marks the binding as used, so a repeat unbind fails
    // at the null check.
    this.target = null;

    target.gvEscortHome = null;
    target.mBannerView = null;
  }
}
