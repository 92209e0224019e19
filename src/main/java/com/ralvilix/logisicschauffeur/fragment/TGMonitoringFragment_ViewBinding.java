/*
 * Finds TGMonitoringFragment's map, list and empty-state view by id in the fragment's inflated
 * view and stores them in its fields; unbind() nulls them again. A missing id or wrong view type
 * makes the constructor throw, naming the field.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ralvilix.logisicschauffeur.R;

public class TGMonitoringFragment_ViewBinding implements Unbinder {
  private TGMonitoringFragment target;

  @UiThread
  public TGMonitoringFragment_ViewBinding(TGMonitoringFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.view_map, "field 'mapView'", MapView.class);
    target.lvMonitoring = Utils.findRequiredViewAsType(source, R.id.lv_monitoring, "field 'lvMonitoring'", ListView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TGMonitoringFragment target = this.target;
    // The first call sets target to null, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.lvMonitoring = null;
    target.llNone = null;
  }
}
