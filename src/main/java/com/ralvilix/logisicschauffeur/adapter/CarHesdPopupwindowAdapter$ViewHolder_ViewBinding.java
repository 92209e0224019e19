/*
 * Binds the plate text and the select icon of a vehicle row in the popup list to the holder's
 * fields, and nulls them again on unbind.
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

public class CarHesdPopupwindowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarHesdPopupwindowAdapter.ViewHolder target;

  @UiThread
  public CarHesdPopupwindowAdapter$ViewHolder_ViewBinding(CarHesdPopupwindowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the row or holds a view of another type.
    target.tvCarHead = Utils.findRequiredViewAsType(source, R.id.tv_popupwindow_car_head, "field 'tvCarHead'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_adapter_popupwindow_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarHesdPopupwindowAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarHead = null;
    target.ivSelect = null;
  }
}
