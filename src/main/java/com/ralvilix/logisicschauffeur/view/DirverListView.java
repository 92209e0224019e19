/*
 * Extends IView with two callbacks that each take a list of DirverListModel, a no-argument
 * informDriverSuccess, and changeDriveSuccess, which receives an int position.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.DirverListModel;

import java.util.List;

public interface DirverListView extends IView {

    void driverListSuccess(List<DirverListModel> list);

    void informDriverSuccess();

    void driverEverWorkSuccess(List<DirverListModel> list);

    void changeDriveSuccess(int position);
}
