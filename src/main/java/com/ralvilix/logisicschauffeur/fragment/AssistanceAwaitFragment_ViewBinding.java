/*
 * Connects AssistanceAwaitFragment's three view fields to views found by id under the given root
 * view, and unbind clears them again. findRequiredViewAsType fails when an id is missing or the
 * view has another type. unbind works only once; a second call throws IllegalStateException.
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

public class AssistanceAwaitFragment_ViewBinding implements Unbinder {
  private AssistanceAwaitFragment target;

  @UiThread
  public AssistanceAwaitFragment_ViewBinding(AssistanceAwaitFragment target, View source) {
    this.target = target;

    target.lvAwait = Utils.findRequiredViewAsType(source, R.id.lv_assistance_await, "field 'lvAwait'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistanceAwaitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind is caught by the null check above.
    this.target = null;

    target.lvAwait = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
