/*
 * Wires the eleven views of an AddWaybillAdapter row into its ViewHolder fields and clears them
 * again on unbind. The constructor resolves each field by its resource id inside the row view.
 * unbind drops the target reference first, so a holder is released once and any later call is
 * rejected.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class AddWaybillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddWaybillAdapter.ViewHolder target;

  @UiThread
  public AddWaybillAdapter$ViewHolder_ViewBinding(AddWaybillAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // requested class. The quoted field name is used in that error message, and every line below
    // follows the same rule.
    target.tvEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_add_waybill_equipment_name, "field 'tvEquipmentName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_add_waybill_quantity, "field 'tvQuantity'", TextView.class);
    target.tvShipped = Utils.findRequiredViewAsType(source, R.id.tv_add_waybill_shipped, "field 'tvShipped'", TextView.class);
    target.etTransport = Utils.findRequiredViewAsType(source, R.id.et_add_waybill_transport, "field 'etTransport'", EditText.class);
    target.ivDropDown = Utils.findRequiredViewAsType(source, R.id.iv_add_waybill_drop_down, "field 'ivDropDown'", ImageView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tv_add_waybill_equipment, "field 'tvEquipment'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_add_waybill_unit, "field 'tvUnit'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_add_waybill_size, "field 'tvSize'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_add_waybill_weight, "field 'tvWeight'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_add_waybill_type, "field 'tvType'", TextView.class);
    target.llEquipment = Utils.findRequiredViewAsType(source, R.id.ll_add_waybill_equipment, "field 'llEquipment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWaybillAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a repeated unbind hits the check
    // above instead of touching the holder again.
    this.target = null;

    // Only the bound views are nulled here; the holder's watcher field is not handled by this
    // class.
    target.tvEquipmentName = null;
    target.tvQuantity = null;
    target.tvShipped = null;
    target.etTransport = null;
    target.ivDropDown = null;
    target.tvEquipment = null;
    target.tvUnit = null;
    target.tvSize = null;
    target.tvWeight = null;
    target.tvType = null;
    target.llEquipment = null;
  }
}
