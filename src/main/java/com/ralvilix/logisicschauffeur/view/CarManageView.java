/*
 * Extends IView with a callback that receives a list of CarManageFragmentModel and a no-argument
 * deleteCarSuccess.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.CarManageFragmentModel;

import java.util.List;

public interface CarManageView extends IView {

    void getCarListSuccess(List<CarManageFragmentModel> list);

    void deleteCarSuccess();
}
