/*
 * Extends IView with a no-argument saveHandlingSuccess and getDetailListSuccess, which receives a
 * raw response string and a list of AlarmDisposeModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.AlarmDisposeModel;

import java.util.List;

public interface AlarmDisposeView extends IView {

    void saveHandlingSuccess();

    void getDetailListSuccess(String resJson, List<AlarmDisposeModel> list);
}
