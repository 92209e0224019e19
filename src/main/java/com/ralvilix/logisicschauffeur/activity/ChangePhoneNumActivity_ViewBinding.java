/*
 * Connects ChangePhoneNumActivity's code and confirm TextViews and its new-number and code
 * EditTexts to their layout ids. The one-argument constructor searches from the window's decor
 * view, so it needs the layout to be set already. unbind clears the target and the four fields,
 * and it throws if called a second time.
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

public class ChangePhoneNumActivity_ViewBinding implements Unbinder {
  private ChangePhoneNumActivity target;

  @UiThread
  public ChangePhoneNumActivity_ViewBinding(ChangePhoneNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneNumActivity_ViewBinding(ChangePhoneNumActivity target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes this lookup fail, and the quoted text
    // names the field.
    target.tvChangeCode = Utils.findRequiredViewAsType(source, R.id.tv_change_mobile_code, "field 'tvChangeCode'", TextView.class);
    target.tvChangeConfirm = Utils.findRequiredViewAsType(source, R.id.tv_change_mobile_confirm, "field 'tvChangeConfirm'", TextView.class);
    target.etChangeMobile = Utils.findRequiredViewAsType(source, R.id.et_change_mobile_new, "field 'etChangeMobile'", EditText.class);
    target.etChangeCode = Utils.findRequiredViewAsType(source, R.id.et_change_mobile_code, "field 'etChangeCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneNumActivity target = this.target;
    // A null target means the fields were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangeCode = null;
    target.tvChangeConfirm = null;
    target.etChangeMobile = null;
    target.etChangeCode = null;
  }
}
