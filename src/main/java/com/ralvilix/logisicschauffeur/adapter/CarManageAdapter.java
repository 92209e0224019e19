/*
 * Feeds a ListView with vehicle rows showing name, plate, phone, load, size, photo and GPS
 * binding, each row being a SlideLayout with a delete menu. With select true every row shows a
 * tick box and hides the menu. Taps on the tick box, row body and menu are handed to the
 * RemoveDataPresenter, which must be set before any of them fires; setData must run before the
 * list asks for its count, since getCount reads the list directly.
 */
package com.ralvilix.logisicschauffeur.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.model.CarManageFragmentModel;
import com.ralvilix.logisicschauffeur.utils.ImageUtils;
import com.ralvilix.logisicschauffeur.widget.CircleImageView;
import com.ralvilix.logisicschauffeur.widget.lelftslide.MyOnStateChangeListener;
import com.ralvilix.logisicschauffeur.widget.lelftslide.SlideLayout;

import java.util.List;

public class CarManageAdapter extends BaseAdapter {

    private Context context;
    private ViewHolder viewHolder = null;
    private List<CarManageFragmentModel> datas;
    /**
     * Fixed at construction; true turns the list into a multi-select picker.
     */
    private boolean select;
    private RemoveDataPresenter removeDataPresenter;

    public CarManageAdapter(Context context, boolean select) {
        this.context = context;
        this.select = select;
    }

    /**
     * Keeps the caller's list itself, so selection changes made by the rows land in the caller's
     * model objects.
     */
    public void setData(List<CarManageFragmentModel> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so they shift when items are removed.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A row is inflated only when no recycled view is offered; its children are looked up once
        // and kept in the tag for later binds.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_car_manage, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = view.findViewById(R.id.tv_adapter_car_name);
            viewHolder.tvNumber = view.findViewById(R.id.tv_adapter_car_number);
            viewHolder.tvMobile = view.findViewById(R.id.tv_adapter_car_mobile);
            viewHolder.tvLoad = view.findViewById(R.id.tv_adapter_car_load);
            viewHolder.tvSize = view.findViewById(R.id.tv_adapter_car_size);
            viewHolder.tvMenu = view.findViewById(R.id.tv_adapter_car_menu);
            viewHolder.tvGps = view.findViewById(R.id.tv_adapter_car_gps);
            viewHolder.llSelect = view.findViewById(R.id.ll_adapter_car_select);
            viewHolder.llContent = view.findViewById(R.id.ll_adapter_car_content);
            viewHolder.ivSelect = view.findViewById(R.id.iv_adapter_car_select);
            viewHolder.ivPortrait = view.findViewById(R.id.iv_adapter_car_portrait);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final CarManageFragmentModel model = datas.get(position);
        viewHolder.tvName.setText(model.getName());
        viewHolder.tvNumber.setText(model.getNo());
        viewHolder.tvMobile.setText(model.getMobile());
        viewHolder.tvLoad.setText(model.getCar_load());
        viewHolder.tvSize.setText(model.getCar_size());
        ImageUtils.loadImg(context, model.getCar_photo(), viewHolder.ivPortrait);

        // A null or empty bind value shows the fixed unbound text; any other value follows the GPS
        // prefix as is.
        if (TextUtils.isEmpty(model.getIs_bind())) {
            viewHolder.tvGps.setText("GPS：未绑定");
        } else {
            viewHolder.tvGps.setText("GPS：" + model.getIs_bind());
        }
        if (select) {
            viewHolder.llSelect.setVisibility(View.VISIBLE);
            viewHolder.tvMenu.setVisibility(View.GONE);
            // Disabling the row body in select mode stops its taps from reaching
            // clickItemListener, leaving the tick box as the tap target.
            viewHolder.llContent.setEnabled(false);
        } else {
            viewHolder.llSelect.setVisibility(View.GONE);
            viewHolder.tvMenu.setVisibility(View.VISIBLE);
        }

        if (model.isSelect()) {
            viewHolder.ivSelect.setImageResource(R.mipmap.xuanzhong);
        } else {
            viewHolder.ivSelect.setImageResource(R.mipmap.xiaoyuanquan);
        }

        // Flips the model's selection, redraws so every tick icon is repainted from its model,
        // then lets the presenter recheck its select-all state.
        viewHolder.llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.isSelect()){
                    model.setSelect(false);
                    viewHolder.ivSelect.setImageResource(R.mipmap.xiaoyuanquan);
                }else {
                    model.setSelect(true);
                    viewHolder.ivSelect.setImageResource(R.mipmap.xuanzhong);
                }
                notifyDataSetChanged();
                removeDataPresenter.checkAllListener();
            }
        });
        // position is captured at bind time, so the presenter gets the index of the item this row
        // showed when bound.
        viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeDataPresenter.clickItemListener(position);
            }
        });
        viewHolder.tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu's direct parent is expected to be the SlideLayout; the menu closes
                // before the presenter is asked to delete the item.
                SlideLayout layout = (SlideLayout) view.getParent();
                layout.closeMenu();
                removeDataPresenter.deleteData(position);
            }
        });
        ((SlideLayout) view).setOnStateChangeListener(new MyOnStateChangeListener());
        return view;
    }

    static class ViewHolder {
        TextView tvName, tvNumber, tvMobile, tvLoad, tvSize, tvMenu, tvGps;
        LinearLayout llSelect, llContent;
        ImageView ivSelect;
        CircleImageView ivPortrait;
    }

    public void setRemoveDataPresenter(RemoveDataPresenter removeDataPresenter) {
        this.removeDataPresenter = removeDataPresenter;
    }

    /**
     * Callbacks from the rows to the screen owning the list; every position passed is an index
     * into the list given to setData.
     */
    public interface RemoveDataPresenter {
        void deleteData(int postion);

        void checkAllListener();

        void clickItemListener(int position);
    }
}
