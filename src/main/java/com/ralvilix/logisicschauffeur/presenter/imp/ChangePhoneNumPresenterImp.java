/*
 * Presenter that changes the account's mobile number using a verification code. It sends the
 * token, new number and code, and on success reports the new number back to the view so it can be
 * shown without another request. No request is made when getView() is null.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.presenter.ChangePhoneNumPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.ChangePhoneNumView;

public class ChangePhoneNumPresenterImp extends BasePresenter<ChangePhoneNumView> implements ChangePhoneNumPresenter {
    public ChangePhoneNumPresenterImp(ChangePhoneNumView view) {
        super(view);
    }

    @Override
    public void changeMobile(String token, String new_mobile,String code) {
        ChangePhoneNumView view =getView();
        if(view ==null){
            return;
        }
        HttpUtils.accept(HttpUtils.post().changeMobile(token,new_mobile,code))
            .subscribe(new ResObserver<JSONObject>(view) {
                @Override
                public void onNext(final JSONObject jsonObject) {
                    // The number comes from the method argument captured by the anonymous
                    // observer, not from the response.
                    view.changeMobileSuccess(new_mobile);
                }
            });

    }
}
