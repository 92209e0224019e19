/*
 * Fetches paged driver lists, changes a driver's assignment and sends a notice to a driver,
 * handing each result to a DirverListView. Both list calls have the same shape. An RxJava map step
 * turns the raw JSONObject from HttpUtils.accept into a List<DirverListModel> before the
 * ResObserver sees it, so the view receives typed lists. The other two calls ignore the response
 * body and only signal success. Every method returns early without a request when getView() gives
 * null.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.DirverListModel;
import com.ralvilix.logisicschauffeur.presenter.DirverListPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.DirverListView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class DirverListPresenterImp extends BasePresenter<DirverListView> implements DirverListPresenter {

    public DirverListPresenterImp(DirverListView view) {
        super(view);
    }

    @Override
    public void driverList(String company_id, String association, String page) {
        DirverListView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().driverList(company_id,association,page));
        observable
                .map(new Function<JSONObject, List<DirverListModel>>() {
                    @Override
                    public List<DirverListModel> apply(JSONObject o) throws Exception {
                        // Only the "driver_list" array is read. For {"driver_list":[{..},{..}]}
                        // the view gets two models, and an empty array gives an empty list. A
                        // missing key makes getJSONArray return null and the call on it throw,
                        // which map turns into an error signal instead of onNext.
                        return JSON.parseArray(o.getJSONArray("driver_list").toJSONString(), DirverListModel.class);
                    }
                })
                .subscribe(new ResObserver<List<DirverListModel>>(view) {
                    @Override
                    public void onNext(List<DirverListModel> value) {
                        view.driverListSuccess(value);
                    }
                });
    }

    /**
     * Uses the same list shape as driverList, but the request is keyed by driver_id instead of
     * company and association.
     */
    @Override
    public void driverEverWork(String driver_id, String page) {
        DirverListView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().driverEverWork(driver_id,page));
        observable
                .map(new Function<JSONObject, List<DirverListModel>>() {
                    @Override
                    public List<DirverListModel> apply(JSONObject o) throws Exception {
                        // This endpoint names its array "list" rather than "driver_list"; the
                        // element model is the same.
                        return JSON.parseArray(o.getJSONArray("list").toJSONString(), DirverListModel.class);
                    }
                })
                .subscribe(new ResObserver<List<DirverListModel>>(view) {
                    @Override
                    public void onNext(List<DirverListModel> value) {
                        view.driverEverWorkSuccess(value);
                    }
                });
    }

    /**
     * position is never sent to the server. It is held final and echoed back on success so the
     * view can tell which row changed; for example, changeDrive(3, ...) ends in
     * changeDriveSuccess(3).
     */
    @Override
    public void changeDrive(final int position, String driver_id, String user_id, String status) {
        DirverListView view = getView();
        if (view == null){
            return;
        }
        HttpUtils.accept(HttpUtils.post().changeDrive(driver_id,user_id,status)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject value) {
                view.changeDriveSuccess(position);
            }
        });
    }

    /**
     * Passes user_id, text and name straight through; success carries no data.
     */
    @Override
    public void informDriver(String user_id, String text, String name) {
        DirverListView view = getView();
        if (view == null){
            return;
        }
        HttpUtils.accept(HttpUtils.post().informDriver(user_id,text,name)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject value) {
                view.informDriverSuccess();
            }
        });
    }
}
