/*
 * Resolves the seven views of the project-list row holder from the row by id: five text views, the
 * arrow image and the clickable list container. It releases them again on unbind. The constructor
 * sets every field in one pass. unbind takes the holder reference, clears it, and then nulls each
 * field, so a second call throws IllegalStateException instead of running again.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class TGProjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TGProjectListAdapter.ViewHolder target;

  @UiThread
  public TGProjectListAdapter$ViewHolder_ViewBinding(TGProjectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_adapter_project_group, "field 'tvGroup'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_adapter_project_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_project_time, "field 'tvTime'", TextView.class);
    target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_adapter_project_list, "field 'tvList'", TextView.class);
    target.tvWaybill = Utils.findRequiredViewAsType(source, R.id.tv_adapter_project_waybill, "field 'tvWaybill'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_adapter_project_jiantou, "field 'ivJiantou'", ImageView.class);
    // The container is checked as a LinearLayout, so the row layout must use that class or a
    // subclass at this id.
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_adapter_project_list, "field 'llList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TGProjectListAdapter.ViewHolder target = this.target;
    // Once this is cleared, the holder's fields are null, and the adapter must not use them after
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroup = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvList = null;
    target.tvWaybill = null;
    target.ivJiantou = null;
    target.llList = null;
  }
}
