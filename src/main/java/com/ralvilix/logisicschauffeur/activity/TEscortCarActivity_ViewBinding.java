/*
 * Finds TEscortCarActivity's list, refresh layout and empty-state view by id in a source view,
 * casts them and stores them in the activity's fields. unbind() sets those fields back to null.
 * Each lookup throws, naming its field, if the id is missing or the view has another type, so the
 * layout must contain all three.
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

public class TEscortCarActivity_ViewBinding implements Unbinder {
  private TEscortCarActivity target;

  @UiThread
  public TEscortCarActivity_ViewBinding(TEscortCarActivity target) {
    // Searches the window's decor view, which holds the layout only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TEscortCarActivity_ViewBinding(TEscortCarActivity target, View source) {
    this.target = target;

    target.lvCar = Utils.findRequiredViewAsType(source, R.id.lv_escort_car, "field 'lvCar'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
        "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TEscortCarActivity target = this.target;
    // The first call sets target to null, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCar = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
