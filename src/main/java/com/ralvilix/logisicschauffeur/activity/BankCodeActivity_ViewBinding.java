/*
 * Finds the code field and the two labels BankCodeActivity needs by id, stores them in its fields,
 * and nulls them on unbind. The one-argument constructor searches from the window's decor view.
 * unbind can run only once.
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

public class BankCodeActivity_ViewBinding implements Unbinder {
  private BankCodeActivity target;

  @UiThread
  public BankCodeActivity_ViewBinding(BankCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCodeActivity_ViewBinding(BankCodeActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is not of the
    // requested type.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_bank_code, "field 'etCode'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_bank_code_time, "field 'tvTime'", TextView.class);
    target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_bank_code_affirm, "field 'tvAffirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCodeActivity target = this.target;
    // The second and later unbind calls find target already null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.tvTime = null;
    target.tvAffirm = null;
  }
}
