/*
 * Extends IView with two no-argument callbacks; appThirdLoginSuccess has the same signature as in
 * LoginBindView.
 */
package com.ralvilix.logisicschauffeur.view;

public interface LoginView extends IView {

    void getloginSuccess();

    void appThirdLoginSuccess();
}
