/*
 * Lets the user pick one of their cars from a list and, once the server accepts that choice, moves
 * on to the verification-code step. On create it asks the presenter for the car list with the
 * user's app token, and the result fills the list through one adapter. Tapping next scans the list
 * for a row marked selected and calls isBinding for that car and the incoming content string. On
 * success it starts EquipmentBindCarActivity with the same content and car, then closes.
 */
package com.ralvilix.logisicschauffeur.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvilix.logisicschauffeur.R;
import com.ralvilix.logisicschauffeur.adapter.CarHesdPopupwindowAdapter;
import com.ralvilix.logisicschauffeur.base.BaseActivity;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.EquipmentAddressModel;
import com.ralvilix.logisicschauffeur.model.EquipmentPayModel;
import com.ralvilix.logisicschauffeur.model.EquipmentSubscribeModel;
import com.ralvilix.logisicschauffeur.presenter.EquipmentBindPresenter;
import com.ralvilix.logisicschauffeur.presenter.EquipmentPresenter;
import com.ralvilix.logisicschauffeur.presenter.imp.EquipmentBindPresenterImp;
import com.ralvilix.logisicschauffeur.presenter.imp.EquipmentPresentImp;
import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.EquipmentBindView;
import com.ralvilix.logisicschauffeur.view.EquipmentView;
import com.ralvilix.logisicschauffeur.widget.MyListView;
import com.ralvilix.logisicschauffeur.widget.StatusBar;

import java.util.List;

public class EquipmentBindActivity extends BaseActivity implements EquipmentView, EquipmentBindView {


    @BindView(R.id.lv_equipment_bind)
    MyListView lvEquipment;
    @BindView(R.id.tv_equipment_bind_next)
    TextView tvNext;
    private EquipmentPresenter equipmentPresenter;
    private EquipmentBindPresenter equipmentBindPresenter;
    private CarHesdPopupwindowAdapter adapter;
    /**
     * Car found at the last tap on next. It stays null until some row is marked selected, and it
     * is what the next screen receives.
     */
    private EquipmentSubscribeModel model;
    private List<EquipmentSubscribeModel> carList;
    /**
     * String from the launch intent, forwarded unchanged to isBinding and to the next activity.
     */
    private String content;


    public static void start(Context context, String content) {
        Intent intent = new Intent(context, EquipmentBindActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_bind);
        new StatusBar(this, "绑定车辆", true).init();
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        content = getIntent().getStringExtra("content");
        equipmentPresenter = new EquipmentPresentImp(this);
        equipmentBindPresenter = new EquipmentBindPresenterImp(this);
        // The list does not come back from this call; it arrives later in gpsCarListSuccess, and
        // "1" is passed as it stands.
        equipmentPresenter.gpsCarList(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), "1");
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // select() runs before the null check, so the selection is read at tap time rather
                // than when the list loaded.
                select();
                if (model != null) {
                    equipmentBindPresenter.isBinding(LogisicsChauffeurApplication.getApp().getUserInfo().getApp_token(), model.getId(), content);
                } else {
                    SnackBarUtils.showToast(EquipmentBindActivity.this, "请选择车辆！");
                }

            }
        });
    }

    private void select() {
        // The car list may not have loaded yet
        if (carList == null) {
            return;
        }
        // If several rows are marked, the last one wins because each match overwrites model. With
        // none marked, model keeps whatever it held before.
        for (int i = 0; i < carList.size(); i++) {
            if (carList.get(i).select) {
                model = carList.get(i);
            }
        }
    }

    @Override
    public void gpsCarListSuccess(List<EquipmentSubscribeModel> list) {
        if (list != null) {
            carList = list;
            adapter(carList);
        }
    }

    private void adapter(List<EquipmentSubscribeModel> list) {
        // The adapter is built and attached once; later results only replace its data. A null list
        // never reaches here, so the earlier rows stay shown.
        if (adapter == null) {
            adapter = new CarHesdPopupwindowAdapter(EquipmentBindActivity.this, 1);
            adapter.setData(list);
            lvEquipment.setAdapter(adapter);
        } else {
            adapter.setData(list);
        }

    }

    /**
     * These callbacks are required by the two view interfaces but have no work on this screen.
     */
    @Override
    public void payApplySuccess(EquipmentPayModel model) {

    }

    @Override
    public void gpsApplySuccess() {

    }

    @Override
    public void isBindingSuccess() {
        // model is the car that passed isBinding, so the next screen gets that car with the same
        // content. finish removes this screen from the back stack.
        EquipmentBindCarActivity.start(this, content, model);
        finish();
    }

    @Override
    public void gpsBindingSuccess() {
    }

    @Override
    public void delApplyOrderSuccess() {

    }

    @Override
    public void saveAddressSuccess() {

    }

    @Override
    public void getAddressSuccess(EquipmentAddressModel model) {

    }


}
