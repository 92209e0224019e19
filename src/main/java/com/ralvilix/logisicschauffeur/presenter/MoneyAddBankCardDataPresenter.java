package com.ralvilix.logisicschauffeur.presenter;

/**
 * Raw IPresenter: getView() gives IView; cardNo passes as a String.
 */
public interface MoneyAddBankCardDataPresenter extends IPresenter {
    void apiBankCardCore(String type, String cardNo);
}
