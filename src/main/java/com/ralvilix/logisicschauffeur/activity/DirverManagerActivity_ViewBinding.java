/*
 * Fills the driver management screen's list, refresh layout and placeholder fields from its view
 * tree and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as the search root.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DirverManagerActivity_ViewBinding implements Unbinder {
  private DirverManagerActivity target;

  @UiThread
  public DirverManagerActivity_ViewBinding(DirverManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirverManagerActivity_ViewBinding(DirverManagerActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.lvDirver = Utils.findRequiredViewAsType(source, R.id.lv_dirver_list, "field 'lvDirver'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirverManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.lvDirver = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
