/*
 * Extends IView with one callback that receives a BankCardModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.BankCardModel;

public interface MoneyAddBankCardDataView extends IView {

    void apiBankCardCoreSuccess(BankCardModel model);
}
