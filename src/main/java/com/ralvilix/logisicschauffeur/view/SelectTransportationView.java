/*
 * Extends IView with a callback that receives a list of SelectTransportationModel and a
 * no-argument addOrderOutsourceSuccess.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.SelectTransportationModel;

import java.util.List;

public interface SelectTransportationView extends IView {

    void apiGetCarrierListSuccess(List<SelectTransportationModel> list);

    void addOrderOutsourceSuccess();
}
