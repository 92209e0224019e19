/*
 * Extends IView with one callback that receives a list of EscortPersonnelModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.EscortPersonnelModel;

import java.util.List;

public interface EscortPersonnelView extends IView {

    void apiGetEscortUserListSuccess(List<EscortPersonnelModel> list);
}
