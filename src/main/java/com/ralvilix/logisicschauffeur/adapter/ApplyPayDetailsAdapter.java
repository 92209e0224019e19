/*
 * Shows payment application entries, one row per ApplyPayDetailsModel, with the creation time,
 * amount, reason and a status text. onBindHolder sets the texts, then colors the status text from
 * the separate pay_status code.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.model.ApplyPayDetailsModel;

public class ApplyPayDetailsAdapter extends BaseListAdapter<ApplyPayDetailsModel,ApplyPayDetailsAdapter.ViewHolder>{
    public ApplyPayDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        ApplyPayDetailsModel model = getItem(position);
        holder.tvTime.setText(model.getCreate_time());
        holder.tvAmount.setText(model.getAmount());
        holder.tvCause.setText(model.getReason());
        // The status text shown comes from getStatus, while its color is chosen from
        // getPay_status, so the two fields are read on their own.
        holder.tvStatus.setText(model.getStatus());
        // Codes "1" and "4" share one color, and "2" and "3" each get their own. Any other code
        // sets no color, so the status text keeps the color it had before, which on a recycled row
        // is the previous item's. pay_status must be non-null for the String switch.
        switch (model.getPay_status()){
            case "1":
                holder.tvStatus.setTextColor(Color.parseColor("#fe7409"));
                break;
            case "2":
                holder.tvStatus.setTextColor(Color.parseColor("#14d88e"));
                break;
            case "3":
                holder.tvStatus.setTextColor(Color.parseColor("#f46368"));
                break;
            case "4":
                holder.tvStatus.setTextColor(Color.parseColor("#fe7409"));
                break;
        }
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_apply_pay_details,parent,false));
    }

    static class ViewHolder extends BaseListHolder{
        @BindView(R.id.tv_adapter_pay_details_time)
        TextView tvTime;
        @BindView(R.id.tv_adapter_pay_details_amount)
        TextView tvAmount;
        @BindView(R.id.tv_adapter_pay_details_cause)
        TextView tvCause;
        @BindView(R.id.tv_adapter_pay_details_status)
        TextView tvStatus;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
