/*
 * Extends IView with a callback for a list of MoneyBindingBankCardModel and
 * apiGetWalletBalanceInfoSuccess, which takes three strings in the order data, data1, taxNo.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.MoneyBindingBankCardModel;

import java.util.List;

public interface MoneyView extends IView {

    void apiGetBindBankCardListSuccess(List<MoneyBindingBankCardModel> list);

    void apiGetWalletBalanceInfoSuccess(String data,String data1,String taxNo);
}
