/*
 * Shows vehicles as plate-number rows with a tick box and keeps the choice in each model's select
 * field. Tapping the box flips that field; with flag 1, selecting a row first clears all others,
 * giving single choice, while any other flag allows many at once. The data list and context come
 * from BaseListAdapter.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.model.EquipmentSubscribeModel;

public class CarHesdPopupwindowAdapter extends BaseListAdapter<EquipmentSubscribeModel, CarHesdPopupwindowAdapter.ViewHolder> {


    /**
     * Selection mode fixed at construction; only the value 1 is tested.
     */
    private int flag;

    public CarHesdPopupwindowAdapter(Context context, int flag) {
        super(context);
        this.flag = flag;
    }
    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        EquipmentSubscribeModel model=getItem(position);
        holder.tvCarHead.setText("车牌号："+model.getNo());
        if (model.select){
            holder.ivSelect.setImageResource(R.mipmap.xuanzhong_square);
        }else {
            holder.ivSelect.setImageResource(R.mipmap.weixuanzhong);
        }
        // The listener is set again on every bind, so it acts on the model now shown by this
        // recycled row.
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.select){
                    model.select=false;
                    holder.ivSelect.setImageResource(R.mipmap.weixuanzhong);
                }else {
                    // flag 1: only one item may be selected at a time
                    if (flag==1){
                        // Clears every item so that after model.select is set below, this one is
                        // the only selected item.
                        for (int i = 0; i < mDatas.size(); i++) {
                            mDatas.get(i).select=false;
                        }
                    }
                    model.select=true;
                    holder.ivSelect.setImageResource(R.mipmap.xuanzhong_square);
                    // Redraws all rows so the boxes cleared in other rows repaint; deselecting
                    // skips this because only this row's icon changes, and that is set directly.
                    notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_popupwindow_car_head, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseListHolder {
        @BindView(R.id.tv_popupwindow_car_head)
        TextView tvCarHead;
        @BindView(R.id.iv_adapter_popupwindow_select)
        ImageView ivSelect;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
