/*
 * Extends IView with one callback that receives a list of AssistanceListModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.AssistanceListModel;

import java.util.List;

public interface AssistanceListView extends IView {

    void apiGetOutOrderListSuccess(List<AssistanceListModel> list);
}
