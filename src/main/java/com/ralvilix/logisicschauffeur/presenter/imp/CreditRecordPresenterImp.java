/*
 * Presenter for a driver's credit record. It loads the driver's evaluations, logs the raw
 * response, and parses its "list" array into CreditRecordModel objects before handing them to the
 * view. The request is skipped when getView() is null, and results arrive through a ResObserver
 * bound to the same view.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.CreditRecordModel;
import com.ralvilix.logisicschauffeur.presenter.CreditRecordPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.CreditRecordView;

import io.reactivex.functions.Function;

import java.util.List;

public class CreditRecordPresenterImp extends BasePresenter<CreditRecordView> implements CreditRecordPresenter {


    public CreditRecordPresenterImp(CreditRecordView view) {
        super(view);
    }

    /**
     * driver_id selects the driver whose evaluations are loaded. The token is sent alongside it.
     */
    @Override
    public void getEvaluate(String token, String driver_id) {
        CreditRecordView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().getEvaluate(token, driver_id))
                .map(new Function<JSONObject, List<CreditRecordModel>>() {
                    @Override
                    public List<CreditRecordModel> apply(JSONObject jsonObject) throws Exception {
                        // Logging comes before parsing, so a response without "list" is still
                        // recorded before the map step throws and the observer gets onError.
                        LogisicsChauffeurApplication.log("123456",""+jsonObject);
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(),CreditRecordModel.class);
                    }
                })
                .subscribe(new ResObserver<List<CreditRecordModel>>(view) {
                    @Override
                    public void onNext(final List<CreditRecordModel> list) {

                        // The view receives the parsed list unchanged. Any ordering is whatever
                        // the server returned.
                        view.getEvaluateSuccess(list);
                    }
                });
    }


}
