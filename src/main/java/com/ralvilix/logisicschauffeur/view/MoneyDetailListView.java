/*
 * Extends IView with one callback for a list of MoneyDetailListModel and another for a single item
 * of that same type.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.MoneyDetailListModel;

import java.util.List;

public interface MoneyDetailListView extends IView {

    void apiGetWalletFlowListSuccess(List<MoneyDetailListModel> list);

    void apiGetWalletFlowDetailsSuccess(MoneyDetailListModel model);
}
