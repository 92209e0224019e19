package com.ralvilix.logisicschauffeur.presenter;

/**
 * userId comes before projectId; both arguments are Strings.
 */
public interface ProjectDetailsPresenter extends IPresenter {
    void getProjectDetail(String userId,String projectId);
}
