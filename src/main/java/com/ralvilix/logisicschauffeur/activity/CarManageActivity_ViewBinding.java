/*
 * Connects CarManageActivity's TabLayout, CustomScrollViewPager and title ImageView to their
 * layout ids. By default the decor view is the search root, so the layout must already be set.
 * unbind nulls the target and the three fields, and a second call throws IllegalStateException.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.CustomScrollViewPager;

public class CarManageActivity_ViewBinding implements Unbinder {
  private CarManageActivity target;

  @UiThread
  public CarManageActivity_ViewBinding(CarManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarManageActivity_ViewBinding(CarManageActivity target, View source) {
    this.target = target;

    // The required lookup fails when the id is missing or has a different view type, and the
    // quoted text names the field in that error.
    target.tlCarManage = Utils.findRequiredViewAsType(source, R.id.xtl_car_manage_list, "field 'tlCarManage'", TabLayout.class);
    target.vpCarManage = Utils.findRequiredViewAsType(source, R.id.vp_car_manage_list, "field 'vpCarManage'", CustomScrollViewPager.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_title_img, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarManageActivity target = this.target;
    // Null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlCarManage = null;
    target.vpCarManage = null;
    target.ivAdd = null;
  }
}
