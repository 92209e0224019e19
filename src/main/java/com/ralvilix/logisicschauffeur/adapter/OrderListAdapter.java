/*
 * Renders OrderListModel orders, one card per row, with a single action button whose label and
 * click target depend on the flag passed to the constructor. onCreatHolder inflates the
 * adapter_order_list layout, and onBindHolder fills the card from getItem(position): carrier, a
 * date, order name, start and end address, trade number, up to two intermediate points, and the
 * button. The flag never changes after construction, so one instance serves one list mode: 0 sign
 * contract, 1 order progress, 2 finished, 3 apply for payment.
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
import com.ralvilix.logisicschauffeur.activity.ApplyPayDetailsActivity;
import com.ralvilix.logisicschauffeur.activity.ContractActivity;
import com.ralvilix.logisicschauffeur.activity.OrderProgressActivity;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.OrderListModel;

public class OrderListAdapter extends BaseListAdapter<OrderListModel,OrderListAdapter.ViewHolder>{

    /**
     * Set once in the constructor. It picks the date shown, the button label and the screen that a
     * click opens.
     */
    private int flag;

    public OrderListAdapter(Context mContext,int flag) {
        super(mContext);
        this.flag=flag;
    }

    @Override
    public void onBindHolder(final ViewHolder holder, int position) {
        final OrderListModel model=getItem(position);

        holder.tvName.setText("承运商："+model.getCarrier_name());
        // Mode 2 shows the receive date and every other mode shows the send date. For example,
        // flag 3 gives "发货时间：" followed by getSend_date().
        if(flag==2){
            holder.tvTime.setText("到货时间："+model.getReceive_date());
        }else {
            holder.tvTime.setText("发货时间："+model.getSend_date());
        }
        holder.tvProject.setText("运单名称："+model.getOrder_name());
        holder.tvStart.setText(model.getStart_address());
        holder.tvEnd.setText(model.getEnd_address());
        holder.tvNum.setText("订单编号："+model.getTrade_no());
        // Intermediate points are handled only when getBetween() is non-null, and only list sizes
        // 0, 1 and 2 match a case below.
        if (model.getBetween()!=null) {
            switch (model.getBetween().size()){
                case 0:
                    holder.llAddress1.setVisibility(View.GONE);
                    holder.llAddress2.setVisibility(View.GONE);
                    break;
                // With one point, row 1 is hidden and row 2, which holds tvPoint1, shows the text.
                case 1:
                    holder.llAddress1.setVisibility(View.GONE);
                    holder.llAddress2.setVisibility(View.VISIBLE);
                    holder.tvPoint1.setText(model.getBetween().get(0));
                    break;
                case 2:
                    holder.llAddress1.setVisibility(View.VISIBLE);
                    holder.llAddress2.setVisibility(View.VISIBLE);
                    holder.tvPoint1.setText(model.getBetween().get(0));
                    holder.tvPoint2.setText(model.getBetween().get(1));
                    break;
            }
        }
        switch (flag){
            case 0:
                // In mode 0 the contract button is shown only when the current user's company type
                // is "4". getUserInfo() and its company type must be non-null here, or the equals
                // call throws.
                if(LogisicsChauffeurApplication.getApp().getUserInfo().getCompany_type().equals("4")){
                    holder.tvButton.setText("签订合同");
                    holder.tvButton.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvButton.setBackgroundResource(R.drawable.bg_circular_bead_red);
                }else {
                    holder.tvButton.setVisibility(View.GONE);
                }
                break;
            case 1:
                holder.tvButton.setText("订单进度");
                break;
            case 2:
                holder.tvButton.setText("已完结");
                break;
            case 3:
                holder.tvButton.setText("申请支付");
                break;
        }
        // The listener is replaced on every bind and captures this row's model, so a recycled view
        // opens the order it currently shows. Mode 2 has no case, so a tap on its label does
        // nothing. Mode 0 passes only the order id, while modes 1 and 3 pass the whole model.
        holder.tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (flag){
                    case 0:
                        ContractActivity.start(mContext,model.getId());
                        break;
                    case 1:
                        OrderProgressActivity.start(mContext,model);
                        break;
                    case 3:
                        ApplyPayDetailsActivity.start(mContext,model);
                        break;
                }
            }
        });
    }

    @Override
    public ViewHolder onCreatHolder(int position, ViewGroup parent) {
        // Inflating with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent. The position argument is not used.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_order_list,parent,false));
    }

    /**
     * Holds the card's views. OrderListAdapter$ViewHolder_ViewBinding fills these fields using the
     * same ids as the annotations.
     */
    static class ViewHolder extends BaseListAdapter.BaseListHolder{
        @BindView(R.id.tv_adapter_order_name)
        TextView tvName;
        @BindView(R.id.tv_adapter_order_time)
        TextView tvTime;
        @BindView(R.id.tv_adapter_order_project)
        TextView tvProject;
        @BindView(R.id.tv_adapter_order_start)
        TextView tvStart;
        @BindView(R.id.tv_adapter_order_end)
        TextView tvEnd;
        @BindView(R.id.tv_adapter_order_point1)
        TextView tvPoint1;
        @BindView(R.id.tv_adapter_order_point2)
        TextView tvPoint2;
        @BindView(R.id.tv_adapter_order_num)
        TextView tvNum;
        @BindView(R.id.tv_adapter_order_button)
        TextView tvButton;
        @BindView(R.id.ll_adapter_order_address1)
        LinearLayout llAddress1;
        @BindView(R.id.ll_adapter_order_address2)
        LinearLayout llAddress2;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
