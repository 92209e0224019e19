/*
 * Extends IView with getRegisterCodeSuccess, which takes mobile and type strings, and a
 * no-argument getRegisterSuccess.
 */
package com.ralvilix.logisicschauffeur.view;

public interface RegisterView extends IView {

    void getRegisterCodeSuccess(String mobile, String type);

    void getRegisterSuccess();
}
