/*
 * Copies GProjectFragment's tab layout and view pager from the inflated source view into its
 * fields. It sets both fields back to null on unbind.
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

public class GProjectFragment_ViewBinding implements Unbinder {
  private GProjectFragment target;

  @UiThread
  public GProjectFragment_ViewBinding(GProjectFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type.
    target.tlOrder = Utils.findRequiredViewAsType(source, R.id.xtl_project_list, "field 'tlOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_project_list, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GProjectFragment target = this.target;
    // A second unbind throws, because the first call drops the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tlOrder = null;
    target.vpOrder = null;
  }
}
