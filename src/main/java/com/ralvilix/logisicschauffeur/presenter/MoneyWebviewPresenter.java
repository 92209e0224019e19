package com.ralvilix.logisicschauffeur.presenter;

/**
 * Single userId argument; getView() returns raw IView through IPresenter.
 */
public interface MoneyWebviewPresenter extends IPresenter {
    void apiOpenWallet(String userId);
}
