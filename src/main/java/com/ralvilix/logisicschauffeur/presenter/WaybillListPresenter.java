package com.ralvilix.logisicschauffeur.presenter;

/**
 * Month is the last argument; page and month pass as Strings.
 */
public interface WaybillListPresenter extends IPresenter {
    void getWaybillList(String userId, String market, String gatherCode, String page, String month);
}
