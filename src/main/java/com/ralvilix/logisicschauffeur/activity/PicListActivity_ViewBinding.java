/*
 * Looks up PicListActivity's photo list, empty-state view and upload button by id in a source
 * view, casts each one to its field's type and stores it in the activity. unbind() sets those
 * fields back to null. Each lookup throws an exception naming its field if the id is missing or
 * the view has another type, so the layout must contain all three.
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

/**
 * Binds PicListActivity's photo list, empty-state view and upload button by id.
 */
public class PicListActivity_ViewBinding implements Unbinder {
  private PicListActivity target;

  @UiThread
  public PicListActivity_ViewBinding(PicListActivity target) {
    // Searches the window's decor view, which holds the layout only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicListActivity_ViewBinding(PicListActivity target, View source) {
    this.target = target;

    target.lvPic = Utils.findRequiredViewAsType(source, R.id.lv_pic_list, "field 'lvPic'", ListView.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_pic_list_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicListActivity target = this.target;
    // The first call sets target to null, so a second unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPic = null;
    target.llNone = null;
    target.tvAdd = null;
  }
}
