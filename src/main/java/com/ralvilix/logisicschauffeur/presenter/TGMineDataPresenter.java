package com.ralvilix.logisicschauffeur.presenter;

/**
 * Takes only groupId; getView() returns raw IView.
 */
public interface TGMineDataPresenter extends IPresenter {
    void groupDetails(String groupId);
}
