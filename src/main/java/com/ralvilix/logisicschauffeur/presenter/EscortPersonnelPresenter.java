package com.ralvilix.logisicschauffeur.presenter;

/**
 * Page and type are Strings; callers format them before the call.
 */
public interface EscortPersonnelPresenter extends IPresenter {
    void apiGetEscortUserList(String userId, String page, String type);
}
