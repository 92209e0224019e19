/*
 * Finds the nineteen views of the payment-request screen by id, assigns them to
 * ApplyPayDetailsActivity's fields, and clears them on unbind. The views fall into three groups:
 * the request form and record list, the order summary card whose ids carry the tv_adapter_order_
 * and ll_adapter_order_ prefixes, and the title-bar text used as the record toggle. The binding
 * holds the activity until unbind, which may run only once.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class ApplyPayDetailsActivity_ViewBinding implements Unbinder {
  private ApplyPayDetailsActivity target;

  @UiThread
  public ApplyPayDetailsActivity_ViewBinding(ApplyPayDetailsActivity target) {
    // Without an explicit root, the window's decor view is searched, so views anywhere in the
    // window can be found, not just those in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPayDetailsActivity_ViewBinding(ApplyPayDetailsActivity target, View source) {
    this.target = target;

    // Every lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name appears in the message. The activity's field types must therefore match
    // these classes.
    target.tvDetailsProject = Utils.findRequiredViewAsType(source, R.id.tv_apply_pay_details_project, "field 'tvDetailsProject'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_apply_pay_details_money, "field 'tvMoney'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_apply_pay_details_cause, "field 'tvCause'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_apply_pay_details_submit, "field 'tvSubmit'", TextView.class);
    target.etPay = Utils.findRequiredViewAsType(source, R.id.et_apply_pay_details, "field 'etPay'", EditText.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_apply_pay_details, "field 'llDetails'", LinearLayout.class);
    target.lvRecord = Utils.findRequiredViewAsType(source, R.id.lv_apply_pay_details_record_list, "field 'lvRecord'", ListView.class);
    // The summary card's ids use the order-row naming; if any of them is removed from this
    // screen's layout, binding fails.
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
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_title_next, "field 'tvRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyPayDetailsActivity target = this.target;
    // A null target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree after unbind.
    target.tvDetailsProject = null;
    target.tvMoney = null;
    target.tvCause = null;
    target.tvSubmit = null;
    target.etPay = null;
    target.llDetails = null;
    target.lvRecord = null;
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
    target.tvRecord = null;
  }
}
