/*
 * Connects LoginActivity's nine @BindView fields (two inputs, five text links and two platform
 * icons) to the views of its layout, and clears them in unbind. The one-argument constructor
 * searches the activity's window decor view. Each lookup is typed to the field and names that
 * field in the error raised when a view is missing or has another type.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etPassword'", EditText.class);
    // tvLogin is bound here before initData disables it and attaches the text watcher, because
    // ButterKnife.bind runs first in onCreate.
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'tvRegister'", TextView.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_login_forgetpassword, "field 'tvForgetPassword'", TextView.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_login_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_login_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_login_weixin, "field 'ivWeixin'", ImageView.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_login_qq, "field 'ivQq'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target before nulling the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPassword = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.tvForgetPassword = null;
    target.tvUserAgreement = null;
    target.tvPrivacyPolicy = null;
    target.ivWeixin = null;
    target.ivQq = null;
  }
}
