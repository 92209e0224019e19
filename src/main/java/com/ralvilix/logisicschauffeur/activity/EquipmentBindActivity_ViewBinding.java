/*
 * Binds the car list and the next button of EquipmentBindActivity's layout to its fields, and
 * clears them on unbind. Both lookups are required, so a layout lacking either id fails at bind
 * time with the quoted field name in the error.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.MyListView;

public class EquipmentBindActivity_ViewBinding implements Unbinder {
  private EquipmentBindActivity target;

  @UiThread
  public EquipmentBindActivity_ViewBinding(EquipmentBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentBindActivity_ViewBinding(EquipmentBindActivity target, View source) {
    this.target = target;

    target.lvEquipment = Utils.findRequiredViewAsType(source, R.id.lv_equipment_bind, "field 'lvEquipment'", MyListView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_equipment_bind_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentBindActivity target = this.target;
    // A binding can be cleared only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvEquipment = null;
    target.tvNext = null;
  }
}
