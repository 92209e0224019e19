/*
 * Binds the four views of the waybill list screen into AddWaybillActivity fields by id and nulls
 * them again on unbind. The ButterKnife lookups throw if an id is missing or the view has a
 * different type. The single-argument constructor searches the window's decor view, so it must run
 * after setContentView.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddWaybillActivity_ViewBinding implements Unbinder {
  private AddWaybillActivity target;

  @UiThread
  public AddWaybillActivity_ViewBinding(AddWaybillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWaybillActivity_ViewBinding(AddWaybillActivity target, View source) {
    this.target = target;

    // These lookups must stay in step with the @BindView fields in AddWaybillActivity, and unbind
    // nulls the same four fields.
    target.lvWaybill = Utils.findRequiredViewAsType(source, R.id.lv_add_waybill, "field 'lvWaybill'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_add_waybill_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWaybillActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvWaybill = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
    target.tvNext = null;
  }
}
