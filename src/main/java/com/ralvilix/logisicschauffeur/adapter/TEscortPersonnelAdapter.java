/*
 * Fills escort-personnel rows with a person's name, mobile number and picture, taken from the
 * model at each position. onCreatHolder inflates the personnel row layout into a ViewHolder whose
 * fields the binding class resolves. onBindHolder sets the two texts and asks the image helper to
 * load getPic() into the circular view. No click handling is set up for these rows.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.model.EscortPersonnelModel;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;

public class TEscortPersonnelAdapter extends BaseListAdapter<EscortPersonnelModel,TEscortPersonnelAdapter.ViewHolder> {
    public TEscortPersonnelAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int i) {
        EscortPersonnelModel model = getItem(i);
        holder.tvName.setText(model.getName());
        holder.tvPhone.setText(model.getMobile());
        // Every view is written on each bind, so the texts from a recycled row's earlier item are
        // replaced.
        ImageUtils.loadImg(mContext,model.getPic(),holder.ivPic);
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_escort_personnel,parent,false));
    }

    static class ViewHolder extends BaseListAdapter.BaseListHolder {
        @BindView(R.id.tv_adapter_escort_personnel_name)
        TextView tvName;
        @BindView(R.id.tv_adapter_escort_personnel_phone)
        TextView tvPhone;
        @BindView(R.id.iv_adapter_escort_personnel_pic)
        CircleImageView ivPic;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
