/*
 * Connects the group main screen's red-dot image and five tab layouts to its layout. The tabs are
 * gathered into one list in the order tab1 to tab5, which the activity uses as tab indexes. Any
 * missing view throws when the binding is built, and unbind clears both fields.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class GroupMainActivity_ViewBinding implements Unbinder {
  private GroupMainActivity target;

  @UiThread
  public GroupMainActivity_ViewBinding(GroupMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMainActivity_ViewBinding(GroupMainActivity target, View source) {
    this.target = target;

    target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_view_main_tab_red_dot, "field 'ivRedDot'", ImageView.class);
    // Every lookup here is required and throws if the view is missing, so nulls can't reach the
    // list. It therefore always holds five tabs in this order.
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
    GroupMainActivity target = this.target;
    // Calling unbind twice throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRedDot = null;
    target.tabs = null;
  }
}
