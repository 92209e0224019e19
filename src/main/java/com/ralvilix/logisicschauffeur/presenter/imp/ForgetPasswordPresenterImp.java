/*
 * Handles the two password flows of a ForgetPasswordView: resetting a forgotten password by mobile
 * and code, and changing it by supplying the old one. Each method skips the request when no view
 * is attached and reports success with no data.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.presenter.ForgetPasswordPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.ForgetPasswordView;

public class ForgetPasswordPresenterImp  extends BasePresenter<ForgetPasswordView> implements ForgetPasswordPresenter {



    public ForgetPasswordPresenterImp(ForgetPasswordView view) {
        super(view);
    }




    /**
     * <p>描述：忘记密码</p>
     */
    @Override
    public void appForget(String mobile, String code, String password) {
        // mobile, code and the new password go out in one request, and the response body is
        // ignored on success.
        ForgetPasswordView view = getView();
        if (view == null){
            return;
        }
        HttpUtils.accept(HttpUtils.post().appForget(mobile,code,password)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject value) {
                view.appForgetSuccess();
            }
        });
    }


    /**
     * <p>描述：修改密码</p>
     */
    @Override
    public void getChangePwd(String user_id, String old_pwd, String new_pwd) {
        // old_pwd and new_pwd are sent as given, with no comparison or checking before the
        // request.
        ForgetPasswordView view = getView();
        if (view == null){
            return;
        }
        // The view-facing method is getChangePwd, but the request goes to changePwd on
        // HttpUtils.post().
        HttpUtils.accept(HttpUtils.post().changePwd(user_id,old_pwd,new_pwd)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject value) {
                view.getChangePwdSuccess();
            }
        });
    }
}
