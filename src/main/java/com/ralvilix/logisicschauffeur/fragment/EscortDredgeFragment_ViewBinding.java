/*
 * Wires EscortDredgeFragment's list, refresh layout and empty-state layout to views found in an
 * inflated layout, and clears them again on unbind. The constructor fills the target's fields from
 * source, and unbind nulls them; a binding can be cleared only once.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EscortDredgeFragment_ViewBinding implements Unbinder {
  private EscortDredgeFragment target;

  @UiThread
  public EscortDredgeFragment_ViewBinding(EscortDredgeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view is not of the given
    // class, and the quoted field name appears in that error.
    target.lvCaptain = Utils.findRequiredViewAsType(source, R.id.lv_escort_dredge, "field 'lvCaptain'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EscortDredgeFragment target = this.target;
    // A second unbind finds target already null and throws here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCaptain = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
