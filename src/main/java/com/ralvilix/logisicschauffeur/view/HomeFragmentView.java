/*
 * Extends IView with three callbacks: one for a list of HomeFragmentModel, one for a single
 * OrderListModel, and shareRouteSuccess, which receives a raw response string.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.HomeFragmentModel;
import com.ralvilix.logisicschauffeur.model.OrderListModel;

import java.util.List;

public interface HomeFragmentView extends IView {

    void getSlideListSuccess(List<HomeFragmentModel> list);

    void getTransportNowSuccess(OrderListModel model);

    void shareRouteSuccess(String resJson);
}
