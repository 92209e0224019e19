/*
 * Lists bank entries with their name and logo, and shows an upper-cased group label above the
 * first row of each group. BaseListAdapter supplies the data list, item lookup and count; this
 * class only inflates and fills the rows.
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
import com.ralvilix.logisicschauffeur.model.BankModel;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;

public class BankListAdapter extends BaseListAdapter<BankModel, BankListAdapter.ViewHolder> {

    public BankListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindHolder(BankListAdapter.ViewHolder holder, int position) {
        BankModel listModel = getItem(position);
        // The label shows only when this row is the first whose group matches; e.g. groups A, A, B
        // give labels at positions 0 and 2 and none at 1, so rows of one group must sit together
        // for one label per group.
        if (position == getPositionForSection(listModel.getGroup())) {
            holder.tvCatalog.setVisibility(View.VISIBLE);
            holder.tvCatalog.setText(listModel.getGroup().toUpperCase());
        } else {
            holder.tvCatalog.setVisibility(View.GONE);
        }
        holder.tvName.setText(listModel.getName());
        ImageUtils.loadImg(mContext,listModel.getLogo(),holder.ivLogo);
    }

    @Override
    public BankListAdapter.ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_bank_item, parent, false);
        return new BankListAdapter.ViewHolder(view);
    }

    /**
     * Scans from the start and returns the first index whose group equals section ignoring case,
     * or -1 if none matches; each call is linear in the item count and runs on every bind.
     */
    public int getPositionForSection(String section) {
        for (int i = 0; i < getCount(); i++) {
            if (section.equalsIgnoreCase(getData().get(i).getGroup())) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder extends BaseListHolder {
        @BindView(R.id.tv_catalog)
        TextView tvCatalog;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
