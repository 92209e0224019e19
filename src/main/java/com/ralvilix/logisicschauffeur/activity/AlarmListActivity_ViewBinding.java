/*
 * Binds the ListView, SmartRefreshLayout and empty-list placeholder of AlarmListActivity by id
 * into its fields, and unbind nulls them again. A second unbind throws IllegalStateException
 * because target has already been cleared.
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

public class AlarmListActivity_ViewBinding implements Unbinder {
  private AlarmListActivity target;

  @UiThread
  public AlarmListActivity_ViewBinding(AlarmListActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmListActivity_ViewBinding(AlarmListActivity target, View source) {
    this.target = target;

    target.lvAlarm = Utils.findRequiredViewAsType(source, R.id.lv_alarm_list, "field 'lvAlarm'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the null check reject any repeated unbind.
    this.target = null;

    target.lvAlarm = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
