/*
 * Shows the list of bound bank cards: onCreatHolder inflates one adapter_money_bank_card row per
 * holder, and onBindHolder fills it from the MoneyBindingBankCardModel at that position. Bank
 * name, card type and the last four digits go into text views. The bank logo is loaded into a
 * round image through ImageUtils.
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
import com.ralvilix.logisicschauffeur.model.MoneyBindingBankCardModel;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;

public class MoneyBankCardAdapter extends BaseListAdapter<MoneyBindingBankCardModel, MoneyBankCardAdapter.ViewHolder> {
    public MoneyBankCardAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        MoneyBindingBankCardModel item = getItem(position);
        holder.tvBankType.setText(item.getBank_name());
        holder.tvBankCardType.setText(item.getBank_card_type_str());
        // Only the last four digits are shown, exactly as the model supplies them.
        holder.tvNumber.setText(item.getLast_four());
        ImageUtils.loadImg(mContext, item.getBank_logo(), holder.ivLogo);
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        // The row is inflated against the parent without attaching it, so it takes the parent's
        // layout params while the list adds it itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_money_bank_card, parent, false));
    }

    static class ViewHolder extends BaseListHolder {
        @BindView(R.id.tv_adapter_money_bank_type)
        TextView tvBankType;//银行类型
        @BindView(R.id.tv_adapter_money_bank_card_type)
        TextView tvBankCardType;//卡类型
        @BindView(R.id.tv_adapter_money_bank_card_number)
        TextView tvNumber;//卡号
        @BindView(R.id.iv_adapter_money_bank_logo)
        CircleImageView ivLogo;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
