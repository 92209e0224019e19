/*
 * Butter Knife binding for DataPapersFragment: the constructor looks up eight views in the
 * inflated layout by id and stores them in the fragment's fields, and unbind later clears the same
 * fields. Each binding may be unbound once, and a second call throws.
 */
package com.ralvilix.logisicschauffeur.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class DataPapersFragment_ViewBinding implements Unbinder {
    private DataPapersFragment target;

    /**
     * Each lookup throws an exception naming the field when the id is missing from source or the
     * view is of another class, so the fragment never receives a null view from this constructor.
     */
    @UiThread
    public DataPapersFragment_ViewBinding(DataPapersFragment target, View source) {
        this.target = target;

        target.etBank = Utils.findRequiredViewAsType(source, R.id.et_papers_bank, "field 'etBank'", EditText.class);
        target.etBankCard = Utils.findRequiredViewAsType(source, R.id.et_papers_bank_card, "field 'etBankCard'", EditText.class);
        target.etDirving = Utils.findRequiredViewAsType(source, R.id.et_papers_dirving, "field 'etDirving'", EditText.class);
        target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_papers_bank, "field 'tvBank'", TextView.class);
        target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_papers_bank_card, "field 'tvBankCard'", TextView.class);
        target.tvDirving = Utils.findRequiredViewAsType(source, R.id.tv_papers_dirving, "field 'tvDirving'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_papers_car_type, "field 'tvCarType'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_papers_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataPapersFragment target = this.target;
        // target also serves as the bound flag: it is nulled before the fields are cleared, so any
        // later call finds null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etBank = null;
        target.etBankCard = null;
        target.etDirving = null;
        target.tvBank = null;
        target.tvBankCard = null;
        target.tvDirving = null;
        target.tvCarType = null;
        target.tvSubmit = null;
    }
}
