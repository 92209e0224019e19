/*
 * Loads escort vehicles for an EscortCarView: a paged list and the details of a single vehicle.
 * Each call returns without a request when no view is attached. Otherwise it sends one request via
 * HttpUtils and converts the JSON response in an RxJava map step before the ResObserver passes it
 * on. The list uses EscortCarModel for rows and the detail uses EscortCarDetailsModel for one
 * vehicle.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.EscortCarDetailsModel;
import com.ralvilix.logisicschauffeur.model.EscortCarModel;
import com.ralvilix.logisicschauffeur.presenter.EscortCarPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.EscortCarView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * <p>描述：护卫车辆</p>
 */
public class EscortCarPresenterImp extends BasePresenter<EscortCarView> implements EscortCarPresenter {

    public EscortCarPresenterImp(EscortCarView view) {
        super(view);
    }

    /**
     * <p>描述：护卫车辆列表</p>
     */
    @Override
    public void apiGetEscortCarList(String user_id,String page) {
        // page is passed through as a string, and paging is left to the server.
        EscortCarView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().apiGetEscortCarList(user_id,page));
        observable
                .map(new Function<JSONObject, List<EscortCarModel>>() {
                    @Override
                    public List<EscortCarModel> apply(JSONObject o) throws Exception {
                        // Rows come from the "list" array. A missing key makes getJSONArray return
                        // null and the map step throw, which ends the call through the observer's
                        // error path with no success callback.
                        return JSON.parseArray(o.getJSONArray("list").toJSONString(), EscortCarModel.class);
                    }
                })
                .subscribe(new ResObserver<List<EscortCarModel>>(view) {
                    @Override
                    public void onNext(List<EscortCarModel> value) {
                        view.apiGetEscortCarListSuccess(value);
                    }
                });
    }

    /**
     * <p>描述：护卫车辆详情</p>
     */
    @Override
    public void apiGetEscortCarInfo(String user_id, String vehicle_id) {
        // The vehicle is chosen by vehicle_id; user_id goes with it on the same request.
        EscortCarView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().apiGetEscortCarInfo(user_id,vehicle_id));
        observable
                .map(new Function<JSONObject, EscortCarDetailsModel>() {
                    @Override
                    public EscortCarDetailsModel apply(JSONObject o) throws Exception {
                        // Detail fields are read from the response object itself, not from a
                        // nested key.
                        return o.toJavaObject(EscortCarDetailsModel.class);
                    }
                })
                .subscribe(new ResObserver<EscortCarDetailsModel>(view) {
                    @Override
                    public void onNext(EscortCarDetailsModel value) {
                        view.apiGetEscortCarInfoSuccess(value);
                    }
                });
    }
}
