/*
 * Links each of PaymentDetailsActivity's 23 view fields to the view with its id, cast to the
 * field's type. unbind clears them all, so the activity no longer holds its views.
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
import com.ralvilix.logisicschauffeur.widget.MyListView;

public class PaymentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound and null after unbind, which is how a second unbind is detected.
   */
  private PaymentDetailsActivity target;

  @UiThread
  public PaymentDetailsActivity_ViewBinding(PaymentDetailsActivity target) {
    // Uses the window's decor view as the search root, so it needs setContentView to have run
    // first; PaymentDetailsActivity.onCreate calls ButterKnife.bind only after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentDetailsActivity_ViewBinding(PaymentDetailsActivity target, View source) {
    // The target is stored first so that unbind can later clear the same activity.
    this.target = target;

    // The first nine ids are tv_adapter_order_* views of the order card. The quoted field name
    // only appears in the error thrown when an id is missing from the layout or its view has
    // another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_time, "field 'tvTime'", TextView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_project, "field 'tvProject'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_end, "field 'tvEnd'", TextView.class);
    target.tvPoint1 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_point1, "field 'tvPoint1'", TextView.class);
    target.tvPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_point2, "field 'tvPoint2'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_num, "field 'tvNum'", TextView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_adapter_order_button, "field 'tvButton'", TextView.class);
    // These are the two point rows, whose visibility getDetailSuccess sets from the size of
    // getBetween.
    target.llAddress1 = Utils.findRequiredViewAsType(source, R.id.ll_adapter_order_address1, "field 'llAddress1'", LinearLayout.class);
    target.llAddress2 = Utils.findRequiredViewAsType(source, R.id.ll_adapter_order_address2, "field 'llAddress2'", LinearLayout.class);
    // From here on the ids are tv_payment_details_* views: the payment section, the request text
    // and the action buttons.
    target.tvProject1 = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_project, "field 'tvProject1'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_money, "field 'tvMoney'", TextView.class);
    target.tvDirverName = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_dirver_name, "field 'tvDirverName'", TextView.class);
    target.tvDirverMobile = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_dirver_mobile, "field 'tvDirverMobile'", TextView.class);
    target.tvCarHead = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_car_head, "field 'tvCarHead'", TextView.class);
    target.tvCarSweep = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_car_sweep, "field 'tvCarSweep'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_sum, "field 'tvSum'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_cause, "field 'tvCause'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_refuse, "field 'tvRefuse'", TextView.class);
    target.tvConsent = Utils.findRequiredViewAsType(source, R.id.tv_payment_details_consent, "field 'tvConsent'", TextView.class);
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment_details, "field 'llPayment'", LinearLayout.class);
    // lvPayment must be a MyListView, the view the equipment adapter is attached to.
    target.lvPayment = Utils.findRequiredViewAsType(source, R.id.lv_payment_details, "field 'lvPayment'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDetailsActivity target = this.target;
    // Throws on a second call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset to null here, field for field.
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
    target.tvProject1 = null;
    target.tvMoney = null;
    target.tvDirverName = null;
    target.tvDirverMobile = null;
    target.tvCarHead = null;
    target.tvCarSweep = null;
    target.tvSum = null;
    target.tvCause = null;
    target.tvRefuse = null;
    target.tvConsent = null;
    target.llPayment = null;
    target.lvPayment = null;
  }
}
