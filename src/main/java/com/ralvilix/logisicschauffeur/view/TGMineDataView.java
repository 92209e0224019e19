/*
 * Extends IView with one callback that receives a single TGMineDataModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.TGMineDataModel;

public interface TGMineDataView extends IView {

    void groupDetailsSuccess(TGMineDataModel model);
}
