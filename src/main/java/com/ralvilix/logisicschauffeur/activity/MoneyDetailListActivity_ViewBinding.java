/*
 * Connects MoneyDetailListActivity's ListView, refresh layout and empty-state layout fields to
 * their views by id, and nulls them again on unbind.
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

public class MoneyDetailListActivity_ViewBinding implements Unbinder {
  private MoneyDetailListActivity target;

  @UiThread
  public MoneyDetailListActivity_ViewBinding(MoneyDetailListActivity target) {
    // Searches from the window's decor view, which covers the whole layout the activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyDetailListActivity_ViewBinding(MoneyDetailListActivity target, View source) {
    this.target = target;

    // Fails with IllegalStateException, naming the field, when the id is absent or the view has a
    // different type.
    target.lvDetail = Utils.findRequiredViewAsType(source, R.id.lv_money_detail, "field 'lvDetail'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailListActivity target = this.target;
    // The target is cleared before the fields are, so a repeat unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDetail = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
