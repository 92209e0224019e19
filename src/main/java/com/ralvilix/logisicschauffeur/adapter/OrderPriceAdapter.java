/*
 * Lists CarManageFragmentModel entries in the adapter_order_price layout, showing name, mobile
 * number and the getNo value in three text views. onCreatHolder inflates a row without attaching
 * it to the parent. onBindHolder overwrites all three texts from getItem(position), so a recycled
 * row keeps no text from its previous item.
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
import com.ralvilix.logisicschauffeur.model.CarManageFragmentModel;

public class OrderPriceAdapter extends BaseListAdapter<CarManageFragmentModel,OrderPriceAdapter.ViewHolder>{

    public OrderPriceAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindHolder(OrderPriceAdapter.ViewHolder holder, int position) {
        CarManageFragmentModel model=getItem(position);
        holder.tvName.setText(model.getName());
        holder.tvMobile.setText(model.getMobile());
        holder.tvNum.setText(model.getNo());
    }

    @Override
    public OrderPriceAdapter.ViewHolder onCreatHolder(int position, ViewGroup parent) {
        return new OrderPriceAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_order_price,parent,false));
    }

    /**
     * OrderPriceAdapter$ViewHolder_ViewBinding fills these three fields using the same ids as the
     * annotations.
     */
    static class ViewHolder extends BaseListAdapter.BaseListHolder{
        @BindView(R.id.tv_adapter_order_price_name)
        TextView tvName;
        @BindView(R.id.tv_adapter_order_price_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_adapter_order_price_num)
        TextView tvNum;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
