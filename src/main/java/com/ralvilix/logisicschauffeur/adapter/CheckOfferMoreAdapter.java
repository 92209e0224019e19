/*
 * Lists the vehicle pairs of one quote, one row per index, with the head plate from the first list
 * and the sweep plate from the second at the same index. The row count comes from the head list
 * alone.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.model.CheckOfferCarModel;

import java.util.List;

public class CheckOfferMoreAdapter extends BaseAdapter {
    private List<CheckOfferCarModel> car_head_list;
    private List<CheckOfferCarModel> car_sweep_list;
    private Context context;

    public CheckOfferMoreAdapter(Context context, List<CheckOfferCarModel> car_head_list, List<CheckOfferCarModel> car_sweep_list) {
        this.context = context;
        this.car_head_list = car_head_list;
        this.car_sweep_list = car_sweep_list;
    }

    @Override
    public int getCount() {
        // The sweep list must be at least as long as the head list, or getView throws for indexes
        // past its end.
        return car_head_list.size();
    }

    @Override
    public Object getItem(int i) {
        return car_head_list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Rows are inflated only when no recycled view is offered; the two text views are cached
        // in the tag so reused rows skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_check_offer_more, null);
            viewHolder = new ViewHolder();
            viewHolder.tvHead = view.findViewById(R.id.tv_adapter_check_offer_more_head);
            viewHolder.tvSweep = view.findViewById(R.id.tv_adapter_check_offer_more_sweep);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The lists are paired only by position: e.g. index 1 shows head entry 1 with sweep entry
        // 1.
        viewHolder.tvHead.setText("车头车牌：" + car_head_list.get(i).getNo());
        viewHolder.tvSweep.setText("车板车牌：" + car_sweep_list.get(i).getNo());
        return view;
    }

    static class ViewHolder {
        TextView tvHead, tvSweep;
    }
}
