/*
 * Extends IView with a callback that receives a list of MissageListModel and a no-argument
 * deleteMyInformationSuccess.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.MissageListModel;

import java.util.List;

public interface MissageListView extends IView {

    void getInformationListSuccess(List<MissageListModel> list);

    void deleteMyInformationSuccess();
}
