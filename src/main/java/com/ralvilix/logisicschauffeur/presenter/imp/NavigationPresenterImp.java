/*
 * Fetches the route points for one driver and hands them to the navigation view as a typed list.
 * The request goes through HttpUtils, and the observer converts the response's list array into
 * OrderProgressModel objects before calling the view.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.OrderProgressModel;
import com.ralvilix.logisicschauffeur.presenter.NavigationPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.NavigationView;

import java.util.List;

public class NavigationPresenterImp extends BasePresenter<NavigationView> implements NavigationPresenter {
    public NavigationPresenterImp(NavigationView view) {
        super(view);
    }
    @Override
    public void getTransportRouteForDriver(String driverId) {
        final NavigationView view = getView();
        // With no view attached, no request is sent, so nothing can call back into a missing
        // screen.
        if (view==null) return;

        HttpUtils.accept(HttpUtils.post()
                .getTransportRouteForDriver(driverId))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(JSONObject data) {
                        // The list array is written back to JSON text and then parsed into typed
                        // models.
                        List<OrderProgressModel> list = JSON.parseArray(data.getJSONArray("list").toJSONString(), OrderProgressModel.class);
                        view.getTransportRouteForDriverSuccess(list);
                    }
                });
    }
}
