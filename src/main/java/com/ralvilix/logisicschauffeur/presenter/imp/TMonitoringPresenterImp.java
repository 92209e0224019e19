/*
 * Fetches map positions for two kinds of vehicles and hands the parsed lists to the attached
 * monitoring view. Each method first checks for a view, sends its request through HttpUtils, maps
 * the reply's "list" array into model objects, and delivers the result in the ResObserver's
 * onNext. The view is held in a final local, so the callback reaches the same view that was
 * attached when the call began.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.EscortMonitoringModel;
import com.ralvilix.logisicschauffeur.model.MonitoringModel;
import com.ralvilix.logisicschauffeur.presenter.TMonitoringPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.TMonitoringView;

import io.reactivex.functions.Function;

import java.util.List;

public class TMonitoringPresenterImp extends BasePresenter<TMonitoringView> implements TMonitoringPresenter {
    public TMonitoringPresenterImp(TMonitoringView mvpView) {
        super(mvpView);
    }

    @Override
    public void getDeviceXY(String ids) {
        final TMonitoringView tView = getView();
        // With no view attached there is nowhere to show a result, so no request is sent.
        if (tView == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().getDeviceXY(ids))
                .map(new Function<JSONObject, List<MonitoringModel>>() {
                    @Override
                    public List<MonitoringModel> apply(final JSONObject jsonObject) throws Exception {

                        // Writes the raw response to the application log before parsing, so every
                        // device-position reply is recorded.
                        LogisicsChauffeurApplication.log("123456",jsonObject+"");
                        // If the body has no "list" key, getJSONArray yields null and this line
                        // throws; RxJava then routes the exception to onError instead of onNext.
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), MonitoringModel.class);
                    }
                })
                .subscribe(new ResObserver<List<MonitoringModel>>(tView) {
                    @Override
                    public void onNext(List<MonitoringModel> response) {
                        tView.getDeviceXYSuccess(response);
                    }
                });


    }

    @Override
    public void apiGetEscortCarGpsInfo(String depIds) {
        final TMonitoringView tView = getView();
        // Same early return as getDeviceXY: no view, no request.
        if (tView == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().apiGetEscortCarGpsInfo(depIds))
                .map(new Function<JSONObject, List<EscortMonitoringModel>>() {
                    @Override
                    public List<EscortMonitoringModel> apply(final JSONObject jsonObject) throws Exception {
                        // Parses the "list" array into escort GPS models; a missing key fails the
                        // same way as in getDeviceXY.
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), EscortMonitoringModel.class);
                    }
                })
                .subscribe(new ResObserver<List<EscortMonitoringModel>>(tView) {
                    @Override
                    public void onNext(List<EscortMonitoringModel> response) {
                        tView.apiGetEscortCarGpsInfoSuccess(response);
                    }
                });
    }
}
