/*
 * Connects the reset screen's fields to its layout. Each view is looked up by id and assigned to
 * the matching field of the activity. Lookups by ButterKnife's findRequiredViewAsType throw if a
 * view is missing or of the wrong type, so a layout mismatch fails at bind time, not later. unbind
 * clears the fields again and can run only once.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // With no explicit source, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the error message when the lookup fails.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_forgetpassword_confirm, "field 'tvConfirm'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_forgetpassword_code, "field 'tvCode'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_forgetpassword_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_forgetpassword_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_forgetpassword, "field 'etPassword'", EditText.class);
    target.etPasswordTwo = Utils.findRequiredViewAsType(source, R.id.et_forgetpassword_two, "field 'etPasswordTwo'", EditText.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_forget_password_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind is refused rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so the binding no longer holds the activity.
    this.target = null;

    target.tvConfirm = null;
    target.tvCode = null;
    target.etPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.etPasswordTwo = null;
    target.ivBack = null;
  }
}
