/*
 * Fills rows for assistance records that are under way. Each row shows labelled order data and the
 * out-carrier name, plus an order-list button. onCreatHolder inflates adapter_assistance_underway
 * into a ViewHolder bound by id. onBindHolder sets the text and the button's click target, then
 * styles the card and button from the record's status. The style depends only on status; the click
 * target never does.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.activity.OrderListActivity;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.model.AssistanceListModel;

public class AssistanceUnderwayAdapter extends BaseListAdapter<AssistanceListModel,AssistanceUnderwayAdapter.ViewHolder> {

    public AssistanceUnderwayAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        // The model is final so the click listener captures the record bound to this row.
        final AssistanceListModel model = getItem(position);
        holder.tvProject.setText("运单名称：" + model.getOrder_name());
        holder.tvGroup.setText("集团名称：" + model.getEnterprise_name());
        holder.tvNum.setText("运单编号：" + model.getOrder_no());
        holder.tvTime.setText("生成时间：" + model.getCreate_time());
        // tvAssistance is the view bound to tv_adapter_assistance_hint, and here it shows the
        // out-carrier name.
        holder.tvAssistance.setText("外协：" + model.getOut_carrier_cname());
        // The tap opens OrderListActivity with the record id whatever the status, so the gray
        // style below changes only the look.
        holder.tvOrderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderListActivity.start(mContext, model.getId());
            }
        });
        // Status "2" gives a gray card and a gray-outlined button with gray text. Any other value
        // gives a white card and a red-outlined button with red text. All three properties are set
        // in both branches so a reused holder drops the old style. getStatus must not be null.
        if (model.getStatus().equals("2")) {
            holder.llAssistance.setBackgroundResource(R.drawable.bg_circular_bead_gray2);
            holder.tvOrderList.setBackgroundResource(R.drawable.bg_circular_bead_line_gray);
            holder.tvOrderList.setTextColor(Color.parseColor("#656565"));
        } else {
            holder.llAssistance.setBackgroundResource(R.drawable.bg_circular_bead_white);
            holder.tvOrderList.setBackgroundResource(R.drawable.bg_circular_bead_line_red);
            holder.tvOrderList.setTextColor(Color.parseColor("#f46368"));
        }
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        // Inflating with parent and false gives correct layout parameters and leaves attaching the
        // row to the list.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_assistance_underway, parent, false));
    }

    static
    class ViewHolder extends BaseListAdapter.BaseListHolder {
        @BindView(R.id.tv_adapter_assistance_project)
        TextView tvProject;
        @BindView(R.id.tv_adapter_assistance_group)
        TextView tvGroup;
        @BindView(R.id.tv_adapter_assistance_num)
        TextView tvNum;
        @BindView(R.id.tv_adapter_assistance_time)
        TextView tvTime;
        @BindView(R.id.tv_adapter_assistance_order_list)
        TextView tvOrderList;
        @BindView(R.id.tv_adapter_assistance_hint)
        TextView tvAssistance;
        @BindView(R.id.iv_adapter_assistance_jiantou)
        ImageView ivJiantou;
        @BindView(R.id.ll_assistance)
        LinearLayout llAssistance;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
