/*
 * Extends IView with a callback that receives a MoneyWithdrawDepositModel and a no-argument
 * apiWalletWithdrawSuccess.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.MoneyWithdrawDepositModel;

public interface MoneyWithdrawDepositView extends IView {

    void apiGetDefaultBankCardSuccess(MoneyWithdrawDepositModel model);

    void apiWalletWithdrawSuccess();
}
