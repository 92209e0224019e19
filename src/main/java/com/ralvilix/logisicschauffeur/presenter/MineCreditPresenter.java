package com.ralvilix.logisicschauffeur.presenter;

/**
 * Raw IPresenter type, so getView() returns IView only.
 */
public interface MineCreditPresenter extends IPresenter {
    void getScore(String type);
}
