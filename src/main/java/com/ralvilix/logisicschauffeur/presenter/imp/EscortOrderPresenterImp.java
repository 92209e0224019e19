/*
 * Serves escort orders to an EscortOrderView from two sides, the sender's own orders and a
 * captain's orders, and changes an order's status. Each method returns early when no view is
 * attached; otherwise it sends one request built by HttpUtils.post() and wrapped by
 * HttpUtils.accept. The two list calls and the detail call all map their response to
 * EscortOrderModel, the lists from the "list" array and the detail from the whole response, so one
 * model serves both. The status change reports success with no data.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.EscortOrderModel;
import com.ralvilix.logisicschauffeur.presenter.EscortOrderPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.EscortOrderView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * <p>描述：护卫订单</p>
 */
public class EscortOrderPresenterImp extends BasePresenter<EscortOrderView> implements EscortOrderPresenter {

    public EscortOrderPresenterImp(EscortOrderView view) {
        super(view);
    }


    /**
     * <p>描述：寄件人订单列表</p>
     */
    @Override
    public void apiGetEscortOrderList(String user_id ,String page ) {
        // Sends user_id and page to fetch the sender's own orders, one page at a time.
        EscortOrderView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().apiGetEscortOrderList(user_id,page));
        observable
                .map(new Function<JSONObject, List<EscortOrderModel>>() {
                    @Override
                    public List<EscortOrderModel> apply(JSONObject o) throws Exception {
                        // For a sender page such as {"list":[o1,o2]} the view receives two
                        // EscortOrderModel entries; an empty array gives an empty list.
                        return JSON.parseArray(o.getJSONArray("list").toJSONString(), EscortOrderModel.class);
                    }
                })
                .subscribe(new ResObserver<List<EscortOrderModel>>(view) {
                    @Override
                    public void onNext(List<EscortOrderModel> value) {
                        view.apiGetEscortOrderListSuccess(value);
                    }
                });
    }

    /**
     * <p>描述：寄件人订单详情</p>
     */
    @Override
    public void apiGetEscortOrderInfo(String user_id, String order_id) {
        // The order is chosen by order_id; user_id goes with it on the same request.
        EscortOrderView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().apiGetEscortOrderInfo(user_id,order_id));
        observable
                .map(new Function<JSONObject, EscortOrderModel>() {
                    @Override
                    public EscortOrderModel apply(JSONObject o) throws Exception {
                        // The detail is the whole response bound to the same model used for list
                        // rows.
                        return o.toJavaObject(EscortOrderModel.class);
                    }
                })
                .subscribe(new ResObserver<EscortOrderModel>(view) {
                    @Override
                    public void onNext(EscortOrderModel value) {
                        view.apiGetEscortOrderInfo(value);
                    }
                });
    }


    /**
     * <p>描述：队长订单列表</p>
     */
    @Override
    public void apiGetCaptainEscortOrderList(String user_id, String page) {
        // Fetches the captain's side of the orders; the request has the same two parameters as the
        // sender list.
        EscortOrderView view = getView();
        if (view == null){
            return;
        }
        Observable<JSONObject> observable = HttpUtils.accept(HttpUtils.post().apiGetCaptainEscortOrderList(user_id,page));
        observable
                .map(new Function<JSONObject, List<EscortOrderModel>>() {
                    @Override
                    public List<EscortOrderModel> apply(JSONObject o) throws Exception {
                        // The captain list reads the same "list" key and model as the sender list;
                        // only the endpoint and the view callback differ.
                        return JSON.parseArray(o.getJSONArray("list").toJSONString(), EscortOrderModel.class);
                    }
                })
                .subscribe(new ResObserver<List<EscortOrderModel>>(view) {
                    @Override
                    public void onNext(List<EscortOrderModel> value) {
                        view.apiGetCaptainEscortOrderList(value);
                    }
                });
    }

    /**
     * <p>描述：护卫订单更改状态</p>
     */
    @Override
    public void apiChangeEscortOrderStatus(String order_id, String status, String order_amount) {
        // order_amount is sent as a string together with the new status. The response body is
        // ignored and success carries no data.
        EscortOrderView view = getView();
        if (view == null){
            return;
        }
        HttpUtils.accept(HttpUtils.post().apiChangeEscortOrderStatus(order_id,status,order_amount)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject value) {
                view.apiChangeEscortOrderStatusSuccess();
            }
        });
    }
}
