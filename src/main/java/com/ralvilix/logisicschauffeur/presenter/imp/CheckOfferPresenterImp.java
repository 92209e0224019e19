/*
 * Presenter that lists driver offers for one project row on a departure date. It checks getView()
 * for null, sends the request through HttpUtils.accept, logs the raw response, parses its "list"
 * array into CheckOfferModel objects, and delivers the list to the view through a ResObserver.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.CheckOfferModel;
import com.ralvilix.logisicschauffeur.presenter.CheckOfferPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.CheckOfferView;

import io.reactivex.functions.Function;

import java.util.List;

public class CheckOfferPresenterImp extends BasePresenter<CheckOfferView> implements CheckOfferPresenter {


    public CheckOfferPresenterImp(CheckOfferView view) {
        super(view);
    }

    /**
     * project_row_id and departure_date are sent as given. Their format is left to the server.
     */
    @Override
    public void getOrderDriver(String token, String project_row_id, String departure_date) {

        CheckOfferView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().getOrderDriver(token, project_row_id, departure_date))
                .map(new Function<JSONObject, List<CheckOfferModel>>() {
                    @Override
                    public List<CheckOfferModel> apply(JSONObject jsonObject) throws Exception {
                        // The whole response is logged before parsing, so it is recorded even when
                        // "list" is missing and the next line throws.
                        LogisicsChauffeurApplication.log("123456",""+jsonObject);
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(),CheckOfferModel.class);
                    }
                })
                .subscribe(new ResObserver<List<CheckOfferModel>>(view) {
                    @Override
                    public void onNext(final List<CheckOfferModel> list) {
                        view.getOrderDriverSuccess(list);
                    }
                });
    }


}
