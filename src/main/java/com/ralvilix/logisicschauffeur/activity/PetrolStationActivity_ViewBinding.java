/*
 * Looks up PetrolStationActivity's map view by id, stores it in mapView, and clears it on unbind.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ralvilix.logisicschauffeur.R;

/**
 * Binds PetrolStationActivity's map view by id.
 */
public class PetrolStationActivity_ViewBinding implements Unbinder {
  private PetrolStationActivity target;

  @UiThread
  public PetrolStationActivity_ViewBinding(PetrolStationActivity target) {
    // The one-argument form searches the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetrolStationActivity_ViewBinding(PetrolStationActivity target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view that is not a MapView throws, naming the field.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_petrol_station, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetrolStationActivity target = this.target;
    // Because target is nulled first, a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
