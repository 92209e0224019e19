/*
 * Fills rows for new waybills that still need assistance, with four labelled text lines per record
 * and one action. onCreatHolder inflates adapter_assistance_new_waybill into a ViewHolder.
 * onBindHolder writes the model's order name, enterprise name, order number and create time. It
 * makes tvAssistance open SelectTransportationActivity for that record's id.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.activity.SelectTransportationActivity;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.model.AssistanceListModel;

public class AssistanceNewWaybillAdapter extends BaseListAdapter<AssistanceListModel,AssistanceNewWaybillAdapter.ViewHolder> {
    public AssistanceNewWaybillAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        // The model is final so the listener captures the record bound to this row.
        final AssistanceListModel model = getItem(position);
        holder.tvProject.setText("运单名称：" + model.getOrder_name());
        holder.tvGroup.setText("集团名称：" + model.getEnterprise_name());
        holder.tvNum.setText("运单编号：" + model.getOrder_no());
        holder.tvTime.setText("生成时间：" + model.getCreate_time());
        // The listener is replaced on every bind, so a recycled row always opens the record it
        // currently shows.
        holder.tvAssistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectTransportationActivity.start(mContext, model.getId());
            }
        });
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        // Inflating with parent and false gives the row correct layout parameters without
        // attaching it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_assistance_new_waybill, parent, false));
    }

    /**
     * The view fields are filled by id through AssistanceNewWaybillAdapter$ViewHolder_ViewBinding.
     */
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
        @BindView(R.id.tv_adapter_assistance)
        TextView tvAssistance;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
