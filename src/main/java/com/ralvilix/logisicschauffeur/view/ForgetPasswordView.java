/*
 * Extends IView with two no-argument success callbacks, appForgetSuccess and getChangePwdSuccess.
 */
package com.ralvilix.logisicschauffeur.view;

public interface ForgetPasswordView extends IView {

    void appForgetSuccess();

    void getChangePwdSuccess();
}
