/*
 * Presenter for the car management list. It loads cars filtered by status and business, and
 * deletes a car by id. Each method returns early when getView() is null, runs the service call
 * through HttpUtils.accept, and reports to the view through a ResObserver bound to that view.
 * Deleting does not reload the list itself, so the view receives deleteCarSuccess and decides
 * whether to call getCarList again.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.CarManageFragmentModel;
import com.ralvilix.logisicschauffeur.presenter.CarManagePresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.CarManageView;

import io.reactivex.functions.Function;

import java.util.List;

public class CarManagePresenterImp extends BasePresenter<CarManageView> implements CarManagePresenter {


    public CarManagePresenterImp(CarManageView view) {
        super(view);
    }

    /**
     * car_status and business are forwarded unchanged as filters.
     */
    @Override
    public void getCarList(String token, String car_status, String business) {
        CarManageView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().getCarList(token, car_status, business))
                .map(new Function<JSONObject, List<CarManageFragmentModel>>() {
                    @Override
                    public List<CarManageFragmentModel> apply(JSONObject jsonObject) throws Exception {
                        // The cars sit under "car_list" rather than the "list" key used by the
                        // other list calls. A response lacking that key throws inside map, and the
                        // error goes to onError.
                        return JSON.parseArray(jsonObject.getJSONArray("car_list").toJSONString(),CarManageFragmentModel.class);
                    }
                })
                .subscribe(new ResObserver<List<CarManageFragmentModel>>(view) {
                    @Override
                    public void onNext(final List<CarManageFragmentModel> list) {
                        view.getCarListSuccess(list);
                    }
                });
    }

    /**
     * Only the arrival of a reply triggers deleteCarSuccess. The response content is not
     * inspected.
     */
    @Override
    public void deleteCar(String token, String car_id) {
        CarManageView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().deleteCar(token, car_id))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(final JSONObject jsonObject) {

                        view.deleteCarSuccess();
                    }
                });
    }


}
