/*
 * Draws a vertical route of addresses. Each row shows an address with a circle marker and a line
 * that joins it to the next row. onBindHolder picks the marker colour from the item and hides the
 * line on the last row.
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
import com.ralvilix.logisicschauffeur.model.NavigationAddressModel;

public class NavigationAdapter extends BaseListAdapter<NavigationAddressModel, NavigationAdapter.ViewHolder> {
    public NavigationAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        NavigationAddressModel item = getItem(position);
        // Red marks the item flagged by isMyAddress and blue marks every other stop. Both branches
        // set the image, so a recycled row never keeps the wrong colour.
        if (item.isMyAddress()) {
            holder.ivCircle.setImageResource(R.mipmap.red_circle);
        } else {
            holder.ivCircle.setImageResource(R.mipmap.blue_circle);
        }
        holder.tvAddress.setText(item.getAddress());
        // With three items, rows 0 and 1 show the line, and row 2 (getCount() - 1) hides it, so
        // the route ends without a dangling connector.
        if (position == getCount() - 1) {
            holder.ivLine.setVisibility(View.GONE);
        } else {
            holder.ivLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_navigation_list, parent, false));
    }

    static class ViewHolder extends BaseListHolder {
        @BindView(R.id.iv_navigation_circle)
        ImageView ivCircle;
        @BindView(R.id.iv_navigation_line)
        ImageView ivLine;
        @BindView(R.id.tv_navigation_address)
        TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
