/*
 * Shows uploaded pictures from PicListModel items, each with its upload time, the loaded image and
 * a review-state badge. onBindHolder loads getPic() through ImageUtils into the row's ImageView.
 * It reuses the same value to open BigPictureActivity when the image is tapped.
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
import com.ralvilix.logisicschauffeur.activity.BigPictureActivity;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.model.PicListModel;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;

public class PicListAdapter extends BaseListAdapter<PicListModel, PicListAdapter.ViewHolder> {

    public PicListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindHolder(final ViewHolder holder, int position) {
        final PicListModel model=getItem(position);
        holder.tvTime.setText("上传时间："+model.getTime());
        ImageUtils.loadImg(mContext,model.getPic(),holder.ivpic);
        // This switch is on a String, so getIs_verify() must be non-null or the switch throws a
        // NullPointerException. "0" means pending review, "1" approved and "2" review failed, each
        // with its own badge colour. Any other value matches no case and sets neither the text nor
        // the colour.
        switch (model.getIs_verify()){
            case "0":
                holder.tvState.setText("待审核");
                holder.tvState.setBackgroundColor(Color.parseColor("#fe7409"));
                break;
            case "1":
                holder.tvState.setText("审核通过");
                holder.tvState.setBackgroundColor(Color.parseColor("#14d88e"));
                break;
            case "2":
                holder.tvState.setText("审核失败");
                holder.tvState.setBackgroundColor(Color.parseColor("#f46368"));
                break;
        }
        // The listener is reset on each bind and captures this item's model, so a tap opens the
        // picture the row currently shows.
        holder.ivpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigPictureActivity.start(mContext,model.getPic());
            }
        });
    }

    @Override
    public ViewHolder onCreatHolder(int position, ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_piclist_item,parent,false));
    }

    static class ViewHolder extends BaseListAdapter.BaseListHolder{
        @BindView(R.id.tv_adapter_piclist_time)
        TextView tvTime;
        @BindView(R.id.tv_adapter_piclist_state)
        TextView tvState;
        @BindView(R.id.iv_adapter_piclist_img)
        ImageView ivpic;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
