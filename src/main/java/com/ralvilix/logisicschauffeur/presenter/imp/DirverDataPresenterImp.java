/*
 * Loads a driver's profile and saves its three sections (basic details, licence papers and
 * pictures), each as one server call whose result goes back to the attached DirverDataView. Every
 * method first asks BasePresenter for the view and stops without sending anything when it is null.
 * Otherwise it builds the request through HttpUtils.post(), wraps it with HttpUtils.accept and
 * subscribes a ResObserver bound to that view. The one load call splits its response into three
 * models, while each save call only signals success and passes no payload. The class keeps no
 * fields of its own, so the calls need no fixed order.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.DirverBasicModel;
import com.ralvilix.logisicschauffeur.model.DirverPapersModel;
import com.ralvilix.logisicschauffeur.model.DirverPictureModel;
import com.ralvilix.logisicschauffeur.presenter.DirverDataPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.DirverDataView;

import io.reactivex.Observable;

/**
 * <p>描述：司机PresenterImp</p>
 */
public class DirverDataPresenterImp extends BasePresenter<DirverDataView> implements DirverDataPresenter {

    public DirverDataPresenterImp(DirverDataView view) {
        super(view);
    }

    @Override
    public void getUserInfo(String user_id) {
        DirverDataView view = getView();
        // With no view attached there is nobody to report to, so no request is built or sent.
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().getUserInfo(user_id));
        // The anonymous observer captures this local view, so results go to the instance seen at
        // call time, not to whatever getView() might return later.
        observable.subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject value) {
                // Each section is re-serialised and parsed into its own model, so the response
                // must hold "basic", "papers" and "picture" objects side by side. fastjson's
                // getJSONObject yields null for an absent key.
                DirverBasicModel mBasicModel = JSON.parseObject(value.getJSONObject("basic").toJSONString(), DirverBasicModel.class);
                DirverPapersModel mPapersModel = JSON.parseObject(value.getJSONObject("papers").toJSONString(), DirverPapersModel.class);
                DirverPictureModel mPictureModel = JSON.parseObject(value.getJSONObject("picture").toJSONString(), DirverPictureModel.class);
                // The three callbacks run in this fixed order, basic then papers then picture, and
                // only once all three parses have finished.
                view.getBasicDataSuccess(mBasicModel);
                view.getPapersDataSuccess(mPapersModel);
                view.getPictureDataSuccess(mPictureModel);
            }
        });
    }

    /**
     * The nine form fields are sent unchanged and in this order; the response body is ignored and
     * success carries no data.
     */
    @Override
    public void dirverAuthInfoBasic(String user_id, String true_name, String sex, String birthday,
                                    String id_card_no, String mobile, String address , String driving_year , String status) {
        DirverDataView view = getView();
        if (view == null){
            return;
        }
        HttpUtils.accept(HttpUtils.post().dirverAuthInfoBasic(user_id,true_name,sex,birthday,id_card_no,mobile,address,driving_year,status)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject value) {
                view.dirverBasicSuccess();
            }

        });
    }

    /**
     * Follows the same pattern as the basic save, with licence number, type, date, card expiry and
     * status; only the view's papers callback fires.
     */
    @Override
    public void dirverAuthInfoPapers(String user_id, String driver_license_no, String driver_license_type,
                                     String driver_license_date, String driver_card_expiry_date, String status) {
        DirverDataView view = getView();
        if (view == null){
            return;
        }
        HttpUtils.accept(HttpUtils.post().dirverAuthInfoPapers(user_id,driver_license_no,driver_license_type,driver_license_date,driver_card_expiry_date,status)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject value) {
                view.dirverPapersSuccess();
            }

        });
    }

    /**
     * Sends the four picture values as given, together with user_id and the shared status value;
     * on success only dirverPictureSuccess is called.
     */
    @Override
    public void dirverAuthInfoPicture(String user_id, String id_card_positive_pic, String id_card_reverse_pic,
                                      String head_sculpture, String driver_license_pic, String status) {
        DirverDataView view = getView();
        if (view == null){
            return;
        }
        HttpUtils.accept(HttpUtils.post().dirverAuthInfoPicture(user_id,id_card_positive_pic,id_card_reverse_pic,head_sculpture,driver_license_pic,status)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject value) {
                view.dirverPictureSuccess();
            }

        });
    }
}
