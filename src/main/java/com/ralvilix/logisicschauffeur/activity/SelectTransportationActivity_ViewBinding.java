/*
 * Binds the four annotated view fields of SelectTransportationActivity by resource id and clears
 * them again. The one-argument constructor searches the activity's decor view, while the
 * two-argument one takes any root and fills each field. Utils.findRequiredViewAsType fails when a
 * view is missing or has another type. unbind works once: it drops the target before nulling the
 * fields, so a second call throws IllegalStateException.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectTransportationActivity_ViewBinding implements Unbinder {
    private SelectTransportationActivity target;

    @UiThread
    public SelectTransportationActivity_ViewBinding(SelectTransportationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectTransportationActivity_ViewBinding(SelectTransportationActivity target, View source) {
        this.target = target;

        // The description string of each lookup names the field in the error raised when that view
        // cannot be bound.
        target.lvTransportation = Utils.findRequiredViewAsType(source, R.id.lv_select_transportation, "field 'lvTransportation'", ListView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_title_img, "field 'ivSearch'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectTransportationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvTransportation = null;
        target.smartRefreshLayout = null;
        target.llNone = null;
        target.ivSearch = null;
    }
}
