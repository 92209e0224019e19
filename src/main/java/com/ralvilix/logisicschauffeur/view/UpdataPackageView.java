/*
 * Extends IView with one callback that receives an UpdateModel from the utils.updata package.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.utils.updata.UpdateModel;

public interface UpdataPackageView extends IView {

    void getVersionSuccess(UpdateModel updateModel);
}
