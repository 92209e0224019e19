/*
 * Shows drivers in one of two modes chosen at construction. In the first mode each row has a
 * select icon that toggles on tap; in the other, each row has a contact text that hands the
 * driver's mobile to CommonalityUtils.callPhone. onBindHolder reads the DirverListModel at the
 * row's position, fills name, vehicle type, portrait and sex icon, and sets both click listeners.
 * Selection state lives on the model through isSelect and setSelect, so it stays with the item
 * rather than with the recycled view.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.model.DirverListModel;
import com.ralvilix.logisicschauffeur.utils.CommonalityUtils;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;

public class DirverOfferListAdapter extends BaseListAdapter<DirverListModel, DirverOfferListAdapter.ViewHolder> {

    /**
     * Mode switch. 0 shows the select icon and hides the contact text; any other value, such as 1,
     * shows the contact text and hides the select icon.
     */
    private int flag;  //0:显示  1：联系

    public DirverOfferListAdapter(Context mContext, int flag) {
        super(mContext);
        this.flag = flag;
    }

    @Override
    public void onBindHolder(ViewHolder holder, final int position) {
        final DirverListModel dirverListModel = getItem(position);
        holder.tvName.setText(dirverListModel.getName());
        holder.tvCar.setText(dirverListModel.getVehicle_type());
        ImageUtils.loadImg(mContext, dirverListModel.getPic(), holder.ivPortrait);
        if (flag == 0) {
            holder.tvContact.setVisibility(View.GONE);
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.tvContact.setVisibility(View.VISIBLE);
            holder.ivSelect.setVisibility(View.GONE);
        }
        // The icon is set from the model on every bind, so a recycled view shows this item's
        // selection and not the previous item's.
        if(dirverListModel.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.xuanzhong);
        }else {
            holder.ivSelect.setImageResource(R.mipmap.xiaoyuanquan);
        }
        // A sex value of "0" picks R.mipmap.nv, and every other value picks R.mipmap.nan.
        if (dirverListModel.getSex().equals("0")) {
            holder.ivSex.setImageResource(R.mipmap.nv);
        } else {
            holder.ivSex.setImageResource(R.mipmap.nan);
        }
        // Listeners are replaced on each bind, so the captured dirverListModel always matches the
        // item this holder currently shows.
        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty mobile makes the tap do nothing, because TextUtils.isEmpty
                // covers both cases.
                if(!TextUtils.isEmpty(dirverListModel.getMobile())) {
                    CommonalityUtils.callPhone(mContext,dirverListModel.getMobile());
                }
            }
        });
        // A tap writes the new state to the model first and then updates only this icon, without
        // notifying the adapter, so the row is not rebound. For example, an unselected item tapped
        // once becomes selected with xuanzhong, and a second tap returns it to xiaoyuanquan.
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dirverListModel.isSelect()) {
                    dirverListModel.setSelect(false);
                    holder.ivSelect.setImageResource(R.mipmap.xiaoyuanquan);
                }else {
                    dirverListModel.setSelect(true);
                    holder.ivSelect.setImageResource(R.mipmap.xuanzhong);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        // Inflated with attachToRoot false, so the list rather than the inflater adds the row.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_dirver_offer_list, parent, false));
    }

    static class ViewHolder extends BaseListHolder {


        @BindView(R.id.iv_adapter_dirver_list_head_portrait)
        CircleImageView ivPortrait;
        @BindView(R.id.iv_adapter_dirver_list_sex)
        ImageView ivSex;
        @BindView(R.id.iv_adapter_dirver_select)
        ImageView ivSelect;
        @BindView(R.id.tv_adapter_dirver_list_name)
        TextView tvName;
        @BindView(R.id.tv_adapter_dirver_list_car)
        TextView tvCar;
        @BindView(R.id.tv_adapter_dirver_contact)
        TextView tvContact;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
