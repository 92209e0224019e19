/*
 * Binds the nine views of AlarmDisposeActivity, from the handled-info block to the input and
 * submit views, by id into its fields; unbind nulls them again. All lookups happen in the
 * constructor, so the layout must be set first, and a second unbind throws IllegalStateException
 * because target is already null.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class AlarmDisposeActivity_ViewBinding implements Unbinder {
  private AlarmDisposeActivity target;

  @UiThread
  public AlarmDisposeActivity_ViewBinding(AlarmDisposeActivity target) {
    // The decor view is the window's root, so lookups cover everything placed by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmDisposeActivity_ViewBinding(AlarmDisposeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted name appears
    // only in that error.
    target.flAlarmDispose = Utils.findRequiredViewAsType(source, R.id.fl_adapter_alarm_dispose, "field 'flAlarmDispose'", FrameLayout.class);
    target.etAlarmText = Utils.findRequiredViewAsType(source, R.id.et_alarm_dispose, "field 'etAlarmText'", EditText.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_alarm_dispose_text_quantity, "field 'tvQuantity'", TextView.class);
    target.llAlarmDispose = Utils.findRequiredViewAsType(source, R.id.ll_alarm_dispose, "field 'llAlarmDispose'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_alarm_dispose_status, "field 'tvStatus'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_alarm_dispose_person, "field 'tvPerson'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_alarm_dispose_time, "field 'tvTime'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_alarm_dispose_describe, "field 'tvDescribe'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_alarm_dispose_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmDisposeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets the check above reject a repeated unbind.
    this.target = null;

    target.flAlarmDispose = null;
    target.etAlarmText = null;
    target.tvQuantity = null;
    target.llAlarmDispose = null;
    target.tvStatus = null;
    target.tvPerson = null;
    target.tvTime = null;
    target.tvDescribe = null;
    target.tvSubmit = null;
  }
}
