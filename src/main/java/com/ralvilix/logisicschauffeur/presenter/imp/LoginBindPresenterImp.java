/*
 * Finishes a third-party login by sending the external id, its type, nickname, avatar and
 * telephone. The response is bound to a LoginModel, which is stored application-wide before the
 * view is told the login succeeded.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.LoginModel;
import com.ralvilix.logisicschauffeur.presenter.LoginBindPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.LoginBindView;

import io.reactivex.functions.Function;

import static com.ralvilix.logisicschauffeur.utils.network.HttpUtils.post;

public class LoginBindPresenterImp extends BasePresenter<LoginBindView> implements LoginBindPresenter {
    public LoginBindPresenterImp(LoginBindView view) {
        super(view);
    }

    @Override
    public void appThirdLogin(String thrid_id, String third_type, String nickname, String avatar, String telephone) {
        final LoginBindView view = getView();
        if (view == null) return;
        HttpUtils.accept(post().appThirdLogin(thrid_id, third_type, nickname, avatar, telephone)).map(new Function<JSONObject, LoginModel>() {
            @Override
            public LoginModel apply(JSONObject jsonObject) throws Exception {
                // The whole response object is converted, so the user fields must be at its top
                // level.
                LoginModel model = jsonObject.toJavaObject(LoginModel.class);
                return model;
            }
        }).subscribe(new ResObserver<LoginModel>(view) {
            @Override
            public void onNext(LoginModel model) {
                // Stored before the view is called, so whatever the view does in
                // appThirdLoginSuccess can already read the saved user.
                LogisicsChauffeurApplication.getApp().saveUserInfo(model);
                view.appThirdLoginSuccess();
            }
        });
    }
}
