/*
 * Manages the message list. One call loads a page of messages from the "information_list" array of
 * the response. The other deletes a message by id and, on success, tells the view with no data.
 * Both calls use the token, and neither sends a request without an attached view.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.MissageListModel;
import com.ralvilix.logisicschauffeur.presenter.MissageListPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.MissageListView;

import io.reactivex.functions.Function;

import java.util.List;

import static com.ralvilix.logisicschauffeur.utils.network.HttpUtils.post;

public class MissageListPresenterImp extends BasePresenter<MissageListView> implements MissageListPresenter {
    public MissageListPresenterImp(MissageListView view) {
        super(view);
    }

    @Override
    public void getInformationList(String oauthToken, String page) {
        final MissageListView view = getView();
        if (view == null) return;
        HttpUtils.accept(post().getInformationList(oauthToken, page)).map(new Function<JSONObject, List<MissageListModel>>() {
            @Override
            public List<MissageListModel> apply(JSONObject jsonObject) throws Exception {
                // The array is re-serialised and parsed into MissageListModel items. An absent key
                // makes getJSONArray return null, and the resulting exception ends the stream with
                // an error.
                List<MissageListModel> lsit = JSON.parseArray(jsonObject.getJSONArray("information_list").toJSONString(), MissageListModel.class);
                return lsit;
            }
        }).subscribe(new ResObserver<List<MissageListModel>>(view) {

            @Override
            public void onNext(List<MissageListModel> list) {
                view.getInformationListSuccess(list);
            }
        });
    }

    @Override
    public void deleteMyInformation(String oauthToken, String id) {
        final MissageListView view = getView();
        if (view == null) return;
        // The response content is ignored; reaching onNext is the only success signal, and the
        // view must refresh its own list.
        HttpUtils.accept(post().deleteMyInformation(oauthToken, id)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject jsonObject) {
                view.deleteMyInformationSuccess();
            }
        });
    }
}
