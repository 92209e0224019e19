/*
 * Binds the six annotated views of TEscortActivity by resource id and clears them again. The
 * one-argument constructor searches the activity's decor view; the other takes any root. A
 * required view that is missing or of the wrong type makes the Utils lookup fail. unbind drops the
 * target first, so a second call throws IllegalStateException, and then nulls every bound field.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class TEscortActivity_ViewBinding implements Unbinder {
    private TEscortActivity target;

    @UiThread
    public TEscortActivity_ViewBinding(TEscortActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TEscortActivity_ViewBinding(TEscortActivity target, View source) {
        this.target = target;

        // statusView is declared as a plain View, so the untyped findRequiredView is enough and no
        // cast check is needed.
        target.statusView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusView'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'ivBack'", ImageView.class);
        target.ivDingdan = Utils.findRequiredViewAsType(source, R.id.iv_escort_dingdan, "field 'ivDingdan'", ImageView.class);
        target.ivJiankong = Utils.findRequiredViewAsType(source, R.id.iv_escort_jiankong, "field 'ivJiankong'", ImageView.class);
        target.ivEscort = Utils.findRequiredViewAsType(source, R.id.iv_escort_husongcheliang, "field 'ivEscort'", ImageView.class);
        target.ivpersonnel = Utils.findRequiredViewAsType(source, R.id.iv_escort_renyuanguanli, "field 'ivpersonnel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TEscortActivity target = this.target;
        // A null target means the bindings were already cleared by an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusView = null;
        target.ivBack = null;
        target.ivDingdan = null;
        target.ivJiankong = null;
        target.ivEscort = null;
        target.ivpersonnel = null;
    }
}
