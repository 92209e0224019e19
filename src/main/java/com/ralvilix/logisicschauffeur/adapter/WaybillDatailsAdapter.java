/*
 * Fills list rows with equipment entries, one EquipmentModel per row. onCreatHolder inflates the
 * row layout and wraps it in a ViewHolder whose fields are annotated with view ids, and
 * onBindHolder copies the entry's values into those views. The flag passed at construction stays
 * fixed for the adapter's life and decides whether the transport row is filled or hidden.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.model.EquipmentModel;

public class WaybillDatailsAdapter extends BaseListAdapter<EquipmentModel, WaybillDatailsAdapter.ViewHolder> {
    /**
     * Zero means the shipping type is written into the transport row; any other value hides that
     * row.
     */
    private int flag;

    public WaybillDatailsAdapter(Context context, int flag) {
        super(context);
        this.flag = flag;

    }


    @Override
    public void onBindHolder(ViewHolder holder, int i) {
        EquipmentModel model = getItem(i);
        holder.tvDetails1.setText(model.getName());
        holder.tvDetails2.setText(model.getModel());
        holder.tvDetails3.setText(model.getQuantity());
        holder.tvDetails4.setText(model.getSize());
        holder.tvDetails5.setText(model.getWeight());
        holder.tvDetails6.setText(model.getUnit());
        holder.tvDetails8.setText(model.getCost());
        // The row is hidden but never made visible again. That holds for recycled holders because
        // flag cannot change after construction.
        if (flag == 0) {
            holder.tvDetails7.setText(model.getShipping_type());
        } else {
            holder.llTransport.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreatHolder(int i, ViewGroup viewGroup) {
        // The parent is passed so the row's layout parameters resolve, while false leaves
        // attaching the row to the list itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_order_massage_details, viewGroup, false));
    }


    static
    class ViewHolder extends BaseListAdapter.BaseListHolder {
        @BindView(R.id.tv_adapter_order_details1)
        TextView tvDetails1;
        @BindView(R.id.tv_adapter_order_details2)
        TextView tvDetails2;
        @BindView(R.id.tv_adapter_order_details3)
        TextView tvDetails3;
        @BindView(R.id.tv_adapter_order_details4)
        TextView tvDetails4;
        @BindView(R.id.tv_adapter_order_details5)
        TextView tvDetails5;
        @BindView(R.id.tv_adapter_order_details6)
        TextView tvDetails6;
        @BindView(R.id.tv_adapter_order_details7)
        TextView tvDetails7;
        @BindView(R.id.tv_adapter_order_details8)
        TextView tvDetails8;
        @BindView(R.id.ll_adapter_order_transport)
        LinearLayout llTransport;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
