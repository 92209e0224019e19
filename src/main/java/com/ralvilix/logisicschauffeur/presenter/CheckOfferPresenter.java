package com.ralvilix.logisicschauffeur.presenter;

/**
 * The state argument is a String, so implementations define its accepted values.
 */
public interface CheckOfferPresenter extends IPresenter {
    void getOrderDriver(String userId,String orderId,String state);
}
