/*
 * Presenter for picking an address: it fetches the province list and then the cities of a chosen
 * province. Neither request carries a token. Both methods return early when getView() is null, map
 * the response's "list" array into AddressModel objects, and pass the result to the matching view
 * callback. Cities are looked up by the province id the caller passes in, which is normally taken
 * from the province results.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.base.LogisicsChauffeurApplication;
import com.ralvilix.logisicschauffeur.model.AddressModel;
import com.ralvilix.logisicschauffeur.presenter.AddressPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.AddressView;

import io.reactivex.functions.Function;

import java.util.List;

public class AddressPresenterImp extends BasePresenter<AddressView> implements AddressPresenter {

    public AddressPresenterImp(AddressView view) {
        super(view);
    }

    @Override
    public void getProvince() {
        AddressView view = getView();
        if(view == null){
            return;
        }
        HttpUtils.accept(HttpUtils.post().getProvince())
                    .map(new Function<JSONObject, List<AddressModel>>() {
                        @Override
                        public List<AddressModel> apply(JSONObject jsonObject) throws Exception {
                            // Parses the "list" array into AddressModel objects. If the key is
                            // missing, the null array throws inside map, and the error reaches the
                            // observer as onError.
                            return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(),AddressModel.class);
                        }
                    })
                    .subscribe(new ResObserver<List<AddressModel>>(view) {
                        @Override
                        public void onNext(final List<AddressModel> addressModels) {
                            view.getProvinceSuccess(addressModels);
                        }
                    });
    }

    /**
     * Uses the same parsing as getProvince, but reports through getCitySuccess so the view can
     * tell the two lists apart.
     */
    @Override
    public void getCity(String pro_id) {
        // Logs pro_id through the application's log helper before the view check, so the line is
        // written even when no view is attached.
        LogisicsChauffeurApplication.log("123456",pro_id);
        AddressView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().getCity(pro_id))
                .map(new Function<JSONObject, List<AddressModel>>() {
                    @Override
                    public List<AddressModel> apply(JSONObject jsonObject) throws Exception {
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(),AddressModel.class);
                    }
                })
                .subscribe(new ResObserver<List<AddressModel>>(view) {
                    @Override
                    public void onNext(final List<AddressModel> addressModels) {
                        view.getCitySuccess(addressModels);
                    }
                });
    }
}
