/*
 * Supplies the wallet transaction screens. One call fetches a page of flow entries from the
 * response's "list" array. The other fetches one entry by flow id. Both produce
 * MoneyDetailListModel, so a single model class serves both list rows and the detail view, and
 * each result reaches the view through its own success method.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.MoneyDetailListModel;
import com.ralvilix.logisicschauffeur.presenter.MoneyDetailListPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.MoneyDetailListView;

import io.reactivex.functions.Function;

import java.util.List;

import static com.ralvilix.logisicschauffeur.utils.network.HttpUtils.post;

public class MoneyDetailListPresenterImp extends BasePresenter<MoneyDetailListView> implements MoneyDetailListPresenter {
    public MoneyDetailListPresenterImp(MoneyDetailListView view) {
        super(view);
    }

    @Override
    public void apiGetWalletFlowList(String token, String page) {

        final MoneyDetailListView view = getView();
        if (view == null) return;
        // page is passed as a string and is not checked or incremented here; the caller tracks
        // which page comes next.
        HttpUtils.accept(post().apiGetWalletFlowList(token,page)).map(new Function<JSONObject, List<MoneyDetailListModel>>() {
            @Override
            public List<MoneyDetailListModel> apply(JSONObject jsonObject) throws Exception {
                // Only the "list" array is kept and re-parsed into models; other keys in the
                // response are dropped.
                List<MoneyDetailListModel> list = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), MoneyDetailListModel.class);
                return list;
            }
        }).subscribe(new ResObserver<List<MoneyDetailListModel>>(view) {
            @Override
            public void onNext(List<MoneyDetailListModel> list) {
                view.apiGetWalletFlowListSuccess(list);
            }
        });
    }

    @Override
    public void apiGetWalletFlowDetails(String token, String flow_id) {
        final MoneyDetailListView view = getView();
        if (view == null) return;
        HttpUtils.accept(post().apiGetWalletFlowDetails(token,flow_id)).map(new Function<JSONObject, MoneyDetailListModel>() {
            @Override
            public MoneyDetailListModel apply(JSONObject jsonObject) throws Exception {

                // Unlike the list call, the whole response object is bound to one model here, not
                // a nested array.
                MoneyDetailListModel model = jsonObject.toJavaObject(MoneyDetailListModel.class);
                return model;
            }
        }).subscribe(new ResObserver<MoneyDetailListModel>(view) {
            @Override
            public void onNext(MoneyDetailListModel model) {
                view.apiGetWalletFlowDetailsSuccess(model);
            }
        });
    }
}
