/*
 * Lists escort orders. Each row shows the carrier company, the escort captain, the escort time, a
 * status caption coloured by status code, and the captain's picture. onCreatHolder inflates the
 * row, and onBindHolder fills it from the model at the position. On a holder's first bind it also
 * saves the status view's layout colours in the holder so later binds can restore them.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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

public class TEscortOrderAdapter extends BaseListAdapter<EscortOrderModel,TEscortOrderAdapter.ViewHolder> {
    public TEscortOrderAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int i) {
        EscortOrderModel model = getItem(i);
        // Labels are fixed prefixes joined to model values; a company "X" reads as the prefix
        // followed directly by "X".
        holder.tvTransprot.setText("承运商："+model.getCreate_company_name());
        holder.tvCaptain.setText("护送队长："+model.getCaptain_name());
        holder.tvTime.setText("护送时间："+model.getDate_str());
        holder.tvType.setText(model.getStatus_str());
        ImageUtils.loadImg(mContext,model.getCaptain_pic(),holder.ivPic);
        // The colours are captured once per holder, before the switch changes them. Capturing them
        // later would save a status colour instead of the layout's own, and the default branch
        // would then repeat that status colour.
        if (holder.defaultTypeColors == null) {
            holder.defaultTypeColors = holder.tvType.getTextColors();
        }
        // The status is compared as a string, and only "10", "20" and "30" get fixed colours.
        // Every branch sets a colour, so a recycled row never shows the previous item's colour.
        switch (model.getStatus()){
            case "10":
                holder.tvType.setTextColor(Color.parseColor("#FE7409"));
                break;
            case "20":
                holder.tvType.setTextColor(Color.parseColor("#F46368"));
                break;
            case "30":
                holder.tvType.setTextColor(Color.parseColor("#656565"));
                break;
                // Any other status goes back to the layout's own colour for the status text.
                default:
                holder.tvType.setTextColor(holder.defaultTypeColors);
        }
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_t_escort_order,parent,false));
    }

    static class ViewHolder extends BaseListAdapter.BaseListHolder {
        @BindView(R.id.tv_adapter_escort_order_transport)
        TextView tvTransprot;
        @BindView(R.id.tv_adapter_escort_order_captain)
        TextView tvCaptain;
        @BindView(R.id.tv_adapter_escort_order_time)
        TextView tvTime;
        @BindView(R.id.tv_adapter_escort_order_type)
        TextView tvType;
        @BindView(R.id.iv_adapter_escort_order_pic)
        ImageView ivPic;
        /**
         * Layout text colours of tvType. This stays null until the holder's first bind fills it.
         */
        ColorStateList defaultTypeColors;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
