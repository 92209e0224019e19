/*
 * Extends IView with one callback that receives a single OrderDetailsModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.OrderDetailsModel;

public interface OrderDetailsView extends IView {

    void getDetailSuccess(OrderDetailsModel model);
}
