/*
 * Assigns and clears the WebView field of WebviewCommonActivity for ButterKnife. The constructors
 * look the view up by its id, and unbind releases it.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class WebviewCommonActivity_ViewBinding implements Unbinder {
  private WebviewCommonActivity target;

  @UiThread
  public WebviewCommonActivity_ViewBinding(WebviewCommonActivity target) {
    // With no explicit source, views are searched from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewCommonActivity_ViewBinding(WebviewCommonActivity target, View source) {
    this.target = target;

    target.wvCompany = Utils.findRequiredViewAsType(source, R.id.wv_company_introduction, "field 'wvCompany'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewCommonActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvCompany = null;
  }
}
