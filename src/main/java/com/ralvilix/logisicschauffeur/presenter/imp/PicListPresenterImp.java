/*
 * Lists the pictures of an order for a given status and uploads a new picture as a multipart form.
 * getPic converts the response's list array into PicListModel objects in a map step. upPic wraps
 * the file and each text field in its own request part before the call. Both methods report to the
 * same picture view.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.PicListModel;
import com.ralvilix.logisicschauffeur.presenter.PicListPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.PicListView;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PicListPresenterImp extends BasePresenter<PicListView> implements PicListPresenter {
    public PicListPresenterImp(PicListView view) {
        super(view);
    }

    @Override
    public void getPic(String orderId, String status, String userId) {
        final PicListView view = getView();
        // No request is made while the view is gone.
        if (view==null) return;
        HttpUtils.accept(HttpUtils.post().getPic(orderId, status, userId))
                .map(new Function<JSONObject, List<PicListModel>>() {
                    @Override
                    public List<PicListModel> apply(JSONObject jsonObject) throws Exception {
                        // The raw response is logged before parsing, so it is recorded even when
                        // parsing then fails.
                        LogisicsChauffeurApplication.log("123456",""+jsonObject);
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), PicListModel.class);
                    }
                }).subscribe(new ResObserver<List<PicListModel>>(view) {
            @Override
            public void onNext(List<PicListModel> data) {
                view.getPicSuccess(data);
            }
        });
    }

    @Override
    public void upPic(String userId, File file, String title, String orderId) {
        final PicListView view = getView();
        if (view==null) return;
        // The file part uses the form media type and is sent under the field name img, with the
        // file's own name.
        RequestBody fileBody = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("img", file.getName(), fileBody);
        // Each text value becomes its own form part, so the server receives them as separate
        // fields next to the image.
        RequestBody id = RequestBody.create(MultipartBody.FORM, userId);
        RequestBody order = RequestBody.create(MultipartBody.FORM, orderId);
        RequestBody name = RequestBody.create(MultipartBody.FORM, title);
        HttpUtils.accept(HttpUtils.post().upPic(id, filePart, name, order))
                .subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject data) {
                view.upPicSuccess();
            }
        });

    }
}
