package com.ralvilix.logisicschauffeur.presenter;

public interface SelectTransportationPresenter extends IPresenter {
    void apiGetCarrierList(String userId, String page, String token, String keyword);
    /**
     * Outsourcing takes a user id, a remunerateId and a token, and no carrier id appears in its
     * arguments.
     */
    void addOrderOutsource(String userId, String remunerateId, String token);
}
