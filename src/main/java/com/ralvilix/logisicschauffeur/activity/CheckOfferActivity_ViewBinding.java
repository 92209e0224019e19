/*
 * Binds the three views of CheckOfferActivity by resource id into its fields and clears them again
 * on unbind.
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

public class CheckOfferActivity_ViewBinding implements Unbinder {
  private CheckOfferActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public CheckOfferActivity_ViewBinding(CheckOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOfferActivity_ViewBinding(CheckOfferActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, naming the
    // field in its message.
    target.lvCheckOffer = Utils.findRequiredViewAsType(source, R.id.lv_check_offer,
        "field 'lvCheckOffer'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
        "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOfferActivity target = this.target;
    // A second unbind throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCheckOffer = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
