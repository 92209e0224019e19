/*
 * Connects the views of EquipmentActivity's layout to that activity's fields, and later releases
 * them. A constructor finds each view by resource id under a root view and stores it in the
 * matching field of the target. unbind clears those same fields and drops the target reference,
 * and it can succeed only once per binding.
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

public class EquipmentActivity_ViewBinding implements Unbinder {
  private EquipmentActivity target;

  @UiThread
  public EquipmentActivity_ViewBinding(EquipmentActivity target) {
    // With only the activity given, the window's decor view becomes the search root, so each id is
    // looked up across the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentActivity_ViewBinding(EquipmentActivity target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing or the view is not of the given class, Butter
    // Knife throws, and the quoted field name appears in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_equipment_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_equipment_mobile, "field 'etMobile'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_equipment_address, "field 'etAddress'", EditText.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_equipment_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_equipment_city, "field 'tvCity'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_equipment_car, "field 'tvCar'", TextView.class);
    target.tvQuintity = Utils.findRequiredViewAsType(source, R.id.tv_equipment_quintity, "field 'tvQuintity'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_equipment_notice, "field 'tvNotice'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_equipment_money, "field 'tvMoney'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_equipment_submit, "field 'tvSubmit'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_title_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etMobile = null;
    target.etAddress = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvCar = null;
    target.tvQuintity = null;
    target.tvNotice = null;
    target.tvMoney = null;
    target.tvSubmit = null;
    target.tvNext = null;
  }
}
