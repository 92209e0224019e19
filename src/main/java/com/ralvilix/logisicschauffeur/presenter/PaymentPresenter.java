package com.ralvilix.logisicschauffeur.presenter;

public interface PaymentPresenter extends IPresenter {
    void getPayList(String userId, String status, String page, String type);
    /**
     * Refusal needs only the remunerateId and a token, with no user id.
     */
    void payRefuse(String remunerateId,String token);
}
