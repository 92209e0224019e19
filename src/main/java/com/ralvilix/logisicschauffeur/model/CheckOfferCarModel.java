/*
 * Holds only a car number as a string; being Serializable lets it travel inside a serialized
 * CheckOfferModel.
 */
package com.ralvilix.logisicschauffeur.model;

import java.io.Serializable;

/**
 * A car of an offer.
 */
public class CheckOfferCarModel implements Serializable {

    private String no;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }
}
