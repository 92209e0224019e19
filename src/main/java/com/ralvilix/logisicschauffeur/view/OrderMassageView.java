/*
 * Extends IView with one callback that receives a list of WaybillModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.WaybillModel;

import java.util.List;

public interface OrderMassageView extends IView {

    void getOrderInformSuccess(List<WaybillModel> list);
}
