/*
 * Binds the record list, the SmartRefreshLayout and the empty-state container of
 * EquipmentRecordActivity's layout to its fields, and clears them on unbind. Every lookup is
 * required, so a layout missing one of these ids, or holding a different view class, fails at bind
 * time with the quoted field name in the error.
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

public class EquipmentRecordActivity_ViewBinding implements Unbinder {
  private EquipmentRecordActivity target;

  @UiThread
  public EquipmentRecordActivity_ViewBinding(EquipmentRecordActivity target) {
    // With only the activity given, its window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentRecordActivity_ViewBinding(EquipmentRecordActivity target, View source) {
    this.target = target;

    target.lvRecord = Utils.findRequiredViewAsType(source, R.id.lv_equipment_record, "field 'lvRecord'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentRecordActivity target = this.target;
    // A binding is cleared once; calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRecord = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
