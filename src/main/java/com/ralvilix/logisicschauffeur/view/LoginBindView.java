/*
 * Extends IView with a single no-argument callback, appThirdLoginSuccess.
 */
package com.ralvilix.logisicschauffeur.view;

public interface LoginBindView extends IView {

    void appThirdLoginSuccess();

}
