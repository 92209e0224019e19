/*
 * Binds CarHeadFragment's car list, refresh layout and empty-state layout by resource id from the
 * inflated view, and releases them in unbind. The fragment's later calls on these fields rely on
 * all three being set here.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarHeadFragment_ViewBinding implements Unbinder {
    private CarHeadFragment target;

    @UiThread
    public CarHeadFragment_ViewBinding(CarHeadFragment target, View source) {
        this.target = target;

        target.lvCarHead = Utils.findRequiredViewAsType(source, R.id.lv_car_head, "field 'lvCarHead'", ListView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // findRequiredViewAsType fails if the layout lacks the id or the view has another type, so
        // a layout change surfaces here.
        target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarHeadFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any second unbind hit the null check and throw.
        this.target = null;

        target.lvCarHead = null;
        target.smartRefreshLayout = null;
        target.llNone = null;
    }
}
