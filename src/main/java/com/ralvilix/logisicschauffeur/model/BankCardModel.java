/*
 * Holds the result of a card lookup as strings: the bank's id and name, the card number and the
 * card type name.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * Bank card looked up by its number.
 */
public class BankCardModel {

    /**
     * bank_id identifies the bank, while bank_card holds the card number itself. Nothing here
     * checks that the two belong together.
     */
    private String bank_id;
    private String bank_name;
    private String bank_card;
    private String card_type_name;

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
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

    public String getCard_type_name() {
        return card_type_name;
    }

    public void setCard_type_name(String card_type_name) {
        this.card_type_name = card_type_name;
    }
}
