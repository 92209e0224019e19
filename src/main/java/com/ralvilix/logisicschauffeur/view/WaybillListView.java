/*
 * Extends IView with one callback that receives a list of WaybillListModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.WaybillListModel;

import java.util.List;

public interface WaybillListView extends IView {

    void getWaybillListSuccess(List<WaybillListModel> list);
}
