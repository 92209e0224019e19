package com.ralvilix.logisicschauffeur.presenter;

/**
 * deleteMyInformation names its first argument useId; it is still positional.
 */
public interface MissageListPresenter extends IPresenter {
    void getInformationList(String userId, String page);
    void deleteMyInformation(String useId, String type);
}
