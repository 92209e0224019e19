/*
 * Declares one call that changes a user's mobile number using the new phone and a code.
 */
package com.ralvilix.logisicschauffeur.presenter;

public interface ChangePhoneNumPresenter extends IPresenter {
    void changeMobile(String userId,String phone,String code);
}
