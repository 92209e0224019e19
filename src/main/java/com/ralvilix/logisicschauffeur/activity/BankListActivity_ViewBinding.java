/*
 * Finds the list, side bar, refresh layout, empty placeholder, search box and search button that
 * BankListActivity needs by id, and stores them in its fields. The one-argument constructor
 * searches from the window's decor view, which covers the whole content set by setContentView.
 * Every lookup is required, so a layout without one of these ids fails while binding, not later.
 * unbind nulls all six fields and can run only once, since a second call finds target cleared and
 * throws.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    // The decor view is the root of the activity window, so it contains every view inflated by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target, View source) {
    this.target = target;

    target.lvBank = Utils.findRequiredViewAsType(source, R.id.lv_bank, "field 'lvBank'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    // SideBar and SmartRefreshLayout are looked up in the same way as the platform views, through
    // a checked cast to the given class.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etName'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_bank_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListActivity target = this.target;
    // target is cleared on the first unbind, so any repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBank = null;
    target.sideBar = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
    target.etName = null;
    target.tvSearch = null;
  }
}
