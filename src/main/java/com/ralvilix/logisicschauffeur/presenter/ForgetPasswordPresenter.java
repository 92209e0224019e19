package com.ralvilix.logisicschauffeur.presenter;

/**
 * appForget takes phone first; getChangePwd takes userId first. Keep the orders.
 */
public interface ForgetPasswordPresenter extends IPresenter {
    void appForget(String phone, String oldPwd, String newPwd);
    void getChangePwd(String userId, String phone, String pwd);
}
