/*
 * Extends IView with three callbacks: one receives a response string, one an IntroModel, and
 * apiCheckWalletSuccess a boolean.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.IntroModel;

public interface MineView extends IView {

    void updatePicSuccess(String resJson);

    void myInfoSuccess(IntroModel model);

    void apiCheckWalletSuccess(boolean data);
}
