/*
 * Requests one page of waybills filtered by department, user, ids and state, and hands the parsed
 * list to the attached view.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.WaybillListModel;
import com.ralvilix.logisicschauffeur.presenter.WaybillListPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.WaybillListView;

import io.reactivex.functions.Function;

import java.util.List;

public class WaybillListPresenterImp extends BasePresenter<WaybillListView>
        implements WaybillListPresenter {
    public WaybillListPresenterImp(WaybillListView mvpView) {
        super(mvpView);
    }

    @Override
    public void getWaybillList(String dep_id, String userid, String ids, String state, String pageindex) {
        final WaybillListView view = getView();
        if (view == null) {
            // Returning here means a detached view triggers no network call.
            return;
        }

        // All five arguments go to the server as unchanged strings; pageindex picks the page, and
        // this presenter keeps no paging state of its own.
        HttpUtils.accept(HttpUtils.post().getWaybillList(dep_id, userid, ids, state, pageindex))
                .map(new Function<JSONObject, List<WaybillListModel>>() {
                    @Override
                    public List<WaybillListModel> apply(final JSONObject jsonObject) throws Exception {
                        // Only the reply's "list" array is read. If that key is missing, this line
                        // throws and the stream ends in onError rather than onNext.
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), WaybillListModel.class);
                    }
                })
                .subscribe(new ResObserver<List<WaybillListModel>>(view) {
                    @Override
                    public void onNext(List<WaybillListModel> response) {
                        view.getWaybillListSuccess(response);
                    }
                });

    }
}
