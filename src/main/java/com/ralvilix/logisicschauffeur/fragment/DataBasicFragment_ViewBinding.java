/*
 * Butter Knife view binding for DataBasicFragment. The constructor looks up each required view by
 * id under source and stores it, cast to its type, in the fragment's package-visible fields.
 * unbind clears those fields and the stored target. The binding is used once: a second unbind
 * throws.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class DataBasicFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards marks the binding as cleared.
   */
  private DataBasicFragment target;

  @UiThread
  public DataBasicFragment_ViewBinding(DataBasicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has a different type. The
    // quoted field name identifies the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_basic_name, "field 'etName'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_basic_age, "field 'etAge'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_basic_id_card, "field 'etIdCard'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_basic_address, "field 'etAddress'", EditText.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_basic_account, "field 'tvAccount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_basic_name, "field 'tvName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_basic_gender, "field 'tvGender'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_basic_age, "field 'tvAge'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_basic_mobile, "field 'tvMobile'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_basic_id_card, "field 'tvIdCard'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_basic_address, "field 'tvAddress'", TextView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_basic_address1, "field 'tvAddress1'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_basic_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_basic_city, "field 'tvCity'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_basic_submit, "field 'tvSubmit'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_basic_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataBasicFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer keeps the fragment
    // reachable.
    this.target = null;

    target.etName = null;
    target.etAge = null;
    target.etIdCard = null;
    target.etAddress = null;
    target.tvAccount = null;
    target.tvName = null;
    target.tvGender = null;
    target.tvAge = null;
    target.tvMobile = null;
    target.tvIdCard = null;
    target.tvAddress = null;
    target.tvAddress1 = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvSubmit = null;
    target.llAddress = null;
  }
}
