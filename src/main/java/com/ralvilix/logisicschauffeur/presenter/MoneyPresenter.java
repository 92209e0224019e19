package com.ralvilix.logisicschauffeur.presenter;

/**
 * Both calls need only userId; each result reaches the view separately.
 */
public interface MoneyPresenter extends IPresenter {
    void apiGetWalletBalanceInfo(String userId);
    void apiGetBindBankCardList(String userId);
}
