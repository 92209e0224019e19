/*
 * Supports withdrawals. It fetches the default bank card as a MoneyWithdrawDepositModel and
 * submits a withdrawal of a given amount with a payment password. Each call sends nothing without
 * an attached view, and each reports back through a dedicated success method.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.MoneyWithdrawDepositModel;
import com.ralvilix.logisicschauffeur.presenter.MoneyWithdrawDepositPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.MoneyWithdrawDepositView;

import static com.ralvilix.logisicschauffeur.utils.network.HttpUtils.post;

public class MoneyWithdrawDepositPresenterImp extends BasePresenter<MoneyWithdrawDepositView> implements MoneyWithdrawDepositPresenter {
    public MoneyWithdrawDepositPresenterImp(MoneyWithdrawDepositView view) {
        super(view);
    }

    @Override
    public void apiGetDefaultBankCard(String token) {
        final MoneyWithdrawDepositView view = getView();
        if (view == null) return;
        HttpUtils.accept(post().apiGetDefaultBankCard(token)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject item) {
                // The conversion happens inside onNext rather than in a map step, and the whole
                // response object is bound to the model.
                MoneyWithdrawDepositModel model = item.toJavaObject(MoneyWithdrawDepositModel.class);
                view.apiGetDefaultBankCardSuccess(model);
            }
        });
    }

    @Override
    public void apiWalletWithdraw(String token, String money, String paypwd) {
        final MoneyWithdrawDepositView view = getView();
        if (view == null) return;
        // money and paypwd are forwarded as strings unchanged, with no amount or password check
        // here. Success carries no data back to the view.
        HttpUtils.accept(post().apiWalletWithdraw(token,money,paypwd)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject item) {

                view.apiWalletWithdrawSuccess();
            }
        });
    }
}
