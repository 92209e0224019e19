/*
 * Lets a user page through carriers with a keyword and then submit an order with a chosen carrier
 * id. apiGetCarrierList turns the response's list array into SelectTransportationModel objects in
 * a map step. addOrderOutsource sends the order id, carrier id and auth value and only reports
 * success. Both methods use the same view.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.SelectTransportationModel;
import com.ralvilix.logisicschauffeur.presenter.SelectTransportationPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.SelectTransportationView;

import io.reactivex.functions.Function;

import java.util.List;

public class SelectTransportationPresenterImp extends BasePresenter<SelectTransportationView> implements SelectTransportationPresenter {
    public SelectTransportationPresenterImp(SelectTransportationView view) {
        super(view);
    }



    @Override
    public void apiGetCarrierList(String page, String pageSize, String userId, String keyword) {
        final SelectTransportationView view = getView();
        // The request is skipped when the view is gone.
        if (view == null) return;
        HttpUtils.accept(HttpUtils.post().apiGetCarrierList(page, pageSize, userId, keyword))
                .map(new Function<JSONObject, List<SelectTransportationModel>>() {
                    @Override
                    public List<SelectTransportationModel> apply(JSONObject jsonObject) throws Exception {
                        // A missing list key or a bad element throws here, and RxJava delivers the
                        // error to onError instead of onNext.
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), SelectTransportationModel.class);
                    }
                }).subscribe(new ResObserver<List<SelectTransportationModel>>(view) {
            @Override
            public void onNext(List<SelectTransportationModel> data) {
                view.apiGetCarrierListSuccess(data);
            }
        });
    }

    @Override
    public void addOrderOutsource(String orderId, String carerId, String auth) {
        final SelectTransportationView view = getView();
        // The same guard applies: there is no request without a view.
        if (view == null) return;
        HttpUtils.accept(HttpUtils.post().addOrderOutsource(orderId, carerId, auth))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(JSONObject data) {
                        // Nothing from the response is used, and the view only learns that the
                        // call reached onNext.
                        view.addOrderOutsourceSuccess();
                    }
                });
    }
}
