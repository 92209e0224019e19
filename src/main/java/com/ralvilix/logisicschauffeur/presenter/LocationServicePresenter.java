package com.ralvilix.logisicschauffeur.presenter;

/**
 * Latitude and longitude pass as Strings, in lat-then-lng order.
 */
public interface LocationServicePresenter extends IPresenter {
    void upLocation(String imei, String lat, String lng);
}
