/*
 * Extends IView with two no-argument success callbacks, isBindingSuccess and gpsBindingSuccess.
 */
package com.ralvilix.logisicschauffeur.view;

public interface EquipmentBindView extends IView {

    void isBindingSuccess();

    void gpsBindingSuccess();
}
