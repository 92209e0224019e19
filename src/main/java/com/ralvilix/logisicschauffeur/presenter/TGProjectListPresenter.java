package com.ralvilix.logisicschauffeur.presenter;

/**
 * activity_id keeps its underscore name; all four arguments are Strings.
 */
public interface TGProjectListPresenter extends IPresenter {
    void getProjectList(String userId, String activity_id, String status, String type);
}
