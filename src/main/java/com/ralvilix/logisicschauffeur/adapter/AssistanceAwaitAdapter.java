/*
 * Fills rows of a list of assistance records (AssistanceListModel) in the awaiting state and sends
 * taps to other activities with the record's id. onCreatHolder inflates the row layout into a
 * ViewHolder whose fields are bound to views by id. onBindHolder writes labelled text from the
 * model at the given position and picks which action row and button style to show. It also
 * attaches click listeners that start CheckOfferActivity, DirverOfferListActivity,
 * SelectTransportationActivity or OrderListActivity.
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
import com.ralvilix.logisicschauffeur.activity.CheckOfferActivity;
import com.ralvilix.logisicschauffeur.activity.DirverOfferListActivity;
import com.ralvilix.logisicschauffeur.activity.OrderListActivity;
import com.ralvilix.logisicschauffeur.activity.SelectTransportationActivity;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.model.AssistanceListModel;

public class AssistanceAwaitAdapter extends BaseListAdapter<AssistanceListModel,AssistanceAwaitAdapter.ViewHolder> {
    public AssistanceAwaitAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindHolder(AssistanceAwaitAdapter.ViewHolder holder, int position) {
        // The model is final so the click listeners below can capture it. Each listener then acts
        // on the record that was bound, not on whatever position the row shows later.
        final AssistanceListModel model = getItem(position);
        holder.tvProject.setText("运单名称：" + model.getOrder_name());
        holder.tvGroup.setText("集团名称：" + model.getEnterprise_name());
        holder.tvNum.setText("运单编号：" + model.getOrder_no());
        holder.tvTime.setText("生成时间：" + model.getCreate_time());
        // tvUnit and tvContinue receive the same prefix and the same getOut_carrier_pname value.
        holder.tvUnit.setText("承接：" + model.getOut_carrier_pname());
        holder.tvContinue.setText("承接：" + model.getOut_carrier_pname());
        holder.tvTransportation.setText("外协：" + model.getOut_carrier_cname());
        // An out-carrier id of "0" shows llAccept and hides llMakeOver; any other id shows the
        // reverse. Both views are set in both branches because a reused holder would otherwise
        // keep the previous row's visibility. getOut_carrier_cid must not be null, since equals is
        // called on it.
        if(model.getOut_carrier_cid().equals("0")){
            holder.llMakeOver.setVisibility(View.GONE);
            holder.llAccept.setVisibility(View.VISIBLE);
        }else {
            holder.llMakeOver.setVisibility(View.VISIBLE);
            holder.llAccept.setVisibility(View.GONE);
        }
        // Status "0" gives a gray-outlined button with gray text. Any other status gives a
        // red-outlined button with red text. The label, drawable and color are all reset on each
        // bind so a recycled row carries nothing over.
        if (model.getStatus().equals("0")) {
            holder.tvAssistance.setText("请求外协");
            holder.tvAssistance.setBackgroundResource(R.drawable.bg_circular_bead_line_gray);
            holder.tvAssistance.setTextColor(Color.parseColor("#656565"));
        } else {
            holder.tvAssistance.setText("订单列表");
            holder.tvAssistance.setBackgroundResource(R.drawable.bg_circular_bead_line_red);
            holder.tvAssistance.setTextColor(Color.parseColor("#f46368"));
        }
        holder.tvAssistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is read again at tap time. For status "0" the tap opens
                // SelectTransportationActivity; any other status opens OrderListActivity. Both
                // receive the record id.
                if (model.getStatus().equals("0")) {
                    SelectTransportationActivity.start(mContext , model.getId());
                } else {
                    OrderListActivity.start(mContext , model.getId());
                }
            }
        });
        holder.tvDriverOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckOfferActivity.start(mContext , model.getId());
            }
        });
        holder.tvInformDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DirverOfferListActivity.start(mContext, model.getId());
            }
        });
    }

    @Override
    public AssistanceAwaitAdapter.ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        // The row is inflated with parent so it gets the right layout parameters. false leaves
        // attaching the row to the list.
        return new AssistanceAwaitAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_assistance_await, parent, false));
    }

    /**
     * Holds the row's views. The fields are filled by id through
     * AssistanceAwaitAdapter$ViewHolder_ViewBinding, which requires every id listed here to exist
     * in adapter_assistance_await.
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
        @BindView(R.id.tv_adapter_assistance_unit)
        TextView tvUnit;
        @BindView(R.id.tv_adapter_assistance)
        TextView tvAssistance;
        @BindView(R.id.tv_adapter_assistance_inform_driver)
        TextView tvInformDriver;
        @BindView(R.id.tv_adapter_assistance_driver_offer)
        TextView tvDriverOffer;
        @BindView(R.id.tv_adapter_assistance_transportation)
        TextView tvTransportation;
        @BindView(R.id.tv_adapter_assistance_continue)
        TextView tvContinue;
        @BindView(R.id.ll_adapter_assistance_accept)
        LinearLayout llAccept;
        @BindView(R.id.ll_adapter_assistance_make_over)
        LinearLayout llMakeOver;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
