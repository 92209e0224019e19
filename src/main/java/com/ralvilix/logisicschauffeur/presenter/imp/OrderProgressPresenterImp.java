/*
 * Drives the order progress screen with two independent requests. getTransportRoute reads the
 * transport route, the driver's route and single car and driver positions from one response and
 * fans them out to four view callbacks. getFromState reads five status fields for an order and
 * passes them on as plain strings. The two calls share no state.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.OrderProgressModel;
import com.ralvilix.logisicschauffeur.presenter.OrderProgressPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.OrderProgressView;

import java.util.List;

public class OrderProgressPresenterImp extends BasePresenter<OrderProgressView> implements OrderProgressPresenter {
    public OrderProgressPresenterImp(OrderProgressView view) {
        super(view);
    }

    @Override
    public void getTransportRoute(String transport_id, String id) {
        final OrderProgressView view = getView();
        // No request is sent if the view is gone.
        if (view==null) return;
        HttpUtils.accept(HttpUtils.post().getTransportRoute(transport_id, id))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(JSONObject data) {
                        // All four values are parsed before any view callback runs, so a missing
                        // key or a bad value stops every callback, not just the later ones.
                        List<OrderProgressModel> list = JSON.parseArray(data.getJSONArray("list").toJSONString(), OrderProgressModel.class);
                        List<OrderProgressModel> list_driver = JSON.parseArray(data.getJSONArray("driver_list").toJSONString(), OrderProgressModel.class);
                        // car and driver are single objects, so each is parsed into one
                        // OrderProgressModel rather than into a list.
                        OrderProgressModel car_gps = JSON.parseObject(data.getJSONObject("car").toJSONString(), OrderProgressModel.class);
                        OrderProgressModel driver_gps = JSON.parseObject(data.getJSONObject("driver").toJSONString(), OrderProgressModel.class);
                        view.getTransportRouteSuccess(list);
                        view.getDriverRouteSuccess(list_driver);
                        view.getCarLocation(car_gps);
                        view.getDriverLocation(driver_gps);
                    }
                });
    }

    @Override
    public void getFromState(String order_id, String user_id) {
        final OrderProgressView view = getView();
        if (view==null) return;
        HttpUtils.accept(HttpUtils.post().getFromState(order_id, user_id))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(JSONObject data) {
                        // getString gives null for an absent key, so the view may receive null for
                        // any of these five fields.
                        final String status = data.getString("status");
                        final String send = data.getString("send");
                        // The local is named _return because return is a Java keyword.
                        final String _return = data.getString("return");
                        final String express = data.getString("express");
                        final String pickup = data.getString("pickup");
                        view.getFromStateSuccess(status,send,_return,express,pickup);
                    }
                });
    }
}
