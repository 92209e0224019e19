/*
 * Presenter for the add-car screen: it sends a new car's details to the server and loads an
 * existing car's details back into the view. Each method first takes the view from BasePresenter
 * and returns at once if it is null, so no request is built without a view to receive the result.
 * The request observable from HttpUtils.post() goes through HttpUtils.accept and is subscribed
 * with a ResObserver built on the same view, whose onNext hands the result to a view callback.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.AddCarModel;
import com.ralvilix.logisicschauffeur.presenter.AddCarPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.AddCarView;

import io.reactivex.functions.Function;

public class AddCarPresenterImp extends BasePresenter<AddCarView> implements AddCarPresenter {


    public AddCarPresenterImp(AddCarView view) {
        super(view);
    }

    /**
     * All eighteen arguments are forwarded as strings, in the same order, to addCar on the
     * service. The response body is never read: its arrival alone triggers addCarSuccess.
     */
    @Override
    public void addCar(String token, String business, String province_id, String city_id, String plateLicense, String plate_type, String isNew,
                       String displacement, String length, String width, String height, String ground_clearance, String max_load_capacity,
                       String driving_mode, String oil_type, String cylinder_nums, String path, String photo) {
        AddCarView view = getView();
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().addCar(token, business, province_id, city_id, plateLicense, plate_type, isNew,
                displacement, length, width, height, ground_clearance, max_load_capacity, driving_mode, oil_type, cylinder_nums, path, photo))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(final JSONObject jsonObject) {
                        view.addCarSuccess();
                    }
                });
    }

    @Override
    public void carData(String token, String car_id) {
        AddCarView view = getView();
        if (view == null) {
            return;
        }
        // Loads one car by car_id and converts the reply before it reaches the observer.
        HttpUtils.accept(HttpUtils.post().getCarDetail(token, car_id))
                .map(new Function<JSONObject, AddCarModel>() {
                    @Override
                    public AddCarModel apply(JSONObject jsonObject) throws Exception {
                        // Binds the whole response object to AddCarModel with fastjson, so JSON
                        // keys must match the model's properties. An exception thrown here ends
                        // the stream with onError instead of onNext.
                        return jsonObject.toJavaObject(AddCarModel.class);
                    }
                })
                .subscribe(new ResObserver<AddCarModel>(view) {
                    @Override
                    public void onNext(final AddCarModel s) {

                        view.carDataSuccess(s);
                    }
                });
    }


}
