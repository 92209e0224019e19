/*
 * Fills the activity's tab strip and pager fields from its view tree and later clears them. The
 * one-argument constructor searches the window's decor view, and unbind may run only once per
 * binding.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvilix.logisicschauffeur.R;

public class DirverDataActivity_ViewBinding implements Unbinder {
  private DirverDataActivity target;

  @UiThread
  public DirverDataActivity_ViewBinding(DirverDataActivity target) {
    // Uses the whole window as the search root, so the layout must already be set on the activity
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirverDataActivity_ViewBinding(DirverDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.tlDirverData = Utils.findRequiredViewAsType(source, R.id.xtl_dirver_data, "field 'tlDirverData'", TabLayout.class);
    target.vpDirverData = Utils.findRequiredViewAsType(source, R.id.vp_dirver_data, "field 'vpDirverData'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirverDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlDirverData = null;
    target.vpDirverData = null;
  }
}
