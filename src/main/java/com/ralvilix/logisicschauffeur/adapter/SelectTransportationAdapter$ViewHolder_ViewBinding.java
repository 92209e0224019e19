/*
 * Attaches the five view fields of the transport-company row holder to views in its inflated row,
 * and detaches them again. The constructor resolves every field by resource id in one pass. unbind
 * clears the holder reference first and then nulls each field, so one binding can be unbound
 * exactly once.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;

public class SelectTransportationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private SelectTransportationAdapter.ViewHolder target;

  @UiThread
  public SelectTransportationAdapter$ViewHolder_ViewBinding(SelectTransportationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // the row or the view there is not of the requested class.
    target.tvFirm = Utils.findRequiredViewAsType(source, R.id.tv_adapter_select_transportation_firm, "field 'tvFirm'", TextView.class);
    target.tvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_adapter_select_transportation_legal_person, "field 'tvLegalPerson'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_adapter_select_transportation_mobile, "field 'tvMobile'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_adapter_select_transportation_confirm, "field 'tvConfirm'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_adapter_select_transportation_photo, "field 'ivPhoto'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTransportationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    target.tvFirm = null;
    target.tvLegalPerson = null;
    target.tvMobile = null;
    target.tvConfirm = null;
    target.ivPhoto = null;
  }
}
