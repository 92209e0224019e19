/*
 * Binds EscortMainActivity's five tab layouts into one list and clears it in unbind. Each id is
 * looked up against the decor view and must exist as a LinearLayout, or construction throws. A
 * second unbind throws IllegalStateException.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class EscortMainActivity_ViewBinding implements Unbinder {
    private EscortMainActivity target;

    @UiThread
    public EscortMainActivity_ViewBinding(EscortMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EscortMainActivity_ViewBinding(EscortMainActivity target, View source) {
        this.target = target;

        // listFilteringNull keeps the argument order, so tabs.get(0) is ll_view_main_tab1 and
        // tabs.get(4) is ll_view_main_tab5; the required lookups throw rather than return null, so
        // all five remain.
        target.tabs = Utils.listFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.ll_view_main_tab1, "field 'tabs'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.ll_view_main_tab2, "field 'tabs'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.ll_view_main_tab3, "field 'tabs'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.ll_view_main_tab4, "field 'tabs'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.ll_view_main_tab5, "field 'tabs'", LinearLayout.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        EscortMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
    }
}
