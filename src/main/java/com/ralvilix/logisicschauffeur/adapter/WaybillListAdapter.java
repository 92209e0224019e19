/*
 * Fills rows of a waybill list and sends taps on to other screens. Each row shows four labelled
 * text fields from a WaybillListModel. The flag fixed at construction then picks which of the
 * inform, offer and hint views appear and how the offer view looks. For flag 0 the choice also
 * depends on the company type of the current user, read from the application object at every bind.
 * Taps on the offer view open one of two screens depending on the flag, and taps on the inform
 * view open a third; each is passed the row's order id.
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
import com.ralvilix.logisicschauffeur.activity.CheckOfferActivity;
import com.ralvilix.logisicschauffeur.activity.DirverOfferListActivity;
import com.ralvilix.logisicschauffeur.activity.OrderListActivity;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.WaybillListModel;

public class WaybillListAdapter extends BaseListAdapter<WaybillListModel, WaybillListAdapter.ViewHolder> {
    /**
     * Read both while binding and inside the offer click listener. Values other than 0, 1 and 2
     * leave the three views as the layout defines them.
     */
    private int flag;

    public WaybillListAdapter(Context context, int flag) {
        super(context);
        this.flag = flag;
    }

    @Override
    public void onBindHolder(ViewHolder holder, int i) {
        // Declared final so the click listeners below can capture the entry at this position.
        final WaybillListModel model = getItem(i);
        holder.tvProject.setText("运单名称：" + model.getOrder_name());
        holder.tvGroup.setText("集团名称：" + model.getEnterprise_name());
        holder.tvNum.setText("运单编号：" + model.getOrder_no());
        holder.tvTime.setText("生成时间：" + model.getOrder_time());
        // Each branch sets the visibility of every view it uses, because holders are reused for
        // other positions.
        switch (flag) {
            case 0:
                // When the company type equals "2", only the hint is shown; otherwise inform and
                // offer are shown with the red outline background.
                if (LogisicsChauffeurApplication.getApp().getUserInfo().getCompany_type().equals("2")) {
                    holder.tvInform.setVisibility(View.GONE);
                    holder.tvOffer.setVisibility(View.GONE);
                    holder.tvHint.setVisibility(View.VISIBLE);
                    holder.tvHint.setText("等待司机报价签约后,该运单状态将为进行中");
                } else {
                    holder.tvInform.setVisibility(View.VISIBLE);
                    holder.tvOffer.setVisibility(View.VISIBLE);
                    holder.tvHint.setVisibility(View.GONE);
                    holder.tvInform.setBackgroundResource(R.drawable.bg_circular_bead_line_red);
                    holder.tvOffer.setBackgroundResource(R.drawable.bg_circular_bead_line_red);
                }

                break;
            case 1:
                holder.tvInform.setVisibility(View.GONE);
                holder.tvHint.setVisibility(View.VISIBLE);
                holder.tvOffer.setVisibility(View.VISIBLE);
                holder.tvOffer.setText("订单列表");
                holder.tvOffer.setBackgroundResource(R.drawable.bg_circular_bead_line_red);
                break;
            case 2:
                holder.tvInform.setVisibility(View.GONE);
                holder.tvHint.setVisibility(View.GONE);
                holder.tvOffer.setVisibility(View.VISIBLE);
                holder.tvOffer.setText("订单列表");
                // Only this branch changes the text color, so other flags keep the color set in
                // the layout.
                holder.tvOffer.setTextColor(Color.parseColor("#656565"));
                holder.tvOffer.setBackgroundResource(R.drawable.bg_circular_bead);
                break;
        }
        // Listeners are replaced on every bind, so a reused holder always opens the order id of
        // its current entry.
        holder.tvOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag == 0) {
                    CheckOfferActivity.start(mContext, model.getOrder_id());
                } else {
                    OrderListActivity.start(mContext, model.getOrder_id());
                }
            }
        });
        holder.tvInform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DirverOfferListActivity.start(mContext, model.getOrder_id());

            }
        });
    }

    @Override
    public ViewHolder onCreatHolder(int i, ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_waybill_list, viewGroup, false));
    }


    static
    class ViewHolder extends BaseListAdapter.BaseListHolder {
        @BindView(R.id.tv_adapter_waybill_project)
        TextView tvProject;
        @BindView(R.id.tv_adapter_waybill_group)
        TextView tvGroup;
        @BindView(R.id.tv_adapter_waybill_num)
        TextView tvNum;
        @BindView(R.id.tv_adapter_waybill_time)
        TextView tvTime;
        @BindView(R.id.tv_adapter_waybill_inform)
        TextView tvInform;
        @BindView(R.id.tv_adapter_waybill_offer)
        TextView tvOffer;
        @BindView(R.id.tv_adapter_waybill_hint)
        TextView tvHint;
        @BindView(R.id.iv_adapter_waybill_jiantou)
        ImageView ivJiantou;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
