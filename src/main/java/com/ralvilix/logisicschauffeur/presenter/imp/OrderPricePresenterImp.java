/*
 * Submits a driver's price, remark and status for an order and tells the price view when the call
 * succeeds.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.presenter.OrderPricePresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.OrderPriceView;

public class OrderPricePresenterImp extends BasePresenter<OrderPriceView> implements OrderPricePresenter {
    public OrderPricePresenterImp(OrderPriceView view) {
        super(view);
    }

    @Override
    public void saveOrderDriver(String order_id, String driver_id, String user_id, String outprice, String driver_mark, String driver_status) {
        final OrderPriceView view = getView();
        // Without a view the save is never sent.
        if (view==null) return;
        HttpUtils.accept(HttpUtils.post().saveOrderDriver(order_id, driver_id, user_id, outprice, driver_mark,driver_status))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(JSONObject data) {
                        // The response body is ignored. Reaching onNext is the only signal the
                        // view gets, and no data is passed to it.
                        view.saveOrderDriverSuccess();
                    }
                });
    }
}
