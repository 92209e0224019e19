/*
 * Asks the server to open the user's wallet and, on a completed response, tells the view, without
 * reading the reply.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.presenter.MoneyWebviewPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.MoneyWebviewView;

import static com.ralvilix.logisicschauffeur.utils.network.HttpUtils.post;

public class MoneyWebviewPresenterImp extends BasePresenter<MoneyWebviewView> implements MoneyWebviewPresenter {
    public MoneyWebviewPresenterImp(MoneyWebviewView view) {
        super(view);
    }

    @Override
    public void apiOpenWallet(String token) {

        final MoneyWebviewView view = getView();
        if (view == null) return;
        // Success is signalled by onNext alone, and the JSON it carries is unused.
        HttpUtils.accept(post().apiOpenWallet(token)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject jsonObject) {
                        view.apiOpenWalletSuccess();
            }
        });


    }
}
