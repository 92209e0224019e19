/*
 * Connects SelectCarActivity's four view fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view. unbind may run
 * only once, because it nulls target and a second call throws IllegalStateException.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class SelectCarActivity_ViewBinding implements Unbinder {
  private SelectCarActivity target;

  @UiThread
  public SelectCarActivity_ViewBinding(SelectCarActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarActivity_ViewBinding(SelectCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_select_car_submit, "field 'tvSubmit'", TextView.class);
    target.lvCarList = Utils.findRequiredViewAsType(source, R.id.lv_select_car, "field 'lvCarList'", ListView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_select_car_all, "field 'ivCheck'", ImageView.class);
    target.llCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_select_car_all, "field 'llCheckAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.lvCarList = null;
    target.ivCheck = null;
    target.llCheckAll = null;
  }
}
