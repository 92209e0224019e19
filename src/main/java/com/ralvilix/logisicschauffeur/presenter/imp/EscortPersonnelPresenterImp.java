/*
 * Searches escort personnel for an EscortPersonnelView, one page at a time. The method returns
 * without a request when no view is attached. Otherwise it sends user_id, keywords and page, maps
 * the response's "list" array to EscortPersonnelModel objects in an RxJava map step and hands the
 * list to the view through the ResObserver.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.EscortPersonnelModel;
import com.ralvilix.logisicschauffeur.presenter.EscortPersonnelPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.EscortPersonnelView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * <p>描述：护卫人员</p>
 */
public class EscortPersonnelPresenterImp extends BasePresenter<EscortPersonnelView> implements EscortPersonnelPresenter {

    public EscortPersonnelPresenterImp(EscortPersonnelView view) {
        super(view);
    }

    /**
     * <p>描述：护卫人员列表</p>
     */
    @Override
    public void apiGetEscortUserList(String user_id, String keywords, String page) {
        // keywords is sent unchanged, so any trimming or empty-search handling is left to the
        // caller and the server.
        EscortPersonnelView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().apiGetEscortUserList(user_id,keywords,page));
        observable
                .map(new Function<JSONObject, List<EscortPersonnelModel>>() {
                    @Override
                    public List<EscortPersonnelModel> apply(JSONObject o) throws Exception {
                        // An empty array gives an empty list. A missing "list" key makes the map
                        // step throw, so the observer's error path runs and
                        // apiGetEscortUserListSuccess is not called.
                        return JSON.parseArray(o.getJSONArray("list").toJSONString(), EscortPersonnelModel.class);
                    }
                })
                .subscribe(new ResObserver<List<EscortPersonnelModel>>(view) {
                    @Override
                    public void onNext(List<EscortPersonnelModel> value) {
                        view.apiGetEscortUserListSuccess(value);
                    }
                });
    }
}
