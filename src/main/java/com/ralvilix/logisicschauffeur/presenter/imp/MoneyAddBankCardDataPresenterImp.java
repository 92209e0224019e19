/*
 * Looks up details for a bank card number. The token and card number go to apiBankCardCore, and
 * the response is bound to a BankCardModel, which the view receives.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.BankCardModel;
import com.ralvilix.logisicschauffeur.presenter.MoneyAddBankCardDataPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.MoneyAddBankCardDataView;

import io.reactivex.functions.Function;

import static com.ralvilix.logisicschauffeur.utils.network.HttpUtils.post;

public class MoneyAddBankCardDataPresenterImp extends BasePresenter<MoneyAddBankCardDataView> implements MoneyAddBankCardDataPresenter {
    public MoneyAddBankCardDataPresenterImp(MoneyAddBankCardDataView view) {
        super(view);
    }

    @Override
    public void apiBankCardCore(String token, String card_no) {
        final MoneyAddBankCardDataView view = getView();
        if (view == null) return;
        // card_no is sent exactly as given; no format or length check happens here.
        HttpUtils.accept(post().apiBankCardCore(token,card_no)).map(new Function<JSONObject, BankCardModel>() {
            @Override
            public BankCardModel apply(JSONObject jsonObject) throws Exception {
                // Binds the full response object, so BankCardModel's fields must sit at its top
                // level.
                BankCardModel model = jsonObject.toJavaObject(BankCardModel.class);
                return model;
            }
        }).subscribe(new ResObserver<BankCardModel>(view) {
            @Override
            public void onNext(BankCardModel model) {
                view.apiBankCardCoreSuccess(model);
            }
        });
    }
}
