/*
 * Butter Knife binding for TProjectFragment. The constructor assigns the tab layout and view pager
 * from the given view by id, and unbind clears them exactly once.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvilix.logisicschauffeur.R;

public class TProjectFragment_ViewBinding implements Unbinder {
  private TProjectFragment target;

  @UiThread
  public TProjectFragment_ViewBinding(TProjectFragment target, View source) {
    this.target = target;

    target.tlOrder = Utils.findRequiredViewAsType(source, R.id.xtl_project_list, "field 'tlOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_project_list, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TProjectFragment target = this.target;
    // Throws on a repeated unbind, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlOrder = null;
    target.vpOrder = null;
  }
}
