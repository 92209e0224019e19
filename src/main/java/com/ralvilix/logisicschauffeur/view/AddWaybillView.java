/*
 * Extends IView with a no-argument addOrderSuccess and a callback that receives a list of
 * AddWaybillModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.AddWaybillModel;

import java.util.List;

public interface AddWaybillView extends IView {

    void addOrderSuccess();

    void getProjectRowSuccess(List<AddWaybillModel> list);
}
