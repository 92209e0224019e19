/*
 * Extends IView with four callbacks: two take a list of EscortOrderModel, one takes a single
 * EscortOrderModel, and apiChangeEscortOrderStatusSuccess takes no arguments.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.EscortOrderModel;

import java.util.List;

public interface EscortOrderView extends IView {

    void apiGetEscortOrderListSuccess(List<EscortOrderModel> list);

    void apiGetCaptainEscortOrderList(List<EscortOrderModel> list);

    void apiGetEscortOrderInfo(EscortOrderModel model);

    void apiChangeEscortOrderStatusSuccess();
}
