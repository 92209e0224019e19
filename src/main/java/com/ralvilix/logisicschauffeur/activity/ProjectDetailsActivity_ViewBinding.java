/*
 * Connects ProjectDetailsActivity's annotated fields to the views in its layout and clears them
 * again. ButterKnife.bind on the activity uses the one-argument constructor, which searches the
 * window's decor view. The constructor fills each field by view id and expected type, and unbind
 * sets the same eight fields back to null.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.widget.MyListView;

public class ProjectDetailsActivity_ViewBinding implements Unbinder {
    private ProjectDetailsActivity target;

    @UiThread
    public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target) {
        // The decor view is the root of the whole window, so every id from the content layout can
        // be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type, and
        // it names the field in the message. A layout change therefore fails at bind time rather
        // than on first use.
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project_details_name, "field 'tvProject'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_project_details_status, "field 'tvStatus'", TextView.class);
        target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_project_details_group, "field 'tvGroup'", TextView.class);
        target.tvTransportation = Utils.findRequiredViewAsType(source, R.id.tv_project_details_transportation, "field 'tvTransportation'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_project_details_address, "field 'tvAddress'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_project_details_num, "field 'tvNum'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_project_details_time, "field 'tvTime'", TextView.class);
        target.lvProject = Utils.findRequiredViewAsType(source, R.id.lv_project, "field 'lvProject'", MyListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectDetailsActivity target = this.target;
        // A second unbind throws. target is cleared before the fields are, so this check catches
        // any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProject = null;
        target.tvStatus = null;
        target.tvGroup = null;
        target.tvTransportation = null;
        target.tvAddress = null;
        target.tvNum = null;
        target.tvTime = null;
        target.lvProject = null;
    }
}
