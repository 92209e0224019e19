package com.ralvilix.logisicschauffeur.presenter;

/**
 * Amount passes as a String; the caller formats it before calling.
 */
public interface MoneyWithdrawDepositPresenter extends IPresenter {
    void apiWalletWithdraw(String userId, String amount, String bankCardId);
    void apiGetDefaultBankCard(String type);
}
