/*
 * Binds an EquipmentRecordAdapter.ViewHolder to its row's image and five text views (title,
 * content, amount, count and status). It releases them again in unbind, which can succeed only
 * once per instance.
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

public class EquipmentRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind. unbind treats a null here as a repeated
   * call.
   */
  private EquipmentRecordAdapter.ViewHolder target;

  @UiThread
  public EquipmentRecordAdapter$ViewHolder_ViewBinding(EquipmentRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from the row or the view is not of the given class. The row layout must therefore keep all
    // six ids with these view types.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_adapter_equipment_record_head, "field 'ivHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_adapter_equipment_record_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_adapter_equipment_record_content, "field 'tvContent'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_adapter_equipment_record_amount, "field 'tvAmount'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_adapter_equipment_record_num, "field 'tvNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_adapter_equipment_record_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are cleared, so the holder keeps no views after unbind.
    target.ivHead = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvAmount = null;
    target.tvNum = null;
    target.tvType = null;
  }
}
