package com.ralvilix.logisicschauffeur.presenter;

public interface EscortOrderPresenter extends IPresenter {
    void apiGetEscortOrderList(String userId, String status);
    void apiGetEscortOrderInfo(String userId, String remunerateId);
    /**
     * This has the same signature as apiGetEscortOrderList, so callers choose the list by method
     * name, not by arguments.
     */
    void apiGetCaptainEscortOrderList(String userId, String status);
    /**
     * Here remunerateId comes first and the new status is the final String s.
     */
    void apiChangeEscortOrderStatus(String remunerateId, String userId, String s);
}
