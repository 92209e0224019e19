/*
 * Fetches a page of transport orders for a user and driver, with a search key, and shows them in
 * the order list view. The page and limit values go to the server as strings, and a map step
 * converts the response's list array into OrderListModel objects.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.OrderListModel;
import com.ralvilix.logisicschauffeur.presenter.OrderListPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.OrderListView;

import io.reactivex.functions.Function;

import java.util.List;

public class OrderListPresenterImp extends BasePresenter<OrderListView> implements OrderListPresenter {
    public OrderListPresenterImp(OrderListView view) {
        super(view);
    }

    @Override
    public void transportDetail(String user_id,String driver_id, String page, String limit, String searchkey) {
        final OrderListView view = getView();
        // Skips the request entirely when the view is gone.
        if (view==null) return;
        HttpUtils.accept(HttpUtils.post().getTransport(user_id,driver_id, page, limit, searchkey))
                .map(new Function<JSONObject, List<OrderListModel>>() {
                    @Override
                    public List<OrderListModel> apply(JSONObject jsonObject) throws Exception {
                        // An exception here, such as a missing list key, reaches the observer's
                        // onError through RxJava rather than onNext.
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), OrderListModel.class);
                    }
                }).subscribe(new ResObserver<List<OrderListModel>>(view) {
            @Override
            public void onNext(List<OrderListModel> data) {
                view.transportDetailSuccess(data);
            }
        });

    }
}
