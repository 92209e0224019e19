/*
 * Presenter for handling an alarm: it loads the alarm's detail entries together with a status
 * text, and saves the driver's handling note. Each method gets the view, returns if it is null,
 * sends the request through HttpUtils.accept, and reports through a ResObserver bound to that
 * view.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.AlarmDisposeModel;
import com.ralvilix.logisicschauffeur.presenter.AlarmDisposePresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.AlarmDisposeView;

import java.util.List;

public class AlarmDisposePresenterImp extends BasePresenter<AlarmDisposeView> implements AlarmDisposePresenter {


    public AlarmDisposePresenterImp(AlarmDisposeView view) {
        super(view);
    }

    /**
     * No map step is used, because two values come from one response: the "list" array and
     * "status_str".
     */
    @Override
    public void getDetailList(String token, String alarm_id) {
        AlarmDisposeView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().getDetailList(token, alarm_id))
                    .subscribe(new ResObserver<JSONObject>(view) {
                        @Override
                        public void onNext(final JSONObject jsonObject) {
                            // Parsing happens inside onNext, so a response without "list" fails in
                            // the observer rather than in an upstream operator.
                            List<AlarmDisposeModel> list = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), AlarmDisposeModel.class);
                            // fastjson's getString returns null for a missing key, so the view may
                            // receive a null status text next to the list.
                            String topString = jsonObject.getString("status_str");
                            view.getDetailListSuccess(topString,list);
                        }
                    });
    }

    /**
     * handling is sent as given. The reply body is ignored, and saveHandlingSuccess runs only on
     * onNext.
     */
    @Override
    public void saveHandling(String token, String alarm_id, String  handling) {
        AlarmDisposeView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().saveHandling(token, alarm_id,handling))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(final JSONObject jsonObject) {
                        view.saveHandlingSuccess();
                    }
                });
    }


}
