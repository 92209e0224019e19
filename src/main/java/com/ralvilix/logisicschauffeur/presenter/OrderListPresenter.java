package com.ralvilix.logisicschauffeur.presenter;

/**
 * Five String arguments; remunerateId comes last, after status.
 */
public interface OrderListPresenter extends IPresenter {
    void transportDetail(String userId, String page, String token, String status, String remunerateId);
}
