/*
 * Connects TEscortOrderActivity's list, refresh layout and empty-placeholder fields to their
 * layout views by ID, and sets them back to null on unbind. The one-argument constructor searches
 * the activity window's decor view.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TEscortOrderActivity_ViewBinding implements Unbinder {
  private TEscortOrderActivity target;

  @UiThread
  public TEscortOrderActivity_ViewBinding(TEscortOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TEscortOrderActivity_ViewBinding(TEscortOrderActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID, or a view of another class, raises an error that
    // names the field.
    target.lvEscortOrder = Utils.findRequiredViewAsType(source, R.id.lv_escort_order_list, "field 'lvEscortOrder'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TEscortOrderActivity target = this.target;
    // Unbind may run only once; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvEscortOrder = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
