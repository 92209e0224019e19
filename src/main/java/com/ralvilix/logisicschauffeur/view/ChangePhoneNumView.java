/*
 * Extends IView with one callback that receives a raw response string.
 */
package com.ralvilix.logisicschauffeur.view;

public interface ChangePhoneNumView extends IView {

    void changeMobileSuccess(String resJson);
}
