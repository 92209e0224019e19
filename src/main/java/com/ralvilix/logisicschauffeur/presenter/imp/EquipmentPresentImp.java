/*
 * Drives the GPS device ordering flow for an EquipmentView: loading and saving the delivery
 * address, submitting a device application, listing cars for subscription, starting a payment and
 * deleting an application. Each method first checks for an attached view and sends nothing when it
 * is null; otherwise it sends one request built by HttpUtils.post() and wrapped by
 * HttpUtils.accept. Calls that return data use an RxJava map step to turn the raw JSONObject into
 * a model before the ResObserver forwards it, while the others only signal success. The class
 * keeps no state of its own, so it enforces no call order.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.EquipmentAddressModel;
import com.ralvilix.logisicschauffeur.model.EquipmentPayModel;
import com.ralvilix.logisicschauffeur.model.EquipmentSubscribeModel;
import com.ralvilix.logisicschauffeur.presenter.EquipmentPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.EquipmentView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * <p>描述：设备管理</p>
 */
public class EquipmentPresentImp extends BasePresenter<EquipmentView> implements EquipmentPresenter {
    
    public EquipmentPresentImp(EquipmentView view) {
        super(view);
    }

    /**
     * <p>描述：获取默认地址</p>
     */
    @Override
    public void getAddress(String user_id) {
        // Returns early without a request when no view is attached, as every method here does.
        EquipmentView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().getAddress(user_id));
        observable
                .map(new Function<JSONObject, EquipmentAddressModel>() {
                    @Override
                    public EquipmentAddressModel apply(JSONObject o) throws Exception {
                        // toJavaObject binds the whole response object to the model, not a nested
                        // key, so the address fields must sit at the top level of the response.
                        return o.toJavaObject(EquipmentAddressModel.class);
                    }
                })
                .subscribe(new ResObserver<EquipmentAddressModel>(view) {
                    @Override
                    public void onNext(EquipmentAddressModel value) {
                        view.getAddressSuccess(value);
                    }
                });
    }

    /**
     * <p>描述：添加/编辑地址</p>
     */
    @Override
    public void saveAddress(String user_id, String consignee, String mobile, String province, String city, String district, String address) {
        // The seven address fields are sent as given, and the same call serves both adding and
        // editing; the response body is discarded.
        EquipmentView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().saveAddress(user_id,consignee,mobile,province,city,district,address));
        observable.subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject value) {
                view.saveAddressSuccess();
            }
        });
    }

    /**
     * <p>描述：GPS申请</p>
     */
    @Override
    public void gpsApply(String user_id, String car_id, String sims_id, String consignee, String mobile, String province, String city, String district, String address, String latitude, String longitude) {
        // Eleven values are sent in this order. latitude and longitude are strings like every
        // other field, so their format is left to the caller and the server.
        EquipmentView view = getView();
        if (view == null){
            return;
        }
        HttpUtils.accept(HttpUtils.post().gpsApply(user_id,car_id,sims_id,consignee,mobile,province,city,district,address,latitude,longitude)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject value) {
                view.gpsApplySuccess();
            }
        });
    }

    /**
     * <p>描述：订阅或退订车辆信息</p>
     */
    @Override
    public void gpsCarList(String user_id, String car_number) {
        // car_number goes with the request, so the returned list can be narrowed by car.
        EquipmentView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().gpsCarList(user_id,car_number));
        observable.map(new Function<JSONObject, List<EquipmentSubscribeModel>>() {
            @Override
            public List<EquipmentSubscribeModel> apply(JSONObject o) throws Exception {
                // Reads the "list" array. An empty array yields an empty list, and a missing key
                // makes the map step fail, so the observer's error path runs instead of onNext.
                return JSON.parseArray(o.getJSONArray("list").toJSONString() , EquipmentSubscribeModel.class);
            }
        }).subscribe(new ResObserver<List<EquipmentSubscribeModel>>(view) {
            @Override
            public void onNext(List<EquipmentSubscribeModel> value) {
                view.gpsCarListSuccess(value);
            }
        });
    }

    /**
     * <p>描述：支付申请</p>
     */
    @Override
    public void payApply(String user_id, String order_sn, String pay_type, String amount) {
        // order_sn, pay_type and amount are all sent as strings; this class does no numeric
        // checking of amount.
        EquipmentView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().payApply(user_id,order_sn,pay_type,amount));
        observable
                .map(new Function<JSONObject, EquipmentPayModel>() {
                    @Override
                    public EquipmentPayModel apply(JSONObject o) throws Exception {
                        // The whole response becomes one EquipmentPayModel, which is handed to the
                        // view unchanged.
                        return o.toJavaObject(EquipmentPayModel.class);
                    }
                })
                .subscribe(new ResObserver<EquipmentPayModel>(view) {
                    @Override
                    public void onNext(EquipmentPayModel value) {
                        view.payApplySuccess(value);
                    }
                });
    }

    /**
     * <p>描述：申请单删除</p>
     */
    @Override
    public void delApplyOrder(String id) {
        // Only the application id is sent; no user_id goes with this request.
        EquipmentView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().delApplyOrder(id));
        observable.subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject value) {
                view.delApplyOrderSuccess();
            }
        });
    }

}
