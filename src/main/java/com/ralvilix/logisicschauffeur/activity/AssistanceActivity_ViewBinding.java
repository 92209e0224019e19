/*
 * Finds the three views AssistanceActivity needs by id, casts them and stores them in the
 * activity's fields. unbind clears those fields again. The one-argument constructor uses the
 * window's decor view as the root for the search. unbind works only once, because it nulls its
 * target reference and a second call throws.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.CustomScrollViewPager;

public class AssistanceActivity_ViewBinding implements Unbinder {
  private AssistanceActivity target;

  @UiThread
  public AssistanceActivity_ViewBinding(AssistanceActivity target) {
    // The decor view is the top of the activity's view tree, so any view set by setContentView can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssistanceActivity_ViewBinding(AssistanceActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type.
    target.tlAssistanceManage = Utils.findRequiredViewAsType(source, R.id.xtl_assistance_list, "field 'tlAssistanceManage'", TabLayout.class);
    target.vpAssistanceManage = Utils.findRequiredViewAsType(source, R.id.vp_assistance_list, "field 'vpAssistanceManage'", CustomScrollViewPager.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_title_img, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistanceActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call ends here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlAssistanceManage = null;
    target.vpAssistanceManage = null;
    target.ivSearch = null;
  }
}
