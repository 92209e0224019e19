/*
 * Butter Knife binding for EscortCaptainFragment: the constructor looks up the list view, the
 * refresh layout and the empty-state layout by id and stores them in the fragment, and unbind
 * clears those three fields.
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

public class EscortCaptainFragment_ViewBinding implements Unbinder {
    private EscortCaptainFragment target;

    @UiThread
    public EscortCaptainFragment_ViewBinding(EscortCaptainFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another
        // class.
        target.lvCaptain = Utils.findRequiredViewAsType(source, R.id.lv_escort_captain, "field 'lvCaptain'", ListView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'llNone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EscortCaptainFragment target = this.target;
        // target is nulled before the fields are, so a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvCaptain = null;
        target.smartRefreshLayout = null;
        target.llNone = null;
    }
}
