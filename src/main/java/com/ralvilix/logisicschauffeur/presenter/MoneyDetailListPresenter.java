package com.ralvilix.logisicschauffeur.presenter;

/**
 * Page passes as a String; details take type and status.
 */
public interface MoneyDetailListPresenter extends IPresenter {
    void apiGetWalletFlowList(String userId, String page);
    void apiGetWalletFlowDetails(String type, String status);
}
