/*
 * Lists money detail entries: onCreatHolder inflates an adapter_money_detail_list row, and
 * onBindHolder copies the MoneyDetailListModel's financial type, date and amount string into the
 * row's three text views.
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
import com.ralvilix.logisicschauffeur.model.MoneyDetailListModel;

public class MoneyDetailListAdapter extends BaseListAdapter<MoneyDetailListModel, MoneyDetailListAdapter.ViewHolder> {
    public MoneyDetailListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        MoneyDetailListModel detailListModel = getItem(position);
        holder.tvType.setText(detailListModel.getFinancial_type());
        holder.tvTime.setText(detailListModel.getTime_date());
        // The amount is shown exactly as the model's string; no number formatting happens here.
        holder.tvSum.setText(detailListModel.getMoney_str());
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        // attachToRoot is false, so the inflated row takes its layout params from the parent but
        // is added to it by the list.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_money_detail_list, parent, false));
    }

    static class ViewHolder extends BaseListHolder {
        @BindView(R.id.tv_adapter_money_detail_list_type)
        TextView tvType;//明细类型
        @BindView(R.id.tv_adapter_money_detail_list_time)
        TextView tvTime;//时间
        @BindView(R.id.tv_adapter_money_detail_list_sum)
        TextView tvSum;//金额

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
