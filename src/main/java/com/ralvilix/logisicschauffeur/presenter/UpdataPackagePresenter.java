package com.ralvilix.logisicschauffeur.presenter;

/**
 * oldVersion passes as a String; implementations decide how to compare it.
 */
public interface UpdataPackagePresenter extends IPresenter {
    void getVersion(String type, String oldVersion);
}
