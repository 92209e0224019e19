/*
 * Extends IView with a callback that receives a list of EscortCarModel and another that receives
 * one EscortCarDetailsModel, a type separate from the list items.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.EscortCarDetailsModel;
import com.ralvilix.logisicschauffeur.model.EscortCarModel;

import java.util.List;

public interface EscortCarView extends IView {

    void apiGetEscortCarListSuccess(List<EscortCarModel> list);

    void apiGetEscortCarInfoSuccess(EscortCarDetailsModel model);
}
