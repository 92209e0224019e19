/*
 * Lists drivers. Each row is inflated from adapter_dirver_list and shows the DirverListModel at
 * its position as a name, a mobile number and a portrait. The holder's fields are set by
 * DirverListAdapter$ViewHolder_ViewBinding.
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
import com.ralvilix.logisicschauffeur.model.DirverListModel;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;

public class DirverListAdapter extends BaseListAdapter<DirverListModel, DirverListAdapter.ViewHolder> {

    public DirverListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        DirverListModel dirverListModel = getItem(position);
        holder.tvName.setText(dirverListModel.getName());
        holder.tvMobile.setText(dirverListModel.getMobile());
        // Image loading is handed to ImageUtils with this adapter's context and the model's pic
        // value, while name and mobile are set as plain text.
        ImageUtils.loadImg(mContext, dirverListModel.getPic(), holder.ivPortrait);
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        // Inflated without attaching to parent, so the parent's layout params apply while the list
        // adds the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_dirver_list, parent, false));
    }

    /**
     * Holder for one driver row. Its three fields stay null until the binding class fills them
     * from the item view.
     */
    static class ViewHolder extends BaseListHolder {


        @BindView(R.id.iv_dirver_list_head_portrait)
        CircleImageView ivPortrait;
        @BindView(R.id.tv_adapter_dirver_list_name)
        TextView tvName;
        @BindView(R.id.tv_adapter_dirver_list_mobile)
        TextView tvMobile;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
