/*
 * Lists equipment records. Each row shows the product name, description, price, quantity and a
 * status label whose color depends on the status code, plus a product image. Rows are inflated
 * from adapter_equipment_record, and their fields are filled by
 * EquipmentRecordAdapter$ViewHolder_ViewBinding.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.model.EquipmentRecordModel;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;

public class EquipmentRecordAdapter extends BaseListAdapter<EquipmentRecordModel, EquipmentRecordAdapter.ViewHolder> {

    public EquipmentRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        EquipmentRecordModel equipmentRecordModel = getItem(position);
        holder.tvTitle.setText(equipmentRecordModel.getProduct_name());
        holder.tvContent.setText(equipmentRecordModel.getProduct_desc());
        // Amount and count are shown with fixed prefixes: an amount of 25 and a num of 2 become
        // "￥25" and "x2".
        holder.tvAmount.setText("￥" + equipmentRecordModel.getAmount());
        holder.tvNum.setText("x" + equipmentRecordModel.getNum());
        // The label text comes ready-made from getStatus_str; only its color is decided here.
        holder.tvType.setText(equipmentRecordModel.getStatus_str());
        // Status "0" uses #f46368 and every other status uses #656565. The color is set in both
        // branches, so a recycled row never keeps the previous item's color.
        if (equipmentRecordModel.getStatus().equals("0")) {
            holder.tvType.setTextColor(Color.parseColor("#f46368"));
        } else {
            holder.tvType.setTextColor(Color.parseColor("#656565"));
        }
        // The product image is loaded through ImageUtils with this adapter's context and the
        // model's pic value.
        ImageUtils.loadImg(mContext, equipmentRecordModel.getPic(), holder.ivHead);
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        // attachToRoot is false, so the parent's layout params apply and the list adds the row
        // itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_equipment_record, parent, false));
    }

    static class ViewHolder extends BaseListHolder {


        @BindView(R.id.iv_adapter_equipment_record_head)
        ImageView ivHead;
        @BindView(R.id.tv_adapter_equipment_record_title)
        TextView tvTitle;
        @BindView(R.id.tv_adapter_equipment_record_content)
        TextView tvContent;
        @BindView(R.id.tv_adapter_equipment_record_amount)
        TextView tvAmount;
        @BindView(R.id.tv_adapter_equipment_record_num)
        TextView tvNum;
        @BindView(R.id.tv_adapter_equipment_record_type)
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
