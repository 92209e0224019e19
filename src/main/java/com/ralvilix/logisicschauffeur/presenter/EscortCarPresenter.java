package com.ralvilix.logisicschauffeur.presenter;

/**
 * List and info calls share userId first; page is a String.
 */
public interface EscortCarPresenter extends IPresenter {
    void apiGetEscortCarList(String userId, String page);
    void apiGetEscortCarInfo(String userId, String carId);
}
