/*
 * Connects RegisterActivity's ten annotated fields to the views in its layout and clears them
 * again. The one-argument constructor, used when the activity itself is bound, searches the
 * window's decor view. Each field is filled by view id and expected type. unbind nulls the same
 * fields and refuses to run twice. The id in every lookup must match the one in the field's
 * @BindView annotation, or the field would end up wired to a different view.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // The decor view is the root of the whole window, so the ids from activity_register can be
        // found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and it names the
        // field. A broken layout therefore fails when the activity binds, not when a click handler
        // first reads the field.
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_register_account, "field 'etAccount'", EditText.class);
        target.etPasswordOne = Utils.findRequiredViewAsType(source, R.id.et_register_password_one, "field 'etPasswordOne'", EditText.class);
        target.etPasswordTwo = Utils.findRequiredViewAsType(source, R.id.et_register_password_two, "field 'etPasswordTwo'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone_number, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etCode'", EditText.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_register_code, "field 'tvCode'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_register_confirm, "field 'tvConfirm'", TextView.class);
        target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_login_user_agreement, "field 'tvUserAgreement'", TextView.class);
        target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_login_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
        // Lookups are independent of one another, so ivBack being found last has no effect on the
        // other fields.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_register_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // A second call throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops this object's references to the views. Any code that reads
        // these fields afterwards will see null.
        target.etAccount = null;
        target.etPasswordOne = null;
        target.etPasswordTwo = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvCode = null;
        target.tvConfirm = null;
        target.tvUserAgreement = null;
        target.tvPrivacyPolicy = null;
        target.ivBack = null;
    }
}
