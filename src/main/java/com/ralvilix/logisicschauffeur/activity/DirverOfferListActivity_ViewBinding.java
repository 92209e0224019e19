/*
 * Links the annotated view fields of DirverOfferListActivity to views looked up by id, then sets
 * them back to null on unbind.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DirverOfferListActivity_ViewBinding implements Unbinder {
  private DirverOfferListActivity target;

  @UiThread
  public DirverOfferListActivity_ViewBinding(DirverOfferListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirverOfferListActivity_ViewBinding(DirverOfferListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.lvDirver = Utils.findRequiredViewAsType(source, R.id.lv_dirver_list, "field 'lvDirver'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_title_search, "field 'etSearch'", EditText.class);
    target.llDirver = Utils.findRequiredViewAsType(source, R.id.ll_dirver_offer, "field 'llDirver'", LinearLayout.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_dirver_offer_all, "field 'llAll'", LinearLayout.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_dirver_offer_all, "field 'ivAll'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_dirver_offer_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirverOfferListActivity target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled.
    this.target = null;

    target.lvDirver = null;
    target.smartRefreshLayout = null;
    target.llNone = null;
    target.etSearch = null;
    target.llDirver = null;
    target.llAll = null;
    target.ivAll = null;
    target.tvSubmit = null;
  }
}
