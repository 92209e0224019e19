package com.ralvilix.logisicschauffeur.presenter;

/**
 * Both calls key on userId and gatherCode, in that order.
 */
public interface WaybillDetailsPresenter extends IPresenter {
    void getOrderDetail(String userId,String gatherCode);
    void getOrderContent(String userId,String gatherCode);
}
