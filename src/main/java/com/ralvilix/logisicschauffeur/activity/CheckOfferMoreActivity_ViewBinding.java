/*
 * Looks up the single ListView of CheckOfferMoreActivity by id into lvOffer and releases it on
 * unbind.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class CheckOfferMoreActivity_ViewBinding implements Unbinder {
  private CheckOfferMoreActivity target;

  /**
   * Binds against the decor view, so setContentView must come first, as onCreate does.
   */
  @UiThread
  public CheckOfferMoreActivity_ViewBinding(CheckOfferMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOfferMoreActivity_ViewBinding(CheckOfferMoreActivity target, View source) {
    this.target = target;

    target.lvOffer = Utils.findRequiredViewAsType(source, R.id.lv_check_offer_list,
        "field 'lvOffer'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOfferMoreActivity target = this.target;
    // Guards against a double unbind, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOffer = null;
  }
}
