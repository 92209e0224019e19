/*
 * Extends IView with one callback that receives a list of BankModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.BankModel;

import java.util.List;

public interface BankListView extends IView {

    void apiGetBankByNameSuccess(List<BankModel> list);
}
