package com.ralvilix.logisicschauffeur.presenter;

/**
 * Status is a String; implementations decide which values filter alarms.
 */
public interface GroupAlarmPresenter extends IPresenter {
    void getAlarmList(String userId, String status);
}
