package com.ralvilix.logisicschauffeur.presenter;

/**
 * Takes only sourceCode; getView() returns IView via raw IPresenter.
 */
public interface NavigationPresenter extends IPresenter {
    void getTransportRouteForDriver(String sourceCode);
}
