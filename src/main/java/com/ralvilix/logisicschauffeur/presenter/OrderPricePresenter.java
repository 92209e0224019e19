package com.ralvilix.logisicschauffeur.presenter;

/**
 * Money and payType pass as Strings; positional order is the contract.
 */
public interface OrderPricePresenter  extends IPresenter{
    void saveOrderDriver(String userId,String orderId,String activitiesId,String money,String payType,String remunerateId);
}
