/*
 * Feeds a grid with one cell per title. Each cell shows the title and the icon whose resource id
 * sits at the same index in icons. getView inflates a cell only when no recycled view is given;
 * otherwise it reuses the ViewHolder stored in the view's tag, so findViewById runs once per cell
 * view.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;

import java.util.List;

/**
 * Shortcut grid of the home tabs: titles and icon resource ids are matched by index.
 */
public class HomeFragmentAdapter extends BaseAdapter {
    private Context context;
    private List<String> titles;
    private List<Integer> icons;

    public HomeFragmentAdapter(Context context, List<String> titles, List<Integer> icons) {
        this.context = context;
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // The count comes from titles alone, so icons needs at least as many entries, or getView
        // fails on the last indices.
        return titles.size();
    }

    @Override
    public Object getItem(int i) {
        // The item is the title only; the icon is not part of it.
        return titles.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_home_grid, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.ivIcon = view.findViewById(R.id.iv_adapter_home_icon);
            viewHolder.tvTitle = view.findViewById(R.id.tv_adapter_home_title);
            // The holder is stored in the tag so that a recycled view can skip both lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The holder's views must be set again on every call, because a recycled cell still shows
        // the previous position's icon and title.
        viewHolder.ivIcon.setImageResource(icons.get(i));
        viewHolder.tvTitle.setText(titles.get(i));
        return view;
    }

    static class ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
    }
}
