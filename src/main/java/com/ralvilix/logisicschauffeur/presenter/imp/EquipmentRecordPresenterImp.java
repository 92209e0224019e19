/*
 * Loads a user's device application records for an EquipmentRecordView, either one page of them or
 * a single record in detail. Both calls stop when no view is attached. Both map the JSON response
 * to EquipmentRecordModel in an RxJava map step, so the list and the detail share one model type.
 * The list comes from the response's "list" array, the detail from the whole response object.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.EquipmentRecordModel;
import com.ralvilix.logisicschauffeur.presenter.EquipmentRecordPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.EquipmentRecordView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * <p>描述：申请记录</p>
 */
public class EquipmentRecordPresenterImp extends BasePresenter<EquipmentRecordView> implements EquipmentRecordPresenter {

    public EquipmentRecordPresenterImp(EquipmentRecordView view) {
        super(view);
    }

    /**
     * <p>描述：获取申请记录</p>
     */
    @Override
    public void getApplyList(String user_id, String page) {
        // page is passed through as a string, and paging is left to the server.
        EquipmentRecordView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().getApplyList(user_id,page));
        observable
                .map(new Function<JSONObject, List<EquipmentRecordModel>>() {
                    @Override
                    public List<EquipmentRecordModel> apply(JSONObject o) throws Exception {
                        // For a response {"list":[a,b,c]} the view gets three records; an empty
                        // array gives an empty list. A missing key makes the map step throw, so
                        // the success callback is not reached.
                        return JSON.parseArray(o.getJSONArray("list").toJSONString(), EquipmentRecordModel.class);
                    }
                })
                .subscribe(new ResObserver<List<EquipmentRecordModel>>(view) {
                    @Override
                    public void onNext(List<EquipmentRecordModel> value) {
                        view.getApplyListSuccess(value);
                    }
                });
    }

    /**
     * <p>描述：获取申请详情</p>
     */
    @Override
    public void getApplyDetail(String user_id, String order_id) {
        // Both user_id and order_id are sent, so the record is looked up for that user.
        EquipmentRecordView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().getApplyDetail(user_id,order_id));
        observable
                .map(new Function<JSONObject, EquipmentRecordModel>() {
                    @Override
                    public EquipmentRecordModel apply(JSONObject o) throws Exception {
                        // The detail is bound from the top-level response fields, not from an
                        // entry in "list".
                        return o.toJavaObject(EquipmentRecordModel.class);
                    }
                })
                .subscribe(new ResObserver<EquipmentRecordModel>(view) {
                    @Override
                    public void onNext(EquipmentRecordModel value) {
                        view.getApplyDetailSuccess(value);
                    }
                });
    }
}
