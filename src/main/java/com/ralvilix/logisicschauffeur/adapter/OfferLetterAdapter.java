/*
 * Lists waybills that can take a quote. onBindHolder fills carrier, send date, project, both
 * addresses and the waybill number from a WaybillModel. It sets the action button's label from the
 * quote status, and its colour and enabled state from the validity flag. Tapping the button opens
 * OrderPriceActivity for that waybill's order id. Rows use the adapter_order_list layout, and its
 * point strip is hidden here.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.activity.OrderPriceActivity;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.model.WaybillModel;

public class OfferLetterAdapter extends BaseListAdapter<WaybillModel, OfferLetterAdapter.ViewHolder> {
    public OfferLetterAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        WaybillModel model = getItem(position);
        // The texts carry the prefixes "Carrier:", "Send time:", "Project name:" and "Waybill
        // no.:", while the two addresses are shown bare.
        holder.tvName.setText("承运商：" + model.getCarrier_name());
        holder.tvTime.setText("发货时间：" + model.getSend_date());
        holder.tvProject.setText("项目名称：" + model.getProject_name());
        holder.tvStart.setText(model.getSend_address());
        holder.tvEnd.setText(model.getReceive_address());
        holder.tvNum.setText("运单编号：" + model.getOrder_no());
        //运单不需要点
        holder.llPoint.setVisibility(View.GONE);
        // White text is set on every bind and is used on both the red and the gray background.
        holder.tvButton.setTextColor(Color.parseColor("#ffffff"));
        // Status "1" shows the already-quoted label and any other status shows the quote label. In
        // both cases an enabled button still opens the price screen.
        if (model.getStatus().equals("1")) {
            //已报价
            holder.tvButton.setText("已报价");
        } else {
            holder.tvButton.setText("报价");
        }
        if (model.getIs_fail().equals("0")) {
            //0有效，其余失效
            holder.tvButton.setBackgroundResource(R.drawable.bg_circular_bead_red);
            holder.tvButton.setEnabled(true);
        } else {
            holder.tvButton.setBackgroundResource(R.drawable.bg_circular_bead_gray);
            holder.tvButton.setEnabled(false);
        }
        // A disabled button does not deliver clicks, so only rows whose is_fail is "0" can open
        // the price screen. The listener captures this row's model, so a recycled row opens its
        // new order.
        holder.tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderPriceActivity.start(mContext, model.getOrder_id());
            }
        });
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_order_list, parent, false));
    }

    static class ViewHolder extends BaseListHolder {
        @BindView(R.id.tv_adapter_order_name)
        TextView tvName;//  承运商
        @BindView(R.id.tv_adapter_order_time)
        TextView tvTime;// 发货时间
        @BindView(R.id.tv_adapter_order_project)
        TextView tvProject;//  项目名称
        @BindView(R.id.tv_adapter_order_start)
        TextView tvStart;// 发货地址
        @BindView(R.id.tv_adapter_order_end)
        TextView tvEnd;//   目的地址
        @BindView(R.id.ll_adapter_order_point)
        LinearLayout llPoint;
        @BindView(R.id.tv_adapter_order_num)
        TextView tvNum;//运单编号
        @BindView(R.id.tv_adapter_order_button)
        TextView tvButton;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
