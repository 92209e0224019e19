/*
 * Extends IView with five callbacks. Two take lists of OrderProgressModel and two take a single
 * one. getFromStateSuccess takes five plain strings, so implementers must keep the declared order,
 * because the compiler cannot catch swapped arguments.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.OrderProgressModel;

import java.util.List;

public interface OrderProgressView extends IView {

    void getTransportRouteSuccess(List<OrderProgressModel> list);

    void getDriverRouteSuccess(List<OrderProgressModel> list);

    void getFromStateSuccess(String resJson, String resJson1, String differ, String resJson2, String resJson3);

    void getCarLocation(OrderProgressModel orderProgressModel);

    void getDriverLocation(OrderProgressModel orderProgressModel);
}
