/*
 * Binds the password-change screen's three EditText fields and its confirm TextView onto
 * AlterPasswordActivity by view id, and clears them again. The one-argument constructor searches
 * the activity window's decor view, and unbind then nulls each field; unbind may run only once per
 * binding.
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

public class AlterPasswordActivity_ViewBinding implements Unbinder {
  private AlterPasswordActivity target;

  @UiThread
  public AlterPasswordActivity_ViewBinding(AlterPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlterPasswordActivity_ViewBinding(AlterPasswordActivity target, View source) {
    this.target = target;

    target.etOld = Utils.findRequiredViewAsType(source, R.id.et_alter_old_password, "field 'etOld'", EditText.class);
    target.etNew = Utils.findRequiredViewAsType(source, R.id.et_alter_new_password, "field 'etNew'", EditText.class);
    target.etAgain = Utils.findRequiredViewAsType(source, R.id.et_alter_again_new_password, "field 'etAgain'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_alter_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlterPasswordActivity target = this.target;
    // The target reference doubles as the bound flag: after the first unbind it is null, so a
    // second call throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOld = null;
    target.etNew = null;
    target.etAgain = null;
    target.tvConfirm = null;
  }
}
