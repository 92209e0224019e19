/*
 * Presenter that looks up banks for a person. It sends a real name and ID number without a token,
 * parses the response's "list" array into BankModel objects, and passes the list to the view. The
 * request is skipped entirely when getView() is null.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.BankModel;
import com.ralvilix.logisicschauffeur.presenter.BankListPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.BankListView;

import io.reactivex.functions.Function;

import java.util.List;

public class BankListPresenterImp extends BasePresenter<BankListView> implements BankListPresenter {
    public BankListPresenterImp(BankListView view) {
        super(view);
    }

    /**
     * Unlike most requests in this package, no token is sent, only realname and id_no.
     */
    @Override
    public void apiGetBankByName(String realname, String id_no) {
        BankListView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().apiGetBankByName(realname,id_no))
                .map(new Function<JSONObject, List<BankModel>>() {
                    @Override
                    public List<BankModel> apply(final JSONObject jsonObject) throws Exception {
                        // A missing "list" key leaves getJSONArray returning null, so the map step
                        // throws and the observer receives onError.
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(),BankModel.class);
                    }
                })
                .subscribe(new ResObserver<List<BankModel>>(view) {
                    @Override
                    public void onNext(final List<BankModel> list) {
                        view.apiGetBankByNameSuccess(list);
                    }
                });
    }
}
