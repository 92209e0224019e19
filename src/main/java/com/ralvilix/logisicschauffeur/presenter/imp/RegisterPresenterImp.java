/*
 * Handles sign-up in two requests. One asks the server for a verification code for a mobile
 * number. The other submits the number, the password, the repeated password and the code. Both
 * report to the register view, and the first passes the server's verify_code back together with
 * the mobile.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.presenter.RegisterPrisenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.RegisterView;

public class RegisterPresenterImp extends BasePresenter<RegisterView> implements RegisterPrisenter {
    public RegisterPresenterImp(RegisterView view) {
        super(view);
    }

    @Override
    public void getRegisterCode(String mobile) {
        final RegisterView view = getView();
        // Without a view, no code is requested.
        if (view==null) return;
        HttpUtils.accept(HttpUtils.post().getRegisterCode(mobile))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(JSONObject data) {
                        String verify_code = data.getString("verify_code");
                        // mobile comes from the method argument, which the anonymous observer
                        // captures, not from the response.
                        view.getRegisterCodeSuccess(mobile,verify_code);
                    }
                });
    }

    @Override
    public void getRegister(String mobile, String pwd, String re_pwd,
                            String code) {
        final RegisterView view = getView();
        if (view==null) return;
        HttpUtils.accept(HttpUtils.post().getRegister(mobile, pwd, re_pwd, code))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(JSONObject data) {
                        // The response body is not read, and onNext alone triggers the success
                        // callback.
                        view.getRegisterSuccess();
                    }
                });
    }
}
