/*
 * Shows credit records in a list. Each row is inflated from adapter_credit_record and filled with
 * the record at its position: time, description and score. The holder's view fields are set by
 * CreditRecordAdapter$ViewHolder_ViewBinding.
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
import com.ralvilix.logisicschauffeur.model.CreditRecordModel;

public class CreditRecordAdapter extends BaseListAdapter<CreditRecordModel,CreditRecordAdapter.ViewHolder> {

    public CreditRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        CreditRecordModel creditRecordModel = getItem(position);
        // Time and description get the labels "时间：" (time) and "描述：" (description). The score is
        // shown without a label.
        holder.tvTime.setText("时间：" + creditRecordModel.getReceive_time());
        holder.tvDescribe.setText("描述：" + creditRecordModel.getEvaluate());
        holder.tvScore.setText(creditRecordModel.getScore());
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        // attachToRoot is false, so the row takes the parent's layout params but is added by the
        // list itself, not by the inflater.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_credit_record,parent,false));
    }

    /**
     * Holder for one credit row. Its three fields stay null until the binding class looks them up
     * in the item view.
     */
    static class ViewHolder extends BaseListHolder {


        @BindView(R.id.tv_credit_record_time)
        TextView tvTime;
        @BindView(R.id.tv_credit_record_describe)
        TextView tvDescribe;
        @BindView(R.id.tv_credit_record_score)
        TextView tvScore;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
