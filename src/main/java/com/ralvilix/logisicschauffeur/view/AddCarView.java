/*
 * Callback contract extending IView: a no-argument addCarSuccess and carDataSuccess, which
 * receives an AddCarModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.AddCarModel;

public interface AddCarView extends IView {

    void addCarSuccess();

    void carDataSuccess(AddCarModel model);
}
