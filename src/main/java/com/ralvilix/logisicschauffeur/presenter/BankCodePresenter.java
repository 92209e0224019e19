/*
 * Declares the bank card binding calls: sending an SMS to a phone, and binding a card with holder
 * name, bank, number, phone and SMS code.
 */
package com.ralvilix.logisicschauffeur.presenter;

public interface BankCodePresenter extends IPresenter {
    void apiBindBankCard(String userId, String name, String bankName, String cardNo, String phone, String smsCode);
    void apiSendBindBankCardSms(String userId, String phone);
}
