/*
 * Lists waybill items, each row showing an item's figures, an editable transport amount and a
 * drop-down that expands or collapses extra details. onCreatHolder inflates a row, and
 * onBindHolder fills it from the AddWaybillModel at that position. Two pieces of per-item state
 * live on the model rather than on the view: the expanded flag status and the typed amount.
 * Keeping them on the model lets them survive row recycling.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.model.AddWaybillModel;

public class AddWaybillAdapter extends BaseListAdapter<AddWaybillModel, AddWaybillAdapter.ViewHolder> {
    public AddWaybillAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindHolder(final ViewHolder holder, int position) {
        final AddWaybillModel model = getItem(position);
        // Visibility is set in both branches because a recycled row may still carry the previous
        // item's state.
        if (model.status){
            holder.llEquipment.setVisibility(View.VISIBLE);
        }else {
            holder.llEquipment.setVisibility(View.GONE);
        }
        holder.tvEquipmentName.setText(model.getName());
        holder.tvQuantity.setText(model.getQuantity());
        holder.tvShipped.setText(model.getQuantity_send());
        holder.tvEquipment.setText(model.getModel());
        holder.tvUnit.setText(model.getUnit());
        holder.tvSize.setText(model.getSize());
        holder.tvWeight.setText(model.getWeight());
        holder.tvType.setText(model.getShipping_type());
        if (holder.watcher != null) {
            holder.etTransport.removeTextChangedListener(holder.watcher);
        }
        // The field is filled from model.amount while no watcher is attached, so this setText does
        // not write back into any model.
        holder.etTransport.setText(model.amount);
        // The listener captures this bind's model and holder. Flipping status changes visibility
        // right away, and notifyDataSetChanged then rebinds every row from its model.
        holder.ivDropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.status){
                    model.status = false;
                    holder.llEquipment.setVisibility(View.GONE);
                }else {
                    model.status = true;
                    holder.llEquipment.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        });

        // The watcher from the previous bind is removed above, so a recycled EditText only
        // ever updates the model it is currently bound to.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change copies the whole current text into the model; for example, typing
                // "12" stores "1" and then "12".
                model.amount = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.etTransport.addTextChangedListener(holder.watcher);
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        // Rows are inflated with attachToRoot false because the list attaches them itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_add_waybill, parent, false));
    }

    static class ViewHolder extends BaseListHolder {
        @BindView(R.id.tv_add_waybill_equipment_name)
        TextView tvEquipmentName;
        @BindView(R.id.tv_add_waybill_quantity)
        TextView tvQuantity;
        @BindView(R.id.tv_add_waybill_shipped)
        TextView tvShipped;
        @BindView(R.id.et_add_waybill_transport)
        EditText etTransport;
        @BindView(R.id.iv_add_waybill_drop_down)
        ImageView ivDropDown;
        @BindView(R.id.tv_add_waybill_equipment)
        TextView tvEquipment;
        @BindView(R.id.tv_add_waybill_unit)
        TextView tvUnit;
        @BindView(R.id.tv_add_waybill_size)
        TextView tvSize;
        @BindView(R.id.tv_add_waybill_weight)
        TextView tvWeight;
        @BindView(R.id.tv_add_waybill_type)
        TextView tvType;
        @BindView(R.id.ll_add_waybill_equipment)
        LinearLayout llEquipment;
        /**
         * This is the watcher last attached to etTransport, kept so the next bind can detach it.
         */
        TextWatcher watcher;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
