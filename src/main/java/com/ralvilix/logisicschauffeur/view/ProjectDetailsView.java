/*
 * Extends IView with one callback that receives a single ProjectDetailsModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.ProjectDetailsModel;

public interface ProjectDetailsView extends IView {

    void getProjectDetailSuccess(ProjectDetailsModel detailsModel);
}
