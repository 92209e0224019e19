/*
 * Extends IView with one callback, transportDetailSuccess, that receives a list of OrderListModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.OrderListModel;

import java.util.List;

public interface OrderListView extends IView {

    void transportDetailSuccess(List<OrderListModel> list);
}
