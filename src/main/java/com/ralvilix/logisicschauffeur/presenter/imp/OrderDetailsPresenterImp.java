/*
 * Requests one order's details for a user and passes the result to the details view as a single
 * OrderDetailsModel. A map step binds the response object itself to the model, so the observer
 * only forwards it.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.OrderDetailsModel;
import com.ralvilix.logisicschauffeur.presenter.OrderDetailsPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.OrderDetailsView;

import io.reactivex.functions.Function;

public class OrderDetailsPresenterImp extends BasePresenter<OrderDetailsView> implements OrderDetailsPresenter {
    public OrderDetailsPresenterImp(OrderDetailsView view) {
        super(view);
    }
    @Override
    public void getDetail(String order_id, String user_id) {
        final OrderDetailsView view = getView();
        // Returns before any network call when no view is attached.
        if (view==null) return;
        HttpUtils.accept(HttpUtils.post().getDetail(order_id, user_id))
                .map(new Function<JSONObject, OrderDetailsModel>() {
                    @Override
                    public OrderDetailsModel apply(JSONObject jsonObject) throws Exception {
                        // The whole response object, not a nested key, is mapped onto the model,
                        // and response fields with no matching property are left out.
                        return jsonObject.toJavaObject(OrderDetailsModel.class);
                    }
                }).subscribe(new ResObserver<OrderDetailsModel>(view) {
            @Override
            public void onNext(OrderDetailsModel data) {
                view.getDetailSuccess(data);
            }
        });

    }
}
