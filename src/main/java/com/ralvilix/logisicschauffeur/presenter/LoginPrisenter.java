package com.ralvilix.logisicschauffeur.presenter;

/**
 * The third-party login takes token before type; getlogin takes phone first.
 */
public interface LoginPrisenter extends IPresenter{
    void appThirdLogin(String token, String type);
    void getlogin(String phone, String pwd);
}
