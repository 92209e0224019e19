/*
 * Extends IView with one callback that receives a list of CheckOfferModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.CheckOfferModel;

import java.util.List;

public interface CheckOfferView extends IView {

    void getOrderDriverSuccess(List<CheckOfferModel> list);
}
