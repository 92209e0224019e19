/*
 * Presenter for creating a waybill: it loads the rows of a project for the view to choose from,
 * then submits an order with its equipment list. Both methods return early when getView() gives
 * null. Each runs a service call through HttpUtils.accept and reports to the view through a
 * ResObserver's onNext. The two calls are independent in code; the caller decides which project
 * row id goes into addOrder.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.AddWaybillEquipmentModel;
import com.ralvilix.logisicschauffeur.model.AddWaybillModel;
import com.ralvilix.logisicschauffeur.presenter.AddWaybillPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.AddWaybillView;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AddWaybillPresenterImp extends BasePresenter<AddWaybillView> implements AddWaybillPresenter {


    public AddWaybillPresenterImp(AddWaybillView view) {
        super(view);
    }

    @Override
    public void getProjectRow(String token, String project_id) {
        AddWaybillView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().getProjectRow(token, project_id))
                .map(new Function<JSONObject, List<AddWaybillModel>>() {
                    @Override
                    public List<AddWaybillModel> apply(JSONObject jsonObject) throws Exception {
                        // Takes the "list" array from the response and parses each element into an
                        // AddWaybillModel. A missing "list" key makes getJSONArray return null,
                        // and the resulting exception goes to onError.
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), AddWaybillModel.class);
                    }
                })
                .subscribe(new ResObserver<List<AddWaybillModel>>(view) {
                    @Override
                    public void onNext(final List<AddWaybillModel> list) {
                        view.getProjectRowSuccess(list);
                    }
                });
    }

    /**
     * list must not be null, because its size is read before any request is made. Only id and
     * number are taken from each equipment entry.
     */
    @Override
    public void addOrder(String token, String driver_id, String project_id, String number_car,
                         String project_row_id, String name, String operator_mobile, String remark, String send_date, String date, String route_id,
                         String main_only_id, ArrayList<AddWaybillEquipmentModel> list) {
        AddWaybillView view = getView();
        if (view == null) {
            return;
        }
        // Builds one JSON object per entry, holding just "id" and "number". An empty list gives
        // "[]", and two entries give a two-element array in list order.
        JSONArray arrays = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id",list.get(i).getId());
            jsonObject.put("number",list.get(i).getNumber());
            arrays.add(jsonObject);

        }
        // The equipment array is sent as a single serialized string parameter, not as a structured
        // field.
        String jsonArray = arrays.toJSONString();
        // The reply is ignored apart from its arrival, which triggers addOrderSuccess.
        HttpUtils.accept(HttpUtils.post().addOrder(token, driver_id, project_id, number_car, project_row_id,
                name, operator_mobile, remark, send_date, date, route_id, main_only_id,jsonArray))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(final JSONObject jsonObject) {
                        view.addOrderSuccess();
                    }
                });
    }

}
