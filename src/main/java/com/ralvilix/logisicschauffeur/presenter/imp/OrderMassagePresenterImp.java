/*
 * Loads the WaybillModel entries attached to an order for a user and hands them to the message
 * view. A map step reduces the JSON response to a list of WaybillModel, which the observer
 * forwards unchanged.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.WaybillModel;
import com.ralvilix.logisicschauffeur.presenter.OrderMassagePresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.OrderMassageView;

import io.reactivex.functions.Function;

import java.util.List;

public class OrderMassagePresenterImp extends BasePresenter<OrderMassageView> implements OrderMassagePresenter {
    public OrderMassagePresenterImp(OrderMassageView view) {
        super(view);
    }

    @Override
    public void getOrderInform(String orderId, String userId) {
        final OrderMassageView view = getView();
        // A null view means no request and no callback.
        if (view==null) return;
        HttpUtils.accept(HttpUtils.post().getOrderInform(orderId, userId))
                .map(new Function<JSONObject, List<WaybillModel>>() {
                    @Override
                    public List<WaybillModel> apply(JSONObject jsonObject) throws Exception {
                        // Writing the list array back to text lets fastjson bind each element to
                        // WaybillModel, and a parse failure goes to onError.
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), WaybillModel.class);
                    }
                }).subscribe(new ResObserver<List<WaybillModel>>(view) {
            @Override
            public void onNext(List<WaybillModel> data) {
                view.getOrderInformSuccess(data);
            }
        });

    }
}
