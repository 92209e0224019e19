/*
 * Binds the eleven input and text views of AddWaybillAddressActivity by id into the activity's own
 * fields, and unbind sets them back to null. The constructor does all lookups at once, so the
 * layout must already be inflated when it runs. Once unbind has cleared target, a second call
 * fails with IllegalStateException instead of touching the activity again.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class AddWaybillAddressActivity_ViewBinding implements Unbinder {
  private AddWaybillAddressActivity target;

  @UiThread
  public AddWaybillAddressActivity_ViewBinding(AddWaybillAddressActivity target) {
    // Uses the window's decor view as the search root, so any view set through setContentView is
    // found; called before the content is set, the required lookups below would fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWaybillAddressActivity_ViewBinding(AddWaybillAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name only labels that error message.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_add_waybill_address_num, "field 'etNum'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_add_waybill_address_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_add_waybill_address_end_time, "field 'tvEndTime'", TextView.class);
    target.etStart = Utils.findRequiredViewAsType(source, R.id.et_add_waybill_address_start, "field 'etStart'", EditText.class);
    target.etStartPerson = Utils.findRequiredViewAsType(source, R.id.et_add_waybill_address_start_person, "field 'etStartPerson'", EditText.class);
    target.etStartMobile = Utils.findRequiredViewAsType(source, R.id.et_add_waybill_address_start_mobile, "field 'etStartMobile'", EditText.class);
    target.etEnd = Utils.findRequiredViewAsType(source, R.id.et_add_waybill_address_end, "field 'etEnd'", EditText.class);
    target.etEndPerson = Utils.findRequiredViewAsType(source, R.id.et_add_waybill_address_end_person, "field 'etEndPerson'", EditText.class);
    target.etEndMobile = Utils.findRequiredViewAsType(source, R.id.et_add_waybill_address_end_mobile, "field 'etEndMobile'", EditText.class);
    target.etDoc = Utils.findRequiredViewAsType(source, R.id.et_add_waybill_address_doc, "field 'etDoc'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_add_waybill_address_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWaybillAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes the check above reject any later
    // unbind call.
    this.target = null;

    target.etNum = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etStart = null;
    target.etStartPerson = null;
    target.etStartMobile = null;
    target.etEnd = null;
    target.etEndPerson = null;
    target.etEndMobile = null;
    target.etDoc = null;
    target.tvSubmit = null;
  }
}
