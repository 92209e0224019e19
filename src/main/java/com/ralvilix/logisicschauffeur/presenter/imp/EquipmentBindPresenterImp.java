/*
 * Checks and performs GPS device binding for a car through an EquipmentBindView. Both calls return
 * without a request when no view is attached. Both ignore the response body and, through the
 * ResObserver bound to the view, only report that the call succeeded.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.presenter.EquipmentBindPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.EquipmentBindView;

import io.reactivex.Observable;

/**
 * <p>描述：设备绑定</p>
 */
public class EquipmentBindPresenterImp extends BasePresenter<EquipmentBindView> implements EquipmentBindPresenter {

    public EquipmentBindPresenterImp(EquipmentBindView view) {
        super(view);
    }

    /**
     * Success here only means the server accepted the call; the view's callback receives nothing
     * from the response.
     */
    @Override
    public void isBinding(String user_id, String car_id, String type) {
        EquipmentBindView view = getView();
        if (view == null){
            return;
        }
        HttpUtils.accept(HttpUtils.post().isBinding(user_id,car_id,type)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject value) {
                view.isBindingSuccess();
            }
        });
    }

    /**
     * imei, sim and sims_name go to the server unchanged, alongside the user and car ids.
     */
    @Override
    public void gpsBinding(String user_id, String car_id, String imei, String sim, String sims_name) {
        EquipmentBindView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().gpsBinding(user_id,car_id,imei,sim,sims_name));
        observable.subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject value) {
                view.gpsBindingSuccess();
            }
        });
    }
}
