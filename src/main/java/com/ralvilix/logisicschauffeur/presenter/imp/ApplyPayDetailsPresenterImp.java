/*
 * Presenter for the payment details of an application. It lists payment entries for a project,
 * records a new payment, and fetches the total amount together with the amount already paid. Every
 * method checks getView() for null first, sends its request through HttpUtils.accept, and calls
 * back into the view from a ResObserver's onNext. savePay and getTotalPay are separate requests,
 * so a refreshed total after a payment needs its own getTotalPay call.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.ApplyPayDetailsModel;
import com.ralvilix.logisicschauffeur.presenter.ApplyPayDetailsPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.ApplyPayDetailsView;

import io.reactivex.functions.Function;

import java.util.List;

public class ApplyPayDetailsPresenterImp extends BasePresenter<ApplyPayDetailsView> implements ApplyPayDetailsPresenter {


    public ApplyPayDetailsPresenterImp(ApplyPayDetailsView view) {
        super(view);
    }

    /**
     * The list is read from the "list" key and parsed into ApplyPayDetailsModel objects before it
     * reaches the observer.
     */
    @Override
    public void getApplyPaylist(String token, String project_id) {
        ApplyPayDetailsView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().getApplyPaylist(token, project_id))
                .map(new Function<JSONObject, List<ApplyPayDetailsModel>>() {
                    @Override
                    public List<ApplyPayDetailsModel> apply(JSONObject jsonObject) throws Exception {
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(),ApplyPayDetailsModel.class);
                    }
                })
                .subscribe(new ResObserver<List<ApplyPayDetailsModel>>(view) {
                    @Override
                    public void onNext(final List<ApplyPayDetailsModel> list) {
                        view.getApplyPaylistSuccess(list);
                    }
                });
    }

    /**
     * pay_amount and pay_type are passed through as strings with no checks here. Only the arrival
     * of a reply triggers savePaySuccess.
     */
    @Override
    public void savePay(String token, String apply_id,String pay_amount,String pay_type) {
        ApplyPayDetailsView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().savePay(token, apply_id,pay_amount,pay_type))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(final JSONObject jsonObject) {
                        view.savePaySuccess();
                    }
                });
    }

    /**
     * Reads two values from one response object and passes both to the view in a single callback.
     */
    @Override
    public void getTotalPay(String token, String apply_id) {
        ApplyPayDetailsView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().getTotalPay(token, apply_id))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(final JSONObject jsonObject) {
                        // Both amounts stay strings and are not parsed as numbers. A missing
                        // "amount" or "hadPayAmount" key yields null for that argument.
                        String amount = jsonObject.getString("amount");
                        String alreadyPay = jsonObject.getString("hadPayAmount");
                        view.getTotalPaySuccess(amount,alreadyPay);
                    }
                });
    }


}
