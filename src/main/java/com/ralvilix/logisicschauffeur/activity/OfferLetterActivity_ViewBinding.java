/*
 * Binds OfferLetterActivity's list, refresh layout and empty view by id under a root view,
 * checking each type, and nulls them again in unbind. Without a root, the window's decor view is
 * used. unbind works once only; calling it again throws IllegalStateException.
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

public class OfferLetterActivity_ViewBinding implements Unbinder {
  private OfferLetterActivity target;

  @UiThread
  public OfferLetterActivity_ViewBinding(OfferLetterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferLetterActivity_ViewBinding(OfferLetterActivity target, View source) {
    this.target = target;

    target.lvOfferLetter = Utils.findRequiredViewAsType(source, R.id.lv_offer_letter, "field 'lvOfferLetter'", ListView.class);
    // The refresh layout is looked up by the generic id refreshLayout, and its type is still
    // checked against SmartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferLetterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the null check.
    this.target = null;

    target.lvOfferLetter = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
