/*
 * Shows escort vehicles as list rows: the vehicle number, brand and model joined by a dash, and a
 * GPS caption whose text colour depends on the GPS type. onCreatHolder inflates the row, and
 * onBindHolder fills it from the model at the given position.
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
import com.ralvilix.logisicschauffeur.model.EscortCarModel;

public class TEscortCarAdapter extends BaseListAdapter<EscortCarModel,TEscortCarAdapter.ViewHolder> {
    public TEscortCarAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int i) {
        EscortCarModel model = getItem(i);
        holder.tvNum.setText(model.getNo());
        // For example, brand "A" and model "B" give "A-B".
        holder.tvType.setText(model.getBrand_name()+"-"+model.getModels_name());
        holder.tvGps.setText("GPS"+model.getGps_str());
        // Only the exact string "0" picks the first colour, and any other value, such as "1" or
        // "00", gets the second. Both branches set a colour, so a recycled row never keeps the
        // colour of its previous item.
        if (model.getGps_type().equals("0")){
            holder.tvGps.setTextColor(Color.parseColor("#FE7409"));
        } else {
            holder.tvGps.setTextColor(Color.parseColor("#14D88E"));
        }
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_escort_car,parent,false));
    }

    static class ViewHolder extends BaseListAdapter.BaseListHolder {
        @BindView(R.id.tv_adapter_escort_car_num)
        TextView tvNum;
        @BindView(R.id.tv_adapter_escort_car_type)
        TextView tvType;
        @BindView(R.id.tv_adapter_escort_car_gps)
        TextView tvGps;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
