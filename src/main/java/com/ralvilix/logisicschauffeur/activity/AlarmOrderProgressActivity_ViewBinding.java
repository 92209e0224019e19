/*
 * Connects AlarmOrderProgressActivity's @BindView fields to views and disconnects them. A
 * constructor looks up each field by id under a root view and assigns it, and unbind sets the same
 * fields back to null. The one-argument form uses the window's decor view, so setContentView must
 * already have run. A binding can be unbound once.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ralvilix.logisicschauffeur.R;

public class AlarmOrderProgressActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which marks the binding as spent.
     */
    private AlarmOrderProgressActivity target;

    @UiThread
    public AlarmOrderProgressActivity_ViewBinding(AlarmOrderProgressActivity target) {
        // The decor view as root covers everything that setContentView placed in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlarmOrderProgressActivity_ViewBinding(AlarmOrderProgressActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type fails with the quoted
        // field name in the message, instead of leaving the field null.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_time, "field 'tvTime'", TextView.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_project, "field 'tvProject'", TextView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_start, "field 'tvStart'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_end, "field 'tvEnd'", TextView.class);
        target.tvPoint1 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_point1, "field 'tvPoint1'", TextView.class);
        target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_point2, "field 'tvPoint2'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_num, "field 'tvNum'", TextView.class);
        target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_button, "field 'tvButton'", TextView.class);
        target.llAddress1 = Utils.findRequiredViewAsType(source, R.id.ll_adapter_order_address1, "field 'llAddress1'", LinearLayout.class);
        target.llAddress2 = Utils.findRequiredViewAsType(source, R.id.ll_adapter_order_address2, "field 'llAddress2'", LinearLayout.class);
        // The map view is bound like the other fields; its lifecycle calls are made by the
        // activity.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.view_map, "field 'mapView'", MapView.class);
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order_progress_data, "field 'llOrder'", LinearLayout.class);
        target.llInvoices = Utils.findRequiredViewAsType(source, R.id.ll_order_progress_invoices, "field 'llInvoices'", LinearLayout.class);
        target.tvJituan = Utils.findRequiredViewAsType(source, R.id.tv_order_progress_alarm_jituan, "field 'tvJituan'", TextView.class);
        target.llDirver = Utils.findRequiredViewAsType(source, R.id.ll_order_progress_alarm_dirver, "field 'llDirver'", LinearLayout.class);
        target.llJituan = Utils.findRequiredViewAsType(source, R.id.ll_order_progress_alarm_jituan, "field 'llJituan'", LinearLayout.class);
        target.llDispose = Utils.findRequiredViewAsType(source, R.id.ll_order_progress_alarm_dispose, "field 'llDispose'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlarmOrderProgressActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first releases the activity from this binding.
        this.target = null;

        // Every field bound in the constructor is cleared, so the views are not held through the
        // activity after unbinding.
        target.tvName = null;
        target.tvTime = null;
        target.tvProject = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.tvPoint1 = null;
        target.tvPoint2 = null;
        target.tvNum = null;
        target.tvButton = null;
        target.llAddress1 = null;
        target.llAddress2 = null;
        target.mapView = null;
        target.llOrder = null;
        target.llInvoices = null;
        target.tvJituan = null;
        target.llDirver = null;
        target.llJituan = null;
        target.llDispose = null;
    }
}
