package com.ralvilix.logisicschauffeur.presenter;

public interface OrderMassagePresenter extends IPresenter {
    /**
     * Raw IPresenter, so getView() is typed only as IView.
     */
    void getOrderInform(String type, String status);
}
