/*
 * Connects the three views the message list uses to its fields by resource id, and sets them back
 * to null on unbind. The one-argument constructor looks the views up in the activity window's
 * decor view. Unbind may run only once; a second call throws IllegalStateException.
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

public class MissageListActivity_ViewBinding implements Unbinder {
  private MissageListActivity target;

  @UiThread
  public MissageListActivity_ViewBinding(MissageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissageListActivity_ViewBinding(MissageListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.lvMissage = Utils.findRequiredViewAsType(source, R.id.lv_missage, "field 'lvMissage'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMissage = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
  }
}
