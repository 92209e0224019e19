/*
 * Fills rows of a list of transport companies with the company name, legal person, contact mobile
 * and a photo; tapping the mobile passes that number to the phone-call helper. onCreatHolder
 * inflates the row layout and wraps it in the ViewHolder, whose annotated fields are resolved by
 * the binding class. onBindHolder then copies fields of the model at the given position into those
 * views. mContext and getItem come from the base adapter.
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
import com.ralvilix.logisicschauffeur.model.SelectTransportationModel;
import com.ralvilix.logisicschauffeur.utils.CommonalityUtils;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;

public class SelectTransportationAdapter extends BaseListAdapter<SelectTransportationModel, SelectTransportationAdapter.ViewHolder> {
    public SelectTransportationAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int i) {
        SelectTransportationModel model = getItem(i);
        holder.tvFirm.setText(model.getName());
        holder.tvLegalPerson.setText(model.getLegal_person());
        holder.tvMobile.setText(model.getLinkman_mobile());
        ImageUtils.loadImg(mContext,model.getPic(),holder.ivPhoto);
        // Each bind replaces the previous listener, so a recycled row always dials the number of
        // the model it currently shows, not the one it was first bound to.
        holder.tvMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonalityUtils.callPhone(mContext,model.getLinkman_mobile());
            }
        });
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the row; adding it is left to the list.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_select_transportation,parent,false));
    }

    /**
     * These fields cannot be private, because the binding class assigns them directly; their names
     * must match the ones it uses.
     */
    static class ViewHolder extends BaseListAdapter.BaseListHolder {
        @BindView(R.id.tv_adapter_select_transportation_firm)
        TextView tvFirm;
        @BindView(R.id.tv_adapter_select_transportation_legal_person)
        TextView tvLegalPerson;
        @BindView(R.id.tv_adapter_select_transportation_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_adapter_select_transportation_confirm)
        TextView tvConfirm;
        @BindView(R.id.iv_adapter_select_transportation_photo)
        CircleImageView ivPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
