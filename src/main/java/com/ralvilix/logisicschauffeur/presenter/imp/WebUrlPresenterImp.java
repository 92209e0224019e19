/*
 * Looks up a web address record from the server for a given type and passes it, as a WebUrlModel,
 * to the attached view.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.WebUrlModel;
import com.ralvilix.logisicschauffeur.presenter.WebUrlPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.WebUrlView;

import io.reactivex.functions.Function;

public class WebUrlPresenterImp extends BasePresenter<WebUrlView> implements WebUrlPresenter {
    public WebUrlPresenterImp(WebUrlView mvpView) {
        super(mvpView);
    }
    @Override
    public void getWebUrl(String type) {
        final WebUrlView view = getView();
        // With no attached view, no request is made.
        if (view == null) {
            return;
        }
        // The type string goes to the getServe endpoint, and the reply's top-level keys are
        // converted directly into the model.
        HttpUtils.accept(HttpUtils.post().getServe(type))
                .map(new Function<JSONObject, WebUrlModel>() {
                    @Override
                    public WebUrlModel apply(final JSONObject jsonObjects) throws Exception {
                        return jsonObjects.toJavaObject(WebUrlModel.class);
                    }
                })
                .subscribe(new ResObserver<WebUrlModel>(view) {
                    @Override
                    public void onNext(WebUrlModel response) {
                        // Only the success path is overridden here; other stream events are left
                        // to ResObserver.
                        view.getWebUrlSuccess(response);
                    }
                });
    }
}
