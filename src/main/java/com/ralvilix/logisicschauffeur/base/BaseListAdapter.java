/*
 * Base ListView adapter that holds a list of models and recycles rows through view holders.
 * Subclasses create a holder for each new row in onCreatHolder and fill it in onBindHolder.
 * getView stores the holder as the row's tag and reads it back when a row is recycled.
 */
package com.ralvilix.logisicschauffeur.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import java.util.List;

public abstract class BaseListAdapter<Model, Holder extends BaseListAdapter.BaseListHolder> extends BaseAdapter {

    protected final Context mContext;
    protected List<Model> mDatas;

    public BaseListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<Model> datas) {
        // Keeps the caller's list itself, not a copy.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void addData(List<Model> datas) {
        if (mDatas != null) {
            // Appends into the list given earlier, so the caller's original list grows too:
            // setData with 3 items and then addData with 2 leaves that list, and getCount(), at 5.
            mDatas.addAll(datas);
        } else {
            mDatas = datas;
        }
        notifyDataSetChanged();
    }

    public List<Model> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Model getItem(int position) {
        // When data is present, an out-of-range position throws from List.get rather than
        // returning null.
        return mDatas == null ? null : mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = null;
        Holder holder = null;
        if (convertView == null) {
            holder = onCreatHolder(position, parent);
            itemView = holder.mItemView;
            //getTag必须和convertView同个holder
            itemView.setTag(holder);
        } else {
            // This cast works only because every newly created row had its holder set as its tag
            // in the branch above.
            holder = (Holder) convertView.getTag();
            itemView = convertView;
        }
        //取数据并显示
        onBindHolder(holder, position);
        return itemView;
    }

    public abstract void onBindHolder(Holder holder, int position);

    public abstract Holder onCreatHolder(int position, ViewGroup parent);

    public static class BaseListHolder {

        final View mItemView;

        public BaseListHolder(View convertView) {
            mItemView = convertView;
            // Binds the subclass's annotated fields to the row view when the holder is created, so
            // onBindHolder finds them ready.
            ButterKnife.bind(this, mItemView);
        }
    }
}
