/*
 * Extends IView with a single no-argument success callback, apiOpenWalletSuccess.
 */
package com.ralvilix.logisicschauffeur.view;

public interface MoneyWebviewView extends IView {

    void apiOpenWalletSuccess();
}
