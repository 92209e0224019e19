/*
 * Connects TEscortPersonnelActivity's tab layout and pager fields to their layout views by ID from
 * the activity's decor view, and clears both on unbind.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.CustomScrollViewPager;

public class TEscortPersonnelActivity_ViewBinding implements Unbinder {
  private TEscortPersonnelActivity target;

  @UiThread
  public TEscortPersonnelActivity_ViewBinding(TEscortPersonnelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TEscortPersonnelActivity_ViewBinding(TEscortPersonnelActivity target, View source) {
    this.target = target;

    target.tlCarManage = Utils.findRequiredViewAsType(source, R.id.xtl_escort_personnel_list, "field 'tlCarManage'", TabLayout.class);
    // The pager is looked up as CustomScrollViewPager, so the layout view with this ID must be of
    // that class.
    target.vpCarManage = Utils.findRequiredViewAsType(source, R.id.vp_escort_personnel_list, "field 'vpCarManage'", CustomScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TEscortPersonnelActivity target = this.target;
    // Only one unbind is allowed; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlCarManage = null;
    target.vpCarManage = null;
  }
}
