/*
 * Butter Knife binding for DataPapersPictureFragment: the constructor fetches the four photo
 * ImageViews and the submit TextView from the inflated layout by id and assigns them to the
 * fragment, and unbind nulls the same five fields.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class DataPapersPictureFragment_ViewBinding implements Unbinder {
    private DataPapersPictureFragment target;

    @UiThread
    public DataPapersPictureFragment_ViewBinding(DataPapersPictureFragment target, View source) {
        this.target = target;

        // A missing id or a view of another class raises an exception naming the field, so these
        // lookups never yield null.
        target.ivIdcardUp = Utils.findRequiredViewAsType(source, R.id.iv_picture_idcard_up, "field 'ivIdcardUp'", ImageView.class);
        target.ivIdcardDown = Utils.findRequiredViewAsType(source, R.id.iv_picture_idcard_down, "field 'ivIdcardDown'", ImageView.class);
        target.ivDrivingLicence = Utils.findRequiredViewAsType(source, R.id.iv_picture_driving_licence, "field 'ivDrivingLicence'", ImageView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_picture_photo, "field 'ivPhoto'", ImageView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_picture_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataPapersPictureFragment target = this.target;
        // Nulling target first marks the binding as cleared, so a repeated unbind throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIdcardUp = null;
        target.ivIdcardDown = null;
        target.ivDrivingLicence = null;
        target.ivPhoto = null;
        target.tvSubmit = null;
    }
}
