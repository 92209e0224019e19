/*
 * Presenter for binding a bank card with an SMS code. One method asks the server to send a code to
 * a mobile number. The other submits that code with the card number, real name and ID number. Both
 * return at once when getView() is null, and both report only success through the view, never
 * reading the reply body.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.presenter.BankCodePresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.BankCodeView;

public class BankCodePresenterImp extends BasePresenter<BankCodeView> implements BankCodePresenter {
    public BankCodePresenterImp(BankCodeView view) {
        super(view);
    }

    /**
     * Requests an SMS code for mobile. The code itself is never returned to the app, and the user
     * enters it for apiBindBankCard.
     */
    @Override
    public void apiSendBindBankCardSms(String token, String mobile) {
        BankCodeView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().apiSendBindBankCardSms(token,mobile))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(final JSONObject jsonObject) {
                        view.apiSendBindBankCardSmsSuccess();
                    }
                });
    }

    /**
     * The caller must pass the code received by SMS. Nothing here links this call to a previous
     * apiSendBindBankCardSms.
     */
    @Override
    public void apiBindBankCard(String token, String mobile, String card_no, String code, String realname, String id_no) {
        BankCodeView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().apiBindBankCard(token,mobile,card_no,code,realname,id_no))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(final JSONObject jsonObject) {
                        view.apiBindBankCardSuccess();
                    }
                });

    }
}
