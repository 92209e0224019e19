/*
 * Connects the nine views of an AlarmAdapter row to its ViewHolder fields and releases them on
 * unbind. The constructor looks up each view by id under source. unbind clears the stored target
 * before nulling the fields, so a holder can be unbound only once.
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

public class AlarmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlarmAdapter.ViewHolder target;

  @UiThread
  public AlarmAdapter$ViewHolder_ViewBinding(AlarmAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view found is not the expected
    // class, and it names the field in the message. So each row passed in must contain all nine
    // ids.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_adapter_alarm_status, "field 'tvStatus'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_adapter_alarm_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_adapter_alarm_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tv_adapter_alarm_equipment, "field 'tvEquipment'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_adapter_alarm_driver, "field 'tvDriver'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_alarm_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_adapter_alarm_num, "field 'tvNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_adapter_alarm_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_adapter_alarm_type, "field 'ivType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmAdapter.ViewHolder target = this.target;
    // This guard stops a second unbind, which would otherwise null the fields of a holder that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.tvEquipment = null;
    target.tvDriver = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvType = null;
    target.ivType = null;
  }
}
