/*
 * Holds the target card for a withdrawal: an id plus bank name, card string, logo and last four
 * digits. All are strings with no checks.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * Bank card a withdrawal goes to.
 */
public class MoneyWithdrawDepositModel {

    /**
     * Unlike MoneyBindingBankCardModel, this class carries an id and no card type text. The two
     * classes share no code.
     */
    private String id;
    private String bank_name;
    private String bank_card;
    private String bank_logo;
    private String last_four;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public void setBank_logo(String bank_logo) {
        this.bank_logo = bank_logo;
    }

    public String getLast_four() {
        return last_four;
    }

    public void setLast_four(String last_four) {
        this.last_four = last_four;
    }
}
