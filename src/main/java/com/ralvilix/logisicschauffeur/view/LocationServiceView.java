/*
 * Extends IView with a single no-argument success callback, upLocationSuccess.
 */
package com.ralvilix.logisicschauffeur.view;

public interface LocationServiceView extends IView {

    void upLocationSuccess();
}
