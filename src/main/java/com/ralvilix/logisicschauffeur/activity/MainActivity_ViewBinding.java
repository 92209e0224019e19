package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

/**
 * Binds the red dot and the five tab layouts of MainActivity by id.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_view_main_tab_red_dot, "field 'ivRedDot'", ImageView.class);
    // The list keeps tab1 to tab5 in id order, which is the index order initFragment pairs with
    // its fragments. Because every lookup is required, no null is left to filter.
    target.tabs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ll_view_main_tab1, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_view_main_tab2, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_view_main_tab3, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_view_main_tab4, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.ll_view_main_tab5, "field 'tabs'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A repeated unbind throws, because the target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRedDot = null;
    target.tabs = null;
  }
}
