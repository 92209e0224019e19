/*
 * Binds the code input, the get-code button and the bind button of EquipmentBindCarActivity's
 * layout to its fields, and clears them on unbind. Every lookup is required, so a missing id or a
 * wrong view class fails at bind time with the quoted field name in the error.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class EquipmentBindCarActivity_ViewBinding implements Unbinder {
  private EquipmentBindCarActivity target;

  @UiThread
  public EquipmentBindCarActivity_ViewBinding(EquipmentBindCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentBindCarActivity_ViewBinding(EquipmentBindCarActivity target, View source) {
    this.target = target;

    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_equipment_code, "field 'etCode'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_equipment_code, "field 'tvCode'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_equipment_bind, "field 'tvBind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentBindCarActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.tvCode = null;
    target.tvBind = null;
  }
}
