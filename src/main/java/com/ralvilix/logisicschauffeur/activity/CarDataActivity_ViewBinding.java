/*
 * Connects CarDataActivity's sixteen TextView fields to views in its layout and releases them
 * again. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor looks up each id with Utils.findRequiredViewAsType, which fails when a
 * view is missing or has the wrong type. unbind clears the stored target first and then nulls
 * every field, so a second call throws instead of running twice.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class CarDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays set until unbind, and null marks the bindings
   * as cleared.
   */
  private CarDataActivity target;

  @UiThread
  public CarDataActivity_ViewBinding(CarDataActivity target) {
    // The decor view exists only after setContentView has run, so this constructor must be called
    // after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDataActivity_ViewBinding(CarDataActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when the id is absent from the
    // layout or is not a TextView.
    target.tvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_car_data_head_name, "field 'tvHeadName'", TextView.class);
    target.tvHeadNum = Utils.findRequiredViewAsType(source, R.id.tv_car_data_head_num, "field 'tvHeadNum'", TextView.class);
    target.tvHeadPhone = Utils.findRequiredViewAsType(source, R.id.tv_car_data_head_phone, "field 'tvHeadPhone'", TextView.class);
    target.tvHeadAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_data_head_address, "field 'tvHeadAddress'", TextView.class);
    target.tvHeadWeight = Utils.findRequiredViewAsType(source, R.id.tv_car_data_head_weight, "field 'tvHeadWeight'", TextView.class);
    target.tvHeadSize = Utils.findRequiredViewAsType(source, R.id.tv_car_data_head_size, "field 'tvHeadSize'", TextView.class);
    target.tvHeadAxleQuantity = Utils.findRequiredViewAsType(source, R.id.tv_car_data_head_axle_quantity, "field 'tvHeadAxleQuantity'", TextView.class);
    target.tvHeadChassisHeight = Utils.findRequiredViewAsType(source, R.id.tv_car_data_head_chassis_height, "field 'tvHeadChassisHeight'", TextView.class);
    target.tvTailName = Utils.findRequiredViewAsType(source, R.id.tv_car_data_tail_name, "field 'tvTailName'", TextView.class);
    target.tvTailNum = Utils.findRequiredViewAsType(source, R.id.tv_car_data_tail_num, "field 'tvTailNum'", TextView.class);
    target.tvTailPhone = Utils.findRequiredViewAsType(source, R.id.tv_car_data_tail_phone, "field 'tvTailPhone'", TextView.class);
    target.tvTailAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_data_tail_address, "field 'tvTailAddress'", TextView.class);
    target.tvTailWeight = Utils.findRequiredViewAsType(source, R.id.tv_car_data_tail_weight, "field 'tvTailWeight'", TextView.class);
    target.tvTailSize = Utils.findRequiredViewAsType(source, R.id.tv_car_data_tail_size, "field 'tvTailSize'", TextView.class);
    target.tvTailAxleQuantity = Utils.findRequiredViewAsType(source, R.id.tv_car_data_tail_axle_quantity, "field 'tvTailAxleQuantity'", TextView.class);
    target.tvTailChassisHeight = Utils.findRequiredViewAsType(source, R.id.tv_car_data_tail_chassis_height, "field 'tvTailChassisHeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDataActivity target = this.target;
    // The guard makes unbind single-use: the first call nulls target, so any later call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to views that belong to a
    // torn-down layout.
    target.tvHeadName = null;
    target.tvHeadNum = null;
    target.tvHeadPhone = null;
    target.tvHeadAddress = null;
    target.tvHeadWeight = null;
    target.tvHeadSize = null;
    target.tvHeadAxleQuantity = null;
    target.tvHeadChassisHeight = null;
    target.tvTailName = null;
    target.tvTailNum = null;
    target.tvTailPhone = null;
    target.tvTailAddress = null;
    target.tvTailWeight = null;
    target.tvTailSize = null;
    target.tvTailAxleQuantity = null;
    target.tvTailChassisHeight = null;
  }
}
