/*
 * Connects EquipmentRecordDetailsActivity's annotated view fields to the views of its layout. The
 * constructor looks up each id in the given root view and assigns the result straight into the
 * activity's package-private fields, and unbind clears them again. ButterKnife.bind(activity)
 * creates an instance that uses the window's decor view as the root, so the layout must already be
 * set. unbind may run once; a second call throws.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvilix.logisicschauffeur.R;

public class EquipmentRecordDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
     * is detected.
     */
    private EquipmentRecordDetailsActivity target;

    @UiThread
    public EquipmentRecordDetailsActivity_ViewBinding(EquipmentRecordDetailsActivity target) {
        // The decor view is the root, so any id in the activity's content view can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EquipmentRecordDetailsActivity_ViewBinding(EquipmentRecordDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view is not
        // of the requested class; the "field '...'" text names the field in that error message.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_equipment_record_details_head, "field 'ivHead'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_content, "field 'tvContent'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_amount, "field 'tvAmount'", TextView.class);
        target.tvQuantrty = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_quantrty, "field 'tvQuantrty'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_type, "field 'tvType'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_address, "field 'tvAddress'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_num, "field 'tvNum'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_send_time, "field 'tvSendTime'", TextView.class);
        // The field name TvMode starts with a capital T, and its description string matches that
        // spelling.
        target.TvMode = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_mode, "field 'TvMode'", TextView.class);
        target.tvExpressage = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_expressage, "field 'tvExpressage'", TextView.class);
        target.tvExpressageNum = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_expressage_num, "field 'tvExpressageNum'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_copy, "field 'tvCopy'", TextView.class);
        target.tvAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_amount1, "field 'tvAmount1'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_money, "field 'tvMoney'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_equipment_record_details_service, "field 'tvService'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EquipmentRecordDetailsActivity target = this.target;
        // Guards against clearing twice: after the first unbind the target is null, so this throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer keeps the activity
        // reachable.
        this.target = null;

        // Nulling each view field drops the activity's references to its view hierarchy.
        target.ivHead = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvAmount = null;
        target.tvQuantrty = null;
        target.tvType = null;
        target.tvName = null;
        target.tvAddress = null;
        target.tvNum = null;
        target.tvOrderTime = null;
        target.tvSendTime = null;
        target.TvMode = null;
        target.tvExpressage = null;
        target.tvExpressageNum = null;
        target.tvCopy = null;
        target.tvAmount1 = null;
        target.tvMoney = null;
        target.tvService = null;
    }
}
