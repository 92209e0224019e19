package com.ralvilix.logisicschauffeur.presenter;

/**
 * Password and confirmation pass separately; implementations decide how to compare them.
 */
public interface RegisterPrisenter extends IPresenter {
    void getRegister(String phone, String pwd, String againPwd, String invitePhone);
    void getRegisterCode(String phone);
}
