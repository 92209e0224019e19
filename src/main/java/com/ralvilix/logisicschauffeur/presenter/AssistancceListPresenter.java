/*
 * Declares one paged list fetch, filtered by status and carrying the user id and token.
 */
package com.ralvilix.logisicschauffeur.presenter;

public interface AssistancceListPresenter extends IPresenter {
    void apiGetOutOrderList(String userId, String page, String token, String status);
}
