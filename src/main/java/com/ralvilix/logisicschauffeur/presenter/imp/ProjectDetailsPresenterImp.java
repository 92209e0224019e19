/*
 * Requests one project's details for a user and delivers them to the project view as a
 * ProjectDetailsModel. The map step logs the raw response, binds it to the model and passes it on,
 * so the observer only forwards the result.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.ProjectDetailsModel;
import com.ralvilix.logisicschauffeur.presenter.ProjectDetailsPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.ProjectDetailsView;

import io.reactivex.functions.Function;

public class ProjectDetailsPresenterImp extends BasePresenter<ProjectDetailsView> implements ProjectDetailsPresenter {
    public ProjectDetailsPresenterImp(ProjectDetailsView view) {
        super(view);
    }


    @Override
    public void getProjectDetail(String projectId, String userId) {
        final ProjectDetailsView view = getView();
        // Nothing is requested when no view is attached.
        if (view==null) return;
        HttpUtils.accept(HttpUtils.post().getProjectDetail(projectId, userId))
                .map(new Function<JSONObject, ProjectDetailsModel>() {
                    @Override
                    public ProjectDetailsModel apply(JSONObject jsonObject) throws Exception {
                        // The response is logged before conversion, so the raw data is visible
                        // even if binding fails.
                        LogisicsChauffeurApplication.log("123456", "" + jsonObject);
                        // The whole response object is bound to the model, and any failure here
                        // goes to onError through RxJava.
                        return jsonObject.toJavaObject(ProjectDetailsModel.class);
                    }
                }).subscribe(new ResObserver<ProjectDetailsModel>(view) {
            @Override
            public void onNext(ProjectDetailsModel data) {
                view.getProjectDetailSuccess(data);
            }
        });
    }
}
