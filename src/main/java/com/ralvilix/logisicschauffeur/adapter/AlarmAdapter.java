/*
 * Renders a list of alarm records. Each row shows the send and receive addresses, the device and
 * driver names, the update time and the transport number, the last four after fixed labels. It
 * also shows a type line whose color and icon follow the alarm's status. onBindHolder reads the
 * GroupAlarmModel at the given position and fills a holder made by onCreatHolder.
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
import com.ralvilix.logisicschauffeur.model.GroupAlarmModel;

public class AlarmAdapter extends BaseListAdapter<GroupAlarmModel,AlarmAdapter.ViewHolder>{
    public AlarmAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        GroupAlarmModel model = getItem(position);
        holder.tvStartAddress.setText(model.getSend_address());
        holder.tvEndAddress.setText(model.getReceive_address());
        // Each label is fixed text joined to the model value, and string concatenation turns a
        // null value into the text "null".
        holder.tvEquipment.setText("设备名称："+model.getDevice_name());
        holder.tvDriver.setText("司机姓名："+model.getDriver_name());
        holder.tvTime.setText("告警时间："+model.getUpdate_time());
        holder.tvNum.setText("订单编号："+model.getTransport_no());

        // The status must be non-null, because a String switch throws on null. Status "1" shows
        // the status line with the gaojing icon and color #FE7409. Status "2" hides the status
        // line and uses the gaojinghuise icon with color #656565. Any other value hides the status
        // line but keeps the same color and icon as "1".
        switch (model.getStatus()){
            case "1"://未处理
                // Every branch sets tvStatus visibility, the tvType color and the ivType image, so
                // a recycled row never keeps the previous alarm's look.
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("处理状态：未处理");
                holder.tvType.setTextColor(Color.parseColor("#FE7409"));
                holder.ivType.setImageResource(R.mipmap.gaojing);
                break;
            case "2":
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvType.setTextColor(Color.parseColor("#656565"));
                holder.ivType.setImageResource(R.mipmap.gaojinghuise);
                break;
            default:
                holder.tvStatus.setVisibility(View.GONE);
                holder.tvType.setTextColor(Color.parseColor("#FE7409"));
                holder.ivType.setImageResource(R.mipmap.gaojing);
                break;
        }

        holder.tvType.setText(model.getType_str());
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_alarm,parent,false));
    }

    static class ViewHolder extends BaseListHolder{
        @BindView(R.id.tv_adapter_alarm_status)
        TextView tvStatus;
        @BindView(R.id.tv_adapter_alarm_start_address)
        TextView tvStartAddress;
        @BindView(R.id.tv_adapter_alarm_end_address)
        TextView tvEndAddress;
        @BindView(R.id.tv_adapter_alarm_equipment)
        TextView tvEquipment;
        @BindView(R.id.tv_adapter_alarm_driver)
        TextView tvDriver;
        @BindView(R.id.tv_adapter_alarm_time)
        TextView tvTime;
        @BindView(R.id.tv_adapter_alarm_num)
        TextView tvNum;
        @BindView(R.id.tv_adapter_alarm_type)
        TextView tvType;
        @BindView(R.id.iv_adapter_alarm_type)
        ImageView ivType;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
