/*
 * Popup that lets the user pick several vehicle heads from a list and confirm the choice. The
 * constructor inflates the layout, fixes the height at 1000 pixels, enables focus and outside
 * touches, and binds the given list to the adapter. Confirm walks that same list, gathers the ids
 * of models whose select flag is true, and hands the comma-joined ids and their count to the
 * presenter. Only the two show overloads overridden here dim the activity, and the dismiss
 * listener undoes it.
 */
package com.ralvilix.logisicschauffeur.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.CarHesdPopupwindowAdapter;
import com.ralvilix.logisicschauffeur.model.EquipmentSubscribeModel;

import java.util.List;

/**
 * 选择车头popupwindow
 */

public class CarHeadPopupwindow extends PopupWindow {
    private List<EquipmentSubscribeModel> list = null;
    private Activity activity;
    private View view;
    private ListView lvPopupwindow;
    private CarHesdPopupwindowAdapter adapter;
    private TextView tvConfirm;
    private CarHeadDataPresenter presenter;

    public CarHeadPopupwindow(Activity activity, List<EquipmentSubscribeModel> list, CarHeadDataPresenter presenter) {
        this.activity = activity;
        this.list = list;
        this.presenter = presenter;
        initPopupwindow();
    }

    private void initPopupwindow() {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.popupwindow_carhead,null,false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(1000);
        setFocusable(true);
        setAnimationStyle(R.style.bottom_top_show);

        // The activity is dimmed on every show. The dismiss listener restores alpha to 1 on every close.

        this.setOutsideTouchable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside touches arrive only because setOutsideTouchable(true) is set just above.
                if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
                   dismiss();
                   return true;
                }

                return false;
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets alpha to 1 whichever way the popup closes: confirm, outside touch or
                // Back.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
                dismiss();
            }
        });


        initViews();
    }

    private void initViews() {
        lvPopupwindow = (ListView) view.findViewById(R.id.lv_popupwindow_list);
        tvConfirm = (TextView) view.findViewById(R.id.tv_popupwindow_confirm);
        adapter();

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ids are built with a leading comma each, then the first comma is cut off. For
                // example, selected ids 3 and 7 give ",3,7", then "3,7" with a count of 2. With
                // nothing selected, the string stays empty and the count is 0, yet the presenter
                // is still called.
                String vehicleIds = "";
                int count = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).select) {
                        count ++;
                        vehicleIds += ","+list.get(i).getId();
                    }
                }
                // The leading comma is stripped only when something was appended, since
                // substring(1) on an empty string would throw.
                if(!TextUtils.isEmpty(vehicleIds))vehicleIds = vehicleIds.substring(1);
                presenter.contract(vehicleIds,count);
                dismiss();
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims only after the superclass has placed the popup.
        dimBackground();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        dimBackground();
    }

    /**
     * Sets the activity window to 0.6 alpha. The dismiss listener restores it to 1.
     */
    private void dimBackground() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Builds the adapter on the first call and afterwards only passes it the list again.
     */
    private void adapter() {
        if (adapter == null) {
            adapter = new CarHesdPopupwindowAdapter(activity, 0);
            adapter.setData(list);
            lvPopupwindow.setAdapter(adapter);
        }else{
            adapter.setData(list);
        }
    }

    /**
     * Receives the comma-separated ids of the selected items and how many there are.
     */
    public interface CarHeadDataPresenter {
        void contract(String vehicleIds, int count);
    }
}
