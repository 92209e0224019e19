/*
 * Loads the details of one group by its id and shows them in the view as a TGMineDataModel. The
 * map step binds the whole response object to the model, so the observer only forwards it.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.TGMineDataModel;
import com.ralvilix.logisicschauffeur.presenter.TGMineDataPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.TGMineDataView;

import io.reactivex.functions.Function;

public class TGMineDataPresenterImp extends BasePresenter<TGMineDataView> implements TGMineDataPresenter {
    public TGMineDataPresenterImp(TGMineDataView view) {
        super(view);
    }


    @Override
    public void groupDetails(String group_id) {
        final TGMineDataView view = getView();
        // Returns before the request when no view is attached.
        if (view == null) return;
        HttpUtils.accept(HttpUtils.post().groupDetails(group_id))
                .map(new Function<JSONObject, TGMineDataModel>() {
                    @Override
                    public TGMineDataModel apply(JSONObject jsonObject) throws Exception {
                        // Response fields with no matching model property are dropped, and a
                        // binding error goes to onError.
                        return jsonObject.toJavaObject(TGMineDataModel.class);
                    }
                }).subscribe(new ResObserver<TGMineDataModel>(view) {
            @Override
            public void onNext(TGMineDataModel data) {
                view.groupDetailsSuccess(data);
            }
        });

    }



}
