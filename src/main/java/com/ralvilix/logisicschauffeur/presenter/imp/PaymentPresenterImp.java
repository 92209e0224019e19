/*
 * Lists a driver's payment records page by page, with a pay_status value, and lets the driver
 * refuse one record. Each method sends its request through HttpUtils and reports back to the same
 * payment view, and payRefuse ignores the response body.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.PaymentModel;
import com.ralvilix.logisicschauffeur.presenter.PaymentPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.PaymentView;

import java.util.List;

public class PaymentPresenterImp extends BasePresenter<PaymentView> implements PaymentPresenter {
    public PaymentPresenterImp(PaymentView view) {
        super(view);
    }

    @Override
    public void getPayList(String page, String limit, String driver_id, String pay_status) {
        final PaymentView view = getView();
        // Returns without a request if the view is gone.
        if (view==null) return;
        HttpUtils.accept(HttpUtils.post().getPayList(page, limit, driver_id, pay_status))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(JSONObject data) {
                        // The list array is reparsed as text into PaymentModel objects inside
                        // onNext, so the view gets only the finished list.
                        List<PaymentModel> list = JSON.parseArray(data.getJSONArray("list").toJSONString(), PaymentModel.class);
                        view.getPayListSuccess(list);
                    }
                });

    }

    @Override
    public void payRefuse(String id, String driver_id) {
        final PaymentView view = getView();
        if (view==null) return;
        HttpUtils.accept(HttpUtils.post().payRefuse(id, driver_id))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(JSONObject data) {
                        // No data is passed back, so any refresh of the shown list is left to the
                        // view.
                        view.payRefuseSuccess();
                    }
                });
    }
}
