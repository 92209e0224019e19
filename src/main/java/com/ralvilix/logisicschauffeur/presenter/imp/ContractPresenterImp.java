/*
 * Presenter that uploads a contract file as a multipart request. It wraps the file and the two
 * text fields as separate multipart bodies, sends them through HttpUtils.accept, and tells the
 * view when the upload succeeds. No body is built when getView() is null.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.presenter.ContractPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.ContractView;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ContractPresenterImp extends BasePresenter<ContractView> implements ContractPresenter {


    public ContractPresenterImp(ContractView view) {
        super(view);
    }

    @Override
    public void saveContract(String token, File file, String attach_type) {
        ContractView view = getView();
        if (view == null) {
            return;
        }
        // file must not be null. Its contents are wrapped with the multipart/form-data media type.
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);

        // The file part goes under the form field name "img" and uses the file's own name as its
        // filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(), requestBody);
        // token and attach_type are sent as their own multipart bodies, not as plain strings, to
        // fit the multipart request.
        RequestBody token1 = RequestBody.create(MultipartBody.FORM, token);
        RequestBody attach_type1 = RequestBody.create(MultipartBody.FORM, attach_type);
        HttpUtils.accept(HttpUtils.post().saveContract(token1,part,attach_type1))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(final JSONObject jsonObject) {
                        view.saveContractSuccess();
                    }
                });


    }


}
