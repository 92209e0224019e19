/*
 * Backs the wallet overview with two requests that use the same token. One turns the "list" array
 * into bound bank cards. The other reads three balance figures as strings and passes them to the
 * view together in one callback.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.MoneyBindingBankCardModel;
import com.ralvilix.logisicschauffeur.presenter.MoneyPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.MoneyView;

import io.reactivex.functions.Function;

import java.util.List;

import static com.ralvilix.logisicschauffeur.utils.network.HttpUtils.post;

public class MoneyPresenterImp extends BasePresenter<MoneyView> implements MoneyPresenter {
    public MoneyPresenterImp(MoneyView view) {
        super(view);
    }

    @Override
    public void apiGetBindBankCardList(String token) {

        final MoneyView view = getView();
        if (view == null) return;
        HttpUtils.accept(post().apiGetBindBankCardList(token)).map(new Function<JSONObject, List<MoneyBindingBankCardModel>>() {
            @Override
            public List<MoneyBindingBankCardModel> apply(JSONObject jsonObject) throws Exception {
                // Serialises the "list" array and parses it into MoneyBindingBankCardModel items.
                // A missing key ends the stream with an error instead of delivering an empty list.
                List<MoneyBindingBankCardModel> list = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), MoneyBindingBankCardModel.class);
                return list;
            }
        }).subscribe(new ResObserver<List<MoneyBindingBankCardModel>>(view) {
            @Override
            public void onNext(List<MoneyBindingBankCardModel> list) {
                view.apiGetBindBankCardListSuccess(list);

            }
        });


    }

    @Override
    public void apiGetWalletBalanceInfo(String token) {
        final MoneyView view = getView();
        if (view == null) return;
        HttpUtils.accept(post().apiGetWalletBalanceInfo(token)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject jsonObject) {
               // The amounts stay strings with no numeric parsing, and any missing key arrives at
               // the view as null. The order of arguments is available balance, then frozen
               // amount, then total balance.
               String available_balance = jsonObject.getString("available_balance");
                String frozen_amount =jsonObject.getString("frozen_amount");
                String balance = jsonObject.getString("balance");
                view.apiGetWalletBalanceInfoSuccess(available_balance,frozen_amount,balance);
            }
        });

    }
}
