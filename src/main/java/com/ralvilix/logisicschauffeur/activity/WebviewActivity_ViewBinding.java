/*
 * Finds WebviewActivity's WebView by id in a source view and stores it in the activity's field;
 * unbind() nulls it again. A missing id or wrong view type makes the constructor throw, naming the
 * field.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

/**
 * Binds the WebView of WebviewActivity by id.
 */
public class WebviewActivity_ViewBinding implements Unbinder {
  private WebviewActivity target;

  @UiThread
  public WebviewActivity_ViewBinding(WebviewActivity target) {
    // Uses the window decor view as the source, so call it after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    this.target = target;

    target.wvCompany = Utils.findRequiredViewAsType(source, R.id.wv_company_introduction, "field 'wvCompany'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewActivity target = this.target;
    // Setting target to null first makes a repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvCompany = null;
  }
}
