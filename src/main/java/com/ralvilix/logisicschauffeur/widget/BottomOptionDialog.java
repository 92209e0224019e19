/*
 * Bottom dialog listing text options above a cancel button. While the base constructor runs,
 * getContentView inflates the layout and captures the list view. This constructor then attaches an
 * adapter that reads the current option array on each refresh. Either setOptionItems overload
 * replaces that array and refreshes the list. A row tap reports the item text and position to the
 * listener but does not close the dialog. Touching outside does not close it either, so only the
 * cancel button or Back dismisses it.
 */
package com.ralvilix.logisicschauffeur.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvilix.logisicschauffeur.R;

import java.util.ArrayList;

public class BottomOptionDialog extends BottomDialog {


    private Context context;
    private OnOptionItemClickListener mOnOptionItemClickListener;
    private ListView lvDialog;
    private String[] mDatas;
    private final OptiondialogAdapter optiondialogAdapter;

    public BottomOptionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        optiondialogAdapter = new OptiondialogAdapter();
        // lvDialog is already set here because getContentView ran during super(context).
        lvDialog.setAdapter(optiondialogAdapter);
        setCanceledOnTouchOutside(false);
    }

    public void setOptionItems(ArrayList<String> optionItems) {
        // A null list is ignored and the previous items stay. The array overload below accepts
        // null, which empties the list because getCount then returns 0.
        if (optionItems != null) {
            mDatas = optionItems.toArray(new String[optionItems.size()]);
            optiondialogAdapter.notifyDataSetChanged();
        }

    }

    public void setOptionItems(String[] mDatas) {
        this.mDatas = mDatas;
        optiondialogAdapter.notifyDataSetChanged();
    }

    public void setOnOptionItemClickListener(OnOptionItemClickListener listener) {
        this.mOnOptionItemClickListener = listener;
    }

    @Override
    public void setWindAttributes(WindowManager.LayoutParams windowAttributes) {
        // Replaces the base 40% height so the dialog shrinks to fit its rows.
        windowAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public View getContentView() {
        // Called from the BottomDialog constructor. If lvDialog were given a field initializer, it
        // would reset to null after super returns and break the constructor.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_option, null, false);
        lvDialog = (ListView) view.findViewById(R.id.lv_dialog_option);
        view.findViewById(R.id.tv_dialog_op_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    class OptiondialogAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDatas == null ? 0 : mDatas.length;
        }

        @Override
        public String getItem(int i) {
            return mDatas == null ? null : mDatas[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder;
            // Rows are recycled through the view tag, so a row is inflated only when no old view
            // is offered.
            if (convertView == null) {
                holder = new Holder(LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_option, parent, false));
                convertView = holder.itemView;
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            String item = getItem(position);
            TextView itemView = (TextView) holder.itemView;
            itemView.setText(item);
            // The click listener is set again on every bind, so a recycled row reports its current
            // position, not the one it was built for.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnOptionItemClickListener != null) {
                        // The item comes from the array at tap time, so it reflects any
                        // setOptionItems call made since the row was bound.
                        mOnOptionItemClickListener.onOptionItemClick(optiondialogAdapter.getItem(position), position);
                    }

                }
            });
            return convertView;
        }

        class Holder {
            View itemView;

            public Holder(View itemView) {
                this.itemView = itemView;
            }
        }
    }

    public interface OnOptionItemClickListener {
        void onOptionItemClick(String item, int position);
    }

}
