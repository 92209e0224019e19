/*
 * Reports the device's position to the server. When a view is attached, the coordinates go out
 * with the token, and a completed response triggers the view's upLocationSuccess callback.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.presenter.LocationServicePresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.LocationServiceView;

import static com.ralvilix.logisicschauffeur.utils.network.HttpUtils.post;

public class LocationServicePresenterImp extends BasePresenter<LocationServiceView> implements LocationServicePresenter {
    public LocationServicePresenterImp(LocationServiceView view) {
        super(view);
    }

    /**
     * Latitude and longitude are sent as strings exactly as given; no format or range check is
     * made here. The endpoint takes longitude before latitude.
     */
    @Override
    public void upLocation(String oauthToken, String latitude, String longitude) {
        final LocationServiceView view = getView();
        if (view == null) return;
        // The response body is not read; reaching onNext alone counts as success.
        HttpUtils.accept(post().uploadLocation(oauthToken, longitude, latitude)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject jsonObject) {
                view.upLocationSuccess();
            }
        });

    }
}
