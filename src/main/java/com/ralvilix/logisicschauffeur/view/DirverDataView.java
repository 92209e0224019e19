/*
 * Extends IView with three pairs of callbacks, one pair per model type. Each pair has a
 * no-argument success call and a call that receives a DirverBasicModel, a DirverPapersModel or a
 * DirverPictureModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.DirverBasicModel;
import com.ralvilix.logisicschauffeur.model.DirverPapersModel;
import com.ralvilix.logisicschauffeur.model.DirverPictureModel;

public interface DirverDataView extends IView {

    void dirverBasicSuccess();

    void getBasicDataSuccess(DirverBasicModel model);

    void dirverPapersSuccess();

    void getPapersDataSuccess(DirverPapersModel model);

    void dirverPictureSuccess();

    void getPictureDataSuccess(DirverPictureModel model);
}
