/*
 * Fills the rows of a bank-card picker list from MoneyBindingBankCardModel items. onCreatHolder
 * inflates adapter_popupwindow_bank_card. onBindHolder shows the bank name with the card's last
 * four digits and hands the logo value to ImageUtils.loadImg.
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
import com.ralvilix.logisicschauffeur.model.MoneyBindingBankCardModel;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;

public class BankCardPopupwindowAdapter extends BaseListAdapter<MoneyBindingBankCardModel,BankCardPopupwindowAdapter.ViewHolder > {
    public BankCardPopupwindowAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindHolder(ViewHolder holder, int position) {
        MoneyBindingBankCardModel model = getItem(position);
        // Full-width parentheses surround the last four digits. For example, bank name "A" with
        // last four "1234" shows as "A（1234）".
        holder.tvBankCard.setText(model.getBank_name() + "（" + model.getLast_four() + "）");
        // Image loading is left to ImageUtils.loadImg, which receives the model's logo value and
        // this row's image view.
        ImageUtils.loadImg(mContext , model.getBank_logo() , holder.ivLogo);
    }

    @Override
    public ViewHolder onCreatHolder(int viewType, ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_popupwindow_bank_card, parent, false));
    }

    /**
     * The fields are filled by id through BankCardPopupwindowAdapter$ViewHolder_ViewBinding.
     */
    static
    class ViewHolder extends BaseListAdapter.BaseListHolder {
        @BindView(R.id.tv_adapter_popupwindow_bank_card)
        TextView tvBankCard;
        @BindView(R.id.iv_adapter_popupwindow_bank_logo)
        ImageView ivLogo;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
