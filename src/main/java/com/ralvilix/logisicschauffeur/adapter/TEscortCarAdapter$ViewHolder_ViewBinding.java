/*
 * Resolves and releases the three text views of the escort-vehicle row holder. The constructor
 * looks each one up by id in the row view, and unbind nulls them after clearing its own holder
 * reference. A second unbind throws IllegalStateException.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class TEscortCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TEscortCarAdapter.ViewHolder target;

  @UiThread
  public TEscortCarAdapter$ViewHolder_ViewBinding(TEscortCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If any of these ids is missing from the row, or is not a TextView, construction throws and
    // names the quoted field.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_adapter_escort_car_num, "field 'tvNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_adapter_escort_car_type, "field 'tvType'", TextView.class);
    target.tvGps = Utils.findRequiredViewAsType(source, R.id.tv_adapter_escort_car_gps, "field 'tvGps'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TEscortCarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvType = null;
    target.tvGps = null;
  }
}
