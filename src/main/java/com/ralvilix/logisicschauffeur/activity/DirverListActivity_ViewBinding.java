/*
 * Fills the driver search screen's list, refresh layout, placeholder and search field from its
 * view tree, and clears those references in unbind. The activity-only constructor searches the
 * window's decor view, so the layout must be set before binding.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DirverListActivity_ViewBinding implements Unbinder {
  private DirverListActivity target;

  @UiThread
  public DirverListActivity_ViewBinding(DirverListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirverListActivity_ViewBinding(DirverListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and names the field in
    // the message.
    target.lvDirver = Utils.findRequiredViewAsType(source, R.id.lv_dirver_list, "field 'lvDirver'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_title_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirverListActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDirver = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
    target.etSearch = null;
  }
}
