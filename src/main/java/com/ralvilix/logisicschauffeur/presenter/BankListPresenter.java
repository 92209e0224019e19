/*
 * Declares a search for banks by name, made on behalf of a user id.
 */
package com.ralvilix.logisicschauffeur.presenter;

public interface BankListPresenter extends IPresenter {
    void apiGetBankByName(String userId, String bankName);
}
