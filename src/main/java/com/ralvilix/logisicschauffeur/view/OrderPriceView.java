/*
 * Extends IView with a single no-argument callback, saveOrderDriverSuccess.
 */
package com.ralvilix.logisicschauffeur.view;

public interface OrderPriceView extends IView {

    void saveOrderDriverSuccess();
}
