/*
 * Uploads one image file as a multipart request and reports the returned URL to the view, together
 * with the caller's slot position.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.presenter.UploadPicPrisenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.UploadPicView;

import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPicPresenterImp extends BasePresenter<UploadPicView> implements UploadPicPrisenter {
    public UploadPicPresenterImp(UploadPicView mvpView) {
        super(mvpView);
    }

    @Override
    public void uploadPic(String imgUrl, final int position, File file) {
        final UploadPicView view = getView();
        if (view == null) {
            return;
        }

        // The file is sent under form field "img" with its own file name, and imgUrl travels as a
        // separate plain form part; both parts use the multipart form media type.
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestBody);
        RequestBody img_url = RequestBody.create(MultipartBody.FORM, imgUrl);
        HttpUtils.accept(HttpUtils.post().uploadPic(img_url, body))
                .map(new Function<JSONObject, String>() {
                    @Override
                    public String apply(final JSONObject jsonObject) throws Exception {
                        // Only the "full_url" string of the reply is kept; a missing key gives
                        // null, which RxJava 2 rejects as a map result and turns into onError.
                        return jsonObject.getString("full_url");
                    }
                })
                .subscribe(new ResObserver<String>(view) {
                    @Override
                    public void onNext(String response) {
                        // position is passed back unchanged, so the view can put the URL in the
                        // slot that started the upload.
                        view.uploadPicSuccess(position, response);
                    }
                });
    }
}
