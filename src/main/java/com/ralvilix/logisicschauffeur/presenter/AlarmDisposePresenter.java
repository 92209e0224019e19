/*
 * Declares the alarm handling calls, both keyed by user id and alarm id: fetching detail entries
 * and saving a handling text.
 */
package com.ralvilix.logisicschauffeur.presenter;

public interface AlarmDisposePresenter extends IPresenter {
    void getDetailList(String userId, String alarmId);
    void saveHandling(String userId, String alarmId, String handling);
}
