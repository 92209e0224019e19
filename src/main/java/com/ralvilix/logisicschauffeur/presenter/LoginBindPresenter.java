package com.ralvilix.logisicschauffeur.presenter;

/**
 * Five String arguments; positional order is the only guard here.
 */
public interface LoginBindPresenter extends IPresenter {
    void appThirdLogin(String no,String memberName,String token,String type,String phone);
}
