/*
 * Binds ApplyPayActivity's order ListView, SmartRefreshLayout, empty-state layout and title search
 * EditText by view id, and clears them in unbind. The binding holds the activity as target until
 * unbind, which nulls every view field so the activity no longer holds its views.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyPayActivity_ViewBinding implements Unbinder {
  private ApplyPayActivity target;

  @UiThread
  public ApplyPayActivity_ViewBinding(ApplyPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPayActivity_ViewBinding(ApplyPayActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has another type, so a layout change shows up at bind time.
    target.lvApplyPay = Utils.findRequiredViewAsType(source, R.id.lv_apply_pay_list, "field 'lvApplyPay'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_title_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvApplyPay = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
    target.etSearch = null;
  }
}
