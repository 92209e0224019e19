/*
 * Extends IView with two no-argument success callbacks, apiBindBankCardSuccess and
 * apiSendBindBankCardSmsSuccess.
 */
package com.ralvilix.logisicschauffeur.view;

public interface BankCodeView extends IView {

    void apiBindBankCardSuccess();

    void apiSendBindBankCardSmsSuccess();
}
