/*
 * Binds EquipmentSelectActivity's two image fields from the layout and clears them in unbind.
 * Views are looked up by id against the decor view, a missing or mistyped view makes construction
 * fail, and a second unbind throws.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class EquipmentSelectActivity_ViewBinding implements Unbinder {
    private EquipmentSelectActivity target;

    @UiThread
    public EquipmentSelectActivity_ViewBinding(EquipmentSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EquipmentSelectActivity_ViewBinding(EquipmentSelectActivity target, View source) {
        this.target = target;

        // Both ids must exist as ImageViews in activity_equipment_select, or construction throws.
        target.ivSmall = Utils.findRequiredViewAsType(source, R.id.iv_equipment_select_small, "field 'ivSmall'", ImageView.class);
        target.ivBig = Utils.findRequiredViewAsType(source, R.id.iv_equipment_select_big, "field 'ivBig'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EquipmentSelectActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSmall = null;
        target.ivBig = null;
    }
}
