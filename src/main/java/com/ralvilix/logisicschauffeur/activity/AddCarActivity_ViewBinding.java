/*
 * Looks up each view the car-entry screen needs by resource id and stores it in the matching field
 * of an AddCarActivity, then nulls those fields again on unbind. One constructor binds against the
 * activity's window decor view, and the other against any supplied root view. Both must run on the
 * UI thread after the layout is inflated, because a missing id makes the lookup throw. unbind
 * succeeds only once per binding instance, since a second call finds the target already cleared.
 */
package com.ralvilix.logisicschauffeur.activity;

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

public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is kept so unbind can reach it, and unbind sets it to
   * null to mark the binding as spent.
   */
  private AddCarActivity target;

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root,
    // so the activity must already have called setContentView or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call searches the source hierarchy for the id and casts the view
    // to the given class. If the id is absent or the view has another type, ButterKnife throws an
    // IllegalStateException whose message includes the quoted field description, so a layout
    // change that drops or retypes any of these views fails here at bind time rather than later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_add_car_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_add_car_mobile, "field 'tvMobile'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_add_car_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_add_car_city, "field 'tvCity'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_car_address, "field 'tvAddress'", TextView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_add_car_address1, "field 'tvAddress1'", TextView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_add_car_photo, "field 'tvPhoto'", TextView.class);
    target.tvLicenseNum = Utils.findRequiredViewAsType(source, R.id.tv_add_car_license_number, "field 'tvLicenseNum'", TextView.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_add_car_load, "field 'tvLoad'", TextView.class);
    target.tvAxles = Utils.findRequiredViewAsType(source, R.id.tv_add_car_axles, "field 'tvAxles'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_add_car_length, "field 'tvLength'", TextView.class);
    target.tvBreadth = Utils.findRequiredViewAsType(source, R.id.tv_add_car_breadth, "field 'tvBreadth'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_add_car_height, "field 'tvHeight'", TextView.class);
    target.tvChassis = Utils.findRequiredViewAsType(source, R.id.tv_add_car_chassis, "field 'tvChassis'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_add_car_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverGender = Utils.findRequiredViewAsType(source, R.id.tv_add_car_driver_gender, "field 'tvDriverGender'", TextView.class);
    target.tvDriverAge = Utils.findRequiredViewAsType(source, R.id.tv_add_car_driver_age, "field 'tvDriverAge'", TextView.class);
    target.tvDriverMobile = Utils.findRequiredViewAsType(source, R.id.tv_add_car_driver_mobile, "field 'tvDriverMobile'", TextView.class);
    target.tvDriverAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_car_driver_address, "field 'tvDriverAddress'", TextView.class);
    target.tvDriverIdcard = Utils.findRequiredViewAsType(source, R.id.tv_add_car_driver_idcard, "field 'tvDriverIdcard'", TextView.class);
    target.tvDriverType = Utils.findRequiredViewAsType(source, R.id.tv_add_car_driver_type, "field 'tvDriverType'", TextView.class);
    target.tvBinding = Utils.findRequiredViewAsType(source, R.id.tv_add_car_binding, "field 'tvBinding'", TextView.class);
    // The remaining lookups use EditText, LinearLayout and ImageView as cast types, so the layout
    // must declare views of those types, or subclasses, under these ids.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_add_car_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_add_car_mobile, "field 'etMobile'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_add_car_address, "field 'etAddress'", EditText.class);
    target.etLicenseNum = Utils.findRequiredViewAsType(source, R.id.et_add_car_license_number, "field 'etLicenseNum'", EditText.class);
    target.etLoad = Utils.findRequiredViewAsType(source, R.id.et_add_car_load, "field 'etLoad'", EditText.class);
    target.etAxles = Utils.findRequiredViewAsType(source, R.id.et_add_car_axles, "field 'etAxles'", EditText.class);
    target.etLength = Utils.findRequiredViewAsType(source, R.id.et_add_car_length, "field 'etLength'", EditText.class);
    target.etBreadth = Utils.findRequiredViewAsType(source, R.id.et_add_car_breadth, "field 'etBreadth'", EditText.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.etd_add_car_height, "field 'etHeight'", EditText.class);
    target.etChassis = Utils.findRequiredViewAsType(source, R.id.et_add_car_chassis, "field 'etChassis'", EditText.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_add_car_address, "field 'llAddress'", LinearLayout.class);
    target.llDirver = Utils.findRequiredViewAsType(source, R.id.ll_add_car_dirver, "field 'llDirver'", LinearLayout.class);
    target.ivTraver = Utils.findRequiredViewAsType(source, R.id.iv_add_car_traver, "field 'ivTraver'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_car_photo, "field 'ivPhoto'", ImageView.class);
    // ivAlter is looked up under R.id.iv_title_img rather than an add_car id, so the field
    // receives whatever view the inflated layout holds under that id.
    target.ivAlter = Utils.findRequiredViewAsType(source, R.id.iv_title_img, "field 'ivAlter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarActivity target = this.target;
    // A second unbind finds target null and throws, so repeated unbinding is an error rather than
    // a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first; the local copy is then used to null each field
    // below.
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to one list must be
    // added to the other or it stays referenced after unbind.
    target.tvName = null;
    target.tvMobile = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvAddress = null;
    target.tvAddress1 = null;
    target.tvPhoto = null;
    target.tvLicenseNum = null;
    target.tvLoad = null;
    target.tvAxles = null;
    target.tvLength = null;
    target.tvBreadth = null;
    target.tvHeight = null;
    target.tvChassis = null;
    target.tvDriverName = null;
    target.tvDriverGender = null;
    target.tvDriverAge = null;
    target.tvDriverMobile = null;
    target.tvDriverAddress = null;
    target.tvDriverIdcard = null;
    target.tvDriverType = null;
    target.tvBinding = null;
    target.etName = null;
    target.etMobile = null;
    target.etAddress = null;
    target.etLicenseNum = null;
    target.etLoad = null;
    target.etAxles = null;
    target.etLength = null;
    target.etBreadth = null;
    target.etHeight = null;
    target.etChassis = null;
    target.llAddress = null;
    target.llDirver = null;
    target.ivTraver = null;
    target.ivPhoto = null;
    target.ivAlter = null;
  }
}
