/*
 * Extends IView with one callback that receives a list of TGProjectListModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.TGProjectListModel;

import java.util.List;

public interface TGProjectListView extends IView {

    void getProjectListSuccess(List<TGProjectListModel> list);
}
