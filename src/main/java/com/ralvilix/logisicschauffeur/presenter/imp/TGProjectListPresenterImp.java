/*
 * Fetches a page of projects for a user, with a keyword, and hands them to the project list view.
 * The paging values are sent as strings, and a map step turns the response's list array into
 * TGProjectListModel objects before the observer forwards them.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.TGProjectListModel;
import com.ralvilix.logisicschauffeur.presenter.TGProjectListPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.TGProjectListView;

import io.reactivex.functions.Function;

import java.util.List;

public class TGProjectListPresenterImp extends BasePresenter<TGProjectListView> implements TGProjectListPresenter {
    public TGProjectListPresenterImp(TGProjectListView view) {
        super(view);
    }


    @Override
    public void getProjectList(String page, String limit, String userId, String keyword) {
        final TGProjectListView view = getView();
        // No request is sent once the view is gone.
        if (view == null) return;
        HttpUtils.accept(HttpUtils.post().getProjectList(page, limit, userId, keyword))
                .map(new Function<JSONObject, List<TGProjectListModel>>() {
                    @Override
                    public List<TGProjectListModel> apply(JSONObject jsonObject) throws Exception {
                        // The array is turned back into JSON text and reparsed as typed models,
                        // and an exception here reaches onError.
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), TGProjectListModel.class);

                    }
                }).subscribe(new ResObserver<List<TGProjectListModel>>(view) {
            @Override
            public void onNext(List<TGProjectListModel> data) {
                view.getProjectListSuccess(data);
            }
        });

    }
}
