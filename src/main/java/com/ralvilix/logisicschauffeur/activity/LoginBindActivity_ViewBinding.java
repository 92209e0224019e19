/*
 * Fills LoginBindActivity's two input fields and three text views by id from a source view, and
 * nulls them on unbind so the activity no longer holds them.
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

/**
 * Binds LoginBindActivity's mobile, code and account type views by id.
 */
public class LoginBindActivity_ViewBinding implements Unbinder {
  private LoginBindActivity target;

  @UiThread
  public LoginBindActivity_ViewBinding(LoginBindActivity target) {
    // Without an explicit source, the lookup runs over the activity's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBindActivity_ViewBinding(LoginBindActivity target, View source) {
    this.target = target;

    // Each lookup is required: an absent id or a view of the wrong class fails at once, and the
    // message names the field.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_login_bind_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_login_bind_code, "field 'etCode'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_login_bind_type, "field 'tvType'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_login_bind_code, "field 'tvCode'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_login_bind_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginBindActivity target = this.target;
    // unbind works once; after this.target is nulled, any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields set in the constructor are cleared, keeping both lists in step.
    target.etMobile = null;
    target.etCode = null;
    target.tvType = null;
    target.tvCode = null;
    target.tvConfirm = null;
  }
}
