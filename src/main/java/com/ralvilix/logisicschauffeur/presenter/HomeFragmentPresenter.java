package com.ralvilix.logisicschauffeur.presenter;

/**
 * Each method takes one String type argument and nothing else.
 */
public interface HomeFragmentPresenter extends IPresenter {
    void shareRoute(String type);
    void getSlideList(String type);
    void getTransportNow(String type);
}
