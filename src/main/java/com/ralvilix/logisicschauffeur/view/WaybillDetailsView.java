/*
 * Extends IView with two callbacks, getOrderDetailSuccess and getOrderContentSuccess, that each
 * receive a single WaybillDetailsModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.WaybillDetailsModel;

public interface WaybillDetailsView extends IView {

    void getOrderDetailSuccess(WaybillDetailsModel model);

    void getOrderContentSuccess(WaybillDetailsModel model);
}
