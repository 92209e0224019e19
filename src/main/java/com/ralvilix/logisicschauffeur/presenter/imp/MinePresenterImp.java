/*
 * Backs the profile screen with three requests, each skipped when no view is attached. It uploads
 * a profile picture as multipart form data, loads the user's info as an IntroModel, and checks the
 * wallet, which yields a boolean flag. Every result reaches the view only through the matching
 * success method.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.IntroModel;
import com.ralvilix.logisicschauffeur.presenter.MinePresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.MineView;

import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static com.ralvilix.logisicschauffeur.utils.network.HttpUtils.post;

public class MinePresenterImp extends BasePresenter<MineView> implements MinePresenter {
    public MinePresenterImp(MineView view) {
        super(view);
    }

    @Override
    public void updatePic(String oauth_token, File pic) {
        final MineView view = getView();
        if (view == null) return;
        // The file is sent under the form field "img" with its own file name, and the token goes
        // as a separate form part. Both use the multipart form media type so the server reads them
        // as one form.
        RequestBody requestFile = RequestBody.create(MultipartBody.FORM, pic);
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", pic.getName(), requestFile);
        RequestBody token = RequestBody.create(MultipartBody.FORM, oauth_token);
        HttpUtils.accept(post().updatePic(token, body)).subscribe(new ResObserver<JSONObject>(view) {

            @Override
            public void onNext(JSONObject item) {
                // The server's "pic" string, which is presumably the stored image path or address,
                // is passed on as-is.
                String picList = item.getString("pic");
                view.updatePicSuccess(picList);
            }
        });
    }

    @Override
    public void myInfo(String oauthToken) {
        final MineView view = getView();
        if (view == null)
            return;
        HttpUtils.accept(post().myInfo(oauthToken)).map(new Function<JSONObject, IntroModel>() {
                                                            @Override
                                                            public IntroModel apply(JSONObject jsonObject) throws Exception {
                                                                // Converts the full response object, so IntroModel's
                                                                // fields must match its top-level keys.
                                                                IntroModel model = jsonObject.toJavaObject(IntroModel.class);
                                                                return model;
                                                            }
                                                        }

        ).subscribe(new ResObserver<IntroModel>(view) {
            @Override
            public void onNext(IntroModel model) {
                view.myInfoSuccess(model);
            }
        });
    }

    @Override
    public void apiCheckWallet(String oauthToken) {
        final MineView view = getView();
        if (view == null) return;

        HttpUtils.accept(post().apiCheckWallet(oauthToken)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject item) {
                // getBoolean returns a Boolean that is unboxed here into a primitive, so the
                // response is expected to carry "flg".
                boolean flg= item.getBoolean("flg");
                view.apiCheckWalletSuccess(flg);
            }
        });
    }
}
