/*
 * Lists projects with their enterprise, project name and creation time. Each row offers either an
 * add-waybill button or a waybill-list entry. The flag passed to the constructor picks which
 * controls show and how the list entry looks; it is fixed for the adapter's life, so every row is
 * set up the same way. Tapping the button starts the add-waybill screen and tapping the list entry
 * starts the waybill list, each with the row's project id.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.activity.AddWaybillActivity;
import com.ralvilix.logisicschauffeur.activity.WaybillListActivity;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.model.TGProjectListModel;

public class TGProjectListAdapter extends BaseListAdapter<TGProjectListModel,TGProjectListAdapter.ViewHolder> {
    /**
     * Display mode, read on every bind. Values other than 4, 5 and 6 leave the layout's own
     * visibility and colours.
     */
    private int flag;
    public TGProjectListAdapter(Context mContext,int flag) {
        super(mContext);
        this.flag = flag;
    }

    @Override
    public void onBindHolder(ViewHolder holder, int i) {
        TGProjectListModel model = getItem(i);
        holder.tvGroup.setText("集团用户："+model.getEnterprise_name());
        holder.tvName.setText("项目名称："+model.getName());
        holder.tvTime.setText("生成时间："+model.getCreate_time());
        // 4: only the add-waybill button; 5 and 6: only the waybill list entry, highlighted or plain
        switch (flag){
            case 4:
                holder.llList.setVisibility(View.GONE);
                holder.tvWaybill.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.tvWaybill.setVisibility(View.GONE);
                holder.tvList.setTextColor(Color.parseColor("#f46368"));
                holder.ivJiantou.setImageResource(R.mipmap.youjiantou_select);
                break;
            case 6:
                holder.tvWaybill.setVisibility(View.GONE);
                holder.tvList.setTextColor(Color.parseColor("#656565"));
                holder.ivJiantou.setImageResource(R.mipmap.youjiantou);
                break;
        }
        // Both listeners are set even when their view is hidden, but a GONE view receives no taps,
        // so only the visible control acts. Replacing the listeners on each bind ties a recycled
        // row to the project it currently shows.
        holder.tvWaybill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddWaybillActivity.start(mContext,model.getId());
            }
        });
        holder.llList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaybillListActivity.start(mContext,model.getId());
            }
        });
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_project_list,parent,false));
    }

    static class ViewHolder extends BaseListAdapter.BaseListHolder {
        @BindView(R.id.tv_adapter_project_group)
        TextView tvGroup;
        @BindView(R.id.tv_adapter_project_name)
        TextView tvName;
        @BindView(R.id.tv_adapter_project_time)
        TextView tvTime;
        @BindView(R.id.tv_adapter_project_list)
        TextView tvList;
        @BindView(R.id.tv_adapter_project_waybill)
        TextView tvWaybill;
        @BindView(R.id.iv_adapter_project_jiantou)
        ImageView ivJiantou;
        @BindView(R.id.ll_adapter_project_list)
        LinearLayout llList;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
