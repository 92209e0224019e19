/*
 * Finds TEscortMonitoringActivity's map, list and empty-state view by id in a source view, casts
 * them and stores them in the activity's fields. unbind() nulls those fields again. Each lookup
 * throws, naming its field, if the id is missing or the view has another type, so the layout must
 * contain all three.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ralvilix.logisicschauffeur.R;

public class TEscortMonitoringActivity_ViewBinding implements Unbinder {
  private TEscortMonitoringActivity target;

  @UiThread
  public TEscortMonitoringActivity_ViewBinding(TEscortMonitoringActivity target) {
    // Searches the window's decor view, which holds the layout only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TEscortMonitoringActivity_ViewBinding(TEscortMonitoringActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.view_map, "field 'mapView'", MapView.class);
    target.lvMonitoring = Utils.findRequiredViewAsType(source, R.id.lv_monitoring, "field 'lvMonitoring'", ListView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TEscortMonitoringActivity target = this.target;
    // target is set to null on the first call, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.lvMonitoring = null;
    target.llNone = null;
  }
}
