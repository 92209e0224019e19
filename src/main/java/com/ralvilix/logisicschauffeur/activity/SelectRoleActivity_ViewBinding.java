/*
 * Connects SelectRoleActivity's four role images to views found by id and nulls them again on
 * unbind. The one-argument constructor uses the activity's window decor view as the search root.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class SelectRoleActivity_ViewBinding implements Unbinder {
  private SelectRoleActivity target;

  @UiThread
  public SelectRoleActivity_ViewBinding(SelectRoleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRoleActivity_ViewBinding(SelectRoleActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView; the quoted text names the field
    // in the error.
    target.ivJituanyonghu = Utils.findRequiredViewAsType(source, R.id.iv_select_role_jituanyonghu, "field 'ivJituanyonghu'", ImageView.class);
    target.ivchengyunshang = Utils.findRequiredViewAsType(source, R.id.iv_select_role_chengyunshang, "field 'ivchengyunshang'", ImageView.class);
    target.ivSiji = Utils.findRequiredViewAsType(source, R.id.iv_select_role_siji, "field 'ivSiji'", ImageView.class);
    target.ivDuizhang = Utils.findRequiredViewAsType(source, R.id.iv_select_role_duizhang, "field 'ivDuizhang'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRoleActivity target = this.target;
    // A second unbind finds target null and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJituanyonghu = null;
    target.ivchengyunshang = null;
    target.ivSiji = null;
    target.ivDuizhang = null;
  }
}
