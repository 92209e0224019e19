/*
 * Presenter for the assistance order list. It queries orders by order number and a start and end
 * date, turns the response's "list" array into AssistanceListModel objects, and hands them to the
 * view. The view is checked for null before the request starts, and the same view is given to the
 * ResObserver that delivers the result.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.AssistanceListModel;
import com.ralvilix.logisicschauffeur.presenter.AssistancceListPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.AssistanceListView;

import io.reactivex.functions.Function;

import java.util.List;

public class AssistancceListPresenterImp extends BasePresenter<AssistanceListView> implements AssistancceListPresenter {


    public AssistancceListPresenterImp(AssistanceListView view) {
        super(view);
    }

    /**
     * All filter arguments go to the service unchanged, so blank or null filters are left for the
     * server to interpret.
     */
    @Override
    public void apiGetOutOrderList(String token,String order_no, String start_date, String end_date) {
        AssistanceListView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().apiGetOutOrderList(token,order_no, start_date, end_date))
                .map(new Function<JSONObject, List<AssistanceListModel>>() {
                    @Override
                    public List<AssistanceListModel> apply(final JSONObject jsonObject) throws Exception {
                        // Converts the "list" array into model objects. A missing key throws here
                        // and ends the stream with onError.
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(),AssistanceListModel.class);
                    }
                })
                .subscribe(new ResObserver<List<AssistanceListModel>>(view) {
                    @Override
                    public void onNext(final List<AssistanceListModel> list) {
                        view.apiGetOutOrderListSuccess(list);
                    }
                });

    }


}
