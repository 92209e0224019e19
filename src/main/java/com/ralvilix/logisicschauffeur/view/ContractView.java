/*
 * Extends IView with a single no-argument success callback, saveContractSuccess.
 */
package com.ralvilix.logisicschauffeur.view;

public interface ContractView extends IView {

    void saveContractSuccess();
}
