/*
 * Lists escort orders and lets the owning screen react to a tap on each row's action text.
 * onBindHolder fills carrier, captain, time and status from the EscortOrderModel at the position.
 * It then uses the status code to pick the status color and the action text's label, text color
 * and background. A tap on the action text passes the row position to the StartOrderPresenter
 * given to setStartOrderPresenter, which must be set before any row is tapped.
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
import com.ralvilix.logisicschauffeur.model.EscortOrderModel;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;

public class EscortOrderAdapter extends BaseListAdapter<EscortOrderModel, EscortOrderAdapter.ViewHolder> {


    /**
     * Receiver of action taps. It stays null until setStartOrderPresenter is called, and onClick
     * calls it without a check.
     */
    private StartOrderPresenter startOrderPresenter;

    public EscortOrderAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindHolder(ViewHolder holder, final int position) {
        final EscortOrderModel escortOrderModel = getItem(position);
        // The labels are 承运商 (carrier), 护送队长 (escort captain) and 护送时间 (escort time), each
        // followed by a full-width colon.
        holder.tvTransprot.setText("承运商：" + escortOrderModel.getCreate_company_name());
        holder.tvCaptain.setText("护送队长：" + escortOrderModel.getCaptain_name());
        holder.tvTime.setText("护送时间：" + escortOrderModel.getDate_str());
        holder.tvType.setText(escortOrderModel.getStatus_str());
        ImageUtils.loadImg(mContext, escortOrderModel.getCaptain_pic(), holder.ivPic);
        // A String switch compares with equals. Status "10" shows the action labelled 启动 (start)
        // in white text on bg_circular_bead_red, and "20" shows 结束 (end) in gray text on
        // bg_circular_bead_gray1.
        switch (escortOrderModel.getStatus()) {
            case "10":
                holder.tvType.setTextColor(Color.parseColor("#FE7409"));
                holder.tvStart.setVisibility(View.VISIBLE);
                holder.tvStart.setText("启动");
                holder.tvStart.setTextColor(Color.parseColor("#ffffff"));
                holder.tvStart.setBackgroundResource(R.drawable.bg_circular_bead_red);
                break;
            case "20":
                holder.tvType.setTextColor(Color.parseColor("#F46368"));
                holder.tvStart.setVisibility(View.VISIBLE);
                holder.tvStart.setText("结束");
                holder.tvStart.setTextColor(Color.parseColor("#BBBBBB"));
                holder.tvStart.setBackgroundResource(R.drawable.bg_circular_bead_gray1);
                break;
            case "30":
                holder.tvType.setTextColor(Color.parseColor("#656565"));
                // Status 30 hides the button; 10 and 20 show it again on a recycled row.
                holder.tvStart.setVisibility(View.GONE);
                break;
        }
        // Set on every bind, so the captured position is the one this holder shows now; for the
        // row at position 3, a tap calls start(3).
        holder.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startOrderPresenter.start(position);
            }
        });
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_escort_order, parent, false));
    }

    public StartOrderPresenter getStartOrderPresenter() {
        return startOrderPresenter;
    }

    public void setStartOrderPresenter(StartOrderPresenter startOrderPresenter) {
        this.startOrderPresenter = startOrderPresenter;
    }

    /**
     * Callback for the action text. pos is the adapter position captured when the row was bound.
     */
    public interface StartOrderPresenter{
        void start(int pos);
    }

    static class ViewHolder extends BaseListHolder {


        @BindView(R.id.tv_adapter_escort_order_transport)
        TextView tvTransprot;
        @BindView(R.id.tv_adapter_escort_order_captain)
        TextView tvCaptain;
        @BindView(R.id.tv_adapter_escort_order_time)
        TextView tvTime;
        @BindView(R.id.tv_adapter_escort_order_type)
        TextView tvType;
        @BindView(R.id.tv_adapter_escort_order_start)
        TextView tvStart;
        @BindView(R.id.iv_adapter_escort_order_pic)
        ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
