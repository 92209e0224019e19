package com.ralvilix.logisicschauffeur.presenter;

import com.ralvilix.logisicschauffeur.view.IView;

/**
 * Base presenter generic over its view; unAttach releases that view.
 */
public interface IPresenter<V extends IView> {
    void unAttach();
    V getView();

}
