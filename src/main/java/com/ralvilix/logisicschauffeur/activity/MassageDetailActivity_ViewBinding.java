/*
 * Looks up MassageDetailActivity's name, sender and time texts by id and assigns them to its
 * fields, then clears them on unbind.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

/**
 * Binds MassageDetailActivity's three texts by id.
 */
public class MassageDetailActivity_ViewBinding implements Unbinder {
  private MassageDetailActivity target;

  @UiThread
  public MassageDetailActivity_ViewBinding(MassageDetailActivity target) {
    // With no source given, the activity's decor view is searched, so the content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MassageDetailActivity_ViewBinding(MassageDetailActivity target, View source) {
    this.target = target;

    // Required lookups: a missing id or a non-TextView fails here, with the field named in the
    // error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_massage_detail_name, "field 'tvName'", TextView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tv_massage_detail_sender, "field 'tvSender'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_massage_detail_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MassageDetailActivity target = this.target;
    // The target reference is dropped first, so any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three fields bound above are nulled.
    target.tvName = null;
    target.tvSender = null;
    target.tvTime = null;
  }
}
