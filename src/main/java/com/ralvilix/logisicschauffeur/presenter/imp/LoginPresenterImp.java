/*
 * Handles two ways of signing in. With a password login, the response becomes a LoginModel that is
 * saved app-wide, and then the view's getloginSuccess runs. With a third-party login, the
 * "is_bind" flag decides between that same saved-user path and the view's appThirdLoginSuccess.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.LoginModel;
import com.ralvilix.logisicschauffeur.presenter.LoginPrisenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.LoginView;

import io.reactivex.functions.Function;

import static com.ralvilix.logisicschauffeur.utils.network.HttpUtils.post;

public class LoginPresenterImp extends BasePresenter<LoginView> implements LoginPrisenter {

    public LoginPresenterImp(LoginView view) {
        super(view);

    }

    @Override
    public void getlogin(String username, String password) {
        final LoginView view = getView();
        if (view == null) return;
        HttpUtils.accept(post().getLogin(username, password)).map(new Function<JSONObject, LoginModel>() {
            @Override
            public LoginModel apply(JSONObject jsonObject) throws Exception {
                // Binds the entire response to LoginModel, which is saved before the view is
                // notified.
                LoginModel user = jsonObject.toJavaObject(LoginModel.class);
                return user;
            }
        }).subscribe(new ResObserver<LoginModel>(view) {
            @Override
            public void onNext(LoginModel user) {
                LogisicsChauffeurApplication.getApp().saveUserInfo(user);
                view.getloginSuccess();
            }
        });
    }

    @Override
    public void appThirdLogin(String third_id, String third_type) {
        final LoginView view = getView();
        if (view == null) return;
        HttpUtils.accept(post().appThirdLogin(third_id, third_type)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject jsonObject) {
                // Only the exact string "0" takes the first branch. For example, "0" saves the
                // response as the user and calls getloginSuccess, while "1" or any other value
                // calls appThirdLoginSuccess and saves nothing.
                String is_bind = jsonObject.getString("is_bind");
                if (is_bind.equals("0")) {
                    LoginModel user = jsonObject.toJavaObject(LoginModel.class);
                    LogisicsChauffeurApplication.getApp().saveUserInfo(user);
                    view.getloginSuccess();
                } else { //未绑定
                    view.appThirdLoginSuccess();
                }
            }
        });
    }
}
