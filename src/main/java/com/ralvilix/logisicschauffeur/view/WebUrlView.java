/*
 * Extends IView with one callback that receives a single WebUrlModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.WebUrlModel;

public interface WebUrlView extends IView {

    void getWebUrlSuccess(WebUrlModel model);
}
