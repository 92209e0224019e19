/*
 * Lists price quotes, each row showing the bidder's name and portrait, the amount, the first
 * car-head and car-sweep plates, and a remark. Tapping contact dials the bidder's number when
 * there is one, and tapping the row opens CheckOfferMoreActivity with the whole quote. Rows are
 * inflated from adapter_check_offer and bound through BaseListAdapter.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.activity.CheckOfferMoreActivity;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.model.CheckOfferCarModel;
import com.ralvilix.logisicschauffeur.model.CheckOfferModel;
import com.ralvilix.logisicschauffeur.utils.CommonalityUtils;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;

public class CheckOfferAdapter extends BaseListAdapter<CheckOfferModel, CheckOfferAdapter.ViewHolder> {

    public CheckOfferAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        final CheckOfferModel model = getItem(position);
        holder.tvName.setText(model.getName());
        holder.tvMoney.setText("报价金额：" + model.getAmount());
        // Only the first entry of each plate list is shown, so each quote needs at least one head
        // and one sweep car; get(0) on an empty list throws IndexOutOfBoundsException, and each
        // entry is cast to CheckOfferCarModel.
        holder.tvCarHead.setText("车头车牌：" + ((CheckOfferCarModel) model.getCar_head_list().get(0)).getNo());
        holder.tvCarSweep.setText("车板车牌：" + ((CheckOfferCarModel) model.getCar_sweep_list().get(0)).getNo());
        holder.tvRemark.setText(model.getDesc());
        holder.tvConsent.setVisibility(View.GONE);
        ImageUtils.loadImg(mContext, model.getPic(), holder.ivPortrait);
        holder.tvConsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty number makes the tap do nothing instead of starting a call.
                if (!TextUtils.isEmpty(model.getMobile())) {
                    CommonalityUtils.callPhone(mContext, model.getMobile());
                }

            }
        });

        holder.llOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model captured at bind time is passed, so the opened screen gets this row's
                // quote.
                CheckOfferMoreActivity.start(mContext, model);
            }
        });
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        // Inflating against parent without attaching lets the row take its layout params from the
        // list while the list attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_check_offer, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseListHolder {
        @BindView(R.id.tv_adapter_check_offer_name)
        TextView tvName;
        @BindView(R.id.tv_adapter_check_offer_money)
        TextView tvMoney;
        @BindView(R.id.tv_adapter_check_offer_car_head)
        TextView tvCarHead;
        @BindView(R.id.tv_adapter_check_offer_car_sweep)
        TextView tvCarSweep;
        @BindView(R.id.tv_adapter_check_offer_remark)
        TextView tvRemark;
        @BindView(R.id.tv_adapter_check_offer_consent)
        TextView tvConsent;
        @BindView(R.id.tv_adapter_check_offer_contact)
        TextView tvContact;
        @BindView(R.id.ll_adapter_check_offer)
        LinearLayout llOffer;
        @BindView(R.id.iv_check_offer_head_portrait)
        CircleImageView ivPortrait;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
