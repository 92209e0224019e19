/*
 * Binds CreditRecordActivity's list, refresh layout and empty-state view by id and clears them
 * when unbound.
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

public class CreditRecordActivity_ViewBinding implements Unbinder {
  private CreditRecordActivity target;

  /**
   * Resolves views from the window's decor view, so the layout must be set before binding.
   */
  @UiThread
  public CreditRecordActivity_ViewBinding(CreditRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditRecordActivity_ViewBinding(CreditRecordActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view type differs, reporting the named field.
    target.lvRecord = Utils.findRequiredViewAsType(source, R.id.lv_credit_record,
        "field 'lvRecord'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
        "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditRecordActivity target = this.target;
    // A repeat unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRecord = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
