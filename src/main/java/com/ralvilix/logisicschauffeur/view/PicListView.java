/*
 * Extends IView with a callback for a list of PicListModel and a no-argument upPicSuccess.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.PicListModel;

import java.util.List;

public interface PicListView extends IView {

    void getPicSuccess(List<PicListModel> list);

    void upPicSuccess();
}
