/*
 * Extends IView with one callback that receives a list of OrderProgressModel, the same type that
 * OrderProgressView uses.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.OrderProgressModel;

import java.util.List;

public interface NavigationView extends IView {

    void getTransportRouteForDriverSuccess(List<OrderProgressModel> list);
}
