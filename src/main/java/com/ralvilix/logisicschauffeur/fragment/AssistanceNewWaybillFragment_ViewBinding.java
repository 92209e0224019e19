/*
 * Assigns AssistanceNewWaybillFragment's list, refresh layout and empty-state layout fields from
 * views found by id under the given root, and unbind sets them back to null.
 * findRequiredViewAsType fails if a view is missing or of the wrong type. A second unbind throws
 * IllegalStateException.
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

public class AssistanceNewWaybillFragment_ViewBinding implements Unbinder {
  private AssistanceNewWaybillFragment target;

  @UiThread
  public AssistanceNewWaybillFragment_ViewBinding(AssistanceNewWaybillFragment target,
      View source) {
    this.target = target;

    target.lvNewWaybill = Utils.findRequiredViewAsType(source, R.id.lv_assistance_new_waybill, "field 'lvNewWaybill'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistanceNewWaybillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first lets the null check above detect a repeated unbind.
    this.target = null;

    target.lvNewWaybill = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
