/*
 * Binds NavigationFragment's route list view from the layout into its lvNavigation field and
 * releases it again. The constructor does a required, type-checked lookup by id. unbind nulls the
 * field and the fragment reference, and a second call to unbind throws IllegalStateException.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class NavigationFragment_ViewBinding implements Unbinder {
  private NavigationFragment target;

  @UiThread
  public NavigationFragment_ViewBinding(NavigationFragment target, View source) {
    this.target = target;

    target.lvNavigation = Utils.findRequiredViewAsType(source, R.id.lv_navigation_list, "field 'lvNavigation'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNavigation = null;
  }
}
