/*
 * Binds the four annotated views of SettingActivity by resource id and clears them again. The
 * one-argument constructor looks them up in the activity's decor view, while the other accepts any
 * root view. A missing view or one of the wrong type makes findRequiredViewAsType fail. unbind
 * drops the target first, so a second call throws IllegalStateException instead of nulling the
 * fields twice.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        target.llAbout = Utils.findRequiredViewAsType(source, R.id.ll_setting_about_us, "field 'llAbout'", LinearLayout.class);
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_setting_amend_password, "field 'llPassword'", LinearLayout.class);
        target.llPhoneNum = Utils.findRequiredViewAsType(source, R.id.ll_setting_amend_mobile, "field 'llPhoneNum'", LinearLayout.class);
        target.tvOutLogin = Utils.findRequiredViewAsType(source, R.id.tv_setting_outlogin, "field 'tvOutLogin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAbout = null;
        target.llPassword = null;
        target.llPhoneNum = null;
        target.tvOutLogin = null;
    }
}
