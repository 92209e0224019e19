package com.ralvilix.logisicschauffeur.presenter;

/**
 * Route lookup takes orderId first; getFromState takes status first.
 */
public interface OrderProgressPresenter extends IPresenter {
    void getTransportRoute(String orderId,String type);
    void getFromState(String status,String goodsId);
}
