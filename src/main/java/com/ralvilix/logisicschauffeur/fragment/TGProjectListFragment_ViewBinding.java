/*
 * Binds three views of a project-list layout into a TGProjectListFragment and later releases them.
 * The constructor looks each view up by id under the given root and assigns it to the fragment's
 * field, and unbind() sets those fields back to null.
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

public class TGProjectListFragment_ViewBinding implements Unbinder {
  private TGProjectListFragment target;

  @UiThread
  public TGProjectListFragment_ViewBinding(TGProjectListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type.
    target.lvProject = Utils.findRequiredViewAsType(source, R.id.lv_project_list, "field 'lvProject'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
        "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TGProjectListFragment target = this.target;
    // A second unbind() call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvProject = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
