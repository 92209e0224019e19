/*
 * Backs a ListView of message rows: getView inflates or reuses a row and fills name, sender and
 * update time from the MissageListModel at that position. It shows an unread dot when the status
 * is "0". Row taps and the slide-out menu's delete button pass the row position to a
 * RemoveMissagePresenter, which the caller supplies through setRemoveMissagePresenter. Each row
 * root is a SlideLayoutMassage, and every bind gives it a fresh MyOnStateChangeListener.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.model.MissageListModel;
import com.ralvilix.logisicschauffeur.widget.lelftslide.MyOnStateChangeListener;
import com.ralvilix.logisicschauffeur.widget.lelftslide.SlideLayoutMassage;

import java.util.List;

public class MissageListAdapter extends BaseAdapter {
    private Context context;
    private List<MissageListModel> datas;
    /**
     * Receives row clicks and delete requests. It must be set before any row or menu is clicked,
     * because the listeners call it with no null check.
     */
    private RemoveMissagePresenter removeMissagePresenter;


    public MissageListAdapter(Context context, List<MissageListModel> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id shifts when items before it are removed.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // Holder pattern: a new row inflates the layout once and caches its views in the tag. A
        // recycled convertView reuses that cached holder instead of looking the views up again.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_missage, null);
            viewHolder = new ViewHolder();
            viewHolder.llMissage = (LinearLayout) convertView.findViewById(R.id.ll_adapter_massage);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_adapter_missage_name);
            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_adapter_missage_title);
            viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_adapter_missage_time);
            viewHolder.tvMenu = (TextView) convertView.findViewById(R.id.tv_adapter_massage_menu);
            viewHolder.viewDot = (View) convertView.findViewById(R.id.view_missage_dot);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MissageListModel missageListModel = datas.get(position);
        viewHolder.tvName.setText(missageListModel.getName());
        viewHolder.tvTitle.setText(missageListModel.getSender());
        viewHolder.tvTime.setText(missageListModel.getUpdate_time());
        // Status "0" shows the dot and any other value hides it. Setting visibility in both
        // branches also clears a dot left on a recycled row.
        if (missageListModel.getStatus().equals("0")) {
            viewHolder.viewDot.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewDot.setVisibility(View.GONE);
        }
        // Listeners are reassigned on every bind, so a recycled row reports its current position
        // rather than the one it was first built for.
        viewHolder.llMissage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeMissagePresenter.clickItemListener(position);
            }
        });
        viewHolder.tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu button's direct parent must be the SlideLayoutMassage. The menu is
                // closed before deleteData runs, so the row is shut when the presenter changes the
                // list.
                SlideLayoutMassage slideLayoutMassage = (SlideLayoutMassage) v.getParent();
                slideLayoutMassage.closeMenu();
                removeMissagePresenter.deleteData(position);
            }
        });


        // This cast requires the root of adapter_missage to be a SlideLayoutMassage.
        SlideLayoutMassage my = (SlideLayoutMassage) convertView;
        my.setOnStateChangeListener(new MyOnStateChangeListener());


        return convertView;
    }

    //使用Holder
    static class ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvTitle;
        TextView tvMenu;
        LinearLayout llMissage;
        View viewDot;
    }

    public void setRemoveMissagePresenter(RemoveMissagePresenter removeMissagePresenter) {
        this.removeMissagePresenter = removeMissagePresenter;
    }

    public interface RemoveMissagePresenter {
        void deleteData(int position);//删除
        void clickItemListener(int position);//点击事件
    }
}
