/*
 * Lets the user pick cars from a list loaded through CarManagePresenter and returns the picks to
 * the caller. onCreate calls initData, which asks the presenter for cars. getCarListSuccess then
 * marks the cars whose ids appear in the comma-separated data extra, appends them to carList,
 * binds the adapter and syncs the select-all icon through checkAllListener. carList and the
 * chackAll flag are shared by the select-all click, checkAllListener and submit. Submit puts every
 * selected car into the result Intent under selectCar, with result code 111 when the select extra
 * is "0" and 222 otherwise, then finishes.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.CarManageAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.CarManageFragmentModel;
import com.ralvilix.logisicschauffeur.presenter.CarManagePresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.CarManagePresenterImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.CarManageView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择车辆
 */

public class SelectCarActivity extends BaseActivity implements View.OnClickListener, CarManageView, CarManageAdapter.RemoveDataPresenter {

    @BindView(R.id.tv_select_car_submit)
    TextView tvSubmit;
    @BindView(R.id.lv_select_car)
    ListView lvCarList;
    @BindView(R.id.iv_select_car_all)
    ImageView ivCheck;
    @BindView(R.id.ll_select_car_all)
    LinearLayout llCheckAll;

    /**
     * Filter sent to getCarList and used again at submit to choose the result code; initData
     * replaces this default with the select extra.
     */
    private String select = "0";
    private CarManageAdapter adapter;
    private CarManagePresenter carManagePresenter;
    /**
     * Filled on submit from carList and passed whole as the selectCar extra.
     */
    private ArrayList<CarManageFragmentModel> selectCarList = new ArrayList<>();
    /**
     * adapter() passes this same list object to the adapter, and the select-all and submit code
     * read and change its items.
     */
    private List<CarManageFragmentModel> carList = new ArrayList<>();
    /**
     * True while the select-all icon shows xuanzhong; onClick flips it and checkAllListener keeps
     * it in step with the items.
     */
    private boolean chackAll = false;
    /**
     * Comma-separated ids to preselect, read from the data extra; empty means no car is
     * preselected.
     */
    private String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car);
        new StatusBar(this, "选择车辆", true).init();
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        select = getIntent().getStringExtra("select");
        data = getIntent().getStringExtra("data");
        carManagePresenter = new CarManagePresenterImp(this);
        // The result arrives later in getCarListSuccess; the third argument is passed as an empty
        // string.
        carManagePresenter.getCarList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), select, "");
    }

    /**
     * Creates the CarManageAdapter on first use, registers this activity as its
     * RemoveDataPresenter and attaches it to the ListView. Later calls only hand the list to the
     * adapter again.
     */
    private void adapter(List<CarManageFragmentModel> modelList) {
        if (adapter == null) {
            adapter = new CarManageAdapter(this, true);
            adapter.setData(modelList);
            adapter.setRemoveDataPresenter(this);
            lvCarList.setAdapter(adapter);
        } else {
            adapter.setData(modelList);
        }
    }

    @Override
    public void deleteCarSuccess() {
    }

    @Override
    public void getCarListSuccess(List<CarManageFragmentModel> carList) {
        List<String> mList = new ArrayList<>();
        // The select-all and submit listeners are attached only here, so those views do nothing
        // until the first list arrives.
        llCheckAll.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // Example: data "12,15" gives mList ["12","15"], and only cars with id "12" or "15" end up
        // selected. A null or empty data leaves mList empty and every car unselected.
        if (!TextUtils.isEmpty(data)) {
            mList = Arrays.asList(data.split(","));
        }

        // This loop works on the parameter, which hides the carList field. Each car is cleared
        // first, then marked if its id matches any entry of mList.
        for (int i = 0; i < carList.size(); i++) {
            carList.get(i).setSelect(false);

            if (mList.size() != 0) {
                for (int j = 0; j < mList.size(); j++) {
                    if (carList.get(i).getId().equals(mList.get(j))) {
                        carList.get(i).setSelect(true);
                    }
                }
            }
        }
        // Cars are appended to the field rather than swapped in, so an empty response leaves the
        // list and the adapter as they were.
        if (carList.size() != 0) {
            this.carList.addAll(carList);
            adapter(this.carList);
        }
        // Runs after the marking so the select-all icon reflects the preselection, for example
        // when data names every car.
        checkAllListener();
    }

    @Override
    public void clickItemListener(int position) {
    }

    @Override
    public void deleteData(int position) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_car_all:
                // Toggles chackAll and forces every car to the matching state, then hands the list
                // back to the adapter to redraw.
                if (chackAll) {
                    chackAll = false;
                    ivCheck.setImageResource(R.mipmap.xiaoyuanquan);
                    for (int i = 0; i < carList.size(); i++) {
                        carList.get(i).setSelect(false);
                    }
                } else {
                    chackAll = true;
                    ivCheck.setImageResource(R.mipmap.xuanzhong);
                    for (int i = 0; i < carList.size(); i++) {
                        carList.get(i).setSelect(true);
                    }
                }
                adapter(carList);
                break;
            case R.id.tv_select_car_submit:
                // Collects every selected car; with none, only a toast is shown and the activity
                // stays open.
                for (int i = 0; i < carList.size(); i++) {
                    if (carList.get(i).isSelect()) {
                        selectCarList.add(carList.get(i));
                    }
                }
                if (selectCarList.size() == 0) {
                    SnackBarUtils.showToast(SelectCarActivity.this, "请选择车辆！");
                } else {
                    Intent intent = new Intent(this, OrderPriceActivity.class);
                    intent.putExtra("selectCar", selectCarList);
                    // Result code 111 for select "0" and 222 for any other value let the caller
                    // tell the two select modes apart.
                    if (select.equals("0")) {
                        setResult(111, intent);
                    } else {
                        setResult(222, intent);
                    }
                    finish();
                }
                break;
        }
    }

    /**
     * Clears chackAll and the icon when it is set but some car is unselected, and sets both when
     * it is clear and every car is selected. With an empty carList and chackAll false, the loop
     * finds no unselected car, so the icon turns to xuanzhong.
     */
    @Override
    public void checkAllListener() {
        if (chackAll) {
            for (int i = 0; i < carList.size(); i++) {
                if (!carList.get(i).isSelect()) {
                    chackAll = false;
                    ivCheck.setImageResource(R.mipmap.xiaoyuanquan);
                    return;
                }
            }
        } else {
            for (int i = 0; i < carList.size(); i++) {
                if (!carList.get(i).isSelect()) {
                    return;
                }
            }
            chackAll = true;
            ivCheck.setImageResource(R.mipmap.xuanzhong);
        }
    }
}
