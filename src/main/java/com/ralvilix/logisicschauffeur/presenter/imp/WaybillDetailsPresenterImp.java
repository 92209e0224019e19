/*
 * Loads a single waybill for a user in two forms, its detail and its content, from two server
 * calls. Both calls take the same path: skip when no view is attached, send through HttpUtils,
 * convert the whole JSON reply into a WaybillDetailsModel, and pass it to a separate success
 * callback on the view. Because both replies share one model type, a field that appears in only
 * one reply stays unset after converting the other.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.WaybillDetailsModel;
import com.ralvilix.logisicschauffeur.presenter.WaybillDetailsPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.WaybillDetailsView;

import io.reactivex.functions.Function;

public class WaybillDetailsPresenterImp extends BasePresenter<WaybillDetailsView> implements WaybillDetailsPresenter {
    public WaybillDetailsPresenterImp(WaybillDetailsView mvpView) {
        super(mvpView);
    }

    @Override
    public void getOrderDetail(String userId, String orderId) {
        final WaybillDetailsView view = getView();
        if (view == null) {
            return;
        }
        // userId and orderId are passed in that order to the order-detail endpoint.
        HttpUtils.accept(HttpUtils.post().getOrderDetail(userId, orderId))
                .map(new Function<JSONObject, WaybillDetailsModel>() {
                    @Override
                    public WaybillDetailsModel apply(final JSONObject jsonObjects) throws Exception {
                        // The top-level object is converted, not a nested key, so the model's
                        // fields map straight onto the reply's keys.
                        return jsonObjects.toJavaObject(WaybillDetailsModel.class);
                    }
                })
                .subscribe(new ResObserver<WaybillDetailsModel>(view) {
                    @Override
                    public void onNext(WaybillDetailsModel response) {
                        view.getOrderDetailSuccess(response);

                    }
                });
    }

    @Override
    public void getOrderContent(String userId, String orderId) {
        final WaybillDetailsView view = getView();
        if (view == null) {
            return;
        }
        // Same request shape as getOrderDetail, but sent to the order-content endpoint and
        // reported through getOrderContentSuccess.
        HttpUtils.accept(HttpUtils.post().getOrderContent(userId, orderId))
                .map(new Function<JSONObject, WaybillDetailsModel>() {
                    @Override
                    public WaybillDetailsModel apply(final JSONObject jsonObjects) throws Exception {
                        return jsonObjects.toJavaObject(WaybillDetailsModel.class);
                    }
                })
                .subscribe(new ResObserver<WaybillDetailsModel>(view) {
                    @Override
                    public void onNext(WaybillDetailsModel response) {
                        view.getOrderContentSuccess(response);

                    }
                });
    }
}
