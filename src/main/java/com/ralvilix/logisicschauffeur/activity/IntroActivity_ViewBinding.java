/*
 * Connects IntroActivity's six @BindView fields to the views of its layout and clears them again.
 * The one-argument constructor looks the views up in the activity's window decor view. Each lookup
 * is by id and typed to the field, and the quoted field name goes into the error raised when a
 * view is missing or has the wrong type. unbind nulls every field and may run only once.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_intro_head_portrait, "field 'ivHead'", CircleImageView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_intro_head_portrait, "field 'llHead'", LinearLayout.class);
    target.llGender = Utils.findRequiredViewAsType(source, R.id.ll_intro_gender, "field 'llGender'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_intro_name, "field 'tvName'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_intro_gender, "field 'tvGender'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_intro_account, "field 'tvAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.llHead = null;
    target.llGender = null;
    target.tvName = null;
    target.tvGender = null;
    target.tvAccount = null;
  }
}
