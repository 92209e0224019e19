/*
 * Shows payment requests from PaymentModel items: send and receive addresses, the applying driver,
 * the reason, the amount and an audit label. The status string passed in fixes the mode for the
 * whole adapter. "1" leaves the label enabled, and any other value turns it into a disabled,
 * white-backed status display coloured by the item's pay status. Tapping the enabled label only
 * shows a short error snackbar telling the user the audit must be done on the PC side.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.base.BaseListAdapter;
import com.ralvilix.logisicschauffeur.model.PaymentModel;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.trycatch.mysnackbar.Prompt;

public class PaymentAdapter extends BaseListAdapter<PaymentModel,PaymentAdapter.ViewHolder> {

    /**
     * Compared with "1" on each bind, so it must be non-null.
     */
    private String status;

    public PaymentAdapter(Context mContext,String status) {
        super(mContext);
        this.status=status;
    }

    @Override
    public void onBindHolder(final ViewHolder holder, int position) {
        final PaymentModel model=getItem(position);
        holder.tvStart.setText(model.getSend_address());
        holder.tvEnd.setText(model.getReceive_address());
        holder.tvDirver.setText("申请司机："+model.getDriver_name());
        holder.tvCause.setText("申请原因："+model.getReason());
        holder.tvPay.setText("申请金额："+model.getAmount());
        // Only the exact string "1" counts. For example, status "2" or " 1" takes the else branch
        // and shows model.getStatus() as the label text.
        if(status.equals("1")){
            holder.tvAudit.setEnabled(true);
        }else {
            holder.tvPay.setTextColor(Color.parseColor("#656565"));
            holder.tvAudit.setBackgroundResource(R.color.white);
            holder.tvAudit.setEnabled(false);
            holder.tvAudit.setText(model.getStatus());
            // The pay status must be non-null here. A "3" turns the label red, and other values
            // show it grey like the amount.
            if(model.getPay_status().equals("3")){
                holder.tvAudit.setTextColor(Color.parseColor("#f46368"));
            }else {
                holder.tvAudit.setTextColor(Color.parseColor("#656565"));
            }
        }
        // A new listener is set on each bind. Because tvAudit is disabled outside mode "1", the
        // click reaches this listener only in that mode.
        holder.tvAudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SnackBarUtils.showShort(holder.tvAudit,"抱歉，当前在APP端无法完成该操作，请前往PC端进行审核！",Prompt.ERROR);
            }
        });
    }

    @Override
    public ViewHolder onCreatHolder(int position, ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_payment,parent,false));
    }

    static class ViewHolder extends BaseListAdapter.BaseListHolder{
        @BindView(R.id.tv_adapter_payment_start_address)
        TextView tvStart;
        @BindView(R.id.tv_adapter_payment_end_address)
        TextView tvEnd;
        @BindView(R.id.tv_adapter_payment_dirver)
        TextView tvDirver;
        @BindView(R.id.tv_adapter_payment_cause)
        TextView tvCause;
        @BindView(R.id.tv_adapter_payment_pay)
        TextView tvPay;
        @BindView(R.id.tv_adapter_payment_audit)
        TextView tvAudit;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
