package com.ralvilix.logisicschauffeur.presenter;

/**
 * Page is a String; callers convert page numbers before calling this.
 */
public interface CreditRecordPresenter extends IPresenter {
    void getEvaluate(String userId,String page);
}
