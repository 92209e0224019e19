/*
 * Connects a WaybillListAdapter.ViewHolder to the views of one inflated waybill row. The
 * constructor resolves seven text views and one image view by id under source and writes them into
 * the holder. unbind drops those references and throws if it is called a second time.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class WaybillListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so any later call sees null and fails.
   */
  private WaybillListAdapter.ViewHolder target;

  @UiThread
  public WaybillListAdapter$ViewHolder_ViewBinding(WaybillListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class causes an exception here, and its message uses the
    // quoted field description.
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_adapter_waybill_project, "field 'tvProject'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_adapter_waybill_group, "field 'tvGroup'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_adapter_waybill_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_waybill_time, "field 'tvTime'", TextView.class);
    target.tvInform = Utils.findRequiredViewAsType(source, R.id.tv_adapter_waybill_inform, "field 'tvInform'", TextView.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tv_adapter_waybill_offer, "field 'tvOffer'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_adapter_waybill_hint, "field 'tvHint'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_adapter_waybill_jiantou, "field 'ivJiantou'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no view references once unbinding is done.
    target.tvProject = null;
    target.tvGroup = null;
    target.tvNum = null;
    target.tvTime = null;
    target.tvInform = null;
    target.tvOffer = null;
    target.tvHint = null;
    target.ivJiantou = null;
  }
}
